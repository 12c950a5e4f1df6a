/*
 * Connects the card entry activity to its views through ButterKnife's Unbinder contract. The
 * constructor finds each view by resource id below a root view, stores it in the activity's
 * fields, and attaches focus or click listeners that forward to the activity's handler methods.
 * Each view that gets a listener is also kept in a private field here, so unbind can detach that
 * listener without another lookup. unbind clears the activity's fields and these listeners, and it
 * may run only once.
 */
package com.brabelio.material.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabelio.R;

/**
 * Binds the card form. Number, expiry and zip fields report focus changes, action and scan buttons
 * report clicks, and each field's clear icon is optional.
 */
public class CreditCardActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; a null value here is how a repeated
   * unbind is detected.
   */
  private CreditCardActivity target;

  /**
   * This field and the ones below hold only views that received a listener. The three clear-icon
   * fields stay null when the layout has no such icon.
   */
  private View viewCardNumber;

  private View viewCardNumberClear;

  private View viewExpires;

  private View viewExpiresClear;

  private View viewZipCode;

  private View viewZipCodeClear;

  private View viewActionButton;

  private View viewCardScan;

  /**
   * The decor view is the search root, so the activity's content view must already be set, or the
   * required lookups below throw.
   */
  @UiThread
  public CreditCardActivity_ViewBinding(CreditCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups search only the tree under source, so a root that leaves out any required id makes
   * binding throw.
   */
  @UiThread
  public CreditCardActivity_ViewBinding(final CreditCardActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with the quoted description when the id is missing, so a layout
    // mismatch fails here instead of later as a null field.
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCardType = Utils.findRequiredViewAsType(source, R.id.card_type, "field 'mCardType'", AppCompatImageView.class);
    target.mCardTextLayout = Utils.findRequiredViewAsType(source, R.id.ccText, "field 'mCardTextLayout'", TextInputLayout.class);
    // Focus changes are not debounced: every gain and every loss is forwarded with hasFocus. The
    // handler must accept both directions.
    view = Utils.findRequiredView(source, R.id.ccNumber, "field 'mCardNumber' and method 'cardNumberFocusChanged'");
    // castView checks the type of the view already found, so one lookup gives both the field value
    // and the listener's view.
    target.mCardNumber = Utils.castView(view, R.id.ccNumber, "field 'mCardNumber'", TextInputEditText.class);
    viewCardNumber = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        // The handler gets only hasFocus, not the view, so each field needs its own handler
        // method.
        target.cardNumberFocusChanged(hasFocus);
      }
    });
    target.mExpiresTextLayout = Utils.findRequiredViewAsType(source, R.id.expiresText, "field 'mExpiresTextLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.expiresNumber, "field 'mExpires' and method 'expiresFocusChanged'");
    target.mExpires = Utils.castView(view, R.id.expiresNumber, "field 'mExpires'", TextInputEditText.class);
    viewExpires = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.expiresFocusChanged(hasFocus);
      }
    });
    target.mZipCodeTextLayout = Utils.findRequiredViewAsType(source, R.id.zipCodeText, "field 'mZipCodeTextLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.zipCodeNumber, "field 'mZipCode' and method 'zipCodeFocusChanged'");
    target.mZipCode = Utils.castView(view, R.id.zipCodeNumber, "field 'mZipCode'", TextInputEditText.class);
    viewZipCode = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.zipCodeFocusChanged(hasFocus);
      }
    });
    // Action and scan clicks go through the debouncing listener, so a quick double tap submits or
    // opens the scanner once.
    view = Utils.findRequiredView(source, R.id.action_button, "field 'mActionButton' and method 'actionClicked'");
    target.mActionButton = Utils.castView(view, R.id.action_button, "field 'mActionButton'", Button.class);
    viewActionButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_scan, "field 'mCardScan' and method 'cameraClicked'");
    target.mCardScan = Utils.castView(view, R.id.card_scan, "field 'mCardScan'", AppCompatImageView.class);
    viewCardScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cameraClicked();
      }
    });
    // The clear icons are looked up without a requirement. Their fields may be null, and the
    // handlers receive the clicked view.
    view = source.findViewById(R.id.ccNumberClear);
    target.mCardNumberClear = Utils.castView(view, R.id.ccNumberClear, "field 'mCardNumberClear'", AppCompatImageView.class);
    // The listener and the tracking field are set only when the icon exists, which leaves
    // viewCardNumberClear null otherwise; unbind depends on that null.
    if (view != null) {
      viewCardNumberClear = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // Unlike the focus handlers, the clear handlers receive the clicked view itself.
          target.cardClearClicked(v);
        }
      });
    }
    // Same optional pattern as the card number clear icon.
    view = source.findViewById(R.id.expiresNumberClear);
    target.mExpiresClear = Utils.castView(view, R.id.expiresNumberClear, "field 'mExpiresClear'", AppCompatImageView.class);
    if (view != null) {
      viewExpiresClear = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.expiresClearClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.zipCodeNumberClear);
    // When the zip clear icon is absent, mZipCodeClear ends up null and zipCodeClearClicked is
    // never reached through this binding.
    target.mZipCodeClear = Utils.castView(view, R.id.zipCodeNumberClear, "field 'mZipCodeClear'", AppCompatImageView.class);
    if (view != null) {
      viewZipCodeClear = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.zipCodeClearClicked(v);
        }
      });
    }
    // The save progress bar is required and bound last, after all listeners are attached.
    target.mSaveProgress = Utils.findRequiredViewAsType(source, R.id.save_progress, "field 'mSaveProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local before it is nulled, so the clearing steps below can still
    // reach the activity.
    CreditCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling happens before any listener is detached, so a second unbind throws at the check
    // above and never calls methods on the already-nulled view fields.
    this.target = null;

    // Every field the constructor assigned is nulled here, the optional clear icons included, so
    // the activity no longer holds any bound view.
    target.mCoordinatorLayout = null;
    target.mToolbar = null;
    target.mCardType = null;
    target.mCardTextLayout = null;
    target.mCardNumber = null;
    target.mExpiresTextLayout = null;
    target.mExpires = null;
    target.mZipCodeTextLayout = null;
    target.mZipCode = null;
    target.mActionButton = null;
    target.mCardScan = null;
    target.mCardNumberClear = null;
    target.mExpiresClear = null;
    target.mZipCodeClear = null;
    target.mSaveProgress = null;

    // Focus listeners are cleared with setOnFocusChangeListener(null), matching how they were set.
    // Clearing only click listeners would leave them attached.
    viewCardNumber.setOnFocusChangeListener(null);
    viewCardNumber = null;
    viewExpires.setOnFocusChangeListener(null);
    viewExpires = null;
    viewZipCode.setOnFocusChangeListener(null);
    viewZipCode = null;
    // With the click listeners removed, a later tap on the action or scan button no longer reaches
    // actionClicked or cameraClicked.
    viewActionButton.setOnClickListener(null);
    viewActionButton = null;
    viewCardScan.setOnClickListener(null);
    viewCardScan = null;
    // Only the optional clear icons need null checks; the required views are always set once the
    // constructor finishes.
    if (viewCardNumberClear != null) {
      viewCardNumberClear.setOnClickListener(null);
      viewCardNumberClear = null;
    }
    if (viewExpiresClear != null) {
      viewExpiresClear.setOnClickListener(null);
      viewExpiresClear = null;
    }
    if (viewZipCodeClear != null) {
      viewZipCodeClear.setOnClickListener(null);
      viewZipCodeClear = null;
    }
  }
}
