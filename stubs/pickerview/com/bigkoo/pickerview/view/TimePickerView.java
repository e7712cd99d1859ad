// Stand-in for Android-PickerView: 日期选择器（显示年、月、日三列，时、分、秒列隐藏）
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final WheelView wvYear;
    private final WheelView wvMonth;
    private final WheelView wvDay;
    private final WheelView wvHour;
    private final WheelView wvMin;
    private final WheelView wvSecond;

    public TimePickerView(PickerOptions options) {
        super(options);
        LinearLayout picker = contentView.findViewById(R.id.timepicker);
        wvYear = picker.findViewById(R.id.year);
        wvMonth = picker.findViewById(R.id.month);
        wvDay = picker.findViewById(R.id.day);
        wvHour = picker.findViewById(R.id.hour);
        wvMin = picker.findViewById(R.id.min);
        wvSecond = picker.findViewById(R.id.second);
        WheelView[] wheels = {wvYear, wvMonth, wvDay, wvHour, wvMin, wvSecond};
        for (WheelView wheel : wheels) {
            setUpWheel(wheel);
        }
        wvHour.setVisibility(View.GONE);
        wvMin.setVisibility(View.GONE);
        wvSecond.setVisibility(View.GONE);

        wvYear.setItems(labels(START_YEAR, END_YEAR, "年"));
        wvMonth.setItems(labels(1, 12, "月"));
        wvHour.setItems(labels(0, 23, "时"));
        wvMin.setItems(labels(0, 59, "分"));
        wvSecond.setItems(labels(0, 59, "秒"));
        wvYear.setOnItemSelectedListener(index -> updateDays());
        wvMonth.setOnItemSelectedListener(index -> updateDays());
        setDate(options.date != null ? options.date : Calendar.getInstance());
        onViewsReady();
    }

    /**
     * 选中某个日期（超出1900~2100年时取最近的年份）
     */
    public void setDate(Calendar date) {
        wvYear.setCurrentItem(date.get(Calendar.YEAR) - START_YEAR);
        wvMonth.setCurrentItem(date.get(Calendar.MONTH));
        updateDays();
        wvDay.setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        wvHour.setCurrentItem(date.get(Calendar.HOUR_OF_DAY));
        wvMin.setCurrentItem(date.get(Calendar.MINUTE));
        wvSecond.setCurrentItem(date.get(Calendar.SECOND));
    }

    /**
     * 把当前选中的日期交给App的OnTimeSelectListener
     */
    public void returnData() {
        if (options.timeSelectListener != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(START_YEAR + wvYear.getCurrentItem(), wvMonth.getCurrentItem(), wvDay.getCurrentItem() + 1,
                    wvHour.getCurrentItem(), wvMin.getCurrentItem(), wvSecond.getCurrentItem());
            options.timeSelectListener.onTimeSelect(calendar.getTime(), null);
        }
    }

    /**
     * 按选中的年、月刷新当月天数
     */
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(START_YEAR + wvYear.getCurrentItem(), wvMonth.getCurrentItem(), 1);
        wvDay.setItems(labels(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), "日"));
    }

    private static List<String> labels(int from, int to, String unit) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i + unit);
        }
        return list;
    }
}
