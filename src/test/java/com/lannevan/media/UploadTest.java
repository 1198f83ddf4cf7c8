/*
 * Feeds files into MediaManager through the feedback form the way a picker result would, then
 * uploads what comes back with UpLoadManager and reads each stored object back over HTTP to
 * compare its bytes. compress collects each callback's files into mCompressed and its type into
 * mMediaType. Each test must call compress, wait for mCompressed, then call sts with those files,
 * then upload. The last test swaps the storage host for a local HttpServer that holds requests at
 * a barrier, so that uploads complete together.
 */
package com.lannevan.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;

import com.lannevan.R;
import com.lannevan.RiderTestCase;
import com.lannevan.api.BuildConfig;
import com.lannevan.api.RetrofitManager;
import com.lannevan.api.RiderHeaderManager;
import com.lannevan.api.dto.RespDTO;
import com.lannevan.api.order.entity.OSS;
import com.lannevan.common.entity.MediaInfo;
import com.lannevan.common.media.MediaManager;
import com.lannevan.common.media.MediaType;
import com.lannevan.common.media.UpLoadManager;
import com.lannevan.common.media.UploadFilesCallback;
import com.lannevan.common.media.album.bean.PAVC;
import com.lannevan.mine.FeedbackActivity;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** The picker's answer compressed by MediaManager, then stored on the server with the credentials of /file/getSTSAuth. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UploadTest extends RiderTestCase {
    /**
     * Appended by every compress callback and cleared only where a test does so, so size-based
     * waits count results from all earlier compress calls in the same test.
     */
    private final List<File> mCompressed = new ArrayList<>();
    /**
     * Overwritten by each callback, so it holds the type of the most recent result only.
     */
    private int mMediaType;

    @Test
    public void chosenImagesAreCompressedAndStoredOnTheServer() throws Exception {
        logIn();
        Activity form = launch(FeedbackActivity.class, null);
        // The two sizes give two expected outcomes: the 2000x1500 image should come back as a new
        // file, and the 200x150 one as the source file itself.
        File big = jpeg("big.jpg", 2000, 1500);
        File small = jpeg("small.jpg", 200, 150);
        compress(form, 120, big, small);
        waitFor("compression", () -> mCompressed.size() == 2);
        assertEquals(MediaType.MEDIA_IMAGE, mMediaType);
        // The results are checked by index, so the test relies on the callback keeping input
        // order. The first lies in the app's external pictures directory, which means a new file
        // was written there.
        assertEquals(form.getExternalFilesDir(Environment.DIRECTORY_PICTURES), mCompressed.get(0).getParentFile());
        // File equality compares paths, so the small image is handed back unchanged rather than
        // rewritten.
        assertEquals(small, mCompressed.get(1));

        // Credentials are requested for the compressed files, so the names and sizes sent are
        // those of the outputs, not the picked originals.
        OSS oss = sts(mCompressed);
        List<MediaInfo> stored = upload(oss, mCompressed);
        // The stored paths go into a set, so the check below does not depend on the order in which
        // the upload reports them.
        Set<String> keys = new HashSet<>();
        for (MediaInfo info : stored) {
            keys.add(info.getPath());
        }
        for (int i = 0; i < 2; i++) {
            // The key is built as dir plus the i-th upload name plus ".jpg". With a dir of
            // "appeal/" and a name of "n0" it would be "appeal/n0.jpg".
            String key = oss.getDir() + oss.getUploadNameList().get(i) + ".jpg";
            assertTrue(keys.contains(key));
            // The download is compared with the compressed file, not the original, since that is
            // what was uploaded.
            assertArrayEquals(Files.readAllBytes(mCompressed.get(i).toPath()), get(oss, key));
        }
    }

    @Test
    public void videoIsCopiedUnderProgressAndStoredAsMp4AndAFailureClosesTheProgress() throws Exception {
        logIn();
        Activity form = launch(FeedbackActivity.class, null);
        // gone.mp4 is never created, so this request takes the failure path. Request code 121
        // makes compress label the file video/mp4.
        compress(form, 121, new File(form.getCacheDir(), "gone.mp4"));
        waitFor("the failure", () -> app.getString(R.string.video_handle_error).equals(ShadowToast.getTextOfLatestToast()));
        // After the error toast, the progress dialog must no longer be showing.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());

        File clip = new File(form.getCacheDir(), "clip.mp4");
        // Twelve arbitrary bytes are enough here, because the test only checks that the same bytes
        // come back from storage.
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        compress(form, 121, clip);
        // This is checked straight after compress returns and before any wait, so the dialog is on
        // screen while the copy is still running.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor("the copy", () -> mCompressed.size() == 1);
        assertEquals(MediaType.MEDIA_VIDEO, mMediaType);
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        // The copy lands in the app's external movies directory.
        assertEquals(form.getExternalFilesDir(Environment.DIRECTORY_MOVIES), mCompressed.get(0).getParentFile());

        OSS oss = sts(mCompressed);
        String key = upload(oss, mCompressed).get(0).getPath();
        assertEquals(oss.getDir() + oss.getUploadNameList().get(0) + ".mp4", key);
        // Compared with the source clip, so the video is stored byte for byte as picked.
        assertArrayEquals(Files.readAllBytes(clip.toPath()), get(oss, key));
    }

    @Test
    public void aFailedImageOrVideoStillReturnsTheOthers() throws Exception {
        logIn();
        Activity form = launch(FeedbackActivity.class, null);
        File broken = new File(app.getCacheDir(), "broken.jpg");
        // 200 KiB of zeros under a .jpg name. The test expects this file to produce no result
        // while the valid image in the same batch still comes back.
        Files.write(broken.toPath(), new byte[200 * 1024]);
        compress(form, 120, jpeg("small.jpg", 200, 150), broken);
        waitFor("the image that compressed", () -> mCompressed.size() == 1);

        // Without the clear, the image left from the first half would already satisfy the size
        // check, and the wait would return before the video was handled.
        mCompressed.clear();
        File clip = new File(form.getCacheDir(), "clip.mp4");
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        // The missing file comes first, so a failure early in the list must not stop later
        // entries.
        compress(form, 121, new File(form.getCacheDir(), "gone.mp4"), clip);
        waitFor("the video that was copied", () -> mCompressed.size() == 1);
        // the failed one leaves no empty file behind
        assertArrayEquals(new File[]{mCompressed.get(0)}, form.getExternalFilesDir(Environment.DIRECTORY_MOVIES).listFiles());
    }

    /** Five uploads answered at the same moment finish on the SDK's five threads: success comes once, with every file. */
    @Test
    public void uploadsFinishingTogetherReportOnceWithEveryFile() throws Exception {
        // The barrier's five parties match the five pool threads, so five request handlers block
        // until all have arrived and then answer at once.
        CyclicBarrier together = new CyclicBarrier(5);
        // Port 0 lets the system pick a free loopback port, which is read back when building the
        // host.
        HttpServer oss = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        oss.setExecutor(Executors.newFixedThreadPool(5));
        oss.createContext("/", ex -> {
            // The body is read fully before replying, so the client finishes sending before the
            // barrier holds the thread.
            ex.getRequestBody().readAllBytes();
            try {
                // If five requests do not arrive within five seconds, the barrier breaks. The
                // reset makes it usable for later batches, and the handler still replies below.
                together.await(5, TimeUnit.SECONDS);
            } catch (Exception e) {
                together.reset();
            }
            ex.getResponseHeaders().set("ETag", "\"0\"");
            // A length of -1 sends the 200 with no body. The ETag header is set on every reply.
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        oss.start();
        try {
            List<File> files = new ArrayList<>();
            OSS answer = new OSS();
            // The host comes from the bound address, so uploads go to this server rather than the
            // configured one.
            answer.setHost("http://" + oss.getAddress().getHostString() + ":" + oss.getAddress().getPort());
            answer.setAccessKeyId("STS.key");
            answer.setAccessKeySecret("secret");
            answer.setSecurityToken("token");
            answer.setBucketName("rider-local");
            answer.setDir("appeal/");
            answer.setUploadNameList(new ArrayList<>());
            // 60 one-byte files, each paired with an upload name n0 to n59 at the same index.
            for (int i = 0; i < 60; i++) {
                files.add(new File(app.getCacheDir(), i + ".jpg"));
                Files.write(files.get(i).toPath(), new byte[]{(byte) i});
                answer.getUploadNameList().add("n" + i);
            }
            // Eight rounds repeat the same upload, because a single correct report must hold every
            // time, not just once.
            for (int round = 0; round < 8; round++) {
                List<Integer> reports = new ArrayList<>();
                UpLoadManager.getInstance().uploadFile(answer, app, files, new UploadFilesCallback() {
                    @Override
                    public void filesSuccessCallback(Object object) {
                        // The callbacks may come from different upload threads, so each write to
                        // reports is synchronized.
                        synchronized (reports) {
                            reports.add(((List<?>) object).size());
                        }
                    }

                    @Override
                    public void filesFailedCallback(String msg) {
                        synchronized (reports) {
                            reports.add(-1);
                        }
                    }
                });
                waitFor("every file", () -> !reports.isEmpty());
                // After the first report, 200 ms more are pumped so that any second report would
                // arrive before the assertion. A failure shows up as -1.
                pump(200);
                assertEquals(List.of(60), reports);
            }
        } finally {
            oss.stop(0);
        }
    }

    /** What the picker hands back, given to MediaManager as the feedback form does. */
    private void compress(Activity form, int requestCode, File... files) {
        // One PAVC per file, in argument order.
        ArrayList<PAVC> chosen = new ArrayList<>();
        for (File file : files) {
            // Request code 120 gives image/jpeg and any other code gives video/mp4. The size is
            // File.length as text, which is 0 for a file that does not exist.
            chosen.add(new PAVC(file.getPath(), file.getName(), requestCode == 120 ? "image/jpeg" : "video/mp4",
                    String.valueOf(file.length()), "1000", 1));
        }
        // The list travels under the "pavc" extra with RESULT_OK. The callback ignores params and
        // keeps only the files and the media type.
        new MediaManager().handleResultDate(form, requestCode, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("pavc", chosen),
                (params, compressed, mediaType) -> {
                    mCompressed.addAll(compressed);
                    mMediaType = mediaType;
                });
    }

    /** The credentials, asked for as the form's view models do. */
    private static OSS sts(List<File> files) {
        // The request sends the fileParams of the given files, a fixed fileType and the "mid"
        // header as id. blockingFirst waits for the first response on the calling thread.
        RespDTO<OSS> answer = RetrofitManager.getInstance().getCommonService().mediaPermission(Map.of(
                "originalFileInfoArr", UpLoadManager.getInstance().fileParams(files), "fileType", "feedbackFileRider",
                "id", RiderHeaderManager.getInstance().getHeader("mid"))).blockingFirst();
        // A returnCode of 0 is required before the result is used.
        assertEquals(0, answer.returnCode);
        return answer.result;
    }

    @SuppressWarnings("unchecked")
    private List<MediaInfo> upload(OSS oss, List<File> files) {
        List<MediaInfo> stored = new ArrayList<>();
        // A one-element array lets the anonymous callback record a failure message that the
        // enclosing method can read.
        String[] failure = new String[1];
        UpLoadManager.getInstance().uploadFile(oss, app, files, new UploadFilesCallback() {
            @Override
            public void filesSuccessCallback(Object object) {
                stored.addAll((List<MediaInfo>) object);
            }

            @Override
            public void filesFailedCallback(String msg) {
                failure[0] = msg;
            }
        });
        // The wait ends either when every file is reported or when a failure arrives, and any
        // failure message then fails the test.
        waitFor("the upload", () -> stored.size() == files.size() || failure[0] != null);
        assertNull(failure[0]);
        return stored;
    }

    private static byte[] get(OSS oss, String key) throws Exception {
        // Objects are fetched from DEV_COMMON_URL followed by the bucket name and the key, and the
        // whole body is read.
        try (InputStream in = new URL(BuildConfig.DEV_COMMON_URL + "/" + oss.getBucketName() + "/" + key).openStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * Writes a width by height bitmap from DeviceMedia as JPEG at quality 95 into the cache
     * directory, replacing any earlier file with that name.
     */
    private File jpeg(String name, int width, int height) throws Exception {
        File file = new File(app.getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            DeviceMedia.jpeg(width, height).compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }
}
