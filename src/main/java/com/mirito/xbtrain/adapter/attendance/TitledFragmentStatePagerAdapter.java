/*
 * Pages through the given fragments with a FragmentStatePagerAdapter, which destroys off-screen
 * fragments and keeps their saved state. The tab titles come from a parallel list.
 */
package com.mirito.xbtrain.adapter.attendance;

import java.util.ArrayList;

public class TitledFragmentStatePagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {
	private ArrayList<android.support.v4.app.Fragment> fragments;
	/**
	 * Indexed in parallel with fragments; a shorter list makes getPageTitle throw
	 * IndexOutOfBoundsException once the position passes its end.
	 */
	private ArrayList<String> titles;
	
	public TitledFragmentStatePagerAdapter(android.support.v4.app.FragmentManager fm, ArrayList<android.support.v4.app.Fragment> fragments, ArrayList<String> titles) {
		super(fm);
		this.fragments  = fragments;
		this.titles = titles;
	}

	@Override
	public android.support.v4.app.Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
	
	@Override
	public int getItemPosition(Object object) {
	    // No known position, so every page is rebuilt on a data change
	    return POSITION_NONE;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}
}
