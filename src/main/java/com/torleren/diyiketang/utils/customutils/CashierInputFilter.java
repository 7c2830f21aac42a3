/*
 * Input filter for money fields. It builds the full text as it would look after the edit and
 * accepts the edit only if that text matches MONEY and its value is at most MAX_VALUE; otherwise
 * the inserted text is replaced with nothing.
 */
package com.torleren.diyiketang.utils.customutils;

import android.text.InputFilter;
import android.text.Spanned;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * 金额输入过滤：只能输入数字和一个小数点，小数最多两位，不能以多个0开头，金额不超过 MAX_VALUE
 */
public class CashierInputFilter implements InputFilter {

    /**
     * 允许输入的最大金额
     */
    private static final BigDecimal MAX_VALUE = new BigDecimal("1000000");
    /**
     * 整数部分（不以0开头，或就是一个0），可带一个小数点和最多两位小数
     */
    private static final Pattern MONEY = Pattern.compile("^(0|[1-9]\\d*)(\\.\\d{0,2})?$");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 删除操作总是允许
        if (end - start == 0) {
            return null;
        }
        // With dest "12.3", the caret at the end and source "4", the result is "12.34", which is
        // accepted. Adding "5" then gives "12.345", which the two-decimal rule rejects.
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length()).toString();
        if (!MONEY.matcher(result).matches()) {
            return "";
        }
        // A trailing dot is allowed while typing and is removed before BigDecimal parses the
        // number. "1000000." compares equal to 1000000 and passes, while "1000000.01" and
        // "1000001" are rejected.
        String number = result.endsWith(".") ? result.substring(0, result.length() - 1) : result;
        if (new BigDecimal(number).compareTo(MAX_VALUE) > 0) {
            return "";
        }
        return null;
    }
}
