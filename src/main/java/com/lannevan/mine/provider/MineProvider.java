/*
 * Exposes the mine module's main fragment through ARouter at the route path on the class, as the
 * IMineProvider implementation.
 */
package com.lannevan.mine.provider;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lannevan.common.provider.IMineProvider;
import com.lannevan.mine.fragment.MineMainFragment;

@Route(path = "/mine/mineMain", name = "我的")
public class MineProvider implements IMineProvider {
    /**
     * Needs no setup, so init is left empty.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public Fragment getMineFragment() {
        return MineMainFragment.newInstance();
    }
}
