/*
 * Static formatting helpers that turn amounts and server times into display strings. None keeps
 * state, and each call builds its own SimpleDateFormat.
 */
package com.torleren.diyiketang.utils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 金额与时间的格式化
 */
public class DateUtil {

    /**
     * 保留两位小数（四舍五入），如 3.456 → "3.46"
     */
    public static String round(double value) {
        // Going through Double.toString skips the double's binary expansion, so 2.675 rounds to
        // "2.68".
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 毫秒数转换为 时:分:秒
     */
    public static String calculatTime(long milliseconds) {
        long seconds = milliseconds / 1000;
        // Hours are not capped at 24: 3,725,000 ms is 3725 s and gives "01:02:05", while 90,000 s
        // gives "25:00:00".
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    public static Date parseServerTime(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
        } catch (ParseException | NullPointerException e) {
            // An unparsable or null time, or a null pattern, falls back to the current moment, so
            // callers never get null.
            return new Date();
        }
    }

    /**
     * 发布时间的友好显示：刚刚、x分钟前、x小时前、x天前，更早的显示日期
     */
    public static String getTimeFormatText(Date date) {
        // Future times give a negative diff and show as 刚刚. For example, 7,200 s ago gives 2小时前,
        // and 30 days or more shows the date.
        long diff = (System.currentTimeMillis() - date.getTime()) / 1000;
        if (diff < 60) {
            return "刚刚";
        } else if (diff < 3600) {
            return diff / 60 + "分钟前";
        } else if (diff < 86400) {
            return diff / 3600 + "小时前";
        } else if (diff < 86400 * 30) {
            return diff / 86400 + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 或秒级时间戳 转为 "yyyy-MM-dd"
     */
    public static String strToDate2(String time) {
        if (time == null) {
            return null;
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        if (time.matches("\\d+")) {
            return day.format(new Date(Long.parseLong(time) * 1000));
        }
        try {
            return day.format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time));
        } catch (ParseException e) {
            return time;
        }
    }
}
