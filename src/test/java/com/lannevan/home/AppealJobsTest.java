package com.lannevan.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lannevan.OrderAppealActivity;
import com.lannevan.api.BuildConfig;
import com.lannevan.api.order.entity.Order;
import com.lannevan.common.media.album.bean.PAVC;
import com.lannevan.fragment.FragmentOrderComplaint;
import com.lannevan.fragment.FragmentOrderComplete;
import com.lannevan.main.MainActivity;
import com.lannevan.stub.server.BackendServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;

import javax.imageio.ImageIO;

public class AppealJobsTest extends OrderTestCase {
    /**
     * Long enough to enable submit, unlike the two-character text tried in
     * appealAComplaintWithAReason; the server's stored remark is compared with this same string.
     */
    private static final String REASON = "商家出餐太慢，在店里等了二十多分钟";

    @Test
    public void timeoutAppealWithAPhotoMarksTheRowAppealed() throws Exception {
        // Granted up front so that tapping the voucher tile can start the album activity for a
        // result.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = home();
        Fragment done = page(main, FragmentOrderComplete.class);
        Order late = orders(done).stream().filter(o -> o.getIsTimeOut() == 1 && o.getIsTimeOutAppeal() == 0).findFirst().get();
        // The position is kept so the same row can be read again after the appeal's result comes
        // back.
        int at = orders(done).indexOf(late);
        row(done, at).findViewById(R.id.bt_appeal).performClick();
        OrderAppealActivity appeal = (OrderAppealActivity) launchNext();

        // the types come from the server; the rider picks one, writes the reason and adds a photo
        RecyclerView types = appeal.findViewById(R.id.rv_appeal_types);
        // The expected types are fetched straight from the server with userFrom=3. The adapter is
        // awaited until it holds the same count, so picking position 1 below needs at least two
        // types.
        JsonArray serverTypes = api("/feedback/feedbackType/ListFeedbackTypeByUserForm", "userFrom=3").getAsJsonArray("result");
        waitFor("appeal types", () -> types.getAdapter().getItemCount() == serverTypes.size());
        String type = serverTypes.get(1).getAsJsonObject().get("typeName").getAsString();
        // Lets the list lay out its rows; findViewHolderForAdapterPosition returns null for a row
        // that has not been laid out yet.
        pump(200);
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        // In the appeal layout the submit button uses the id bt_confirm_login.
        View submit = appeal.findViewById(R.id.bt_confirm_login);
        ((EditText) appeal.findViewById(R.id.et_appeal_reason)).setText(REASON);
        pump(100);
        // With a type picked and REASON entered, submit must already be enabled before any photo
        // is added.
        assertTrue(submit.isEnabled());
        byte[] photo = photo();
        RecyclerView vouchers = appeal.findViewById(R.id.rv_voucher);
        // While no photo is held, position 0 is the tile that adds one; tapping it starts the
        // album for a result, which is read back next.
        vouchers.findViewHolderForAdapterPosition(0).itemView.performClick();
        pump(200);
        Intent album = shadowOf(appeal).getNextStartedActivityForResult().intent;
        ArrayList<PAVC> picked = new ArrayList<>();
        // Fakes what the album returns: a PAVC list under the extra "pavc", naming the file
        // written to the DCIM folder, its MIME type and its byte count as a string.
        picked.add(new PAVC(file(photo).getPath(), "late.jpg", "image/jpeg", String.valueOf(photo.length), "", 0));
        // Delivers the faked album answer to the appeal screen as if the album had returned it.
        shadowOf(appeal).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("pavc", picked));
        // the photo (which can be deleted), then the tile that adds more
        waitFor("photo shown", () -> vouchers.getAdapter().getItemCount() == 2
                && vouchers.getChildAt(0).findViewById(R.id.iv_delete).getVisibility() == View.VISIBLE);

        // Submitting uploads the photo and posts the appeal; the activity finishing is the sign
        // that both went through.
        submit.performClick();
        waitFor("appeal sent", appeal::isFinishing);
        assertEquals(appeal.getString(R.string.appeal_order_success), ShadowToast.getTextOfLatestToast());
        // The server copy is found among today's completed orders (deliveryState=5) by its order
        // code.
        JsonObject stored = serverOrder("deliveryState=5&createTime=" + LocalDate.now(), late.getOrderCode());
        assertEquals(1, stored.get("isTimeOutAppeal").getAsInt());
        assertEquals(type, stored.get("timeOutCause").getAsString());
        assertEquals(REASON, stored.get("timeOutRemark").getAsString());
        // timeOutImgs names the stored file under rider-local on the common host. Downloading it
        // must give back exactly the bytes of photo(), so the upload kept the file unchanged.
        try (InputStream in = new URL(BuildConfig.DEV_COMMON_URL + "/rider-local/" + stored.get("timeOutImgs").getAsString()).openStream()) {
            assertArrayEquals(photo, in.readAllBytes());
        }

        // back on the list the row shows it appealed
        shadowOf(main).receiveResult(appeal.getIntent(), shadowOf(appeal).getResultCode(), shadowOf(appeal).getResultIntent());
        pump(200);
        assertEquals(1, orders(done).get(at).getIsTimeOutAppeal());
        assertEquals(View.GONE, row(done, at).findViewById(R.id.bt_appeal).getVisibility());
    }

    @Test
    public void confirmAComplaint() throws Exception {
        MainActivity main = home();
        Fragment complaints = page(main, FragmentOrderComplaint.class);
        // an appeal that failed: the rider accepts the complaint
        Order failed = orders(complaints).stream().filter(o -> o.getAckState() == 0 && o.getAppealState() == 4).findFirst().get();
        int at = orders(complaints).indexOf(failed);
        View card = row(complaints, at);
        // A row whose appeal failed hides its appeal button but still offers bt_confirm.
        assertEquals(View.GONE, card.findViewById(R.id.bt_appeal).getVisibility());
        card.findViewById(R.id.bt_confirm).performClick();
        // The list's own copy of the order is polled until ackState becomes 1. The server copy
        // among the complaint rows (isComplaint=1) must match.
        waitFor("confirmed", () -> orders(complaints).get(at).getAckState() == 1);
        assertEquals(main.getString(R.string.take_successful), ShadowToast.getTextOfLatestToast());
        assertEquals(1, serverOrder("isComplaint=1", failed.getOrderCode()).get("ackState").getAsInt());
        assertEquals(View.GONE, row(complaints, at).findViewById(R.id.bt_confirm).getVisibility());
    }

    @Test
    public void appealAComplaintWithAReason() throws Exception {
        MainActivity main = home();
        Fragment complaints = page(main, FragmentOrderComplaint.class);
        // The chosen complaint is tracked by code and turned into a row index, because row takes a
        // position.
        String code = unhandledComplaint(complaints);
        int at = codes(complaints).indexOf(code);
        row(complaints, at).findViewById(R.id.bt_appeal).performClick();
        OrderAppealActivity appeal = (OrderAppealActivity) launchNext();
        View submit = appeal.findViewById(R.id.bt_confirm_login);
        ((EditText) appeal.findViewById(R.id.et_appeal_reason)).setText("太短");
        // A two-character reason must leave submit disabled; only after REASON is entered is it
        // tapped.
        pump(100);
        assertTrue(!submit.isEnabled());
        ((EditText) appeal.findViewById(R.id.et_appeal_reason)).setText(REASON);
        pump(100);
        submit.performClick();
        waitFor("appeal sent", appeal::isFinishing);
        JsonObject stored = serverOrder("isComplaint=1", code);
        // The server records the filed appeal as appealState 2 along with its remark. Once the
        // result reaches the list, the card must hide both its appeal and confirm buttons.
        assertEquals(2, stored.get("appealState").getAsInt());
        assertEquals(REASON, stored.get("appealRemark").getAsString());

        shadowOf(main).receiveResult(appeal.getIntent(), shadowOf(appeal).getResultCode(), shadowOf(appeal).getResultIntent());
        pump(200);
        assertEquals(2, orders(complaints).get(at).getAppealState());
        View card = row(complaints, at);
        assertEquals(View.GONE, card.findViewById(R.id.bt_appeal).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.bt_confirm).getVisibility());
    }

    @Test
    public void timeoutAppealTakesAnEarlyPhotoAndSaysWhenItsRequestsFail() throws Exception {
        MainActivity main = home();
        Fragment done = page(main, FragmentOrderComplete.class);
        Order late = orders(done).stream().filter(o -> o.getIsTimeOut() == 1 && o.getIsTimeOutAppeal() == 0).findFirst().get();
        row(done, orders(done).indexOf(late)).findViewById(R.id.bt_appeal).performClick();
        OrderAppealActivity appeal = (OrderAppealActivity) launchNext();
        RecyclerView types = appeal.findViewById(R.id.rv_appeal_types);
        // Any loaded type will do here; the first one is picked after the rows are laid out.
        waitFor("appeal types", () -> types.getAdapter().getItemCount() > 0);
        pump(200);
        types.findViewHolderForAdapterPosition(0).itemView.performClick();
        failuresAreShown(appeal);
    }

    @Test
    public void timeoutAppealTypesThatFailToLoadSaySo() {
        MainActivity main = home();
        Fragment done = page(main, FragmentOrderComplete.class);
        Order late = orders(done).stream().filter(o -> o.getIsTimeOut() == 1 && o.getIsTimeOutAppeal() == 0).findFirst().get();
        // With the whole backend stopped before the tap, the type request fails as soon as the
        // appeal screen opens, and the network-unavailable toast is awaited.
        BackendServer.stop();
        row(done, orders(done).indexOf(late)).findViewById(R.id.bt_appeal).performClick();
        OrderAppealActivity appeal = (OrderAppealActivity) launchNext();
        waitFor("refusal", () -> appeal.getString(R.string.common_net_unavailable).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void complaintAppealTakesAnEarlyPhotoAndSaysWhenItsRequestsFail() throws Exception {
        MainActivity main = home();
        Fragment complaints = page(main, FragmentOrderComplaint.class);
        // The complaint appeal goes through the same failure checks as the timeout appeal, without
        // picking a type first.
        row(complaints, codes(complaints).indexOf(unhandledComplaint(complaints))).findViewById(R.id.bt_appeal).performClick();
        failuresAreShown((OrderAppealActivity) launchNext());
    }

    /**
     * The album's answer reaches the form before any tile was tapped (the form was made again meanwhile) and is
     * taken; then the appeal fails without the bus host, and the upload without any host: each says so and the
     * form stays.
     */
    private void failuresAreShown(OrderAppealActivity appeal) throws Exception {
        ((EditText) appeal.findViewById(R.id.et_appeal_reason)).setText(REASON);
        // The album result is sent straight to the form fragment with request code 120 before any
        // tile was tapped, as when the form was rebuilt while the album was open. The photo must
        // still appear as a deletable tile followed by the add tile.
        byte[] photo = photo();
        ArrayList<PAVC> picked = new ArrayList<>();
        picked.add(new PAVC(file(photo).getPath(), "late.jpg", "image/jpeg", String.valueOf(photo.length), "", 0));
        appeal.getSupportFragmentManager().getFragments().get(0)
                .onActivityResult(120, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("pavc", picked));
        RecyclerView vouchers = appeal.findViewById(R.id.rv_voucher);
        waitFor("photo shown", () -> vouchers.getAdapter().getItemCount() == 2
                && vouchers.getChildAt(0).findViewById(R.id.iv_delete).getVisibility() == View.VISIBLE);

        // Reflection reaches the running server through sRunning and takes its mBusServer host.
        // Stopping only that host lets the first submit upload the photo but fail the appeal
        // request.
        Field running = BackendServer.class.getDeclaredField("sRunning");
        Field bus = BackendServer.class.getDeclaredField("mBusServer");
        running.setAccessible(true);
        bus.setAccessible(true);
        ((HttpServer) bus.get(running.get(null))).stop(0);
        // stop(0) has closed the bus host at once, so this submit must end in the
        // network-unavailable toast.
        appeal.findViewById(R.id.bt_confirm_login).performClick();
        waitFor("appeal refused", () -> appeal.getString(R.string.common_net_unavailable).equals(ShadowToast.getTextOfLatestToast()));
        // With every host down, the second submit already fails at the upload and shows
        // upload_files_error.
        BackendServer.stop();
        appeal.findViewById(R.id.bt_confirm_login).performClick();
        waitFor("upload refused", () -> appeal.getString(R.string.upload_files_error).equals(ShadowToast.getTextOfLatestToast()));
        // Neither failure may close the form, so the rider can try again.
        assertFalse(appeal.isFinishing());
    }

    /** A small real JPEG. */
    private static byte[] photo() throws Exception {
        // A 32×24 RGB image with one pixel set, written by ImageIO as JPEG to a temp file, yields
        // real JPEG bytes for the upload check to compare.
        BufferedImage image = new BufferedImage(32, 24, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, 0xFF8800);
        File tmp = File.createTempFile("late", ".jpg");
        ImageIO.write(image, "jpg", tmp);
        return Files.readAllBytes(tmp.toPath());
    }

    /** The photo as it lies in the device's camera folder. */
    private static File file(byte[] photo) throws Exception {
        // The file goes into the public DCIM directory of the emulated storage, creating the
        // folder if needed, so the faked album result names a path that exists.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "late.jpg");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), photo);
        return file;
    }
}
