/*
 * Long-running service that tracks the device location with AMap, forwards each fix to one
 * listener, and plays an alert sound for some order events. onCreate registers with EventBus,
 * loads both sounds, starts continuous location, seeds the static mMyLocationInfo and launches
 * AncillaryService. Clients bind through MyBinder and set a LocationCallBack, and
 * onLocationChanged stops the service once the user is logged out. onDestroy undoes the
 * registration, stops location and releases both players.
 */
package com.lannevan.common.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lannevan.api.RiderHeaderManager;
import com.lannevan.api.dto.HeaderDTO;
import com.lannevan.common.R;
import com.lannevan.common.entity.MyLocationEntity;
import com.lannevan.common.event.EventCode;
import com.lannevan.common.event.common.BaseFragmentEvent;
import com.lannevan.common.util.ResStringUtil;
import com.lannevan.common.util.log.KLog;
import com.lannevan.push.entity.JPushExtra;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainService extends Service implements AMapLocationListener {

    private AMapLocationClient mLocationClint;
    /**
     * Holds the only listener; a later setLocationCallBack replaces it, and fixes that arrive
     * while it is null are dropped.
     */
    private LocationCallBack mCallBack;
    /**
     * Static, so it outlives instances and can be read without binding; onCreate sets it to fixed
     * coordinates labelled with the app name.
     */
    public static MyLocationEntity mMyLocationInfo;
    private MediaPlayer mNewOrderPlayer, mCancelOrderPlayer;


    public void setLocationCallBack(LocationCallBack callBack) {
        mCallBack = callBack;
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new MyBinder();
    }

    /**
     * 通过 Binder 返回服务
     */
    public class MyBinder extends Binder {
        /**
         * Works only for callers in the same process, which get this instance and can then call
         * setLocationCallBack.
         */
        public MainService getService() {
            return MainService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        initMediaPlayer();
        initLocation();
        mMyLocationInfo = new MyLocationEntity(22.759967, 114.285725, ResStringUtil.getString(getApplication(), R.string.app_name));

        Intent intent = new Intent(this, AncillaryService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O+ this service goes foreground with the shared notification before it starts
            // AncillaryService with startForegroundService.
            AncillaryService.startForeground(this);
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    private void initMediaPlayer() {
        mNewOrderPlayer = MediaPlayer.create(this, R.raw.order_music);
        mCancelOrderPlayer = MediaPlayer.create(this, R.raw.cancel_order);
    }

    private void initLocation() {
        mLocationClint = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClint.setLocationListener(this);

        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //把定位模式设置成高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //每隔30秒发起一次定位请求
        mLocationOption.setInterval(1000 * 30);
        //设置网络请求超时时间
        mLocationOption.setHttpTimeOut(20000);
        // Asks for continuous fixes with no cached result, so each callback carries a fresh
        // position.
        mLocationOption.setOnceLocation(false);
        mLocationOption.setLocationCacheEnable(false);

        //设置定位参数
        mLocationClint.setLocationOption(mLocationOption);
        //启动定位
        mLocationClint.startLocation();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (mLocationClint != null) {
            // Every start request calls startLocation again, so a repeated start resumes updates
            // that were stopped.
            mLocationClint.startLocation();
        }
        // The default result asks the system to recreate the service after it is killed.
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        stopForeground(true);
        if (mLocationClint != null) {
            mLocationClint.onDestroy();
        }
        if (mCancelOrderPlayer != null) {
            // Each player is stopped before it is released; either one is null if
            // MediaPlayer.create failed.
            mCancelOrderPlayer.stop();
            mCancelOrderPlayer.release();
        }
        if (mNewOrderPlayer != null) {
            mNewOrderPlayer.stop();
            mNewOrderPlayer.release();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation == null || mCallBack == null) {
            return;
        }
        // Once the user is logged out, the service stops itself and halts updates instead of
        // forwarding the fix.
        if (HeaderDTO.getInstance().isLogin.equals(RiderHeaderManager.LOGOUT)) {
            stopSelf();
            mLocationClint.stopLocation();
            KLog.d("已退出登录了。。。。");
            return;
        }
        mCallBack.locationChange(aMapLocation);

    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public <T> void onEvent(BaseFragmentEvent<T> event) {
        switch (event.getCode()) {
            case EventCode.HomeCode.ORDER:
                // ORDER events must carry a JPushExtra, or this cast throws.
                JPushExtra extra = (JPushExtra) event.getData();
                // Only the two order types below play a sound; complaint, push-back and any other
                // type stay silent.
                switch (extra.type) {
                    case "isForceOrder":
                        mNewOrderPlayer.start();
                        break;
                    case "shopCancelOrder":
                        mCancelOrderPlayer.start();
                        break;
                    case "isComplaintOrder":

                        break;
                    case "riderPushBack":

                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }
}
