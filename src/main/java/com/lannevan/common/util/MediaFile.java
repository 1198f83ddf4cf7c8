/*
 * Decides whether a path or URL names a video by its lowercase extension, ignoring any query
 * string after '?'.
 */
package com.lannevan.common.util;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 按文件扩展名判断媒体类型
 */
public class MediaFile {
    private static final List<String> VIDEO_TYPES = Arrays.asList(
            "mp4", "3gp", "3gpp", "avi", "mkv", "mov", "wmv", "flv", "m4v", "mpeg", "mpg", "webm", "ts");

    public static boolean isVideoFileType(String path) {
        String name = path.toLowerCase(Locale.ROOT);
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        // With no dot, lastIndexOf gives -1, so the whole name is compared. Example:
        // "Clip.MP4?x=1" becomes "clip.mp4", then "mp4", which matches.
        return VIDEO_TYPES.contains(name.substring(name.lastIndexOf('.') + 1));
    }
}
