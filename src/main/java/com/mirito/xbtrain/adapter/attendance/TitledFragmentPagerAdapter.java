/*
 * Serves the given fragments through a FragmentPagerAdapter, taking each tab title from a parallel
 * list at the same position.
 */
package com.mirito.xbtrain.adapter.attendance;

import java.util.ArrayList;

public class TitledFragmentPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
	private ArrayList<android.support.v4.app.Fragment> fragments;
	/**
	 * Must hold at least as many entries as fragments, or getPageTitle throws
	 * IndexOutOfBoundsException for the later positions.
	 */
	private ArrayList<String> titles;
	
	public TitledFragmentPagerAdapter(android.support.v4.app.FragmentManager fm, ArrayList<android.support.v4.app.Fragment> fragments, ArrayList<String> titles) {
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
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}
}
