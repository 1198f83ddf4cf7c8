/*
 * Helper service that, on Android O and later, goes into the foreground and then stops at once. It
 * also holds a static startForeground that both it and MainService use to post the same
 * notification. That method creates a high-importance channel on O+, builds a minimum-priority
 * notification that opens the activity resolved by class name, and posts it under id 801.
 * MainService starts this service with startForegroundService, which requires the started service
 * to go foreground, and onCreate does so before stopSelf.
 */
package com.lannevan.common.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.lannevan.common.R;

/**
 * 通过开启、结束辅助service达到app保活的效果
 */
public class AncillaryService extends Service {


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(this);
        }
        // Stopping right away leads to onDestroy, whose stopForeground(true) removes the
        // notification this service posted under the shared id.
        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopForeground(true);
    }

    public static void startForeground(Service service) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("CHANNEL_ONE_ID"
                        , "CHANNEL_ONE_ID", NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.setLightColor(service.getColor(R.color.app_theme));
                channel.setShowBadge(true);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                NotificationManager manager = (NotificationManager) service.getSystemService(NOTIFICATION_SERVICE);
                if (manager != null) {
                    manager.createNotificationChannel(channel);
                }
            }

            Intent nfIntent = new Intent();
            // If this class cannot be loaded, the exception is caught below and nothing is posted,
            // so the calling service never enters the foreground.
            nfIntent.setClassName(service, Class.forName("com.lannevan.main.MainActivity").getName());

            PendingIntent pendingIntent = PendingIntent.getActivity(service, 0, nfIntent, 0);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(service, "CHANNEL_ONE_ID");

            builder.setContentTitle(service.getString(R.string.pending_title))
                    .setContentText(service.getString(R.string.pending_content))
                    .setWhen(System.currentTimeMillis())
                    .setPriority(NotificationCompat.PRIORITY_MIN)
                    .setSmallIcon(R.mipmap.ic_logo)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true);

            // id随便指定，但must not be zero
            service.startForeground(801, builder.build());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
