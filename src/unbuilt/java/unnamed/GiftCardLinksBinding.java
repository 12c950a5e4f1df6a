/*
 * Holds typed references to the views of one inflated layout whose root is a RelativeLayout, so
 * callers reach its children without repeated id lookups. Both inflate overloads end in bind,
 * which looks up every required child by id and then either builds the binding or throws, naming
 * the first id it could not find. The nested loading container is wrapped in its own
 * LoadingContainerBinding rather than kept as a plain view. All fields are final and set once in
 * the constructor, so a binding always reflects the view tree it was built from.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.kotlin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class GiftCardLinksBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView actionsDescription;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton buyButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View divider;

  /**
   * Wraps the included loading layout, so its inner views are reached through that binding's own
   * fields.
   */
  @NonNull
  public final LoadingContainerBinding fragmentDefaultLoading;

  @NonNull
  public final RecyclerView giftCardCarousel;

  @NonNull
  public final MaterialTextView giftCardTagLine;

  @NonNull
  public final RecyclerView linkList;

  @NonNull
  public final LinearLayout linkSection;

  @NonNull
  public final MaterialTextView offer;

  @NonNull
  public final MaterialToolbar toolbar;

  public GiftCardLinksBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView actionsDescription, @NonNull AppBarLayout appBar,
      @NonNull MaterialButton buyButton, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull View divider, @NonNull LoadingContainerBinding fragmentDefaultLoading,
      @NonNull RecyclerView giftCardCarousel, @NonNull MaterialTextView giftCardTagLine,
      @NonNull RecyclerView linkList, @NonNull LinearLayout linkSection,
      @NonNull MaterialTextView offer, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionsDescription = actionsDescription;
    this.appBar = appBar;
    this.buyButton = buyButton;
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
    this.fragmentDefaultLoading = fragmentDefaultLoading;
    this.giftCardCarousel = giftCardCarousel;
    this.giftCardTagLine = giftCardTagLine;
    this.linkList = linkList;
    this.linkSection = linkSection;
    this.offer = offer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, typed narrowly so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static GiftCardLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCardLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a given parent only supplies layout params, and attaching is
    // done below as a separate step.
    View root = inflater.inflate(2131558435, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCardLinksBinding bind(@NonNull View rootView) {
    // Remembers the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Every lookup below is required; the first null result breaks out of this block with id still
    // holding the id that failed, which skips the construction at the end. Lookups run in a fixed
    // order, so when several views are missing only the first one checked is reported.
    missingId: {
      id = R.id.actions_description;
      MaterialTextView actionsDescription = ViewFinder.findChildViewById(rootView, id);
      if (actionsDescription == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewFinder.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.buy_button;
      MaterialButton buyButton = ViewFinder.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewFinder.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewFinder.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fragment_default_loading;
      View fragmentDefaultLoading = ViewFinder.findChildViewById(rootView, id);
      if (fragmentDefaultLoading == null) {
        break missingId;
      }
      // The included view becomes its own binding only after the null check above, so bind here
      // always receives a real view.
      LoadingContainerBinding binding_fragmentDefaultLoading = LoadingContainerBinding.bind(fragmentDefaultLoading);

      id = R.id.gift_card_carousel;
      RecyclerView giftCardCarousel = ViewFinder.findChildViewById(rootView, id);
      if (giftCardCarousel == null) {
        break missingId;
      }

      id = R.id.gift_card_tag_line;
      MaterialTextView giftCardTagLine = ViewFinder.findChildViewById(rootView, id);
      if (giftCardTagLine == null) {
        break missingId;
      }

      id = R.id.link_list;
      RecyclerView linkList = ViewFinder.findChildViewById(rootView, id);
      if (linkList == null) {
        break missingId;
      }

      id = R.id.link_section;
      LinearLayout linkSection = ViewFinder.findChildViewById(rootView, id);
      if (linkSection == null) {
        break missingId;
      }

      id = R.id.offer;
      MaterialTextView offer = ViewFinder.findChildViewById(rootView, id);
      if (offer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the layout's root view
      // to be a RelativeLayout.
      return new GiftCardLinksBinding((RelativeLayout) rootView, actionsDescription, appBar,
          buyButton, coordinatorLayout, divider, binding_fragmentDefaultLoading, giftCardCarousel,
          giftCardTagLine, linkList, linkSection, offer, toolbar);
    }
    // Turns the failing numeric id into its resource name, in the package:type/entry form, so the
    // exception message is readable; a missing toolbar, for example, is reported under its toolbar
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
