/*
 * Builds CityCircle objects directly from JSON strings shaped like configuration entries. It
 * checks three things: whether an entry is valid, the distance in miles from the centre to a
 * point, and whether a point falls inside the radius. Each case differs only in its JSON text or
 * in the point tested.
 */
package com.brabelio.model.core

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A city circle as the configuration lists it: which entries count, and which places lie in it. */
@RunWith(RobolectricTestRunner::class)
class CityCircleTest {

    private fun circle(json: String) = CityCircle(JSONObject(json))

    @Test
    fun placesWithinTheRadiusLieInTheCircle() {
        val philly = circle("""{"id":"phl","name":"Philadelphia","latitude":40.0,"longitude":-75.0,"radius":25}""")

        // One degree of latitude is about 69 miles: 0.145 degrees north is about 10 miles away.
        val near = BrabelioLocation(40.145, -75.0)
        // 0.58 degrees north is about 40 miles (0.58 × 69), which is beyond the 25-mile radius.
        val far = BrabelioLocation(40.58, -75.0)

        assertTrue(philly.isValid())
        assertEquals(10.0, philly.distanceTo(near), 0.1)
        assertTrue(philly.contains(near))
        assertFalse(philly.contains(far))
        // The centre itself is inside, at distance zero.
        assertTrue(philly.contains(BrabelioLocation(40.0, -75.0)))
    }

    @Test
    fun entriesWithoutAnIdOrARadiusAreNotCircles() {
        assertFalse(circle("""{"name":"No id","latitude":40.0,"longitude":-75.0,"radius":25}""").isValid())
        // A radius of zero and a radius given as text both make the entry invalid, as a missing id
        // does above.
        assertFalse(circle("""{"id":"zero","latitude":40.0,"longitude":-75.0,"radius":0}""").isValid())
        assertFalse(circle("""{"id":"text","latitude":40.0,"longitude":-75.0,"radius":"wide"}""").isValid())
    }
}
