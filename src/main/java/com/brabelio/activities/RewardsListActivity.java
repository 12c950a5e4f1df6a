/*
 * Shows the signed-in user's loyalty reward cards in a list and lets them add, edit, remove and
 * save those cards. Cards are copied from the session into a working list by loadRewards, then
 * organizeRewards sorts the list, inserts or drops the Disney placeholder and hands the list to
 * the adapter. Adding runs from the header tap through a type chooser dialog to finishAddReward,
 * and a typed number reaches onEditorAction, directly or when the keyboard hides, where it is
 * validated and committed by onRewardSaved. The addingCard and editingCard flags choose what back,
 * clicks and keyboard events do, and rewardsChanged decides whether saveChangedRewards writes
 * anything on back or up navigation. Public static accessors let the listener and callback classes
 * reach the private state.
 */
package com.brabelio.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import androidx.core.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioActivity;
import com.brabelio.layouts.RelativeLayoutKeyboardDetector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import unnamed.RewardComparator;
import unnamed.RetryClickListener;
import unnamed.CancelClickListener;
import unnamed.OkClickListener;
import unnamed.ResetRewardRunnable;
import unnamed.PopupDismissListener;
import unnamed.DisneyInfoClickListener;
import unnamed.RemoveClickListener;
import unnamed.SecondaryClickListener;
import unnamed.SessionEventListener;
import unnamed.RewardStatusCallback;
import unnamed.SessionDetailsCallback;
import unnamed.CancelListener;
import unnamed.SocialAuthCallback;
import unnamed.RewardListSaveCallback;
import unnamed.RewardSaveCallback;
import unnamed.ErrorOkClickListener;
import unnamed.AmcCallback;
import unnamed.TransitionDirection;
import unnamed.TransitionType;
import unnamed.RewardsAdapter;
import unnamed.Reward;
import unnamed.RewardType;
import unnamed.RewardCard;
import unnamed.ApiUrls;
import unnamed.LoadingDialog;
import unnamed.KeyboardListener;
import unnamed.SocialNetwork;
import unnamed.LegacySession;
import unnamed.SocialAuthHandler;
import unnamed.RewardRequest;
import unnamed.EventBusListener;
import unnamed.AppEventBus;
import unnamed.SessionEvent;
import unnamed.RewardUtils;
import unnamed.ApiError;
import unnamed.Logger;
import unnamed.DeviceUtils;
import unnamed.StringUtils;
import unnamed.RewardTypeAdapter;

/**
 * Activity which manages the reward data in the UI.
 *
 */
public class RewardsListActivity extends BaseBrabelioActivity implements
        DialogInterface.OnClickListener,
        View.OnClickListener,
        View.OnFocusChangeListener,
        TextView.OnEditorActionListener,
        KeyboardListener {

    /**
     * Used as the log tag when state is restored and also returned as the layout name by
     * getLayoutName.
     */
    private static final String TAG = "RewardsListActivity";

    /**
     * Bundle keys for the drawer state written in onSaveInstanceState and read back in onCreate
     * and onRestoreInstanceState.
     */
    private static final String KEY_IS_ADDING_CARD = "isAddingCard";
    private static final String KEY_IS_EDITING_CARD = "isEditingCard";
    private static final String KEY_REWARD_NUMBER_BEING_EDITED = "rewardNumberBeingEdited";
    private static final String KEY_REWARD_TYPE_TO_ADD = "rewardTypeToAdd";
    private static final String KEY_REWARD_TYPE_TO_EDIT = "rewardTypeToEdit";
    /**
     * Only its presence is checked: a restored bundle that contains it skips the sign-in redirect
     * at the end of onCreate.
     */
    private static final String KEY_DEEPLINK_PROCESSED = "deeplinkProcessed";

    /**
     * Working copy of the user's cards. After organizeRewards it may hold a Disney placeholder at
     * index 0, which storeRewards filters out before anything is persisted.
     */
    private List<Reward> rewards = new ArrayList<Reward>();

    /**
     * Rebuilt on every showAddRewardDialog call. Row i of the dialog's items matches entry i of
     * availableRewardTypes, and a null type marks the Disney row.
     */
    private ArrayList<HashMap<String, Object>> rewardTypeItems;
    private ArrayList<RewardType> availableRewardTypes;
    private AlertDialog addCardDialog;

    private LayoutInflater inflater;
    /**
     * Pixel measurements taken once in onCreate and used only to place the reward popup.
     */
    private int screenWidth, popupOffsetX, popupHeight, popupOffsetY;

    private PopupWindow popupWindow;

    /**
     * Card being built by the current add. In edit mode onEditorAction replaces it with a fresh
     * Reward of the edited type before the number is set.
     */
    private Reward newReward;
    /**
     * Last number typed or read from the adapter; kept so it can be written to the saved state.
     */
    private String rewardNumber;
    private RewardType rewardTypeToAdd;
    private RewardType rewardTypeToEdit;
    /**
     * Recomputed on each organizeRewards call; while true, startAddingReward shows a toast instead
     * of opening the chooser.
     */
    private boolean maxRewardsReached;
    private Resources resources;

    private boolean addingCard = false;
    private boolean editingCard = false;
    /**
     * Set by any add, update or removal; cleared by the saveRewards accessor so a completed save
     * is not repeated on the next back or up.
     */
    private boolean rewardsChanged = false;
    private boolean showDisneyReward = false;

    /**
     * Lives in the list header. It is hidden once a type is chosen and shown again when a drawer
     * closes or a card is saved.
     */
    private RelativeLayout addCardOverlay;

    // Group: Add reward card
    private EditText addCardEditText;

    // Group: Edit reward card
    private EditText editCardEditText;

    /**
     * Registered in onStart and unregistered in onStop, and also in saveChangedRewards before a
     * save starts.
     */
    private final EventBusListener<SessionEvent> eventListener = new SessionEventListener(this);
    private RewardsAdapter rewardsAdapter;
    /**
     * Row picked when its popup was opened; the popup's button listeners read it through
     * getRewardBeingEdited.
     */
    private Reward rewardBeingEdited;

    /**
     * One shared comparator defines the order organizeRewards sorts into.
     */
    private static final Comparator<Reward> rewardComparator = new RewardComparator();

    // Accessors used by the listener classes
    public static void reloadRewards(RewardsListActivity activity) {
        // Rereads cards from the session, or starts a server refresh when the session holds none.
        activity.loadRewards();
    }

    public static void showError(RewardsListActivity activity, ApiError error) {
        activity.showErrorDialog(error);
    }

    public static void saveNewReward(RewardsListActivity activity) {
        // Commits the pending newReward through onRewardSaved, the same path a locally validated
        // non-AMC number takes.
        activity.onRewardSaved(activity.newReward);
    }

    public static RewardsAdapter getRewardsAdapter(RewardsListActivity activity) {
        return activity.rewardsAdapter;
    }

    public static void setShowDisneyReward(RewardsListActivity activity, boolean show) {
        // The flag is set before organizeRewards so the placeholder is inserted or removed in the
        // same pass.
        activity.showDisneyReward = show;
        activity.organizeRewards();
    }

    public static void cancelAddingCard(RewardsListActivity activity) {
        // Because the flag is cleared first, closeAddDrawer skips its reset of the adapter's
        // adding state and only shows the overlay again.
        activity.addingCard = false;
        activity.closeAddDrawer();
    }

    public static Reward getRewardBeingEdited(RewardsListActivity activity) {
        return activity.rewardBeingEdited;
    }

    public static PopupWindow getPopupWindow(RewardsListActivity activity) {
        return activity.popupWindow;
    }

    public static void removeReward(RewardsListActivity activity, String typeCode) {
        activity.removeRewardOfType(typeCode);
    }

    public static void editReward(RewardsListActivity activity, Reward reward) {
        // Puts the screen into edit mode for the given card: the flag and type drive
        // onEditorAction, and the adapter is told which row now edits.
        activity.editingCard = true;
        activity.rewardTypeToEdit = Reward.parseRewardType(reward.getTypeCode());
        activity.rewardsAdapter.setEditingRewardType(reward.getTypeCode());
        // The card chosen is the session's selected card, the one the edit screen changes
        RewardCard card = new RewardCard();
        // Null name, code or number fields become empty strings on the RewardCard stored in the
        // session.
        card.setProgramName(reward.getName() == null ? "" : reward.getName());
        card.setProgramCode(reward.getTypeCode() == null ? "" : reward.getTypeCode());
        card.setCardNumber(reward.getNumber() == null ? "" : reward.getNumber());
        activity.getSessionProvider().getSession(activity).setSelectedRewardCard(card);
    }

    public static void saveRewards(RewardsListActivity activity) {
        // Clearing rewardsChanged before the redraw means a later back or up press will not send
        // the same list again.
        activity.rewardsChanged = false;
        activity.organizeRewards();
    }

    @SuppressLint("InflateParams")
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setNavigationDirection(TransitionDirection.Up);

        // The session is checked before any layout is built; signed-out users have the activity
        // finished.
        if (!sessionProvider.getSession(this)
                .isSignedIn(this, requestFactory)) {
            finish();
        }

        // The detector layout reports keyboard show and hide events to onKeyboardShown and
        // onKeyboardHidden, which submit the typed number.
        final RelativeLayoutKeyboardDetector layout = new RelativeLayoutKeyboardDetector(this, R.layout.activity_rewards_list);
        layout.addKeyboardListener(this);
        setContentView(layout);

        resources = getResources();

        // Only the two drawer flags come back here; the reward types are read later in
        // onRestoreInstanceState, which Android runs after onStart.
        if (savedInstanceState != null) {
            addingCard = savedInstanceState.getBoolean(KEY_IS_ADDING_CARD);
            editingCard = savedInstanceState.getBoolean(KEY_IS_EDITING_CARD);
        } else {
            Logger
                    .debug("savedInstanceState null");
        }

        // The inflater is kept in a field because showRewardPopup reuses it to inflate the popup
        // layout.
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        @SuppressLint("InflateParams")
        final View header = inflater.inflate(R.layout.fragment_header_rewards_list, null);

        // The overlay's id is one of the header views that onClick routes to startAddingReward.
        addCardOverlay = (RelativeLayout) header.findViewById(R.id.rewards_fragment_add_card_background);

        final ListView listViewRewards = ((ListView) findViewById(R.id.listview_rewards));
        // Lets views inside list rows, such as the number EditTexts, receive focus instead of the
        // row taking it.
        listViewRewards.setItemsCanFocus(true);
        listViewRewards.addHeaderView(header);

        rewardsAdapter = new RewardsAdapter(this);

        listViewRewards.setAdapter(rewardsAdapter);

        final DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Together with popupOffsetX this gives the popup's horizontal shift. Example: width 1080
        // px, anchor 200 px and offset 40 px give a padding of 840 px.
        screenWidth = displaymetrics.widthPixels;
        popupOffsetX = (int) getResources().getDimension(R.dimen.rewards_popup_offset_x);
        // 87 dp converted to pixels for the current screen density, so at a density of 2.0 the
        // popup is 174 px tall.
        popupHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                87, getResources().getDisplayMetrics());
        popupOffsetY = (int) getResources().getDimension(R.dimen.rewards_popup_offset_y);

        // Must follow the adapter setup because organizeRewards writes straight into
        // rewardsAdapter.
        loadRewards();

        setNavigationState(TransitionDirection.Up, TransitionType.NONE);

        // On a fresh start, or when the marker key is absent, a signed-out user is sent to the
        // account screen.
        if (savedInstanceState == null
                || !savedInstanceState.containsKey(KEY_DEEPLINK_PROCESSED)) {
            openMyAccountIfSignedOut();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // The session is fetched again on each resume, and the same object is used for the Disney
        // status request and deep link tracking.
        final LegacySession refundParams = sessionProvider.getSession(this);

        // The Disney status result arrives later in RewardStatusCallback, which can toggle the
        // placeholder through setShowDisneyReward.
        if (ApiUrls.isDisneyEnabled()) {
            requestFactory.getRewardStatus(new RewardRequest("1"), refundParams).execute(
                    new RewardStatusCallback(this));
        }

        // Tracking runs only when both the tracker and the session provider are present.
        if ((deepLinkTracker != null) && (sessionProvider != null)) {
            deepLinkTracker.trackRewardsScreen(refundParams, getIntent().getDataString());
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Paired with the unregister in onStop.
        AppEventBus.register(SessionEvent.class, eventListener);
    }

    @Override
    public void onStop() {
        // Unregistered before super.onStop so no session event reaches the activity after it
        // stops.
        AppEventBus.unregister(SessionEvent.class, eventListener);
        super.onStop();
    }

    private void loadRewards() {
        // Without a session or an account id there is nothing to show, and the activity is
        // finished.
        final LegacySession refundParams = getSessionProvider().getSession(this);
        if (refundParams == null || StringUtils.isEmpty(refundParams.getAccountId())) {
            finish();
        } else {
            if (refundParams.getRewards() != null) {
                // Copied into a new list so sorting and placeholder insertion do not reorder the
                // session's own list until storeRewards writes it back.
                rewards = new ArrayList<Reward>(refundParams.getRewards());

                organizeRewards();
            } else {
                // The session has no card list yet, so a refresh is requested and
                // SessionDetailsCallback handles the result.
                requestFactory.refreshRewards(refundParams).execute(
                        new SessionDetailsCallback(this));
            }
        }
    }

    private void showAddRewardDialog() {
        final AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setTitle(R.string.rewards_add_title);

        // Both lists are rebuilt so that dialog row positions match the types offered right now.
        rewardTypeItems = new ArrayList<HashMap<String, Object>>();
        availableRewardTypes = new ArrayList<RewardType>();

        // The Disney row is offered only when the feature is enabled and the placeholder is not
        // already in the list. Its null type later tells finishAddReward to open the Disney offer.
        if (!showDisneyReward && ApiUrls.isDisneyEnabled()) {
            addRewardTypeItem(getString(R.string.rewards_disney_only_title),
                    R.drawable.ic_discover_disney, null);
        }
        // Each program is listed only when the user has no card of that type yet, in the order
        // written here. Example: a user holding AMC and REGL cards, with Disney off, sees COBB as
        // the first row.
        if (!hasRewardOfType(RewardType.AMC)) {
            addRewardTypeItem(getString(R.string.rewards_amc_title),
                    R.drawable.ic_rewards_amc, RewardType.AMC);
        }

        if (!hasRewardOfType(RewardType.REGL)) {
            addRewardTypeItem(getString(R.string.rewards_regal_title),
                    R.drawable.ic_rewards_regal, RewardType.REGL);
        }

        if (!hasRewardOfType(RewardType.COBB)) {
            addRewardTypeItem(getString(R.string.rewards_cinemark_title),
                    R.drawable.ic_rewards_cinemark, RewardType.COBB);
        }

        if (!hasRewardOfType(RewardType.READ)) {
            addRewardTypeItem(getString(R.string.rewards_reading_title),
                    R.drawable.ic_rewards_reading, RewardType.READ);
        }

        if (!hasRewardOfType(RewardType.WEHR)) {
            addRewardTypeItem(getString(R.string.rewards_wehrenberg_title),
                    R.drawable.ic_rewards_wehrenberg, RewardType.WEHR);
        }

        if (!hasRewardOfType(RewardType.PENN)) {
            addRewardTypeItem(getString(R.string.rewards_pennplaza_title),
                    R.drawable.ic_rewards_pennplaza, RewardType.PENN);
        }

        if (!hasRewardOfType(RewardType.SOUT)) {
            addRewardTypeItem(getString(R.string.rewards_southtown_title),
                    R.drawable.ic_rewards_southtown, RewardType.SOUT);
        }

        if (!hasRewardOfType(RewardType.W)) {
            addRewardTypeItem(getString(R.string.rewards_brabelio_title),
                    R.drawable.ic_rewards_brabelio, RewardType.W);
        }

        if (!hasRewardOfType(RewardType.CWST)) {
            addRewardTypeItem(getString(R.string.rewards_cinemastar_title),
                    R.drawable.ic_rewards_cinemastar, RewardType.CWST);
        }

        if (!hasRewardOfType(RewardType.CHNS)) {
            addRewardTypeItem(getString(R.string.rewards_cinemastadium_title),
                    R.drawable.ic_rewards_cinemastadium, RewardType.CHNS);
        }

        if (!hasRewardOfType(RewardType.PARG)) {
            addRewardTypeItem(getString(R.string.rewards_paragoncinemas_title),
                    R.drawable.ic_rewards_paragoncinemas, RewardType.PARG);
        }

        if (!hasRewardOfType(RewardType.MRCS)) {
            addRewardTypeItem(getString(R.string.rewards_movierewards_title),
                    R.drawable.ic_rewards_movierewards, RewardType.MRCS);
        }

        if (!hasRewardOfType(RewardType.RGCY)) {
            addRewardTypeItem(getString(R.string.rewards_rewardscinema_title),
                    R.drawable.ic_rewards_rewardscinema, RewardType.RGCY);
        }

        if (!hasRewardOfType(RewardType.DPSN)) {
            addRewardTypeItem(getString(R.string.rewards_digiplex_title),
                    R.drawable.ic_rewards_digiplex, RewardType.DPSN);
        }

        if (!hasRewardOfType(RewardType.PRCM)) {
            addRewardTypeItem(getString(R.string.rewards_premiercinema_title),
                    R.drawable.ic_rewards_premiercinema, RewardType.PRCM);
        }

        // Maps each item's "Name" and "Icon" keys to the text and image views in the row layout.
        final String[] from = {"Name", "Icon"};
        final int[] to = {R.id.text_name, R.id.image_icon};
        final RewardTypeAdapter rewardTypeAdapter = new RewardTypeAdapter(this,
                rewardTypeItems, R.layout.rewards_listview_dialog_item, from, to);

        // -1 starts with no row checked. A tap calls onClick(DialogInterface, int) with the row
        // index, which indexes availableRewardTypes.
        adb.setSingleChoiceItems(rewardTypeAdapter, -1, RewardsListActivity.this);
        addCardDialog = adb.create();
        addCardDialog.show(); // add card
        // Cancelling the dialog is handled by CancelListener, which can reach cancelAddingCard.
        addCardDialog.setOnCancelListener(new CancelListener(this));
    }

    /**
     * Appends to both lists together so that a row index always matches its type; adding to only
     * one would shift every later row onto the wrong type.
     */
    private void addRewardTypeItem(final String name,
            final int iconResourceId, final RewardType rewardType) {
        HashMap<String, Object> addCardItemHash = new HashMap<String, Object>();
        addCardItemHash.put("Name", name);
        addCardItemHash.put("Icon", iconResourceId);
        rewardTypeItems.add(addCardItemHash);
        availableRewardTypes.add(rewardType);
    }

    /**
     * Compares each card's type code with the enum's string form and returns false for a null or
     * empty list.
     */
    private boolean hasRewardOfType(final RewardType rewardType) {
        if (!StringUtils.isNullOrEmpty(rewards)) {
            for (final Reward reward : rewards) {
                if (StringUtils.areEqual(reward.getTypeCode(),
                        rewardType.toString())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * The session listener is unregistered first, whether or not anything is saved. Saving happens
     * only when the rewards changed and the user is still signed in. It goes through the account
     * id if there is one, and otherwise through Brabelio social authentication when that is
     * possible.
     */
    private void saveChangedRewards() {
        AppEventBus.unregister(SessionEvent.class, eventListener);

        if (rewardsChanged) {
            final LegacySession refundParams = getSessionProvider().getSession(this);
            if (refundParams != null) {
                // The Brabelio social account is read up front but used only when the session has
                // no account id.
                final SocialAuthHandler socialAuth = (SocialAuthHandler) refundParams
                        .getSocialAccount(SocialNetwork.Brabelio);

                if (refundParams.isSignedIn(this, requestFactory)) {
                    if (!StringUtils.isEmpty(refundParams.getAccountId())) {
                        // With an account id the list is stored directly. Otherwise social
                        // authentication is tried first, and SocialAuthCallback continues from
                        // there.
                        storeRewards(refundParams);
                    } else if (socialAuth.canAuthenticate(this, requestFactory)) {
                        socialAuth.authenticate(this,
                                getAccountManager(), requestFactory,
                                new SocialAuthCallback(this));
                    }
                }
            }
        }
    }

    /**
     * The same list, without the Disney placeholder, is written to the session, sent to the
     * server and stored in preferences, so all three hold the same data.
     */
    private void storeRewards(final LegacySession refundParams) {
        // Local list that shadows the field; the Disney placeholder is dropped by its type code,
        // ignoring case.
        final List<Reward> rewards = new ArrayList<Reward>();
        for (final Reward reward : this.rewards) {
            if (!"disney".equalsIgnoreCase(reward.getTypeCode())) {
                rewards.add(reward);
            }
        }

        // Session, server request and preferences all receive this same filtered list; the
        // server's answer goes to RewardListSaveCallback.
        refundParams.setRewards(rewards);

        requestFactory.saveRewards(refundParams, rewards)
                .execute(new RewardListSaveCallback(this));

        preferences.saveRewards(rewards);
    }

    @Override
    protected void onActivityResult(final int requestCode,
            final int resultCode, final Intent data) {
        // Only request code 1 with RESULT_OK is handled. The "token" extra is passed in the
        // RewardRequest that links the reward account.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                final String username = data.getStringExtra("token");
                final LegacySession refundParams = sessionProvider
                        .getSession(this);
                final LoadingDialog loadingDialog = new LoadingDialog(this,
                        getResources().getString(
                                R.string.rewards_request_loading_add_social));

                // The loading dialog is shown before the request starts and is passed to
                // RewardSaveCallback along with the activity.
                loadingDialog.show();

                requestFactory.linkRewardAccount(new RewardRequest("1", username),
                        refundParams)
                        .execute(new RewardSaveCallback(this, loadingDialog));

            }
        }
    }

    private void showErrorDialog(final ApiError error) {
        final AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setTitle(R.string.my_account_social_error_title);

        // Four outcomes: no error or GENERAL_NETWORK_ERROR shows the generic message with OK;
        // PartnerApiError500 shows the server message with OK; any other code shows the server
        // message with Retry and Cancel.
        if (error != null) {
            if (error.getErrorInfo().getCode()
                    .equalsIgnoreCase("GENERAL_NETWORK_ERROR")) {
                adb.setMessage(R.string.rewards_generic_error_message);

                adb.setPositiveButton(R.string.rewards_generic_ok_button,
                        new OkClickListener(this));
            } else {
                adb.setMessage(error.getErrorInfo().getMessage());

                if (error.getErrorInfo().getCode()
                        .equalsIgnoreCase("PartnerApiError500")) {
                    adb.setPositiveButton(R.string.rewards_generic_ok_button,
                            new ErrorOkClickListener(this));
                } else {
                    adb.setPositiveButton(R.string.rewards_generic_retry_button,
                            new RetryClickListener(this));
                    adb.setNegativeButton(R.string.rewards_generic_cancel_button,
                            new CancelClickListener(this));
                }
            }
        } else {
            adb.setMessage(R.string.rewards_generic_error_message);

            adb.setPositiveButton(R.string.rewards_generic_ok_button,
                    new OkClickListener(this));
        }
        adb.show();
    }

    private void organizeRewards() {
        // Sorting is skipped for an empty list and happens before the placeholder step, so the
        // placeholder is placed at index 0 after the real cards are ordered.
        if (StringUtils.size(rewards) > 0) {
            // Only organize the list if there is data
            Collections.sort(rewards, rewardComparator);
        }

        // Add the Disney Deal item.
        if (rewards != null &&
                showDisneyReward &&
                (rewards.size() == 0 ||
                        (rewards != null && !rewards.get(0).getTypeCode().equalsIgnoreCase("disney")))) {
            // To top of list
            final Reward disneyReward = new Reward();
            // Reached when the placeholder should show and the list is empty or its first entry is
            // not already the placeholder, so one already at the top is not added twice.
            disneyReward.setName(getString(R.string.rewards_disney_only_title));
            disneyReward.setTypeCode("disney");
            rewards.add(0, disneyReward);
        } else if (!showDisneyReward &&
                !StringUtils.isNullOrEmpty(rewards) &&
                rewards.get(0).getTypeCode().equalsIgnoreCase("disney")) {
            // Remove from top of list
            rewards.remove(0);
        }
        // The adapter is cleared and given the current list on every call, so each change,
        // including an invalid-card mark, redraws the rows.
        rewardsAdapter.clear();
        rewardsAdapter.setRewards(rewards);

        // If the number of selected rewards >= the max # of added rewards then
        // remove the ability to add rewards.
        int selectedCount = RewardUtils
                .countRewards(sessionProvider
                        .getSession(this));
        // The limit is the number of supported types, while the count comes from the session
        // rather than the local list. Example: 15 supported types and 15 counted cards set
        // maxRewardsReached.
        int maxRewards = StringUtils.size(Reward
                .getSupportedRewardTypes());

        maxRewardsReached = selectedCount >= maxRewards;
    }

    private void startAddingReward() {
        // At the limit only a short toast appears, and no adding state is changed.
        if (maxRewardsReached) {
            Toast toast = Toast.makeText(this,
                    resources.getString(R.string.rewards_request_reward_limit_reached), Toast.LENGTH_SHORT);
            toast.show();
        } else {
            if (rewards == null) {
                rewards = new ArrayList<Reward>();
            }

            // Clears any earlier invalid mark so the new add starts without the error message.
            rewardsAdapter.setInvalidRewardType(null);

            addingCard = true;

            // Reset before the dialog opens so a type chosen during an earlier add is not reused.
            resetNewReward();
            showAddRewardDialog();
        }
    }

    private void resetNewReward() {
        newReward = new Reward();

        // Clearing rewardTypeToAdd also stops onSaveInstanceState from saving add state until a
        // type is picked.
        rewardTypeToAdd = null;
        newReward.setNumber(null);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // Get the flagged reward number from the adapter.
        rewardNumber = rewardsAdapter.getRewardNumber();


        // Note that on restore, addingCard and editingCard variables are false if no reward drawer open.
        if (addingCard && rewardTypeToAdd != null) {
            Logger
                    .debug("mIsAddingCard: " + addingCard);

            Logger
                    .debug(String.format("save reward number {%s}", rewardNumber));
            Logger
                    .debug("reward type: " + rewardTypeToAdd);

            // Both flags are written in each branch so a restore sees the pair as it was; the edit
            // branch also stores the typed number.
            savedInstanceState.putString(KEY_REWARD_TYPE_TO_ADD,
                    rewardTypeToAdd.toString());
            savedInstanceState.putBoolean(KEY_IS_ADDING_CARD, addingCard);
            savedInstanceState.putBoolean(KEY_IS_EDITING_CARD, editingCard);
        }

        if (editingCard && rewardTypeToEdit != null) {
            Logger
                    .debug("mIsEditingCard: " + editingCard);

            Logger
                    .debug(String.format("save reward number {%s}", rewardNumber));
            Logger
                    .debug("reward type: " + rewardTypeToEdit);

            savedInstanceState.putString(KEY_REWARD_NUMBER_BEING_EDITED,
                    rewardNumber);
            savedInstanceState.putString(KEY_REWARD_TYPE_TO_EDIT,
                    rewardTypeToEdit.toString());
            savedInstanceState.putBoolean(KEY_IS_ADDING_CARD, addingCard);
            savedInstanceState.putBoolean(KEY_IS_EDITING_CARD, editingCard);
        }

    }

    @Override
    public void onRestoreInstanceState(Bundle data) {
        super.onRestoreInstanceState(data);

        rewardNumber = data.getString("rewardNumber");
        rewardTypeToAdd = Reward.parseRewardType(data
                .getString(KEY_REWARD_TYPE_TO_ADD));
        rewardTypeToEdit = Reward.parseRewardType(data
                .getString(KEY_REWARD_TYPE_TO_EDIT));
        Logger.log(TAG,
                String.format("restore reward number {%s}", rewardNumber));
        Logger.log(TAG, String.format("restore reward type {%s}",
                rewardTypeToAdd));
        Logger.log(TAG, String.format("restore reward type {%s}",
                rewardTypeToEdit));

        // Marks the row as editing again in the adapter after a restore, so its edit field comes
        // back.
        if (rewardTypeToEdit != null) {
            rewardsAdapter.setEditingRewardType(rewardTypeToEdit.toString());
        }
    }

    private void finishAddReward() {
        if (newReward != null) {
            if (rewardTypeToAdd != null) {
                // A real type was picked: the overlay hides, a card of that type with its display
                // name is appended, and the adapter is told which row takes the new number.
                addCardOverlay.setVisibility(View.GONE);

                newReward.setTypeCode(rewardTypeToAdd.toString());
                newReward.setName(rewardTypeToAdd.getDisplayName());
                rewards.add(newReward);

                rewardsAdapter.setAddingRewardType(rewardTypeToAdd.toString());
                organizeRewards();

                // ResetRewardRunnable runs 100 ms later through a Handler on the current thread.
                new Handler().postDelayed(new ResetRewardRunnable(this), 100); // 0.1 second delay
            } else {
                // A null type means the Disney row was chosen, so the Disney offer opens and no
                // card is added.
                navigator.openDisneyOffer(this);
            }
        } else {
            Logger
                    .debug("No reward to add");
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // CLASS - OnClickListener
    //////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            // The three header views all start an add.
            case R.id.rewards_fragment_add_card_background:
            case R.id.rewards_fragment_add_card_button:
            case R.id.rewards_fragment_add_card_content_layout:
                startAddingReward();
                break;
            case R.id.rewards_drawer_save_button:
                removeRewardOfType(rewardTypeToAdd.toString());
                hideKeyboard(view);
                closeAddDrawer();
                break;
            case R.id.rewards_drawer_cancel_button:
                // Reloading from the session throws away unsaved edits in the working list,
                // because the session copy changes only in storeRewards.
                loadRewards();
                hideKeyboard(view);
                closeDrawer();
                break;
            case R.id.fragment_rewards_content_layout_rewards_item_content_layout:
            case R.id.fragment_rewards_content_layout_rewards_item_menu:
                // The row popup opens only when neither drawer is open.
                if (!addingCard && !editingCard) {
                    showRewardPopup(view);
                } else {
                    Logger
                            .debug("Can't access popover while adding or editing card");
                }
                break;
            default:
                // Unmatched views go to the base activity's handler.
                super.onClick(view);
                Logger
                        .debug("view not recognized");
                break;
        }
    }

    private void closeAddDrawer() {
        // Adapter adding state is reset only if an add was in progress, but the overlay is shown
        // in every case.
        if (addingCard) {

            addingCard = false;
            rewardsAdapter.setAddingRewardType(null);
            rewardsAdapter.setAddCardEditText(null);
            rewardsAdapter.setAddCardEditText(null);
            addCardEditText = null;
        }
        addCardOverlay.setVisibility(View.VISIBLE);
    }

    private void closeDrawer() {
        // Same as closeAddDrawer but for edit state: the adapter reset depends on the flag, and
        // the overlay is always shown again.
        if (editingCard) {

            editingCard = false;
            rewardsAdapter.setEditingRewardType(null);
            rewardsAdapter.setEditCardEditText(null);
            rewardsAdapter.setEditCardEditText(null);
            editCardEditText = null;
        }
        addCardOverlay.setVisibility(View.VISIBLE);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // CLASS - OnFocusChangeListener
    //////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
    }

    @SuppressLint("InflateParams")
    @SuppressWarnings("deprecation")
    private void showRewardPopup(final View view) {
        View contentView;

        contentView = view
                .findViewById(R.id.fragment_rewards_content_layout_rewards_item_menu);

        // The reward comes from the tag of the row's menu view, and the popup's button listeners
        // later read it through getRewardBeingEdited.
        rewardBeingEdited = (Reward) contentView.getTag();

        Logger
                .debug("reward=" + rewardBeingEdited.getTypeCode());

        final View layout = inflater.inflate(
                R.layout.fragment_drawer_rewards_edit_popover, null);
        // The negative x offset moves the popup left by this padding so it spans the width of the
        // row.
        final int padding = screenWidth - contentView.getWidth() - popupOffsetX;

        popupWindow = new PopupWindow(contentView, LayoutParams.MATCH_PARENT,
                popupHeight);
        // The window mode overrides the constructor size with full width and content height; the
        // deprecation warning is suppressed on the method.
        popupWindow.setWindowLayoutMode(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(layout);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.popup_white_left_tooltip));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false); // prevent the popup from being cut off
        popupWindow.setAnimationStyle(R.style.PopupFadeAnimation);
        // The dismiss listener is given the anchor view whose background is set to the selected
        // style below.
        popupWindow.setOnDismissListener(new PopupDismissListener(this, contentView));
        popupWindow.showAsDropDown(contentView, -padding, -popupOffsetY);

        // Fitting the window above the anchor inverts the background so correct the image.
        if (popupWindow.isAboveAnchor()) {
            // Dismissed and shown again with the upward tooltip background at the same offsets.
            popupWindow.dismiss();
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.popup_white_left_tooltip_up));
            popupWindow.showAsDropDown(contentView, -padding, -popupOffsetY);
        }

        // Ensure that the list view item remains as selected white
        contentView.setBackgroundResource(R.drawable.rewards_item_selected_background);

        final TextView remove = (TextView) layout.findViewById(R.id.rewards_drawer_remove_button);
        // For the Disney placeholder the spacer and second button are hidden, and the remove
        // button becomes an info button.
        if (rewardBeingEdited.getTypeCode().equalsIgnoreCase("disney")) {
            layout.findViewById(R.id.spacer).setVisibility(View.GONE);
            layout.findViewById(R.id.rewards_drawer_disney_button).setVisibility(View.GONE);

            remove.setText(R.string.rewards_disney_only_dialog_buton);
            remove.setOnClickListener(new DisneyInfoClickListener(this));
        } else {
            final TextView disney = (TextView) layout.findViewById(R.id.rewards_drawer_disney_button);

            // Real cards get remove and secondary actions handled by their own listener classes.
            remove.setOnClickListener(new RemoveClickListener(this));
            disney.setOnClickListener(new SecondaryClickListener(this));
        }
    }

    private void removeRewardOfType(final String rewardType) {
        Logger.debug("rewardType=" + rewardType);

        // Only the first card with a matching type code is removed; breaking right after the
        // removal keeps the loop from using shifted indexes. With no match nothing changes and
        // rewardsChanged stays as it was.
        for (int i = 0; i < rewards.size(); i++) {
            final Reward reward = rewards.get(i);
            if (reward.getTypeCode() != null
                    && StringUtils.areEqual(reward.getTypeCode(),
                    rewardType)) {
                rewards.remove(i);

                rewardsChanged = true;
                organizeRewards();
                break;
            }
        }
    }


    //////////////////////////////////////////////////////////////////////////////////////////////////
    // CLASS - OnEditorActionListener
    //////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public boolean onEditorAction(final TextView textView, final int actionId,
            final KeyEvent event) {
        // Every path returns false, so the action is not reported as consumed.
        if (textView != null) {
            // Save the reward number in case a rotation occurs while the EditText is being reset
            rewardNumber = textView.getText().toString();

            final String userEnteredRewardNumber = textView.getText().toString();

            // Edit mode applies only when editing without an add in progress; it builds a fresh
            // reward from the edited type. Otherwise the number goes into the newReward from the
            // add.
            final boolean editing = editingCard && !addingCard;
            final RewardType rewardType = editing ? rewardTypeToEdit : rewardTypeToAdd;
            if (editing) {
                newReward = new Reward();
                newReward.setTypeCode(rewardType.toString());
                newReward.setName(rewardType.getDisplayName());
            }
            // The number is checked locally against the type's display name. AMC cards also need a
            // server check, and every other type is committed at once.
            if (Reward.isValidNumber(rewardType.getDisplayName(), userEnteredRewardNumber)) {
                Logger
                        .debug("Local validation passed");

                newReward.setNumber(userEnteredRewardNumber);

                if (StringUtils.areEqual(
                        rewardType.toString(),
                        RewardType.AMC.toString())) {
                    // The adapter's validating flag stops a second AMC request while one is still
                    // pending; AmcCallback receives the result.
                    if (!rewardsAdapter.isValidating()) {
                        Logger
                                .debug("Need to validate AMC Stubs card");

                        rewardsAdapter.setValidating(true);

                        requestFactory.validateReward(newReward)
                                .execute(new AmcCallback(this));
                    }
                } else {
                    rewardsAdapter.setInvalidRewardType(null);

                    hideKeyboard(textView);

                    onRewardSaved(newReward);
                }
            } else {
                // A failed local check marks the row invalid and leaves the number uncommitted.
                markRewardInvalid(userEnteredRewardNumber);
            }
        } else {
            Logger.debug("EditText null, can't continue");
        }

        return false;
    }

    private void markRewardInvalid(final String userEnteredRewardNumber) {
        Logger.debug("Invalid card");
        // Chooses the edit or add type by the same rule as onEditorAction.
        final RewardType rewardType = editingCard && !addingCard ? rewardTypeToEdit : rewardTypeToAdd;
        // Display error
        if (!DeviceUtils.isTablet()) {
            rewardsAdapter.setInvalidRewardType(rewardType.toString());
        } else {
            if (!StringUtils.isEmpty(userEnteredRewardNumber)) {
                rewardsAdapter.setInvalidRewardType(rewardType.toString());
            }
        }
        // Refresh the list to trigger the "Invalid Card" message
        organizeRewards();
    }

    // Save the new reward
    private void onRewardSaved(final Reward reward) {
        // The list returned by addOrUpdate replaces the working list.
        rewards = RewardUtils
                .addOrUpdate(rewards, reward);

        rewardsChanged = true;

        // Only one drawer's state is cleared, and an add takes precedence over an edit.
        if (addingCard) {
            rewardsAdapter.setAddingRewardType(null);
            rewardsAdapter.setAddCardEditText(null);
            addCardEditText = null;
            addingCard = false;
        } else if (editingCard) {
            rewardsAdapter.setEditingRewardType(null);
            rewardsAdapter.setEditCardEditText(null);
            editCardEditText = null;
            editingCard = false;
        }

        organizeRewards();
        addCardOverlay.setVisibility(View.VISIBLE);

        if (deepLinkTracker != null) {
            deepLinkTracker.trackRewardAdded(reward.getName());
        }
    }

    private void openMyAccountIfSignedOut() {
        final LegacySession refundParams = sessionProvider
                .getSession(this);

        // A signed-out user is sent to MyAccountActivity with ACTION_VIEW.
        if (!refundParams
                .isSignedIn(this, requestFactory)) {
            final Intent intent = new Intent(this,
                    MyAccountActivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            startActivity(intent);
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // ACTIVITY METHODS
    //////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onBackPressed() {
        // Back closes an open add or edit first. Only with neither open does it leave the screen,
        // and then it saves changes after super.onBackPressed.
        if (addingCard) {
            Logger
                    .debug("Adding card");
            // After a type was chosen, back removes the half-added card of that type and closes
            // the add state.
            if (rewardTypeToAdd != null) {
                // Allow the user to abandon the action.
                removeRewardOfType(rewardTypeToAdd.toString());
                closeAddDrawer();
            } else {
                saveChangedRewards();
            }
        } else if (editingCard) {
            Logger
                    .debug("Editing card");
            // Back from an edit reloads from the session, dropping the unsaved change, and closes
            // the drawer.
            loadRewards();
            closeDrawer();
        } else {
            Logger
                    .debug("system back");
            super.onBackPressed();
            saveChangedRewards();
        }
    }

    @Override
    public void onKeyboardShown() {
    }

    @Override
    public void onClick(final DialogInterface dialog, final int id) {
        // id is the row index in the chooser, mapped to the type list built with it; the Disney
        // row maps to null.
        if (availableRewardTypes != null) {
            rewardTypeToAdd = availableRewardTypes.get(id);

            finishAddReward();
        } else {
            Logger
                    .warn("mListAvailableRewardTypes null!");
        }

        if (addCardDialog != null) {
            addCardDialog.dismiss(); // add card
        } else {
            Logger
                    .debug("mAlertDialogAddCard null");
        }
    }

    @Override
    public void onKeyboardHidden() {
        // A hidden keyboard submits the number currently in the open drawer's EditText as if an
        // editor action had fired, with IME_NULL and no key event.
        if (addingCard) {
            addCardEditText = rewardsAdapter.getAddCardEditText();

            Logger
                    .debug("Adding card");

            onEditorAction(addCardEditText, EditorInfo.IME_NULL, null);
        } else if (editingCard) {
            editCardEditText = rewardsAdapter.getEditCardEditText();

            Logger
                    .debug("Editing card");

            onEditorAction(editCardEditText, EditorInfo.IME_NULL, null);
        }
    }

    @Override
    public void navigateUp() {
        // Changes are saved before the base class navigates up.
        saveChangedRewards();
        super.navigateUp();
    }

    @Override
    public void restartActivity() {
        // Clears the base class's signing-in flag and closes this screen rather than recreating
        // it.
        isSigningIn = false;
        finish();
    }

    @Override
    public String getTitleText() {
        return getString(R.string.drawer_rewards_title);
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
    public String getLayoutName() {
        return TAG;
    }
}
