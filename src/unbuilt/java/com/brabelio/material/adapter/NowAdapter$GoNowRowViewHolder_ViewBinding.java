/*
 * Links a theater row holder's title, showtime list, ticket icon, distance, heart and ghost list
 * fields to views under the source view. unbind clears them and the target. A second call throws
 * because the target is already null.
 */
package com.brabelio.material.adapter;

import com.brabelio.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NowAdapter$GoNowRowViewHolder_ViewBinding implements Unbinder {
  private NowAdapter.GoNowRowViewHolder target;

  @UiThread
  public NowAdapter$GoNowRowViewHolder_ViewBinding(NowAdapter.GoNowRowViewHolder target,
      View source) {
    this.target = target;

    target.TheaterTitleTextView = Utils.findRequiredViewAsType(source, R.id.theater_item_title, "field 'TheaterTitleTextView'", TextView.class);
    // The nested RecyclerView bound here gets its layout manager and adapter in the holder's
    // constructor, after this lookup.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.theater_item_showtime_list, "field 'mRecycler'", RecyclerView.class);
    target.TicketIcon = Utils.findRequiredViewAsType(source, R.id.theater_item_ticketing_icon, "field 'TicketIcon'", ImageView.class);
    target.Distance = Utils.findRequiredViewAsType(source, R.id.theater_item_distance, "field 'Distance'", TextView.class);
    target.Heart = Utils.findRequiredViewAsType(source, R.id.theater_item_heart, "field 'Heart'", ImageView.class);
    // GhostList is a plain View, so the lookup needs no cast, only a check that the id exists.
    target.GhostList = Utils.findRequiredView(source, R.id.theater_item_ghost_list, "field 'GhostList'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NowAdapter.GoNowRowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TheaterTitleTextView = null;
    target.mRecycler = null;
    target.TicketIcon = null;
    target.Distance = null;
    target.Heart = null;
    target.GhostList = null;
  }
}
