/*
 * Shows a CalendarView preset to the time held by OrderViewModel and lets the user pick a day. A
 * pick that passes the listener's check is stored back into OrderViewModel as a "year-month-day"
 * string, a CALENDER_CHANGE event is posted on the default EventBus, and the screen closes. A pick
 * that fails the check only shows the date_error toast and keeps the screen open.
 */
package com.lannevan;

import android.widget.CalendarView;
import android.widget.Toast;

import com.lannevan.common.event.EventCode;
import com.lannevan.common.event.common.BaseFragmentEvent;
import com.lannevan.common.mvvm.BaseActivity;
import com.lannevan.common.util.log.KLog;
import com.lannevan.home.R;
import com.lannevan.mvvm.viewmodel.OrderViewModel;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class CalenderActivity extends BaseActivity {
    private CalendarView mCalender;

    @Override
    public int onBindLayout() {
        return R.layout.activity_calender;
    }

    @Override
    public void initView() {
        mCalender = findViewById(R.id.calenderView);
        // Starts the calendar on the date already stored in OrderViewModel, so reopening the
        // screen shows the last chosen day.
        mCalender.setDate(OrderViewModel.getLongTime());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        super.initListener();
        mCalender.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                KLog.d(getMoth() + "   " + getDay());
                // Any later year is refused. Otherwise only the current month of this year has its day
                // checked against today; every other month is accepted.
                if (year > getYear()) {
                    showToast();
                } else {
                    if (year < getYear() || month + 1 != getMoth()){
                        setDay(year, month, dayOfMonth);
                    } else if (dayOfMonth <= getDay()){
                        setDay(year, month, dayOfMonth);
                    } else {
                        showToast();
                    }
                }
            }
        });
    }

    private void setDay(int year, int month, int dayOfMonth) {
        // CalendarView months are zero-based, hence the +1, and nothing is zero-padded: month 2
        // with day 5 gives "...-3-5".
        String date = year + "-" + (month + 1) + "-" + dayOfMonth;
        OrderViewModel.setDate(date);
        // The event carries only a code, so receivers must read the new date from OrderViewModel;
        // it is set first for that reason.
        EventBus.getDefault().post(new BaseFragmentEvent<>(EventCode.HomeCode.CALENDER_CHANGE));
        finish();
    }

    private void showToast() {
        Toast.makeText(this, R.string.date_error, Toast.LENGTH_SHORT).show();
    }

    private int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    private int getMoth() {
        // Calendar.MONTH is zero-based too; the +1 gives 1 to 12, matching the month + 1
        // comparison in the listener.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    private int getDay() {
        return Calendar.getInstance().get(Calendar.DATE);
    }
}
