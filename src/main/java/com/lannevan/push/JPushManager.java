/*
 * Singleton that registers this device with JPush under an alias built from the rider header
 * "mid", then reports the registration ID to a callback. init stores the context and callback,
 * resumes push if it is stopped, and posts a message to the handler. The handler calls
 * setAliasAndTags, and the result callback then saves a success flag in SpUtils, retries after a
 * minute, or logs the error. Because the flag is saved, later init calls skip registration. init
 * must run first, since the handler and the callback both read mCtx.
 */
package com.lannevan.push;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.lannevan.api.RiderHeaderManager;
import com.lannevan.api.util.SpUtils;
import com.lannevan.push.callback.JPushDataCallback;
import com.lannevan.push.utils.ExampleUtil;

import java.util.HashSet;
import java.util.Set;

public class JPushManager {
    //单例
    private static JPushManager instance = null;
    /**
     * SpUtils key for the boolean that records a successful alias registration.
     */
    private final String ALIAS_STATE = "alias";
    private final String TAG = JPushManager.class.getSimpleName();
    private final int MSG_SET_ALIAS = 1;
    /**
     * Public so HandleMsgHelperImpl can forward parsed push extras to the same callback that
     * receives the registration ID; it may be null.
     */
    public JPushDataCallback mCallback;
    //上下文
    private Context mCtx;

    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias,
                              Set<String> tags) {
            switch (code) {
                // The flag is saved before the registration ID is read, so registration is not
                // repeated even when the ID is empty or no callback is set.
                case 0:
                    Log.i(TAG, "Set tag and alias success");
                    SpUtils.put(ALIAS_STATE, true);
                    String registrationID = JPushInterface.getRegistrationID(mCtx);
                    if (TextUtils.isEmpty(registrationID)) {
                        return;
                    }
                    if(mCallback == null){
                        return;
                    }
                    mCallback.pushDataCallback(registrationID);
                    break;
                // Codes the log reports as timeouts repost the same alias after 60,000 ms (1000 *
                // 60). Other codes are only logged and leave the flag false, so the next init
                // tries again.
                case 6002:
                case 6014:
                    Log.i(TAG, "Failed to set alias and tags due to timeout. Try again after 60s.");
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    String logs = "Failed with errorCode = " + code;
                    Log.e(TAG, logs);
            }
        }
    };
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    //调用JPush API设置Alias
                    Log.d(TAG, "Set alias in handler.");
                    // The tags are the alias itself plus the fixed tag "production_rider".
                    Set<String> tags = new HashSet<String>();
                    tags.add(msg.obj.toString());
                    tags.add("production" + "_" + "rider");
                    JPushInterface.setAliasAndTags(mCtx, msg.obj.toString(), tags, mAliasCallback);
                    break;
                default:
                    Log.i(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };

    //获取实例
    public static JPushManager getInstance() {
        // The second check inside the lock means only the first caller to reach it creates the
        // instance.
        if (instance == null) {
            synchronized (JPushManager.class) {
                if (instance == null) {
                    instance = new JPushManager();
                }
            }
        }
        return instance;
    }

    public void init(Context ctx,JPushDataCallback callback) {
        mCtx = ctx;
        mCallback = callback;
        checkJPushStop();
        //设置别名
        setAlias();
    }

    /**
     * 推送是否暂停，暂停时恢复推送。
     *
     */
    private void checkJPushStop() {
        boolean isStop = JPushInterface.isPushStopped(mCtx);
        if (isStop) {
            JPushInterface.resumePush(mCtx);
        }
    }

    /**
     * 设置设备号别名
     */
    private void setAlias() {
        // The alias is queued only while the flag is false and only if ExampleUtil accepts the
        // string. obj is the StringBuffer itself, which the handler turns into a String with
        // toString.
        boolean isSet = SpUtils.getBoolean(ALIAS_STATE, false);
        if (!isSet) {//如果是未设置的状态下
            //开始设置别名
            StringBuffer alias = new StringBuffer();
            alias.append("production_xg_rider_").append(RiderHeaderManager.getInstance().getHeader("mid"));
            if (ExampleUtil.isValidTagAndAlias(alias.toString())) {
                mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
            }
        }
    }
}
