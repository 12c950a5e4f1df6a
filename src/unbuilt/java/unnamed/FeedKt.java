/*
 * Builds the outlined feed icon as a 24 by 24 dp vector on the first request, stores it in a
 * static field and returns that cached instance on every later call. Five closed subpaths go into
 * one PathBuilder: a page outline with a cut top-right corner, an inner outline and three bars. A
 * second method carries only a deprecation notice that points to the AutoMirrored icon.
 */
package unnamed;

import kotlin.Deprecated;

@SourceDebugExtension({"SMAP\nFeed.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Feed.kt\nandroidx/compose/material/icons/outlined/FeedKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,79:1\n212#2,12:80\n233#2,18:93\n253#2:130\n174#3:92\n705#4,2:111\n717#4,2:113\n719#4,11:119\n72#5,4:115\n*S KotlinDebug\n*F\n+ 1 Feed.kt\nandroidx/compose/material/icons/outlined/FeedKt\n*L\n35#1:80,12\n36#1:93,18\n36#1:130\n35#1:92\n36#1:111,2\n36#1:113,2\n36#1:119,11\n36#1:115,4\n*E\n"})
public final class FeedKt {
    // Null until getFeed first builds the icon.
    @Nullable
    public static ImageVector cachedFeed;

    @NotNull
    public static final ImageVector getFeed(@NotNull Icons.Outlined outlinedGroup) {
        ImageVector imageVector = cachedFeed;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Feed", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor solidColor = new SolidColor(Color.Companion.a(), null);
        int capValue = StrokeCap.Companion.a();
        int joinValue = StrokeJoin.Companion.a();
        PathBuilder pathBuilder = new PathBuilder();
        // Outer page: from (16, 3) left to (5, 3), round the corner to (3, 5), down to (3, 19), to
        // (5, 21), right to (19, 21), to (21, 19) and up to (21, 8). A straight diagonal then runs
        // back to (16, 3) and cuts off that corner.
        pathBuilder.moveTo(16.0f, 3.0f);
        pathBuilder.horizontalLineTo(5.0f);
        pathBuilder.curveTo(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f);
        pathBuilder.verticalLineToRelative(14.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(14.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.verticalLineTo(8.0f);
        pathBuilder.lineTo(16.0f, 3.0f);
        pathBuilder.close();
        // Inner outline through (5, 19), (5, 5), (15, 5), (15, 9) and (19, 9). It runs the
        // opposite way round from the outer outline, which leaves a hole when the fill counts
        // winding.
        pathBuilder.moveTo(19.0f, 19.0f);
        pathBuilder.horizontalLineTo(5.0f);
        pathBuilder.verticalLineTo(5.0f);
        pathBuilder.horizontalLineToRelative(10.0f);
        pathBuilder.verticalLineToRelative(4.0f);
        pathBuilder.horizontalLineToRelative(4.0f);
        pathBuilder.verticalLineTo(19.0f);
        pathBuilder.close();
        // Bottom bar, 10 wide and 2 high, spanning x 7 to 17 and y 15 to 17.
        pathBuilder.moveTo(7.0f, 17.0f);
        pathBuilder.horizontalLineToRelative(10.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineTo(7.0f);
        pathBuilder.verticalLineTo(17.0f);
        pathBuilder.close();
        // Short top bar, 5 wide, spanning x 7 to 12 and y 7 to 9.
        pathBuilder.moveTo(12.0f, 7.0f);
        pathBuilder.horizontalLineTo(7.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(5.0f);
        pathBuilder.verticalLineTo(7.0f);
        pathBuilder.close();
        // Middle bar, the same size as the bottom one, spanning x 7 to 17 and y 11 to 13.
        pathBuilder.moveTo(7.0f, 13.0f);
        pathBuilder.horizontalLineToRelative(10.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineTo(7.0f);
        pathBuilder.verticalLineTo(13.0f);
        pathBuilder.close();
        ImageVector build = ImageVector.Builder.d(builder, pathBuilder.getNodes(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, capValue, joinValue, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // Cached here, so later calls skip the rebuild.
        cachedFeed = build;
        Intrinsics.checkNotNull(build);
        return build;
    }

    // Empty method that builds no icon; only its deprecation notice and replacement hint matter to
    // callers.
    @Deprecated(message = "Use the AutoMirrored version at Icons.AutoMirrored.Outlined.Feed", replaceWith = @ReplaceWith(expression = "Icons.AutoMirrored.Outlined.Feed", imports = {"androidx.compose.material.icons.automirrored.outlined.Feed"}))
    public static void getFeedLegacy(Icons.Outlined outlinedGroup) {
    }
}
