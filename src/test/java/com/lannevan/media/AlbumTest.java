/*
 * Tests the album picker on media written by `DeviceMedia` under native graphics: the grid, the
 * folder menu, the preview mode, the selection limits and the camera. Each test launches
 * `AlbumChooseActivity` directly or from the feedback form, then taps grid tiles through `tap`.
 * `chosen` reads the picker's result intent to check the outcome. Tile 0 is the camera; images
 * follow in order of `DeviceMedia`'s last argument, largest first, as the tap positions in every
 * test bear out.
 */
package com.lannevan.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.R;
import com.lannevan.RiderTestCase;
import com.lannevan.common.media.Image.Image;
import com.lannevan.common.media.ImageAdapter;
import com.lannevan.common.media.album.AlbumChooseActivity;
import com.lannevan.common.media.album.AlbumRetrievalActivity;
import com.lannevan.common.media.album.StatusChangeView;
import com.lannevan.common.media.album.bean.PAVC;
import com.lannevan.mine.FeedbackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** The album picker as the feedback form opens it, its folders, preview, selection rules and the camera. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumTest extends RiderTestCase {

    @Test
    public void feedbackFormGetsTheChosenImagesCompressed() throws Exception {
        logIn();
        DeviceMedia media = new DeviceMedia(app);
        File big = media.image("DCIM/Camera", "big.jpg", 2000, 1500, 100);
        // `big` gets 100 and `small` 300, so the grid reads camera, `small`, `shot`, `big`.
        File small = media.image("DCIM/Camera", "small.jpg", 200, 150, 300);
        media.image("Pictures/Screenshots", "shot.jpg", 200, 150, 200);
        FeedbackActivity feedback = launch(FeedbackActivity.class, null);
        RecyclerView voucher = feedback.findViewById(R.id.rv_voucher);
        voucher.getChildAt(0).findViewById(R.id.cl_parent).performClick();
        pump(100);
        // The voucher tile opens the picker for a result, and that queued intent is used below to
        // start the picker by hand.
        ShadowActivity.IntentForResult pick = shadowOf(feedback).getNextStartedActivityForResult();

        AlbumChooseActivity picker = launch(AlbumChooseActivity.class, pick.intent);
        RecyclerView grid = picker.findViewById(R.id.rv_album);
        // Four tiles: the camera tile plus all three images across both folders.
        assertEquals(4, grid.getAdapter().getItemCount());
        // after the camera tile the newest comes first
        tap(picker, 1);
        tap(picker, 3);
        picker.findViewById(R.id.rl_complete).performClick();
        // Paths come back in tap order, not grid order.
        assertEquals(List.of(small.getPath(), big.getPath()), chosen(picker));
        // The picker's result is delivered back to the form as the system would deliver it.
        shadowOf(feedback).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // Three tiles: the two chosen images plus a trailing tile whose path is an `Integer`, not
        // a file path.
        waitFor("the compressed images", () -> voucher.getAdapter().getItemCount() == 3);
        List<Image> tiles = ((ImageAdapter) voucher.getAdapter()).getDataList();
        // The small image keeps its own path. The big one is replaced by a smaller copy in the
        // app's external Pictures folder.
        assertEquals(small.getPath(), tiles.get(0).getPathAddress());
        File compressed = new File((String) tiles.get(1).getPathAddress());
        assertEquals(feedback.getExternalFilesDir(Environment.DIRECTORY_PICTURES), compressed.getParentFile());
        assertTrue(compressed.length() < big.length());
        assertTrue(tiles.get(2).getPathAddress() instanceof Integer);
    }

    @Test
    public void foldersFilterTheGridAndPreviewOpensTheViewer() throws Exception {
        DeviceMedia media = new DeviceMedia(app);
        media.image("DCIM/Camera", "a.jpg", 200, 150, 100);
        media.image("DCIM/Camera", "b.jpg", 200, 150, 300);
        File shot = media.image("Pictures/Screenshots", "shot.jpg", 200, 150, 200);
        AlbumChooseActivity picker = launch(AlbumChooseActivity.class, AlbumChooseActivity.newInstance(app, 0, 9, 1, true));
        picker.findViewById(R.id.rl_menu).performClick();
        pump(100);
        RecyclerView menu = picker.findViewById(R.id.rv_album_menu);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < menu.getChildCount(); i++) {
            names.add(((TextView) menu.getChildAt(i).findViewById(R.id.tv_photos_name)).getText().toString());
        }
        // The menu names a folder by its path relative to the external storage root.
        String screenshots = shot.getParent().replace("/storage/emulated/0/", "");
        // The first entry is the all-images entry, with a count of 3; the screenshots folder shows
        // a count of 1.
        assertTrue(names.toString(), names.get(0).equals("所有 (3)") && names.contains(screenshots + " (1)"));

        menu.getChildAt(names.indexOf(screenshots + " (1)")).performClick();
        pump(100);
        assertEquals(screenshots, ((TextView) picker.findViewById(R.id.tv_menu)).getText().toString());
        RecyclerView grid = picker.findViewById(R.id.rv_album);
        // Two tiles: the camera tile plus the one screenshot.
        assertEquals(2, grid.getAdapter().getItemCount());

        // After this tap the slider reads as preview mode and the grid drops the camera tile, so
        // position 0 is the screenshot.
        picker.findViewById(R.id.rl_bg).performClick();
        pump(300);
        assertEquals("预览", ((TextView) picker.findViewById(R.id.tv_slider)).getText().toString());
        assertEquals(1, grid.getAdapter().getItemCount());
        tap(picker, 0);
        Intent view = shadowOf(picker).getNextStartedActivity();
        assertEquals(AlbumRetrievalActivity.class.getName(), view.getComponent().getClassName());
        // The viewer receives the tapped image's path under `urls`, with `type` set to
        // `SHOW_IMAGE`.
        assertEquals(List.of(shot.getPath()), view.getStringArrayListExtra("urls"));
        assertEquals(AlbumRetrievalActivity.SHOW_IMAGE, view.getIntExtra("type", 0));
    }

    @Test
    public void emptyDeviceOffersTheCameraAndAnEmptyFolderList() {
        new DeviceMedia(app);
        AlbumChooseActivity picker = launch(AlbumChooseActivity.class, AlbumChooseActivity.newInstance(app, 0, 9, 1, true));
        // With no media, only the camera tile remains.
        assertEquals(1, ((RecyclerView) picker.findViewById(R.id.rv_album)).getAdapter().getItemCount());
        picker.findViewById(R.id.rl_menu).performClick();
        pump(100);
        RecyclerView menu = picker.findViewById(R.id.rv_album_menu);
        assertEquals("所有 (0)", ((TextView) menu.getChildAt(0).findViewById(R.id.tv_photos_name)).getText().toString());
        picker.findViewById(R.id.rl_bg).performClick();
        pump(300);
        // The menu is closed and reopened, and its all-images entry still shows a count of 0.
        picker.findViewById(R.id.rl_menu).performClick();
        picker.findViewById(R.id.rl_menu).performClick();
        pump(100);
        assertEquals("所有 (0)", ((TextView) menu.getChildAt(0).findViewById(R.id.tv_photos_name)).getText().toString());
    }

    @Test
    public void refusesGifsBrokenImagesMixedTypesAndPicksBeyondTheLimit() throws Exception {
        DeviceMedia media = new DeviceMedia(app);
        File a = media.image("DCIM/Camera", "a.jpg", 200, 150, 100);
        File b = media.image("DCIM/Camera", "b.jpg", 200, 150, 200);
        media.image("DCIM/Camera", "c.jpg", 200, 150, 300);
        // `other` writes raw bytes with a given MIME type. Its last argument is null for images
        // and a duration for videos.
        media.other("DCIM/Camera", "d.gif", "image/gif", new byte[]{'G', 'I', 'F', '8', '9', 'a'}, 400, null);
        media.other("DCIM/Camera", "e.jpg", "image/jpeg", new byte[]{1, 2, 3}, 500, null);
        // 7 chosen earlier on the form, 9 at most: two more
        AlbumChooseActivity picker = launch(AlbumChooseActivity.class, AlbumChooseActivity.newInstance(app, 7, 9, 1, true));
        tap(picker, 1);
        assertEquals("图片损坏，请重新选择", ShadowToast.getTextOfLatestToast());
        tap(picker, 2);
        assertEquals("不能上传gif图片", ShadowToast.getTextOfLatestToast());
        tap(picker, 4);
        tap(picker, 5);
        tap(picker, 3);
        assertEquals("无法继续选择，最多只能选择9张图片！", ShadowToast.getTextOfLatestToast());
        picker.findViewById(R.id.rl_complete).performClick();
        // Only the two accepted taps are returned, in tap order.
        assertEquals(List.of(b.getPath(), a.getPath()), chosen(picker));

        media.other("Movies", "empty.mp4", "video/mp4", new byte[]{0, 0, 0, 24}, 600, 0L);
        File clip = media.other("Movies", "clip.mp4", "video/mp4", new byte[]{0, 0, 0, 24}, 700, 5000L);
        AlbumChooseActivity videos = launch(AlbumChooseActivity.class, AlbumChooseActivity.newInstance(app, 0, 1, 2, true));
        // `clip` (700) sits at 1 and `empty` (600) at 2. A zero duration is refused as a broken
        // video.
        tap(videos, 2);
        assertEquals("视频损坏，请重新选择", ShadowToast.getTextOfLatestToast());
        tap(videos, 1);
        videos.findViewById(R.id.rl_complete).performClick();
        assertEquals(List.of(clip.getPath()), chosen(videos));
        // videos can't join images chosen before
        AlbumChooseActivity mixed = launch(AlbumChooseActivity.class, AlbumChooseActivity.newInstance(app, 2, 3, 2, true));
        // With 2 counted as already chosen, tapping the clip at position 1 is refused with the
        // mixed-types toast.
        tap(mixed, 1);
        assertEquals("您已选择过图片，不能同时选择图片和视频", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cameraShotThroughTheFileProviderIsReturned() throws Exception {
        new DeviceMedia(app);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        // Without a resolvable camera activity, the capture intent would have no target;
        // registering one lets the picker start it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        AlbumChooseActivity picker = launch(AlbumChooseActivity.class, AlbumChooseActivity.newInstance(app, 0, 9, 1, true));
        tap(picker, 0);
        ShadowActivity.IntentForResult capture = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output uri must belong to the app's file provider, so the camera app can write to
        // it.
        assertEquals("com.lannevan.bearsbuyhomeriders.provider", output.getAuthority());
        // the camera app writes its picture through the granted uri
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            DeviceMedia.jpeg(64, 48).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(picker).receiveResult(capture.intent, Activity.RESULT_OK, null);

        // A successful capture finishes the picker at once, with one image entry in `pavc`.
        assertTrue(picker.isFinishing());
        PAVC shot = shadowOf(picker).getResultIntent().<PAVC>getParcelableArrayListExtra("pavc").get(0);
        assertEquals("image", shot.getType());
        File file = new File(shot.getPath());
        // The shot is saved to a `rider` folder under the public DCIM directory, and it is not
        // empty.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "rider"), file.getParentFile());
        assertTrue(file.length() > 0);

        // the system rebuilds the picker while the camera app is in front
        ActivityController<AlbumChooseActivity> rebuilt = Robolectric.buildActivity(AlbumChooseActivity.class,
                AlbumChooseActivity.newInstance(app, 0, 9, 1, true)).setup();
        tap(rebuilt.get(), 0);
        Uri second = shadowOf(rebuilt.get()).getNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // `recreate` rebuilds the activity. The later result must still resolve to the file named
        // in the uri handed to the camera before the rebuild.
        rebuilt.recreate();
        shadowOf(rebuilt.get()).callOnActivityResult(AlbumChooseActivity.REQUEST_IMAGE_CAPTURE, Activity.RESULT_OK, null);
        // The returned file's name must equal the uri's last path segment.
        assertEquals(second.getLastPathSegment(), new File(chosen(rebuilt.get()).get(0)).getName());
    }

    @Test
    public void grantingThePermissionsFillsThePickerAndItsToggleWorksWhenBuiltInCode() throws Exception {
        new DeviceMedia(app).image("DCIM/Camera", "a.jpg", 200, 150, 100);
        // With permissions denied, the picker requests them instead of loading media.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AlbumChooseActivity picker = launch(AlbumChooseActivity.class, AlbumChooseActivity.newInstance(app, 0, 9, 1, true));
        String[] asked = shadowOf(picker).getLastRequestedPermission().requestedPermissions;
        shadowOf(app).grantPermissions(asked);
        // `new int[n]` is all zeros, which is `PERMISSION_GRANTED`, so every requested permission
        // reads as granted.
        picker.onRequestPermissionsResult(0, asked, new int[asked.length]);
        pump(100);
        // Two tiles: the camera tile plus the one image, loaded only after the grant.
        assertEquals(2, ((RecyclerView) picker.findViewById(R.id.rv_album)).getAdapter().getItemCount());

        // The toggle is built from code rather than inflated from a layout, and `changeToOff`
        // still shows the preview label.
        StatusChangeView toggle = new StatusChangeView(picker);
        toggle.changeToOff();
        pump(300);
        assertEquals("预览", ((TextView) toggle.findViewById(R.id.tv_slider)).getText().toString());
    }

    private static List<String> chosen(Activity picker) {
        List<String> paths = new ArrayList<>();
        // Reads the `pavc` list from the result intent, so the picker must have set a result, for
        // example after completing or after a capture.
        for (PAVC pavc : shadowOf(picker).getResultIntent().<PAVC>getParcelableArrayListExtra("pavc")) {
            paths.add(pavc.getPath());
        }
        return paths;
    }

    private static void tap(Activity picker, int position) {
        RecyclerView grid = picker.findViewById(R.id.rv_album);
        // The position must be laid out, or the holder is null. The click goes to the `rl_image`
        // inside the tile, not to the tile root.
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl_image).performClick();
        pump(50);
    }
}
