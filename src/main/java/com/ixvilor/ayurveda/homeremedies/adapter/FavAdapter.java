/*
 * Lists the headings of the TipsBean entries passed in by a FavouriteActivity, one sub-category
 * row per tip. The list is held by reference and its size sets the row count; rows are inflated
 * from the activity's layout inflater.
 */
package com.ixvilor.ayurveda.homeremedies.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvilor.ayurveda.homeremedies.FavouriteActivity;
import com.ixvilor.ayurveda.homeremedies.R;
import com.ixvilor.ayurveda.homeremedies.bean.TipsBean;
import com.ixvilor.ayurveda.homeremedies.util.DatabaseAccess;

import java.util.ArrayList;

/**
 * List adapter for the fav category
 */
public class FavAdapter  extends BaseAdapter {

    private ArrayList<TipsBean> favouritelist;
    FavouriteActivity favouriteActivity;
    DatabaseAccess databaseAccess;


    public FavAdapter(FavouriteActivity favouriteActivity, ArrayList<TipsBean> favouritelist) {
        this.favouriteActivity = favouriteActivity;
        this.favouritelist =favouritelist;

    }
    @Override
    public int getCount() {
        return favouritelist.size();
    }

    @Override
    public Object getItem(int position) {
        // Every position yields a null item and id 0, so the tip for a row is reached only through
        // the list by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        LayoutInflater inflater=favouriteActivity.getLayoutInflater();
        // Each call inflates a new row with no parent, reusing nothing from convertView.
        final View rowView=inflater.inflate(R.layout.sub_category_raw,null,true);
        databaseAccess = new DatabaseAccess(favouriteActivity.getActivity());
        TextView title= rowView.findViewById(R.id.txtSubCatRaw);
        title.setText(favouritelist.get(position).heading);

return rowView;
    }


}
