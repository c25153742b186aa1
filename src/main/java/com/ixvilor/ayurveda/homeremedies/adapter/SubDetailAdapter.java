/*
 * Pages through a list of tips, one page per tip, showing its content with buttons to send it to a
 * single messaging app, copy it, share it through a chooser and toggle it as a favourite. The
 * constructor opens the database helper and caches the inflater. instantiateItem builds each page,
 * binds the handlers to the tip at that position and adds the page to the container; destroyItem
 * removes it. The favourite toggle writes to the database and flips the bean's fav field in the
 * list shared with the activity.
 */
package com.ixvilor.ayurveda.homeremedies.adapter;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ixvilor.ayurveda.homeremedies.R;
import com.ixvilor.ayurveda.homeremedies.SubDetailActivity;
import com.ixvilor.ayurveda.homeremedies.bean.TipsBean;
import com.ixvilor.ayurveda.homeremedies.util.DatabaseAccess;

import java.util.ArrayList;

/**
 * Pager adapter for the sub detail to swipe the detail items
 */
public class SubDetailAdapter extends PagerAdapter {
    private ArrayList<TipsBean> detailsBeans;
    DatabaseAccess databaseAccess;
    private LayoutInflater layoutInflater;
    private final SubDetailActivity subDetailActivity;

    public SubDetailAdapter(SubDetailActivity subDetailActivity, ArrayList<TipsBean> detailsBeans) {
        this.detailsBeans =detailsBeans;
         this.subDetailActivity = subDetailActivity;
        databaseAccess=DatabaseAccess.getInstance(subDetailActivity);
        // Opened once up front so every favourite toggle can write straight away.
        databaseAccess.open();
        layoutInflater = (LayoutInflater) this.subDetailActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }



    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // The key returned by instantiateItem is the page view, so identity comparison matches
        // them.
        return view==o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {

        // Inflated against the container for layout params but not attached; addView below
        // attaches it.
        View view=layoutInflater.inflate(R.layout.sub_detail_raw, container, false);
        final TextView txtSubCat=view.findViewById(R.id.txtSubCat);
        ImageView whatsappButton=view.findViewById(R.id.imgWhatsapp);
        ImageView copyButton=view.findViewById(R.id.imgCopy);
        ImageView shareButton=view.findViewById(R.id.imgShare);
        ImageView imgFav=view.findViewById(R.id.imgFav);

        txtSubCat.setText(detailsBeans.get(position).content);
        whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The shared text is the content, then a line break, " Download:" and the app URL
                // resource.
                shareIntent.putExtra(Intent.EXTRA_TEXT,txtSubCat.getText().toString()+"\n Download:"+ subDetailActivity.getApplicationContext().getResources().getString(R.string.appurl));
                // Restricting the intent to one package means startActivity throws
                // ActivityNotFoundException if that app is absent; the catch shows a toast
                // instead.
                shareIntent.setPackage("com.whatsapp");
                try
                {
                    subDetailActivity.startActivity(shareIntent);
                }
                catch (ActivityNotFoundException ex)
                {
                    Toast.makeText(subDetailActivity,R.string.string_whatsappnotinstalled,Toast.LENGTH_SHORT ).show();

                }
            }
        });
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            ClipboardManager clipboard = (ClipboardManager) subDetailActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies only the visible content, labelled "text", without the download line.
            ClipData clip = ClipData.newPlainText("text", txtSubCat.getText().toString());
            clipboard.setPrimaryClip(clip);
                Toast.makeText(subDetailActivity,R.string.string_textcopied,Toast.LENGTH_SHORT ).show();
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType(subDetailActivity.getString(R.string.type_plain_text));
                shareIntent.putExtra(Intent.EXTRA_TEXT,txtSubCat.getText().toString()+"\n Download:"+ subDetailActivity.getApplicationContext().getResources().getString(R.string.appurl));
                subDetailActivity.startActivity(Intent.createChooser(shareIntent, subDetailActivity.getString(R.string.share)));
            }
        });
        // Only fav equal to 1 shows the favourite icon; 0 or any other value shows unfavourite.
        if(detailsBeans.get(position).fav==1){
            imgFav.setImageResource(R.drawable.favourite);
        }else {
            imgFav.setImageResource(R.drawable.unfavourite);
        }
        imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle rule: fav 0 becomes 1, and any other value, including 1, becomes 0. Both
                // the database row and the in-memory bean are updated, so a page the pager
                // rebuilds later shows the new state.
                if (detailsBeans.get(position).fav == 0) {
                    databaseAccess.addToFavourite(detailsBeans.get(position).id, 1);
                    detailsBeans.get(position).fav = 1;
                    imgFav.setImageResource(R.drawable.favourite);
                } else {
                    databaseAccess.addToFavourite(detailsBeans.get(position).id, 0);
                    detailsBeans.get(position).fav = 0;
                    imgFav.setImageResource(R.drawable.unfavourite);
                }


                // getItemPosition is not overridden, so the default keeps existing pages; the icon
                // set above is what updates the visible page.
                notifyDataSetChanged();
            }
        });
        container.addView(view);
        return view;


    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Undoes the addView from instantiateItem when the pager drops the page.
        container.removeView((View) object);
    }
    @Override
    public int getCount() {
        return detailsBeans.size();
    }
}
