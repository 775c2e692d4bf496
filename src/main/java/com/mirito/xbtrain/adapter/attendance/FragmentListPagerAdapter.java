package com.mirito.xbtrain.adapter.attendance;

import java.util.ArrayList;

public class FragmentListPagerAdapter extends android.support.v4.a.q {
	private ArrayList<android.support.v4.a.h> fragments;
	
	public FragmentListPagerAdapter(android.support.v4.a.m fm, ArrayList<android.support.v4.a.h> fragments) {
		super(fm);
		this.fragments  = fragments;
	}

	@Override
	public android.support.v4.a.h a(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		// The page count follows the list size. The list is kept, not copied.
		return fragments.size();
	}

}
