/*
 * Binds each MoreAppsModel to a row inflated from sliding_layout, showing its title, rating and an
 * optional icon. The list and the click callback come from MoreAppsList, and each row forwards
 * taps on either the whole row or its download area to that callback with the row's position.
 * Spacer views at each end are made INVISIBLE only on the first and last rows, so they keep their
 * space there and collapse on every other row.
 */
package com.brarelix.house.ads.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brarelix.house.ads.MoreAppsList;
import com.brarelix.house.ads.R;
import com.brarelix.house.ads.modal.MoreAppsModel;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.ViewHolder> {
    Context context;
    ArrayList<MoreAppsModel> moreAppsModelArrayList;

    MoreAppsList.OnItemClicked onItemClicked;

    public MoreAppsAdapter(Context context, ArrayList<MoreAppsModel> moreAppsModelArrayList, MoreAppsList.OnItemClicked onItemClicked) {
        this.context = context;
        this.moreAppsModelArrayList = moreAppsModelArrayList;
        this.onItemClicked = onItemClicked;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving RecyclerView to attach it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.sliding_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvAppName.setText(moreAppsModelArrayList.get(position).appTitle);
        // Selecting the TextView lets a marquee ellipsize, if the layout sets one, start
        // scrolling; a marquee does not move on a view that is neither selected nor focused.
        holder.tvAppName.setSelected(true);
        holder.houseAds_rating.setRating(moreAppsModelArrayList.get(position).getRating());
        // INVISIBLE keeps the spacer's size while GONE removes it, so only the first row gets
        // leading space.
        if (position == 0) {
            holder.viewLeft.setVisibility(View.INVISIBLE);
        } else {
            holder.viewLeft.setVisibility(View.GONE);
        }
        // In a one-item list the row is both first and last and gets both spacers.
        if (position == moreAppsModelArrayList.size() - 1) {
            holder.viewRight.setVisibility(View.INVISIBLE);
        } else {
            holder.viewRight.setVisibility(View.GONE);
        }
        // Both listeners report the position passed in at bind time; the row is rebound, with new
        // listeners, whenever it is reused.
        holder.linearDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClicked.onItemClick(position);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClicked.onItemClick(position);
            }
        });

        // A null or empty iconUrl hides the icon; otherwise Glide loads it into the view.
        if (moreAppsModelArrayList.get(position).iconUrl != null && moreAppsModelArrayList.get(position).iconUrl.length() > 0) {
            holder.ivAppIcon.setVisibility(View.VISIBLE);
            Glide.with(context).load(moreAppsModelArrayList.get(position).iconUrl).into(holder.ivAppIcon);
        } else {
            holder.ivAppIcon.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return moreAppsModelArrayList.size();
    }

    /**
     * Finds the row's child views once when the row is inflated, so each rebind only sets values.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivDownload, ivAppBanner, ivAppIcon;
        TextView tvAppName;
        View viewLeft, viewRight;
        AppCompatRatingBar houseAds_rating;
        LinearLayout linearDownload;

        public ViewHolder(View itemView) {
            super(itemView);
            ivDownload = itemView.findViewById(R.id.ivDownload);
            tvAppName = itemView.findViewById(R.id.tvAppName);
            viewLeft = itemView.findViewById(R.id.viewLeft);
            viewRight = itemView.findViewById(R.id.viewRight);
            ivAppIcon = itemView.findViewById(R.id.ivAppIcon);
            houseAds_rating = itemView.findViewById(R.id.houseAds_rating);
            linearDownload = itemView.findViewById(R.id.linearDownload);
        }
    }
}
