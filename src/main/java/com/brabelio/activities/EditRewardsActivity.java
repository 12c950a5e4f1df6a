/*
 * Works on one RewardCard, taken from the session in onCreate and kept in card for every later
 * action. onCreate shows the card's program name and number and limits the number field to that
 * program's length. The save button checks the typed number with RewardCard.isValidNumber and
 * passes the updated card to RewardCardManager.saveCard, closing the screen on success. The delete
 * button goes through showDialog and onCreateDialog to a confirmation dialog whose confirm action
 * deletes the card and closes the screen.
 */
package com.brabelio.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioActivity;

import unnamed.ConfirmationDialog;
import unnamed.Logger;
import unnamed.RewardCard;
import unnamed.RewardCardManager;
import unnamed.RewardType;
import unnamed.StringUtils;

/**
 * Screen for changing the number on the reward card chosen in the session, or deleting it once
 * the user confirms.
 */
public class EditRewardsActivity extends BaseBrabelioActivity implements View.OnClickListener{

    private static final String LOG_TAG = "EditRewardsActivity";

    /**
     * This id is passed to showDialog. The cancel action in createDeleteDialog removes id 0, which
     * is this same value.
     */
    private static final int DIALOG_DELETE_CARD = 0;

    private TextView cardLabel;
    private EditText rewardNumberField;
    private Button saveButton;
    private Button deleteButton;
    private View saveLabel;
    private View progressView;
    private TextView statusView;

    private TextView titleView;
    private RewardCard card;
    private Resources resources;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.edit_rewards);

        resources = getResources();

        // The session must hold a selected card, because onCreate reads its program name and
        // number right away.
        card = getSession().getSelectedRewardCard();

        titleView = (TextView) findViewById(R.id.hdr_title);
        titleView.setText(resources.getString(R.string.hdr_edit_rewards));
        cardLabel = (TextView)findViewById(R.id.reward_card);
        rewardNumberField= (EditText)findViewById(R.id.reward_number);
        saveButton = (Button) findViewById(R.id.reward_add_button);
        deleteButton = (Button) findViewById(R.id.reward_del_button);
        saveLabel = findViewById(R.id.reward_add_label);
        progressView = findViewById(R.id.sign_in_progress);
        statusView = (TextView)findViewById(R.id.sign_in_status_message);
        progressView.setVisibility(View.INVISIBLE);

        saveButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

        cardLabel.setText(card.getProgramName());
        rewardNumberField.setText(card.getCardNumber());

        // Same rule as on the add screen: -1 from getNumberLength leaves the field unlimited, and
        // any other value caps its length.
        int numberLength = RewardCard.getNumberLength(card.getProgramName());
        InputFilter lengthFilter = new InputFilter.LengthFilter(numberLength);
        // -1 means no length requirement
        InputFilter[] filters = (numberLength != -1) ?
                new InputFilter[]{lengthFilter} :   // set filter
                new InputFilter[]{};    // no filter

        rewardNumberField.setFilters(filters);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reward_add_button:
                // The save label is hidden and progress is shown before validation. Both branches
                // below restore them, even after finish() has been called.
                saveButton.setEnabled(false);
                saveLabel.setVisibility(View.GONE);
                progressView.setVisibility(View.VISIBLE);

                // Validate the reward number for the card's program
                if (RewardCard.isValidNumber(card.getProgramName(), rewardNumberField.getText().toString())) {
                    // AMC cards are not saved
                    if (!StringUtils.isEqual(RewardType.getCode(card.getProgramName()), RewardType.AMC.toString())) {
                        // The card field takes the new number before saveCard runs, so the
                        // in-memory card keeps that number even when the save fails and the toast
                        // is shown.
                        card.setCardNumber(rewardNumberField.getText().toString());
                        boolean result = RewardCardManager.saveCard(getSessionProvider().getProfile(this), card, this);

                        if (result) {
                            finish();
                        } else {
                            Toast.makeText(this, "Error saving card",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Also reached for AMC cards. In that case the number is neither set on card
                    // nor saved, and the screen stays open with its controls restored.
                    saveButton.setEnabled(true);
                    saveLabel.setVisibility(View.VISIBLE);
                    progressView.setVisibility(View.GONE);
                } else {
                    saveButton.setEnabled(true);
                    saveLabel.setVisibility(View.VISIBLE);
                    progressView.setVisibility(View.GONE);
                    Toast.makeText(this, resources.getString(R.string.hint_error_enter_number),
                            Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.reward_del_button:
                // showDialog reuses a dialog already created for this id and calls onCreateDialog
                // only when none exists.
                showDialog(DIALOG_DELETE_CARD);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        Logger.debug(LOG_TAG, String.format("onSaveInstanceState: save reward number {%s}", rewardNumberField.getText().toString()));
        bundle.putString("rewardNumber", rewardNumberField.getText().toString());
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        Logger.debug(LOG_TAG, String.format("onRestoreInstanceState: restore reward number {%s}", bundle.getString("rewardNumber")));
        // Runs after onCreate, so a number typed before recreation replaces the stored card number
        // that onCreate put in the field.
        rewardNumberField.setText(bundle.getString("rewardNumber"));
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;

        switch(id) {
            case DIALOG_DELETE_CARD:
                dialog = createDeleteDialog();
                break;
            default:
                // Any other id is left to the base class.
                dialog = super.onCreateDialog(id);
                break;
        }
        return dialog;
    }

    protected Dialog createDeleteDialog() {
        ConfirmationDialog dialog = new ConfirmationDialog(this);
        // The msg_delete_reward string is used as a format pattern, with the card's program name
        // as its argument.
        dialog.setMessage(String.format(resources.getString(R.string.msg_delete_reward), card.getProgramName()));
        dialog.setConfirmText(resources.getString(R.string.button_delete));
        dialog.setConfirmListener(new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Deletes the card from the current profile and closes the screen without
                        // checking a result.
                        RewardCardManager.deleteCard(getSessionProvider().getProfile(EditRewardsActivity.this), card, EditRewardsActivity.this);
                        finish();
                    }
                });
        dialog.setCancelListener(new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Removing dialog 0 makes the next delete click build a new dialog through
                        // onCreateDialog instead of reusing this one.
                        removeDialog(0);
                    }
                });
        return dialog;
    }

    @Override
    public String getLayoutName() {
        return null;
    }
}
