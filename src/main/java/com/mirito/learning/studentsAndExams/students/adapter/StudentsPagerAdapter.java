/*
 * Supplies a fixed list of fragments to a ViewPager and titles the first two pages "学员" and "考试".
 */
package com.mirito.learning.studentsAndExams.students.adapter;

import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

public class StudentsPagerAdapter extends FragmentStatePagerAdapter {


    /**
     * getItem returns the fragment at the same index, so the list order sets the page order.
     */
    private List<Fragment> fragments;

    public StudentsPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence title;
        switch (position) {
            case 0:
                title = "学员";
                break;
            case 1:
                title = "考试";
                break;
            // Pages past index 1 fall back to the superclass title.
            default:
                title = super.getPageTitle(position);
                break;
        }
        return title;
    }
}
