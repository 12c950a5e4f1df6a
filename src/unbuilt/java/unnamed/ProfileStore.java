/*
 * Interface for named profiles: get or create, look up, list and delete. Its shared instance is
 * available only behind a feature flag.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

@Keep
public interface ProfileStore {
    @NonNull
    ProfileProvider getOrCreateProfile(@NonNull String profileName);

    @Nullable
    ProfileProvider getProfile(@NonNull String profileName);

    @NonNull
    List<String> getAllProfileNames();

    boolean deleteProfile(@NonNull String profileName);

    @NonNull
    static ProfileStore getInstance() {
        // With the profile store flag on, the shared implementation is returned; otherwise an
        // exception made by FeatureFlags is thrown.
        if (FeatureFlags.PROFILE_STORE.isEnabled()) {
            return ProfileStoreImpl.getInstance();
        }
        throw FeatureFlags.createUnsupportedException();
    }
}
