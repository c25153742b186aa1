/*
 * Pages through favourite tips, one full page each, showing a tip's content with buttons to send
 * it to a single messaging app, copy it, share it through a chooser, or drop it from favourites.
 * The constructor opens the database helper and caches the inflater. instantiateItem then builds
 * each page, binds its four handlers to the tip at that position and adds the page to the
 * container; destroyItem later removes it.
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

import com.ixvilor.ayurveda.homeremedies.FavouriteDetailActivity;
import com.ixvilor.ayurveda.homeremedies.R;
import com.ixvilor.ayurveda.homeremedies.bean.TipsBean;
import com.ixvilor.ayurveda.homeremedies.util.DatabaseAccess;

import java.util.ArrayList;

/**
 * Pager adapter for the fav detail category
 */

public class FavDetailAdapter extends PagerAdapter {

    private ArrayList<TipsBean> favlistDetail;
    DatabaseAccess databaseAccess;
    private LayoutInflater layoutInflater;
    private final FavouriteDetailActivity favouriteDetailActivity;

    public FavDetailAdapter(FavouriteDetailActivity favouriteDetailActivity, ArrayList<TipsBean> favlistDetail) {
        this.favlistDetail = favlistDetail;
         this.favouriteDetailActivity = favouriteDetailActivity;
        // Opened once here so the remove handler can write without opening it again.
        databaseAccess=DatabaseAccess.getInstance(this.favouriteDetailActivity);
        databaseAccess.open();
        layoutInflater = (LayoutInflater) this.favouriteDetailActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }



    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as its key, so identity is enough to match
        // them.
        return view==o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {

        // The container is passed for layout params, but attach is false because the view is added
        // to the container explicitly below.
        View view=layoutInflater.inflate(R.layout.sub_detail_raw, container, false);
        // Held final because the anonymous click handlers read its text.
        final TextView txtSubCat=view.findViewById(R.id.txtSubCat);
        ImageView whatsappButton=view.findViewById(R.id.imgWhatsapp);
        ImageView copyButton=view.findViewById(R.id.imgCopy);
        ImageView shareButton=view.findViewById(R.id.imgShare);
        ImageView imgFav=view.findViewById(R.id.imgFav);

        txtSubCat.setText(favlistDetail.get(position).content);
        whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The sent text is the tip content, a line break, " Download:" and the app URL
                // string resource; for example, content "Boil ginger" yields "Boil ginger", a new
                // line, then " Download:" and the URL.
                shareIntent.putExtra(Intent.EXTRA_TEXT,txtSubCat.getText().toString()+"\n Download:"+ favouriteDetailActivity.getApplicationContext().getResources().getString(R.string.appurl));
                // Limiting the intent to one package makes startActivity throw
                // ActivityNotFoundException when that app is missing, and the catch turns that
                // into a toast.
                shareIntent.setPackage("com.whatsapp");
                try
                {
                    favouriteDetailActivity.startActivity(shareIntent);
                }
                catch (ActivityNotFoundException ex)
                {
                    Toast.makeText(favouriteDetailActivity,R.string.string_whatsappnotinstalled,Toast.LENGTH_SHORT ).show();

                }
            }
        });
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            ClipboardManager clipboard = (ClipboardManager) favouriteDetailActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip is labelled "text" and holds only the shown content, without the download
            // line.
            ClipData clip = ClipData.newPlainText("text", txtSubCat.getText().toString());
            clipboard.setPrimaryClip(clip);
                Toast.makeText(favouriteDetailActivity,R.string.string_textcopied,Toast.LENGTH_SHORT ).show();
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType(favouriteDetailActivity.getString(R.string.type_plain_text));
                shareIntent.putExtra(Intent.EXTRA_TEXT,txtSubCat.getText().toString()+"\n Download:"+ favouriteDetailActivity.getApplicationContext().getResources().getString(R.string.appurl));
                // The chooser lets the user pick any app that handles the send intent.
                favouriteDetailActivity.startActivity(Intent.createChooser(shareIntent, favouriteDetailActivity.getString(R.string.share)));
            }
        });
        // Every page starts with the favourite icon, without reading the tip's fav flag.
        imgFav.setImageResource(R.drawable.favourite);
        imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Unfavourites the tip, then closes this screen; the favourites list reloads
                    // when it resumes, so the removed tip disappears instead of being patched in place.
                    databaseAccess.removeToFavourite(favlistDetail.get(position).id, 0);
                    imgFav.setImageResource(R.drawable.unfavourite);
                    favouriteDetailActivity.finish();
            }
        });
        container.addView(view);
        return view;


    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the page added in instantiateItem once the pager no longer keeps it.
        container.removeView((View) object);
    }
    @Override
    public int getCount() {
        // The page count is the size of the shared list at the moment the pager asks.
        return favlistDetail.size();
    }
}
