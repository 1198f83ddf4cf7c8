package com.lannevan.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocation;
import com.google.android.material.tabs.TabLayout;
import com.lannevan.CalenderActivity;
import com.lannevan.OrderDetailActivity;
import com.lannevan.api.order.entity.Order;
import com.lannevan.common.service.MainService;
import com.lannevan.common.util.MapNaviUtils;
import com.lannevan.fragment.FragmentOrderBeHand;
import com.lannevan.fragment.FragmentOrderComplaint;
import com.lannevan.fragment.FragmentOrderComplete;
import com.lannevan.fragment.FragmentOrderNew;
import com.lannevan.lib_refresh_layout.DaisyRefreshLayout;
import com.lannevan.main.MainActivity;
import com.lannevan.mvvm.viewmodel.OrderViewModel;
import com.lannevan.stub.server.BackendServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

public class OrderJobsTest extends OrderTestCase {

    @Test
    public void homeShowsFourTabsTheDayAndListsThatRefreshAndLoadMore() throws Exception {
        MainActivity main = home();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        String[] titles = main.getResources().getStringArray(R.array.home_title);
        // The tab titles come from the home_title array and are read from each tab's custom view.
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], text(tabs.getTabAt(i).getCustomView(), R.id.tv_text));
        }
        LocalDate today = LocalDate.now();
        View screen = main.getWindow().getDecorView();
        // The header shows today's month and day zero-padded, e.g. 5 March as 03月05日; a day picked
        // in the calendar is shown unpadded, as 3月5日.
        assertEquals(String.format("%02d月%02d日", today.getMonthValue(), today.getDayOfMonth()), text(screen, R.id.tv_calender));
        FragmentOrderNew news = page(main, FragmentOrderNew.class);
        // The new, in-hand and completed pages must equal the server's orders for today with
        // deliveryState 1, 2 and 5. Complaints are every row with isComplaint=1, with no day in
        // the query.
        assertEquals(serverCodes(1, today), codes(news));
        assertEquals(serverCodes(2, today), codes(page(main, FragmentOrderBeHand.class)));
        assertEquals(serverCodes(5, today), codes(page(main, FragmentOrderComplete.class)));
        Fragment complaints = page(main, FragmentOrderComplaint.class);
        assertEquals(codes(serverRows("isComplaint=1")), codes(complaints));
        // The steps below need more than one new order and more than three complaints.
        assertTrue(codes(news).size() > 1 && codes(complaints).size() > 3);

        // another device of the rider takes the first new order; pulling the list down shows it gone
        String taken = codes(news).get(0);
        // Taking the order through the API changes only the server; the drag down is what makes
        // the list reload without it.
        api("/order/updateOrderDelivery", "type=1&orderCode=" + taken);
        // A drag from y=100 down to y=400 is a pull that triggers refresh.
        drag(news.getView().findViewById(R.id.refresh_view_order_list), 100, 400);
        waitFor("refresh", () -> !codes(news).contains(taken));
        assertEquals(serverCodes(1, today), codes(news));

        // pushing up at the end of the list asks for the next page, which is empty: the rows stay as they are
        List<String> rows = codes(complaints);
        // The last row is fetched before the push-up drag, so the drag starts at the end of the
        // list.
        row(complaints, rows.size() - 1);
        DaisyRefreshLayout layout = complaints.getView().findViewById(R.id.refresh_view_order_list);
        drag(layout, 500, 200);
        // The layout's second child is the load-more footer. It must show while the request runs
        // and hide once the empty page arrives, leaving the rows unchanged.
        TextView footer = (TextView) layout.getChildAt(1);
        assertEquals(View.VISIBLE, footer.getVisibility());
        waitFor("load more", () -> footer.getVisibility() != View.VISIBLE);
        assertEquals(rows, codes(complaints));
    }

    @Test
    public void aFailedFirstLoadHidesTheLoaderAndOfflineShowsTheNetworkError() {
        logIn();
        BackendServer.stop();
        // Login happens first and the server is stopped before MainActivity opens, so every page's
        // first load fails.
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class));
        // The page fragments are reached only after recview exists.
        waitFor("the order pages", () -> main.findViewById(R.id.recview) != null);
        View news = page(main, FragmentOrderNew.class).getView();
        waitFor("the failed load", () -> news.findViewById(R.id.base_init_loading).getVisibility() == View.GONE);
        // With no active network reported, a pull must not start a load. The refresh header (child
        // 0) stays invisible, the loader stays hidden and the network error view shows.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ViewGroup layout = news.findViewById(R.id.refresh_view_order_list);
        drag(layout, 100, 400);
        pump(300);
        assertEquals(View.INVISIBLE, layout.getChildAt(0).getVisibility());
        assertEquals(View.GONE, news.findViewById(R.id.base_init_loading).getVisibility());
        assertEquals(View.VISIBLE, news.findViewById(R.id.base_net_error).getVisibility());
    }

    @Test
    public void aFailedLoadMoreStopsItsFooterAndAsksForTheSamePageNextTime() {
        MainActivity main = home();
        Fragment complaints = page(main, FragmentOrderComplaint.class);
        // The last row is fetched first, and the server is stopped before the push-up, so the
        // next-page request fails.
        row(complaints, codes(complaints).size() - 1);
        BackendServer.stop();
        DaisyRefreshLayout layout = complaints.getView().findViewById(R.id.refresh_view_order_list);
        drag(layout, 500, 200);
        TextView footer = (TextView) layout.getChildAt(1);
        assertEquals(View.VISIBLE, footer.getVisibility());
        // The footer must hide after the failure too. The ViewModel comes from the fragment's own
        // store, so it is the instance the list pages with.
        waitFor("load more", () -> footer.getVisibility() != View.VISIBLE);
        // still at page 1, so the next push asks for page 2 again
        assertEquals("1", new ViewModelProvider(complaints).get(OrderViewModel.class).addParams().get("current"));
    }

    @Test
    public void pickingADayReloadsEveryListForThatDay() throws Exception {
        MainActivity main = home();
        LocalDate day = LocalDate.now().minusDays(1);
        List<String> dayNews = serverCodes(1, day);
        List<String> dayDone = serverCodes(5, day);
        // that day had new and completed orders, nothing in hand
        assertTrue(!dayNews.isEmpty() && !dayDone.isEmpty() && serverCodes(2, day).isEmpty());
        // Complaints are recorded before the day changes, because the day change must leave that
        // list alone.
        List<String> complaints = codes(page(main, FragmentOrderComplaint.class));
        main.findViewById(R.id.ll_calender).performClick();
        CalenderActivity calendar = (CalenderActivity) launchNext();
        tapDay(calendar, day);
        assertTrue(calendar.isFinishing());

        // After the pick, the header names the chosen day without zero-padding, as in 3月5日.
        assertEquals(day.getMonthValue() + "月" + day.getDayOfMonth() + "日", text(main.getWindow().getDecorView(), R.id.tv_calender));
        Fragment news = page(main, FragmentOrderNew.class);
        Fragment done = page(main, FragmentOrderComplete.class);
        waitFor("the day's lists", () -> codes(news).equals(dayNews) && codes(done).equals(dayDone));
        // The in-hand page, empty for that day, shows its no-data view.
        assertEquals(View.VISIBLE, page(main, FragmentOrderBeHand.class).getView().findViewById(R.id.base_no_data).getVisibility());
        assertEquals(complaints, codes(page(main, FragmentOrderComplaint.class)));
    }

    @Test
    public void acceptANewOrderThenArriveTakeAndDeliverIt() {
        MainActivity main = home();
        Fragment news = page(main, FragmentOrderNew.class);
        Fragment hand = page(main, FragmentOrderBeHand.class);
        Fragment done = page(main, FragmentOrderComplete.class);
        String code = codes(news).get(0);
        row(news, 0).findViewById(R.id.bt_accept_order).performClick();
        waitFor("accepted", () -> !codes(news).contains(code) && codes(hand).contains(code));
        assertEquals(main.getString(R.string.take_successful), ShadowToast.getTextOfLatestToast());

        // The card's three buttons are enabled one at a time. Step 0 enables only
        // bt_arrived_business, step 1 only bt_take_success and step 2 only bt_confirm. Each tap
        // moves deliveryState to step + 3, giving 3, then 4, then 5. At 5 the order leaves the
        // in-hand list for the completed one.
        int[] buttons = {R.id.bt_arrived_business, R.id.bt_take_success, R.id.bt_confirm};
        for (int step = 0; step < 3; step++) {
            // The card is looked up by code on every step, since the list reloads after each
            // change.
            View card = row(hand, codes(hand).indexOf(code));
            for (int b = 0; b < 3; b++) {
                assertEquals(b == step, card.findViewById(buttons[b]).isEnabled());
            }
            card.findViewById(buttons[step]).performClick();
            int next = step + 3;
            waitFor("state " + next, () -> next == 5 ? !codes(hand).contains(code) : order(hand, code).getDeliveryState() == next);
        }
        waitFor("completed", () -> codes(done).contains(code));
        assertEquals(5, order(done, code).getDeliveryState());
    }

    @Test
    public void acceptingWithoutTheServerSaysSoAndKeepsTheOrder() {
        MainActivity main = home();
        Fragment news = page(main, FragmentOrderNew.class);
        List<String> before = codes(news);
        BackendServer.stop();
        // The accept request fails with the server stopped; the network-unavailable toast shows
        // and the new list keeps its rows.
        row(news, 0).findViewById(R.id.bt_accept_order).performClick();
        waitFor("refusal", () -> main.getString(R.string.common_net_unavailable).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, codes(news));
    }

    @Test
    public void orderDetailShowsTheOrderAndItsButtonAdvancesIt() throws Exception {
        MainActivity main = home();
        Fragment hand = page(main, FragmentOrderBeHand.class);
        // An in-hand order still on its way to the shop, so the detail opens on the go-to-shop
        // state.
        Order order = headingToShop(hand);
        row(hand, orders(hand).indexOf(order)).findViewById(R.id.cl_parent).performClick();
        OrderDetailActivity detail = (OrderDetailActivity) launchNext();
        View screen = detail.getWindow().getDecorView();
        List<String> texts = texts(screen);
        for (String shown : new String[]{main.getString(R.string.go_business), order.getOrderCode(), order.getReceiver(),
                order.getReceiverMobile(), order.getShopName(), order.getShopAddress(), String.format("%.2f", order.getTotalPrice())}) {
            // Each value only has to appear inside some text on the detail screen. The total is
            // formatted with two decimals, e.g. 12.5 becomes 12.50.
            assertTrue(shown + " in " + texts, texts.stream().anyMatch(t -> t.contains(shown)));
        }
        // state 2: only "arrived at shop" is enabled
        assertButtons(screen, R.id.bt_confirmation_service);
        // The single enabled button reads arrived_business.
        assertEquals(main.getString(R.string.arrived_business), text(screen, R.id.bt_confirmation_service));

        screen.findViewById(R.id.bt_confirmation_service).performClick();
        waitFor("arrived", () -> texts(screen).contains(main.getString(R.string.un_pick_up_goods)));
        assertEquals(main.getString(R.string.take_successful), ShadowToast.getTextOfLatestToast());
        assertButtons(screen, R.id.bt_take_goods_success);
        // The detail's button moved the server copy to state 3, and the in-hand list must pick
        // this up without a drag.
        assertEquals(3, serverOrder("deliveryState=2&createTime=" + LocalDate.now(), order.getOrderCode()).get("deliveryState").getAsInt());
        // the in-hand list learns of it
        waitFor("list refreshed", () -> order(hand, order.getOrderCode()).getDeliveryState() == 3);
    }

    @Test
    public void callTheShopOrTheCustomerAfterConfirming() {
        // Granted so that confirming the dialog starts an ACTION_CALL intent directly.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        MainActivity main = home();
        Fragment hand = page(main, FragmentOrderBeHand.class);
        Order order = orders(hand).get(0);
        row(hand, 0).findViewById(R.id.iv_connect_business).performClick();
        pump(300);
        // The dialog's message is call_warning followed by the number. The shop's number is
        // checked from the list card, the receiver's from the detail screen.
        assertCallConfirmed(main.getString(R.string.call_warning) + order.getShopMobile(), order.getShopMobile());

        row(hand, 0).findViewById(R.id.cl_parent).performClick();
        OrderDetailActivity detail = (OrderDetailActivity) launchNext();
        detail.findViewById(R.id.iv_connect_customer).performClick();
        pump(300);
        assertCallConfirmed(main.getString(R.string.call_warning) + order.getReceiverMobile(), order.getReceiverMobile());
    }

    @Test
    public void navigateToTheShopFromTheRidersLocation() {
        // the rider has Gaode maps, not Baidu
        ResolveInfo gaode = new ResolveInfo();
        // Only the PN_GAODE_MAP package resolves for a launcher intent, so the app can find that
        // map installed and not the other.
        gaode.activityInfo = new ActivityInfo();
        gaode.activityInfo.packageName = MapNaviUtils.PN_GAODE_MAP;
        gaode.activityInfo.name = "com.autonavi.map.activity.SplashActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage(MapNaviUtils.PN_GAODE_MAP), gaode);
        MainActivity main = home();
        // a location fix reaches MainService, which keeps it for the main screen
        MainService[] service = new MainService[1];
        // Binding returns the MainService that logIn registered for bindService, so the fix lands
        // in the instance the main screen is bound to.
        app.bindService(new Intent(app, MainService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service[0] = ((MainService.MyBinder) binder).getService();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, 0);
        // Lets the bind callback run before service[0] is read; the one-element array is what lets
        // the anonymous callback store the service.
        pump(200);
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(22.7241);
        fix.setLongitude(114.2533);
        service[0].onLocationChanged(fix);

        Fragment hand = page(main, FragmentOrderBeHand.class);
        Order order = orders(hand).get(0);
        row(hand, 0).findViewById(R.id.tv_go_business).performClick();
        pickMap(main, R.string.common_gaode_map);
        Intent navi = shadowOf(app).getNextStartedActivity();
        assertEquals(MapNaviUtils.PN_GAODE_MAP, navi.getPackage());
        String uri = navi.getDataString();
        // The route URI must carry the fix as start (slat/slon) and the shop's coordinates as
        // destination (dlat/dlon). Each pair is wrapped in &, so slat=22.7241 can't match inside a
        // longer value such as 22.72415.
        assertTrue(uri, uri.startsWith("amapuri://route/plan?") && uri.contains("&slat=22.7241&slon=114.2533&")
                && uri.contains("&dlat=" + order.getShopLat() + "&dlon=" + order.getShopLng() + "&"));

        row(hand, 0).findViewById(R.id.tv_go_customer).performClick();
        pickMap(main, R.string.common_baidu_map);
        // The PN_BAIDU_MAP app was never made to resolve, so picking it shows the install toast
        // and starts nothing.
        assertEquals(main.getString(R.string.please_install_baidu), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void navigationKeepsAnAddressWithHashAndAmpersand() {
        // Both map packages are made to resolve so either can be picked from the chooser.
        for (String map : new String[]{MapNaviUtils.PN_GAODE_MAP, MapNaviUtils.PN_BAIDU_MAP}) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = map;
            info.activityInfo.name = map + ".Launcher";
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_LAUNCHER).setPackage(map), info);
        }
        MainActivity main = home();
        Fragment hand = page(main, FragmentOrderBeHand.class);
        // A raw & would split the query and a raw # would start a fragment, so getQueryParameter
        // returns the whole address only if the app encoded it.
        String address = "龙城街道吉祥路12号 A&B座 #3";
        orders(hand).get(0).setShopAddress(address);
        row(hand, 0).findViewById(R.id.tv_go_business).performClick();
        pickMap(main, R.string.common_gaode_map);
        Uri gaode = shadowOf(app).getNextStartedActivity().getData();
        assertEquals(address, gaode.getQueryParameter("dname"));
        assertEquals("0", gaode.getQueryParameter("t"));

        row(hand, 0).findViewById(R.id.tv_go_business).performClick();
        pickMap(main, R.string.common_baidu_map);
        String destination = shadowOf(app).getNextStartedActivity().getData().getQueryParameter("destination");
        // The other map's destination parameter must end with |name: followed by the full address.
        assertTrue(destination, destination.endsWith("|name:" + address));
    }

    @Test
    public void aPushRefreshesTheInHandAndComplaintLists() throws Exception {
        MainActivity main = home();
        Fragment hand = page(main, FragmentOrderBeHand.class);
        Fragment complaints = page(main, FragmentOrderComplaint.class);
        // the platform gives the rider a new order, and a complaint of his is confirmed elsewhere
        String forced = codes(page(main, FragmentOrderNew.class)).get(0);
        // The server is changed first, so the lists already see the new data when each push
        // arrives.
        api("/order/updateOrderDelivery", "type=1&orderCode=" + forced);
        String complained = unhandledComplaint(complaints);
        api("/order/updateOrderDelivery", "type=6&orderCode=" + complained);

        push("isForceOrder", forced);
        waitFor("in hand", () -> codes(hand).contains(forced));
        // Before its push, the complaints list still shows ackState 0, so the later change must
        // come from the push and not a timed reload.
        assertEquals(0, order(complaints, complained).getAckState());
        push("isComplaintOrder", complained);
        waitFor("complaints", () -> order(complaints, complained).getAckState() == 1);

        // A shopCancelOrder push opens a dialog whose message is order_code_tip, the code and
        // cancel_by_business.
        push("shopCancelOrder", forced);
        assertEquals(main.getString(R.string.order_code_tip) + forced + main.getString(R.string.cancel_by_business),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    private void push(String type, String orderCode) {
        // Mimics the push SDK's message-received broadcast, limited to this package, with a JSON
        // extra giving the push type and order code. pump gives the receiver and any reload it
        // starts time to run.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"" + type + "\",\"orderCode\":\"" + orderCode + "\"}"));
        pump(300);
    }

    private void assertCallConfirmed(String message, String mobile) {
        // The latest dialog is the call confirmation. Its positive button starts the call, which
        // is read back as the next started activity.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pump(100);
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + mobile, call.getDataString());
    }

    private static void pickMap(MainActivity main, int map) {
        pump(300);
        // The chooser is the DialogFragment tagged selectMap. Its touchable TextView whose text
        // equals the map's name string is clicked.
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("selectMap");
        String name = main.getString(map);
        for (View item : dialog.getView().getTouchables()) {
            if (item instanceof TextView && name.equals(((TextView) item).getText().toString())) {
                item.performClick();
            }
        }
        pump(300);
    }

    /** A finger pulling the view from y to y (down for refresh, up for more). */
    static void drag(View view, float fromY, float toY) {
        // Every event shares this down time; each is stamped 20 ms after the previous.
        long t = SystemClock.uptimeMillis();
        // Down at fromY, a move halfway, a move to toY and up at toY, all at x=100; e.g. drag(v,
        // 500, 200) gives y 500, 350, 200, 200.
        float[] ys = {fromY, (fromY + toY) / 2, toY, toY};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, actions[i], 100, ys[i], 0);
            // Each event is dispatched to the view directly, then recycled back to the pool.
            view.dispatchTouchEvent(e);
            e.recycle();
        }
    }
}
