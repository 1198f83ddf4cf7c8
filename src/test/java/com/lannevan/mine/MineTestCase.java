package com.lannevan.mine;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lannevan.RiderTestCase;
import com.lannevan.api.util.SpUtils;
import com.lannevan.main.MainActivity;
import com.lannevan.mine.databinding.FragmentMineMainBinding;
import com.lannevan.mine.mvvm.factory.MineModelFactory;
import com.lannevan.mine.mvvm.viewmodel.MineViewModel;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The second tab of the main screen as a logged-in rider sees it.
 */
abstract class MineTestCase extends RiderTestCase {
    protected ActivityController<MainActivity> mMainController;
    protected MainActivity mMain;
    protected View mMine;

    /** A new process has no factory yet (Robolectric keeps the one holding an earlier test's Application). */
    @Before
    public void freshFactory() {
        MineModelFactory.destroyInstance();
    }

    /**
     * Logs in, starts the launcher and shows the mine tab; returns once all three answers are shown: the counts, the
     * badge and the rider info (the stored work status is set off first, so the server's "on" marks its arrival).
     */
    protected void openMine() {
        logIn();
        SpUtils.put("work_status", 0);
        showMine();
        waitFor("dashboard", () -> text(mMine.findViewById(R.id.tv_day_num)).length() > 0 && mineModel().mWorkStatus.get()
                && ((ViewGroup) mMine.findViewById(R.id.cl_msg)).getChildAt(1).getVisibility() == View.VISIBLE);
    }

    /** Starts the launcher (the main screen for a logged-in rider) and shows its mine tab. */
    protected void showMine() {
        mMainController = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().visible();
        mMain = mMainController.get();
        mMain.findViewById(R.id.tv_tab_mine).performClick();
        pump(100);
        mMine = mMain.getSupportFragmentManager().findFragmentByTag("mine").getView();
    }

    protected MineViewModel mineModel() {
        FragmentMineMainBinding binding = DataBindingUtil.findBinding(mMine.findViewById(R.id.iv_work_status));
        return binding.getMineViewModel();
    }

    /** Shows the home tab, then the mine tab again. */
    protected void reshowMine() {
        mMain.findViewById(R.id.tv_tab_home).performClick();
        pump(100);
        mMain.findViewById(R.id.tv_tab_mine).performClick();
    }

    protected static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** The value shown at the right of a CustomItemView row. */
    protected static String rightText(View row) {
        return text(((ViewGroup) row).getChildAt(1));
    }

    /** Clicks a button of the confirm dialog (CommonDialogFragment) shown under this tag. */
    protected static void clickDialog(FragmentManager fm, String tag, int which) {
        pump(100);
        DialogFragment dialog = (DialogFragment) fm.findFragmentByTag(tag);
        ((AlertDialog) dialog.getDialog()).getButton(which).performClick();
        pump(100);
    }

    protected static final int CONFIRM = DialogInterface.BUTTON_POSITIVE;
}
