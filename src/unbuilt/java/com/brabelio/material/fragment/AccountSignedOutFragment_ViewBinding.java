/*
 * Looks up the views of the signed-out account screen inside a source view and wires them to a
 * fragment. The constructor stores six views into the fragment's fields and attaches a click
 * listener to fifteen views, each listener forwarding to one fragment method. Each clickable view
 * is also kept in a private field here so that unbind can later detach its listener. unbind clears
 * the fragment's fields and all fifteen listeners and works only once: a second call finds no
 * target and throws.
 */
package com.brabelio.material.fragment;

import com.brabelio.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabelio.material.customview.LoyaltyBanner;

public class AccountSignedOutFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private AccountSignedOutFragment target;

  /**
   * This and the view fields below hold clickable views only so unbind can clear their listeners;
   * the fragment itself has no field for most of them.
   */
  private View viewContainerBrabelioRewards;

  private View viewVipInfoImage;

  private View viewTickets;

  private View viewMessages;

  private View viewGiftCards;

  private View viewNotifications;

  private View viewHelp;

  private View viewFeedback;

  private View viewLegalVersion;

  private View viewInsiderPerks;

  private View viewPartnerRewards;

  private View viewCreditCard;

  private View viewMyMovies;

  private View viewJoin;

  private View viewSignIn;

  /**
   * Runs on the UI thread because it touches views and listeners. Every lookup uses a findRequired
   * call, so an id missing from the layout fails here with a message naming the field or method,
   * instead of leaving a null that breaks later.
   */
  @UiThread
  public AccountSignedOutFragment_ViewBinding(final AccountSignedOutFragment target, View source) {
    this.target = target;

    // Reused local: each clickable view is fetched once, then both remembered and given a
    // listener.
    View view;
    target.mTicketCount = Utils.findRequiredViewAsType(source, R.id.account_signed_out_ticket_count, "field 'mTicketCount'", TextView.class);
    target.mMessageCount = Utils.findRequiredViewAsType(source, R.id.account_signed_out_message_count, "field 'mMessageCount'", TextView.class);
    target.mMessageBadge = Utils.findRequiredView(source, R.id.account_signed_out_message_badge, "field 'mMessageBadge'");
    // The rewards container is both a fragment field and a click target, so one lookup serves
    // both, and the description string names both for the error message.
    view = Utils.findRequiredView(source, R.id.account_signed_out_rewards, "field 'mContainerBrabelioRewards' and method 'brabelioRewardsClicked'");
    target.mContainerBrabelioRewards = view;
    viewContainerBrabelioRewards = view;
    // ButterKnife's debouncing listener is shared across all bound views: after one click fires,
    // further clicks on any of them are dropped until the main thread runs a posted reset, so two
    // fast taps cannot trigger two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.brabelioRewardsClicked();
      }
    });
    target.mLoyaltyBanner = Utils.findRequiredViewAsType(source, R.id.loyalty_banner_view, "field 'mLoyaltyBanner'", LoyaltyBanner.class);
    view = Utils.findRequiredView(source, R.id.vip_info_image, "field 'mVipInfoImage' and method 'vipInfoClicked'");
    // The same view is cast to AppCompatImageView for the fragment while the untyped reference is
    // kept for unbind; a view of another type fails the cast with a message naming the field.
    target.mVipInfoImage = Utils.castView(view, R.id.vip_info_image, "field 'mVipInfoImage'", AppCompatImageView.class);
    viewVipInfoImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.vipInfoClicked();
      }
    });
    // From here on each view is only a click target: the fragment gets no field, just a call to
    // the named method.
    view = Utils.findRequiredView(source, R.id.account_signed_out_my_tickets, "method 'ticketsClicked'");
    viewTickets = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ticketsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_signed_out_messages, "method 'messagesClicked'");
    viewMessages = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.messagesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_signed_out_gift_cards, "method 'giftCardsSelected'");
    viewGiftCards = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.giftCardsSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_signed_out_notifications, "method 'notificationsClicked'");
    viewNotifications = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.notificationsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_signed_out_help, "method 'helpClicked'");
    viewHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.helpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_signed_out_feedback, "method 'feedbackClicked'");
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.feedbackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_signed_out_legal_version, "method 'legalVersionClicked'");
    viewLegalVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.legalVersionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_signed_out_insider_perks, "method 'insiderPerksClicked'");
    viewInsiderPerks = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.insiderPerksClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_signed_out_partner_rewards, "method 'partnerRewardsClicked'");
    viewPartnerRewards = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.partnerRewardsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_signed_out_credit_card, "method 'creditCardSelected'");
    viewCreditCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.creditCardSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_signed_out_my_movies, "method 'myMoviesClicked'");
    viewMyMovies = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myMoviesClicked();
      }
    });
    // The sign-up button's id has a different prefix from the others but is wired the same way, to
    // joinClicked.
    view = Utils.findRequiredView(source, R.id.account_sign_up_button, "method 'joinClicked'");
    viewJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.joinClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_signed_out_sign_in, "method 'signInClicked'");
    viewSignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.signInClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSignedOutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before any other work means a second call hits the check above and throws
    // rather than clearing twice.
    this.target = null;

    // Nulling the fragment's view fields lets the view hierarchy be released while the fragment
    // lives on; code reading these fields after unbind sees null.
    target.mTicketCount = null;
    target.mMessageCount = null;
    target.mMessageBadge = null;
    target.mContainerBrabelioRewards = null;
    target.mLoyaltyBanner = null;
    target.mVipInfoImage = null;

    // Each anonymous listener holds the fragment, so removing it drops that reference from the
    // view; the field is then nulled as well.
    viewContainerBrabelioRewards.setOnClickListener(null);
    viewContainerBrabelioRewards = null;
    viewVipInfoImage.setOnClickListener(null);
    viewVipInfoImage = null;
    viewTickets.setOnClickListener(null);
    viewTickets = null;
    viewMessages.setOnClickListener(null);
    viewMessages = null;
    viewGiftCards.setOnClickListener(null);
    viewGiftCards = null;
    viewNotifications.setOnClickListener(null);
    viewNotifications = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewLegalVersion.setOnClickListener(null);
    viewLegalVersion = null;
    viewInsiderPerks.setOnClickListener(null);
    viewInsiderPerks = null;
    viewPartnerRewards.setOnClickListener(null);
    viewPartnerRewards = null;
    viewCreditCard.setOnClickListener(null);
    viewCreditCard = null;
    viewMyMovies.setOnClickListener(null);
    viewMyMovies = null;
    viewJoin.setOnClickListener(null);
    viewJoin = null;
    viewSignIn.setOnClickListener(null);
    viewSignIn = null;
  }
}
