/*
 * Binds the recycler, container and error panel of the coming-soon fragment, and routes clicks on
 * the try-again view to the fragment's reload method. The try-again view is kept in reloadView so
 * that unbind can detach its listener. unbind nulls the three view fields and drops that
 * reference, and a second call throws.
 */
package com.brabelio.material.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabelio.R;

public class MoviesComingSoonFragment_ViewBinding implements Unbinder {
  private MoviesComingSoonFragment target;

  /**
   * This reference to the try-again view lets unbind remove the click listener that the
   * constructor installed.
   */
  private View reloadView;

  @UiThread
  public MoviesComingSoonFragment_ViewBinding(final MoviesComingSoonFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", ViewGroup.class);
    target.mErrorState = Utils.findRequiredViewAsType(source, R.id.error_state, "field 'mErrorState'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.try_again, "method 'reload'");
    reloadView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
    // quick double tap calls reload only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.reload();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoviesComingSoonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any repeated unbind reach the exception above.
    this.target = null;

    target.mRecycler = null;
    target.mContainer = null;
    target.mErrorState = null;

    // The listener holds the fragment, so it is detached before the view reference is released.
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
