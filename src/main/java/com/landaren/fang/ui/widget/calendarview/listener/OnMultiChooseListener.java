/*
 * Callback for a date toggled in multi-select mode, saying whether it is now checked.
 */
package com.landaren.fang.ui.widget.calendarview.listener;

import android.view.View;

import com.landaren.fang.ui.widget.calendarview.bean.DateBean;

/**
 * 多选监听接口
 *
 */
public interface OnMultiChooseListener {
    void onMultiChoose(View view, DateBean date, boolean isChecked);
}
