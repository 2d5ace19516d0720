/*
 * A FragmentPagerAdapter over a list of fragments fixed at construction. Each position indexes
 * straight into that list.
 */
package com.xm.common.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Pager adapter over a fixed list of fragments (only the current page is resumed).
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public FragmentAdapter(@NonNull FragmentManager fm, @NonNull List<? extends Fragment> fragments) {
        // With this behaviour, off-screen pages stop at STARTED, so only the fragment being shown
        // reaches RESUMED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The list is copied, so later changes to the caller's list don't change the pages or the
        // count the pager has seen.
        this.fragments = new ArrayList<>(fragments);
    }

    public FragmentAdapter(@NonNull FragmentManager fm, Fragment... fragments) {
        this(fm, Arrays.asList(fragments));
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // position must lie in 0..getCount()-1, or get throws.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
