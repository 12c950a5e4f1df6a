/*
 * Formats a card-number field as the user types and checks it. CardNumberTextWatcher receives this
 * view and reaches its private members through the static access methods. Digits are regrouped
 * with spaces, the card type is detected from the leading digits, and the length limit depends on
 * that type. validateInput records a passing number. Instance state keeps only its last four
 * digits, and on restore they are shown through setStoredCreditCardNumber as a masked hint.
 */
package com.brabelio.common.controls;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.util.AttributeSet;

import unnamed.CardNumberTextWatcher;
import unnamed.CardType;
import unnamed.CardUtils;
import unnamed.CreditCardTypeListener;
import unnamed.Logger;
import unnamed.StringIds;
import unnamed.StringUtils;
import unnamed.ValidationListener;

public class FormattedCreditCardEditText extends CreditCardEditText {
  private static final String TAG = "FormattedCreditCardEditText";
  private ValidationListener validationListener2;
  public boolean expectsValidation;
  private CreditCardTypeListener cardTypeListener;
  /**
   * Built around this view; formatText detaches it for its own setText and attaches it again
   * afterwards.
   */
  private final CardNumberTextWatcher textWatcher2 = new CardNumberTextWatcher( this );
  /**
   * -1 means no number has passed validateInput yet. Otherwise it holds the digits as a long,
   * which drops leading zeros; onRestoreInstanceState pads them back.
   */
  private long validatedNumber = -1L;
  /**
   * Set only by applyLengthFilter and zero until then; formatText compares formatted lengths
   * against it.
   */
  private int maxLength;
  private String storedCardNumber;


  // Accessors used by the text watcher living outside this class.
  public static CreditCardTypeListener accessCreditCardTypeListener( final FormattedCreditCardEditText text ) {
    return text.cardTypeListener;
  }

  public static CardType accessDetectType( final FormattedCreditCardEditText text, final String number ) {
    return text.detectType( number );
  }

  public static void accessFormatText( final FormattedCreditCardEditText text, final Editable editable ) {
    text.formatText( editable );
  }

  public static void accessApplyLengthFilter( final FormattedCreditCardEditText text, final CardType cardType ) {
    text.applyLengthFilter( cardType );
  }

  public static String accessStripNonDigits( final String mixed ) {
    return stripNonDigits( mixed );
  }

  public FormattedCreditCardEditText( final Context context, final AttributeSet attrs ) {
    super( context, attrs );
    // The hint stays empty until setStoredCreditCardNumber supplies a masked number.
    setHint( "" );
    addTextChangedListener( textWatcher2 );
  }

  /**
   * @param number Unformatted credit card number (ie digits only)
   */
  private CardType detectType(final String number ) {
    // The prefixes tested below do not overlap, so the order of checks does not change the result.
    // "4111" gives Visa, "6011" gives Discover, and "6" gives Blank because Discover needs four
    // digits.
    if ( isVisa( number ) ) {
      return CardType.Visa;
    }
    else if ( isMasterCard( number ) ) {
      return CardType.MasterCard;
    }
    else if ( isAmex( number ) ) {
      return CardType.Amex;
    }
    else if ( isDiscover( number ) ) {
      return CardType.Discover;
    }
    else {
      return CardType.Blank;
    }
  }

  private boolean hasNonBlankStoredNumber() {
    return storedCardNumber != null && !StringUtils.isBlank( storedCardNumber );
  }

  private void applyLengthFilter( final CardType cardType ) {
    // 17 is 15 Amex digits plus 2 separators; 19 is 16 digits plus 3 separators.
    if ( cardType.equals( CardType.Amex ) ) {
      maxLength = 17;
    }
    else {
      maxLength = 19;
    }
    final InputFilter lengthFilter = new InputFilter.LengthFilter( maxLength );
    final InputFilter[] filters = new InputFilter[] { lengthFilter };
    // Replaces the whole filter array, so any filter set earlier on this view is dropped.
    setFilters( filters );
  }


  /**
   * Regroups the digits with spaces: groups of 4, or 4 then 6 with American Express.
   * The cursor position is then restored as well as possible.
   */
  private void formatText(final Editable editText ) {
    if ( editText != null && editText.length() > 0 ) {
      final String ccNum = editText.toString();
      // Regrouping starts from bare digits so that existing spaces are not doubled or shifted.
      String digitsOnly = stripNonDigits( ccNum );
      final CardType cardType = detectType( digitsOnly );
      String formatted = null;
      if ( cardType.equals( CardType.Amex ) ) {
        formatted = groupForAmex( digitsOnly );
      }
      else {
        formatted = groupByFour( digitsOnly );
      }
      final int selectionEnd = getSelectionEnd();
      removeTextChangedListener( textWatcher2 ); // don't want it to react to its own change
      setText( formatted );
      // if we have gone over the limit, push the selection to the limit
      if ( formatted.length() > maxLength + 1 ) { // plus one to account for a trailing space
        setSelection( formatted.substring( 0, maxLength ).length() );
      }
      else {
        // the cursor was at the end and spaces were added: move it to the end again,
        // unless the limit has been reached
        if ( ccNum.length() == selectionEnd
                && ccNum.length() < formatted.length()
                && maxLength != ccNum.length() ) {
          if ( formatted.length() > maxLength ) {
            setSelection( formatted.length() - 1 );
          }
          else {
            setSelection( formatted.length() );
          }
        }
        // if the selection is currently at a separator, step over it
        else if ( StringUtils.isEqual( String.valueOf( formatted.charAt( getSelectionEnd() ) ), " " ) ) {
          setSelection( selectionEnd + 1 );
        }
        else {
          setSelection( selectionEnd );
        }
      }
      addTextChangedListener( textWatcher2 );
    }
  }

  private String groupByFour( final CharSequence charSequence ) {
    String ret = "";
    if ( charSequence != null ) {
      int i = 0;
      // A space follows every fourth digit, including the last group. "41111" becomes "4111 1",
      // and "4111" becomes "4111 ".
      for ( int j = 0; j < charSequence.length(); j++ ) {
        final char c = charSequence.charAt( j );
        ret += c;
        i++;
        if ( i == 4 ) {
          ret += " ";
          i = 0;
        }
      }
    }
    return ret;
  }

  private String groupForAmex( final CharSequence charSequence ) {
    String ret = "";
    if ( charSequence != null ) {
      int i = 0;
      for ( int j = 0; j < charSequence.length(); j++ ) {
        final char c = charSequence.charAt( j );
        ret += c;
        i++;
        // Up to index 5 the counter breaks after 4 digits; from index 6 it breaks after 6. So 15
        // digits become "3782 822463 10005", with spaces after the 4th and 10th digits.
        if ( j > 5 ) {
          if ( i == 6 ) {
            ret += " ";
            i = 0;
          }
        }
        else {
          if ( i == 4 ) {
            ret += " ";
            i = 0;
          }
        }
      }
    }
    return ret;
  }

	
  private boolean isVisa( final String str ) {
    // Visa means a numeric string whose first digit is 4.
    if ( StringUtils.isNumeric( str ) && str.length() > 0 && str.substring( 0, 1 ).equalsIgnoreCase( "4" ) ) {
      return true;
    }
    return false;
  }

	
  private boolean isMasterCard( final String str ) {
    boolean masterCard = false;
    if ( StringUtils.isNumeric( str ) && str.length() > 1 ) {
      // Parsing happens only after the numeric and two-character checks pass. The range 51 to 55
      // counts as MasterCard.
      final Integer i = Integer.parseInt( str.substring( 0, 2 ) );
      if ( i.intValue() > 50 && i.intValue() < 56 ) {
        masterCard = true;
      }
    }
    return masterCard;
  }
	
  private boolean isAmex( final String str ) {
    if ( StringUtils.isNumeric( str ) && str.length() > 1 ) {
      final Integer i = Integer.parseInt( str.substring( 0, 2 ) );
      if ( i.equals( 34 ) || i.equals( 37 ) ) {
        return true;
      }
    }
    return false;
  }
	
  private boolean isDiscover( final String str ) {
    if ( StringUtils.isNumeric( str ) && str.length() > 3 ) {
      // Needs at least four digits; "601" returns false and "6011…" returns true.
      return Integer.valueOf( Integer.parseInt( str.substring( 0, 4 ) ) ).equals( 6011 );
    }
    return false;
  }

  /** Keeps only the digits of the given string. */
  private static String stripNonDigits(final String aString ) {
    if ( aString == null ) {
      return null;
    }
    // Character.isDigit also accepts non-ASCII Unicode digits. "4111-1111 1" becomes "411111111".
    final StringBuffer result = new StringBuffer();
    for ( int i = 0; i < aString.length(); i++ ) {
      final char curChar = aString.charAt( i );
      if ( Character.isDigit( curChar ) ) {
        result.append( curChar );
      }
    }
    return result.toString();
  }

  @Override
  public void validateInput() {
    // On failure validatedNumber keeps its old value; on success it is replaced. The listener is
    // told either way.
    boolean validated = isValidInput();
    if ( !validated ) {
      Logger.debug( TAG, "Setting to error state!" );
    }
    else {
      // Digits only, so the spaces added by formatText do not reach parseLong.
      validatedNumber = Long.parseLong( stripNonDigits( getText().toString() ) );
    }
    Logger.debug( TAG, "validateInput, is valid: " + validated );
    if ( validationListener2 != null ) {
      // notify whoever does something with this boolean
      validationListener2.onValidated( validated );
    }
  }

  public void setStoredCreditCardNumber( final String creditCardNumber ) {
    storedCardNumber = creditCardNumber;
    // A non-empty number must have at least four characters, because the last four are cut out and
    // put into the format resource. The result is rendered as HTML for the hint.
    if ( !StringUtils.isEmpty( storedCardNumber ) ) {
      // show the last four digits in the hint
      final int imLength = storedCardNumber.length();
      final String last4 = storedCardNumber.substring( imLength - 4, imLength );
      final String ccString = String.format( getResources().getString( StringIds.masked_credit_card_format ), last4 );
      setHint( Html.fromHtml( ccString ) );
    }
    else {
      setHint( "" );
    }
  }

  @Override
  public boolean isValidInput() {
    // Only spaces are removed here, unlike stripNonDigits. An empty result returns false without
    // calling CardUtils.
    final String ccnum = getText().toString().replace( " ", "" );
    return StringUtils.isEmpty( ccnum ) ? false : CardUtils.isValidCardNumber( detectType(ccnum), ccnum );
  }

  @Override
  public void setOnValidationListener( final ValidationListener validationListener ) {
    validationListener2 = validationListener;
  }

  public void setOnCreditCardTypeDetectedListener( final CreditCardTypeListener aListener ) {
    cardTypeListener = aListener;
  }

  @Override
  public Parcelable onSaveInstanceState() {
    final Parcelable superState = super.onSaveInstanceState();
    final SavedState ss = new SavedState( superState );
    // Only the last four digits of a number that passed validateInput are saved; otherwise -1 is
    // written.
    ss.storedNumber = validatedNumber == -1L ? -1L : validatedNumber % 10000L;
    Logger.debug( TAG, "onSaveInstanceState, number stored: " + ( ss.storedNumber != -1L ) );
    return ss;
  }

  @Override
  public void onRestoreInstanceState( final Parcelable state )
  {
    // State from elsewhere goes straight to the superclass and leaves validatedNumber untouched.
    if( !(state instanceof SavedState ) ) {
      super.onRestoreInstanceState( state );
      return;
    }

    final SavedState ss = (SavedState) state;
    super.onRestoreInstanceState( ss.getSuperState() );
    Logger.debug( TAG, "onRestoreInstanceState, number stored: " + ( ss.storedNumber != -1L ) );
    validatedNumber = ss.storedNumber;
    if ( validatedNumber != -1L ) {
      // Pads the long back to four digits: a saved 123 is shown as "0123", which meets
      // setStoredCreditCardNumber's four-character need.
      setStoredCreditCardNumber( String.format( "%04d", validatedNumber ) );
      Logger.debug( TAG, "onRestoreInstanceState setting error to null" );
      setError( null );
    }
  }

  public static class SavedState extends BaseSavedState {
    long storedNumber;

    SavedState( Parcelable superState )
    {
      super( superState );
    }

    private SavedState( Parcel in ) {
      super( in );
      // Reads in the same order writeToParcel writes: superclass state first, then the long.
      storedNumber = in.readLong();
    }

    @Override
    public void writeToParcel( Parcel out, int flags ) {
      super.writeToParcel( out, flags );
      out.writeLong( storedNumber );
    }

    public static final Parcelable.Creator<SavedState> CREATOR
        = new SavedStateCreator();

    /** Rebuilds the field's saved state from a parcel. */
    static final class SavedStateCreator implements Parcelable.Creator<SavedState> {
      @Override
      public SavedState createFromParcel( Parcel in ) {
        return new SavedState( in );
      }

      @Override
      public SavedState[] newArray( int size ) {
        return new SavedState[size];
      }
    }
  }

}
