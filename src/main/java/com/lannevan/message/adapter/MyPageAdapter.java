/*
 * Serves a fixed set of fragments and titles to a ViewPager by index; getCount comes from the
 * fragment array, so the titles array must be at least as long.
 */
package com.lannevan.message.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * 消息中心的页面适配器，标题与页面按下标一一对应
 */
public class MyPageAdapter extends FragmentPagerAdapter {
    private String[] mTitles;
    private Fragment[] mFragments;

    public MyPageAdapter(FragmentManager fm, Context context, String[] titles, Fragment[] fragments) {
        super(fm);
        mTitles = titles;
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the caller's instance at that index, so a position always maps to the same
        // fragment object.
        return mFragments[position];
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
