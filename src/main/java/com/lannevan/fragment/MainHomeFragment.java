/*
 * Hosts the order center: a ViewPager of order-list pages behind a TabLayout with custom tab
 * views, a header label showing the selected day, a calendar button, and a search button that only
 * shows a toast. initData loads the titles and tab drawables and then calls initTabVp, which
 * creates one page per title and wires the tabs. Calendar change events rewrite the day label from
 * OrderViewModel. Activity results are routed by hand to the page at index 2 or 3.
 */
package com.lannevan.fragment;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.lannevan.CalenderActivity;
import com.lannevan.adapter.MyFragmentAdapter;
import com.lannevan.common.event.EventCode;
import com.lannevan.common.event.common.BaseFragmentEvent;
import com.lannevan.common.mvvm.BaseMvvmFragment;
import com.lannevan.common.util.DateUtil;
import com.lannevan.api.util.ToastUtil;
import com.lannevan.home.R;
import com.lannevan.home.databinding.FragmentMainHomeBinding;
import com.lannevan.mvvm.factory.HomeViewModelFactory;
import com.lannevan.mvvm.viewmodel.MainHomeViewModel;
import com.lannevan.mvvm.viewmodel.OrderViewModel;

import java.util.Objects;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public class MainHomeFragment extends BaseMvvmFragment<FragmentMainHomeBinding, MainHomeViewModel> {

    /**
     * Pages are indexed like mTitles. onActivityResult reaches into indices 2 and 3, so it needs
     * at least four titles.
     */
    private Fragment[] mFragments;
    private String[] mTitles;
    /**
     * Tab drawables, matched by index to mTitles.
     */
    private int[] mResIds;
    private MyFragmentAdapter mAdapter;

    @NotNull
    @Contract(" -> new")
    public static MainHomeFragment newInstance() {
        return new MainHomeFragment();
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_main_home;
    }

    @Override
    public void initView(View view) {
        // The label starts from DateUtil.getOrderDay and is rewritten later on calendar change
        // events.
        setDayText(DateUtil.getOrderDay());
    }

    private void initTabVp() {
        if (mTitles != null) {
            mFragments = new Fragment[mTitles.length];
            for (int i = 0; i < mTitles.length; i++) {

                // Indices 0 to 2 each get their own page type. Every index from 3 on gets a
                // FragmentOrderComplaint.
                if (i == 0) {
                    mFragments[0] = new FragmentOrderNew();
                } else if (i == 1) {
                    mFragments[i] = new FragmentOrderBeHand();
                } else if (i == 2) {
                    mFragments[i] = new FragmentOrderComplete();
                } else {
                    mFragments[i] = new FragmentOrderComplaint();
                }
                TabLayout.Tab tab = mBinding.tabLayout.newTab();
                mBinding.tabLayout.addTab(tab);
            }
        }
        mAdapter = new MyFragmentAdapter(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), mTitles, mResIds, mFragments, getActivity());
        mBinding.viewPager.setAdapter(mAdapter);
        // With four pages, a limit of 4 keeps every page created rather than dropping pages that
        // are off screen.
        mBinding.viewPager.setOffscreenPageLimit(4);
        // setupWithViewPager repopulates the tabs from the adapter, which is why the custom views
        // are attached only after this call.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(mAdapter.getTabView(i));
                if (tab.getCustomView() != null) {
                    // The click handler goes on the custom view's parent, the tab's own view, with
                    // the tab index stored in its tag. A click smooth-scrolls the pager to that
                    // page.
                    final View view = (View) tab.getCustomView().getParent();
                    view.setTag(i);
                    view.setOnClickListener(v -> {
                        mBinding.viewPager.setCurrentItem((int) v.getTag(), true);
                    });
                }
            }
        }

        // Selection is drawn by hand: the selected tab's text and radio button are checked and its
        // line shown. An unselected tab's line becomes INVISIBLE, which keeps its space so the
        // tab's layout does not shift.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                CheckedTextView main_text = tab.getCustomView().findViewById(R.id.tv_text);
                main_text.setChecked(true);
                RadioButton radioButton =  tab.getCustomView().findViewById(R.id.rb_image);
                radioButton.setChecked(true);
                View line =  tab.getCustomView().findViewById(R.id.line);
                line.setVisibility(View.VISIBLE);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                CheckedTextView main_text = tab.getCustomView().findViewById(R.id.tv_text);
                main_text.setChecked(false);
                RadioButton radioButton =  tab.getCustomView().findViewById(R.id.rb_image);
                radioButton.setChecked(false);
                View line =  tab.getCustomView().findViewById(R.id.line);
                line.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void initData() {
        mTitles = getResources().getStringArray(R.array.home_title);
        // There are four drawables, one per tab in title order. The tab count itself comes from
        // the home_title array.
        mResIds = new int[]{R.drawable.bg_xdd, R.drawable.bg_dps, R.drawable.bg_ywc, R.drawable.bg_ksd};
        initTabVp();
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<MainHomeViewModel> onBindViewModel() {
        return MainHomeViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return HomeViewModelFactory.getInstance((Application) getContext().getApplicationContext());
    }

    @Override
    public void initListener() {
        super.initListener();
        //日历的逻辑
        mBinding.llCalender.setOnClickListener(v -> startActivity(CalenderActivity.class));
        mBinding.ivSearch.setOnClickListener(v -> ToastUtil.showToast(R.string.un_support_search));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mAdapter != null) {
            mAdapter = null;
        }
        if (mResIds != null) {
            mResIds = null;
        }
        if (mTitles != null) {
            mTitles = null;
        }
        if (mFragments != null) {
            mFragments = null;
        }
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mFragments != null) {
            // Results are routed by the result_type extra: 3 goes to the page at index 3. Any
            // other value, and a missing intent, which yields -1, goes to the page at index 2.
            int type = data != null ? data.getIntExtra("result_type", -1) : -1;
            if (type == 3) {
                mFragments[3].onActivityResult(requestCode, resultCode, data);
            } else {
                mFragments[2].onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public <T> void onEvent(@NotNull BaseFragmentEvent<T> event) {
        super.onEvent(event);
        switch (event.getCode()) {
            // the selected day has changed
            case EventCode.HomeCode.CALENDER_CHANGE:
                // The new day is read from OrderViewModel's static getDate, not from the event
                // payload.
                setDayText(OrderViewModel.getDate());
                break;
            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void setDayText(String day) {
        // Expects three dash-separated fields and shows the second and third as month and day. An
        // empty value or any other field count leaves the label as it was.
        if (!TextUtils.isEmpty(day)) {
            String[] dateArray = day.split("-");
            if (dateArray.length == 3) {
                mBinding.tvCalender.setText(dateArray[1] + "月" + dateArray[2] + "日");
            }
        }

    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public String getToolbarTitle() {
        return "订单中心";
    }

}
