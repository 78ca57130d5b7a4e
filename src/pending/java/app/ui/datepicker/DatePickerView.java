/*
 * A RelativeLayout date picker that also listens for wheel changes. It formats showDate, a
 * millisecond timestamp where zero or less means the current time, into a fixed-width pattern. It
 * then cuts year, month, day, hour, minute and second out of that text by character offset and
 * appends a unit character to each. showDateType, stored by setShowDateType, selects between
 * branches for values 0 to 3 there and 0 to 2 in getSelectedDate.
 */
package app.ui.datepicker;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RelativeLayout;

import com.seltanex.app.ui.bulidbean.widget.WheelView;

import app.ui.dialog.listeners.WheelChangeListener;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DatePickerView extends RelativeLayout implements WheelChangeListener {
    public long showDate;
    public int showDateType;

    /**
     * Every field in the pattern is zero-padded, so the offsets stay fixed, end exclusive: year
     * 0–4, month 5–7, day 8–10, hour 12–14, minute 15–17 and second 18–20. Unit characters sit at
     * 4, 7 and 10, with colons at 14 and 17. SimpleDateFormat uses the device's default locale and
     * time zone.
     */
    @SuppressLint("SimpleDateFormat")
    private String getToday() {
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss")
                .format(showDate > 0L ? new Date(showDate) : new Date(System.currentTimeMillis()));
    }

    private int getTodayDay() {
        String today = getToday().substring(8, 10) + " 日";
        throw null;
    }

    private int getTodayMonth() {
        String today = getToday().substring(5, 7) + " 月";
        throw null;
    }

    private int getTodayYear() {
        String today = getToday().substring(0, 4) + " 年";
        throw null;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        wheel.getId();
        throw null;
    }

    public int getDateSelectorVisibility() {
        throw null;
    }

    public String getSelectedDate() {
        int type = this.showDateType;
        if (type == 0) {
            throw null;
        }
        if (type == 1) {
            throw null;
        }
        if (type != 2) {
            throw null;
        }
        throw null;
    }

    public int getTitleId() {
        return 0;
    }

    public int getTodayHour() {
        String today = getToday().substring(12, 14) + " 时";
        throw null;
    }

    public int getTodayMinute() {
        String today = getToday().substring(15, 17) + " 分";
        throw null;
    }

    public int getTodaySecond() {
        String today = getToday().substring(18, 20) + " 秒";
        throw null;
    }

    public void setCurrentDay(String day) {
        String text = day + " 日";
        throw null;
    }

    public void setCurrentMonth(String month) {
        String text = month + " 月";
        throw null;
    }

    public void setCurrentYear(String year) {
        String text = year + " 年";
        throw null;
    }

    public void setDateSelectorVisiblility(int visibility) {
        throw null;
    }

    /**
     * Stores the timestamp before calling getTodayYear, so the year is read from the new value.
     */
    public void setShowDate(long showDate) {
        this.showDate = showDate;
        getTodayYear();
        throw null;
    }

    public void setShowDateType(int showDateType) {
        this.showDateType = showDateType;
        if (showDateType == 0) {
            throw null;
        }
        if (showDateType == 1) {
            throw null;
        }
        if (showDateType == 2) {
            throw null;
        }
        if (showDateType == 3) {
            throw null;
        }
    }

    public void setTitleClick(View.OnClickListener listener) {
        throw null;
    }

    protected DatePickerView() {
        super(null);
    }
}
