/*
 * Builds every screen on a shared base layout. The subclass layout goes into its content area, the
 * toolbar is configured from overridable hooks, and the IBaseView methods toggle the state views.
 * onCreate fixes the order: register with ActivityManager and EventBus, set the base layout, fill
 * the content, set up the toolbar, then call initView, initListener and initData. onDestroy undoes
 * both registrations.
 */
package com.lannevan.common.mvvm;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lannevan.api.util.ToastUtil;
import com.lannevan.common.R;
import com.lannevan.common.event.common.BaseActivityEvent;
import com.lannevan.common.manager.ActivityManager;
import com.lannevan.common.mvvm.view.IBaseView;
import com.lannevan.common.view.CommonDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity 基类：自己画标题栏（主题须为 NoActionBar），页面布局放在标题栏下，
 * 依次调用 initView、initListener、initData；整个生命周期都接收 BaseActivityEvent
 */
public abstract class BaseActivity extends AppCompatActivity implements IBaseView {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets ActivityManager.finishAllActivity close this screen.
        ActivityManager.getInstance().addActivity(this);
        // EventBus rejects objects with no @Subscribe method, and onEvent supplies one even when a
        // subclass adds none.
        EventBus.getDefault().register(this);
        setContentView(R.layout.layout_base);
        // Content must exist before initView runs. Subclasses override initContentView to create
        // bindings and the ViewModel here.
        initContentView(findViewById(R.id.base_content));
        initToolbar();
        // Tapping the error view hides it and calls initData again, so initData must be safe to
        // repeat.
        findViewById(R.id.base_net_error).setOnClickListener(v -> {
            showNetWorkErrView(false);
            initData();
        });
        initView();
        initListener();
        initData();
    }

    /**
     * 把页面布局加到内容区的最底层
     */
    protected void initContentView(ViewGroup parent) {
        // Passing the parent with attachToRoot false gives the layout the parent's layout params
        // without attaching it twice.
        parent.addView(getLayoutInflater().inflate(onBindLayout(), parent, false), 0);
    }

    private void initToolbar() {
        if (!enableToolbar()) {
            return;
        }
        Toolbar toolbar = findViewById(R.id.base_toolbar);
        toolbar.setVisibility(View.VISIBLE);
        // getTitle() is the activity's title, by default its manifest label.
        toolbar.setTitle(getTitle());
        toolbar.setTitleTextColor(getTitleTextColor());
        toolbar.setBackgroundColor(getToolbarColor());
        // The navigation button acts as back.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // The right icon is shown and wired only for a nonzero resource id.
        if (getTootBarRight() != 0) {
            ImageView right = findViewById(R.id.base_toolbar_right);
            right.setImageResource(getTootBarRight());
            right.setVisibility(View.VISIBLE);
            right.setOnClickListener(v -> barRightClick());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep delivering to the destroyed activity.
        EventBus.getDefault().unregister(this);
        ActivityManager.getInstance().removeActivity(this);
    }

    public abstract int onBindLayout();

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    public boolean enableToolbar() {
        return true;
    }

    public int getToolbarColor() {
        return Color.WHITE;
    }

    protected int getTitleTextColor() {
        return Color.BLACK;
    }

    /**
     * 标题栏右侧图标，0 为不显示
     */
    public int getTootBarRight() {
        return 0;
    }

    protected void barRightClick() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public <T> void onEvent(BaseActivityEvent<T> event) {
    }

    @Override
    public void showInitLoadView(boolean isShow) {
        // Each state view is looked up by id on every call and switched between VISIBLE and GONE,
        // so a hidden view takes no space.
        findViewById(R.id.base_init_loading).setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showTransLoadingView(boolean isShow) {
        findViewById(R.id.base_trans_loading).setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNetWorkErrView(boolean isShow) {
        findViewById(R.id.base_net_error).setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNoDataView(boolean isShow) {
        findViewById(R.id.base_no_data).setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void finishActivity() {
        finish();
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        startActivity(new Intent(this, clz).putExtras(bundle));
    }

    public void showToast(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * 确认框：右键为“确定”，leftText 为 null 时只有右键
     */
    public void showCallDialog(String describe, String leftText, CommonDialogFragment.OnDialogClickListener listener) {
        // Shown through the activity's fragment manager under the tag call_dialog.
        new CommonDialogFragment.Builder()
                .setDescribe(describe)
                .setLeftbtn(leftText)
                .setRightbtn(getString(R.string.confirm))
                .setOnDialogClickListener(listener)
                .build()
                .show(getSupportFragmentManager(), "call_dialog");
    }
}
