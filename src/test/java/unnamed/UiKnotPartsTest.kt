/*
 * Groups separate Robolectric checks: RectUtils' crop, interpolation and texture mapping,
 * TheaterHelper's concessions rule and merge, Clock reading the AppSettings clock, ConfigLoader on
 * a screen without config, and three row bindings inflated under the app theme. The one shared
 * state is the AppSettings singleton's clock, which a test replaces and restoreClock resets after
 * every test.
 */
package unnamed

import android.graphics.Rect
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.brabelio.model.core.Amenity
import com.brabelio.model.core.Theater
import java.time.Clock as JavaClock
import java.time.LocalDateTime
import java.time.ZoneOffset
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Pieces of the screens that stand on their own: the VPR image crop and texture
 * arithmetic, the theater concessions rule, the app clock, the component config and the list row
 * bindings.
 */
@RunWith(RobolectricTestRunner::class)
class UiKnotPartsTest {

    /**
     * Read as each test's instance is made, before the test body can replace it, so restoreClock
     * puts back the clock in use beforehand.
     */
    private val savedClock = AppSettings.getInstance().clock

    @After
    fun restoreClock() {
        AppSettings.getInstance().clock = savedClock
    }

    @Test
    fun cropKeepsTheSurfaceShapeInsideTheImage() {
        // A wide image on a tall surface: the crop is as tall as the image, narrowed to the shape.
        val crop = RectUtils.fitInside(ImageSize(2000, 1000), ImageSize(500, 1000))
        // The crop keeps the surface's 1:2 width-to-height shape: the image's full 1000 height
        // gives a width of 500, which fits inside 2000.
        assertEquals(500, crop.width)
        assertEquals(1000, crop.height)
        // A tall image on a wide surface: the crop is as wide as the image.
        val wide = RectUtils.fitInside(ImageSize(1000, 3000), ImageSize(1000, 500))
        // Here the full 1000 width gives a height of 1000 × 500 / 1000 = 500, well under the
        // image's 3000.
        assertEquals(1000, wide.width)
        assertEquals(500, wide.height)
        // An empty surface leaves the image whole.
        val whole = RectUtils.fitInside(ImageSize(640, 480), ImageSize())
        assertEquals(640, whole.width)
    }

    @Test
    fun animationRectMovesBetweenStartAndEndAndMapsToTextureCorners() {
        val current = Rect()
        // At 0.5 each edge moves halfway: left 0 to 100 gives 50, top 0 to 50 gives 25, right 100
        // to 300 gives 200, bottom 100 to 250 gives 175; the result goes into the Rect passed in.
        RectUtils.lerp(Rect(0, 0, 100, 100), Rect(100, 50, 300, 250), current, 0.5f)
        assertEquals(Rect(50, 25, 200, 175), current)

        val tex = FloatArray(8)
        // The 100-wide crop starts 50 into a 200-wide texture, so u runs 50/200 = 0.25 to 150/200
        // = 0.75; it spans the full height, so v runs 0 to 1.
        RectUtils.mapTexCoords(tex, Rect(50, 0, 150, 100), Rect(0, 0, 200, 100))
        // Counterclockwise from the top-left: TL, BL, BR, TR.
        assertArrayEquals(floatArrayOf(0.25f, 0f, 0.25f, 1f, 0.75f, 1f, 0.75f, 0f), tex, 0.0001f)
    }

    @Test
    fun concessionsFollowTheConfiguredAmenityIds() {
        // Built from the build-time config alone, so the amenity ids that count as concessions are
        // the ones that config lists.
        val helper = TheaterHelper(ValueConfigs(ConfigMap(BuildConfigSource())), AppEnvironment())
        val withBar = Theater().apply { amenities = mutableListOf(Amenity(id = "33")) }
        val without = Theater().apply { amenities = mutableListOf(Amenity(id = "7")) }
        // With this config id "33" counts and "7" does not, and a null theater gives false rather
        // than an error.
        assertTrue(helper.supportsConcessions(withBar))
        assertFalse(helper.hasConcessions(without))
        assertFalse(helper.hasConcessions(null))

        val online = Theater()
        helper.merge(Theater(), online)
        assertTrue(online.isFavorite)
    }

    @Test
    fun clockReadsTheAppSettingsClock() {
        val fixed = LocalDateTime.of(2026, 12, 14, 18, 30)
        // The clock's zone is the offset the instant was made with, so the LocalDateTime read back
        // is the one set, with no shift.
        AppSettings.getInstance().clock = JavaClock.fixed(fixed.toInstant(ZoneOffset.UTC), ZoneOffset.UTC)
        assertEquals(fixed, Clock.instance().now())
        assertEquals(fixed.toLocalDate(), Clock.current().today())
        // The property and getInstance() give one identical object.
        assertSame(Clock.getInstance(), Clock.instance)
    }

    @Test
    fun screensWithoutComponentConfigGetNone() {
        val context = RuntimeEnvironment.getApplication()
        // No config exists under this screen name, and load answers null instead of failing.
        assertNull(ConfigLoader.getInstance().load(context, "go_now_activity"))
    }

    @Test
    fun rowBindingsFindTheirViews() {
        // Rows inflate in their list's activity, which wears the app theme.
        val themed = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.brabelio.R.style.Theme_Brabelio)
        val inflater = LayoutInflater.from(themed)
        val card = ItemMovieCardBinding.inflate(inflater)
        card.titleText.text = "Dune"
        assertEquals("Dune", card.titleText.text.toString())
        val row = ItemShowRowBinding.inflate(inflater)
        // detailsText sits directly under the row's root view.
        assertSame(row.root, row.detailsText.parent)
        val details = ItemMovieDetailsBinding.inflate(inflater)
        assertTrue(details.root.findViewById<android.view.View>(com.brabelio.R.id.details_title) != null)
    }
}
