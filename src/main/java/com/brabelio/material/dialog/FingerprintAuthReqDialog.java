package com.brabelio.material.dialog;

import android.os.Bundle;
import com.brabelio.R;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.brabelio.material.activity.PasswordConfirmationActivity;

import unnamed.FingerprintAuthSettings;
import unnamed.ViewStyler;

/**
 * Offers to turn on fingerprint authentication. The host activity must be a
 * PasswordConfirmationActivity, because the buttons cast getActivity() to it.
 */
public class FingerprintAuthReqDialog extends DialogFragment {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.dialog_turn_on)
    TextView mTurnOnButton;
    @BindView(R.id.dialog_cancel)
    TextView mCancelButton;
    @BindView(R.id.checkbox)
    CheckBox mDontAskCheckBox;

    protected ViewStyler styler;
    protected FingerprintAuthSettings authHandler;

    @OnClick(R.id.dialog_cancel)
    public void cancelClicked() {
        // make sure parent activity still exists
        if (getActivity() != null) {
            // Any other host activity makes this cast throw ClassCastException.
            dismiss();
            ((PasswordConfirmationActivity)getActivity()).onFingerprintAuthChoice(false);

        }
    }

    @OnCheckedChanged(R.id.checkbox)
    void onAskAuthenicationCheckBox(CompoundButton buttonView,
                                    boolean isChecked){
        // The preference is written on every toggle, not when a button is pressed. Checking it
        // greys out Turn On and makes it unclickable. Unchecking restores both.
        if (isChecked){
            mTurnOnButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.textfield_hint_text_color));
            authHandler.setAskForFingerprint(false);
            mTurnOnButton.setClickable(false);
        } else {
            mTurnOnButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.dialog_button_text));
            mTurnOnButton.setClickable(true);
            authHandler.setAskForFingerprint(true);
        }
    }

    @OnClick(R.id.dialog_turn_on)
    public void turnOnClicked() {
        // make sure parent activity still exists
        if (getActivity() != null && authHandler!= null) {
            dismiss();
            ((PasswordConfirmationActivity)getActivity()).onFingerprintAuthChoice(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fingerprint_auth_req, container, false);
        ButterKnife.bind(this, view);
        setStyler(styler);
        // A dialog restored after recreation was not shown through showDialog, so it makes its own.
        if (authHandler == null) {
            authHandler = new FingerprintAuthSettings(requireContext());
        }

        return view;
    }

    public void showDialog(FragmentManager manager, FingerprintAuthSettings authHandler) {
        // With no settings handler the dialog is silently not shown.
        if (authHandler == null) {
            return;
        }
        this.authHandler = authHandler;

        super.show(manager, "FingerprintAuthReqDialog");
    }

    public void setStyler(ViewStyler styler) {
        this.styler = styler;
        // The title is not styled here. Before the view is bound, onCreateView styles the buttons.
        if (this.styler != null && mTurnOnButton != null) {
            this.styler.styleText(mTurnOnButton);
            this.styler.styleText(mCancelButton);
        }
    }
}
