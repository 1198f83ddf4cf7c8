package com.lannevan.media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.database.Cursor;

import com.lannevan.RiderTestCase;
import com.lannevan.api.RetrofitManager;
import com.lannevan.api.home.UpdateVersion;
import com.lannevan.update.DownloadService;
import com.lannevan.update.UpdateManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** The new version's APK downloaded through DownloadManager and offered for install. */
public class UpdateTest extends RiderTestCase {

    @Test
    public void apkIsDownloadedAndOfferedForInstall() throws Exception {
        UpdateVersion version = RetrofitManager.getInstance().getBusService().updateVersion("3", "1").blockingFirst().result;
        UpdateManager.getInstance().startDownloadService(version.getUrl(), app);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);

        DownloadManager downloads = app.getSystemService(DownloadManager.class);
        long id;
        try (Cursor cursor = downloads.query(new DownloadManager.Query())) {
            cursor.moveToFirst();
            id = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID));
        }
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(id));
        assertEquals(version.getUrl(), request.getUri().toString());
        File apk = new File(request.getDestination().getPath());
        assertEquals(app.getExternalFilesDir("apk"), apk.getParentFile());
        // the platform fetches the file, marks the download done and says so
        try (InputStream in = new URL(request.getUri().toString()).openStream()) {
            Files.copy(in, apk.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        request.setBytesSoFar(apk.length());
        request.setTotalSize(apk.length());
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        pump(100);

        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(downloads.getUriForDownloadedFile(id), install.getData());
        assertEquals(DownloadService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
