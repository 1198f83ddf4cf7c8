/*
 * ARouter service interface whose implementation returns the home Fragment.
 */
package com.lannevan.common.provider;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IHomeProvider extends IProvider {

    Fragment getHomeFragment();
}
