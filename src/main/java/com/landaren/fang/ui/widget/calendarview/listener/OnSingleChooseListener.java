/*
 * Callback reporting the single date picked, with the view that was tapped.
 */
package com.landaren.fang.ui.widget.calendarview.listener;

import android.view.View;

import com.landaren.fang.ui.widget.calendarview.bean.DateBean;

/**
 * 单选监听接口
 *
 */
public interface OnSingleChooseListener {
    void onSingleChoose(View view, DateBean date);
}
