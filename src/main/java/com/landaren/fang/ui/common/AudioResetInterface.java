/*
 * Callback with a single reset method that takes no arguments and returns nothing.
 */
package com.landaren.fang.ui.common;

public interface AudioResetInterface {

    void reset();
}
