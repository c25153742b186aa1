/*
 * Holds a JSON address for a more-apps list and sets the status bar look for an Activity. Only the
 * Activity constructor fills mActivity, which setStatuBar needs.
 */
package com.ixvilor.ayurveda.homeremedies.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import com.ixvilor.ayurveda.homeremedies.R;

public class Utils {
    //Json url for MoreApps
    public static final String MORE_APPS_URL = "https://houseads.example/more_apps.json";
    Context mContext;
    Activity mActivity;

    public Utils(Context context) {
        this.mContext = context;
    }
    public  Utils(Activity activity) {
        this.mActivity = activity;
    }

    public void setStatuBar() {
        // Status bar colour and system-bar drawing exist from API 21; on older devices nothing
        // changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = mActivity.getWindow();
            Drawable background = mActivity.getResources().getDrawable(R.drawable.background_color);
            // setStatusBarColor only takes effect with this flag set; the transparent colour then
            // lets the window's background drawable show behind the bar.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(mActivity.getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }
}
