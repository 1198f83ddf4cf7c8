/*
 * Gives fragments the same base layout and state views as BaseActivity, built in onCreateView,
 * with initView and initListener called in onViewCreated. initData normally goes through loadData,
 * which uses mDataLoaded to run it at most once per created view. With lazy loading enabled, it
 * waits for setUserVisibleHint(true) while the view exists. The fragment stays registered with
 * EventBus from onCreate to onDestroy, longer than its view lives.
 */
package com.lannevan.common.mvvm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lannevan.common.R;
import com.lannevan.common.event.RequestCode;
import com.lannevan.common.event.common.BaseFragmentEvent;
import com.lannevan.common.mvvm.view.IBaseView;
import com.lannevan.common.view.CommonDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment 基类：可选的标题栏（默认不显示）在页面布局上方，依次调用 initView、initListener、initData；
 * enableLazyData() 为 true 时 initData 推迟到页面可见；从创建到销毁都接收 BaseFragmentEvent
 */
public abstract class BaseFragment extends Fragment implements IBaseView {
    /**
     * Set in onAttach via requireActivity. It is non-null from then on and serves as the Intent
     * context and for finishActivity.
     */
    protected FragmentActivity mActivity;
    /**
     * The root of the base layout. Every view lookup here goes through it, so it is assigned
     * before initContentView and initToolbar run.
     */
    protected View mView;
    /**
     * Guards loadData and is reset by onViewCreated for each new view.
     */
    private boolean mDataLoaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = requireActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.layout_base, container, false);
        // Content is added before the toolbar is set up, so subclass overrides can create bindings
        // that initView later uses.
        initContentView(inflater, mView.findViewById(R.id.base_content));
        initToolbar();
        // The retry calls initData directly, bypassing the mDataLoaded guard, so a retry always
        // loads.
        mView.findViewById(R.id.base_net_error).setOnClickListener(v -> {
            showNetWorkErrView(false);
            initData();
        });
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
        // Reset so that a view recreated after the old one was destroyed loads its data again.
        mDataLoaded = false;
        // Reads as !lazy || (visible && !hidden). Without lazy loading, data loads now. With it,
        // data loads only if the fragment is marked visible and is not hidden.
        if (!enableLazyData() || getUserVisibleHint() && !isHidden()) {
            loadData();
        }
    }

    /**
     * 把页面布局加到内容区的最底层
     */
    protected void initContentView(LayoutInflater inflater, ViewGroup parent) {
        parent.addView(inflater.inflate(onBindLayout(), parent, false), 0);
    }

    private void initToolbar() {
        if (!enableToolbar()) {
            return;
        }
        Toolbar toolbar = mView.findViewById(R.id.base_toolbar);
        toolbar.setVisibility(View.VISIBLE);
        // Removes the navigation icon, so a fragment toolbar has no back button.
        toolbar.setNavigationIcon(null);
        toolbar.setTitle(getToolbarTitle());
        if (getTootBarRight() != 0) {
            ImageView right = mView.findViewById(R.id.base_toolbar_right);
            right.setImageResource(getTootBarRight());
            right.setVisibility(View.VISIBLE);
            right.setOnClickListener(v -> barRightClick());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists. In that case mView is null, and
        // onViewCreated checks the hint instead.
        if (isVisibleToUser && mView != null) {
            loadData();
        }
    }

    private void loadData() {
        if (!mDataLoaded) {
            mDataLoaded = true;
            initData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public abstract int onBindLayout();

    public abstract void initView(View view);

    @Override
    public void initView() {
        // Hands the root view to the subclass's initView(View).
        initView(mView);
    }

    @Override
    public void initListener() {
    }

    public abstract String getToolbarTitle();

    public boolean enableToolbar() {
        return false;
    }

    /**
     * 标题栏右侧图标，0 为不显示
     */
    public int getTootBarRight() {
        return 0;
    }

    protected void barRightClick() {
    }

    /**
     * 为 true 时，隐藏着创建的页面等到可见（setUserVisibleHint(true)）才调用 initData
     */
    public boolean enableLazyData() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public <T> void onEvent(BaseFragmentEvent<T> event) {
    }

    @Override
    public void showInitLoadView(boolean isShow) {
        mView.findViewById(R.id.base_init_loading).setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showTransLoadingView(boolean isShow) {
        mView.findViewById(R.id.base_trans_loading).setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNetWorkErrView(boolean isShow) {
        mView.findViewById(R.id.base_net_error).setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNoDataView(boolean isShow) {
        mView.findViewById(R.id.base_no_data).setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void finishActivity() {
        // Finishes the host activity, not just this fragment.
        mActivity.finish();
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(mActivity, clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        startActivity(new Intent(mActivity, clz).putExtras(bundle));
    }

    /**
     * 从 Fragment 自己发起，结果直接回到本 Fragment 的 onActivityResult
     */
    public void startActivityResult(Class<?> clz, Bundle bundle) {
        startActivityForResult(new Intent(mActivity, clz).putExtras(bundle), RequestCode.Home.REQUEST_ORDER_APPEAL);
    }

    public void showCallDialog(String describe, CommonDialogFragment.OnDialogClickListener listener) {
        // Shortcut for a dialog with only the confirm button.
        showCallDialog(describe, null, listener);
    }

    /**
     * 确认框：右键为“确定”，leftText 为 null 时只有右键
     */
    public void showCallDialog(String describe, String leftText, CommonDialogFragment.OnDialogClickListener listener) {
        // The child fragment manager ties the dialog to this fragment rather than to the activity.
        new CommonDialogFragment.Builder()
                .setDescribe(describe)
                .setLeftbtn(leftText)
                .setRightbtn(getString(R.string.confirm))
                .setOnDialogClickListener(listener)
                .build()
                .show(getChildFragmentManager(), "call_dialog");
    }
}
