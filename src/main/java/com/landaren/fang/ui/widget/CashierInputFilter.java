package com.landaren.fang.ui.widget;

import android.text.InputFilter;
import android.text.Spanned;

import java.math.BigDecimal;

/**
 * Amount input: digits with at most one decimal point and pointerLength decimals, never above
 * maxValue. An edit that would break one of these is refused and the text stays as it was.
 */
public class CashierInputFilter implements InputFilter {

    private static final String POINTER = ".";

    private final BigDecimal maxValue;
    private final int pointerLength;

    public CashierInputFilter(double maxValue, int pointerLength) {
        this.maxValue = BigDecimal.valueOf(maxValue);
        this.pointerLength = pointerLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length()).toString();
        if (result.length() == 0 || isValid(result)) {
            // null keeps the edit as typed.
            return null;
        }
        // Refused: the replaced part of dest stays, nothing of source goes in.
        return dest.subSequence(dstart, dend);
    }

    private boolean isValid(String text) {
        int pointIndex = text.indexOf(POINTER);
        if (pointIndex == 0 || pointIndex != text.lastIndexOf(POINTER) || (pointIndex > 0 && pointerLength <= 0)) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != '.' && (c < '0' || c > '9')) {
                return false;
            }
        }
        if (pointIndex > 0 && text.length() - pointIndex - 1 > pointerLength) {
            return false;
        }
        // No leading zeros before other integer digits ("01").
        int integerEnd = pointIndex > 0 ? pointIndex : text.length();
        if (integerEnd > 1 && text.charAt(0) == '0') {
            return false;
        }
        String number = text.endsWith(POINTER) ? text.substring(0, text.length() - 1) : text;
        return new BigDecimal(number).compareTo(maxValue) <= 0;
    }
}
