package com.ixvilor.ayurveda.homeremedies.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvilor.ayurveda.homeremedies.R;
import com.ixvilor.ayurveda.homeremedies.SubCategoryActivity;
import com.ixvilor.ayurveda.homeremedies.bean.TipsBean;

import java.util.ArrayList;

/**
 * List adapter for the sub category
 */
public class SubCategoryAdapter extends BaseAdapter{
    /**
     * Same list the caller passed; each tip becomes one row showing its heading.
     */
    private ArrayList<TipsBean> tips;
    private final SubCategoryActivity subCategoryActivity;


    public SubCategoryAdapter(SubCategoryActivity subCategoryActivity, ArrayList<TipsBean> tips) {
        this.tips =tips;
        this.subCategoryActivity =subCategoryActivity;

    }

    @Override
    public int getCount() {
        return tips.size();
    }

    /**
     * Always null, and getItemId is always 0, so a tip must be fetched from the list by position.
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
        LayoutInflater inflater=subCategoryActivity.getLayoutInflater();
        // Inflates a new row on every call; convertView is never reused.
        final View rowView=inflater.inflate(R.layout.sub_category_raw,null,true);

        TextView title= rowView.findViewById(R.id.txtSubCatRaw);

        title.setText(tips.get(position).heading);
        return  rowView;
    }

}
