/*
 * Stand-in for the date picker dialog library of com.codbking (not served here): a dialog with a
 * title, the chosen date written in the message format, wheels (framework NumberPickers) for year,
 * month and day, plus hour and minute for DateType.TYPE_ALL, and cancel / confirm buttons.
 * Confirming closes it and calls the OnSureLisener with the chosen date. The wheels open at the
 * start date (now unless set); the year wheel reaches the year limit before and after it.
 */
package com.codbking.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickDialog extends Dialog {

    private int yearLimit = 5;
    private DateType type = DateType.TYPE_ALL;
    private String messageFormat;
    private Date startDate;
    private OnChangeLisener onChangeLisener;
    private OnSureLisener onSureLisener;

    private final TextView titleView;
    private final TextView messageView;
    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;

    public DatePickDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.setPadding(dp(12), dp(12), dp(12), dp(4));

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(0xFF333333);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        messageView = new TextView(context);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setTextColor(0xFF666666);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(0, dp(6), 0, dp(6));
        root.addView(messageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        yearPicker = addWheel(wheels);
        monthPicker = addWheel(wheels);
        dayPicker = addWheel(wheels);
        hourPicker = addWheel(wheels);
        minutePicker = addWheel(wheels);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        monthPicker.setMaxValue(12);
        monthPicker.setMinValue(1);
        dayPicker.setMaxValue(31);
        dayPicker.setMinValue(1);
        hourPicker.setMaxValue(23);
        minutePicker.setMaxValue(59);
        NumberPicker.OnValueChangeListener changed = (picker, oldVal, newVal) -> onWheelChanged();
        yearPicker.setOnValueChangedListener(changed);
        monthPicker.setOnValueChangedListener(changed);
        dayPicker.setOnValueChangedListener(changed);
        hourPicker.setOnValueChangedListener(changed);
        minutePicker.setOnValueChangedListener(changed);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = addButton(buttons, "取消");
        cancel.setOnClickListener(v -> dismiss());
        TextView sure = addButton(buttons, "确定");
        sure.setOnClickListener(v -> {
            dismiss();
            if (onSureLisener != null) {
                onSureLisener.onSure(getSelectDate());
            }
        });
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
    }

    private NumberPicker addWheel(LinearLayout wheels) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setFormatter(value -> String.format(Locale.getDefault(), "%02d", value));
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private TextView addButton(LinearLayout buttons, String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(0xFF333333);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, dp(12), 0, dp(12));
        buttons.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    /**
     * How many years before and after the start date's year the year wheel reaches.
     */
    public void setYearLimt(int yearLimit) {
        this.yearLimit = yearLimit;
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setType(DateType type) {
        this.type = type;
    }

    /**
     * The SimpleDateFormat pattern the chosen date is written in above the wheels.
     */
    public void setMessageFormat(String messageFormat) {
        this.messageFormat = messageFormat;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setOnChangeLisener(OnChangeLisener onChangeLisener) {
        this.onChangeLisener = onChangeLisener;
    }

    public void setOnSureLisener(OnSureLisener onSureLisener) {
        this.onSureLisener = onSureLisener;
    }

    @Override
    public void show() {
        Calendar start = Calendar.getInstance();
        if (startDate != null) {
            start.setTime(startDate);
        }
        int year = start.get(Calendar.YEAR);
        yearPicker.setMaxValue(year + yearLimit);
        yearPicker.setMinValue(year - yearLimit);
        yearPicker.setWrapSelectorWheel(false);
        yearPicker.setValue(year);
        monthPicker.setValue(start.get(Calendar.MONTH) + 1);
        dayPicker.setMaxValue(daysInMonth());
        dayPicker.setValue(start.get(Calendar.DAY_OF_MONTH));
        hourPicker.setValue(start.get(Calendar.HOUR_OF_DAY));
        minutePicker.setValue(start.get(Calendar.MINUTE));
        int timeVisibility = type == DateType.TYPE_ALL ? View.VISIBLE : View.GONE;
        hourPicker.setVisibility(timeVisibility);
        minutePicker.setVisibility(timeVisibility);
        showMessage();
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private int daysInMonth() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        return month.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private void onWheelChanged() {
        dayPicker.setMaxValue(daysInMonth());
        showMessage();
        if (onChangeLisener != null) {
            onChangeLisener.onChanged(getSelectDate());
        }
    }

    private void showMessage() {
        String pattern = messageFormat != null ? messageFormat
                : (type == DateType.TYPE_ALL ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd");
        messageView.setText(new SimpleDateFormat(pattern, Locale.getDefault()).format(getSelectDate()));
    }

    /**
     * The date on the wheels; with TYPE_YMD its time is midnight.
     */
    private Date getSelectDate() {
        Calendar date = Calendar.getInstance();
        date.clear();
        if (type == DateType.TYPE_ALL) {
            date.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue(),
                    hourPicker.getValue(), minutePicker.getValue());
        } else {
            date.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue());
        }
        return date.getTime();
    }

    private int dp(int value) {
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
