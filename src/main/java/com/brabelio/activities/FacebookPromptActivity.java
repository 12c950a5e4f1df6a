/*
 * Shows a prompt with Facebook, skip and later buttons and forwards every click, the stop event
 * and registration results to an injected FacebookPromptPresenter, which is attached once the
 * layout and listeners are in place. Activity results are routed by request code: 14 goes to the
 * presenter as a registration result and 32665 goes to the GooglePlusShare singleton.
 */
package com.brabelio.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioActivity;
import com.google.inject.Inject;

import unnamed.FacebookPromptPresenter;
import unnamed.FacebookPromptView;
import unnamed.GooglePlusShare;

public class FacebookPromptActivity extends BaseBrabelioActivity implements FacebookPromptView {

    private View skipButton;
    private View laterButton;
    private View facebookButton;
    @Inject
    private FacebookPromptPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.facebook_prompt);

        facebookButton = findViewByIdTyped(R.id.facebook_button);
        skipButton = findViewByIdTyped(R.id.facebook_skip_button);
        laterButton = findViewByIdTyped(R.id.facebook_later_button);

        facebookButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);
        laterButton.setOnClickListener(this);

        // Attached last, after setContentView, so anything the presenter does at attach time, such
        // as calling getTitleView, finds the inflated layout.
        presenter.attachView(this);
    }

    @Override
    public String getLayoutName() {
        return "FacebookPromptActivity";
    }

    @Override
    public void onClick(View v) {
        presenter.onClick(v);
    }

    @Override
    public TextView getTitleView() {
        return (TextView) findViewByIdTyped(R.id.facebook_prompt_title);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Each code is checked on its own; any other code is dropped and super.onActivityResult is
        // not called.
        if (requestCode == 14) {
            presenter.handleRegistrationResult(resultCode);
        }
        if (requestCode == 32665) {
            GooglePlusShare.getInstance(this).onActivityResult(requestCode, resultCode, data);
        }
    }

}
