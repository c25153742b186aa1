package com.ixvilor.ayurveda.homeremedies;

import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;

import dialogs.ExitDialogFragment;

import g.g_2;

import java.util.ArrayList;

import listeners.ClickMenuListener;

public class ActivityBottomBar extends g_2 {

    /**
     * Static, so it holds the view from the most recently created instance of this activity.
     */
    public static MeowBottomNavigation bottomNavigation;
    public static ArrayList<MeowBottomNavigation.Model> bottomNavItems;

    static {
        bottomNavItems = new ArrayList<>();
    }

    /**
     * super is not called, so pressing back never closes the activity by itself; only the dialog
     * is shown.
     */
    @Override
    public final void onBackPressed() {
        // Shows the exit confirmation dialog
        DialogFragment exitFrag = new ExitDialogFragment(this);
        FragmentManager fragmentManager = p();
        exitFrag.v0 = false;
        exitFrag.w0 = true;
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.c(0, exitFrag, "CustomExitDialogFragment", 1);
        transaction.f();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bottom_bar);
        bottomNavigation = findViewById(R.id.bottomNavigationView);
        // Model ids 1, 2 and 3 must match the cases in showFragment, which opens the screen for an
        // id.
        bottomNavItems.add(new MeowBottomNavigation.Model(1, R.drawable.ic_home));
        bottomNavItems.add(new MeowBottomNavigation.Model(2, R.drawable.ic_jadibuti));
        bottomNavItems.add(new MeowBottomNavigation.Model(3, R.drawable.ic_favorite));
        bottomNavigation.a(bottomNavItems.get(0));
        bottomNavigation.a(bottomNavItems.get(1));
        bottomNavigation.a(bottomNavItems.get(2));
        // Selects the first item and shows its screen so the container is filled at startup.
        bottomNavigation.c(bottomNavItems.get(0).a, true);
        showFragment(bottomNavItems.get(0).a);
        bottomNavigation.setOnClickMenuListener(new ClickMenuListener(this));
    }

    /**
     * Each call commits a new fragment into frameLayoutContainer; ids other than 1, 2 or 3 leave
     * it unchanged.
     */
    public final void showFragment(int position) {
        Fragment fragment = null;
        switch (position) {
            case 1:
                BackStackRecord ft1 = new BackStackRecord(p());
                fragment = new MainActivity();
                ft1.d(R.id.frameLayoutContainer, fragment);
                ft1.f();
                break;
            case 2:
                BackStackRecord ft2 = new BackStackRecord(p());
                fragment = new HerbsActivity();
                ft2.d(R.id.frameLayoutContainer, fragment);
                ft2.f();
                break;
            case 3:
                BackStackRecord ft3 = new BackStackRecord(p());
                fragment = new FavouriteActivity();
                ft3.d(R.id.frameLayoutContainer, fragment);
                ft3.f();
                break;
        }
    }
}
