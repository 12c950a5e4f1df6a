/*
 * Runs under Robolectric against the application context: a OneTrustController built from the
 * build-time config is asked about URLs and about the consent stored in default shared
 * preferences, WebViewPoster loads into a real WebView whose shadow records the URL, and three
 * helpers are checked by round trip or example.
 */
package unnamed

import android.preference.PreferenceManager
import android.webkit.WebView
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The parts the web screens and the movie screen lean on: which pages take part in the privacy
 * choices and what the user chose, loading or posting a page (and closing without one), the
 * showtime extra and the location search term.
 */
@RunWith(RobolectricTestRunner::class)
@Suppress("DEPRECATION")
class WebScreenPartsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val configMap = ConfigMap(BuildConfigSource())
    private val oneTrust = OneTrustController(context, FeatureFlags(configMap), ValueConfigs(configMap))

    @Test
    fun oneTrustPagesAreTheWhiteListedHostsAndTheirSubdomainsOnly() {
        // The names carry blanks and a trailing comma, and still match, so entries are trimmed
        // before comparing.
        val domains = " movieapp.example, streamapp.example ,"
        assertTrue(oneTrust.isOneTrustUrl("https://movieapp.example/privacy", domains))
        // Host matching ignores case and accepts a www subdomain; path and query play no part.
        assertTrue(oneTrust.isOneTrustUrl("https://WWW.StreamApp.example/x?y=1", domains))
        // A host that only ends with the same letters is another site.
        assertFalse(oneTrust.isOneTrustUrl("https://evilmovieapp.example/", domains))
        // Text that is no URL gives false rather than an error.
        assertFalse(oneTrust.isOneTrustUrl("not a url", domains))
    }

    @Test
    fun consentIsDeniedOnlyWhenTheUsPrivacyStringOptsOut() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // With nothing stored yet, consent counts as Granted.
        assertEquals(ConsentStatus.Granted, oneTrust.getConsentStatus())
        // commit() writes before returning, so the next read sees it; only the third character
        // differs from the string below, and a Y there gives Denied.
        prefs.edit().putString("IABUSPrivacy_String", "1YYN").commit()
        assertEquals(ConsentStatus.Denied, oneTrust.getConsentStatus())
        prefs.edit().putString("IABUSPrivacy_String", "1YNN").commit()
        assertEquals(ConsentStatus.Granted, oneTrust.getConsentStatus())
    }

    @Test
    fun aPageIsLoadedAndNoPageClosesTheScreen() {
        val webView = WebView(context)
        var closed = 0
        WebViewPoster().load(webView, "https://tickets.example/page", null) { closed++ }
        assertEquals("https://tickets.example/page", shadowOf(webView).lastLoadedUrl)
        WebViewPoster().load(webView, " ", "op=x") { closed++ }
        WebViewPoster().loadUrl(context, webView, "") { closed++ }
        // Only the blank and the empty URL reach the callback; the real page loaded without
        // closing the screen.
        assertEquals(2, closed)
    }

    @Test
    fun theShowtimeExtraReadsBackAsTheSameTime() {
        val showtime = LocalDateTime.of(2026, 12, 14, 19, 45)
        assertEquals(showtime, DurationFormatter.toLocalDateTime(formatDateTime(showtime)))
        // 1275 minutes is 21 × 60 + 15, so the time of day is 21:15.
        assertEquals("21:15", minutesToLocalTime(1275f).toString())
    }

    @Test
    fun aSearchTermLosesOuterAndRepeatedSpaces() {
        assertEquals("New York NY", "  New \t York\n NY ".normalizeSearchTerm())
    }
}
