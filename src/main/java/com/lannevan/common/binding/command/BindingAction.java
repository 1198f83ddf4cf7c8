/*
 * Callback contract with one no-argument method, run when a bound event fires.
 */
package com.lannevan.common.binding.command;

/**
 * Description 对应绑定的事件的回调接口
 */
public interface BindingAction {
    void call();
}
