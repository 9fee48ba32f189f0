package com.landaren.fang.ui.widget.calendarview.bean;

/**
 * One day cell of the calendar widget, handed to the calendar listeners. The listeners in this
 * app only pass it through, so it carries nothing yet.
 */
public class DateBean {
}
