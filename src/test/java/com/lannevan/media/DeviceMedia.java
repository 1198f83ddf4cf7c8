/*
 * Sets up a fake device media library for Robolectric tests. The constructor registers Store under
 * the "media" authority, places the public folders in the external storage root, and grants camera
 * and storage permissions. image and other write a real file under a storage folder, then insert a
 * row describing it through the app's content resolver, which reaches Store. Store keeps rows in
 * insertion order and answers a query by matching the exact table URI. The constructor has to run
 * before image or other, because insert depends on Store being registered.
 */
package com.lannevan.media;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The device's media as the picker finds it: files on external storage and their rows in the media store (the
 * platform's provider answers under the "media" authority; Robolectric has none, so this one keeps the inserted rows).
 * Storage and camera permissions are granted, as MediaManager asks for them before opening the picker.
 */
class DeviceMedia {
    private final Application mApp;

    DeviceMedia(Application app) {
        mApp = app;
        // From here on, MediaStore URIs such as Images.Media.EXTERNAL_CONTENT_URI resolve to a
        // Store instance.
        Robolectric.setupContentProvider(Store.class, "media");
        // DCIM, Pictures… lie in the storage root, as on a device
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A JPEG of this size in this folder; noise makes it large enough for compression. */
    File image(String dir, String name, int width, int height, long modified) throws IOException {
        File file = file(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            // Random noise barely compresses, so quality 95 keeps the file large.
            jpeg(width, height).compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // Images rows carry a null duration, so DURATION is stored as an explicit null.
        return insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, file, "image/jpeg", modified, null);
    }

    /** A row with these bytes, e.g. a GIF or a broken file. */
    File other(String dir, String name, String mime, byte[] bytes, long modified, Long duration) throws IOException {
        File file = file(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        // A non-null duration selects the Video table. For example, a "video/mp4" file with
        // duration 3000L lands in Video, while a GIF with a null duration lands in Images.
        return insert(duration == null ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                file, mime, modified, duration);
    }

    /**
     * Builds an opaque bitmap of random colours. The seed is the width, so equal widths give the
     * same colour sequence: jpeg(4, 2) and jpeg(4, 8) start with the same eight pixels. OR-ing in
     * 0xFF000000 forces alpha to full, and nextInt(0xFFFFFF) yields RGB values from 0 to 0xFFFFFE.
     */
    static Bitmap jpeg(int width, int height) {
        int[] pixels = new int[width * height];
        Random random = new Random(width);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = 0xFF000000 | random.nextInt(0xFFFFFF);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    private File file(String dir, String name) {
        File folder = new File(Environment.getExternalStorageDirectory(), dir);
        // The result of mkdirs is ignored. It returns false when the folder already exists, and
        // the file is still placed in it.
        folder.mkdirs();
        return new File(folder, name);
    }

    private File insert(Uri table, File file, String mime, long modified, Long duration) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        // The file is closed by the time insert runs, so SIZE equals the number of bytes written.
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, modified);
        values.put(MediaStore.Video.VideoColumns.DURATION, duration);
        mApp.getContentResolver().insert(table, values);
        return file;
    }

    public static class Store extends ContentProvider {
        /**
         * mTables and mRows are parallel lists: index i holds the table URI and the values of the
         * i-th insert.
         */
        private final List<Uri> mTables = new ArrayList<>();
        private final List<ContentValues> mRows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            mTables.add(uri);
            mRows.add(values);
            // The returned id counts rows across every table. The third insert gets ".../3"
            // whichever table it went to.
            return Uri.withAppendedPath(uri, String.valueOf(mRows.size()));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Selection, args and order are ignored, so matching rows come back in insertion
            // order. A null projection fails at projection.length.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < mRows.size(); i++) {
                // Matching needs URI equality, so a query on a URI with an appended id matches no
                // rows.
                if (mTables.get(i).equals(uri)) {
                    Object[] row = new Object[projection.length];
                    for (int c = 0; c < projection.length; c++) {
                        // A projected column that was never inserted reads as null.
                        row[c] = mRows.get(i).get(projection[c]);
                    }
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
