/*
 * Callback for page changes; the new page's date arrives as an int array.
 */
package com.landaren.fang.ui.widget.calendarview.listener;

/**
 * pager切换监听接口
 */

public interface OnPagerChangeListener {
    void onPagerChanged(int[] date);
}
