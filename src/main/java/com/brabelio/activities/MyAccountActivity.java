/*
 * Builds an account screen around a ListView whose header and footer are re-inflated on each
 * resume, choosing signed-in or signed-out layouts from the session. An injected controller owns
 * the list adapter, click handling and account loading, and it calls back through the view methods
 * here. onCreate gives the controller this activity. Unless a saved state shows it already ran,
 * onCreate also reads an order deep link from the launching intent to open a ticket, an encrypted
 * transaction or a restore dialog. rebuildPage must run before any method that touches footerView
 * or totalText, since those are assigned only there.
 */
package com.brabelio.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioBannerAdActivity;
import com.brabelio.views.BrabelioFooterView;
import com.google.inject.Inject;

import unnamed.AccountListener;
import unnamed.CreditDialogListener;
import unnamed.FavoritesData;
import unnamed.LocationLabelFormatter;
import unnamed.LocationLabelListener;
import unnamed.Logger;
import unnamed.MyAccountController;
import unnamed.MyAccountView;
import unnamed.OpenInBrowserListener;
import com.brabelio.model.core.Order;
import unnamed.LegacySession;
import unnamed.SignOutCancelListener;
import unnamed.SignOutConfirmListener;
import unnamed.StringUtils;
import unnamed.TransactionDialogCloseListener;
import unnamed.TransitionDirection;
import unnamed.TransitionType;

public class MyAccountActivity extends BaseBrabelioBannerAdActivity implements AccountListener, LocationLabelListener, MyAccountView {

    /**
     * Returned by getLayoutName as this screen's layout name.
     */
    private static final String tag = "MyAccountActivity";

    private static final String receiptUrlFormat = "https://tickets.reeltix.example/UserConfirmation.aspx?receiptId=%s";

    /**
     * Two-decimal dollar format used by setCreditText; a credit of 12.5 gives "$12.50".
     */
    private static final String currencyFormat = "$%.2f";

    /**
     * Saved-state flag. Its presence in the restored bundle means the intent's order link was
     * already handled, so a recreated instance does not handle it again.
     */
    private static final String deeplinkProcessedKey = "deeplinkProcessed";

    /**
     * Receives this activity as its view in onCreate and supplies the click listeners, labels and
     * account loading used throughout.
     */
    @Inject
    private MyAccountController accountController;

    /**
     * Holds the last transaction dialog so showTransactionDialog can dismiss it before opening
     * another.
     */
    private AlertDialog messageDialog;

    /**
     * Header and footer containers are created once and attached to the list; later rebuilds only
     * swap their child views.
     */
    private LinearLayout headerContainer;

    private LinearLayout footerContainer;

    /**
     * Current inflated header and footer, replaced on every rebuildPage, so lookups always go to
     * the layout for the current sign-in state.
     */
    private View headerView;

    /**
     * Location label in the footer, assigned in setUpAppFooter.
     */
    private TextView totalText;

    private ListView listView;

    private View footerView;

    private BrabelioFooterView appFooterView;

    /**
     * Exposes the private injected controller to code that holds only the activity instance.
     */
    public static MyAccountController getAccountController(MyAccountActivity activity) {
        return activity.accountController;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setContentView(R.layout.m_activity_my_account);
        setNavigationState(TransitionDirection.Menu, TransitionType.ACCOUNT);

        setOriginPage("preferences");

        listView = (ListView) findViewByIdTyped(R.id.listview);

        // Registers this activity as the controller's view before rebuildPage, which runs in
        // onResume and calls loadAccount.
        accountController.setView(this);

        // A restored state carrying the flag means an earlier instance processed the link, so
        // nothing is done. Otherwise, including a first launch with a null bundle, the intent's
        // link is handled now.
        if (icicle != null && icicle.containsKey(deeplinkProcessedKey)) {
        } else {
            handleOrderLink();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The whole header and footer are rebuilt on each resume, so the layouts match the session
        // state at the moment the screen returns.
        rebuildPage();
    }

    @Override
    public void onSaveInstanceState(Bundle outBundle) {
        // Guards against a null bundle before writing the flag. The flag is set on every save, so
        // any recreated instance skips handleOrderLink.
        if (outBundle == null) {
            outBundle = new Bundle();
        }

        outBundle.putBoolean(deeplinkProcessedKey, true);

        super.onSaveInstanceState(outBundle);
    }

    /**
     * Builds a label such as "v2.3" from a versionName of "2.3". If the package lookup fails, the
     * error is logged and an empty string is returned.
     */
    private String getVersionString() {
        String version = "";
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = String.format("v%s", pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error("reeltix", "Package name not found", e);
        }

        return version;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, whatever the request code, is passed to the controller.
        accountController.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * rebuildPage calls this only when the session reports signed in, which is when the signed-in
     * footer is inflated. The three views are used without null checks.
     */
    private void wireLoggedInFooter() {

        View loginRow = footerView.findViewById(R.id.my_acc_login);
        View creditBox = footerView.findViewById(R.id.my_acc_ff_credit_box);
        View signOutRow = footerView.findViewById(R.id.my_acc_signout);

        // The credit box and the sign-out row get their own controller listeners, while the login
        // row shares the general one.
        loginRow.setOnClickListener(accountController.clickListener);
        creditBox.setOnClickListener(accountController.creditClickListener);
        signOutRow.setOnClickListener(accountController.signOutClickListener);
    }

    /**
     * Reads from headerView, not footerView. All three entries share the controller's general
     * click listener, so any distinction between them is made inside that listener.
     */
    private void wireLoggedOutHeader() {

        View creditBox = headerView.findViewById(R.id.my_acc_ff_credit_box_non_member);
        View showSignInDetailsView = headerView.findViewById(R.id.my_acc_i_have_account);
        View showSignUpDetailsView = headerView.findViewById(R.id.my_acc_sign_up);

        creditBox.setOnClickListener(accountController.clickListener);
        showSignInDetailsView.setOnClickListener(accountController.clickListener);
        showSignUpDetailsView.setOnClickListener(accountController.clickListener);
    }

    /**
     * Wires the entries common to both footer layouts and runs on every rebuild. The views are
     * used without null checks, so both footer layouts must contain these ids.
     */
    private void wireFooterEntries() {

        View faq = footerView.findViewById(R.id.faq_box);
        View contactUs = footerView.findViewById(R.id.contact_us_box);
        View legal = footerView.findViewById(R.id.legal_box);
        View website = footerView.findViewById(R.id.website_box);
        View rateExpPreview = footerView.findViewById(R.id.rate_experior_preview);
        TextView versionString = (TextView) footerView.findViewById(R.id.m_static_version);

        faq.setOnClickListener(accountController.clickListener);
        contactUs.setOnClickListener(accountController.clickListener);
        legal.setOnClickListener(accountController.clickListener);
        website.setOnClickListener(accountController.clickListener);
        rateExpPreview.setOnClickListener(accountController.clickListener);

        versionString.setText(getVersionString());
    }

    /**
     * Connects the footer widget to navigation and tracking, then fills the location label.
     * updateTotalText must come after totalText is assigned here.
     */
    private void setUpAppFooter() {
        appFooterView = (BrabelioFooterView) footerView.findViewById(R.id.footer_view);
        appFooterView.setNavigationController(getNavigator());
        appFooterView.setAnalyticsManager(deepLinkTracker);

        totalText = (TextView) footerView.findViewById(R.id.footer_location);
        updateTotalText();

        applyTypefaceToViews(new int[]{R.id.website_text, R.id.legal_text,
                        R.id.my_acc_login_row_text, R.id.my_acc_signout_row_text, R.id.faq_text,
                        R.id.my_acc_signout_text, R.id.contact_us_text, R.id.my_acc_login_text,
                        R.id.my_acc_ff_credit_text, R.id.rate_experior_preview_text},
                "RobotoCondensed-Regular.ttf");
    }

    /**
     * Shows any nonzero balance as currency in the green color: 12.5 appears as "$12.50" and -3 as
     * "$-3.00". Exactly zero shows the zero-credit string in the other color. Nothing happens when
     * the footer has no balance view.
     */
    private void setCreditText(double credit) {
        final TextView ffBalance = (TextView) footerView.findViewById(R.id.credit_balance);

        if (ffBalance != null) {
            String ffCredit;

            // Double.compare treats -0.0 as different from 0.0, so negative zero takes the
            // currency branch and shows "$-0.00".
            if (Double.compare(credit, 0) != 0) {
                ffCredit = String.format(currencyFormat, credit);
                ffBalance.setText(ffCredit);
                ffBalance.setTextColor(getResources().getColor(R.color.f_green_text));
            } else {
                ffCredit = getString(R.string.f_my_account_credit_zero);
                ffBalance.setText(ffCredit);
                ffBalance.setTextColor(getResources().getColor(R.color.f_exp62));
            }
        }
    }

    /**
     * Makes the view VISIBLE. A missing id is ignored.
     */
    private void showFooterView(int viewId) {

        View view = footerView.findViewById(viewId);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses INVISIBLE, so the view keeps its space in the layout, unlike hideSearchLine, which uses
     * GONE. A missing id is ignored.
     */
    private void hideFooterView(int viewId) {

        View view = footerView.findViewById(viewId);
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public String getLayoutName() {
        return tag;
    }

    @Override
    public String getTitleText() {
        return getResources().getString(R.string.f_my_account_pref);
    }

    @Override
    public boolean isHeaderEnabled() {
        return true;
    }

    @Override
    public String getScreenId() {
        return null;
    }

    /**
     * Both account callbacks push the new model into the controller and then refresh the location
     * label from the account manager.
     */
    @Override
    public void onAccountRefreshed(FavoritesData model) {
        accountController.updateAccount(model);
        updateTotalText();
    }

    @Override
    public void onAccountChanged(FavoritesData model) {
        accountController.updateAccount(model);
        updateTotalText();
    }

    /**
     * Row clicks arrive here because showSignInRow and showSignOutRow set this activity as the
     * rows' listener. Both row ids go to the controller's general listener, and any other id falls
     * through to the base class.
     */
    @Override
    public void onClick(View v) {
        Logger.debug("view=" + v);
        switch (v.getId()) {
            case R.id.my_acc_login_row: {
                accountController.clickListener.onClick(v);
                break;
            }
            case R.id.my_acc_signout_row: {
                accountController.clickListener.onClick(v);
                break;
            }
            default:
                super.onClick(v);
        }
    }

    /**
     * totalText exists only after rebuildPage has run, so it is null if this is called
     * earlier.
     */
    @Override
    public void updateTotalText() {
        totalText.setText(LocationLabelFormatter.format(this, getAccountManager()));
    }

    @Override
    public Context getScreenContext() {
        return this;
    }

    /**
     * Fills and shows the nearby-search line when the current footer has it.
     */
    @Override
    public void showSearchLine(String label) {
        TextView searchText = (TextView) footerView.findViewById(R.id.search_nearby);

        if (searchText != null) {
            searchText.setText(label);
            searchText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideSearchLine() {
        // Resets the text to the error title before collapsing the line with GONE, which also
        // removes its space.
        TextView searchText = (TextView) footerView.findViewById(R.id.search_nearby);
        if (searchText != null) {
            searchText.setText(getResources().getString(R.string.f_error_title));
            searchText.setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the clear control for the search text and renders the message as HTML.
     * showSearchPrompt does the same with the fixed prompt, and hideFooterMessages restores the
     * clear control.
     */
    @Override
    public void showSearchMessage(String message) {
        hideFooterView(R.id.my_acc_clear);
        showFooterView(R.id.am_search_edit_text);
        // Found without a null check, so the current footer must contain this id.
        TextView searchString = (TextView) footerView.findViewById(R.id.am_search_edit_text);
        searchString.setText(Html.fromHtml(message));

    }

    @Override
    public void showSearchPrompt() {
        hideFooterView(R.id.my_acc_clear);
        showFooterView(R.id.am_search_edit_text);
        TextView searchString = (TextView) footerView.findViewById(R.id.am_search_edit_text);
        searchString.setText(getResources().getString(R.string.f_search_here));

    }

    /**
     * Error text and the refresh prompt share the credit message view, and the refresh control
     * stays hidden while either is shown; hideFooterMessages brings it back.
     */
    @Override
    public void showErrorMessage(String message) {
        hideFooterView(R.id.refresh_credit);
        showFooterView(R.id.credit_message);
        TextView creditBalance = (TextView) footerView.findViewById(R.id.credit_message);
        creditBalance.setText(message);
    }

    @Override
    public void showRefreshCreditLine() {
        hideFooterView(R.id.refresh_credit);
        showFooterView(R.id.credit_message);
        TextView creditBalance = (TextView) footerView.findViewById(R.id.credit_message);
        creditBalance.setText(getResources().getString(R.string.f_refresh_credit));
    }


    @Override
    public void updateCredit(double credit) {
        setCreditText(credit);

    }

    @Override
    public void showComingSoon() {
        Toast.makeText(this, R.string.f_coming_soon, Toast.LENGTH_LONG).show();

    }

    /**
     * Called by the controller; the adapter's rows sit between the header and footer containers
     * attached in rebuildPage.
     */
    @Override
    public void setAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }


    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void showSignOutDialog() {
        // Touching outside cancels the dialog; the confirm and cancel listeners receive this
        // activity to act on.
        Dialog signOutDialog = new AlertDialog.Builder(this)
                .setMessage("Are you sure you want to sign out of Reeltix?")
                .setPositiveButton("Sign Out", new SignOutConfirmListener(this))
                .setNegativeButton(R.string.f_cancel, new SignOutCancelListener(this)).create();
        signOutDialog.setCanceledOnTouchOutside(true);
        signOutDialog.show();
    }

    @Override
    public void showCreditDialog(double credit) {
        Dialog creditDialog;
        // The balance is formatted with two decimals inside the HTML message, so 7.5 reads as
        // $7.50. The positive button's listener receives this activity.
        creditDialog = new AlertDialog.Builder(this).setTitle("REELTIX CREDIT")
                .setMessage(
                        Html.fromHtml(String.format(
                                "<b>You have $%.2f in Reeltix Credit</b><br/>"
                                        + "Reeltix Credit is how much money you have stored from ticket exchanges.  It will be applied automatically toward your next Reeltix ticket purchase."
                                , credit)))
                .setPositiveButton(R.string.f_try_again, new CreditDialogListener(this)).create();
        creditDialog.setCanceledOnTouchOutside(true);
        creditDialog.show();
    }

    /**
     * Sets the login row text from the controller and routes row clicks through onClick. It uses
     * the current footerView, so it follows the latest rebuild.
     */
    @Override
    public void showSignInRow() {
        View loginRow = footerView.findViewById(R.id.my_acc_login_row);
        TextView signInText = (TextView) loginRow.findViewById(R.id.login);

        signInText.setText(accountController.getLoginLabel(getResources()));
        loginRow.setOnClickListener(this);
    }

    @Override
    public void showSignOutRow() {
        View signOutRow = footerView.findViewById(R.id.my_acc_signout_row);
        TextView signOutText = (TextView) signOutRow.findViewById(R.id.signout);

        signOutText.setText(accountController.getSignOutLabel(getResources()));
        signOutRow.setOnClickListener(this);
    }

    /**
     * Rebuilds the header and footer for the current session state. The containers are created and
     * attached to the list only on the first call, so repeated calls do not stack extra headers;
     * later calls clear them and add freshly inflated layouts. footerView must be set before
     * setUpAppFooter, loadAccount and the wiring steps, all of which read it.
     */
    @Override
    public void rebuildPage() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        LegacySession userProfile = sessionProvider.getProfile(this);
        // Chooses between the signed-in and signed-out header and footer layouts below.
        boolean isUserLoggedIn = userProfile.isLoggedIn(this, requestFactory);

        if (headerContainer == null) {
            headerContainer = new LinearLayout(this);
            headerContainer.setOrientation(LinearLayout.VERTICAL);
            listView.addHeaderView(headerContainer);

        } else {
            headerContainer.removeAllViews();
        }

        if (footerContainer == null) {

            footerContainer = new LinearLayout(this);
            footerContainer.setOrientation(LinearLayout.VERTICAL);
            listView.addFooterView(footerContainer);

        } else {
            footerContainer.removeAllViews();
        }

        // Inflated with a null parent and then added to the containers.
        headerView = inflater.inflate(isUserLoggedIn ? R.layout.m_account_header : R.layout.m_account_header_loggedout, null);
        footerView = inflater.inflate(isUserLoggedIn ? R.layout.m_account_footer : R.layout.m_account_footer_loggedout, null);

        headerContainer.addView(headerView);
        footerContainer.addView(footerView);

        setUpAppFooter();
        // Asks the controller to load account data once the new views exist, so its callbacks
        // update these views rather than the replaced ones.
        accountController.loadAccount();

        if (isUserLoggedIn) {
            wireLoggedInFooter();
            // The initial balance comes from the session profile; updateCredit can later replace
            // it.
            setCreditText(userProfile.getCredit());
        } else {
            wireLoggedOutHeader();
        }
        // Runs for both states, after the state-specific wiring.
        wireFooterEntries();
    }


    @Override
    public void hideFooterMessages() {
        // Returns the footer to its idle state, undoing showSearchMessage, showSearchPrompt,
        // showErrorMessage and showRefreshCreditLine.
        hideFooterView(R.id.am_search_edit_text);
        hideFooterView(R.id.credit_message);
        showFooterView(R.id.my_acc_clear);
        showFooterView(R.id.refresh_credit);
    }


    @Override
    public void reloadSession() {
       // Reruns the base class's context-ready step with this activity.
       super.onContextReady(this);
    }


    /**
     * Handles an order deep link from the launching intent. Intents without data, and links whose
     * op is myaccount (ignoring case), are skipped. The plain transactionid parameter wins. Only
     * when it is empty is transactionidhash read, and hashed mode is set only if that value is
     * non-empty.
     */
    private void handleOrderLink() {
        Uri data = getIntent().getData();
        if (data != null
                && !"myaccount".equalsIgnoreCase(data.getQueryParameter("op"))) {
            String transactionNumber = data.getQueryParameter("transactionid");
            boolean isTransactionNumberHashed = false;
            if (StringUtils.isEmpty(transactionNumber)) {
                transactionNumber = data.getQueryParameter("transactionidhash");
                isTransactionNumberHashed = !StringUtils.isEmpty(transactionNumber);
            }

            Order matchingOrder = null;
            if (!StringUtils.isEmpty(transactionNumber)) {
                // Scans the user's orders and keeps the first match, comparing without regard to
                // case, so transactionid=ab12 matches an order whose id is AB12. In hashed mode,
                // each order's id is passed through StringUtils.hash before comparing.
                for (Order userOrder : accountManager.getOrders()) {
                    String transId = isTransactionNumberHashed ? StringUtils.hash(userOrder.getTransactionId()) : userOrder.getTransactionId();
                    if (transactionNumber.equalsIgnoreCase(transId)) {
                        matchingOrder = userOrder;
                        break;
                    }
                }
            }

            // A match opens the ticket only when openvprticket parses as true, ignoring case. A
            // missing or different value leaves the screen as it is.
            if (matchingOrder != null) {
                if (Boolean.parseBoolean(data.getQueryParameter("openvprticket"))) {
                    navigator.openTicket(this, matchingOrder, true);
                }
            } else {
                // With no matching order, an encrypted transaction id is handed to the navigator.
                // Failing that, the restore dialog is shown with whatever transaction number was
                // read, which may be empty or null.
                final String encryptedTransactionNumber = data.getQueryParameter("transactionidencrypted");
                if (!StringUtils.isEmpty(encryptedTransactionNumber)) {
                    navigator.openEncryptedTransaction(this, encryptedTransactionNumber);
                } else {
                    showTransactionDialog(
                            getResources().getString(R.string.f_account_restore_purchase),
                            transactionNumber, isTransactionNumberHashed);
                }

            }
        }
    }

    /**
     * Replaces any open transaction dialog with a new one. A hashed number gets a single OK
     * button; a plain one gets Cancel plus a Go to Browser button whose listener receives the raw
     * transaction number.
     */
    private void showTransactionDialog(String title, String transactionNumber, boolean isHashed) {
        if (messageDialog != null) {
            messageDialog.dismiss();
        }

        messageDialog = new AlertDialog.Builder(this).create();

        messageDialog.setMessage(Html.fromHtml(title));
        messageDialog.setButton(DialogInterface.BUTTON_POSITIVE, isHashed ? "OK" : "Cancel", new TransactionDialogCloseListener(this));

        if (!isHashed) {
            messageDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Go to Browser", new OpenInBrowserListener(this, transactionNumber));
        }

        messageDialog.show();
    }
}
