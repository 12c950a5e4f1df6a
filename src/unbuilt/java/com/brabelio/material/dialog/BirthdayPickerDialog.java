/*
 * Lets the user pick a birth month and day with two number pickers, and reports the chosen date,
 * placed in the current year, to a DateSelectionListener. Both pickers hold zero-based indexes:
 * the month index follows Calendar's month numbering, and the day index is one less than the day
 * of the month. setBirthday stores an earlier choice that onCreateView uses to preselect the
 * pickers.
 */
package com.brabelio.material.dialog;

import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabelio.R;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import unnamed.ViewStyler;

/**
 * Displays a dialog for selecting a birthday.
 */

public class BirthdayPickerDialog extends DialogFragment {


    // listener for completion of picker selection
    public interface DateSelectionListener {
        void onDateSelected(Date date);
    }

    @BindView(2131296849)
    TextView mTitle;
    @BindView(2131296938)
    NumberPicker mMonthPicker;
    @BindView(2131296510)
    NumberPicker mDayPicker;
    @BindView(2131296848)
    TextView mSaveButton;
    @BindView(2131296832)
    TextView mCancelButton;

    /**
     * monthNames comes from the month string array and dayNames holds "1" to "31"; both are filled
     * in onCreateView.
     */
    String[] monthNames;
    String[] dayNames;

    protected ViewStyler styler;
    private Date birthday;
    private DateSelectionListener listener;

    @OnClick(2131296848)
    public void saveClicked() {
        // make sure activity still exists
        if (getActivity() != null) {

            int month = mMonthPicker.getValue();
            int day = mDayPicker.getValue();
            day++;    // the day picker is zero-based

            Calendar cal = Calendar.getInstance();
            // The year is always the current one, and the time of day from getInstance is kept.
            // Calendar is lenient by default, so a day past the month's end rolls forward: month
            // index 3 with day 31 becomes the 1st of month index 4.
            cal.set(cal.get(Calendar.YEAR), month, day);
            Date result = cal.getTime();
            listener.onDateSelected(result);

            dismiss();
        }
    }

    @OnClick(2131296832)
    public void cancelClicked() {
        // make sure parent activity still exists
        if (getActivity() != null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131427421, container, false);
        ButterKnife.bind(this, view);


        // Set the months and days list
        monthNames = getResources().getStringArray(R.array.month);
        dayNames = new String[31];
        // Entry i shows i + 1, so index 0 shows "1" and index 30 shows "31". This is why the day
        // value is shifted by one when it is read and written.
        for (int i = 0; i < dayNames.length; i++) dayNames[i] = String.valueOf(i + 1);

        mMonthPicker.setMinValue(0);
        // Each month index is the position of its name in monthNames and is compared directly with
        // Calendar.MONTH, which also counts from 0.
        mMonthPicker.setMaxValue(monthNames.length - 1);
        // With wrapping off, scrolling stops at either end instead of jumping from the last entry
        // back to the first.
        mMonthPicker.setWrapSelectorWheel(false);
        mMonthPicker.setDisplayedValues(getResources().getStringArray(R.array.month));

        mDayPicker.setMinValue(0);
        mDayPicker.setMaxValue(dayNames.length - 1);
        mDayPicker.setWrapSelectorWheel(false);
        mDayPicker.setDisplayedValues(dayNames);

        // update the views to reflect existing selection
        if (birthday != null) {

            Calendar cal = Calendar.getInstance();
            cal.setTime(birthday);

            // Calendar.MONTH already counts from 0 like the picker, so unlike the day it needs no
            // shift.
            mMonthPicker.setValue(cal.get(Calendar.MONTH));
            mDayPicker.setValue(cal.get(Calendar.DATE) - 1);   // the day picker is zero-based

        // nothing selected yet, so start at the first item in each list
        } else {
            mMonthPicker.setValue(Arrays.asList(monthNames).indexOf(0));
            mDayPicker.setValue(Arrays.asList(dayNames).indexOf(0));
        }

        return view;
    }

    public void showDialog(FragmentManager manager) {

        // update the views to reflect existing selection
        if (birthday != null) {

            Calendar cal = Calendar.getInstance();
            cal.setTime(birthday);

            mDayPicker.setValue(cal.get(Calendar.DATE) - 1);   // the day picker is zero-based
            mMonthPicker.setValue(cal.get(Calendar.MONTH));
        }

        // The tag lets the fragment manager find this dialog again by name.
        super.show(manager, "BirthdayPickerDialog");
    }

    public void setListener(DateSelectionListener listener) {
        this.listener = listener;
    }

    public void setStyler(ViewStyler styler) {
        this.styler = styler;
        if (this.styler != null) {
            this.styler.styleText(mTitle);
            this.styler.styleText(mSaveButton);
            this.styler.styleText(mCancelButton);
        }
    }

    public void setBirthday(Date birthday) {
        // A null argument leaves any previously stored birthday in place rather than clearing it.
        if (birthday == null) {
            return;
        }
        this.birthday = birthday;
    }
}
