/*
 * Binds a TheaterSection's title, see-more and recycler fields to views under its root, and routes
 * debounced see-more clicks to seeMoreClicked. unbind clears the three fields and detaches the
 * click listener through the kept seeMoreView reference. It may run only once.
 */
package com.brabelio.material.customview;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabelio.R;

public class TheaterSection_ViewBinding implements Unbinder {
  private TheaterSection target;

  private View seeMoreView;

  @UiThread
  public TheaterSection_ViewBinding(TheaterSection target) {
    this(target, target);
  }

  @UiThread
  public TheaterSection_ViewBinding(final TheaterSection target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // The see-more view is fetched once and used both for the field cast and for the click
    // handler. The reference is kept so unbind can remove the listener after the target is
    // cleared.
    view = Utils.findRequiredView(source, R.id.seeMore, "field 'mSeeMore' and method 'seeMoreClicked'");
    target.mSeeMore = Utils.castView(view, R.id.seeMore, "field 'mSeeMore'", TextView.class);
    seeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeMoreClicked();
      }
    });
    // The recycler lookup comes after the click wiring but is just as required: a missing id or
    // wrong type throws here.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TheaterSection target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSeeMore = null;
    target.mRecycler = null;

    seeMoreView.setOnClickListener(null);
    seeMoreView = null;
  }
}
