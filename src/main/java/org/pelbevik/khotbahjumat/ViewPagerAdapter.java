package org.pelbevik.khotbahjumat;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Pager with Home at position 0. Every other position gets a Favorites tab.
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    CharSequence Titles[]; // This will Store the Titles of the Tabs which are Going to be passed when ViewPagerAdapter is created
    int NumbOfTabs; // Store the number of tabs, this will also be passed when the ViewPagerAdapter is created

    // Build a Constructor and assign the passed Values to appropriate values in the class
    public ViewPagerAdapter(FragmentManager fm, CharSequence mTitles[], int mNumbOfTabs) {
        super(fm);

        this.Titles = mTitles;
        this.NumbOfTabs = mNumbOfTabs;

    }

    //This method return the fragment for the every position in the View Pager

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // A new fragment is built on each call. The pager calls this only when it needs a fresh
        // instance for a position.
        if(position == 0) {
            fragment = new TabHome();
        }
        else {
            fragment = new TabFavorites();
        }
        return fragment;
    }

    // This method return the titles for the Tabs in the Tab Strip
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles must have at least NumbOfTabs entries, or higher positions throw.
        return Titles[position];
    }

    // This method return the Number of tabs for the tabs Strip

    @Override
    public int getCount() {
        return NumbOfTabs;
    }
}
