/*
 * Drives the message centre from MainActivity: openMine logs in, builds the launcher activity,
 * switches to the profile tab and waits for the unread badge, and openCentre then opens
 * MessageMainActivity and waits for the system list. mMain keeps the controller so tests can pause
 * and resume MainActivity to reload the badge. The last two tests replace the models in
 * SystemMessageViewModel and NoticeMessageViewModel with subclasses that record each requested
 * page and answer with rows built by page(), running queued work with idle(). Rows, badge and
 * refresh layouts are found by child position rather than by id.
 */
package com.lannevan.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannevan.RiderTestCase;
import com.lannevan.api.dto.HeaderDTO;
import com.lannevan.api.dto.RespDTO;
import com.lannevan.api.message.entity.Message;
import com.lannevan.api.message.entity.NoticeMessage;
import com.lannevan.common.event.SingleLiveEvent;
import com.lannevan.main.MainActivity;
import com.lannevan.message.fragment.NoticeMessageFragment;
import com.lannevan.message.fragment.SystemMessageFragment;
import com.lannevan.message.mvvm.model.NoticeMessageModel;
import com.lannevan.message.mvvm.model.SystemMessageModel;
import com.lannevan.message.mvvm.viewmodel.NoticeMessageViewModel;
import com.lannevan.message.mvvm.viewmodel.SystemMessageViewModel;
import com.lannevan.stub.server.BackendServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The message centre as a rider reaches it: the profile tab's message icon, against the backend stand-in
 * (seed: 6 system messages, 3 unread; 3 rider announcements).
 */
public class MessageJobsTest extends RiderTestCase {
    /**
     * The JSON written in these tests uses unquoted keys and single quotes, which Gson's fromJson
     * accepts.
     */
    private static final Gson GSON = new Gson();
    /**
     * Set by openMine and read by badge(), so badge() needs openMine to have run first.
     */
    private ActivityController<MainActivity> mMain;

    @Test
    public void openingAnUnreadMessageMarksItReadShowsItAndTheCountsDrop() {
        MessageMainActivity centre = openCentre();
        // The badge number matches the three unread rows counted below.
        assertEquals("3", badge().getText().toString());
        assertEquals("消息中心", ((Toolbar) centre.findViewById(R.id.base_toolbar)).getTitle());
        RecyclerView list = list(centre, SystemMessageFragment.class);
        assertEquals(6, list.getChildCount());
        assertEquals(3, unread(list));

        ViewGroup first = (ViewGroup) list.getChildAt(0);
        // The row's second child holds the content text. It is captured before the click so it can
        // be compared with the detail screen.
        String content = ((TextView) first.getChildAt(1)).getText().toString();
        first.performClick();
        waitFor("the row to show read", () -> unread(list) == 2);
        // The holder is fetched again after the wait, so the assertion sees the view as it was
        // rebound after the row was marked read.
        View shown = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.GONE, ((ViewGroup) ((ViewGroup) shown).getChildAt(0)).getChildAt(0).getVisibility());
        // The same click also started MessageDetailActivity.
        MessageDetailActivity detail = (MessageDetailActivity) launchNext();
        assertEquals(content, ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());

        // Pausing and resuming MainActivity makes it fetch the count again. 3 unread minus the one
        // opened leaves 2.
        mMain.pause().resume();
        waitFor("the badge to drop", () -> "2".equals(badge().getText().toString()));
    }

    @Test
    public void noticeTabListsTheRiderAnnouncements() {
        MessageMainActivity centre = openCentre();
        TabLayout tabs = centre.findViewById(R.id.tabLayout);
        assertEquals("系统消息", tabs.getTabAt(0).getText());
        assertEquals("公告通知", tabs.getTabAt(1).getText());
        tabs.getTabAt(1).select();
        pump(200);
        RecyclerView list = list(centre, NoticeMessageFragment.class);
        assertEquals(3, list.getChildCount());
        assertEquals("骑手安全配送须知", row(list, 0));
        assertEquals("骑手服务协议更新", row(list, 2));
    }

    @Test
    public void markAllReadReloadsBothTabsWithNothingUnread() {
        MessageMainActivity centre = openCentre();
        RecyclerView list = list(centre, SystemMessageFragment.class);
        // The notice rows have no unread dots checked here, so a change notification from their
        // adapter is what shows that tab reloaded.
        int[] noticeChanges = {0};
        list(centre, NoticeMessageFragment.class).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                noticeChanges[0]++;
            }
        });

        // The toolbar's right view marks every message read.
        centre.findViewById(R.id.base_toolbar_right).performClick();
        waitFor("the system tab to reload", () -> unread(list) == 0);
        waitFor("the notice tab to reload", () -> noticeChanges[0] > 0);
        // Marking all read keeps all six rows and only clears their dots.
        assertEquals(6, list.getChildCount());

        mMain.pause().resume();
        waitFor("the badge to go", () -> badge().getVisibility() == View.GONE);
    }

    @Test
    public void pullingTheListRefreshesItAndPullingPastTheLastPageStops() {
        MessageMainActivity centre = openCentre();
        // The list's parent is the refresh layout. Its child 0 is the pull-down header and child 1
        // the load-more footer.
        ViewGroup layout = (ViewGroup) list(centre, SystemMessageFragment.class).getParent();
        View header = layout.getChildAt(0);
        View footer = layout.getChildAt(1);
        swipe(layout, 400);
        // Visibility is checked straight after the swipe, before any wait, to catch the refresh
        // while it is running.
        assertEquals(View.VISIBLE, header.getVisibility());
        waitFor("the refresh to end", () -> header.getVisibility() != View.VISIBLE);
        swipe(layout, -400);
        assertEquals(View.VISIBLE, footer.getVisibility());
        waitFor("load more to end", () -> footer.getVisibility() != View.VISIBLE);
        // With only six seed messages there is no next page, so load more adds nothing.
        assertEquals(6, list(centre, SystemMessageFragment.class).getAdapter().getItemCount());
    }

    @Test
    public void aFailedFirstLoadEndsTheLoadingViewsAndALaterPullStops() throws IOException {
        openMine();
        // The server is stopped before the icon is clicked, so the first load of both tabs fails.
        // Their loading views must still hide.
        BackendServer.stop();
        mMain.get().findViewById(R.id.iv_message).performClick();
        MessageMainActivity centre = (MessageMainActivity) launchNext();
        for (Class<? extends Fragment> tab : List.of(SystemMessageFragment.class, NoticeMessageFragment.class)) {
            View loading = fragment(centre, tab).getView().findViewById(R.id.base_init_loading);
            waitFor("the loading view to go", () -> loading.getVisibility() == View.GONE);
        }
        // A restarted server knows no session: log in again before pulling.
        String token = HeaderDTO.getInstance().token;
        BackendServer.start();
        logIn();
        // Waiting for the token to change ensures the pull uses the new session.
        waitFor("the new login", () -> !token.equals(HeaderDTO.getInstance().token));
        ViewGroup layout = (ViewGroup) list(centre, SystemMessageFragment.class).getParent();
        swipe(layout, 400);
        waitFor("the list", () -> list(centre, SystemMessageFragment.class).getChildCount() == 6);
        waitFor("the refresh to end", () -> layout.getChildAt(0).getVisibility() != View.VISIBLE);
    }

    @Test
    public void offlineTheNoticesShowTheNetworkErrorAndAPullStops() {
        openMine();
        // Clearing the active network makes the app see no connection before the centre opens.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        mMain.get().findViewById(R.id.iv_message).performClick();
        MessageMainActivity centre = (MessageMainActivity) launchNext();
        View notices = fragment(centre, NoticeMessageFragment.class).getView();
        ViewGroup layout = (ViewGroup) list(centre, NoticeMessageFragment.class).getParent();
        swipe(layout, 400);
        pump(300);
        assertEquals(View.GONE, notices.findViewById(R.id.base_init_loading).getVisibility());
        assertEquals(View.VISIBLE, notices.findViewById(R.id.base_net_error).getVisibility());
        // The header ends INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, layout.getChildAt(0).getVisibility());
    }

    @Test
    public void systemLoadMoreAppendsTheNextPageStopsAtTheEndAndOutlivesFailures() {
        List<String> asked = new ArrayList<>();
        String[] error = {null};
        boolean[] offline = {false};
        SystemMessageViewModel vm = new SystemMessageViewModel(app, new SystemMessageModel(app) {
            @Override
            public Observable<RespDTO<Message>> getMessageList(HashMap<String, String> params) {
                asked.add(params.get("current"));
                if (offline[0]) {
                    return Observable.error(new IOException("offline"));
                }
                // A set error string replaces the success body, so the next call returns that
                // answer instead of rows.
                String json = error[0] != null ? error[0] : "{returnCode:0,result:{rows:" + page(45, params) + "}}";
                return Observable.just(GSON.fromJson(json, new TypeToken<RespDTO<Message>>() { }.getType()));
            }
        });
        int[] stops = count(vm.getStopLoadMoreEvent());
        vm.refreshData();
        vm.loadMore();
        idle();
        // Rows 31 to 45 were appended after the first 30, so index 30 holds id 31.
        assertEquals(45, vm.getList().size());
        assertEquals(31, vm.getList().get(30).getId());
        vm.loadMore();
        idle();
        error[0] = "{returnCode:401,returnMsg:'登录已失效',result:null}";
        vm.loadMore();
        idle();
        assertEquals(45, vm.getList().size());
        // Page 2 gave 15 rows, page 3 none, and page 4 the 401 answer. Three stop events are
        // expected by this point.
        assertEquals(3, stops[0]);
        error[0] = null;
        vm.refreshData();
        // Refreshing starts again from page 1 and replaces the 45 rows with its 30.
        assertEquals(30, vm.getList().size());
        // The 401 call still recorded page "4", and the refresh went back to "1".
        assertEquals(List.of("1", "2", "3", "4", "1"), asked);
        offline[0] = true;
        vm.loadMore();
        // An offline load more leaves the list alone, and the next online one still appends page
        // 2, giving 45 again.
        offline[0] = false;
        vm.loadMore();
        assertEquals(45, vm.getList().size());
    }

    @Test
    public void noticeLoadMoreAppendsTheNextPageAndStopsOnAFailureThenAsksForItAgain() {
        List<String> asked = new ArrayList<>();
        boolean[] offline = {false};
        NoticeMessageViewModel vm = new NoticeMessageViewModel(app, new NoticeMessageModel(app) {
            @Override
            public Observable<RespDTO<List<NoticeMessage>>> noticeMessageList(Map<String, String> params) {
                asked.add(params.get("type") + "/" + params.get("current"));
                // Every request carries type "3". When offline, the model answers with an
                // IOException instead of a page.
                return offline[0] ? Observable.error(new IOException("offline")) : Observable.just(GSON.fromJson(
                        "{returnCode:0,result:" + page(40, params) + "}",
                        new TypeToken<RespDTO<List<NoticeMessage>>>() { }.getType()));
            }
        });
        int[] stops = count(vm.getStopLoadMoreEvent());
        vm.refreshData();
        vm.loadMore();
        idle();
        assertEquals(40, vm.getList().size());
        // Index 30 is the first row of page 2, titled m31.
        assertEquals("m31", vm.getList().get(30).getTitle());
        offline[0] = true;
        vm.loadMore();
        idle();
        assertEquals(40, vm.getList().size());
        // Page 2 returned only 10 of 40 and then the offline call failed, giving two stops.
        assertEquals(2, stops[0]);
        assertEquals(List.of("3/1", "3/2", "3/3"), asked);
        offline[0] = false;
        vm.loadMore();
        // After the failure the same page 3 is asked for again rather than skipped.
        assertEquals("3/3", asked.get(3));
    }

    /** Rows (id n, title "m"+n) of the page the params ask for, out of total. */
    private static String page(int total, Map<String, String> params) {
        int size = Integer.parseInt(params.get("size"));
        List<String> rows = new ArrayList<>();
        // The first row number is (current - 1) * size + 1. With total 45, current 2 and size 30,
        // rows 31 to 45 are built, which is 15 rows. Current 3 starts at 61 and yields "[]".
        for (int n = (Integer.parseInt(params.get("current")) - 1) * size + 1; n <= total && rows.size() < size; n++) {
            rows.add("{id:" + n + ",title:'m" + n + "'}");
        }
        // List.toString joins the rows with commas inside brackets, which forms a JSON array.
        return rows.toString();
    }

    private static int[] count(SingleLiveEvent<Void> event) {
        int[] n = {0};
        // observeForever needs no lifecycle owner. The array lets the lambda update the count the
        // caller reads.
        event.observeForever(v -> n[0]++);
        return n;
    }

    private static void idle() {
        // Runs everything queued on the main looper, so posted results are applied before the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger dragged dy pixels down (up when negative) over the refresh layout. */
    private static void swipe(ViewGroup layout, int dy) {
        long t = SystemClock.uptimeMillis();
        // Dragging down starts at y 100. Dragging up starts below by the drag length, so a dy of
        // -400 starts at 500 and ends at 100.
        float y = dy > 0 ? 100 : 100 - dy;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        // The first move covers a tenth of the distance, 40 px for 400, before the second reaches
        // the full drag.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, y + dy / 10f, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 100, y + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, y + dy, 0));
    }

    private MessageMainActivity openCentre() {
        openMine();
        mMain.get().findViewById(R.id.iv_message).performClick();
        MessageMainActivity centre = (MessageMainActivity) launchNext();
        // The centre is returned only after at least one system row is laid out.
        waitFor("the system messages", () -> list(centre, SystemMessageFragment.class).getChildCount() > 0);
        return centre;
    }

    private void openMine() {
        logIn();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Built from the package's launch intent, then set up and made visible so its views can be
        // clicked.
        mMain = Robolectric.buildActivity(MainActivity.class, launch).setup().visible();
        mMain.get().findViewById(R.id.tv_tab_mine).performClick();
        // The wait needs the server to report unread messages, or the badge never shows.
        waitFor("the unread badge", () -> badge().getVisibility() == View.VISIBLE);
    }

    private TextView badge() {
        // The badge is cl_msg's second child.
        return (TextView) ((ViewGroup) mMain.get().findViewById(R.id.cl_msg)).getChildAt(1);
    }

    private static Fragment fragment(MessageMainActivity centre, Class<? extends Fragment> cls) {
        for (Fragment f : centre.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f;
            }
        }
        // Fails the test when the fragment is not attached to the centre.
        throw new AssertionError(cls.getSimpleName() + " not shown");
    }

    private static RecyclerView list(MessageMainActivity centre, Class<? extends Fragment> cls) {
        return fragment(centre, cls).getView().findViewById(R.id.recview);
    }

    /** Title of a row: adapter_message / adapter_notice rows start with a line of [dot,] title, time. */
    private static String row(RecyclerView list, int i) {
        ViewGroup line = (ViewGroup) ((ViewGroup) list.getChildAt(i)).getChildAt(0);
        // A notice row's line may have no dot, so the title is taken as the second to last child,
        // which holds with or without one.
        return ((TextView) line.getChildAt(line.getChildCount() - 2)).getText().toString();
    }

    /** Rows whose unread dot shows. */
    private static int unread(RecyclerView list) {
        int n = 0;
        // Only rows currently laid out are counted, not every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            View dot = ((ViewGroup) ((ViewGroup) list.getChildAt(i)).getChildAt(0)).getChildAt(0);
            n += dot.getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return n;
    }
}
