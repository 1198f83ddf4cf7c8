/*
 * Each observer is wrapped so it fires only when a value was set after the last delivery: setValue
 * raises a shared pending flag, and the first wrapped observer to run clears it and forwards the
 * value.
 */
package com.lannevan.common.event;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 一次性事件：每次 setValue/postValue 只通知一次，重新订阅时不会收到旧值
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, t -> {
            // The flag is shared, so with several observers only one receives each value. An
            // observer added later sees nothing until the next setValue.
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        // postValue also ends in this setValue on the main thread, so posted values raise the flag
        // too.
        mPending.set(true);
        super.setValue(t);
    }

    /**
     * 无数据的事件
     */
    @MainThread
    public void call() {
        setValue(null);
    }
}
