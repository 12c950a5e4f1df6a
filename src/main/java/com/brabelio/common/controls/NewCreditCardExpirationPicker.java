/*
 * An expiration-date picker made of month and year buttons. Each button opens a list dialog, and
 * its click and focus listeners call back in through the static access methods. Month labels come
 * from an array resource and the year list is fixed when the class loads. Validity is stored only
 * when updateValidity runs, and isValid returns that stored flag. getExpirationDate converts the
 * button texts to a Date by looking the month label up in the same array.
 */
package com.brabelio.common.controls;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.Calendar;
import java.util.Date;

import unnamed.ArrayIds;
import unnamed.CardUtils;
import unnamed.ColorIds;
import unnamed.CreditCardExpirationPicker;
import unnamed.LayoutIds;
import unnamed.MonthButtonClickListener;
import unnamed.MonthFocusChangeListener;
import unnamed.MonthSelectedListener;
import unnamed.StringIds;
import unnamed.StringUtils;
import unnamed.ViewIds;
import unnamed.YearButtonClickListener;
import unnamed.YearFocusChangeListener;
import unnamed.YearSelectedListener;

public class NewCreditCardExpirationPicker extends LinearLayout
    implements CreditCardExpirationPicker {
  private static String[] months;
  /**
   * Shared by every instance; filled once by the static block with this year and the next ten,
   * e.g. 2030 to 2040 when loaded in 2030.
   */
  private static final String[] years = new String[11];
  private final Button monthButton;
  private final Button yearButton;
  private final Context context;
  private View nextFocusView;
  private boolean dirty;
  private boolean valid;

  static { // initially set up the years array
    final int thisYear = Calendar.getInstance().get( Calendar.YEAR );
    for ( int i = 0; i < 11; i++ ) {
      years[i] = String.format( "%s", thisYear + i );
    }
  }

  // Accessors used by the listener classes living outside this class.
  public static void accessShowMonthDialog( final NewCreditCardExpirationPicker picker ) {
    picker.showMonthDialog();
  }

  public static void accessShowYearDialog( final NewCreditCardExpirationPicker picker ) {
    picker.showYearDialog();
  }

  public static void accessHideKeyboard( final NewCreditCardExpirationPicker picker, final View view ) {
    picker.hideKeyboard( view );
  }

  public static void accessUpdateValidity( final NewCreditCardExpirationPicker picker ) {
    picker.updateValidity();
  }

  public static View accessNextFocusView( final NewCreditCardExpirationPicker picker ) {
    return picker.nextFocusView;
  }

  public NewCreditCardExpirationPicker( final Context context, final AttributeSet attrs ) {
    super( context, attrs );
    this.context = context;
    // A static field reloaded by each constructor, so every instance uses the array most recently
    // loaded.
    months = (getResources().getStringArray( ArrayIds.month ));
    inflate( context, LayoutIds.include_credit_card_expiration, this );
    monthButton = (Button) findViewById( ViewIds.btn_month );
    yearButton = (Button) findViewById( ViewIds.btn_year );
    monthButton.setFocusableInTouchMode( true );
    yearButton.setFocusableInTouchMode( true );
    // Listener objects hold this picker; they reach private members only through the access
    // methods above.
    monthButton.setOnClickListener( new MonthButtonClickListener(this) );
    yearButton.setOnClickListener( new YearButtonClickListener(this) );
    monthButton.setOnFocusChangeListener( new MonthFocusChangeListener(this) );
    yearButton.setOnFocusChangeListener( new YearFocusChangeListener(this) );
  }

  private void showMonthDialog() {
    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder( context );
    dialogBuilder.setTitle("Month" );
    dialogBuilder.setItems( months, new MonthSelectedListener(this) );
    AlertDialog dialog = dialogBuilder.create();
    dialog.show();
  }

  private void showYearDialog() {
    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder( context );
    dialogBuilder.setTitle( StringIds.year );
    dialogBuilder.setItems( years, new YearSelectedListener(this) );
    AlertDialog dialog = dialogBuilder.create();
    dialog.show();
  }

  @Override
  public void setMonth( final int monthPosition ) {
    // monthPosition must be an index into months. Picking a value marks the picker clean and
    // switches from the hint colour to the text colour.
    monthButton.setText( months[monthPosition].toString() );
    monthButton.setTextColor( context.getResources().getColor( ColorIds.blackText ) );
    dirty = false;
  }

  @Override
  public void setYear( final String year ) {
    yearButton.setText( year );
    yearButton.setTextColor( context.getResources().getColor( ColorIds.blackText ) );
    dirty = false;
  }

  @Override
  public Date getExpirationDate()
  {
    return buildDate(monthButton.getText().toString(), yearButton.getText().toString());
  }

  @Override
  public void reset() {
    dirty = false;
    valid = false;
    // Puts the placeholder labels back; updateValidity then finds no month and no year and passes
    // -1 for both.
    monthButton.setText( getResources().getString( StringIds.month ) );
    yearButton.setText( getResources().getString( StringIds.year ) );
    monthButton.setTextColor( context.getResources().getColor( ColorIds.hintText ) );
    yearButton.setTextColor( context.getResources().getColor( ColorIds.hintText ) );
  }

  @Override
  public boolean isDirty() {
    return dirty;
  }

  @Override
  public void setIsDirty() {
    dirty = true;
  }

  @Override
  public void setNextFocusDownView( View view ) {
    nextFocusView = view;
    if ( nextFocusView != null ) {
      // Only the year button is linked to the next view. A null view is stored but leaves the
      // button's previous id in place.
      yearButton.setNextFocusDownId( nextFocusView.getId() );
    }
  }

  private void hideKeyboard( final View view ) {
    final InputMethodManager imm = (InputMethodManager) context.getSystemService( Context.INPUT_METHOD_SERVICE );
    if ( imm != null && view != null ) {
      // HIDE_NOT_ALWAYS does not hide a keyboard that the user opened explicitly.
      imm.hideSoftInputFromWindow( view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS );
    }
  }

  private void updateValidity() {
    // get month. get year. if the combination does not work, then set as invalid
    final String currentMonthString = monthButton.getText().toString();
    final String currentYearString = yearButton.getText().toString();
    // -1 stays when the label matches no month, for example the "Month" placeholder.
    int validatedMonthPosition = -1;
    for ( int i = 0; i < months.length; i++ ) {
      final String monthLabel = months[i].toString();
      if ( StringUtils.isEqual( monthLabel, currentMonthString) ) {
        validatedMonthPosition = i;
        break;
      }
    }
    int validatedYear = -1;
    try {
      // A placeholder such as "Year" fails to parse, and validatedYear stays -1.
      validatedYear = Integer.parseInt( currentYearString );
    }
    catch ( final Exception done ) {
    }
    valid = CardUtils.isValidExpiration( validatedMonthPosition, validatedYear );
  }

  private Date buildDate( final String monthString, final String yearString ) {
    String theMonth = monthString;
    for ( int i = 0; i < months.length; i++ ) {
      final String monthLabel = months[i].toString();
      // Compares with the month button's current text rather than monthString, and turns a match
      // into a two-digit index such as "03".
      if ( StringUtils.isEqual( monthLabel, monthButton.getText().toString() ) ) {
        theMonth = String.format( "%02d", i );
        break;
      }
    }
    final Calendar calendar = Calendar.getInstance();
    // Day 1 of the month; the time of day stays at the moment of the call.
    calendar.set( Calendar.DAY_OF_MONTH, 1 );
    // Calendar.MONTH counts from 0, so array index 0 maps to the first calendar month. If no label
    // matched, parseInt gets the raw label and throws NumberFormatException.
    calendar.set( Calendar.MONTH, Integer.parseInt( theMonth ) );
    calendar.set( Calendar.YEAR, Integer.parseInt( yearString ) );
    return calendar.getTime();
  }

  @Override
  public boolean isValid() {
    return valid;
  }

}
