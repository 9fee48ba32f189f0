/*
 * Shared string keys, so writer and reader use identical names.
 */
package com.landaren.fang.global;

public class Extras {

    public static final String ITEM = "item";

    /**
     * string:标题
     */
    public static final String TITLE = "title";
}
