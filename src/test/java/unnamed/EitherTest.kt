/*
 * Checks Either's two branches through chains of map, flatMap, onLeft and onRight. A Success value
 * flows through each transform, and only onRight sees the result. A Failure skips every transform
 * and hands the very same ErrorInfo instance to onLeft.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The push client's results: a Success maps on, a Failure keeps its error through map and flatMap. */
class EitherTest {

    @Test
    fun successMapsAndFlatMapsAndRunsOnlyTheRightBlock() {
        val start: Either<Int, ErrorInfo> = Success(20)
        // Traced: 20 maps to 21, and since 21 is over 20, flatMap yields a Success of n=21. A
        // value of 20 or less would have become a Failure with status 400.
        val mapped = start.map { it + 1 }.flatMap { v -> if (v > 20) Success<String, ErrorInfo>("n=$v") else Failure(ErrorInfo(400, "small")) }
        var right = ""
        var leftRan = false
        mapped.onLeft { leftRan = true }.onRight { right = it }
        assertEquals("n=21", right)
        assertTrue(!leftRan)
    }

    @Test
    fun failureKeepsItsErrorAndSkipsTheMappings() {
        val error = ErrorInfo(0, "URL cannot be null")
        val start: Either<Int, ErrorInfo> = Failure(error)
        var mappingRan = false
        val result = start.map { mappingRan = true; it * 2 }.flatMap { Success<Int, ErrorInfo>(it) }
        var seen: ErrorInfo? = null
        result.onRight { mappingRan = true }.onLeft { seen = it }
        assertTrue(!mappingRan)
        assertTrue(seen === error)
        assertEquals(0, seen!!.statusCode)
        assertTrue(result is Failure && result.error === error)
    }
}
