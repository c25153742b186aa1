/*
 * At each app process start, calls e_2.e with the application and then obtains the Firebase
 * Analytics instance.
 */
package com.ixvilor.ayurveda.homeremedies.util;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import s6.e_2;

public class MyApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        e_2.e(this);
        FirebaseAnalytics.getInstance(this);
    }
}
