/*
 * Tests the app update flow against the stub service reached through RetrofitManager. In the first
 * test, UpdateManager starts DownloadService, which enqueues the APK with DownloadManager. The
 * test then plays the platform's part: it copies the file, marks the request successful and
 * broadcasts ACTION_DOWNLOAD_COMPLETE, then checks for an install intent and a self-stop. The
 * second test covers a restart with a null intent, destroy during a download, and a failed
 * download, requiring no pending looper work and no install. The third test drives UpdateDialog
 * directly in a plain FragmentActivity, with and without its listener or version argument.
 */
package com.lannevan.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lannevan.R;
import com.lannevan.RiderTestCase;
import com.lannevan.api.RetrofitManager;
import com.lannevan.api.home.UpdateVersion;
import com.lannevan.common.view.UpdateDialog;
import com.lannevan.update.DownloadService;
import com.lannevan.update.UpdateManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/** The update dialog, and the new version's APK downloaded through DownloadManager and offered for install. */
public class UpdateTest extends RiderTestCase {

    @Test
    public void apkIsDownloadedAndOfferedForInstall() throws Exception {
        // blockingFirst blocks until the first response is emitted. result holds the version
        // record whose URL is downloaded.
        UpdateVersion version = RetrofitManager.getInstance().getBusService().updateVersion("3", "1").blockingFirst().result;
        UpdateManager.getInstance().startDownloadService(version.getUrl(), app);
        // Robolectric only records the start. The service is built and started from that same
        // intent on the next line.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);

        DownloadManager downloads = app.getSystemService(DownloadManager.class);
        long id;
        try (Cursor cursor = downloads.query(new DownloadManager.Query())) {
            cursor.moveToFirst();
            // The download list is taken to hold exactly one entry here, and the first row's id is
            // kept.
            id = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID));
        }
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(id));
        assertEquals(version.getUrl(), request.getUri().toString());
        File apk = new File(request.getDestination().getPath());
        // The APK must be saved in the app's external files "apk" folder.
        assertEquals(app.getExternalFilesDir("apk"), apk.getParentFile());
        // the platform fetches the file, marks the download done and says so
        try (InputStream in = new URL(request.getUri().toString()).openStream()) {
            // Fetches the real bytes from the requested URL into the destination, as the platform
            // would.
            Files.copy(in, apk.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        request.setBytesSoFar(apk.length());
        request.setTotalSize(apk.length());
        // Status and sizes are set before the broadcast, so a query on this id sees a finished
        // download.
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        pump(100);

        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install data must be DownloadManager's URI for the downloaded file.
        assertEquals(downloads.getUriForDownloadedFile(id), install.getData());
        // After completion the service must have stopped itself.
        assertEquals(DownloadService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void aRestartWithoutIntentAndAStoppedOrFailedDownloadLeaveNoProgressPolling() throws Exception {
        // the system brings the sticky service back after killing it, with no intent
        Robolectric.buildService(DownloadService.class).create().get().onStartCommand(null, 0, 2);
        String url = RetrofitManager.getInstance().getBusService().updateVersion("3", "1").blockingFirst().result.getUrl();
        Intent start = new Intent(app, DownloadService.class).putExtra("url", url);

        // stopped while the download runs
        ServiceController<DownloadService> stopped = Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        // Notifies observers of the downloads table, as a progress change would, before the
        // service is destroyed.
        app.getContentResolver().notifyChange(Uri.parse("content://downloads/my_downloads"), null);
        pump(100);
        stopped.destroy();
        pump(100);
        // Waits 2.5 s of real time, then requires an idle main looper, so no progress polling is
        // still queued after destroy.
        Thread.sleep(2500);
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());

        // the download fails: the service stops as after a success
        ServiceController<DownloadService> failed = Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 3);
        DownloadManager downloads = app.getSystemService(DownloadManager.class);
        long id = 0;
        try (Cursor cursor = downloads.query(new DownloadManager.Query())) {
            // Keeps the last row's id, which the test takes to be the download just enqueued,
            // since earlier ones stay listed.
            while (cursor.moveToNext()) {
                id = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID));
            }
        }
        shadowOf(shadowOf(downloads).getRequest(id)).setStatus(DownloadManager.STATUS_FAILED);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        pump(100);
        // A failed download must start no install activity.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(DownloadService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        failed.destroy();
    }

    @Test
    public void updateDialogClosesWithoutListenerOrVersion() {
        // setup() drives the host activity through to resumed, so the dialog can be shown in it.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fragments = host.getSupportFragmentManager();
        // shown again without its listener, as after the screen is rebuilt
        UpdateDialog dialog = new UpdateDialog();
        Bundle args = new Bundle();
        // putSerializable needs the fetched UpdateVersion to be Serializable.
        args.putSerializable("update", RetrofitManager.getInstance().getBusService().updateVersion("3", "1").blockingFirst().result);
        dialog.setArguments(args);
        dialog.show(fragments, "update_dialog");
        pump(100);
        dialog.getView().findViewById(R.id.ic_close_dialog).performClick();
        pump(100);
        assertNull(fragments.findFragmentByTag("update_dialog"));

        // shown with a listener but no version
        List<String> calls = new ArrayList<>();
        // Each button is clicked once on a fresh dialog that has a listener but no "update"
        // argument, and either click must dismiss it.
        for (int button : new int[]{R.id.iv_confirm, R.id.ic_close_dialog}) {
            dialog = new UpdateDialog();
            dialog.setDialogClickListener(new UpdateDialog.DialogClickListener() {
                @Override
                public void update(String url) {
                    calls.add("update " + url);
                }

                @Override
                public void mustUpdate(boolean enforce) {
                    calls.add("mustUpdate " + enforce);
                }
            });
            dialog.show(fragments, "update_dialog");
            pump(100);
            dialog.getView().findViewById(button).performClick();
            pump(100);
            assertNull(fragments.findFragmentByTag("update_dialog"));
        }
        // Of the two clicks, exactly one reached the listener, as mustUpdate(false), and update
        // was never called.
        assertEquals(List.of("mustUpdate false"), calls);
    }
}
