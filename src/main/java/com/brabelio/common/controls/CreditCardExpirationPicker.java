/*
 * Month and year spinner pair for a card expiry. A static block fills the month list with 01 to 12
 * and the year list with the current year and the ten years after it, and records the current
 * month and year once per class load. Spinner selections go to MonthSelectedListener and
 * YearSelectedListener, which use the static access methods to store the choice and reach the
 * caller's listeners. getExpirationDate builds the last day of the chosen month, and isNotExpired
 * compares the choice with the recorded current date.
 */
package com.brabelio.common.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import java.util.Calendar;
import java.util.Date;

import unnamed.ExpirationChangeListener;
import unnamed.LayoutIds;
import unnamed.Logger;
import unnamed.MonthSelectedListener;
import unnamed.ValidationListener;
import unnamed.ViewIds;
import unnamed.YearSelectedListener;

public class CreditCardExpirationPicker extends LinearLayout {


	/**
	 * Zero-based, as Calendar.MONTH returns it, so January is 0.
	 */
	private static final int CURRENT_MONTH;
	private static final int CURRENT_YEAR;

	private static final String TAG = "CreditCardExpirationPicker";
	/**
	 * Eleven entries, from the current year Y through Y + 10.
	 */
	private static final String[] YEARS = new String[11];
	private static final String[] MONTHS = new String[12];

	private  final Spinner monthSpinner;
	private  final Spinner yearSpinner;
	private final AdapterView.OnItemSelectedListener monthSelectedListener;
	private final AdapterView.OnItemSelectedListener yearSelectedListener;


	private ValidationListener expirationListener;
	private ExpirationChangeListener expirationChangeListener;

	/**
	 * selectedYear holds a list index, not a year. selectedMonth holds a zero-based month, which
	 * equals its list index.
	 */
	private int selectedYear;
	private int selectedMonth;
	private boolean dirty;

	// static init block
	static {
		Calendar calendar = Calendar.getInstance();
		CURRENT_MONTH = calendar.get(Calendar.MONTH);
		CURRENT_YEAR = calendar.get(Calendar.YEAR);

		int year = calendar.get(Calendar.YEAR);
		for (int i = 0; i < YEARS.length; i++) {
			// Index 3 gives the label for the current year plus 3.
			YEARS[i] = String.format("%s", year + i);
		}

		for (int i = 0; i < MONTHS.length; i++) {
			// Two-digit labels, so index 0 becomes "01" and index 11 becomes "12"; a label minus
			// one is its zero-based month.
			MONTHS[i] = String.format("%02d", i + 1);
		}
	}


	// Accessors used by the listener classes living outside this class.
	public static void accessSetSelectedMonth(CreditCardExpirationPicker picker, int month) {
		picker.selectedMonth = month;
	}

	public static void accessSetSelectedYear(CreditCardExpirationPicker picker, int year) {
		picker.selectedYear = year;
	}

	public static boolean accessIsDateValid(CreditCardExpirationPicker picker) {
		return picker.isDateValid();
	}

	public static ValidationListener accessExpirationListener(CreditCardExpirationPicker picker) {
		return picker.expirationListener;
	}

	public static ExpirationChangeListener accessExpirationChangeListener(CreditCardExpirationPicker picker) {
		return picker.expirationChangeListener;
	}

	public CreditCardExpirationPicker(Context context, AttributeSet attrs) {
		super(context, attrs);

		monthSelectedListener = new MonthSelectedListener(this);
		yearSelectedListener = new YearSelectedListener(this);

		inflate(context, LayoutIds.widget_credit_card_expiration, this);

		monthSpinner = (Spinner) findViewById(ViewIds.month);
		yearSpinner = (Spinner) findViewById(ViewIds.year);

		ArrayAdapter<String> monthArrayAdapter = new ArrayAdapter<String>(
				context, LayoutIds.brabelio_simple_spinner_item, MONTHS);
		monthArrayAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		ArrayAdapter<String> yearArrayAdapter = new ArrayAdapter<String>(
				context, LayoutIds.brabelio_simple_spinner_item, YEARS);
		yearArrayAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		monthSpinner.setAdapter(monthArrayAdapter);
		yearSpinner.setAdapter(yearArrayAdapter);

		Logger.debug(TAG, "in constructor attaching listeners");
		monthSpinner.setOnItemSelectedListener(monthSelectedListener);
		yearSpinner.setOnItemSelectedListener(yearSelectedListener);
		

		resetSelection();

	}

	public void setExpirationChangeListener(ExpirationChangeListener l) {
		this.expirationChangeListener = l;
	}


	private void resetSelection() {
		dirty = false;
		selectedMonth = CURRENT_MONTH;
		// 0 is the index of the current year in YEARS, not a year value.
		selectedYear = 0;

		yearSpinner.setSelection(0);
		// Because CURRENT_MONTH is zero-based, it is also the index of the current month's label:
		// March, month 2, selects "03".
		monthSpinner.setSelection(CURRENT_MONTH);
	}

	public void setIsDirty(boolean b) {
		dirty = b;
	}

	@Override
	public boolean isDirty() {
		return dirty;
	}

	public Date getExpirationDate() {
		int month = getMonth();
		int year = getYear();

		Calendar calendar = Calendar.getInstance();
		// Setting the day to 1 before changing year and month keeps a late current day from
		// rolling into the next month. On the 31st, choosing April would otherwise give 1 May.
		calendar.set(Calendar.DATE, 1);
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month);
		// getActualMaximum gives the last day of the chosen month, so February of a leap year
		// yields day 29.
		calendar.set(Calendar.DATE,
				calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
		return calendar.getTime();
	}

	private boolean isDateValid() {
		return isNotExpired();
	}

	private int getMonth() {
		String monthText = (String) monthSpinner.getSelectedItem();

		int month = Integer.parseInt(monthText);
		// Labels run from 01 to 12, so subtracting one gives Calendar's zero-based month: "03"
		// becomes 2.
		int monthIndex = month - 1;

		Logger.debug(TAG, "getMonth: " + monthIndex);
		return monthIndex;
	}

	private int getYear() {
		String yearText = (String) yearSpinner.getSelectedItem();
		int year = Integer.parseInt(yearText);
		return year;
	}

	/**
	 * Matches the exact label text, so "3" finds nothing. With no match the selection stays as it
	 * was, but dirty is still cleared; at a match, index equals i.
	 */
	public void setMonth(String month) {
		int index = -1;
		Logger.debug(TAG, "Attempting to set month to: " + month);

		dirty = false;

		final String[] months = MONTHS;
		int count = months.length;

		for (int i = 0; i < count; i++) {
			index++;
			String monthFromList = months[i];
			if (monthFromList.equals(month)) {
				selectedMonth = index;
				monthSpinner.setSelection(index);
				break;
			}
		}
	}

	/**
	 * Takes a four-digit year and stores its index, so the current year plus 2 becomes 2. A year
	 * outside the eleven listed leaves the spinner unchanged but still clears dirty.
	 */
	public void setYear(String fullYear) {
		int index = -1;
		Logger.debug(TAG, "Attempting to set year to: " + fullYear);

		dirty = false;

		final String[] years = YEARS;
		int count = years.length;

		for (int i = 0; i < count; i++) {
			index++;
			String yearFromList = years[i];
			if (yearFromList.equals(fullYear)) {
				selectedYear = index;
				yearSpinner.setSelection(index);
				break;
			}
		}
	}

	private boolean isNotExpired() {
		int expirationMonth = Integer.parseInt((String) monthSpinner
				.getSelectedItem());
		int expirationYear = Integer.parseInt((String) yearSpinner
				.getSelectedItem());


		// The month label is one-based while CURRENT_MONTH is zero-based. With CURRENT_MONTH 4
		// (May) in the current year, "05" passes because 5 > 4, and "04" fails.
		return (expirationYear > CURRENT_YEAR)
				|| ((expirationYear == CURRENT_YEAR) && (expirationMonth > CURRENT_MONTH));
	}

	public void setCreditCardExpirationListener(ValidationListener l) {
		this.expirationListener = l;
	}

	public void setFocusOnMonth(boolean b) {
		// performClick opens the month spinner's dropdown.
		monthSpinner.performClick();

	}

	public void clearSelection() {
		// Drops focus and the month spinner's selected state; the chosen month and year stay.
		this.clearFocus();
		monthSpinner.setSelected(false);
	}

}
