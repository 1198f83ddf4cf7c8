/*
 * Shows the notice list in a pull-to-refresh RecyclerView backed by NoticeMessageViewModel. The
 * overridden hooks give the base fragment its layout, binding variable, refresh layout, view model
 * class and factory. initView binds the adapter to the view model's observable list, so rows
 * redraw when the view model fills it, and initData starts the first load. A ONE_KEY_READ event
 * reloads the list from page 1.
 */
package com.lannevan.message.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.lannevan.api.message.entity.NoticeMessage;
import com.lannevan.common.BR;
import com.lannevan.common.event.EventCode;
import com.lannevan.common.event.common.BaseFragmentEvent;
import com.lannevan.common.mvvm.BaseMvvmRefreshFragment;
import com.lannevan.common.util.ObservableListUtil;
import com.lannevan.lib_refresh_layout.DaisyRefreshLayout;
import com.lannevan.message.R;
import com.lannevan.message.adapter.NoticeShowBindAdapter;
import com.lannevan.message.databinding.FragmentNoticeMessageBinding;
import com.lannevan.message.mvvm.factory.MessageModelFactory;
import com.lannevan.message.mvvm.viewmodel.NoticeMessageViewModel;

import java.util.Objects;

public class NoticeMessageFragment extends BaseMvvmRefreshFragment<NoticeMessage, FragmentNoticeMessageBinding, NoticeMessageViewModel> {

    private NoticeShowBindAdapter mAdapter;

    @Override
    public int onBindLayout() {
        return R.layout.fragment_notice_message;
    }

    @Override
    public int onBindVariableId() {
        return BR.noticeViewModel;
    }

    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        return mBinding.refreshViewMessageList;
    }

    @Override
    public Class<NoticeMessageViewModel> onBindViewModel() {
        return NoticeMessageViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // requireNonNull throws if the fragment is not attached to an activity when the factory is
        // requested.
        return MessageModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
    }

    @Override
    public void initView(View view) {
        //适配器
        mAdapter = new NoticeShowBindAdapter(getContext(), mViewModel.getList());
        // The callback passes every change to the shared list on to the adapter; without it, rows
        // added by refreshData or loadMore would not appear.
        mViewModel.getList().addOnListChangedCallback(ObservableListUtil.getListChangedCallback(mAdapter));
        // Clicking a notice does nothing.
        mAdapter.setItemClickListener((t, position) -> {
        });
        mBinding.recview.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        mViewModel.refreshData();
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public <T> void onEvent(BaseFragmentEvent<T> event) {
        super.onEvent(event);
        int code = event.getCode();
        // MessageMainViewModel posts this event after read-all succeeds, so this list reloads from
        // page 1.
        if (code == EventCode.HomeCode.ONE_KEY_READ) {
            //刷新通知消息
            mViewModel.refreshData();
        }
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }
}
