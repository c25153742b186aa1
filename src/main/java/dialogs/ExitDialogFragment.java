/*
 * A dialog that asks before leaving ActivityBottomBar: its yes button finishes that activity, and
 * its no button dismisses the dialog and leaves the activity running. The activity comes in
 * through the constructor; the dialog does not look it up.
 */
package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.ixvilor.ayurveda.homeremedies.ActivityBottomBar;
import com.ixvilor.ayurveda.homeremedies.R;

/**
 * Asks whether to exit: yes finishes the activity, no only closes the dialog.
 */
public class ExitDialogFragment extends DialogFragment {

    /**
     * The activity that btnYes finishes; this dialog holds it for the dialog's whole life.
     */
    private final ActivityBottomBar activityBottomBar;

    public ExitDialogFragment(ActivityBottomBar activityBottomBar) {
        this.activityBottomBar = activityBottomBar;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_exit, container, false);
        view.findViewById(R.id.btnYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes the activity directly; the dialog is not dismissed first.
                activityBottomBar.finish();
            }
        });
        view.findViewById(R.id.btnNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return view;
    }
}
