/*
 * Robolectric tests of the feedback screen opened from the mine tab. They cover the text counter
 * and submit rules, attaching images or a video through the album picker result, and submitting to
 * the backend server, then reading the entry back through the history API. They also cover history
 * paging, recreation and failed loads. openFeedback sets mFeedback and mForm, so it must run
 * before list, tile, pick and counter; the recreation test sets both by hand instead.
 * BackendServer.stop and start switch the server off and on between steps so that a test can check
 * failure handling.
 */
package com.lannevan.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.api.RetrofitManager;
import com.lannevan.api.dto.HeaderDTO;
import com.lannevan.api.suggestion.Suggestion;
import com.lannevan.common.event.common.BaseActivityEvent;
import com.lannevan.common.media.album.AlbumChooseActivity;
import com.lannevan.common.media.album.AlbumRetrievalActivity;
import com.lannevan.common.media.album.bean.PAVC;
import com.lannevan.stub.server.BackendServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class FeedbackTest extends MineTestCase {
    /**
     * The activity under test; pick reads started activities from it and sends picker results back
     * through its shadow.
     */
    private FeedbackActivity mFeedback;
    /**
     * Root view of fragment 0, the form page; every view lookup in the helpers searches only this
     * tree.
     */
    private View mForm;

    /**
     * Logs in through openMine, taps the suggestion row and takes the activity that was started.
     * It then waits until the type list holds 4 entries, which happens once the types have loaded.
     */
    private void openFeedback() {
        openMine();
        mMine.findViewById(R.id.custom_suggesting).performClick();
        mFeedback = (FeedbackActivity) launchNext();
        mForm = mFeedback.getSupportFragmentManager().getFragments().get(0).getView();
        waitFor("types", () -> list(R.id.rv_suggest_type).getAdapter().getItemCount() == 4);
    }

    /**
     * Measures the list 720 wide (exact) and at most 2000 high, then lays it out. Without a layout
     * the RecyclerView binds no holders and findViewHolderForAdapterPosition gives null. The
     * layout is redone on each call so that items added by earlier picks get holders too.
     */
    private RecyclerView list(int id) {
        RecyclerView rv = mForm.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
        return rv;
    }

    private View tile(int position) {
        // A position that is not laid out has no holder, so reading itemView throws a
        // NullPointerException rather than failing an assertion.
        return list(R.id.rv_voucher).findViewHolderForAdapterPosition(position).itemView;
    }

    /** A small real JPEG on the device storage, as the album picker would list it. */
    private static File jpeg(String name) throws Exception {
        // The file goes under DCIM/Camera on external storage, and the result of mkdirs is
        // ignored. Tests that write the same name overwrite the file.
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        dir.mkdirs();
        File file = new File(dir, name);
        // A 64 by 48 RGB image with one pixel set, written as JPEG. Its exact bytes are compared
        // later with what the server hands back.
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        image.setRGB(10, 10, 0xFF8800);
        ImageIO.write(image, "jpg", file);
        return file;
    }

    /** Taps a placeholder tile and hands back what the album picker returns for these files. */
    private void pick(int tile, String mime, File... files) {
        // The permissions are granted in the shadow application before the tap, so checks made
        // during the tap see them as granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        tile(tile).performClick();
        pump(100);
        // Takes the request the tap started and checks that it targets the album chooser.
        // receiveResult then answers that same intent, so the request code matches.
        ShadowActivity.IntentForResult picker = shadowOf(mFeedback).getNextStartedActivityForResult();
        assertEquals(AlbumChooseActivity.class.getName(), picker.intent.getComponent().getClassName());
        // Every file becomes one PAVC with its path and the same mime type, sent under the "pavc"
        // extra as the picker's result.
        ArrayList<PAVC> picked = new ArrayList<>();
        for (File f : files) {
            PAVC pavc = new PAVC();
            pavc.setPath(f.getPath());
            pavc.setType(mime);
            picked.add(pavc);
        }
        shadowOf(mFeedback).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("pavc", picked));
        pump(300);
    }

    /**
     * The counter is found by its text, the first TextView ending in "/120".
     */
    private TextView counter() {
        return findText((ViewGroup) mForm, "/120");
    }

    /**
     * Depth-first search that returns the first TextView whose text ends with suffix. It searches
     * a matching subgroup twice, and gives null when nothing matches.
     */
    private static TextView findText(ViewGroup group, String suffix) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof TextView && ((TextView) v).getText().toString().endsWith(suffix)) {
                return (TextView) v;
            }
            if (v instanceof ViewGroup && findText((ViewGroup) v, suffix) != null) {
                return findText((ViewGroup) v, suffix);
            }
        }
        return null;
    }

    @Test
    public void feedbackWithAPickedImageIsUploadedAndSubmitted() throws Exception {
        openFeedback();
        File photo = jpeg("IMG_0001.jpg");
        EditText text = mForm.findViewById(R.id.et_appeal_reason);
        View submit = mForm.findViewById(R.id.bt_confirm_login);
        // The text is 5 characters with its spaces, but the counter shows 3, so the counted length
        // excludes the surrounding spaces; at 3 the button stays disabled.
        text.setText(" 太慢了 ");
        pump(100);
        assertEquals("3/120", text(counter()));
        assertFalse(submit.isEnabled());
        String details = "接单页面偶尔刷新不出来新订单";
        text.setText(details);
        pump(100);
        // The details text has 14 characters, so the counter reads "14/120" and submit becomes
        // enabled.
        assertEquals(details.length() + "/120", text(counter()));
        assertTrue(submit.isEnabled());
        submit.performClick();
        // Submitting without a chosen type is refused with a toast.
        assertEquals(app.getString(R.string.select_suggest_type), ShadowToast.getTextOfLatestToast());

        // Type position 1 is read back below as "页面问题".
        list(R.id.rv_suggest_type).findViewHolderForAdapterPosition(1).itemView.performClick();
        pick(0, "image/jpeg", photo);
        // The grid has 2 items: the picked photo and a placeholder tile.
        assertEquals(2, list(R.id.rv_voucher).getAdapter().getItemCount());
        submit.performClick();
        waitFor("submitted", mFeedback::isFinishing);
        assertEquals(app.getString(R.string.appeal_order_success), ShadowToast.getTextOfLatestToast());

        // Asks for page 1 of this rider's history with 30 rows. Row 0 is expected to be the entry
        // just sent.
        Map<String, String> query = new HashMap<>();
        query.put("userName", MOBILE);
        query.put("current", "1");
        query.put("userFrom", "3");
        query.put("size", "30");
        Suggestion sent = RetrofitManager.getInstance().getBusService().feedbackHistory(query).blockingFirst().result.getRows().get(0);
        assertEquals("页面问题", sent.getTypes());
        assertEquals(details, sent.getDetails());
        assertEquals(1, sent.getPicturesList().size());
        // Downloads the stored picture URL and compares its bytes with the local file, so the
        // upload must carry the file unchanged.
        try (InputStream in = new URL(sent.getPicturesList().get(0)).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void nineImagesOrOneVideoFillTheGridAndDeletingBringsTheTilesBack() throws Exception {
        openFeedback();
        File[] photos = new File[9];
        for (int i = 0; i < 9; i++) {
            // Names run from IMG_100.jpg to IMG_108.jpg.
            photos[i] = jpeg("IMG_10" + i + ".jpg");
        }
        pick(0, "image/jpeg", photos[0], photos[1]);
        assertEquals(3, list(R.id.rv_voucher).getAdapter().getItemCount());
        pick(2, "image/jpeg", photos[2], photos[3], photos[4], photos[5], photos[6], photos[7], photos[8]);
        assertEquals(9, list(R.id.rv_voucher).getAdapter().getItemCount());
        tile(3).findViewById(R.id.iv_delete).performClick();
        pump(100);
        assertEquals(9, list(R.id.rv_voucher).getAdapter().getItemCount());
        for (int i = 0; i < 8; i++) {
            tile(0).findViewById(R.id.iv_delete).performClick();
            pump(100);
        }
        assertEquals(2, list(R.id.rv_voucher).getAdapter().getItemCount());

        File video = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/VID_0001.mp4");
        // 2048 zero bytes under an .mp4 name. Only the path and the mime type given to pick reach
        // the grid.
        Files.write(video.toPath(), new byte[2048]);
        pick(1, "video/mp4", video);
        // A single video fills the grid as 1 item and shows the play icon. Deleting it brings back
        // the 2 empty tiles.
        assertEquals(1, list(R.id.rv_voucher).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, tile(0).findViewById(R.id.iv_play).getVisibility());
        tile(0).findViewById(R.id.iv_delete).performClick();
        pump(100);
        assertEquals(2, list(R.id.rv_voucher).getAdapter().getItemCount());
    }

    @Test
    public void historyListsFeedbackPageByPageAndOpensItsMedia() {
        openFeedback();
        // Seeds 30 entries straight through the API. Only the 30th has pictures: two relative
        // paths joined by "|".
        for (int i = 1; i <= 30; i++) {
            Map<String, String> form = new HashMap<>();
            form.put("userName", MOBILE);
            form.put("types", "其他");
            form.put("details", "第" + i + "条反馈内容，长度够十个字");
            if (i == 30) {
                form.put("pictures", "portrait/1001.png|goods/1.png");
            }
            RetrofitManager.getInstance().getBusService().feedbackSuggest(form).blockingFirst();
        }
        // The toolbar's right button shows the history page, fragment 1, and hides the form page.
        mForm.findViewById(R.id.base_toolbar_right).performClick();
        pump(100);
        View history = mFeedback.getSupportFragmentManager().getFragments().get(1).getView();
        RecyclerView rows = history.findViewById(R.id.recview);
        waitFor("page 1", () -> rows.getAdapter().getItemCount() == 30);
        assertTrue(mFeedback.getSupportFragmentManager().getFragments().get(0).isHidden());

        // Row 0 is the 30th seeded entry, the one with 2 pictures.
        RecyclerView media = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_media);
        assertEquals(2, media.getAdapter().getItemCount());
        media.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv).performClick();
        Intent viewer = shadowOf(app).getNextStartedActivity();
        assertEquals(AlbumRetrievalActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer gets type 120 and both URLs; the relative path is resolved under the server's
        // "/rider-local/" base.
        assertEquals(120, viewer.getIntExtra("type", 0));
        List<String> urls = viewer.getStringArrayListExtra("urls");
        assertEquals(2, urls.size());
        assertTrue(urls.get(1).endsWith("/rider-local/goods/1.png"));

        rows.scrollToPosition(29);
        pump(100);
        // Dragging from y 600 to 100 at the bottom of the list loads more; the count of 31 shows
        // that a second page was appended.
        drag(history.findViewById(R.id.refresh_view_order_list), 600, 100);
        waitFor("page 2", () -> rows.getAdapter().getItemCount() == 31);
        // Back from history shows the form page again instead of closing the activity.
        mFeedback.onBackPressed();
        pump(100);
        assertFalse(mFeedback.getSupportFragmentManager().getFragments().get(0).isHidden());
    }

    @Test
    public void recreatedFeedbackKeepsItsTwoPagesAndTakesAPickerResult() throws Exception {
        logIn();
        // Builds the activity directly, so no mine tab is involved, then recreates it to test the
        // restored state.
        ActivityController<FeedbackActivity> controller = Robolectric.buildActivity(FeedbackActivity.class).setup().visible();
        pump(300);
        controller.recreate();
        mFeedback = controller.get();
        pump(300);
        List<Fragment> pages = mFeedback.getSupportFragmentManager().getFragments();
        // After recreation exactly 2 fragments sit in R.id.frame, so the restored pages are reused
        // rather than added again.
        assertEquals(2, pages.stream().filter(f -> f.getId() == R.id.frame).count());
        mForm = pages.get(0).getView();
        mForm.findViewById(R.id.base_toolbar_right).performClick();
        pump(100);
        assertTrue(pages.get(0).isHidden());
        mFeedback.onBackPressed();
        pump(100);
        assertFalse(pages.get(0).isHidden());

        PAVC pavc = new PAVC();
        pavc.setPath(jpeg("IMG_0002.jpg").getPath());
        pavc.setType("image/jpeg");
        ArrayList<PAVC> picked = new ArrayList<>(List.of(pavc));
        // The picker result is delivered to the form fragment directly with request code 120. The
        // grid then holds the photo and a placeholder.
        pages.get(0).onActivityResult(120, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("pavc", picked));
        pump(300);
        assertEquals(2, list(R.id.rv_voucher).getAdapter().getItemCount());
    }

    @Test
    public void appealPathShowsItsOnePageWhateverEventArrives() {
        ArrayList<String> reasons = new ArrayList<>(List.of("超时"));
        // Opened with a list of reasons under "request_suggest", which makes this the appeal path.
        FeedbackActivity appeal = launch(FeedbackActivity.class, new Intent(app, FeedbackActivity.class).putStringArrayListExtra("request_suggest", reasons));
        // Even after event code 2002 the activity still holds one fragment.
        appeal.onEvent(new BaseActivityEvent<>(2002));
        pump(100);
        assertEquals(1, appeal.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void typesThatFailToLoadSaySo() {
        openMine();
        // The server stops before launch, so loading the types fails and the no-network toast
        // appears.
        BackendServer.stop();
        mMine.findViewById(R.id.custom_suggesting).performClick();
        launchNext();
        waitFor("no-network toast", () -> app.getString(R.string.common_net_unavailable).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aFailedSubmitEndsTheLoadingAndSaysSo() throws Exception {
        openFeedback();
        ((EditText) mForm.findViewById(R.id.et_appeal_reason)).setText("接单页面偶尔刷新不出来新订单");
        list(R.id.rv_suggest_type).findViewHolderForAdapterPosition(1).itemView.performClick();
        pump(100);
        // The first submit, without media, fails with the server down.
        BackendServer.stop();
        mForm.findViewById(R.id.bt_confirm_login).performClick();
        waitFor("no-network toast", () -> app.getString(R.string.common_net_unavailable).equals(ShadowToast.getTextOfLatestToast()));

        pick(0, "image/jpeg", jpeg("IMG_0003.jpg"));
        // The toast is reset so that waitFor sees a toast from the second submit and not the one
        // left over from the first.
        ShadowToast.reset();
        mForm.findViewById(R.id.bt_confirm_login).performClick();
        View loading = mFeedback.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.base_trans_loading);
        waitFor("no-network toast", () -> app.getString(R.string.common_net_unavailable).equals(ShadowToast.getTextOfLatestToast()));
        pump(100);
        // After the failed submit the loading overlay is gone and the screen stays open.
        assertEquals(View.GONE, loading.getVisibility());
        assertFalse(mFeedback.isFinishing());
    }

    @Test
    public void historyEndsEveryLoadThatFailsAndLosesNoPage() throws Exception {
        openFeedback();
        // Seeds 30 entries; this test has no picture entry.
        seedFeedback(30);
        mForm.findViewById(R.id.base_toolbar_right).performClick();
        pump(100);
        View history = mFeedback.getSupportFragmentManager().getFragments().get(1).getView();
        RecyclerView rows = history.findViewById(R.id.recview);
        ViewGroup refresh = history.findViewById(R.id.refresh_view_order_list);
        waitFor("page 1", () -> rows.getAdapter().getItemCount() == 30);

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, a pull down (drag from 100 to 600) shows the error view. The
        // refresh header, child 0, ends invisible.
        shadowOf(cm).setActiveNetworkInfo(null);
        drag(refresh, 100, 600);
        assertEquals(View.VISIBLE, history.findViewById(R.id.base_net_error).getVisibility());
        assertEquals(View.INVISIBLE, refresh.getChildAt(0).getVisibility());
        shadowOf(cm).setActiveNetworkInfo(online);
        // With the network restored, tapping the error view reloads.
        history.findViewById(R.id.base_net_error).performClick();
        pump(300);

        // Calls userExit on the server before the next pull down. Child 0 must again end invisible
        // once that refresh is over.
        RetrofitManager.getInstance().getCommonService().userExit("").blockingFirst();
        drag(refresh, 100, 600);
        pump(500);
        assertEquals(View.INVISIBLE, refresh.getChildAt(0).getVisibility());

        BackendServer.stop();
        rows.scrollToPosition(29);
        pump(100);
        // With the server stopped, a load more at the bottom fails, and the footer, child 1, must
        // end invisible.
        drag(refresh, 600, 100);
        pump(500);
        assertEquals(View.INVISIBLE, refresh.getChildAt(1).getVisibility());
        BackendServer.start();
        // The old token is kept so that waitFor can tell when logIn has stored a new one, before
        // more entries are seeded for the new session.
        String token = HeaderDTO.getInstance().token;
        logIn();
        waitFor("new login", () -> !token.equals(HeaderDTO.getInstance().token));
        seedFeedback(30);
        drag(refresh, 600, 100);
        // After the failure, the next load more still brings the count to 31, as in the history
        // test's second page.
        waitFor("page 2", () -> rows.getAdapter().getItemCount() == 31);
    }

    /**
     * Posts count entries of type "其他" with numbered details, blocking on each so that all exist
     * before the caller goes on.
     */
    private static void seedFeedback(int count) {
        for (int i = 1; i <= count; i++) {
            Map<String, String> form = new HashMap<>();
            form.put("userName", MOBILE);
            form.put("types", "其他");
            form.put("details", "第" + i + "条反馈内容，长度够十个字");
            RetrofitManager.getInstance().getBusService().feedbackSuggest(form).blockingFirst();
        }
    }

    /**
     * Sends a down event at fromY, moves in steps of 50 up to and including toY, then an up event
     * at toY, all at x 100. From 600 to 100 this makes 11 moves (600, 550 … 100). fromY below toY
     * pulls down to refresh; fromY above toY drags up to load more.
     */
    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        float step = fromY > toY ? -50 : 50;
        for (float y = fromY; step < 0 ? y >= toY : y <= toY; y += step) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, toY, 0));
        pump(100);
    }
}
