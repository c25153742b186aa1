/*
 * Shows the favourite tips in a fragment and opens the tapped one in FavouriteDetailActivity.
 * onCreateView only inflates the layout and keeps the ListView. onResume then opens the shared
 * DatabaseAccess, reads getFavourite and sets a new adapter and click listener, so the list is
 * rebuilt each time the fragment comes back to the front. The whole list and the tapped index go
 * to the detail screen as extras.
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

import com.ixvilor.ayurveda.homeremedies.adapter.FavAdapter;
import com.ixvilor.ayurveda.homeremedies.bean.TipsBean;
import com.ixvilor.ayurveda.homeremedies.util.DatabaseAccess;

import java.util.ArrayList;

/**
 * Favourites tab: the favourite tips, reloaded on every resume so that a tip removed on its page
 * is gone when the user comes back.
 */
public class FavouriteActivity extends Fragment {

    /**
     * Kept from onCreateView because onResume, which runs after it, fills it.
     */
    private ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        listView = view.findViewById(R.id.listView);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getActivity());
        databaseAccess.open();
        // Final so the click listener sends this same list; the next resume replaces it together
        // with the adapter and listener.
        final ArrayList<TipsBean> favouriteList = databaseAccess.getFavourite();
        listView.setAdapter(new FavAdapter(this, favouriteList));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), FavouriteDetailActivity.class);
                // The whole list goes with the row index, so the pager can open at the tapped tip
                // and swipe to the others.
                intent.putExtra("tips", favouriteList);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }
}
