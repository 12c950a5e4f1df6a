/*
 * Shows the account's insider perks in one of two panels, VIP or non-VIP, chosen from the
 * session's isVip result. applyVipState switches the panel, records the state in lastVipState and
 * asks the presenter to load perks, which come back through showPerks. onResume rebuilds only when
 * the VIP status has changed since the last apply.
 */
package com.brabelio.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioActivity;
import com.brabelio.views.InsiderPerkView;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Collection;

import unnamed.InsiderPerk;
import unnamed.InsiderPerksPresenter;
import unnamed.InsiderPerksView;
import unnamed.NonVipClickListener;
import unnamed.StringUtils;
import unnamed.TransitionDirection;
import unnamed.TransitionType;
import unnamed.VipClickListener;

public class InsiderPerksActivity extends BaseBrabelioActivity implements InsiderPerksView {

    private View                vipView;
    private View                nonVipView;
    /**
     * Null until onCreate's first applyVipState; afterwards the status the panels were last built
     * for.
     */
    private Boolean             lastVipState;
    @Inject
    private InsiderPerksPresenter presenter;
    private static final String TAG = "InsiderPerksActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.insider_perks);

        vipView = findViewById(R.id.vip_view);
        nonVipView = findViewById(R.id.non_vip_view);
        setNavigationState(TransitionDirection.Up, TransitionType.ACCOUNT);
        presenter.attachView(this);

        applyVipState(sessionProvider.getSession(this).isVip(this, requestFactory));

    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();

        // if vip state has changed since insider perks was created, build a new page.
        if (lastVipState != sessionProvider.getSession(this).isVip(this, requestFactory)) {
            applyVipState(sessionProvider.getSession(this).isVip(this, requestFactory));
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    private void applyVipState(boolean vipStatus) {
        if (vipStatus) {
            showVipView();
        } else {
            showNonVipView();
        }
        lastVipState = vipStatus;
        // Perks are reloaded on every state change, since the target layouts depend on the status.
        presenter.loadPerks();
    }

    @Override
    public void showPerks(ArrayList<InsiderPerk> vipPerks,
            ArrayList<InsiderPerk> nonVipPerks) {
        LinearLayout layout;
        View noPerks;
        boolean isVip;

        // The layout is chosen from the live VIP status rather than from lastVipState.
        if (sessionProvider.getSession(this).isVip(this, requestFactory)) {
            layout = (LinearLayout) findViewByIdTyped(R.id.vip_perks_layout);
            noPerks = layout.findViewById(R.id.no_vip_perks_view);
            isVip = true;
        } else {
            layout = (LinearLayout) findViewByIdTyped(R.id.non_vip_perks_layout);
            noPerks = layout.findViewById(R.id.no_non_vip_perks_view);
            isVip = false;
        }

        // The no-perks view appears only when both lists are empty; one non-empty list is enough
        // to skip it.
        if (StringUtils.isEmpty((Collection) vipPerks) && StringUtils.isEmpty((Collection) nonVipPerks)) {
            noPerks.setVisibility(View.VISIBLE);
        } else {
            if (!StringUtils.isEmpty((Collection) vipPerks)) {
                // VIP perks get a different header for VIP and non-VIP users; for example a VIP
                // with two VIP perks and no others sees vip_perks_header_view and two
                // InsiderPerkView rows in vip_perks_layout.
                findViewById((isVip ?
                        R.id.vip_perks_header_view :
                        R.id.vip_perks_preview_header_view)).setVisibility(View.VISIBLE);
                for (InsiderPerk ip : vipPerks) {
                    InsiderPerkView perkView = new InsiderPerkView(this, ip, navigator, isVip);
                    layout.addView(perkView);
                }
            }

            if (!StringUtils.isEmpty((Collection) nonVipPerks)) {
                findViewById((isVip ?
                        R.id.vip_non_vip_perks_header_view :
                        R.id.upcoming_non_vip_perks_header_view)).setVisibility(View.VISIBLE);
                // Non-VIP perks go into a separate layout chosen by status, not into the layout
                // picked above.
                LinearLayout nonVipLayout = (LinearLayout) findViewByIdTyped((isVip ?
                        R.id.vip_non_vip_perks_layout :
                        R.id.upcoming_non_vip_perks_layout));
                for (InsiderPerk ip : nonVipPerks) {
                    InsiderPerkView perkView = new InsiderPerkView(this, ip, navigator, isVip);
                    nonVipLayout.addView(perkView);
                }
            }
        }
    }

    private void showNonVipView() {
        vipView.setVisibility(View.GONE);
        nonVipView.setVisibility(View.VISIBLE);

        // The listener is attached each time the panel is shown, replacing any earlier one.
        Button becomeVipButton = (Button) findViewByIdTyped(R.id.become_vip_button);

        becomeVipButton.setOnClickListener(new NonVipClickListener(this));
    }

    private void showVipView() {
        vipView.setVisibility(View.VISIBLE);
        nonVipView.setVisibility(View.GONE);

        TextView terms = (TextView) findViewByIdTyped(R.id.vip_terms);

        terms.setOnClickListener(new VipClickListener(this));
    }

    @Override
    public String getLayoutName() {
        return TAG;
    }

    @Override
    public String getTitleText() {
        return "VIP Account Insider Perks";
    }

    @Override
    public boolean isHeaderEnabled() {
        return true;
    }

    @Override
    public boolean isFooterEnabled() {
        return true;
    }

    @Override
    public boolean isBottomBarEnabled() {
        return true;
    }

}
