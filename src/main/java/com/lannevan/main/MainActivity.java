/*
 * onCreate returns straight after routing to login when the login flag is not set, so for a
 * logged-out user none of the tab, service or push setup runs. Otherwise it builds both tabs,
 * starts and binds MainService, and registers the push callback. Location results flow from the
 * bound service into the static MainService.mMyLocationInfo, and push callbacks either post an
 * order event on EventBus or upload the registration id. Tab clicks switch with show and hide, so
 * both fragments stay added while the activity lives.
 */
package com.lannevan.main;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lannevan.R;
import com.lannevan.api.RetrofitManager;
import com.lannevan.api.RiderHeaderManager;
import com.lannevan.api.dto.HeaderDTO;
import com.lannevan.api.http.RxAdapter;
import com.lannevan.common.config.PathConfig;
import com.lannevan.common.entity.MyLocationEntity;
import com.lannevan.common.event.EventCode;
import com.lannevan.common.event.common.BaseFragmentEvent;
import com.lannevan.common.manager.RouterManager;
import com.lannevan.common.mvvm.BaseActivity;
import com.lannevan.common.provider.IHomeProvider;
import com.lannevan.common.provider.IMineProvider;
import com.lannevan.common.service.MainService;
import com.lannevan.push.JPushManager;
import com.lannevan.push.entity.JPushExtra;

import org.greenrobot.eventbus.EventBus;

/**
 * 启动页和主页面：未登录时转到登录页；已登录时显示首页和我的两个页签，启动定位服务并注册推送。
 * 申诉结果由发起的订单页面自己收到（BaseFragment.startActivityResult 从 Fragment 发起），这里不再转发。
 */
@Route(path = PathConfig.MAIN_MAIN)
public class MainActivity extends BaseActivity {
    /**
     * The tags let initTabs find fragments that the FragmentManager restored after recreation, so
     * they are not added a second time.
     */
    private static final String TAG_HOME = "home";
    private static final String TAG_MINE = "mine";

    private Fragment mHomeFragment;
    private Fragment mMineFragment;
    private TextView mTvTabHome;
    private TextView mTvTabMine;
    /**
     * Records whether bindService succeeded, so onDestroy unbinds only a connection that exists;
     * it stays false when onCreate exits early for a logged-out user.
     */
    private boolean mServiceBound;

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // 定位成功（errorCode 为 0）时更新为骑手当前位置，导航以它为起点；失败的结果没有经纬度
            ((MainService.MyBinder) service).getService().setLocationCallBack(location -> {
                if (location.getErrorCode() == 0) {
                    MainService.mMyLocationInfo = new MyLocationEntity(location.getLatitude(), location.getLongitude(), location.getAddress());
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling equals on the LOGIN constant means a null isLogin counts as logged out instead
        // of throwing.
        if (!RiderHeaderManager.LOGIN.equals(HeaderDTO.getInstance().isLogin)) {
            RouterManager.router(PathConfig.LOGIN_MAIN);
            finish();
            return;
        }
        initTabs();
        Intent intent = new Intent(this, MainService.class);
        // Starting the service before binding keeps it running after unbindService in onDestroy;
        // with BIND_AUTO_CREATE alone its life would follow this binding.
        startService(intent);
        mServiceBound = bindService(intent, mConnection, BIND_AUTO_CREATE);
        // The callback is a static method reference, so the push manager holds no reference to
        // this activity.
        JPushManager.getInstance().init(getApplicationContext(), MainActivity::onPushData);
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // showTab, called from initTabs in onCreate, sets these views' colours, so they must
        // already be found when onCreate reaches initTabs.
        mTvTabHome = findViewById(R.id.tv_tab_home);
        mTvTabMine = findViewById(R.id.tv_tab_mine);
    }

    @Override
    public void initListener() {
        super.initListener();
        mTvTabHome.setOnClickListener(v -> showTab(true));
        mTvTabMine.setOnClickListener(v -> showTab(false));
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    private void initTabs() {
        FragmentManager fm = getSupportFragmentManager();
        // 重建时沿用已恢复的页面
        mHomeFragment = fm.findFragmentByTag(TAG_HOME);
        mMineFragment = fm.findFragmentByTag(TAG_MINE);
        // A missing home fragment means nothing was restored; both fragments are then obtained
        // from the ARouter providers and added to the same container in one transaction.
        if (mHomeFragment == null) {
            mHomeFragment = ((IHomeProvider) ARouter.getInstance().build("/home/homeMain").navigation()).getHomeFragment();
            mMineFragment = ((IMineProvider) ARouter.getInstance().build("/mine/mineMain").navigation()).getMineFragment();
            fm.beginTransaction()
                    .add(R.id.fl_main_content, mHomeFragment, TAG_HOME)
                    .add(R.id.fl_main_content, mMineFragment, TAG_MINE)
                    .commit();
        }
        // Starts on the home tab, also after recreation.
        showTab(true);
    }

    /**
     * show/hide 切换，MineMainFragment 在 onHiddenChanged 中刷新
     */
    private void showTab(boolean home) {
        // Both fragments share fl_main_content; hiding rather than replacing keeps each fragment
        // and its state across switches.
        getSupportFragmentManager().beginTransaction()
                .show(home ? mHomeFragment : mMineFragment)
                .hide(home ? mMineFragment : mHomeFragment)
                .commit();
        mTvTabHome.setTextColor(ContextCompat.getColor(this, home ? R.color.main_tab_selected : R.color.main_tab_normal));
        mTvTabMine.setTextColor(ContextCompat.getColor(this, home ? R.color.main_tab_normal : R.color.main_tab_selected));
    }

    /**
     * 推送回调：注册成功时上报 registrationId，收到推送时发出 1001 事件
     */
    private static void onPushData(Object msg) {
        // A JPushExtra is posted as a received message; any other value is cast to the
        // registration id string and uploaded, with the response and any error both discarded.
        if (msg instanceof JPushExtra) {
            EventBus.getDefault().post(new BaseFragmentEvent<>(EventCode.HomeCode.ORDER, (JPushExtra) msg));
        } else {
            RetrofitManager.getInstance().getCommonService().registerPushId((String) msg)
                    .compose(RxAdapter.schedulersTransformer())
                    .compose(RxAdapter.exceptionTransformer())
                    .subscribe(respDTO -> {
                    }, throwable -> {
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mServiceBound) {
            unbindService(mConnection);
        }
    }
}
