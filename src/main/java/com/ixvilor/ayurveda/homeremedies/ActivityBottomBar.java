/*
 * Hosts a three-item bottom navigation bar and swaps one fragment at a time into the frame
 * container. onCreate builds the item models in a static list, adds them to the bar, marks id 1 as
 * selected, loads its fragment, and then attaches a click listener that receives this activity.
 * Back presses open an exit dialog instead of closing the activity.
 */
package com.ixvilor.ayurveda.homeremedies;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;

import dialogs.ExitDialogFragment;

import java.util.ArrayList;

import listeners.ClickMenuListener;

public class ActivityBottomBar extends AppCompatActivity {

    /**
     * Static, so other classes can reach the bar and the item list without a reference to this
     * activity.
     */
    public static MeowBottomNavigation bottomNavigation;
    public static ArrayList<MeowBottomNavigation.Model> bottomNavItems;

    static {
        bottomNavItems = new ArrayList<>();
    }

    @Override
    public final void onBackPressed() {
        // Shows the exit confirmation dialog
        DialogFragment exitFrag = new ExitDialogFragment(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        exitFrag.show(fragmentManager, "CustomExitDialogFragment");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bottom_bar);
        bottomNavigation = findViewById(R.id.bottomNavigationView);
        // Item ids 1 to 3 match the cases in showFragment, so an id from the bar picks the
        // fragment to show.
        bottomNavItems.add(new MeowBottomNavigation.Model(1, R.drawable.ic_home));
        bottomNavItems.add(new MeowBottomNavigation.Model(2, R.drawable.ic_jadibuti));
        bottomNavItems.add(new MeowBottomNavigation.Model(3, R.drawable.ic_favorite));
        bottomNavigation.add(bottomNavItems.get(0));
        bottomNavigation.add(bottomNavItems.get(1));
        bottomNavigation.add(bottomNavItems.get(2));
        // Highlighting id 1 and loading its fragment are separate steps, so the first screen
        // matches the selected item.
        bottomNavigation.show(bottomNavItems.get(0).getId(), true);
        showFragment(bottomNavItems.get(0).getId());
        bottomNavigation.setOnClickMenuListener(new ClickMenuListener(this));
    }

    /**
     * Each known id replaces whatever sits in frameLayoutContainer with a new fragment instance;
     * any id outside 1 to 3 leaves the container unchanged.
     */
    public final void showFragment(int position) {
        Fragment fragment = null;
        switch (position) {
            case 1:
                FragmentTransaction ft1 = getSupportFragmentManager().beginTransaction();
                fragment = new MainActivity();
                ft1.replace(R.id.frameLayoutContainer, fragment);
                ft1.commit();
                break;
            case 2:
                FragmentTransaction ft2 = getSupportFragmentManager().beginTransaction();
                fragment = new HerbsActivity();
                ft2.replace(R.id.frameLayoutContainer, fragment);
                ft2.commit();
                break;
            case 3:
                FragmentTransaction ft3 = getSupportFragmentManager().beginTransaction();
                fragment = new FavouriteActivity();
                ft3.replace(R.id.frameLayoutContainer, fragment);
                ft3.commit();
                break;
        }
    }
}
