/*
 * Screen for adding a reward card. It fills a spinner with the known reward programs the user has
 * no card for yet, limits the number field to the length of the chosen program, and validates and
 * saves a new card when the add button is pressed. onCreate builds the program list from the
 * RewardType display names and the program names of the profile's cards. onItemSelected swaps the
 * length filter whenever the selection changes. onClick reads the spinner and the field, checks
 * the number with RewardCard.isValidNumber and hands the card to RewardCardManager. The typed
 * number survives recreation through the saved-instance bundle.
 */
package com.brabelio.activities;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioActivity;
import com.google.inject.Inject;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import unnamed.Logger;
import unnamed.RewardCard;
import unnamed.RewardCardManager;
import unnamed.RewardType;
import unnamed.StringUtils;
import unnamed.ApiClient;

public class AddRewardsActivity extends BaseBrabelioActivity implements View.OnClickListener,
        AdapterView.OnItemSelectedListener {

    public static String LOG_TAG = "AddRewardsActivity";

    @Inject
    ApiClient rewardService;

    /**
     * Holds only the programs the profile has no card for, in sorted order. Its selection sets
     * both the length filter and the program of the new card.
     */
    private Spinner rewardSpinner;
    private EditText rewardNumberField;
    private Button addButton;
    /**
     * Hidden in onCreate. onClick shows it only while an add runs, in place of addButton.
     */
    private View progressView;
    private TextView statusView;
    private Resources resources;
    private TextView titleView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.add_rewards);

        resources = getResources();

        titleView = (TextView) findViewById(R.id.hdr_title);
        addButton = (Button) findViewById(R.id.reward_add_button);
        rewardSpinner = (Spinner) findViewById(R.id.reward_spinner);
        rewardNumberField = (EditText) findViewById(R.id.reward_number);
        progressView = findViewById(R.id.sign_in_progress);
        progressView.setVisibility(View.INVISIBLE);
        statusView = (TextView)findViewById(R.id.sign_in_status_message);

        addButton.setOnClickListener(this);

        // Find programs that user has not signed up for
        List<String> programsNotSignedUpFor = new Vector<String>();
        List<String> programs = new Vector<String>();
        // getCardNumbers returns the program name of each card, not its number. This list is what
        // every candidate program is checked against below.
        List<String> signedUpProgramsCount = getCardNumbers(getSessionProvider().getProfile(this).getRewardCards(this));
        List<String> all = getProgramNames();

        // The HashSet removes duplicates. Every name that came from the cards is filtered out
        // again in the loop below, so the result is the RewardType display names minus the names
        // on the cards, each listed once.
        Set<String> uniquePrograms = new HashSet<String>(signedUpProgramsCount);
        uniquePrograms.addAll(all);

        programs.addAll(uniquePrograms);

        for (String program : programs) {
            if (!signedUpProgramsCount.contains(program)) {
                programsNotSignedUpFor.add(program);
            }
        }

        // Sorting is needed because HashSet iteration order is unspecified. For example, programs
        // A, B and C with a card for B give the spinner entries A and C.
        Collections.sort(programsNotSignedUpFor);

        // Create an ArrayAdapter using the program list and a default spinner layout
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, programsNotSignedUpFor);
        // Specify the layout to use when the list of choices appears
       adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Apply the adapter to the spinner
        rewardSpinner.setAdapter(adapter);
        // Each selection reported to onItemSelected resets the number field's length limit for
        // that program.
        rewardSpinner.setOnItemSelectedListener(this);

        titleView.setText(resources.getString(R.string.hdr_add_rewards));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        Logger.debug(LOG_TAG, String.format("onSaveInstanceState: save reward number {%s}", rewardNumberField.getText().toString()));
        // Stored under "rewardNumber", the same key onRestoreInstanceState reads back.
        bundle.putString("rewardNumber", rewardNumberField.getText().toString());
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        Logger.debug(LOG_TAG, String.format("onRestoreInstanceState: restore reward number {%s}", bundle.getString("rewardNumber")));
        // Runs after onCreate, so the saved text refills the empty field of the rebuilt screen.
        rewardNumberField.setText(bundle.getString("rewardNumber"));
    }

    private List<String> getProgramNames() {
        List<String> programs = new Vector<String>();
        // Collects every RewardType display name in enum order. These are the strings the spinner
        // offers, and onClick later passes them to RewardType.getCode and
        // RewardCard.isValidNumber.
        for (RewardType program : RewardType.values()) {
            programs.add(program.getDisplayName());
        }
        return programs;
    }

    private List<String> getCardNumbers(List<RewardCard> rewardCards) {
        List<String> list = new Vector<String>();

        // When StringUtils.isEmpty reports the card list as empty, the loop is skipped and an
        // empty list is returned.
        if (!StringUtils.isEmpty(rewardCards)) {
            for (RewardCard card : rewardCards) {
                list.add(card.getProgramName());
            }
        }

        return list;
    }

    /**
     * Builds fixed sample cards, one per known program plus one with a program name and code
     * outside RewardType.
     */
    private List<RewardCard> createSampleCards() {
        List<RewardCard> cards = new Vector<RewardCard>();

        RewardCard card = new RewardCard();
        card.setProgramName(RewardType.COBB.getDisplayName());
        card.setCardNumber("987654321");
        card.setProgramCode(RewardType.COBB.toString());
        cards.add(card);

        RewardCard amc = new RewardCard();
        amc.setProgramName(RewardType.AMC.getDisplayName());
        amc.setCardNumber("12345678901234565");
        amc.setProgramCode(RewardType.AMC.toString());
        cards.add(amc);

        RewardCard regal = new RewardCard();
        regal.setProgramName(RewardType.REGL.getDisplayName());
        regal.setCardNumber("12345678901234565");
        regal.setProgramCode(RewardType.REGL.toString());
        cards.add(regal);

        RewardCard wehr = new RewardCard();
        wehr.setProgramName(RewardType.WEHR.getDisplayName());
        wehr.setCardNumber("12345678901234565");
        wehr.setProgramCode(RewardType.WEHR.toString());
        cards.add(wehr);

        RewardCard unknown = new RewardCard();
        unknown.setProgramName("Unknown Program");
        unknown.setCardNumber("12345678901234565");
        unknown.setProgramCode("UNKNOWN");
        cards.add(unknown);

        return cards;
    }

    @Override
    public String getLayoutName() {
        return null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reward_add_button:
                // When every program already has a card, the spinner has no selection, so the
                // click does nothing and the controls stay as they are.
                if (rewardSpinner.getSelectedItem() == null) {
                    break;
                }
                // The button is disabled and hidden and progress is shown before validation. Each
                // path below resets these controls.
                addButton.setEnabled(false);
                progressView.setVisibility(View.VISIBLE);
                addButton.setVisibility(View.GONE);
                Logger.debug(LOG_TAG, rewardSpinner.getSelectedItem().toString());
                // Validate the reward number for the selected program
                String program = rewardSpinner.getSelectedItem().toString();
                String cardNumber = rewardNumberField.getText().toString();

                // Validity depends on the program, the same name that onItemSelected used to pick
                // the length limit.
                if (!RewardCard.isValidNumber(program, cardNumber)) {
                    Toast.makeText(this, resources.getString(R.string.hint_error_enter_number), Toast.LENGTH_SHORT).show();
                    // Invalid number: display a message to the user and reset the view.
                    addButton.setEnabled(true);
                    progressView.setVisibility(View.GONE);
                    addButton.setVisibility(View.VISIBLE);
                } else {
                    RewardCard card = new RewardCard();
                    card.setProgramName(program);
                    card.setCardNumber(cardNumber);
                    // The code is looked up from the display name and is compared with
                    // RewardType.AMC.toString() on the next line.
                    card.setProgramCode(RewardType.getCode(program));
                    // We don't save AMC card
                    if (!StringUtils.isEqual(RewardType.getCode(program), RewardType.AMC.toString())) {
                        // saveCard works on the current profile. On true the screen closes; on
                        // false a toast names the program and the controls are reset below.
                        boolean result = RewardCardManager.saveCard(getSessionProvider().getProfile(this), card, this);

                        Logger.debug(LOG_TAG, "Save result: " + String.valueOf(result));

                        if (result) {
                            finish();
                        } else {
                            Toast.makeText(this, "Error saving " +
                                    rewardSpinner.getSelectedItem().toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Reached for an AMC program, where nothing is saved and the screen stays
                    // open. Also reached after a failed save. After a successful save, finish()
                    // has already been called, so these resets only affect a closing screen.
                    addButton.setEnabled(true);
                    progressView.setVisibility(View.GONE);
                    addButton.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        String program = adapterView.getItemAtPosition(i).toString();
        int numberLength = RewardCard.getNumberLength(program);
        // The filter is built before the -1 check but is only installed when there is a real
        // length. For example, a length of 16 caps input at 16 characters.
        InputFilter lengthFilter = new InputFilter.LengthFilter(numberLength);
        // -1 means no length requirement
        InputFilter[] filters = (numberLength != -1) ?
                new InputFilter[]{lengthFilter} :   // set filter
                new InputFilter[]{};    // no filter

        // Replacing the whole filter array keeps the limit of a previously chosen program from
        // carrying over. The empty array removes any limit.
        rewardNumberField.setFilters(filters);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Do nothing
    }
}
