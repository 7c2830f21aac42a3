/*
 * Validates an 18-character ID number in stages and returns false at the first failure: shape,
 * leading region code, birth date, then the weighted check character.
 */
package com.torleren.diyiketang.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 18位居民身份证号码校验：格式、地区码、出生日期、校验位
 */
public class IDCardUtils {

    /**
     * 前17位的加权因子
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * 加权和对11取余后对应的校验位
     */
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    /**
     * 省级行政区代码（前两位）
     */
    private static final String[] PROVINCE_CODES = {
            "11", "12", "13", "14", "15",
            "21", "22", "23",
            "31", "32", "33", "34", "35", "36", "37",
            "41", "42", "43", "44", "45", "46",
            "50", "51", "52", "53", "54",
            "61", "62", "63", "64", "65",
            "71", "81", "82", "91"};

    /**
     * 校验身份证号码，合法返回 true
     *
     * @throws ParseException 出生日期无法解析时（格式检查之后不会发生）
     */
    public static boolean IDCardValidate(String IDStr) throws ParseException {
        if (IDStr == null) {
            return false;
        }
        // Trimming and upper-casing let surrounding spaces and a lowercase x pass.
        String id = IDStr.trim().toUpperCase(Locale.US);
        // 格式：17位数字 + 数字或X
        if (!id.matches("^\\d{17}[\\dX]$")) {
            return false;
        }
        // 地区码
        String province = id.substring(0, 2);
        boolean provinceOk = false;
        // A linear scan over the fixed list; any two-digit prefix not in it fails.
        for (String code : PROVINCE_CODES) {
            if (code.equals(province)) {
                provinceOk = true;
                break;
            }
        }
        if (!provinceOk) {
            return false;
        }
        // 出生日期：真实存在的日期，1900年以后，不晚于今天
        String birth = id.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Non-lenient parsing rejects impossible dates such as month 13 or day 32 instead of
        // rolling them forward.
        format.setLenient(false);
        Date birthday;
        try {
            birthday = format.parse(birth);
        } catch (ParseException e) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(birthday);
        // A birthday of today passes, because the parsed date falls at midnight and after compares
        // it with the current moment.
        if (calendar.get(Calendar.YEAR) < 1900 || birthday.after(new Date())) {
            return false;
        }
        // 校验位
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Each digit's value comes from subtracting '0', and the regex guarantees the first 17
            // characters are digits. If all 17 were 1, the sum would be 100, 100 % 11 = 1, and the
            // last character would have to be '0'.
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // An X in the last position matches index 2, which is why the input was upper-cased.
        return CHECK_CODES[sum % 11] == id.charAt(17);
    }
}
