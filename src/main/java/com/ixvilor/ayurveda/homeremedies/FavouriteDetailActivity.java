/*
 * Builds a ViewPager of the favourite tips sent by FavouriteActivity, after setting the status bar
 * and banner through the util helpers. FavDetailAdapter makes one page per tip in the received
 * list.
 */
package com.ixvilor.ayurveda.homeremedies;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.ixvilor.ayurveda.homeremedies.adapter.FavDetailAdapter;
import com.ixvilor.ayurveda.homeremedies.bean.TipsBean;
import com.ixvilor.ayurveda.homeremedies.util.FbAdmobAdsUtils;
import com.ixvilor.ayurveda.homeremedies.util.Utils;

import java.util.ArrayList;

/**
 * A pager of the favourite tips given in the "tips" extra, opened at the "position" extra.
 */
public class FavouriteDetailActivity extends AppCompatActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_detail);
        new Utils(this).setStatuBar();
        new FbAdmobAdsUtils(this).showBannerAdmob();
        // The cast is unchecked, hence the suppression above; the sender puts an ArrayList of
        // TipsBean under this key.
        ArrayList<TipsBean> tips = (ArrayList<TipsBean>) getIntent().getSerializableExtra("tips");
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new FavDetailAdapter(this, tips));
        // If the "position" extra is missing, the pager opens at page 0.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
