/*
 * Pages a ViewPager over a caller-owned fragment list: each page is the fragment at its index, and
 * the count is the list size.
 */
package com.mirito.lib.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Serves the caller's list of fragments as pages; the list is shared, so a caller that changes it
 * calls notifyDataSetChanged.
 */
public class PagerFragmentAdapter<T extends Fragment> extends FragmentPagerAdapter {

    private final List<T> fragments;

    public PagerFragmentAdapter(FragmentManager fm, List<T> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter only calls this when its FragmentManager holds no fragment for the
        // position yet, so replacing an element already shown may not take effect.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
