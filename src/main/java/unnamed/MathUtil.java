/*
 * Interpolates and bounds float values.
 */
package unnamed;

/** Small number helpers of the ticket overlay's animation. */
public final class MathUtil {
    private MathUtil() {
    }

    /** The value a fraction t of the way from start to end. */
    public static float lerp(float start, float end, float t) {
        // t is not clamped: lerp(10, 20, 0.25) gives 12.5, and t = 1.5 gives 25.
        return start + (end - start) * t;
    }

    /** The value kept within min and max. */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
