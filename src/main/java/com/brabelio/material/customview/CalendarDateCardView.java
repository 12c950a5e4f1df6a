/*
 * Builds three centred text lines in code and fills them from a LocalDate in bind; selection
 * changes only the background and text colours. Whether a day counts as today comes from
 * AppSettings, both for the weekday line and for getLabelText, which callers read for the selected
 * day.
 */
package com.brabelio.material.customview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabelio.R;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import unnamed.AppSettings;

/**
 * One day of the showtimes calendar: the weekday (or "Today"), the day of the month and the
 * month. The selected day stands out in the theme colour. Its label is what the screen shows for
 * the chosen day ("Today", "Mon, Dec 14").
 */
public class CalendarDateCardView extends LinearLayout {
    /**
     * Fixed to Locale.US, so names are English whatever the device language: a Monday the 14th of
     * December shows MON, 14 and DEC on the card and Mon, Dec 14 as the label.
     */
    private static final DateTimeFormatter WEEKDAY = DateTimeFormatter.ofPattern("EEE", Locale.US);
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("MMM", Locale.US);
    private static final DateTimeFormatter LABEL = DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US);

    private final TextView weekdayText;
    private final TextView dayText;
    private final TextView monthText;
    @Nullable
    private LocalDate date;
    private boolean selected;

    public CalendarDateCardView(@NonNull Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 8dp in pixels, truncated to a whole number.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        // Sizes are in sp, the unit setTextSize uses when given no unit.
        weekdayText = addLine(12);
        dayText = addLine(20);
        monthText = addLine(12);
        // Until bind runs, the card has no date and shows empty lines in the unselected colours.
        showSelection();
    }

    private TextView addLine(int sizeSp) {
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        text.setTextSize(sizeSp);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return text;
    }

    /** Shows the day, selected or not. */
    public void bind(@NonNull LocalDate date, boolean selected) {
        this.date = date;
        this.selected = selected;
        weekdayText.setText(isToday(date) ? getResources().getString(R.string.calendar_today) : date.format(WEEKDAY).toUpperCase(Locale.US));
        dayText.setText(String.valueOf(date.getDayOfMonth()));
        monthText.setText(date.format(MONTH).toUpperCase(Locale.US));
        showSelection();
    }

    /** Marks this day as the chosen one. */
    public void select() {
        // Only bind can clear the selection; this method never does.
        selected = true;
        showSelection();
    }

    @Nullable
    public LocalDate getDate() {
        return date;
    }

    public boolean isDateSelected() {
        return selected;
    }

    /** What the screen shows for this day: "Today", or the weekday, month and day. */
    @NonNull
    public String getLabelText() {
        // An unbound card gives an empty label.
        if (date == null) {
            return "";
        }
        return isToday(date) ? getResources().getString(R.string.calendar_today) : date.format(LABEL);
    }

    private static boolean isToday(LocalDate date) {
        return date.equals(AppSettings.getInstance().today());
    }

    private void showSelection() {
        int text = selected ? Color.WHITE : Color.DKGRAY;
        // Selected days use the fixed colour with white text; others are transparent, showing the
        // parent, with dark grey text.
        setBackgroundColor(selected ? 0xFF1976D2 : Color.TRANSPARENT);
        weekdayText.setTextColor(text);
        dayText.setTextColor(text);
        monthText.setTextColor(text);
    }
}
