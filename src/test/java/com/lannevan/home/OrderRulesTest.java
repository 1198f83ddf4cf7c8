package com.lannevan.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lannevan.CalenderActivity;
import com.lannevan.OrderDetailActivity;
import com.lannevan.api.order.entity.Order;
import com.lannevan.fragment.FragmentOrderBeHand;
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
