/*
 * Binds a PartnerRewardsActivity to views for its loading, retry, empty and list states, plus a
 * floating action button and a retry button. Every lookup is required, so a layout missing any
 * listed id fails construction with an IllegalStateException naming the field. The action button
 * is stored in both the activity and this binding, and forwards clicks to addReward. The retry
 * button is stored only here and forwards clicks to retry. unbind nulls the activity's fields,
 * then removes both listeners, and works only once.
 */
package com.brabelio.material.activity;

import com.brabelio.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PartnerRewardsActivity_ViewBinding implements Unbinder {
  private PartnerRewardsActivity partnerRewardsTarget;

  /**
   * Handles for the two views with listeners, needed only so unbind can detach them.
   */
  private View addRewardButton;
  private View retryButton;

  @UiThread
  public PartnerRewardsActivity_ViewBinding(PartnerRewardsActivity partnerRewardsTarget) {
    this(partnerRewardsTarget, partnerRewardsTarget.getWindow().getDecorView());
  }

  @UiThread
  public PartnerRewardsActivity_ViewBinding(final PartnerRewardsActivity partnerRewardsTarget,
      View source) {
    this.partnerRewardsTarget = partnerRewardsTarget;

    View view;
    partnerRewardsTarget.mRoot = Utils.findRequiredViewAsType(source, R.id.partnerRewardsPageRoot, "field 'mRoot'", CoordinatorLayout.class);
    partnerRewardsTarget.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The state containers are bound as plain View, so any view class with these ids is accepted;
    // the text and image views below are type-checked.
    partnerRewardsTarget.mLoadingState = Utils.findRequiredView(source, R.id.loading_state, "field 'mLoadingState'");
    partnerRewardsTarget.mLoadingText = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'mLoadingText'", TextView.class);
    partnerRewardsTarget.mRetryState = Utils.findRequiredView(source, R.id.retry_state, "field 'mRetryState'");
    partnerRewardsTarget.mEmptyState = Utils.findRequiredView(source, R.id.empty_partner_rewards_view, "field 'mEmptyState'");
    partnerRewardsTarget.mEmptyTitle = Utils.findRequiredViewAsType(source, R.id.empty_pr_title, "field 'mEmptyTitle'", TextView.class);
    partnerRewardsTarget.mEmptyText = Utils.findRequiredViewAsType(source, R.id.empty_pr_text, "field 'mEmptyText'", TextView.class);
    partnerRewardsTarget.mEmptyBackground = Utils.findRequiredViewAsType(source, R.id.empty_pr_background, "field 'mEmptyBackground'", AppCompatImageView.class);
    // The description names both the field and the method, so the exception for a missing id
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.fab, "field 'mFab' and method 'addReward'");
    partnerRewardsTarget.mFab = Utils.castView(view, R.id.fab, "field 'mFab'", FloatingActionButton.class);
    addRewardButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        partnerRewardsTarget.addReward();
      }
    });
    partnerRewardsTarget.mRecycler = Utils.findRequiredViewAsType(source, R.id.multi_reward_recycler_view, "field 'mRecycler'", RecyclerView.class);
    // Bound for its click only; the activity gets no field for this view, so it is reachable only
    // through retryButton here.
    view = Utils.findRequiredView(source, R.id.retry_button, "method 'retry'");
    retryButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        partnerRewardsTarget.retry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerRewardsActivity partnerRewardsTarget = this.partnerRewardsTarget;
    if (partnerRewardsTarget == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.partnerRewardsTarget = null;

    partnerRewardsTarget.mRoot = null;
    partnerRewardsTarget.mToolbar = null;
    partnerRewardsTarget.mLoadingState = null;
    partnerRewardsTarget.mLoadingText = null;
    partnerRewardsTarget.mRetryState = null;
    partnerRewardsTarget.mEmptyState = null;
    partnerRewardsTarget.mEmptyTitle = null;
    partnerRewardsTarget.mEmptyText = null;
    partnerRewardsTarget.mEmptyBackground = null;
    partnerRewardsTarget.mFab = null;
    partnerRewardsTarget.mRecycler = null;

    // Listeners are removed after the fields are cleared; each captures the activity, so removing
    // them stops the still-attached views from holding it.
    addRewardButton.setOnClickListener(null);
    addRewardButton = null;
    retryButton.setOnClickListener(null);
    retryButton = null;
  }
}
