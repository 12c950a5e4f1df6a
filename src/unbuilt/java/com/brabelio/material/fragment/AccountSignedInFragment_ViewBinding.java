/*
 * Copies each @BindView field of the signed-in fragment from a view tree, and later clears those
 * fields. The constructor runs the lookups against source and writes straight into the fragment's
 * package-private fields, keeping the fragment as target. unbind then nulls the same fields and
 * the target. Views the fragment finds on its own, such as the stub-inflated sign-out and
 * fingerprint rows, are not handled here.
 */
package com.brabelio.material.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelio.R;

public class AccountSignedInFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between construction and unbind. It is null afterwards, which is what the
   * guard in unbind tests.
   */
  private AccountSignedInFragment target;

  /**
   * Looks up every bound view under source, failing if any is missing or of the wrong type.
   */
  @UiThread
  public AccountSignedInFragment_ViewBinding(AccountSignedInFragment target, View source) {
    this.target = target;

    // TextView fields go through the typed lookup, which also checks the found view's class. Plain
    // View fields use findRequiredView with no cast.
    target.mTicketCount = Utils.findRequiredViewAsType(source, R.id.tickets_text, "field 'mTicketCount'", TextView.class);
    target.mMessageCount = Utils.findRequiredViewAsType(source, R.id.message_text, "field 'mMessageCount'", TextView.class);
    target.mMessageBadge = Utils.findRequiredView(source, R.id.badge, "field 'mMessageBadge'");
    target.mBrabelioCredit = Utils.findRequiredViewAsType(source, R.id.credit_amount, "field 'mBrabelioCredit'", TextView.class);
    target.mLoadingTickets = Utils.findRequiredView(source, R.id.loading_tickets, "field 'mLoadingTickets'");
    target.mLoadingCredit = Utils.findRequiredView(source, R.id.loading_credit, "field 'mLoadingCredit'");
    target.mContainerTicket = Utils.findRequiredView(source, R.id.container_ticket, "field 'mContainerTicket'");
    target.mContainerMessages = Utils.findRequiredView(source, R.id.container_messages, "field 'mContainerMessages'");
    // The rewards container is required like every other row, so after binding it is non-null. The
    // fragment's null check in showRewardsContainer only matters before binding or after unbind.
    target.mContainerBrabelioRewards = Utils.findRequiredView(source, R.id.container_rewards, "field 'mContainerBrabelioRewards'");
    target.mContainerInsiderPerks = Utils.findRequiredView(source, R.id.container_insider_perks, "field 'mContainerInsiderPerks'");
    target.mContainerPartnerReward = Utils.findRequiredView(source, R.id.container_partner_reward, "field 'mContainerPartnerReward'");
    target.mContainerBrabelioCredit = Utils.findRequiredView(source, R.id.container_brabelio_credit, "field 'mContainerBrabelioCredit'");
    target.mContainerGiftCards = Utils.findRequiredView(source, R.id.container_gift_cards, "field 'mContainerGiftCards'");
    target.mContainerCreditCard = Utils.findRequiredView(source, R.id.container_credit_card, "field 'mContainerCreditCard'");
    target.mContainerHelp = Utils.findRequiredView(source, R.id.container_help, "field 'mContainerHelp'");
    target.mContainerFeedback = Utils.findRequiredView(source, R.id.container_feedback, "field 'mContainerFeedback'");
    target.mContainerVersionLegal = Utils.findRequiredView(source, R.id.container_version_legal, "field 'mContainerVersionLegal'");
    target.mContainerMyMovies = Utils.findRequiredView(source, R.id.container_my_movies, "field 'mContainerMyMovies'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the fragment reachable for the nulling below after the field itself is
    // cleared.
    AccountSignedInFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the guard above catches any later call.
    this.target = null;

    // Every field set in the constructor is reset here, so fragment code running after unbind sees
    // null views rather than the old tree.
    target.mTicketCount = null;
    target.mMessageCount = null;
    target.mMessageBadge = null;
    target.mBrabelioCredit = null;
    target.mLoadingTickets = null;
    target.mLoadingCredit = null;
    target.mContainerTicket = null;
    target.mContainerMessages = null;
    target.mContainerBrabelioRewards = null;
    target.mContainerInsiderPerks = null;
    target.mContainerPartnerReward = null;
    target.mContainerBrabelioCredit = null;
    target.mContainerGiftCards = null;
    target.mContainerCreditCard = null;
    target.mContainerHelp = null;
    target.mContainerFeedback = null;
    target.mContainerVersionLegal = null;
    target.mContainerMyMovies = null;
  }
}
