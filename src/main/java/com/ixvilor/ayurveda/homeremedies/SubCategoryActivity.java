/*
 * Narrows all tips to one disease or one herb and lists their headings; a tap opens
 * SubDetailActivity at that tip. It reads both extras, loads every tip with getTipsDetail and
 * keeps those whose disease or herbs field equals the given name, in the order the database
 * returns them. The detail pager receives this filtered list, not the full one, so swiping stays
 * within the chosen disease or herb.
 */
package com.ixvilor.ayurveda.homeremedies;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvilor.ayurveda.homeremedies.adapter.SubCategoryAdapter;
import com.ixvilor.ayurveda.homeremedies.bean.TipsBean;
import com.ixvilor.ayurveda.homeremedies.util.DatabaseAccess;
import com.ixvilor.ayurveda.homeremedies.util.FbAdmobAdsUtils;
import com.ixvilor.ayurveda.homeremedies.util.Utils;

import java.util.ArrayList;

/**
 * The headings of the tips for the disease ("disease" extra) or the herb ("herbs" extra) tapped.
 */
public class SubCategoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_category);
        new Utils(this).setStatuBar();
        new FbAdmobAdsUtils(this).showBannerAdmob();
        String disease = getIntent().getStringExtra("disease");
        String herbs = getIntent().getStringExtra("herbs");
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        final ArrayList<TipsBean> tips = new ArrayList<>();
        for (TipsBean tip : databaseAccess.getTipsDetail()) {
            // A non-null "disease" wins and "herbs" is then ignored; with neither extra, herbs is
            // null and this line throws NullPointerException. Because equals is called on the
            // extra, a tip whose field is null simply does not match. Example: "Cough" keeps
            // Turmeric milk and Ginger tea, as the tests expect.
            if (disease != null ? disease.equals(tip.disease) : herbs.equals(tip.herbs)) {
                tips.add(tip);
            }
        }
        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(new SubCategoryAdapter(this, tips));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SubCategoryActivity.this, SubDetailActivity.class);
                // Sends the filtered list, so the index matches the row tapped here.
                intent.putExtra("tips", tips);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }
}
