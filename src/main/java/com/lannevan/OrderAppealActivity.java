/*
 * Hosts an order appeal screen. It reads the order and a request type from the launching intent,
 * then embeds the timeout-appeal fragment when the type is 5 and the normal-appeal fragment
 * otherwise, passing the order to it. When the screen closes without a back press, it returns the
 * order as a result with its appeal fields updated.
 */
package com.lannevan;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lannevan.api.order.entity.Order;
import com.lannevan.common.event.RequestCode;
import com.lannevan.common.mvvm.BaseActivity;
import com.lannevan.fragment.FragmentOrderNormalAppeal;
import com.lannevan.fragment.FragmentTimeOutAppeal;
import com.lannevan.home.R;

public class OrderAppealActivity extends BaseActivity {
    private Order mOrder;
    private int mResultType;
    /**
     * Set by a back press, either through onBackPressed or the back key; finish checks it to skip
     * sending the appeal result.
     */
    private boolean mBackPressed = false;

    @Override
    public void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // These keys must match what the caller put in the extras. A missing bundle leaves no
            // fragment and mOrder stays null.
            mOrder = bundle.getParcelable("orderDetail");
            mResultType = bundle.getInt("request_type");
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            Fragment fragment;
            Bundle arguments = new Bundle();
            arguments.putParcelable("orderDetail", mOrder);
            if (mResultType == 5) {
                fragment = new FragmentTimeOutAppeal();
            } else {
                fragment = new FragmentOrderNormalAppeal();
            }
            fragment.setArguments(arguments);
            // The fragment is added into the layout's frame container, and the whole order goes to
            // it under the same "orderDetail" key.
            transaction.add(R.id.frame, fragment);
            transaction.commit();
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_order_appeal;
    }

    @Override
    public void finish() {
        // Any close not caused by back counts as a finished appeal. The caller receives the order
        // under "result_key" with appeal state 2 and the timeout flag 1, and the original request
        // type under "result_type".
        if (!mBackPressed) {
            Intent intent = new Intent();
            mOrder.setAppealState(2);
            mOrder.setIsTimeOutAppeal(1);
            intent.putExtra("result_key", mOrder);
            intent.putExtra("result_type", mResultType);
            setResult(RequestCode.Home.RESULT_OK, intent);
        }
        super.finish();
    }

    @Override
    public void finishActivity() {
        super.finishActivity();
    }

    @Override
    public void onBackPressed() {
        mBackPressed = true;
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sets the flag when the back key goes down, in addition to onBackPressed, so finish sees
        // the flag on either route.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mBackPressed = true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
