/*
 * Lazily creates one shared UpdateManager and uses it to start or stop DownloadService with
 * explicit intents.
 */
package com.lannevan.update;

import android.content.Context;
import android.content.Intent;

/**
 * 启动/停止 APK 下载服务
 */
public class UpdateManager {

    private static UpdateManager instance;

    private UpdateManager() {
    }

    public static UpdateManager getInstance() {
        // The second check inside the lock stops two racing threads from each creating an
        // instance.
        if (instance == null) {
            synchronized (UpdateManager.class) {
                if (instance == null) {
                    instance = new UpdateManager();
                }
            }
        }
        return instance;
    }

    public void startDownloadService(String url, Context context) {
        Intent intent = new Intent(context, DownloadService.class);
        // The address travels under the extra key "url"; stopping needs no extras because the
        // intent only names the service.
        intent.putExtra("url", url);
        context.startService(intent);
    }

    public void stopDownloadService(Context context) {
        context.stopService(new Intent(context, DownloadService.class));
    }
}
