/*
 * Shows ranking lists as tabs over a swipeable pager, with one page per entry of the ranking_title
 * string array. initView builds every page up front through OrderNumRankingFragment.getFragment
 * with its index. An inline FragmentPagerAdapter hands those pages and their titles to the pager,
 * and the tab layout then mirrors the pager.
 */
package com.lannevan.mine;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.lannevan.common.mvvm.BaseFragment;
import com.lannevan.common.mvvm.BaseMvvmActivity;
import com.lannevan.mine.databinding.ActivityRankingBinding;
import com.lannevan.mine.fragment.OrderNumRankingFragment;
import com.lannevan.mine.mvvm.factory.MineModelFactory;
import com.lannevan.mine.mvvm.viewmodel.RankingViewModel;

public class RankingActivity extends BaseMvvmActivity<ActivityRankingBinding, RankingViewModel> {
    private FragmentPagerAdapter mPageAdapter;
    private String[] mRankingTitles;
    private BaseFragment[] mFragments;

    @Override
    public Class<RankingViewModel> onBindViewModel() {
        return RankingViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MineModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {
        return com.lannevan.mine.BR.rankingModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_ranking;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        mRankingTitles = getResources().getStringArray(R.array.ranking_title);
        // One fragment per title, so the two arrays always have the same length and the same index
        // refers to both.
        mFragments = new BaseFragment[mRankingTitles.length];
        for (int i = 0; i < mRankingTitles.length; i++) {
            mFragments[i] = OrderNumRankingFragment.getFragment(i);
        }

        // getItem returns the prebuilt fragment rather than creating one, so position i always
        // yields the fragment made with index i.
        mPageAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments[position];
            }

            @Override
            public int getCount() {
                return mRankingTitles.length;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mRankingTitles[position];
            }
        };

        mBinding.viewPager.setAdapter(mPageAdapter);
        // Keeps up to three pages on each side of the current one alive; with four titles, no page
        // is torn down while swiping.
        mBinding.viewPager.setOffscreenPageLimit(3);
        // The tab labels come from getPageTitle, so they follow the order of the title array.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    @Override
    public int getToolbarColor() {
        return getResources().getColor(R.color.app_theme);
    }

    @Override
    protected int getTitleTextColor() {
        return getResources().getColor(R.color.color_white);
    }

    @Override
    public void initViewObservable() {
    }
}
