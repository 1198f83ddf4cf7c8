/*
 * Pager adapter for the home screen that serves fragments from a fixed array and builds a custom
 * tab view for each page. The title, icon resource and fragment arrays are parallel and indexed by
 * page position. getTabView inflates a fresh view on every call and fills it from the same index.
 */
package com.lannevan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lannevan.home.R;

/**
 * 主页面的Fragment适配器
 */

public class MyFragmentAdapter extends FragmentPagerAdapter {
    private String[] mTitles;

    private Fragment[] mFragments;

    private int[] mResId;

    private Context mCtx;

    public MyFragmentAdapter(FragmentManager fm, String[] mTitles, int[] mResId, Fragment[] mFragments, Context mContext) {
        super(fm);
        this.mTitles = mTitles;
        this.mResId = mResId;
        this.mFragments = mFragments;
        this.mCtx = mContext;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments[position];
    }

    @Override
    public int getCount() {
        // The page count comes only from the fragment array. mTitles and mResId must be at least
        // as long, or getPageTitle and getTabView throw ArrayIndexOutOfBoundsException.
        return mFragments == null ? 0 : mFragments.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    public View getTabView(int position) {
        View view = LayoutInflater.from(mCtx).inflate(R.layout.layout_tab, null);
        CheckedTextView tv = view.findViewById(R.id.tv_text);
        RadioButton rb = view.findViewById(R.id.rb_image);
        View line = view.findViewById(R.id.line);
        tv.setText(mTitles[position]);
        rb.setBackgroundResource(mResId[position]);

        // Only the first tab starts checked with its underline shown. Every other tab keeps the
        // layout's defaults.
        if (position == 0) {
            tv.setChecked(true);
            rb.setChecked(true);
            line.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
