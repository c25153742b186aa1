package com.ixvilor.ayurveda.homeremedies.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvilor.ayurveda.homeremedies.HerbsActivity;
import com.ixvilor.ayurveda.homeremedies.R;
import com.ixvilor.ayurveda.homeremedies.bean.SubCategoryBean;

import java.util.ArrayList;

/**
 * List adapter for herbs
 */
public class HerbsAdapter extends BaseAdapter {
    /**
     * Same list the caller passed; each entry becomes one row showing its name.
     */
    private ArrayList<SubCategoryBean> herbs;
    private final HerbsActivity herbsActivity;

    public HerbsAdapter(HerbsActivity herbsActivity, ArrayList<SubCategoryBean> herbs) {
        this.herbs =herbs;
        this.herbsActivity =herbsActivity;
    }

    @Override
    public int getCount() {
        return herbs.size();
    }

    /**
     * Always null, as getItemId is always 0; rows are identified only by position.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        LayoutInflater inflater=herbsActivity.getLayoutInflater();
        // A new row is inflated per call; convertView is never reused.
        final View rowView=inflater.inflate(R.layout.main_category_raw,null,true);
        TextView title= rowView.findViewById(R.id.textCare);
        title.setText(herbs.get(position).name);
        return  rowView;
    }
}
