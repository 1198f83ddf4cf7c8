/*
 * Contract for models that release their resources when the owning lifecycle calls onCleared.
 */
package com.lannevan.common.mvvm.model;

public interface IBaseModel {

    /**
     * 在对应的生命周期执行此方法
     */
    void onCleared();
}
