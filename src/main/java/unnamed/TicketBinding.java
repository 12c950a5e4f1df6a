/*
 * Collects typed references to the views of the ticket layout so callers reach them without
 * repeated lookups. inflate builds R.layout.ticket and passes its root to bind. bind finds each
 * required id under that root in a fixed order and constructs the binding only when all of them
 * are found. The first missing view stops the search and raises a NullPointerException naming that
 * id's resource. The root must be a CoordinatorLayout, since bind casts it for both rootView and
 * contentRoot, and a found view of the wrong class fails with ClassCastException.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brabelio.R;
import com.brabelio.material.customview.BrabelioAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class TicketBinding implements ViewBinding {
  @NonNull
  public final BrabelioAdView adView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialTextView auditorium;

  /**
   * Declared as a plain View, so bind accepts any view class under this id without a narrower
   * cast.
   */
  @NonNull
  public final View barcodeLayout;

  @NonNull
  public final MaterialTextView barcodeTopInstructions;

  @NonNull
  public final MaterialButton buttonShowTicket;

  @NonNull
  public final MaterialTextView confirmation;

  @NonNull
  public final MaterialTextView confirmationErrorMessage;

  @NonNull
  public final MaterialTextView confirmationNumber;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout contentRoot;

  @NonNull
  public final MaterialTextView detailsLabel;

  @NonNull
  public final RelativeLayout errorContainer;

  @NonNull
  public final MaterialTextView exhibitorMemberLabel;

  @NonNull
  public final MaterialTextView exhibitorMembersContainer;

  @NonNull
  public final MaterialTextView instructions;

  @NonNull
  public final AppCompatImageView mobileTicket;

  @NonNull
  public final MaterialTextView movieDetails;

  @NonNull
  public final MaterialTextView movieTitle;

  @NonNull
  public final MaterialTextView purchaseDateTime;

  @NonNull
  public final MaterialTextView purchaseFormat;

  @NonNull
  public final MaterialTextView refundExchangeText;

  @NonNull
  public final MaterialTextView reserveSeating;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final LinearLayout seatingLayout;

  @NonNull
  public final LinearLayout showOnPhoneAndPrintLayout;

  @NonNull
  public final MaterialTextView theaterAddressLine1;

  @NonNull
  public final MaterialTextView theaterAddressLine2;

  @NonNull
  public final LinearLayout theaterLayout;

  @NonNull
  public final MaterialTextView theaterTitle;

  @NonNull
  public final MaterialTextView ticketTypes;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout vprButtonLayout;

  @NonNull
  public final MaterialTextView vprErrorButton;

  @NonNull
  public final MaterialTextView vprTopInstructions;

  /**
   * Root passed to bind; getRoot returns it, and it is also the object stored in contentRoot.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Stores each reference as given and checks nothing; the non-null guarantee comes from bind,
   * which calls this only after every lookup succeeded. Argument order must match the parameter
   * list exactly, since many parameters share the MaterialTextView type and a swap would still
   * compile.
   */
  public TicketBinding(@NonNull CoordinatorLayout rootView, @NonNull BrabelioAdView adView,
      @NonNull AppBarLayout appBar, @NonNull MaterialTextView auditorium,
      @NonNull View barcodeLayout, @NonNull MaterialTextView barcodeTopInstructions,
      @NonNull MaterialButton buttonShowTicket, @NonNull MaterialTextView confirmation,
      @NonNull MaterialTextView confirmationErrorMessage,
      @NonNull MaterialTextView confirmationNumber, @NonNull CoordinatorLayout contentRoot,
      @NonNull MaterialTextView detailsLabel, @NonNull RelativeLayout errorContainer,
      @NonNull MaterialTextView exhibitorMemberLabel,
      @NonNull MaterialTextView exhibitorMembersContainer, @NonNull MaterialTextView instructions,
      @NonNull AppCompatImageView mobileTicket, @NonNull MaterialTextView movieDetails,
      @NonNull MaterialTextView movieTitle, @NonNull MaterialTextView purchaseDateTime,
      @NonNull MaterialTextView purchaseFormat,
      @NonNull MaterialTextView refundExchangeText, @NonNull MaterialTextView reserveSeating,
      @NonNull MaterialButton retryButton, @NonNull LinearLayout seatingLayout,
      @NonNull LinearLayout showOnPhoneAndPrintLayout,
      @NonNull MaterialTextView theaterAddressLine1,
      @NonNull MaterialTextView theaterAddressLine2, @NonNull LinearLayout theaterLayout,
      @NonNull MaterialTextView theaterTitle, @NonNull MaterialTextView ticketTypes,
      @NonNull MaterialToolbar toolbar, @NonNull LinearLayout vprButtonLayout,
      @NonNull MaterialTextView vprErrorButton, @NonNull MaterialTextView vprTopInstructions) {
    this.rootView = rootView;
    this.adView = adView;
    this.appBar = appBar;
    this.auditorium = auditorium;
    this.barcodeLayout = barcodeLayout;
    this.barcodeTopInstructions = barcodeTopInstructions;
    this.buttonShowTicket = buttonShowTicket;
    this.confirmation = confirmation;
    this.confirmationErrorMessage = confirmationErrorMessage;
    this.confirmationNumber = confirmationNumber;
    this.contentRoot = contentRoot;
    this.detailsLabel = detailsLabel;
    this.errorContainer = errorContainer;
    this.exhibitorMemberLabel = exhibitorMemberLabel;
    this.exhibitorMembersContainer = exhibitorMembersContainer;
    this.instructions = instructions;
    this.mobileTicket = mobileTicket;
    this.movieDetails = movieDetails;
    this.movieTitle = movieTitle;
    this.purchaseDateTime = purchaseDateTime;
    this.purchaseFormat = purchaseFormat;
    this.refundExchangeText = refundExchangeText;
    this.reserveSeating = reserveSeating;
    this.retryButton = retryButton;
    this.seatingLayout = seatingLayout;
    this.showOnPhoneAndPrintLayout = showOnPhoneAndPrintLayout;
    this.theaterAddressLine1 = theaterAddressLine1;
    this.theaterAddressLine2 = theaterAddressLine2;
    this.theaterLayout = theaterLayout;
    this.theaterTitle = theaterTitle;
    this.ticketTypes = ticketTypes;
    this.toolbar = toolbar;
    this.vprButtonLayout = vprButtonLayout;
    this.vprErrorButton = vprErrorButton;
    this.vprTopInstructions = vprTopInstructions;
  }

  /**
   * Satisfies ViewBinding with the narrower CoordinatorLayout return type, so callers get the root
   * without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a parent's layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater.inflate with true returns the
    // parent instead of the inflated view, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.ticket, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true requires a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Attachment happens before bind, so if a required view is missing the exception is thrown
    // after the root is already in parent.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView and returns the binding, or throws if any lookup
   * fails. rootView must be a CoordinatorLayout because it is cast twice, once for contentRoot and
   * once for the constructor's root argument.
   */
  @NonNull
  public static TicketBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Labeled block used as a forward jump: every failed lookup breaks out with id still holding
    // the failing id, while success ends in the return inside, so the code after the block runs
    // only on failure.
    missingId: {
      id = R.id.ad_view;
      // findChildViewById searches the descendants of rootView; its generic result is cast to the
      // local's type, so a view with this id but another class throws ClassCastException rather
      // than returning null.
      BrabelioAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Lookups run in a fixed order, which decides the reported id when several are missing: with
      // both appBar and toolbar absent, the break here reports appBar and toolbar is never
      // checked.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.auditorium;
      MaterialTextView auditorium = ViewBindings.findChildViewById(rootView, id);
      if (auditorium == null) {
        break missingId;
      }

      id = R.id.barcodeLayout;
      // Only needs to be some View, so this is the one id lookup that cannot fail on type.
      View barcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLayout == null) {
        break missingId;
      }

      id = R.id.barcodeTopInstructions;
      MaterialTextView barcodeTopInstructions = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTopInstructions == null) {
        break missingId;
      }

      id = R.id.buttonShowTicket;
      MaterialButton buttonShowTicket = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowTicket == null) {
        break missingId;
      }

      id = R.id.confirmation;
      MaterialTextView confirmation = ViewBindings.findChildViewById(rootView, id);
      if (confirmation == null) {
        break missingId;
      }

      id = R.id.confirmationErrorMessage;
      MaterialTextView confirmationErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (confirmationErrorMessage == null) {
        break missingId;
      }

      id = R.id.confirmationNumber;
      MaterialTextView confirmationNumber = ViewBindings.findChildViewById(rootView, id);
      if (confirmationNumber == null) {
        break missingId;
      }

      // The root itself serves as contentRoot. A root that is not a CoordinatorLayout throws
      // ClassCastException here, but only once the nine lookups above have passed; an earlier
      // missing view yields the NullPointerException instead.
      CoordinatorLayout contentRoot = (CoordinatorLayout) rootView;

      id = R.id.detailsLabel;
      MaterialTextView detailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsLabel == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      RelativeLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.exhibitorMemberLabel;
      MaterialTextView exhibitorMemberLabel = ViewBindings.findChildViewById(rootView, id);
      if (exhibitorMemberLabel == null) {
        break missingId;
      }

      id = R.id.exhibitorMembersContainer;
      MaterialTextView exhibitorMembersContainer = ViewBindings.findChildViewById(rootView, id);
      if (exhibitorMembersContainer == null) {
        break missingId;
      }

      id = R.id.instructions;
      MaterialTextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.mobileTicket;
      // Typed as AppCompatImageView, so the view under this id must be that class or a subclass.
      AppCompatImageView mobileTicket = ViewBindings.findChildViewById(rootView, id);
      if (mobileTicket == null) {
        break missingId;
      }

      id = R.id.movieDetails;
      MaterialTextView movieDetails = ViewBindings.findChildViewById(rootView, id);
      if (movieDetails == null) {
        break missingId;
      }

      id = R.id.movieTitle;
      MaterialTextView movieTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieTitle == null) {
        break missingId;
      }

      id = R.id.purchaseDateTime;
      MaterialTextView purchaseDateTime = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDateTime == null) {
        break missingId;
      }

      id = R.id.purchaseFormat;
      MaterialTextView purchaseFormat = ViewBindings.findChildViewById(rootView, id);
      if (purchaseFormat == null) {
        break missingId;
      }

      id = R.id.refundExchangeText;
      MaterialTextView refundExchangeText = ViewBindings.findChildViewById(rootView, id);
      if (refundExchangeText == null) {
        break missingId;
      }

      id = R.id.reserveSeating;
      MaterialTextView reserveSeating = ViewBindings.findChildViewById(rootView, id);
      if (reserveSeating == null) {
        break missingId;
      }

      id = R.id.retryButton;
      // retryButton and buttonShowTicket are the two MaterialButton lookups; a view of another
      // class under either id fails the cast.
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.seatingLayout;
      LinearLayout seatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (seatingLayout == null) {
        break missingId;
      }

      id = R.id.showOnPhoneAndPrintLayout;
      LinearLayout showOnPhoneAndPrintLayout = ViewBindings.findChildViewById(rootView, id);
      if (showOnPhoneAndPrintLayout == null) {
        break missingId;
      }

      id = R.id.theaterAddressLine1;
      MaterialTextView theaterAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (theaterAddressLine1 == null) {
        break missingId;
      }

      id = R.id.theaterAddressLine2;
      MaterialTextView theaterAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (theaterAddressLine2 == null) {
        break missingId;
      }

      id = R.id.theaterLayout;
      LinearLayout theaterLayout = ViewBindings.findChildViewById(rootView, id);
      if (theaterLayout == null) {
        break missingId;
      }

      id = R.id.theaterTitle;
      MaterialTextView theaterTitle = ViewBindings.findChildViewById(rootView, id);
      if (theaterTitle == null) {
        break missingId;
      }

      id = R.id.ticketTypes;
      MaterialTextView ticketTypes = ViewBindings.findChildViewById(rootView, id);
      if (ticketTypes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vprButtonLayout;
      LinearLayout vprButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (vprButtonLayout == null) {
        break missingId;
      }

      id = R.id.vprErrorButton;
      MaterialTextView vprErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (vprErrorButton == null) {
        break missingId;
      }

      // Last lookup; passing it means all thirty-three id lookups succeeded.
      id = R.id.vprTopInstructions;
      MaterialTextView vprTopInstructions = ViewBindings.findChildViewById(rootView, id);
      if (vprTopInstructions == null) {
        break missingId;
      }

      // rootView is cast again for the root argument, so rootView and contentRoot end up as the
      // same object; the remaining arguments follow the constructor's parameter order.
      return new TicketBinding((CoordinatorLayout) rootView, adView, appBar, auditorium,
          barcodeLayout, barcodeTopInstructions, buttonShowTicket, confirmation,
          confirmationErrorMessage, confirmationNumber, contentRoot, detailsLabel, errorContainer,
          exhibitorMemberLabel, exhibitorMembersContainer, instructions, mobileTicket, movieDetails,
          movieTitle, purchaseDateTime, purchaseFormat, refundExchangeText, reserveSeating,
          retryButton, seatingLayout, showOnPhoneAndPrintLayout, theaterAddressLine1, theaterAddressLine2, theaterLayout, theaterTitle,
          ticketTypes, toolbar, vprButtonLayout, vprErrorButton, vprTopInstructions);
    }
    // Turns the failing id into its full resource name in package:type/entry form, such as the
    // package followed by :id/retryButton when retryButton was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate need no throws clause; the
    // message is the fixed prefix joined to that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
