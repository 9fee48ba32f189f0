/*
 * Callback that fills one calendar day cell from its date and returns the cell's text views.
 */
package com.landaren.fang.ui.widget.calendarview.listener;

import android.view.View;
import android.widget.TextView;

import com.landaren.fang.ui.widget.calendarview.bean.DateBean;

/**
 * adapter接口类
 */
public interface CalendarViewAdapter {
    TextView[] convertView(View cellView, DateBean date);
}
