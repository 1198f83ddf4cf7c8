/*
 * Robolectric tests of the mine tab on the main screen. They cover the rider name, order counts,
 * max orders, version and unread badge, whether these refresh on resume or when the tab is shown
 * again, the duty switch, the max-order sheet, the update check and a push broadcast. Each test
 * reaches the tab through MineTestCase and then compares the views or the view model with what the
 * backend server returns.
 */
package com.lannevan.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.api.RetrofitManager;
import com.lannevan.api.order.entity.OrderStatistics;
import com.lannevan.api.util.SpUtils;
import com.lannevan.stub.server.BackendServer;
import com.lannevan.update.DownloadService;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import cn.jpush.android.api.JPushInterface;

public class MineMainTest extends MineTestCase {

    @Test
    public void dashboardShowsTheRiderAndRefreshesWhenTheTabIsShownAgain() {
        openMine();
        // The shown counts are compared with the server's own answer, whose day count is fixed at
        // "4".
        OrderStatistics counts = RetrofitManager.getInstance().getBusService().orderStatistics().blockingFirst().result;
        assertEquals("张三", text(mMine.findViewById(R.id.tv_user)));
        assertEquals(counts.getDayNum(), text(mMine.findViewById(R.id.tv_day_num)));
        assertEquals(counts.getTimeOutNum(), text(mMine.findViewById(R.id.tv_over_num)));
        assertEquals(counts.getMonthNum(), text(mMine.findViewById(R.id.tv_moth_num)));
        assertEquals("4", counts.getDayNum());
        assertEquals("5单", rightText(mMine.findViewById(R.id.custom_order)));
        assertEquals("V3.4.22", rightText(mMine.findViewById(R.id.custom_version)));
        // The badge is the second child of cl_msg and shows 3 unread messages.
        TextView badge = (TextView) ((ViewGroup) mMine.findViewById(R.id.cl_msg)).getChildAt(1);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", text(badge));

        RetrofitManager.getInstance().getBusService().readAllMsg(new HashMap<>()).blockingFirst();
        // All messages are marked read at the server, then pause and resume; the badge
        // disappearing shows that resume reloads the count.
        mMainController.pause().resume();
        waitFor("badge gone on resume", () -> badge.getVisibility() == View.GONE);
        HashMap<String, String> offDuty = new HashMap<>();
        offDuty.put("isWorking", "0");
        // The rider is set off duty at the server before the tab is shown again, so the switch can
        // only turn off if showing the tab re-reads the rider info.
        RetrofitManager.getInstance().getBusService().updateRiderInfo(offDuty).blockingFirst();
        reshowMine();
        waitFor("off duty when shown again", () -> !mineModel().mWorkStatus.get());
    }

    /** What the login stored (max_order as text, work_status as a number) is what the tab reads back. */
    @Test
    public void dashboardShowsTheStoredLoginBeforeTheServerAnswers() {
        logIn();
        BackendServer.stop();
        showMine();
        assertEquals("张三", text(mMine.findViewById(R.id.tv_user)));
        assertEquals("5单", rightText(mMine.findViewById(R.id.custom_order)));
        assertTrue(mineModel().mWorkStatus.get());
    }

    @Test
    public void dutySwitchTurnsOffAndOnAtTheServer() {
        openMine();
        mMine.findViewById(R.id.iv_work_status).performClick();
        waitFor("off duty", () -> !mineModel().mWorkStatus.get());
        assertEquals(0, SpUtils.getInt("work_status", 1));
        reshowMine();
        // After the tab is shown again the switch is still off, so the server keeps the state the
        // tap set.
        pump(500);
        assertFalse(mineModel().mWorkStatus.get());
        mMine.findViewById(R.id.iv_work_status).performClick();
        waitFor("on duty", () -> mineModel().mWorkStatus.get());
        assertEquals(1, SpUtils.getInt("work_status", 0));
    }

    @Test
    public void maxOrdersArePickedFromTheList() {
        openMine();
        mMine.findViewById(R.id.custom_order).performClick();
        pump(200);
        DialogFragment sheet = (DialogFragment) mMain.getSupportFragmentManager().findFragmentByTag("dialog");
        RecyclerView list = sheet.getDialog().findViewById(R.id.rv);
        // The sheet offers 9 choices; position 2 gives "3单" and stores "3" under max_order.
        assertEquals(9, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_text).performClick();
        waitFor("3单", () -> rightText(mMine.findViewById(R.id.custom_order)).equals("3单"));
        assertEquals("3", SpUtils.getString("max_order"));
        // The model value is blanked before the tab is shown again, so "3单" can only come back
        // from the server.
        mineModel().mMaxOrderNum.set("");
        reshowMine();
        waitFor("3单 from the server", () -> rightText(mMine.findViewById(R.id.custom_order)).equals("3单"));
    }

    @Test
    public void newerVersionOffersTheDownloadAndTheSameVersionSaysLatest() {
        openMine();
        mMine.findViewById(R.id.custom_version).performClick();
        waitFor("update dialog", () -> mMain.getSupportFragmentManager().findFragmentByTag("update_dialog") != null);
        pump(100);
        View dialog = ((DialogFragment) mMain.getSupportFragmentManager().findFragmentByTag("update_dialog")).getView();
        assertEquals("1.新增订单日期筛选\n2.修复已知问题", text(dialog.findViewById(R.id.tv_update_content)));
        // Earlier services are cleared so that getNextStartedService returns the one started by
        // confirm.
        shadowOf(app).clearStartedServices();
        dialog.findViewById(R.id.iv_confirm).performClick();
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8001/rider-local/app/rider-v23.apk", download.getStringExtra("url"));

        pump(100);
        // The installed versionCode is set to 23. Checking again then gives the up-to-date toast
        // and no dialog.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 23;
        mMine.findViewById(R.id.custom_version).performClick();
        waitFor("latest toast", () -> app.getString(R.string.current_version_is_first).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(mMain.getSupportFragmentManager().findFragmentByTag("update_dialog"));
    }

    @Test
    public void avatarTapSaysProfileCannotBeChanged() {
        openMine();
        mMine.findViewById(R.id.iv_user).performClick();
        assertEquals(app.getString(R.string.not_support_update_user), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void riderRestPushTurnsTheDutySwitchOff() {
        openMine();
        // A notification broadcast with the app's category and a riderRest payload must turn the
        // duty switch off.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED").addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"riderRest\"}"));
        waitFor("off duty", () -> !mineModel().mWorkStatus.get());
    }
}
