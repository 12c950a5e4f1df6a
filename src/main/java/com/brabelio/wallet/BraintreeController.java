/*
 * Drives Braintree payments: a client token is fetched asynchronously during construction, and
 * only once it arrives does the BraintreeClient exist. PayPal, Google Pay and PopupBridge clients
 * are created lazily on first use and then reused, while card entry runs in BraintreeActivity and
 * returns through onActivityResult. Every outcome, whether a nonce, an error, a cancellation or
 * readiness, goes to the single Listener. Methods that need the client call ensureClient first, so
 * calling them before the token arrives only produces an empty error.
 */
package com.brabelio.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.braintreepayments.api.BinData;
import com.braintreepayments.api.BraintreeClient;
import com.braintreepayments.api.Card;
import com.braintreepayments.api.CardClient;
import com.braintreepayments.api.CardNonce;
import com.braintreepayments.api.Configuration;
import com.braintreepayments.api.GooglePayClient;
import com.braintreepayments.api.GooglePayListener;
import com.braintreepayments.api.GooglePayRequest;
import com.braintreepayments.api.PayPalCheckoutRequest;
import com.braintreepayments.api.PayPalClient;
import com.braintreepayments.api.PayPalListener;
import com.braintreepayments.api.PopupBridgeClient;
import com.braintreepayments.api.PopupBridgeErrorListener;
import com.braintreepayments.api.UserCanceledException;
import com.google.android.gms.wallet.TransactionInfo;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import unnamed.AnalyticsTracker;
import unnamed.BraintreeTokenResponse;
import unnamed.Callback2;
import unnamed.FeatureFlags;
import unnamed.LegalPrivacyRepository;
import unnamed.Logger2;
import unnamed.StringExtensionKt;
import unnamed.ValueConfigs;

@StabilityInferred(parameters = 0)
public final class BraintreeController {
    public static final int stableVersion = 8;

    /**
     * The sole receiver of outcomes; while it is null, results are dropped and errors are only
     * logged and recorded.
     */
    @Nullable
    public Listener listener;

    /**
     * Stays null until the token callback delivers a non-empty token, and stays null for good if
     * the token is empty.
     */
    @Nullable
    public BraintreeClient braintreeClient;

    /**
     * Created on the first enabled openPopupBridge call and bound to that call's activity and
     * WebView; later calls reuse it.
     */
    @Nullable
    public PopupBridgeClient popupBridge;

    /**
     * Created only by setPayPalListener; until then startPayPalCheckout does nothing.
     */
    @Nullable
    public PayPalClient payPalClient;

    /**
     * Created by whichever of setGooglePayListener or startGooglePay runs first with a ready
     * client, bound to that activity.
     */
    @Nullable
    public GooglePayClient googlePayClient;

    @NonNull
    public final FeatureFlags featureFlags;

    @NonNull
    public final ValueConfigs values;

    public BraintreeController(@NonNull Context appContext, @NonNull ValueConfigs values, @NonNull FeatureFlags featureFlags, @NonNull LegalPrivacyRepository legalPrivacyRepo) {
        this.values = values;
        this.featureFlags = featureFlags;
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(featureFlags, "featureFlags");
        Intrinsics.checkNotNullParameter(legalPrivacyRepo, "legalPrivacyRepo");

        // An exception thrown while requesting the token is logged, not rethrown, so construction
        // still succeeds but without a client.
        try {
            Function1<BraintreeTokenResponse, Unit> onToken = response -> {
                // Only a non-empty token creates the client; otherwise the failure is recorded and
                // braintreeClient remains null.
                if (StringExtensionKt.isNotEmpty(response != null ? response.getToken() : null)) {
                    String token = response != null ? response.getToken() : null;
                    braintreeClient = new BraintreeClient(appContext, token == null ? "" : token);
                } else {
                    AnalyticsTracker.Companion.recordException(new Exception("Braintree Token null or empty"));
                }
                return Unit.INSTANCE;
            };
            legalPrivacyRepo.getBraintreeToken(new Callback2<>(onToken));
        } catch (Exception e) {
            Logger2.Companion.getInstance().e("BraintreeControllerLog", e.getMessage());
        }
    }

    public final void setPayPalListener(@NonNull final FragmentActivity activity, @NonNull final PayPalListener listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Without a client, ensureClient reports an error and the listener is not attached.
        if (!this.ensureClient()) return;
        // The PayPal client is built once, with the first activity; later calls only replace its
        // listener.
        if (this.payPalClient == null) {
            final BraintreeClient client = this.braintreeClient;
            Intrinsics.checkNotNull(client);
            this.payPalClient = new PayPalClient(activity, client);
        }
        final PayPalClient payPal = this.payPalClient;
        if (payPal == null) return;
        payPal.setListener(listener);
    }

    public final void setGooglePayListener(@NonNull final FragmentActivity activity, @NonNull final GooglePayListener listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(listener, "listener");
        if (!this.ensureClient()) return;
        if (this.googlePayClient == null) {
            final BraintreeClient client = this.braintreeClient;
            Intrinsics.checkNotNull(client);
            this.googlePayClient = new GooglePayClient(activity, client);
        }
        final GooglePayClient googlePay = this.googlePayClient;
        if (googlePay == null) return;
        googlePay.setListener(listener);
    }

    public final void setListener(@NonNull final Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    /**
     * Google Pay runs in two steps: isReadyToPay is checked first, then handleGooglePayResult
     * either requests payment or reports the error.
     */
    public final void startGooglePay(@NonNull final FragmentActivity activity, @NonNull final String amount) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(amount, "amount");
        if (!this.ensureClient()) return;
        if (this.googlePayClient == null) {
            final BraintreeClient client = this.braintreeClient;
            Intrinsics.checkNotNull(client);
            this.googlePayClient = new GooglePayClient(activity, client);
        }
        final GooglePayClient googlePay = this.googlePayClient;
        if (googlePay == null) return;
        googlePay.isReadyToPay(activity, (isReady, e) -> handleGooglePayResult(activity, amount, isReady, e));
    }

    /**
     * When the client is missing, it reports with an empty message and no exception, so the
     * listener receives onError with an empty string and the log shows just "Error: ".
     */
    public final boolean ensureClient() {
        if (this.braintreeClient != null) return true;
        reportError$default(this, null, null, 1, null);
        return false;
    }

    public final void notifyListenerReady() {
        final Listener listener = this.listener;
        if (listener == null) return;
        listener.onReady();
    }

    /**
     * The message is chosen by priority: a non-empty message, then the exception's message, then
     * an empty string. For example, an empty message with an exception whose message is "timeout"
     * logs "Error: timeout" and calls onError("timeout"). A UserCanceledException bypasses this
     * path and triggers only onCancel, with no log or record.
     */
    public final void reportError(final String message, final Exception exception) {
        if (this.handleCancellation(exception)) return;
        final Logger2.LoggerCompanion companion = Logger2.Companion;
        java.lang.String string;
        if (message.length() == 0) {
            if (exception == null) {
                string = "";
            } else {
                final String string2 = exception.getMessage();
                if (string2 == null) {
                    string = "";
                } else {
                    string = string2;
                }
            }
        } else {
            string = message;
        }

        companion.getInstance().e("BraintreeControllerLog", "Error: " + string);
        // Only real exceptions are recorded; errors reported with just a message are logged but
        // not sent to analytics.
        if (exception != null) {
            AnalyticsTracker.Companion.recordException(exception);
        }
        final Listener listener = this.listener;
        if (listener == null) return;


        java.lang.String string3;
        if (message.length() == 0) {
            if (exception == null) {
                string3 = "";
            } else {
                final String string4 = exception.getMessage();
                if (string4 == null) {
                    string3 = "";
                } else {
                    string3 = string4;
                }
            }
        } else {
            string3 = message;
        }
        listener.onError(string3);
    }

    /**
     * Bit 0 of the mask replaces the message with an empty string; the other bits and the last
     * argument are ignored.
     */
    public static void reportError$default(BraintreeController braintreeController, String str, Exception exc, int i, Object obj) {
        if ((i & 1) != 0) {
            str = "";
        }
        braintreeController.reportError(str, exc);
    }

    public final boolean handleCancellation(final Exception e) {
        // Returns true only for a UserCanceledException, and notifies onCancel if a listener is
        // set.
        if (e == null || !(e instanceof UserCanceledException)) return false;
        final Listener listener = this.listener;
        if (listener != null) {
            listener.onCancel();
        }

        return true;
    }

    public final void openPopupBridge(@NonNull final FragmentActivity activity, @NonNull final WebView webView, @NonNull final String url, @NonNull final PopupBridgeErrorListener errorListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(errorListener, "errorListener");
        // When the feature flag is off, nothing happens: no bridge is created, no error listener
        // is set, and the URL is not opened.
        if (!this.featureFlags.isPopupBridgeEnabled()) return;
        if (this.popupBridge == null) {
            this.popupBridge = new PopupBridgeClient(activity, webView, "com.brabelio.popupbridge");
        }

        // The error listener is replaced on every call, so the most recent caller's listener
        // receives bridge errors.
        final PopupBridgeClient errorBridge = this.popupBridge;
        if (errorBridge != null) {
            errorBridge.setErrorListener(errorListener);
        }

        final PopupBridgeClient bridge = this.popupBridge;
        if (bridge == null) return;
        bridge.open(url);
    }

    /**
     * Does nothing until openPopupBridge has created the bridge.
     */
    public final void deliverPopupResult(@NonNull final FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        final PopupBridgeClient b = this.popupBridge;
        if (b == null) return;
        b.deliverPopupBridgeResult(activity);
    }

    /**
     * Request code 13593 marks a vault launch, one of the two codes onActivityResult accepts.
     */
    public final void launchVaultCard(@NonNull final FragmentActivity activity, @NonNull final String amount) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(amount, "amount");
        BraintreeActivity.Companion.startForVault(activity, 13593, amount);
    }

    /**
     * Request code 13591 marks a checkout launch and must match the check in onActivityResult.
     */
    public final void launchCardCheckout(@NonNull final FragmentActivity activity, @NonNull final String amount) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(amount, "amount");

        BraintreeActivity.Companion.startForCheckout(activity, 13591, amount);
    }

    /**
     * Does nothing silently if setPayPalListener has not yet created the PayPal client; the result
     * arrives through the PayPalListener set there.
     */
    public final void startPayPalCheckout(@NonNull final FragmentActivity activity, @NonNull final String amount) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(amount, "amount");

        final PayPalClient payPal = this.payPalClient;
        if (payPal == null) return;

        final PayPalCheckoutRequest payPalRequest = new PayPalCheckoutRequest(amount);

        // The currency is always USD and the intent always authorize, whatever the amount string
        // holds.
        payPalRequest.setCurrencyCode("USD");
        payPalRequest.setIntent("authorize");
        final PayPalCheckoutRequest request = payPalRequest;
        payPal.tokenizePayPalAccount(activity, request);
    }

    public final void tokenizeCard(@NonNull final String number, @NonNull final String date, @NonNull final String zip, @NonNull final String cvv) {
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(zip, "zip");
        Intrinsics.checkNotNullParameter(cvv, "cvv");
        if (!this.ensureClient()) return;
        final Card card = new Card();
        card.setNumber(number);
        card.setExpirationDate(date);
        card.setPostalCode(zip);
        card.setCvv(cvv);

        final BraintreeClient client = this.braintreeClient;
        Intrinsics.checkNotNull(client);
        final BraintreeClient braintreeClient = client;
        // A new CardClient is built for each tokenization; the result goes through
        // handleNonceResult to handleCardNonce.
        final CardClient cardClient = new CardClient(braintreeClient);
        cardClient.tokenize(card, (nonce, e) -> handleNonceResult(nonce, e));
    }

    public final void collectDeviceData() {
        final BraintreeClient braintreeClient = this.braintreeClient;
        if (braintreeClient != null) {
            // Fetching the configuration doubles as a readiness check: success calls onReady and
            // failure calls onError.
            braintreeClient.getConfiguration((configuration, e) -> handlePayPalResult(configuration, e));
        } else {
            reportError$default(this, null, null, 1, null);
        }
    }

    // Handles the results of the card screens started with request codes 13591 and 13593.
    public final void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent intent) {
        // Other request codes are ignored, so callers can forward every activity result here.
        if (requestCode != 13591 && requestCode != 13593) return;
        final String nonceKey = "result_success_nonce";
        final String stringExtra = intent == null ? null : intent.getStringExtra(nonceKey);
        final String empty = "";
        final String string = stringExtra == null ? empty : stringExtra;
        String string2 = intent == null ? null : intent.getStringExtra("result_postal_code");
        if (string2 == null) {
            string2 = empty;
        }
        // Success requires both RESULT_OK and a non-empty nonce. For example, RESULT_OK with no
        // nonce extra takes the error path and reports result_error, or an empty string if that
        // extra is missing. The postal code defaults to an empty string.
        if (resultCode == Activity.RESULT_OK && StringExtensionKt.isNotEmpty(string)) {
            final Listener listener = this.listener;
            if (listener == null) return;
            listener.onNonceReceived(string, string2);
        } else {
            String string3 = null;
            if(intent != null) string3 = intent.getStringExtra("result_error");
            final String error = string3 != null ? string3 : empty;
            Listener listener = this.listener;
            if (listener == null) return;
            listener.onError(error);
        }
    }

    // Returns true when the issuing country does not match the configured country pattern.
    public final boolean isCountrySupported(final BinData binData) {
        String string;
        final String country = binData.getCountryOfIssuance();
        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale, "US");
        // The US locale keeps the case conversion independent of the device locale; for example
        // "us" becomes "US" before matching.
        string = country.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(string, "toUpperCase(...)");
        // Kotlin's Regex.matches needs the whole country string to match the configured pattern,
        // and the pattern is recompiled on every call.
        final Regex regex = new Regex(this.values.getCreditCardCountriesRegex());
        return !regex.matches(string);
    }

    private final void handleNonceResult(final CardNonce cardNonce, final Exception exception) {
        this.handleCardNonce(cardNonce, exception);
    }

    public final void handleCardNonce(final CardNonce cardNonce, final Exception exception) {
        final BinData binData;
        final Listener listener;
        final BraintreeController controller = this;
        // A tokenization error or a missing nonce is reported as "Invalid Credit Card", carrying
        // the exception when there is one.
        if (exception != null || cardNonce == null) {
            controller.reportError("Invalid Credit Card", exception);
            return;
        }
        if (controller.featureFlags.isCardCountryCheckEnabled()) {
            binData = cardNonce.getBinData();
            Intrinsics.checkNotNullExpressionValue(binData, "getBinData(...)");
            // A true result here means the country failed to match the pattern; the card is then
            // rejected with the same message, and since exception is null on this path only the
            // message is reported.
            if (controller.isCountrySupported(binData)) {
                controller.reportError("Invalid Credit Card", exception);
                return;
            }
        }
        listener = controller.listener;
        if (listener == null) return;
        final String nonceString = cardNonce.getString();
        Intrinsics.checkNotNullExpressionValue(nonceString, "getString(...)");
        // The default variant is called with mask 2, so the postal code is an empty string for
        // nonces from direct card tokenization.
        Listener.onNonceReceived$default(listener, nonceString, null, 2, null);
    }

    private final void handleGooglePayResult(final FragmentActivity activity, final String value, final boolean success, final Exception exception) {
        // A not-ready result reports the exception, which may be null; that yields onError with
        // the exception's message or an empty string.
        if (!success) {
            reportError$default(this, null, exception, 1, null);
            return;
        }
        requestGooglePayment(activity, value);
    }

    private final void handlePayPalResult(final Configuration configuration, final Exception exception) {
        if (exception == null) {
            notifyListenerReady();
        } else {
            reportError$default(this, null, exception, 1, null);
        }
    }

    public final void requestGooglePayment(final FragmentActivity fragmentActivity, final String value) {
        final GooglePayRequest googlePayRequest = new GooglePayRequest();
        // The total uses the amount string unchanged, in USD.
        final TransactionInfo build = TransactionInfo.newBuilder().setTotalPrice(value).setTotalPriceStatus(3).setCurrencyCode("USD").build();
        final TransactionInfo transactionInfo = build;
        googlePayRequest.setTransactionInfo(transactionInfo);
        googlePayRequest.setBillingAddressRequired(true);
        final GooglePayRequest request = googlePayRequest;
        final GooglePayClient googlePayClient = this.googlePayClient;
        // Does nothing if the Google Pay client has not been created.
        if (googlePayClient == null) return;
        googlePayClient.requestPayment(fragmentActivity, request);
    }

    /**
     * Every payment outcome is delivered through these callbacks; onCancel fires only for user
     * cancellations, and onError may receive an empty string.
     */
    public interface Listener {
        void onNonceReceived(@NonNull final String nonce, @NonNull final String postalCode);

        void onError(@Nullable final String message);

        void onCancel();

        void onReady();

        /**
         * Bit value 2 in flags replaces postalCode with an empty string, and a non-null defaults
         * argument throws instead of calling the listener.
         */
        public static void onNonceReceived$default(final Listener listener, final String nonce, java.lang.String postalCode, int flags, Object defaults) {
            java.lang.String resolved = postalCode;
            if (defaults != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onNonceReceived");
            }
            java.lang.String defaultParam = "";
            int flagsInt = flags;
            if ((2 & flagsInt) != 0) {
                resolved = defaultParam;
            }
            listener.onNonceReceived(nonce, resolved);
        }
    }
}
