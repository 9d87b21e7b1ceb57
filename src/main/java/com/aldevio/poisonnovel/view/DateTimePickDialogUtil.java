/*
 * Opens a DatePickerDialog seeded from the constructor's date string and writes the picked date
 * back into a TextView. One Calendar and one SimpleDateFormat, made for each call, serve both the
 * seed and the result, so the text is written in the same pattern it was read with.
 */
package com.aldevio.poisonnovel.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date picker that writes the chosen date as yyyy-MM-dd into a TextView. It opens on the initial
 * date given to the constructor, or on today when that is empty or unreadable.
 */
public class DateTimePickDialogUtil {
    private static final String FORMAT = "yyyy-MM-dd";

    private final Activity activity;
    private final String initDateTime;

    public DateTimePickDialogUtil(Activity activity, String initDateTime) {
        this.activity = activity;
        this.initDateTime = initDateTime;
    }

    public void dateTimePicKDialog(final TextView inputDate) {
        final SimpleDateFormat format = new SimpleDateFormat(FORMAT, Locale.CHINA);
        final Calendar calendar = Calendar.getInstance();
        // With an empty string, or with text that fails to parse in the catch below, the calendar
        // keeps the current time, so the picker opens on today.
        if (!TextUtils.isEmpty(initDateTime)) {
            try {
                calendar.setTime(format.parse(initDateTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker and Calendar both number months from 0 for January, so the month is
                // passed through unchanged. Only the date fields change; the time of day stays
                // from the seed.
                calendar.set(year, month, dayOfMonth);
                inputDate.setText(format.format(calendar.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
