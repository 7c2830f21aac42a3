/*
 * Builds a bottom dialog with three NumberPicker wheels for day, hour and minute. The choice is
 * kept between a start time and an end time, both rounded down to the minute. The constructor
 * parses the bounds, lists every calendar day from the start day to the end day, and wires the
 * wheels. A change on the day or hour wheel calls updateRanges, which narrows the hour and minute
 * ranges on the first and last day. show(String) moves the wheels to a clamped time, and "确定"
 * formats the wheels back into "yyyy-MM-dd HH:mm" for the ResultHandler.
 */
package com.torleren.diyiketang.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.torleren.diyiketang.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日期时间选择框：在开始时间和结束时间（"yyyy-MM-dd HH:mm"）之间选日期、时、分，
 * 点“确定”后以 "yyyy-MM-dd HH:mm" 回调 ResultHandler.handle
 */
public class CustomDatePicker {

    private static final String PATTERN = "yyyy-MM-dd HH:mm";
    private static final String DAY_PATTERN = "yyyy-MM-dd";

    private final ResultHandler handler;
    private final Calendar startTime;
    private final Calendar endTime;
    /**
     * Holds one Calendar per selectable day, each set to 00:00 of that day. The value of the day
     * wheel is an index into this list.
     */
    private final List<Calendar> days = new ArrayList<>();
    private final Dialog dialog;
    private final NumberPicker dayPicker;
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    private final View hourMinuteLayout;
    private boolean isLoop = true;

    public CustomDatePicker(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.handler = resultHandler;
        startTime = parse(startDate, Calendar.getInstance());
        // The end fallback is a copy of the start, so an unparsable end date gives a single-day
        // range.
        endTime = parse(endDate, (Calendar) startTime.clone());
        if (endTime.before(startTime)) {
            endTime.setTimeInMillis(startTime.getTimeInMillis());
        }
        // Seconds and milliseconds are cleared so that comparisons happen at minute precision.
        // Without this, a time parsed as 10:30 would count as before a start of 10:30:42 and be
        // clamped.
        startTime.set(Calendar.SECOND, 0);
        startTime.set(Calendar.MILLISECOND, 0);
        endTime.set(Calendar.SECOND, 0);
        endTime.set(Calendar.MILLISECOND, 0);

        // 开始日到结束日的每一天
        Calendar day = (Calendar) startTime.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        SimpleDateFormat dayFormat = new SimpleDateFormat(DAY_PATTERN, Locale.CHINA);
        String lastDay = dayFormat.format(endTime.getTime());
        // The loop stops by comparing formatted day strings rather than instants, so it ends on
        // the end day whatever its time of day. Because endTime is never before startTime, the
        // list always holds at least one day.
        while (true) {
            days.add((Calendar) day.clone());
            if (dayFormat.format(day.getTime()).equals(lastDay)) {
                break;
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        String[] dayNames = new String[days.size()];
        for (int i = 0; i < days.size(); i++) {
            dayNames[i] = dayFormat.format(days.get(i).getTime());
        }

        dialog = new Dialog(context, R.style.myDialog);
        View view = View.inflate(context, R.layout.dialog_custom_date_picker, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dayPicker = (NumberPicker) view.findViewById(R.id.date_picker_day);
        hourPicker = (NumberPicker) view.findViewById(R.id.date_picker_hour);
        minutePicker = (NumberPicker) view.findViewById(R.id.date_picker_minute);
        hourMinuteLayout = view.findViewById(R.id.date_picker_time_layout);
        TextView tvCancel = (TextView) view.findViewById(R.id.date_picker_cancel);
        TextView tvSelect = (TextView) view.findViewById(R.id.date_picker_select);

        // FOCUS_BLOCK_DESCENDANTS keeps the wheels' inner text fields from taking focus and
        // opening the keyboard.
        dayPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        hourPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        minutePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        dayPicker.setMinValue(0);
        dayPicker.setMaxValue(dayNames.length - 1);
        dayPicker.setDisplayedValues(dayNames);
        // Pads hours and minutes to two digits, so 5 shows as "05".
        NumberPicker.Formatter twoDigits = new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format(Locale.CHINA, "%02d", value);
            }
        };
        hourPicker.setFormatter(twoDigits);
        minutePicker.setFormatter(twoDigits);

        NumberPicker.OnValueChangeListener rangeListener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateRanges();
            }
        };
        // Only the day and hour wheels need the listener. The minute wheel does not affect any
        // other wheel's range.
        dayPicker.setOnValueChangedListener(rangeListener);
        hourPicker.setOnValueChangedListener(rangeListener);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (handler != null) {
                    handler.handle(getSelectedTime());
                }
                dialog.dismiss();
            }
        });
        // The wheels start at the start time, so their ranges are valid even before show is
        // called.
        select(startTime);
    }

    /**
     * 是否显示时、分（false 时只选日期，时分保持当前值）
     */
    public void showSpecificTime(boolean show) {
        // Hiding the hour and minute wheels does not reset them. getSelectedTime still reads their
        // current values.
        hourMinuteLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 滚轮是否循环滚动
     */
    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
        applyLoop();
    }

    /**
     * 以 time（"yyyy-MM-dd HH:mm"，超出范围时取最近的边界）为当前值显示选择框
     */
    public void show(String time) {
        // If the text cannot be parsed, it falls back to a copy of the start time. Any value is
        // then clamped into [startTime, endTime] by select.
        select(parse(time, (Calendar) startTime.clone()));
        dialog.show();
    }

    private void select(Calendar time) {
        Calendar t = (Calendar) time.clone();
        // Clamping here guarantees that the day, hour and minute set below lie inside the wheel
        // ranges that updateRanges computes.
        if (t.before(startTime)) {
            t = (Calendar) startTime.clone();
        } else if (t.after(endTime)) {
            t = (Calendar) endTime.clone();
        }
        SimpleDateFormat dayFormat = new SimpleDateFormat(DAY_PATTERN, Locale.CHINA);
        String target = dayFormat.format(t.getTime());
        int dayIndex = 0;
        // dayIndex stays 0 if no day matches. After clamping, the target day is always one of the
        // listed days.
        for (int i = 0; i < days.size(); i++) {
            if (dayFormat.format(days.get(i).getTime()).equals(target)) {
                dayIndex = i;
                break;
            }
        }
        dayPicker.setValue(dayIndex);
        // updateRanges runs between the steps so each wheel's range matches the value just set
        // before the next wheel is set. The hour range depends on the day, and the minute range
        // depends on the hour.
        updateRanges();
        hourPicker.setValue(t.get(Calendar.HOUR_OF_DAY));
        updateRanges();
        minutePicker.setValue(t.get(Calendar.MINUTE));
    }

    /**
     * 第一天和最后一天的时、分不能超出开始/结束时间
     */
    private void updateRanges() {
        // For example, with a start of 09:30 on the first day, the hours run from 9 to 23. On hour
        // 9 the minutes run from 30 to 59, and on hour 10 they run from 0 to 59. When the range
        // has only one day, both the start and end limits apply.
        int day = dayPicker.getValue();
        boolean firstDay = day == 0;
        boolean lastDay = day == days.size() - 1;
        setRange(hourPicker,
                firstDay ? startTime.get(Calendar.HOUR_OF_DAY) : 0,
                lastDay ? endTime.get(Calendar.HOUR_OF_DAY) : 23);
        int hour = hourPicker.getValue();
        setRange(minutePicker,
                firstDay && hour == startTime.get(Calendar.HOUR_OF_DAY) ? startTime.get(Calendar.MINUTE) : 0,
                lastDay && hour == endTime.get(Calendar.HOUR_OF_DAY) ? endTime.get(Calendar.MINUTE) : 59);
        // The wrap setting is applied again after every range change.
        applyLoop();
    }

    private void setRange(NumberPicker picker, int min, int max) {
        int value = picker.getValue();
        // The minimum is dropped to 0 before the maximum changes, so the minimum is never above
        // the maximum in between. For example, going from 10..23 to 0..5 would otherwise briefly
        // leave the minimum at 10 and the maximum at 5.
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setMinValue(min);
        // The old value is clamped into the new range. For example, a value of 20 with a new range
        // of 0..5 becomes 5.
        picker.setValue(Math.max(min, Math.min(max, value)));
    }

    private void applyLoop() {
        dayPicker.setWrapSelectorWheel(isLoop);
        hourPicker.setWrapSelectorWheel(isLoop);
        minutePicker.setWrapSelectorWheel(isLoop);
    }

    private String getSelectedTime() {
        // The day's Calendar (00:00) is cloned so the list entry is not changed when the hour and
        // minute are set.
        Calendar result = (Calendar) days.get(dayPicker.getValue()).clone();
        result.set(Calendar.HOUR_OF_DAY, hourPicker.getValue());
        result.set(Calendar.MINUTE, minutePicker.getValue());
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(result.getTime());
    }

    /**
     * 解析 "yyyy-MM-dd HH:mm"（也接受 "yyyy-MM-dd"），失败时返回 fallback
     */
    private static Calendar parse(String text, Calendar fallback) {
        if (text != null) {
            // The full pattern is tried first. A date-only text such as "yyyy-MM-dd" fails that
            // pattern and is then read as 00:00 of that day.
            String[] patterns = {PATTERN, DAY_PATTERN};
            for (String pattern : patterns) {
                try {
                    Date date = new SimpleDateFormat(pattern, Locale.CHINA).parse(text.trim());
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    return calendar;
                } catch (ParseException ignored) {
                }
            }
        }
        return fallback;
    }

    /**
     * 选择结果回调，time 为 "yyyy-MM-dd HH:mm"
     */
    public interface ResultHandler {
        void handle(String time);
    }
}
