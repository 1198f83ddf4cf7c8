/*
 * Robolectric tests of the settings screen opened from the gear on the mine tab. They cover cache
 * size and clearing behind a confirm dialog, the path to reset the password, and logging out.
 */
package com.lannevan.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lannevan.api.RetrofitManager;
import com.lannevan.api.RiderHeaderManager;
import com.lannevan.api.dto.HeaderDTO;
import com.lannevan.api.util.SpUtils;
import com.lannevan.common.util.EnvironmentUtil;
import com.lannevan.login.ForgetPassActivity;
import com.lannevan.login.LoginMainActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

public class SettingTest extends MineTestCase {

    private SettingActivity openSettings() {
        openMine();
        mMine.findViewById(R.id.iv_setting).performClick();
        return (SettingActivity) launchNext();
    }

    @Test
    public void cacheSizeIsShownAndClearedOnlyAfterConfirming() throws Exception {
        // A 3 KB file is put in the cache before the screen opens, so the shown size must be at
        // least 3 kb.
        File cached = new File(app.getCacheDir(), "page.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[3 * 1024]);
        }
        SettingActivity setting = openSettings();
        View row = setting.findViewById(R.id.frank_clear_cache);
        assertEquals(EnvironmentUtil.getTotalCacheSize(app), rightText(row));
        assertTrue(rightText(row).endsWith("kb") && Double.parseDouble(rightText(row).replace("kb", "")) >= 3);

        row.performClick();
        // Cancelling keeps the file; only confirming deletes it and shows "0kb".
        clickDialog(setting.getSupportFragmentManager(), "dialog", DialogInterface.BUTTON_NEGATIVE);
        assertTrue(cached.exists());
        row.performClick();
        clickDialog(setting.getSupportFragmentManager(), "dialog", CONFIRM);
        assertFalse(cached.exists());
        assertEquals("0kb", rightText(row));
    }

    @Test
    public void resetPasswordOpensTheForgottenPasswordFlow() {
        SettingActivity setting = openSettings();
        setting.findViewById(R.id.frank_update_pwd).performClick();
        assertEquals(ForgetPassActivity.class, launchNext().getClass());
    }

    @Test
    public void logOutEndsTheSessionClearsTheStoreAndShowsTheLoginScreen() {
        SettingActivity setting = openSettings();
        String token = HeaderDTO.getInstance().token;
        // The exit button is found as the second child of the cache row's grandparent.
        Button exit = (Button) ((ViewGroup) setting.findViewById(R.id.frank_clear_cache).getParent().getParent()).getChildAt(1);
        assertEquals(app.getString(R.string.exit_login), text(exit));
        exit.performClick();
        clickDialog(setting.getSupportFragmentManager(), "dialog", CONFIRM);
        waitFor("logged out", () -> RiderHeaderManager.LOGOUT.equals(HeaderDTO.getInstance().isLogin));
        // Logout clears the stored token and login state, closes this screen and the main screen,
        // and opens login.
        assertNull(SpUtils.getString("token"));
        assertNull(SpUtils.getString("login_state"));
        assertTrue(setting.isFinishing());
        assertTrue(mMain.isFinishing());
        assertEquals(LoginMainActivity.class, launchNext().getClass());
        // Putting the old token back gives 401 from the server, so the session ended there too.
        HeaderDTO.getInstance().token = token;
        assertEquals(401, RetrofitManager.getInstance().getBusService().riderWorking().blockingFirst().returnCode);
    }
}
