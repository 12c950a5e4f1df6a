/*
 * Builds a 24-by-24 ImageVector on the first call from one filled path made of four closed
 * subpaths, stores it in cachedIcon, and returns that same instance on every later call. The
 * subpaths are an L-shaped strip, a square frame with rounded corners, and a shape drawn inside
 * that frame.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Filter2Kt {
    /**
     * Null until the first call; after that it holds the built icon, which is handed back to every
     * caller.
     */
    public static ImageVector cachedIcon;

    public static final ImageVector getOutlinedFilter2(IconGroups.OutlinedGroup outlined) {
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        // The name is Outlined.Filter2; the icon is 24 dp square with a 24-by-24 viewport, so path
        // coordinates map one unit to one dp.
        ImageVector.Builder builder2 = new ImageVector.Builder("Outlined.Filter2", DpKt.getDp((float) 24.0f), DpKt.getDp((float) 24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = BlendModeDefaults.defaultFillType();
        SolidColor fill = new SolidColor(Colors.Black.value(), null);
        int strokeCap = StrokeCap.Companion.getButt();
        int strokeJoin = StrokeJoin.Companion.getMiter();
        PathBuilder pathBuilder = new PathBuilder();
        // The first subpath is a 2-unit-wide L: a strip along x 1 to 3 from y 5 down, then along y
        // 21 to 23 out to x 19, with a rounded lower-left corner.
        pathBuilder.moveTo(3.0f, 5.0f);
        pathBuilder.lineTo(1.0f, 5.0f);
        pathBuilder.verticalLineToRelative(16.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(16.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.lineTo(3.0f, 21.0f);
        pathBuilder.lineTo(3.0f, 5.0f);
        pathBuilder.close();
        // This is the outer edge of the square, x 5 to 23 and y 1 to 19, with rounded corners. The
        // next subpath traces the inner edge, x 7 to 21 and y 3 to 17, in the opposite direction,
        // so the fill leaves a frame 2 units wide.
        pathBuilder.moveTo(21.0f, 1.0f);
        pathBuilder.lineTo(7.0f, 1.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(14.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(14.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.lineTo(23.0f, 3.0f);
        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(21.0f, 17.0f);
        pathBuilder.lineTo(7.0f, 17.0f);
        pathBuilder.lineTo(7.0f, 3.0f);
        pathBuilder.horizontalLineToRelative(14.0f);
        pathBuilder.verticalLineToRelative(14.0f);
        pathBuilder.close();
        // This shape lies inside the frame, spanning x 11 to 17 and y 5 to 15, and is built from
        // straight runs and two rounded bends.
        pathBuilder.moveTo(17.0f, 13.0f);
        pathBuilder.horizontalLineToRelative(-4.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f);
        pathBuilder.lineTo(17.0f, 7.0f);
        pathBuilder.curveToRelative(0.0f, -1.11f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.horizontalLineToRelative(-4.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(4.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.89f, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(4.0f);
        pathBuilder.horizontalLineToRelative(6.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.close();
        // The mask makes the last three path arguments take their default values
        ImageVector imageVector2 = ImageVector.Builder.addPath$default(builder2, pathBuilder.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // Stored so that later calls return this same object without rebuilding the path.
        cachedIcon = imageVector2;
        Intrinsics.checkNotNull(imageVector2);
        return imageVector2;
    }
}
