// Stands in for the ad SDK's ad-manager request (the ad SDK is not served): what an ad request
// carries (network extras, category exclusions, custom targeting).
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdManagerAdRequest {
    private final Map<Class<?>, Bundle> networkExtras;
    private final List<String> categoryExclusions;
    private final Map<String, String> customTargeting;

    private AdManagerAdRequest(Builder builder) {
        networkExtras = new HashMap<>(builder.networkExtras);
        categoryExclusions = new ArrayList<>(builder.categoryExclusions);
        customTargeting = new HashMap<>(builder.customTargeting);
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return networkExtras.get(adapterClass);
    }

    public List<String> getCategoryExclusions() {
        return categoryExclusions;
    }

    /**
     * A map here, where the SDK's gives a Bundle; a key added twice keeps its last value.
     */
    public Map<String, String> getCustomTargeting() {
        return customTargeting;
    }

    public static final class Builder {
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();
        private final List<String> categoryExclusions = new ArrayList<>();
        private final Map<String, String> customTargeting = new HashMap<>();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        public Builder addCategoryExclusion(String exclusion) {
            categoryExclusions.add(exclusion);
            return this;
        }

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }
    }
}
