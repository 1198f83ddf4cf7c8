/*
 * Shows the system message list in a pull-to-refresh RecyclerView backed by
 * SystemMessageViewModel, and opens a detail screen on each click. A click on an unread row sends
 * a read request and remembers that row in mCurrentBean. When the view model reports that the read
 * succeeded, initViewObservable finds the row again and redraws only that row. A ONE_KEY_READ
 * event, posted after read-all, reloads the whole list from page 1.
 */
package com.lannevan.message.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.lannevan.api.message.entity.Message;
import com.lannevan.common.event.EventCode;
import com.lannevan.common.event.common.BaseFragmentEvent;
import com.lannevan.common.mvvm.BaseMvvmRefreshFragment;
import com.lannevan.common.util.ObservableListUtil;
import com.lannevan.lib_refresh_layout.DaisyRefreshLayout;
import com.lannevan.message.BR;
import com.lannevan.message.MessageDetailActivity;
import com.lannevan.message.MessageMainActivity;
import com.lannevan.message.R;
import com.lannevan.message.adapter.MessageShowBindAdapter;
import com.lannevan.message.databinding.FragmentSystemMessageBinding;
import com.lannevan.message.mvvm.factory.MessageModelFactory;
import com.lannevan.message.mvvm.viewmodel.SystemMessageViewModel;

import java.util.Objects;

/**
 * 消息的ViewPager ==》Fragment
 */
public class SystemMessageFragment extends BaseMvvmRefreshFragment<Message.RowsBean, FragmentSystemMessageBinding, SystemMessageViewModel> {

    private MessageShowBindAdapter mAdapter;
    //被点击并标记为已读的条目，null表示无
    private Message.RowsBean mCurrentBean;

    @Override
    public int onBindLayout() {
        return R.layout.fragment_system_message;
    }

    @Override
    public int onBindVariableId() {
        return BR.messageViewModel;
    }

    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        return mBinding.refreshViewMessageList;
    }

    @Override
    public Class<SystemMessageViewModel> onBindViewModel() {
        return SystemMessageViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MessageModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void initView(View view) {
        //适配器
        mAdapter = new MessageShowBindAdapter(getContext(), mViewModel.getList());
        // Only Message.RowsBean items are handled; any other item type is ignored and nothing
        // opens.
        mAdapter.setItemClickListener((t, position) -> {
            if (t instanceof Message.RowsBean) {
                Message.RowsBean bean = (Message.RowsBean) t;
                // Any isRead value other than 1 counts as unread; read rows open the detail screen
                // without a request.
                if (bean.getIsRead() != 1) {
                    //没读过，需要标记为已读
                    mViewModel.readMessage(bean.getId());
                    // Each unread click overwrites this field, so the success callback flips the
                    // most recently clicked unread row.
                    mCurrentBean = bean;
                }
                Bundle bundle = new Bundle();
                // The whole bean goes to the detail screen as a Parcelable under
                // MessageMainActivity.MESSAGE_DATA.
                bundle.putParcelable(MessageMainActivity.MESSAGE_DATA, bean);
                // The detail screen opens at once, without waiting for the read request to return.
                startActivity(MessageDetailActivity.class, bundle);
            }
        });
        // Registered after the adapter is built, so list changes from refresh and load-more redraw
        // it.
        mViewModel.getList().addOnListChangedCallback(ObservableListUtil.getListChangedCallback(mAdapter));
        mBinding.recview.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        mViewModel.refreshData();
    }

    @Override
    public void initViewObservable() {
        // Fires on each successful read request. It flips only the remembered row to read, if the
        // list still holds it after a refresh, and redraws that row instead of reloading the list.
        mViewModel.getMessageSingleLiveEvent().observe(this, (message) ->{
            // indexOf matches by equals, so after a refresh the row must still be in the list, or
            // nothing is updated.
            int position = mViewModel.getList().indexOf(mCurrentBean);
            if (position != -1) {
                mViewModel.getList().get(position).setIsRead(1);
                mAdapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public <T> void onEvent(BaseFragmentEvent<T> event) {
        super.onEvent(event);
        int code = event.getCode();
        if (code == EventCode.HomeCode.ONE_KEY_READ) {
            mViewModel.refreshData();
        }
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }
}
