/*
 * Downloads an APK named by the start intent's "url" extra through the system DownloadManager into
 * app-specific external storage, then installs it. A content observer on the download table starts
 * two-second polls that turn the row's byte counts into a percentage and post it to the handler. A
 * broadcast receiver waits for completion of this service's own download id, passes the file to
 * AppUtil and asks UpdateManager to stop the service. onStartCommand must build the handler,
 * runnable and executor before downLoadApk, because the observer captures all three. onDestroy
 * undoes the registrations and shuts the executor down.
 */
package com.lannevan.update;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class DownloadService extends Service {

    private final String TAG = DownloadService.class.getSimpleName();
    //下载id
    private long mDownloadId;

    //下载管理器
    private DownloadManager mDownloadManger;

    //下载广播
    private DownloadBroadcast mDownloadBroadcast;

    //监听下载变化
    private DownloadChangeObserver mDownloadObserver;

    //用来线程更新
    private Handler mDownloadHandler;
    /**
     * Wraps updateProgress so the executor can run it off the main thread.
     */
    private Runnable mProgressRunnable;
    private static final int HANDLE_DOWNLOAD = 1;
    /**
     * Single-threaded, so two polls never run at the same time; shutting it down cancels every
     * repeating poll.
     */
    private ScheduledExecutorService mScheduleExecutorService;


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @SuppressLint("HandlerLeak")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The no-argument Handler binds to the calling thread's looper, so observer callbacks
        // arrive on the service's main thread.
        mDownloadHandler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
            }
        };
        mProgressRunnable = new Runnable() {
            @Override
            public void run() {
                updateProgress();
            }
        };
        //单线程
        mScheduleExecutorService = Executors.newSingleThreadScheduledExecutor();

        // A null intent or an empty url starts no download, though the handler, runnable and
        // executor are still created.
        final String downloadUrl = intent == null ? null : intent.getStringExtra("url");
        if (!TextUtils.isEmpty(downloadUrl)) {
            downLoadApk(downloadUrl);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 设置下最新下载的id
     */
    private void downLoadApk(String apkUrl) {
        mDownloadManger = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // The observer is registered before enqueue, so the change caused by inserting the new row
        // already starts polling.
        mDownloadObserver = new DownloadChangeObserver(mDownloadHandler, mProgressRunnable, mScheduleExecutorService);
        registerContentObserver();

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl));
        request.setAllowedOverRoaming(false);//漫游网络是否可以下载
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle("\u718a\u9a91\u58eb");
        request.setDescription("Apk 正在下载中...");
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);

        // 应用专属的外部存储目录
        File file = getExternalFilesDir("apk");
        // getExternalFilesDir can return null when storage is unavailable; the directory is
        // created only if it is missing.
        if (file != null && !file.exists()) {
            file.mkdir();
        }
        // The millisecond timestamp name, such as <millis>.apk, keeps each download in its own
        // file.
        request.setDestinationUri(Uri.fromFile(new File(file, System.currentTimeMillis() + ".apk")));
        //获取download到的id
        mDownloadId = mDownloadManger.enqueue(request);
        //注册广播接收者，监听下载状态
        registerBroadcast();
    }

    /**
     * 注册广播监听
     */
    private void registerBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Notification clicks are received too, but onReceive acts only on completion.
        intentFilter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        mDownloadBroadcast = new DownloadBroadcast();
        registerReceiver(mDownloadBroadcast, intentFilter);
    }

    /**
     * 解绑广播监听者
     */
    private void unregisterBroadcast() {
        // The null check and reset let onDestroy call this even when no download was started.
        if (mDownloadBroadcast != null) {
            unregisterReceiver(mDownloadBroadcast);
            mDownloadBroadcast = null;
        }
    }

    /**
     * 注册内容观察者
     */
    private void registerContentObserver() {
        // Does nothing unless downLoadApk created the observer.
        if (mDownloadObserver != null) {
            getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"),
                    false, mDownloadObserver);
        }
    }

    /**
     * 解绑内容观察者
     */
    private void unregisterContentObserver() {
        if (mDownloadObserver != null) {
            getContentResolver().unregisterContentObserver(mDownloadObserver);
        }
    }

    /**
     * 更新下载进度
     */
    private void updateProgress() {
        int pro = getProgress(mDownloadId);
        // Runs on the executor thread; the percentage travels boxed as the message's obj under
        // HANDLE_DOWNLOAD.
        mDownloadHandler.sendMessage(mDownloadHandler.obtainMessage(HANDLE_DOWNLOAD, pro));
    }

    /**
     * 获取当前的进度
     */
    private int getProgress(long downloadId) {
        DownloadManager.Query downloadQuery = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = null;
        int currentSize = 0;
        try {
            cursor = ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).query(downloadQuery);
            //开始下载
            if (cursor != null && cursor.moveToFirst()) {
                int currentBytes = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                int totalBytes = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                // Example: 5242880 of 10485760 bytes gives 0.5 × 100 = 50. An unknown or zero
                // total gives 0 rather than dividing by zero.
                currentSize = totalBytes > 0 ? (int) (currentBytes * 1.0f / totalBytes * 100.0f) : 0;
            }
        } finally {
            if (cursor != null) {
                // Closed in finally so the cursor is released even when a column lookup throws.
                cursor.close();
            }
        }

        return currentSize;
    }

    /**
     * 关闭线程
     */
    private void close() {
        if (mScheduleExecutorService != null && !mScheduleExecutorService.isShutdown()) {
            // With default policy, shutdown cancels the periodic polls, so no further progress
            // messages are produced.
            mScheduleExecutorService.shutdown();
        }
        if (mDownloadHandler != null) {
            // Drops progress messages that were posted but not yet handled.
            mDownloadHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "onDestroy: service stopped");
        super.onDestroy();
        //解绑广播接收者
        unregisterBroadcast();
        //解绑内容观察者
        unregisterContentObserver();
        close();
    }

    /**
     * 下载完成广播接收者
     */
    public class DownloadBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action)) {
                // Falls back to -1 when the broadcast carries no download id.
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1); //下载完成对应的downloadId
                // Completions of other apps' or earlier downloads are ignored by comparing against
                // the id that enqueue returned.
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)
                        && downloadId == mDownloadId) {
                    // 获取下载好的文件Uri
                    Uri uri = mDownloadManger.getUriForDownloadedFile(mDownloadId);
                    // getUriForDownloadedFile returns null when the download did not succeed, and
                    // then nothing is installed.
                    if (uri != null) {
                        AppUtil.installNormal(context, uri);
                    }
                    UpdateManager.getInstance().stopDownloadService(context);
                    // Stops polling right away, without waiting for onDestroy to run close again.
                    close();
                }
            }
        }

    }

}
