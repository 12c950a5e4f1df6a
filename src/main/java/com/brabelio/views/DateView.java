/*
 * Builds a tile that shows one date as a weekday, a month and a day number. The three-argument
 * constructor inflates the layout, formats each part with Locale.US and applies the selected or
 * unselected colours. setSelected and setUnSelected can switch those colours later. The
 * one-argument constructor inflates nothing and leaves context and the child views null, so the
 * colour methods and getDisplayDate work only after the three-argument constructor.
 */
package com.brabelio.views;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabelio.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.StringUtils;

public class DateView extends LinearLayout {
    private static final String FONT_REGULAR_FILE = "RobotoCondensed-Regular.ttf";
    private Context context;
    private Date date;
    private TextView weekdayView;
    private TextView monthView;
    private TextView dayView;
    private LinearLayout containerView;

    public DateView(Context context) {
        super(context);
    }

    public DateView(Context context, Date date, boolean isDateSelected) {
        super(context);
        this.context = context;
        this.date = date;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_date_view, this, true);
        weekdayView = (TextView) findViewById(R.id.weekday);
        monthView = (TextView) findViewById(R.id.month);
        dayView = (TextView) findViewById(R.id.day);
        containerView = (LinearLayout) findViewById(R.id.container);

        String weekday;
        // The short weekday name is replaced by the fixed word "Today" when StringUtils.isToday
        // accepts the date.
        if (StringUtils.isToday(this.date)) {
            weekday = "Today";
        } else {
            // Locale.US keeps weekday and month names in English whatever the device language.
            SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEE", Locale.US);
            weekday = weekdayFormat.format(date);
        }

        SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", Locale.US);
        String month = monthFormat.format(date);

        // The pattern "d" writes the day number without a leading zero.
        SimpleDateFormat dayFormat = new SimpleDateFormat("d", Locale.US);
        String day = dayFormat.format(date);

        weekdayView.setText(weekday);
        // The month is upper-cased with the default locale, unlike the Locale.US formatting above.
        monthView.setText(month.toUpperCase());
        dayView.setText(day);
        // Only the month and day get this font; the weekday keeps the layout's typeface.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), FONT_REGULAR_FILE);
        monthView.setTypeface(tf);
        dayView.setTypeface(tf);


        if (isDateSelected) {
            setSelected();
        } else {
            setUnSelected();
        }
    }

    /**
     * Selected: the weekday gets a denim background, the container a happy_flow one, and month and
     * day turn white.
     */
    public void setSelected() {
        weekdayView.setBackgroundColor(context.getResources().getColor(R.color.denim));
        containerView.setBackgroundColor(context.getResources().getColor(R.color.happy_flow));
        monthView.setTextColor(context.getResources().getColor(R.color.white));
        dayView.setTextColor(context.getResources().getColor(R.color.white));
    }

    /**
     * Unselected: the weekday gets a brabelio_green background, the container turns white, and
     * month and day turn brabelio_green.
     */
    public void setUnSelected() {
        weekdayView.setBackgroundColor(context.getResources().getColor(R.color.brabelio_green));
        containerView.setBackgroundColor(context.getResources().getColor(R.color.white));
        monthView.setTextColor(context.getResources().getColor(R.color.brabelio_green));
        dayView.setTextColor(context.getResources().getColor(R.color.brabelio_green));
    }

    public Date getDate() {
        return date;
    }

    public String getDisplayDate() {
        // Reads the texts back from the views and joins them with single spaces, so a today date
        // starts with "Today".
        return String.format("%s %s %s", weekdayView.getText(), monthView.getText(), dayView.getText());
    }
}
