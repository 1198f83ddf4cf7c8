/*
 * Shows the complaint appeal screen by supplying the layout, view model class and view model
 * factory that the base MVVM fragment needs. The static factory can attach a list of suggestion
 * strings as fragment arguments. The view, data and observer hooks do nothing yet, so the screen
 * is only what the layout inflates.
 */
package com.lannevan.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lannevan.common.mvvm.BaseMvvmFragment;
import com.lannevan.mine.R;
import com.lannevan.mine.databinding.MineFragmentComplaintAppealBinding;
import com.lannevan.mine.mvvm.factory.MineModelFactory;
import com.lannevan.mine.mvvm.viewmodel.ComplaintAppealViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class ComplaintAppealFragment extends
        BaseMvvmFragment<MineFragmentComplaintAppealBinding, ComplaintAppealViewModel> {

    public ComplaintAppealFragment() {

    }

    /**
     * Varargs calls with no arguments pass an empty array, not null, so the bundle is still
     * attached with an empty list. Only an explicit null array leaves the fragment without
     * arguments. For example, getFragment("a", "b") stores ["a", "b"] under "request_suggest".
     */
    public static Fragment getFragment(String... suggests) {
        Fragment fragment = new ComplaintAppealFragment();
        if (suggests != null) {
            ArrayList<String> strings = new ArrayList<>(Arrays.asList(suggests));
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("request_suggest", strings);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public Class<ComplaintAppealViewModel> onBindViewModel() {
        return ComplaintAppealViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // requireNonNull throws if the factory is requested while the fragment is not attached to
        // an activity. The shared factory is built from the application rather than the activity.
        return MineModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
    }

    @Override
    public int onBindLayout() {
        return R.layout.mine_fragment_complaint_appeal;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {

    }

    @Override
    public String getToolbarTitle() {
        return null;
    }


}
