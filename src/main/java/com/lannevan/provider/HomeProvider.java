/*
 * Router-registered provider that supplies the home screen fragment; init does nothing, and each
 * getHomeFragment call builds a new MainHomeFragment through its factory method.
 */
package com.lannevan.provider;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lannevan.common.provider.IHomeProvider;
import com.lannevan.fragment.MainHomeFragment;

@Route(path = "/home/homeMain", name = "首页")
public class HomeProvider implements IHomeProvider {

    @Override
    public void init(Context context) {
    }

    @Override
    public Fragment getHomeFragment() {
        return MainHomeFragment.newInstance();
    }
}
