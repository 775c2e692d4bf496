/*
 * Pages through the given fragments with a state-saving pager and labels the tabs from a fixed
 * array of three titles.
 */
package com.mirito.xbtrain.adapter.attendance;

import java.util.ArrayList;

public class FixedTitleFragmentPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {
	private ArrayList<android.support.v4.app.Fragment> fragments;
	/**
	 * Titles are looked up by position, so with more than three fragments, getPageTitle(3) throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private String[] titles = new String[] {"全部", "门店", "员工"};
	
	public FixedTitleFragmentPagerAdapter(android.support.v4.app.FragmentManager fm, ArrayList<android.support.v4.app.Fragment> fragments) {
		super(fm);
		this.fragments  = fragments;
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
		return titles[position];
	}
}
