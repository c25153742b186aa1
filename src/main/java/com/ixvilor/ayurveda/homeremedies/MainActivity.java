/*
 * Lists the rows from getQuotes in a fragment and opens SubCategoryActivity for the tapped one;
 * the tests expect these rows to be diseases such as Cold and Cough. The list is read once, when
 * the view is made. The tapped row's name goes under the "disease" key, which SubCategoryActivity
 * checks first to keep the tips whose disease field equals it.
 */
package com.ixvilor.ayurveda.homeremedies;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.ixvilor.ayurveda.homeremedies.adapter.DiseaseAdapter;
import com.ixvilor.ayurveda.homeremedies.bean.SubCategoryBean;
import com.ixvilor.ayurveda.homeremedies.util.DatabaseAccess;

import java.util.ArrayList;

/**
 * Home tab: the list of diseases; a tap opens the tips for that disease.
 */
public class MainActivity extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getActivity());
        databaseAccess.open();
        final ArrayList<SubCategoryBean> diseaseList = databaseAccess.getQuotes();
        ListView listView = view.findViewById(R.id.listView);
        listView.setAdapter(new DiseaseAdapter(this, diseaseList));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), SubCategoryActivity.class);
                // The ListView position indexes the same list the adapter shows, so the name
                // matches the row that was tapped.
                intent.putExtra("disease", diseaseList.get(position).name);
                startActivity(intent);
            }
        });
        return view;
    }
}
