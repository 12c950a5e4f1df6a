/*
 * Three separate checks under Robolectric. OfferIdResolver reads a configured offer through
 * AppValues; the restorePageState extension on ViewPager2 reads a saved page; and PermissionHelper
 * checks for location access, with grants changed through Robolectric's shadow of the application.
 */
package unnamed

import android.Manifest
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The screens' small rules: the featured Go Now offer comes from the configuration, a pager opens
 * again on its saved page only when it has that page, and either location grant counts.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenHelperRulesTest {
    /**
     * The Robolectric application, used both as a context and as the target of the permission
     * shadow.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun theGoNowOfferIsTheConfiguredOneTrimmedElseNone() {
        val configMap = ConfigMap(BuildConfigSource())
        // AppValues is given the same ConfigMap instance, so a later put is seen by resolve
        // without rebuilding anything.
        val values = AppValues(context, ValueConfigs(configMap), configMap)
        // With nothing configured, the answer is an empty string, not null.
        assertEquals("", OfferIdResolver.resolve(values))
        configMap.put(OfferIdResolver.GO_NOW_OFFER_ID_KEY, " offer-42 ")
        // Surrounding spaces are trimmed from the configured value.
        assertEquals("offer-42", OfferIdResolver.resolve(values))
    }

    @Test
    fun aPagerOpensOnItsSavedPageOnlyWhenItHasIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val pager = ViewPager2(activity)
        // Three pages, so the valid indices are 0 to 2.
        pager.adapter = object : FragmentStateAdapter(activity) {
            override fun getItemCount() = 3
            override fun createFragment(position: Int) = Fragment()
        }
        // The saved page is read from "tab_index"; 2 is the last page, so the pager moves there.
        pager.restorePageState(Bundle().apply { putInt("tab_index", 2) })
        assertEquals(2, pager.currentItem)
        // 7 is past the last page, so the pager stays on 2 rather than moving or failing.
        pager.restorePageState(Bundle().apply { putInt("tab_index", 7) })
        assertEquals(2, pager.currentItem)
        // With no saved state, the current page is left as it is.
        pager.restorePageState(null)
        assertEquals(2, pager.currentItem)
    }

    @Test
    fun eitherLocationGrantCountsAsGranted() {
        val app = shadowOf(context)
        // Nothing is granted at the start, so the check fails.
        assertFalse(PermissionHelper.isGranted(context))
        app.grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        assertTrue(PermissionHelper.isGranted(context))
        // Coarse access is denied first, so fine access alone must be enough.
        app.denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        app.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        assertTrue(PermissionHelper.isGranted(context))
    }
}
