/*
 * Turns download-table change notifications into periodic progress polling: each change starts the
 * supplied runnable on the shared executor at once, then every two seconds.
 */
package com.lannevan.update;

import android.database.ContentObserver;
import android.os.Handler;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class DownloadChangeObserver extends ContentObserver {

    private Runnable mRunnable;
    private ScheduledExecutorService mScheduleExecutorService;

    public DownloadChangeObserver(Handler handler, Runnable runnable, ScheduledExecutorService scheduleExecutorService) {
        super(handler);
        this.mRunnable = runnable;
        this.mScheduleExecutorService = scheduleExecutorService;
    }

    @Override
    public void onChange(boolean selfChange) {
        // Every notification schedules another repeating task; none is cancelled here, so only
        // shutting down the executor stops them.
        super.onChange(selfChange);
        //如果担心下载占资源的话可以两秒更新一次
        mScheduleExecutorService.scheduleAtFixedRate(mRunnable, 0, 2, TimeUnit.SECONDS);
    }
}
