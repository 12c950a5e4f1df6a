/*
 * Binds a LocationActivity's search screen: a back button, a text field with its input layout,
 * clear and microphone buttons, a current-location row and a list of recent locations. Each
 * interactive view is stored twice, once in the activity's field and once in a private field here.
 * Each also gets a listener that forwards the event to an activity method, and the private copies
 * let unbind remove exactly those listeners. The constructor must run after the content view
 * exists. unbind reverses the work once, clearing the activity's fields first and then the
 * listeners.
 */
package com.brabelio.material.activity;

import com.brabelio.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.textfield.TextInputLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity locationTarget;

  /**
   * Private handles to the six views that carry listeners; each is non-null between construction
   * and unbind.
   */
  private View backButton;
  private View editTextView;
  private View clearButton;
  private View micButton;
  private View currentLocationLayout;
  private View recentLocationsListView;

  @UiThread
  public LocationActivity_ViewBinding(LocationActivity locationTarget) {
    this(locationTarget, locationTarget.getWindow().getDecorView());
  }

  @UiThread
  public LocationActivity_ViewBinding(final LocationActivity locationTarget, View source) {
    this.locationTarget = locationTarget;

    View view;
    // The view is looked up once and reused: castView checks its type for the field, and the same
    // reference receives the click listener.
    view = Utils.findRequiredView(source, R.id.back_button, "field 'mBackButton' and method 'back'");
    locationTarget.mBackButton = Utils.castView(view, R.id.back_button, "field 'mBackButton'", ImageView.class);
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        locationTarget.back();
      }
    });
    locationTarget.mTextInputLayout = Utils.findRequiredViewAsType(source, R.id.text_input_layout, "field 'mTextInputLayout'", TextInputLayout.class);
    // One view carries two listeners: editor actions, such as the keyboard's action key, go to
    // onEditorAction, and focus changes go to OnSearchLocationFocusChanged.
    view = Utils.findRequiredView(source, R.id.search_location_edit_text_view, "field 'mEditText', method 'onEditorAction', and method 'OnSearchLocationFocusChanged'");
    locationTarget.mEditText = Utils.castView(view, R.id.search_location_edit_text_view, "field 'mEditText'", EditText.class);
    editTextView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The activity's boolean is returned unchanged; true tells the TextView the action was
        // handled, so its default handling is skipped.
        return locationTarget.onEditorAction(textView, actionId, event);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        // Only the new focus state is passed on; the view argument is dropped.
        locationTarget.OnSearchLocationFocusChanged(hasFocus);
      }
    });
    locationTarget.mSearchLocationProgressBar = Utils.findRequiredViewAsType(source, R.id.search_location_progress_bar, "field 'mSearchLocationProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.clear_button, "field 'mClearButton' and method 'clearText'");
    locationTarget.mClearButton = Utils.castView(view, R.id.clear_button, "field 'mClearButton'", ImageView.class);
    clearButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        locationTarget.clearText();
      }
    });
    view = Utils.findRequiredView(source, R.id.mic_button, "field 'mMicButton' and method 'OnMicClick'");
    locationTarget.mMicButton = Utils.castView(view, R.id.mic_button, "field 'mMicButton'", ImageView.class);
    micButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        locationTarget.OnMicClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.current_location_container, "field 'mCurrentLocationLayout' and method 'OnCurrentLocationClick'");
    locationTarget.mCurrentLocationLayout = Utils.castView(view, R.id.current_location_container, "field 'mCurrentLocationLayout'", RelativeLayout.class);
    currentLocationLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        locationTarget.OnCurrentLocationClick();
      }
    });
    locationTarget.mCurrentLocationImage = Utils.findRequiredViewAsType(source, R.id.current_location_image_view, "field 'mCurrentLocationImage'", ImageView.class);
    locationTarget.mCurrentLocationTextView = Utils.findRequiredViewAsType(source, R.id.current_location_text_view, "field 'mCurrentLocationTextView'", TextView.class);
    locationTarget.mCurrentLocationProgressBar = Utils.findRequiredViewAsType(source, R.id.current_location_progress_bar, "field 'mCurrentLocationProgressBar'", ProgressBar.class);
    // AdapterView rejects plain click listeners, so this list is wired through
    // setOnItemClickListener instead. Only the row position reaches OnRecentLocationClicked; for
    // example, tapping the third row passes 2.
    view = Utils.findRequiredView(source, R.id.recent_location_list_view, "field 'mRecentLocationsListView' and method 'OnRecentLocationClicked'");
    locationTarget.mRecentLocationsListView = Utils.castView(view, R.id.recent_location_list_view, "field 'mRecentLocationsListView'", ListView.class);
    recentLocationsListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        locationTarget.OnRecentLocationClicked(position);
      }
    });
    // Bound as a plain View with no listener, so it exists only in the activity's fields.
    locationTarget.mManualEntryContainer = Utils.findRequiredView(source, R.id.manual_entry_container, "field 'mManualEntryContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationActivity locationTarget = this.locationTarget;
    if (locationTarget == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled first, so a second unbind fails at the guard instead of reaching the already-null
    // handles below with a NullPointerException.
    this.locationTarget = null;

    locationTarget.mBackButton = null;
    locationTarget.mTextInputLayout = null;
    locationTarget.mEditText = null;
    locationTarget.mSearchLocationProgressBar = null;
    locationTarget.mClearButton = null;
    locationTarget.mMicButton = null;
    locationTarget.mCurrentLocationLayout = null;
    locationTarget.mCurrentLocationImage = null;
    locationTarget.mCurrentLocationTextView = null;
    locationTarget.mCurrentLocationProgressBar = null;
    locationTarget.mRecentLocationsListView = null;
    locationTarget.mManualEntryContainer = null;

    // Each listener captures the activity, so it is removed before its handle is dropped. The text
    // field needs both its editor-action and focus listeners cleared.
    backButton.setOnClickListener(null);
    backButton = null;
    ((TextView) editTextView).setOnEditorActionListener(null);
    editTextView.setOnFocusChangeListener(null);
    editTextView = null;
    clearButton.setOnClickListener(null);
    clearButton = null;
    micButton.setOnClickListener(null);
    micButton = null;
    currentLocationLayout.setOnClickListener(null);
    currentLocationLayout = null;
    ((AdapterView<?>) recentLocationsListView).setOnItemClickListener(null);
    recentLocationsListView = null;
  }
}
