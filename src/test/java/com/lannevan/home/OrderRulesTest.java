package com.lannevan.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.lannevan.CalenderActivity;
import com.lannevan.OrderDetailActivity;
import com.lannevan.api.order.entity.Order;
import com.lannevan.fragment.FragmentOrderBeHand;
import com.lannevan.fragment.FragmentOrderComplete;
import com.lannevan.main.MainActivity;
import com.lannevan.mvvm.viewmodel.OrderViewModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

public class OrderRulesTest extends OrderTestCase {

    /** Earlier days, today included, are taken; a later day of this month and any day of a later year are refused. */
    @Test
    public void theCalendarTakesNoFutureDayOfThisMonthNorOfALaterYear() {
        MainActivity main = home();
        LocalDate today = LocalDate.now();
        LocalDate endOfMonth = today.withDayOfMonth(today.lengthOfMonth());
        // the last day of this month is a future one unless it is today
        assertEquals(!endOfMonth.isAfter(today), pick(main, endOfMonth));
        assertFalse(pick(main, today.plusYears(1).withDayOfMonth(1)));
        // the same month of last year is all past, whatever its day
        assertTrue(pick(main, endOfMonth.minusYears(1)));
        assertTrue(pick(main, today));
    }

    /** An order decoded without line items has no goods to count. */
    @Test
    public void anOrderWithoutLineItemsCountsNone() {
        Order order = new Gson().fromJson("{\"orderCode\":\"XG1\",\"totalPrice\":12.5}", Order.class);
        assertEquals(0, order.getOrderCount());
        assertEquals(12.5, order.getTotalPrice(), 0);
    }

    /** A completed row's card reused for a late order that has no appeal shows no icon, not the last order's. */
    @Test
    @SuppressWarnings("unchecked")
    public void aReusedCompletedRowShowsOnlyItsOwnOrdersIcon() {
        Fragment done = page(home(), FragmentOrderComplete.class);
        RecyclerView list = done.getView().findViewById(R.id.recview);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        ImageView icon = (ImageView) views(holder.itemView).stream().filter(v -> v instanceof ImageView).findFirst().get();
        adapter.bindViewHolder(holder, orders(done).indexOf(orders(done).stream().filter(o -> o.getIsTimeOutAppeal() == 1).findFirst().get()));
        assertNotNull(icon.getDrawable());
        adapter.bindViewHolder(holder, orders(done).indexOf(orders(done).stream()
                .filter(o -> o.getIsTimeOut() == 1 && o.getIsTimeOutAppeal() == 0).findFirst().get()));
        assertNull(icon.getDrawable());
    }

    /** Picks the day from the home's calendar: true when taken (the calendar closes with the day stored). */
    private boolean pick(MainActivity main, LocalDate day) {
        String before = OrderViewModel.getDate();
        ShadowToast.reset();
        main.findViewById(R.id.ll_calender).performClick();
        CalenderActivity calendar = (CalenderActivity) launchNext();
        tapDay(calendar, day);
        if (calendar.isFinishing()) {
            assertEquals(day.getYear() + "-" + day.getMonthValue() + "-" + day.getDayOfMonth(), OrderViewModel.getDate());
            return true;
        }
        assertEquals(main.getString(R.string.date_error), ShadowToast.getTextOfLatestToast());
        assertEquals(before, OrderViewModel.getDate());
        return false;
    }

    @Test
    public void anOperationTheServerRefusesShowsItsMessageAndKeepsTheState() throws Exception {
        MainActivity main = home();
        Fragment hand = page(main, FragmentOrderBeHand.class);
        Order order = headingToShop(hand);
        row(hand, orders(hand).indexOf(order)).findViewById(R.id.cl_parent).performClick();
        OrderDetailActivity detail = (OrderDetailActivity) launchNext();
        View screen = detail.getWindow().getDecorView();
        // meanwhile the order reached the shop on another device
        api("/order/updateOrderDelivery", "type=2&orderCode=" + order.getOrderCode());
        String refused = api("/order/updateOrderDelivery", "type=2&orderCode=" + order.getOrderCode()).get("returnMsg").getAsString();
        assertFalse(refused.isEmpty());

        screen.findViewById(R.id.bt_confirmation_service).performClick();
        waitFor("the answer", () -> refused.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(texts(screen).contains(main.getString(R.string.go_business)));
        assertButtons(screen, R.id.bt_confirmation_service);
    }
}
