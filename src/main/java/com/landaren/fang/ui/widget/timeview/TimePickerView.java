package com.landaren.fang.ui.widget.timeview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.landaren.fang.R;
import com.landaren.fang.ui.widget.dlg.DialogViews;

import java.util.Calendar;
import java.util.Date;

/**
 * Bottom date picker: one wheel per field of the Type (year, month, day, hour), starting at the
 * current time. "确定" reports the picked time as a Date (unpicked fields are the start of their
 * range: day 1, hour 0, minute 0); "取消" and outside taps only close.
 */
public class TimePickerView {

    public enum Type {
        YEAR_MONTH, YEAR_MONTH_DAY, YEAR_MONTH_DAY_HOURS
    }

    private final Context mContext;
    private final Type mType;
    private int mStartYear;
    private int mEndYear;
    private boolean mCyclic = true;
    private OnTimeSelectListener mOnTimeSelectListener;

    private Dialog mDialog;
    private NumberPicker mYearPicker;
    private NumberPicker mMonthPicker;
    private NumberPicker mDayPicker;
    private NumberPicker mHourPicker;

    public TimePickerView(Context context, Type type) {
        this.mContext = context;
        this.mType = type;
    }

    /**
     * Years offered, both included.
     */
    public void setRange(int startYear, int endYear) {
        this.mStartYear = startYear;
        this.mEndYear = endYear;
    }

    /**
     * Whether each wheel wraps around from its last value to its first.
     */
    public void setCyclic(boolean cyclic) {
        this.mCyclic = cyclic;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.mOnTimeSelectListener = listener;
    }

    public void show() {
        if (mDialog == null) {
            mDialog = createDialog();
        }
        mDialog.show();
    }

    private Dialog createDialog() {
        Context context = mContext;
        LinearLayout card = DialogViews.card(context);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView tvCancel = DialogViews.button(context, "取消", DialogViews.COLOR_TEXT_LIGHT, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        TextView tvOk = DialogViews.button(context, "确定", ContextCompat.getColor(context, R.color.colorPrimary), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (mOnTimeSelectListener != null) {
                    mOnTimeSelectListener.onTimeSelect(getSelectedDate());
                }
            }
        });
        bar.addView(tvCancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(tvOk, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        card.addView(bar);
        card.addView(DialogViews.divider(context, false));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        int pad = DialogViews.dp(context, 12);
        wheels.setPadding(pad, pad, pad, pad);

        Calendar now = Calendar.getInstance();
        int year = Math.max(mStartYear, Math.min(mEndYear, now.get(Calendar.YEAR)));
        mYearPicker = addWheel(wheels, mStartYear, mEndYear, year, "年");
        mMonthPicker = addWheel(wheels, 1, 12, now.get(Calendar.MONTH) + 1, "月");
        if (mType != Type.YEAR_MONTH) {
            mDayPicker = addWheel(wheels, 1, daysInMonth(year, now.get(Calendar.MONTH)), now.get(Calendar.DAY_OF_MONTH), "日");
            NumberPicker.OnValueChangeListener fitDays = new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // The day wheel follows the length of the picked month.
                    int max = daysInMonth(mYearPicker.getValue(), mMonthPicker.getValue() - 1);
                    if (mDayPicker.getValue() > max) {
                        mDayPicker.setValue(max);
                    }
                    mDayPicker.setMaxValue(max);
                    mDayPicker.setWrapSelectorWheel(mCyclic);
                }
            };
            mYearPicker.setOnValueChangedListener(fitDays);
            mMonthPicker.setOnValueChangedListener(fitDays);
        }
        if (mType == Type.YEAR_MONTH_DAY_HOURS) {
            mHourPicker = addWheel(wheels, 0, 23, now.get(Calendar.HOUR_OF_DAY), "时");
        }
        card.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mDialog = DialogViews.create(context, card, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        return mDialog;
    }

    private NumberPicker addWheel(LinearLayout wheels, int min, int max, int value, String unit) {
        NumberPicker picker = new NumberPicker(mContext);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(Math.max(min, Math.min(max, value)));
        picker.setWrapSelectorWheel(mCyclic);
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView label = DialogViews.text(mContext, unit, 14, DialogViews.COLOR_TEXT);
        label.setPadding(0, 0, DialogViews.dp(mContext, 4), 0);
        wheels.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return picker;
    }

    private Date getSelectedDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, mYearPicker.getValue());
        calendar.set(Calendar.MONTH, mMonthPicker.getValue() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, mDayPicker != null ? mDayPicker.getValue() : 1);
        calendar.set(Calendar.HOUR_OF_DAY, mHourPicker != null ? mHourPicker.getValue() : 0);
        return calendar.getTime();
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }
}
