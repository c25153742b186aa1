/*
 * Shows each SubCategoryBean of the supplied list as one text row in a MainActivity list, using
 * the activity's layout inflater. The list is kept by reference, so the row count always equals
 * its current size.
 */
package com.ixvilor.ayurveda.homeremedies.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvilor.ayurveda.homeremedies.MainActivity;
import com.ixvilor.ayurveda.homeremedies.R;
import com.ixvilor.ayurveda.homeremedies.bean.SubCategoryBean;

import java.util.ArrayList;

/**
 * List adapter for disease category
 */
public class DiseaseAdapter extends BaseAdapter{

    private ArrayList<SubCategoryBean> disease;
    private final MainActivity mainActivity;

    public DiseaseAdapter(MainActivity mainActivity,ArrayList<SubCategoryBean> disease) {
        this.disease =disease;
        this.mainActivity =mainActivity;
    }

    @Override
    public int getCount() {
        return disease.size();
    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed; the bean for a row is found only by its position in the list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        LayoutInflater inflater=mainActivity.getLayoutInflater();
        // Inflated with no parent on every call, so convertView is never reused.
        final View rowView=inflater.inflate(R.layout.main_category_raw,null,true);
        TextView title= rowView.findViewById(R.id.textCare);
        title.setText(disease.get(position).name);
        return  rowView;
    }


}
