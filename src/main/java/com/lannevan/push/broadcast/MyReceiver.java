/*
 * Broadcast receiver that turns incoming JPush intents into PushMessage objects for the shared
 * HandleMsgHelperImpl instance. For each broadcast that has extras, it first parses the JSON extra
 * into a JPushExtra and sends it as PUSH_MESSAGE_NEW. Then, if the action is a notification open,
 * it sends the whole Bundle as PUSH_MESSAGE_CLICK. A clicked notification that carries extra data
 * is therefore dispatched twice, data first and navigation second. Any exception is caught and
 * only logged.
 */
package com.lannevan.push.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.helper.Logger;

import com.lannevan.push.entity.JPushExtra;
import com.lannevan.push.entity.PushMessage;
import com.lannevan.push.impl.HandleMsgHelperImpl;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";

    /**
     * Set at the start of each onReceive so both helper methods attach this broadcast's context to
     * the messages they build.
     */
    private Context mCtx;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            mCtx = context;
            Bundle bundle = intent.getExtras();
            // Broadcasts without extras are ignored entirely, including notification opens.
            if (null != bundle) {//如果数据不为空则处理
                //处理消息中的数据
                handleBundle(bundle);
                //跳转到应用中去
                handleAction(intent.getAction(), bundle);
            }
        } catch (Exception e) {
            Logger.d(TAG, e.toString());
        }
    }

    /**
     * 处理消息的Action，通知被点击时分发点击消息
     *
     * @param action
     * @param bundle
     */
    private void handleAction(String action, Bundle bundle) {
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {
            PushMessage msg = new PushMessage();
            msg.what = PushMessage.PUSH_MESSAGE_CLICK;
            msg.context = mCtx;
            msg.obj = bundle;
            HandleMsgHelperImpl.getMsgHelper().handleMessage(msg);
        }
    }

    /**
     * 处理消息的中数据
     * @param bundle
     */
    private void handleBundle(Bundle bundle) {
        for (String key : bundle.keySet()) {
            // Only the EXTRA_EXTRA key is acted on; an empty value is skipped with a log line.
            if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();
                    JPushExtra jPushExtra = new JPushExtra();
                    // Unknown JSON keys are ignored and missing ones leave their field null. For
                    // example, {"orderId":"7","type":"riderRest"} gives orderId "7", type
                    // "riderRest" and orderCode null.
                    while (it.hasNext()) {
                        String myKey = it.next();
                        switch (myKey){
                            case PushMessage.ORDER_CODE:
                                jPushExtra.orderCode = json.optString(myKey);
                                break;
                            case PushMessage.ORDER_ID:
                                jPushExtra.orderId = json.optString(myKey);
                                break;
                            case PushMessage.TYPE:
                                jPushExtra.type = json.optString(myKey);
                                break;
                        }
                    }
                    PushMessage msg = new PushMessage();
                    msg.what = PushMessage.PUSH_MESSAGE_NEW;
                    msg.obj = jPushExtra;
                    msg.context = mCtx;
                    HandleMsgHelperImpl.getMsgHelper().handleMessage(msg);
                } catch (JSONException e) {
                    Logger.e(TAG, "Get message extra JSON error!");
                }
            }
        }
    }
}
