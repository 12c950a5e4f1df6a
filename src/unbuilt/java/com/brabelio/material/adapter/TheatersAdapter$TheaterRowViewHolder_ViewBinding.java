/*
 * Connects the fourteen view fields of a theater row holder to views found by id inside the row
 * view, and unbind sets all of them back to null. Each lookup is required and checks the type, so
 * a missing id or a view of another class fails construction with a message naming the field. The
 * ids here match the holder's @BindView annotations. A field added there needs a matching lookup
 * here and a matching null assignment in unbind.
 */
package com.brabelio.material.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.brabelio.R;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TheatersAdapter$TheaterRowViewHolder_ViewBinding implements Unbinder {
  private TheatersAdapter.TheaterRowViewHolder target;

  @UiThread
  public TheatersAdapter$TheaterRowViewHolder_ViewBinding(
      TheatersAdapter.TheaterRowViewHolder target, View source) {
    this.target = target;

    target.TheaterTitleTextView = Utils.findRequiredViewAsType(source, 2131297324, "field 'TheaterTitleTextView'", TextView.class);
    target.TheaterAddressLineOneTextView = Utils.findRequiredViewAsType(source, 2131296312, "field 'TheaterAddressLineOneTextView'", TextView.class);
    target.TheaterAddressLineTwoTextView = Utils.findRequiredViewAsType(source, 2131296313, "field 'TheaterAddressLineTwoTextView'", TextView.class);
    target.TheaterMilesTextView = Utils.findRequiredViewAsType(source, 2131297321, "field 'TheaterMilesTextView'", TextView.class);
    target.TicketTypeContainer = Utils.findRequiredViewAsType(source, 2131297346, "field 'TicketTypeContainer'", ViewGroup.class);
    target.TheaterMobileTicketingIc = Utils.findRequiredViewAsType(source, 2131296931, "field 'TheaterMobileTicketingIc'", ImageView.class);
    target.TheaterNonTicketingIc = Utils.findRequiredViewAsType(source, 2131296976, "field 'TheaterNonTicketingIc'", ImageView.class);
    target.TheaterMobileBarCodeIcon = Utils.findRequiredViewAsType(source, 2131296930, "field 'TheaterMobileBarCodeIcon'", ImageView.class);
    target.FavIcon = Utils.findRequiredViewAsType(source, 2131296657, "field 'FavIcon'", ImageView.class);
    target.FavContainer = Utils.findRequiredViewAsType(source, 2131296653, "field 'FavContainer'", RelativeLayout.class);
    // The container lookup uses the R.id.container constant. The other lookups use literal ids.
    target.Container = Utils.findRequiredViewAsType(source, R.id.container, "field 'Container'", ViewGroup.class);
    target.TopContainer = Utils.findRequiredViewAsType(source, 2131297363, "field 'TopContainer'", ViewGroup.class);
    target.ReservedSeatingLabel = Utils.findRequiredViewAsType(source, 2131297132, "field 'ReservedSeatingLabel'", TextView.class);
    target.GhostedImage = Utils.findRequiredViewAsType(source, 2131296720, "field 'GhostedImage'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TheatersAdapter.TheaterRowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With this reference cleared, a repeated unbind throws at the check above instead of clearing
    // the fields twice.
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views. Any code that reads a
    // field after this gets null.
    target.TheaterTitleTextView = null;
    target.TheaterAddressLineOneTextView = null;
    target.TheaterAddressLineTwoTextView = null;
    target.TheaterMilesTextView = null;
    target.TicketTypeContainer = null;
    target.TheaterMobileTicketingIc = null;
    target.TheaterNonTicketingIc = null;
    target.TheaterMobileBarCodeIcon = null;
    target.FavIcon = null;
    target.FavContainer = null;
    target.Container = null;
    target.TopContainer = null;
    target.ReservedSeatingLabel = null;
    target.GhostedImage = null;
  }
}
