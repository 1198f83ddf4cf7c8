/*
 * Checks the start flow: the launcher intent resolves to MainActivity, which finishes and opens
 * the login screen while logged out; after logIn the same intent keeps MainActivity open with the
 * home page shown, and tapping the mine tab swaps the two pages.
 */
package com.lannevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lannevan.login.LoginMainActivity;
import com.lannevan.main.MainActivity;

import org.junit.Test;

public class StartTest extends RiderTestCase {

    @Test
    public void launcherOpensLoginWhenLoggedOutAndBothTabsOnceLoggedIn() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity first = launch(MainActivity.class, launch);
        // Finishing is already visible here because launch runs setup, makes the activity visible
        // and pumps before returning.
        assertTrue(first.isFinishing());
        assertEquals(LoginMainActivity.class, launchNext().getClass());

        logIn();
        MainActivity main = launch(MainActivity.class, launch);
        assertTrue(!main.isFinishing());
        View home = main.getSupportFragmentManager().findFragmentByTag("home").getView();
        View mine = main.getSupportFragmentManager().findFragmentByTag("mine").getView();
        assertEquals(View.VISIBLE, home.getVisibility());
        // The same home and mine View objects are read again after the click, so the tab switch
        // has to toggle their visibility.
        assertEquals(View.GONE, mine.getVisibility());
        main.findViewById(R.id.tv_tab_mine).performClick();
        pump(100);
        assertEquals(View.GONE, home.getVisibility());
        assertEquals(View.VISIBLE, mine.getVisibility());
    }
}
