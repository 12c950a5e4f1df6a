/*
 * Covers three separate helpers. OrderHelper.mergeOrders is checked against orders saved in a
 * DatabaseManager. IntentExtensionKt is checked on how it reads a movie and a review flag from
 * view intents. AppStateHelper.syncPreferences is checked on how it resets SharedPrefsManager
 * refusal flags from the permissions the app holds.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.net.Uri
import com.brabelio.model.core.Order
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the purchase sync, the movie links and the launch rest on: remote orders merged with the
 * stored ones (a changed or ticket-typed copy replaces the stored row, deleted by its confirmation
 * number; an equal copy is dropped), the movie a link names (extra, own-host path and query), and
 * the permission refusal flags following the system's grants at launch.
 */
@RunWith(RobolectricTestRunner::class)
class OrdersLinksAndPermissionsTest {

    /**
     * Builds an order keyed by its confirmation number. Only the amount charged and the ticket
     * type address are set, the two fields the test varies between stored and remote copies.
     */
    private fun order(confirmation: String, paid: Double, ticketTypeUrl: String = "") =
        Order(confirmationNumber = confirmation).apply {
            amountCharged = paid
            this.ticketTypeUrl = ticketTypeUrl
        }

    @Test
    fun remoteOrdersReplaceChangedStoredOnesAndDropEqualCopies() {
        val db = DatabaseManager(RuntimeEnvironment.getApplication())
        // Emptied first so rows left from earlier runs cannot change what getAllOrders returns.
        db.clearAll()
        val local = listOf(order("C1", 10.0), order("C2", 5.0), order("C3", 5.0))
        db.saveOrders(local)
        val values = ValueConfigs(ConfigMap(BuildConfigSource()))
        // The helper gets the same db instance, so the deletions it makes show up in
        // db.getAllOrders.
        val helper = OrderHelper(PerformanceHelper(values), values, db)

        val remote = listOf(order("C1", 12.0), order("C2", 5.0, "https://tickets.example/types"), order("C3", 5.0))
        val merged = helper.mergeOrders(local, remote)

        // C1 was charged differently and C2 now has its ticket types: both stored rows go.
        assertEquals(listOf("C1", "C2"), merged.map { it.confirmationNumber })
        // C3 is equal on both sides, so its stored row stays and it is left out of the merged
        // result.
        assertEquals(listOf("C3"), db.getAllOrders().map { it.confirmationNumber })

        // With nothing stored every remote order is kept and nothing is deleted.
        assertEquals(3, helper.mergeOrders(emptyList(), remote).size)
        // Deletion reaches only stored rows that a remote copy replaces, and there are none here,
        // so C3 is still stored.
        assertEquals(listOf("C3"), db.getAllOrders().map { it.confirmationNumber })
    }

    @Test
    fun aLinkNamesItsMovieByExtraPathOrQuery() {
        val extra = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brabelio.com/m_77/movieoverview"))
            .putExtra("movie_id", "9")
        // The movie_id extra wins over the m_77 path, giving id 9.
        assertEquals("9", IntentExtensionKt.getMovieFromIntent(extra)!!.id)

        val path = IntentExtensionKt.getMovieFromIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brabelio.com/m_77/movieoverview")))!!
        assertEquals("77", path.id)
        // The link carries no title, so the title is empty rather than null.
        assertEquals("", path.title)

        val query = IntentExtensionKt.getMovieFromIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brabelio.com/search?mid=5&title=Alpha")))!!
        // On a search link the mid parameter gives the id and the title parameter gives the title.
        assertEquals("5", query.id)
        assertEquals("Alpha", query.title)

        // A foreign host's first path segment is the id.
        assertEquals("abc", IntentExtensionKt.getMovieFromIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/abc")))!!.id)
        // A search link on the app's own host with no mid yields null instead of a movie.
        assertNull(IntentExtensionKt.getMovieFromIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brabelio.com/search"))))
    }

    @Test
    fun aReviewLinksOpAsksForTheReviewUnlessWritereviewSaysOtherwise() {
        val link = "https://www.brabelio.com/m_77/movieoverview?op=moviereview"
        assertTrue(IntentExtensionKt.getReviewInfoBundle(Intent(Intent.ACTION_VIEW, Uri.parse(link))).getBoolean("DESTINATION_WRITE_REVIEW"))
        // op=moviereview alone sets the write-review flag, and adding writereview=false clears it.
        assertFalse(IntentExtensionKt.getReviewInfoBundle(Intent(Intent.ACTION_VIEW, Uri.parse("$link&writereview=false"))).getBoolean("DESTINATION_WRITE_REVIEW"))
    }

    @Test
    fun aPermissionGrantedSinceClearsOnlyItsRefusal() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = SharedPrefsManager(app)
        prefs.isFullDenyCam = true
        prefs.isFullDenyLoc = true

        AppStateHelper.syncPreferences(app, prefs)
        assertTrue(prefs.isFullDenyCam)
        // With no permission granted, both refusal flags stay set after a sync.
        assertTrue(prefs.isFullDenyLoc)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        AppStateHelper.syncPreferences(app, prefs)
        assertTrue(prefs.isFullDenyCam)
        // Granting only coarse location clears the location refusal while the camera refusal
        // stays, so each flag follows its own permission.
        assertFalse(prefs.isFullDenyLoc)
    }
}
