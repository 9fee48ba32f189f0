/*
 * Null-tolerant checks for blank strings and zero amounts, where the literal "null" counts as
 * empty.
 */
package com.landaren.fang.utils;

import java.math.BigDecimal;

public class StringUtil {

    /**
     * 是否为空：null、空串或只有空白都算空，字符串 "null" 也算空
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    /**
     * 金额是否为零：空串或不是数字也按零处理
     */
    public static boolean equalZero(String amount) {
        if (isEmpty(amount)) {
            return true;
        }
        try {
            // compareTo ignores scale, so "0.00" and "0" are both zero; "abc" reaches the catch
            // and also counts as zero.
            return new BigDecimal(amount.trim()).compareTo(BigDecimal.ZERO) == 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }
}
