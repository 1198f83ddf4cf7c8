/*
 * Main message screen with two tabs, system messages and notices, each backed by its own fragment
 * in a ViewPager. initData fills the parallel title and fragment arrays, hands them to
 * MyPageAdapter and links the TabLayout to the pager. The view model comes from
 * MessageModelFactory and is bound to the layout under BR.messageModel. The toolbar's right icon
 * triggers clearAllMessage on the view model.
 */
package com.lannevan.message;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lannevan.common.mvvm.BaseMvvmActivity;
import com.lannevan.message.adapter.MyPageAdapter;
import com.lannevan.message.databinding.ActivityMessageMainBinding;
import com.lannevan.message.fragment.NoticeMessageFragment;
import com.lannevan.message.fragment.SystemMessageFragment;
import com.lannevan.message.mvvm.factory.MessageModelFactory;
import com.lannevan.message.mvvm.viewmodel.MessageMainViewModel;

@Route(path = "/message/main")
public class MessageMainActivity extends BaseMvvmActivity<ActivityMessageMainBinding, MessageMainViewModel> {

    /**
     * Intent extra key that MessageDetailActivity reads a Message.RowsBean from.
     */
    public static final String MESSAGE_DATA = "message_data";

    private String[] mTitles = new String[2];
    private Fragment[] mFragments = new Fragment[2];
    private MyPageAdapter mAdapter;

    @Override
    public void initData() {
        super.initData();
        // Replaces the empty two-slot array; index i of the titles labels index i of mFragments,
        // so the resource order must match the fragment order.
        mTitles = getResources().getStringArray(R.array.tab_titles);
        mFragments[0] = new SystemMessageFragment();
        mFragments[1] = new NoticeMessageFragment();
        // The adapter must be set on the pager before setupWithViewPager, because the tabs are
        // built from the adapter present at that moment.
        mAdapter = new MyPageAdapter(getSupportFragmentManager(),this, mTitles, mFragments);
        mBinding.viewPager.setAdapter(mAdapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    protected void barRightClick() {
        // Right toolbar button, whose icon is set by getTootBarRight.
        mViewModel.clearAllMessage();
    }

    @Override
    public int getTootBarRight() {
        return R.mipmap.one_key_read;
    }

    @Override
    public void initViewObservable() {
        // Reads the title once; later changes to mTitle are not observed here and do not update
        // the toolbar.
        setTitle(mViewModel.mTitle.get());
    }

    @Override
    public int onBindVariableId() {
        // Value 14, the id the layout's view model variable is bound under.
        return BR.messageModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_message_main;
    }

    @Override
    public boolean enableToolbar() {
        return true;
    }

    @Override
    public Class<MessageMainViewModel> onBindViewModel() {
        return MessageMainViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MessageModelFactory.getInstance(getApplication());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the references after super.onDestroy so the arrays and adapter are not held past
        // the activity's end.
        if (mTitles != null){
            mTitles = null;
        }
        if (mFragments!=null){
            mFragments = null;
        }
        if (mAdapter!=null){
            mAdapter = null;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
    }

}
