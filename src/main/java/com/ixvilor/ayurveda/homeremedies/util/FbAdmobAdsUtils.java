/*
 * Loads an AdMob banner into an Activity's layout. The constructor looks up the banner view and a
 * second container by id, so it must run after the Activity's content view is set. showBannerAdmob
 * then shows the banner and requests an ad. Its listener keeps the banner visible once an ad loads
 * and hides it again if loading fails.
 */
package com.ixvilor.ayurveda.homeremedies.util;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixvilor.ayurveda.homeremedies.R;

public class FbAdmobAdsUtils {

    private Activity mActivty;
    public AdView bannerViewAdMob;
    LinearLayout bannerAdContainerFB;

    public FbAdmobAdsUtils(Activity activty) {
        this.mActivty = activty;
        initUI();
    }

    /**
     * Initialise the UI on the Activity
     */
    private void initUI() {
        bannerViewAdMob = mActivty.findViewById(R.id.adView);
        bannerAdContainerFB = mActivty.findViewById(R.id.banner_container);
    }

    /**
     * Show Banner Ad from Admob
     */
    public void showBannerAdmob() {
        // Layouts without an adView id give null here, and then the call does nothing.
        if (bannerViewAdMob == null) {
            return;
        }
        bannerViewAdMob.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        bannerViewAdMob.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                bannerViewAdMob.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d("===errorCode", errorCode + " ");
                // Uses GONE rather than INVISIBLE so that a failed banner takes up no layout
                // space.
                bannerViewAdMob.setVisibility(View.GONE);
            }
        });
        bannerViewAdMob.loadAd(adRequest);
    }
}
