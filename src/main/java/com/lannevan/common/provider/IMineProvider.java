/*
 * ARouter service interface whose implementation returns the Mine Fragment.
 */
package com.lannevan.common.provider;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IMineProvider extends IProvider {
    Fragment getMineFragment();
}
