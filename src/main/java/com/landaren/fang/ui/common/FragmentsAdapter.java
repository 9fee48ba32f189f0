/*
 * Feeds a pager from a list of fragments, with each page's title taken from a parallel list at the
 * same index. Positions, counts and titles are all read live from the two lists.
 */
package com.landaren.fang.ui.common;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentsAdapter extends FragmentPagerAdapter {

    private Context context;
    private final List<Fragment> mFragments;
    private final List<String> mFragmentsTitles;

    /**
     * Both lists are stored as passed, not copied, so later edits by the caller show through once
     * the pager is notified; titles needs at least as many entries as fragments, or getPageTitle
     * throws for the extra positions.
     */
    public FragmentsAdapter(FragmentManager fm, Context context, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.context = context;
        mFragments = fragments;
        mFragmentsTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentsTitles.get(position);
    }

    /**
     * Replaces the default "unchanged" answer so that after notifyDataSetChanged a fragment that
     * moved reports its new index (one moved from slot 2 to slot 0 returns 0), and one that was
     * removed returns POSITION_NONE.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // The object is the Fragment the pager holds; one no longer in the list is dropped.
        int index = mFragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

}
