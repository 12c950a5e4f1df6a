/*
 * Checks rules of the legacy session layer under Robolectric. ApiUrls' time-outs are checked
 * before and after a ValueConfigs is installed, and a LegacySession's validity and providers
 * signed out and signed in. InboxManager's cookie is checked as it follows the location stored
 * through SharedPrefsManager. ApiUrls holds its configuration statically, so the @After uninstalls
 * it to keep each test starting from none.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.brabelio.model.core.BrabelioLocation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules the older screens' base rests on: the session time-outs come from the configured
 * values (nothing expires before they are installed), a signed-out session still signs in through
 * the app's own account, a session's favourites stop waiting once synced, and the header search's
 * cookie is the location the app is set to (empty while none is set).
 */
@RunWith(RobolectricTestRunner.class)
public class LegacySessionRulesTest {

    @After
    public void uninstall() {
        ApiUrls.install((ValueConfigs) null);
    }

    @Test
    public void sessionTimeoutsComeFromTheConfiguredValues() {
        // With no configuration installed, both time-outs are Long.MAX_VALUE, so no elapsed time
        // ever reaches them.
        assertEquals(Long.MAX_VALUE, ApiUrls.getSessionInactiveTimeout());
        assertEquals(Long.MAX_VALUE, ApiUrls.getUserSessionTimeout());

        ApiUrls.install(new ValueConfigs(new ConfigMap(new BuildConfigSource())));

        // Twelve hours of inactivity (43,200,000 ms) and thirty minutes of session (1,800,000 ms)
        // are read through ConfigMap from a BuildConfigSource.
        assertEquals(12 * 60 * 60 * 1000L, ApiUrls.getSessionInactiveTimeout());
        assertEquals(30 * 60 * 1000L, ApiUrls.getUserSessionTimeout());
    }

    @Test
    public void signedOutSessionKeepsTheAppAccountAndSyncClearsFavourites() {
        Context context = RuntimeEnvironment.getApplication();
        ApiClient client = new ApiClient(context);

        LegacySession signedOut = new LegacySession();
        // Validity here depends on the ApiClient: the same signed-out session is valid with one
        // and invalid with null.
        assertTrue(signedOut.isValid(context, client));
        assertFalse(signedOut.isValid(context, null));
        // The app account's provider exists even when signed out, but it is connected only once
        // the session has a user id and token. A network with no provider gives null.
        assertFalse(signedOut.getProvider(SocialNetwork.Brabelio).isConnected(context, client));
        assertNull(signedOut.getProvider(SocialNetwork.Facebook));

        LegacySession signedIn = new LegacySession("user-1", "token-1");
        assertTrue(signedIn.getProvider(SocialNetwork.Brabelio).isConnected(context, client));
        signedIn.setNeedsSync(true);
        // syncFavorites clears the needs-sync flag set just before.
        signedIn.syncFavorites();
        assertFalse(signedIn.needsSync());
    }

    @Test
    public void searchCookieIsTheSetLocation() {
        Context context = RuntimeEnvironment.getApplication();
        InboxManager accountManager = new InboxManager(context);
        // Before any location is stored, the cookie is null or empty.
        assertTrue(StringUtils.isNullOrEmpty(accountManager.getCookie()));

        // Storing the location in shared preferences is enough for the cookie to carry those
        // coordinates, read back within 0.0001 degrees.
        new SharedPrefsManager(context).setLocation(new BrabelioLocation(42.65, -73.75));

        FavoritesData cookie = accountManager.getCookie();
        assertFalse(StringUtils.isNullOrEmpty(cookie));
        assertEquals(42.65, cookie.getLatitude(), 0.0001);
        assertEquals(-73.75, cookie.getLongitude(), 0.0001);
    }
}
