/*
 * Sets up comScore analytics for one publisher and keeps its consent label in step with the
 * consent state from the OneTrust controller. configure must run first. It stores the feature
 * flags in the static field that applyConsent reads, registers the publisher client, starts
 * Analytics, applies the current consent and subscribes to later changes. The publisher device id
 * reported by comScore is saved through the shared-preferences manager.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import com.comscore.Analytics;
import com.comscore.ClientConfiguration;
import com.comscore.Configuration;
import com.comscore.PublisherConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@StabilityInferred(parameters = 0)
public final class ComscoreManager {

    @NonNull
    public static final ComscoreManager INSTANCE = new ComscoreManager();

    public static FeatureFlags featureFlags;

    public static final int STABLE = 8;

    public final void configure(@NonNull final Context context, @NonNull final FeatureFlags featureFlags2, @NonNull final SharedPrefsManager sharedPrefsManager, @NonNull final OneTrustController oneTrustController) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(featureFlags2, "featureFlags");
        Intrinsics.checkNotNullParameter(sharedPrefsManager, "sharedPrefsManager");
        Intrinsics.checkNotNullParameter(oneTrustController, "oneTrust");
        // Kept static so that applyConsent, which the consent listener calls after configure has
        // returned, can still read it.
        ComscoreManager.featureFlags = featureFlags2;

        PublisherConfiguration publisherConfiguration = new PublisherConfiguration.Builder()
                .publisherId("YOUR_COMSCORE_PUBLISHER_ID")
                .publisherUniqueDeviceIdListener((publisherId, publisherDeviceId) -> onPublisherDeviceId(sharedPrefsManager, publisherId, publisherDeviceId))
                .build();

        Analytics.getConfiguration().addClient(publisherConfiguration);
        // Analytics starts whether or not the feature flag enables comScore; the flag is only
        // checked inside applyConsent.
        Analytics.start(context);

        // Applies the consent known at setup; the listener below reapplies it each time the
        // controller calls back.
        applyConsent(oneTrustController.getConsentState());

        oneTrustController.addConsentListener(
                "Comscore", new Function0() {
                    @Override
                    public Object invoke() {
                        invokeConsentUpdate();
                        return Unit.INSTANCE;
                    }

                    public final void invokeConsentUpdate() {
                        ComscoreManager.INSTANCE.applyConsent(oneTrustController.getConsentState());
                    }
                });
    }

    public static final void onPublisherDeviceId(final SharedPrefsManager sharedPrefsManager, final String publisherId, final String publisherDeviceId) {
        Intrinsics.checkNotNullParameter(sharedPrefsManager, "$sharedPrefsManager");
        Intrinsics.checkNotNullParameter(publisherId, "publisherId");
        Intrinsics.checkNotNullParameter(publisherDeviceId, "publisherDeviceId");
        // Only the id for this publisher is stored and logged; callbacks for any other publisher
        // id do nothing.
        if (Intrinsics.areEqual(publisherId, "YOUR_COMSCORE_PUBLISHER_ID")) {
            sharedPrefsManager.setComscoreDeviceId(publisherDeviceId);
            Logger2.Companion companion = Logger2.Companion;
            companion.getInstance().verbose("ComScore", "Publisher Device ID: " + publisherDeviceId);
        }
    }

    public final void applyConsent(String consentState) {
        FeatureFlags featureFlags2 = featureFlags;
        // Calling this before configure throws an uninitialized-property exception, so the
        // assignment to null below is never reached.
        if (featureFlags2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("featureFlags");
            featureFlags2 = null;
        }
        // With comScore disabled by the flag, no label is set and no event is sent.
        if (!featureFlags2.isComscoreEnabled()) {
            return;
        }
        Logger2.Companion companion = Logger2.Companion;
        companion.getInstance().verbose("OneTrustLog", "Comscore Consent Set to: " + consentState);
        Configuration configuration = Analytics.getConfiguration();
        if (configuration != null) {
            ClientConfiguration clientConfiguration = configuration.getPublisherConfiguration("YOUR_COMSCORE_PUBLISHER_ID");
            if (clientConfiguration != null) {
                // Each consent change overwrites the persistent cs_ucfr label. If no configuration
                // or publisher client is found, this step is skipped, but the hidden event below
                // is still sent.
                clientConfiguration.setPersistentLabel("cs_ucfr", consentState);
            }
        }
        Analytics.notifyHiddenEvent();
    }
}
