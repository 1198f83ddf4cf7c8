/*
 * Test helpers for the order centre: they log in, open the main screen, and then read the rows the
 * order pages hold and the rows the backend returns, so the two can be compared. `home()` is the
 * usual entry point, and the pages it returns feed `orders`, `row` and the filter helpers. `api`
 * and the server queries send the token that `HeaderDTO` holds after `logIn`, so they need a login
 * first. `tapDay` drives the platform `CalendarView` through its accessibility nodes, picking a
 * day the way a screen reader would.
 */
package com.lannevan.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lannevan.CalenderActivity;
import com.lannevan.RiderTestCase;
import com.lannevan.api.BuildConfig;
import com.lannevan.api.dto.HeaderDTO;
import com.lannevan.api.order.entity.Order;
import com.lannevan.main.MainActivity;
import com.lannevan.mvvm.viewmodel.OrderViewModel;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The order centre as the rider reaches it (logged in, main screen), with the order pages' rows and the backend
 * stand-in's own answers to compare them with.
 */
public abstract class OrderTestCase extends RiderTestCase {

    /**
     * `logIn` must run before the launch so the main screen opens with a session. The wait ends
     * only when fragments are attached and some `recview` exists in the tree. The extra
     * `pump(500)` gives the page content further time before callers read rows.
     */
    protected MainActivity home() {
        logIn();
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class));
        waitFor("the order pages", () -> !main.getSupportFragmentManager().getFragments().isEmpty()
                && main.findViewById(R.id.recview) != null);
        pump(500);
        return main;
    }

    /**
     * Returns the first attached fragment that is an instance of `cls`, so subclasses match too.
     * It fails with an `AssertionError` rather than returning null, so callers may dereference the
     * result directly.
     */
    protected static <F extends Fragment> F page(MainActivity main, Class<F> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no page " + cls.getSimpleName());
    }

    /** The rows the page's own view model holds. */
    protected static List<Order> orders(Fragment page) {
        // With the fragment as owner, the provider returns the `OrderViewModel` already kept in
        // that fragment's store, or creates a new one if there is none.
        return new ViewModelProvider(page).get(OrderViewModel.class).getList();
    }

    /**
     * Codes come out in list order, so index `i` here matches index `i` of `orders(page)`.
     * `order(page, code)` relies on this.
     */
    protected static List<String> codes(Fragment page) {
        List<String> codes = new ArrayList<>();
        for (Order order : orders(page)) {
            codes.add(order.getOrderCode());
        }
        return codes;
    }

    protected static Order order(Fragment page, String code) {
        // If the code is absent, `indexOf` gives -1 and `get` throws `IndexOutOfBoundsException`.
        return orders(page).get(codes(page).indexOf(code));
    }

    /** The card of row i, scrolled into view. */
    protected static View row(Fragment page, int i) {
        // A view holder exists only for laid-out positions, so the list is scrolled and pumped
        // first. An off-screen row would otherwise give a null holder and fail the assertion.
        RecyclerView list = page.getView().findViewById(R.id.recview);
        list.scrollToPosition(i);
        pump(200);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        assertTrue("row " + i + " not shown", holder != null);
        return holder.itemView;
    }

    protected static String text(View root, int id) {
        // Throws `ClassCastException` if the id is not a `TextView`, and `NullPointerException` if
        // the id is not in the tree.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A request to the bus host as another device of the same rider sends it; returns the envelope. */
    protected static JsonObject api(String path, String query) throws IOException {
        // Sends a GET with the query appended after `?`, so the caller must pass it already
        // URL-encoded. `getInputStream` throws `IOException` on an error status, so only
        // successful replies reach the parser. The result is the whole envelope, for example with
        // `returnMsg` or `result`.
        HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.DEV_BUS_URL + path + "?" + query).openConnection();
        c.setRequestProperty("token", HeaderDTO.getInstance().token);
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** The server's rows of this list query, as the lists ask for them. */
    protected static JsonArray serverRows(String filter) throws IOException {
        // Only the first page of at most 30 rows is fetched. Orders beyond it are not seen by
        // `serverCodes` or `serverOrder`.
        return api("/order/ListRiderOrderDelivery", filter + "&size=30&current=1").getAsJsonObject("result").getAsJsonArray("rows");
    }

    protected static List<String> serverCodes(int deliveryState, LocalDate day) throws IOException {
        // `LocalDate` prints in ISO year-month-day form with two-digit month and day.
        return codes(serverRows("deliveryState=" + deliveryState + "&createTime=" + day));
    }

    protected static List<String> codes(JsonArray rows) {
        List<String> codes = new ArrayList<>();
        for (JsonElement row : rows) {
            // Every row must carry `orderCode`; otherwise `get` returns null and `getAsString`
            // throws.
            codes.add(row.getAsJsonObject().get("orderCode").getAsString());
        }
        return codes;
    }

    protected static JsonObject serverOrder(String filter, String code) throws IOException {
        for (JsonElement row : serverRows(filter)) {
            if (row.getAsJsonObject().get("orderCode").getAsString().equals(code)) {
                return row.getAsJsonObject();
            }
        }
        // Also reached when the code exists but lies past the first page of 30 rows.
        throw new AssertionError("server has no " + code);
    }

    static Order headingToShop(Fragment hand) {
        // Takes the first row with `deliveryState` 2 in the page's list order. It throws
        // `NoSuchElementException` when no row matches.
        return orders(hand).stream().filter(o -> o.getDeliveryState() == 2).findFirst().get();
    }

    static String unhandledComplaint(Fragment complaints) {
        // Takes the first row with `ackState` 0 and `appealState` 1, and returns only its code. It
        // throws `NoSuchElementException` if no row matches.
        return orders(complaints).stream().filter(o -> o.getAckState() == 0 && o.getAppealState() == 1).findFirst().get().getOrderCode();
    }

    /** Only this one of the detail's four action buttons is enabled. */
    static void assertButtons(View screen, int enabled) {
        // Each of the four buttons must be enabled exactly when its id equals `enabled`. Passing
        // an id outside the four therefore asserts that all four are disabled.
        for (int id : new int[]{R.id.bt_accept_order, R.id.bt_confirmation_service, R.id.bt_take_goods_success, R.id.bt_arrived_business}) {
            assertEquals(id == enabled, screen.findViewById(id).isEnabled());
        }
    }

    static List<View> views(View v) {
        List<View> all = new ArrayList<>();
        // Pre-order, depth first: `v` itself comes before its descendants, and children keep their
        // index order.
        all.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                all.addAll(views(((ViewGroup) v).getChildAt(i)));
            }
        }
        return all;
    }

    static List<String> texts(View v) {
        // `EditText` and `Button` are `TextView` subclasses, so their texts are included too.
        return views(v).stream().filter(t -> t instanceof TextView).map(t -> ((TextView) t).getText().toString())
                .collect(Collectors.toList());
    }

    /** Taps the day in the calendar as an accessibility service does (the month views name each day). */
    static void tapDay(CalenderActivity calendar, LocalDate day) {
        CalendarView view = calendar.findViewById(R.id.calenderView);
        // Start of day in the system zone gives millis that `CalendarView` and `DateFormat` both
        // read as that same local date.
        long millis = day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // `setDate` brings the day's month into view; the pump lets the month pages lay out before
        // their providers are queried.
        view.setDate(millis);
        pump(300);
        // The pattern is formatted in the default locale, matching the content description the
        // month view gives each day.
        String name = DateFormat.format("dd MMMM yyyy", millis).toString();
        for (View month : views(view)) {
            AccessibilityNodeProvider provider = month.getAccessibilityNodeProvider();
            // The virtual view id is the day of the month. Neighbouring month pages also have a
            // node with that id, which is why the content description is compared before clicking.
            AccessibilityNodeInfo node = provider == null ? null : provider.createAccessibilityNodeInfo(day.getDayOfMonth());
            if (node != null && name.contentEquals(node.getContentDescription())) {
                provider.performAction(day.getDayOfMonth(), AccessibilityNodeInfo.ACTION_CLICK, null);
                pump(300);
                return;
            }
        }
        throw new AssertionError("no day " + day);
    }
}
