/*
 * Serves a list of fragments to a ViewPager through FragmentStatePagerAdapter, one page per list
 * entry.
 */
package com.mirito.xbtrain.adapter.attendance;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;

public class ShopPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {
    private ArrayList<Fragment> fragments;

    public ShopPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments=fragments;
    }
    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
    //设置消除已被适配的册数
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every page as changed, so notifyDataSetChanged destroys all pages
        // and rebuilds them from the current fragments list.
        return POSITION_NONE;
    }
}
