/*
 * Wires the six views of a theater search result row into the holder's fields and clears them
 * again. The constructor looks up each view in the source by id and checks its class. unbind nulls
 * the holder's fields and may run only once: a second call finds the stored target already null
 * and throws.
 */
package com.brabelio.material.adapter;

import com.brabelio.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TheaterSearchResultsAdapter$TheaterSearchResultViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private TheaterSearchResultsAdapter.TheaterSearchResultViewHolder target;

  @UiThread
  public TheaterSearchResultsAdapter$TheaterSearchResultViewHolder_ViewBinding(TheaterSearchResultsAdapter.TheaterSearchResultViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing or the view is not of the given
    // class; the quoted text names the field in that error.
    target.Name = Utils.findRequiredViewAsType(source, R.id.cell_theater_search_results_name, "field 'Name'", TextView.class);
    target.Address1 = Utils.findRequiredViewAsType(source, R.id.cell_theater_search_results_addr1, "field 'Address1'", TextView.class);
    target.Address2 = Utils.findRequiredViewAsType(source, R.id.cell_theater_search_results_addr2, "field 'Address2'", TextView.class);
    target.Distance = Utils.findRequiredViewAsType(source, R.id.cell_theater_search_results_distance, "field 'Distance'", TextView.class);
    target.Wired = Utils.findRequiredViewAsType(source, R.id.cell_theater_search_results_wired, "field 'Wired'", ImageView.class);
    target.Mobile = Utils.findRequiredViewAsType(source, R.id.cell_theater_search_results_mobile, "field 'Mobile'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the field can be nulled before the views are released.
    TheaterSearchResultsAdapter.TheaterSearchResultViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the holder keeping the row's views alive after unbinding.
    target.Name = null;
    target.Address1 = null;
    target.Address2 = null;
    target.Distance = null;
    target.Wired = null;
    target.Mobile = null;
  }
}
