/*
 * Reads the app's own version from the package manager, and measures or empties its internal and
 * external cache directories. Both version getters share getPackageInfo, which turns a missing
 * package into null, so callers get null or 0 instead of an exception. Sizing and clearing both
 * walk the directory trees recursively and treat a null directory as empty.
 */
package com.lannevan.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.Locale;

/**
 * 应用版本和缓存（内部与外部缓存目录）
 */
public class EnvironmentUtil {

    /**
     * 取不到时为 null
     */
    public static String getAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? null : info.versionName;
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Falls back to 0 when the package info cannot be read, the same way the name getter falls
        // back to null.
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 缓存大小，如 12.50kb、3.20M
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        // getExternalCacheDir can return null, for example when shared storage is unavailable;
        // getFolderSize counts that as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        double kb = size / 1024.0;
        // Example: 12800 bytes is 12.5 kb, giving "12.50kb"; 3355443 bytes is about 3276.8 kb,
        // which is not below 1024, so "3.20M" is returned.
        if (kb < 1024) {
            return String.format(Locale.CHINA, "%.2fkb", kb);
        }
        return String.format(Locale.CHINA, "%.2fM", kb / 1024);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null) {
            return 0;
        }
        // listFiles returns null for a plain file, so its length is the leaf value; a directory
        // sums its children instead.
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    /**
     * 删除目录里的内容，目录本身保留
     */
    private static void deleteDir(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // The child is emptied before child.delete(), because File.delete cannot remove a
            // directory that still has entries.
            deleteDir(child);
            child.delete();
        }
    }
}
