/*
 * Binds CityCircleTestActivity's output text, progress bar, progress text and start button, and
 * sends start-button clicks to startClicked. Three of the views are looked up by literal numeric
 * ids instead of R.id constants. unbind clears all four fields and the listener, and it may run
 * only once.
 */
package com.brabelio.material.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.brabelio.R;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CityCircleTestActivity_ViewBinding implements Unbinder {
  private CityCircleTestActivity target;

  private View viewStart;

  @UiThread
  public CityCircleTestActivity_ViewBinding(CityCircleTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityCircleTestActivity_ViewBinding(final CityCircleTestActivity target, View source) {
    this.target = target;

    View view;
    // Literal ids must match the ids of the layout the activity inflates, or this required lookup
    // fails at bind time.
    target.mOutput = Utils.findRequiredViewAsType(source, 2131297019, "field 'mOutput'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, 2131297075, "field 'mProgress'", ProgressBar.class);
    target.mProgressText = Utils.findRequiredViewAsType(source, 2131297078, "field 'mProgressText'", TextView.class);
    // One lookup serves both the mStart field and the click target. The description names both, so
    // a failure message covers either use.
    view = Utils.findRequiredView(source, R.id.start, "field 'mStart' and method 'startClicked'");
    // castView checks that the view is a Button before it is stored.
    target.mStart = Utils.castView(view, R.id.start, "field 'mStart'", Button.class);
    viewStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CityCircleTestActivity target = this.target;
    // A second unbind fails here, before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOutput = null;
    target.mProgress = null;
    target.mProgressText = null;
    target.mStart = null;

    viewStart.setOnClickListener(null);
    viewStart = null;
  }
}
