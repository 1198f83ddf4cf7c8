/*
 * Queries the external media store for images or videos through one shared method that reads a
 * fixed column list and turns each row into a PAVC. No sort order is passed, so rows come in the
 * provider's order.
 */
package com.lannevan.common.media.album.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.lannevan.common.media.album.bean.PAVC;

import java.util.ArrayList;
import java.util.List;

/**
 * 从媒体库查询本机的图片和视频
 */
public class SearchUtil {

    /**
     * 所有视频
     */
    public static List<PAVC> getVideoList(Context context) {
        return query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true);
    }

    /**
     * 所有图片
     */
    public static List<PAVC> getImageList(Context context) {
        return query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false);
    }

    private static List<PAVC> query(Context context, Uri uri, boolean isVideo) {
        List<PAVC> list = new ArrayList<>();
        // Column positions matter because the cursor is read by index: 0 is the path, 4 the
        // modification time, and 5 the duration, which only the video projection has.
        String[] projection = isVideo
                ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_MODIFIED};
        // The cursor may be null. Try-with-resources skips closing a null resource, and the loop
        // condition then yields an empty list.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null) {
                    continue;
                }
                // Rows without a path were skipped above. Size becomes a decimal string, and
                // images get "0" for duration since they have no index 5.
                list.add(new PAVC(path, cursor.getString(1), cursor.getString(2), String.valueOf(cursor.getLong(3)),
                        isVideo ? String.valueOf(cursor.getLong(5)) : "0", cursor.getLong(4)));
            }
        }
        return list;
    }
}
