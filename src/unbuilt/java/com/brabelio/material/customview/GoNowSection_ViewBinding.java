/*
 * Connects a GoNowSection to its child views and click handlers. The constructor fills the
 * section's title, recycler, content, empty-state, empty-text and see-all fields from views under
 * the source. It also routes clicks on the see-all and go-now views to seeAllClicked and
 * goNowClicked. unbind reverses this: it clears the fields, removes both click listeners and drops
 * its own view references, and it can be called only once.
 */
package com.brabelio.material.customview;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabelio.R;

public class GoNowSection_ViewBinding implements Unbinder {
  private GoNowSection target;

  private View seeAllView;
  private View goNowView;

  @UiThread
  public GoNowSection_ViewBinding(GoNowSection target) {
    // The section acts as its own root, so the lookups search its own view tree.
    this(target, target);
  }

  @UiThread
  public GoNowSection_ViewBinding(final GoNowSection target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", RelativeLayout.class);
    target.mEmptyState = Utils.findRequiredViewAsType(source, R.id.empty_state, "field 'mEmptyState'", LinearLayout.class);
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyText'", TextView.class);
    // See-all is both a field and a click target. It is fetched once as a plain view, cast for the
    // field, and kept in seeAllView so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.seeAll, "field 'mSeeAll' and method 'seeAllClicked'");
    target.mSeeAll = Utils.castView(view, R.id.seeAll, "field 'mSeeAll'", TextView.class);
    seeAllView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not call
    // seeAllClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeAllClicked();
      }
    });
    // Go-now has a handler but no field, so goNowView is the only reference available for
    // detaching it.
    view = Utils.findRequiredView(source, R.id.goNow, "method 'goNowClicked'");
    goNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNowClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoNowSection target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRecycler = null;
    target.mContent = null;
    target.mEmptyState = null;
    target.mEmptyText = null;
    target.mSeeAll = null;

    // The listeners are removed so these views no longer hold the section once it is unbound.
    seeAllView.setOnClickListener(null);
    seeAllView = null;
    goNowView.setOnClickListener(null);
    goNowView = null;
  }
}
