/*
 * Gives access to a profile's cookie manager, geolocation permissions, name, service worker
 * controller and web storage. Each of the five getters first requires e3q.c0.d() to return true,
 * throwing the exception returned by e3q.a() otherwise, and only then delegates to the wrapped
 * ProfileBoundaryInterface.
 */
package unnamed;

import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.ServiceWorkerController;
import android.webkit.WebStorage;

import androidx.annotation.NonNull;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;

/**
 * Wrapper around the {@link ProfileBoundaryInterface}. Every call fails when the
 * feature is not supported.
 */
public class SupportProfileWrapper implements ProfileProvider {

    public final ProfileBoundaryInterface profile;

    public SupportProfileWrapper(ProfileBoundaryInterface profile) {
        this.profile = profile;
    }

    /**
     * Leaves profile null, so a getter on such an instance that gets past its check throws
     * NullPointerException at the delegate call.
     */
    public SupportProfileWrapper() {
        profile = null;
    }

    @Override
    @NonNull
    public GeolocationPermissions getGeolocationPermissions() throws IllegalStateException {
        // The check runs again on each call rather than once at construction, so every call
        // reflects the result at that moment.
        if (!e3q.c0.d()) {
            throw e3q.a();
        }
        return profile.getGeoLocationPermissions();
    }

    @Override
    @NonNull
    public CookieManager getCookieManager() throws IllegalStateException {
        if (!e3q.c0.d()) {
            throw e3q.a();
        }
        return profile.getCookieManager();
    }

    @Override
    @NonNull
    public String getName() {
        if (!e3q.c0.d()) {
            throw e3q.a();
        }
        return profile.getName();
    }

    @Override
    @NonNull
    public ServiceWorkerController getServiceWorkerController() throws IllegalStateException {
        if (!e3q.c0.d()) {
            throw e3q.a();
        }
        return profile.getServiceWorkerController();
    }

    @Override
    @NonNull
    public WebStorage getWebStorage() throws IllegalStateException {
        if (!e3q.c0.d()) {
            throw e3q.a();
        }
        return profile.getWebStorage();
    }
}
