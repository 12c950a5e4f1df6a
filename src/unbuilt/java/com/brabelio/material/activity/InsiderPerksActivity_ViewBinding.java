/*
 * Binds an InsiderPerksActivity to its layout and wires its retry button. The constructor fills
 * six view fields from the root. It then attaches a debounced click listener that forwards to
 * onRetryClicked; the retry button is kept only in this binding, not in the activity. unbind
 * reverses both steps: it nulls the activity's fields, then detaches the listener so the view
 * stops referring back to the activity.
 */
package com.brabelio.material.activity;

import com.brabelio.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InsiderPerksActivity_ViewBinding implements Unbinder {
  private InsiderPerksActivity insiderPerksTarget;

  /**
   * Held so unbind can remove the click listener; the activity has no field for this view.
   */
  private View retryButton;

  @UiThread
  public InsiderPerksActivity_ViewBinding(InsiderPerksActivity insiderPerksTarget) {
    this(insiderPerksTarget, insiderPerksTarget.getWindow().getDecorView());
  }

  @UiThread
  public InsiderPerksActivity_ViewBinding(final InsiderPerksActivity insiderPerksTarget,
      View source) {
    this.insiderPerksTarget = insiderPerksTarget;

    View view;
    insiderPerksTarget.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    insiderPerksTarget.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    insiderPerksTarget.mEmptyText = Utils.findRequiredViewAsType(source, R.id.empty_state_text, "field 'mEmptyText'", TextView.class);
    // Bound as a plain View, so no cast is checked and any view class with this id is accepted.
    insiderPerksTarget.mLoadingView = Utils.findRequiredView(source, 2131296873, "field 'mLoadingView'");
    insiderPerksTarget.mDisableScrim = Utils.findRequiredView(source, R.id.disable_scrim, "field 'mDisableScrim'");
    insiderPerksTarget.mRetryLayout = Utils.findRequiredView(source, 2131297135, "field 'mRetryLayout'");
    view = Utils.findRequiredView(source, R.id.retry_button, "method 'onRetryClicked'");
    retryButton = view;
    // DebouncingOnClickListener drops further clicks until the main thread has processed the
    // current one, so a double tap calls onRetryClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        insiderPerksTarget.onRetryClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InsiderPerksActivity insiderPerksTarget = this.insiderPerksTarget;
    if (insiderPerksTarget == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.insiderPerksTarget = null;

    insiderPerksTarget.mToolbar = null;
    insiderPerksTarget.mRecycler = null;
    insiderPerksTarget.mEmptyText = null;
    insiderPerksTarget.mLoadingView = null;
    insiderPerksTarget.mDisableScrim = null;
    insiderPerksTarget.mRetryLayout = null;

    // The anonymous listener captures the activity, so leaving it on the view would keep the
    // activity reachable from that view.
    retryButton.setOnClickListener(null);
    retryButton = null;
  }
}
