/*
 * Opens a downloaded APK in the system package installer. On Android N and later, file URIs are
 * rewritten to content URIs through FileProvider, because a raw file URI cannot be passed to
 * another app there.
 */
package com.lannevan.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class AppUtil {

    /**
     * 安装下载好的 APK；N 及以上的 file:// 地址经 FileProvider 转为 content://
     */
    public static void installNormal(Context context, Uri uri) {
        // Content URIs and older platforms pass through unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && "file".equals(uri.getScheme())) {
            uri = FileProvider.getUriForFile(context, "com.lannevan.bearsbuyhomeriders.provider", new File(uri.getPath()));
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK allows starting the activity from a non-activity context, and the READ grant
        // lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
