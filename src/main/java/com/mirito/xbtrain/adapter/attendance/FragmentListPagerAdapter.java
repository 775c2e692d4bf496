/*
 * Hands a caller-owned fragment list to a FragmentPagerAdapter: each position is the list index,
 * the count follows the list size, and no page titles are given.
 */
package com.mirito.xbtrain.adapter.attendance;

import java.util.ArrayList;

public class FragmentListPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
	/**
	 * Only the reference is stored, so later changes to the caller's list show up here once the
	 * pager is notified.
	 */
	private ArrayList<android.support.v4.app.Fragment> fragments;
	
	public FragmentListPagerAdapter(android.support.v4.app.FragmentManager fm, ArrayList<android.support.v4.app.Fragment> fragments) {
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

}
