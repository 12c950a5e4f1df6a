/*
 * Shows one partner reward's entry-number form. The user can submit a new number, or redeem the
 * reward once the stored number is typed back in. The reward arrives as a serialized argument, and
 * the host activity must be both a PartnerRewardListener and a PartnerRewardsActivity. A
 * PartnerRewardPresenter validates submitted numbers and answers through onEntryValidated,
 * showProgress, hideProgress and showError. Text edits keep the save button's label in step with
 * the input, and that label decides what a click does.
 */
package com.brabelio.material.fragment;

import com.brabelio.R;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.textfield.TextInputLayout;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.brabelio.material.activity.PartnerRewardsActivity;

import java.io.Serializable;

import unnamed.BaseFragment;
import unnamed.PartnerReward;
import unnamed.PartnerRewardListener;
import unnamed.PartnerRewardPresenter;
import unnamed.PartnerRewardView;
import unnamed.StringUtils;

public class PartnerRewardFragment extends BaseFragment implements PartnerRewardView {
    public static final String TAG = "PartnerRewardFragment";

    /**
     * Bundle key under which a non-empty typed number is saved and then read back in restoreState.
     */
    private static final String ENTRY_NUMBER_KEY = "ENTRY_NUMBER";

    @BindView(R.id.coordinator)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.partner_logo)
    AppCompatImageView mLogo;
    @BindView(R.id.number_input_layout)
    TextInputLayout mTextInputLayoutNumber;
    @BindView(R.id.number_edit_text)
    EditText mEditTextNumber;
    @BindView(R.id.save_progressbar)
    ProgressBar mSaveProgressBar;
    @BindView(R.id.save_button)
    Button mSaveButton;

    /**
     * The same object as rewardsActivity, cast to the callback interface; it receives valid
     * entries, redeem requests and view destruction.
     */
    private PartnerRewardListener listener;

    private PartnerRewardPresenter presenter;

    private PartnerRewardsActivity rewardsActivity;
    /**
     * Stays null when the arguments carry no PartnerReward under the expected key; textChanged,
     * onCreateView and onResume check for that case.
     */
    private PartnerReward partnerReward;

    @OnClick(R.id.save_button) public void actionButtonClicked() {
        // The button's visible text acts as the mode flag: textChanged and onResume set it to the
        // redeem label only when the typed number equals the stored entry number. Example: with
        // 1234 stored, typing 1234 redeems, while typing 12345 submits 12345 to the presenter.
        if (mSaveButton.getText().equals(getString(R.string.action_redeem))) {
            redeemReward(partnerReward);
        } else {
            submitEntry(partnerReward, mEditTextNumber.getText().toString());
        }
    }

    @OnFocusChange(R.id.number_edit_text) public void focusChanged(boolean hasFocus) {
        // The hint keeps its normal case only while the field is unfocused and empty; when focused
        // or holding text, it is upper-cased.
        if (!hasFocus && StringUtils.isEmpty(mEditTextNumber.getText().toString())) {
            mTextInputLayoutNumber.setHint(getString(R.string.partner_reward_number_hint));
        } else {
            mTextInputLayoutNumber.setHint(getString(R.string.partner_reward_number_hint).toUpperCase());
        }
    }

    @OnTextChanged(R.id.number_edit_text) public void textChanged() {
        // Any edit clears a validation or server error that was shown on the input layout.
        mTextInputLayoutNumber.setErrorEnabled(false);
        String number = mEditTextNumber.getText().toString();

        if (StringUtils.isEmpty(number)) {
            mSaveButton.setText(getString(R.string.action_save));
        } else {
            // Without a reward from the arguments, the button keeps offering save.
            if (partnerReward != null && number.equals(partnerReward.getEntryNumber())) {
                mSaveButton.setText(getString(R.string.action_redeem));
            } else {
                mSaveButton.setText(getString(R.string.action_save));
            }
        }
    }

    @Override public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            // Both casts apply to the same context; if either fails, the error is rethrown as a
            // ClassCastException with the context named in the message.
            listener = (PartnerRewardListener) activity;
            rewardsActivity = (PartnerRewardsActivity) activity;
            // Resize mode lets the window shrink above the soft keyboard, which onCreateView
            // opens, so the input and button stay visible.
            rewardsActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement PartnerRewardFragmentListener");
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getArguments();
        if (extras != null) {
            // The instanceof check also covers a missing key: a null value fails it and leaves
            // partnerReward null.
            Serializable receivedObj = extras.getSerializable("partner_reward_data");
            if (receivedObj instanceof PartnerReward) {
                partnerReward = (PartnerReward) receivedObj;
            }
        }

        presenter = new PartnerRewardPresenter(rewardsActivity);
        presenter.attachView(this);
    }

    @Override public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_partner_reward, container, false);
        ButterKnife.bind(this, view);

        mSaveProgressBar.getIndeterminateDrawable().setColorFilter(
                ContextCompat.getColor(rewardsActivity, R.color.white),
                PorterDuff.Mode.MULTIPLY);

        KeyboardUtils.showKeyboard(getContext(), mEditTextNumber);

        if (partnerReward != null) {
            // One partner name picks a bundled drawable; any other reward has its logo URL loaded
            // through ImageLoader, together with the default favicon drawable.
            if (StringUtils.isEqual(partnerReward.getPartnerName(), "disney")) {
                mLogo.setImageResource(R.drawable.disney_favicon);
            } else {
                ImageLoader.load(getContext(), partnerReward.getLogoUrl(), R.drawable.favicon, mLogo);
            }
        }

        return view;
    }

    @Override public void onResume() {
        super.onResume();
        // A reward that already has an entry number starts in redeem mode with that number filled
        // in. The setText call fires textChanged, which keeps the redeem label because the text
        // equals the stored number. Without a stored number, the form starts empty in save mode
        // with focus on the input.
        if (partnerReward != null && !StringUtils.isEmpty(partnerReward.getEntryNumber())) {
            mSaveButton.setText(getString(R.string.action_redeem));
            mEditTextNumber.setText(partnerReward.getEntryNumber());
            mTextInputLayoutNumber.setHint(getString(R.string.partner_reward_number_hint).toUpperCase());
        } else {
            mSaveButton.setText(getString(R.string.action_save));
            showInput();
            mEditTextNumber.requestFocus();
        }
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        // Saves the tag and the reward along with the typed number. An empty number is not stored,
        // so restoreState then gets null and leaves the field as it is.
        outState.putString("active_fragment", getTagName());
        outState.putSerializable("active_reward", partnerReward);

        String number = mEditTextNumber.getText().toString();
        if (!StringUtils.isEmpty(number)) {
            outState.putString(ENTRY_NUMBER_KEY, number);
        }
        super.onSaveInstanceState(outState);
    }

    @Override public void restoreState(Bundle savedInstanceState) {
        String entryNumber = savedInstanceState.getString(ENTRY_NUMBER_KEY);
        if (!StringUtils.isEmpty(entryNumber)) {
            mEditTextNumber.setText(entryNumber);
        }
        super.restoreState(savedInstanceState);
    }

    @Override public void onDestroyView() {
        listener.onViewDestroyed();
        super.onDestroyView();
    }

    public boolean isViewAttached() {
        return !isDetached();
    }

    @Override
    public void onEntryValidated(boolean valid, PartnerReward partnerReward) {
        // On success the listener receives the reward object the presenter passed in, not this
        // fragment's field; on failure the error message names that reward.
        if (valid) {
            mTextInputLayoutNumber.setErrorEnabled(false);
            listener.onValidEntry(partnerReward);
        } else {
            mTextInputLayoutNumber.setErrorEnabled(true);
            mTextInputLayoutNumber.setError(String.format(getString(R.string.partner_reward_validation_failure), partnerReward.getName()));
        }
    }

    @Override public void showProgress() {
        if (!isViewAttached()) return;

        showView(mSaveProgressBar);
        // Clearing the text and turning off clicks keeps actionButtonClicked from firing while a
        // submit is running; hideProgress restores the save label, the blue background and
        // clickability.
        mSaveButton.setText("");
        mSaveButton.setBackgroundColor(ContextCompat.getColor(rewardsActivity, 2131099800));
        mSaveButton.setClickable(false);
    }

    @Override public void hideProgress() {
        if (!isViewAttached()) return;

        hideView(mSaveProgressBar);
        mSaveButton.setText(getString(R.string.action_save));
        mSaveButton.setBackgroundColor(ContextCompat.getColor(rewardsActivity, R.color.blue));
        mSaveButton.setClickable(true);
    }

    @Override
    public void showError(String error) {
        mTextInputLayoutNumber.setErrorEnabled(true);
        mTextInputLayoutNumber.setError(String.format(getString(R.string.partner_reward_error), error));
    }

    private void submitEntry(final PartnerReward partnerReward, String entryNumber) {
        presenter.submitEntry(partnerReward, entryNumber);
    }

    private void redeemReward(final PartnerReward partnerReward) {
        listener.onRedeem(partnerReward);
    }

    @Override
    public String getTagName() {
        return TAG;
    }
}
