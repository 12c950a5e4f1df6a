/*
 * Builds a Rect from a packed offset and size, from two corners, or from a center and radius, and
 * interpolates between two rectangles edge by edge.
 */
package unnamed;

public final class RectKt {
    @NonNull
    @Stable
    public static final Rect Rect(long offset, long size) {
        // Right and bottom are the offset plus the width and height. Offset (2,3) with size 10 by
        // 4 gives left 2, top 3, right 12 and bottom 7.
        return new Rect(Offset.getX(offset), Offset.getY(offset), Offset.getX(offset) + Size.getWidth(size), Offset.getY(offset) + Size.getHeight(size));
    }

    @NonNull
    @Stable
    public static final Rect RectFromCorners(long topLeft, long bottomRight) {
        return new Rect(Offset.getX(topLeft), Offset.getY(topLeft), Offset.getX(bottomRight), Offset.getY(bottomRight));
    }

    @NonNull
    @Stable
    public static final Rect Rect(long center, float radius) {
        // Center (5,5) with radius 2 gives the square from (3,3) to (7,7).
        return new Rect(Offset.getX(center) - radius, Offset.getY(center) - radius, Offset.getX(center) + radius, Offset.getY(center) + radius);
    }

    @NonNull
    @Stable
    public static final Rect lerp(@NonNull Rect start, @NonNull Rect stop, float fraction) {
        // Each edge goes through FloatLerp.lerp on its own with the same fraction.
        return new Rect(FloatLerp.lerp(start.getLeft(), stop.getLeft(), fraction), FloatLerp.lerp(start.getTop(), stop.getTop(), fraction), FloatLerp.lerp(start.getRight(), stop.getRight(), fraction), FloatLerp.lerp(start.getBottom(), stop.getBottom(), fraction));
    }
}
