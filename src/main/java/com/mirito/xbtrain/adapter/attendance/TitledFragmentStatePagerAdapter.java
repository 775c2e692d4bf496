package com.mirito.xbtrain.adapter.attendance;

import java.util.ArrayList;

/**
 * Titles must have at least as many entries as fragments, since both are indexed by the same
 * position.
 */
public class TitledFragmentStatePagerAdapter extends android.support.v4.a.q {
	private ArrayList<android.support.v4.a.h> fragments;
	private ArrayList<String> titles;
	
	public TitledFragmentStatePagerAdapter(android.support.v4.a.m fm, ArrayList<android.support.v4.a.h> fragments, ArrayList<String> titles) {
		super(fm);
		this.fragments  = fragments;
		this.titles = titles;
	}

	@Override
	public android.support.v4.a.h a(int position) {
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
