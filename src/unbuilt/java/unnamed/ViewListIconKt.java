/*
 * Builds a vector icon of three rounded squares, each followed by a rounded bar, and keeps it in a
 * static field so later calls return the same object. The builder gets the size and viewport
 * first, then one black solid fill with butt caps and miter joins, then the path commands. addPath
 * attaches the path nodes with those paint settings, and build turns the builder into the finished
 * vector that is cached and returned.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.Objects;

/**
 * Builds the rounded view-list icon on first use and caches it for later calls.
 */
@SourceDebugExtension("SMAP\nViewList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ViewList.kt\nandroidx/compose/material/icons/automirrored/rounded/ViewListKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,97:1\n223#2:98\n216#2,3:99\n219#2,4:103\n233#2,18:107\n253#2:144\n174#3:102\n705#4,2:125\n717#4,2:127\n719#4,11:133\n72#5,4:129\n*S KotlinDebug\n*F\n+ 1 ViewList.kt\nandroidx/compose/material/icons/automirrored/rounded/ViewListKt\n*L\n29#1:98\n29#1:99,3\n29#1:103,4\n30#1:107,18\n30#1:144\n29#1:102\n30#1:125,2\n30#1:127,2\n30#1:133,11\n30#1:129,4\n*E\n")
public final class ViewListIconKt {
    /**
     * Cache for the built icon, null until the first build. It is public and not final, so setting
     * it back to null makes the next call rebuild, and setting it to another vector makes later
     * calls return that vector.
     */
    @Nullable
    public static ImageVector viewListIcon;

    /**
     * The group argument is not read; it only scopes the call.
     */
    @NonNull
    public static final ImageVector buildViewListIcon(@NonNull IconGroups.AutoMirrored.Rounded rounded) {
        // Reads the field once into a local, so the null check and the return see the same value.
        ImageVector imageVector = viewListIcon;
        if (imageVector != null) {
            Objects.requireNonNull(imageVector);
            return imageVector;
        }
        // 24 dp square on a 24 by 24 viewport, mirrored in right-to-left layouts. Mask 96 is 32
        // plus 64, so tint color and tint blend mode take their defaults.
        ImageVector.Builder builder = new ImageVector.Builder("AutoMirrored.Rounded.ViewList", Dp.constructorImpl(24.0f), Dp.constructorImpl(24.0f), 24.0f, 24.0f, 0L, 0, true, 96, null);
        // These paint values are passed to addPath together with the nodes. The stroke argument
        // there is null, so the cap and join settings take effect only if a stroke brush is added.
        int fillType = BlendModeDefaults.getDefaultFillType();
        SolidColor fill = new SolidColor(Colors.Black.getValue(), null);
        int strokeCap = StrokeCap.Butt.getValue();
        int strokeJoin = StrokeJoin.Miter.getValue();
        PathBuilder pathBuilder = new PathBuilder();
        // Three 4 by 4 squares at x 3 to 7, on rows y 10 to 14, 15 to 19 and 5 to 9. Corners have
        // a radius of 1, using control points 0.55 along the edge.
        pathBuilder.moveTo(4.0f, 14.0f);
        // Middle square, traced: the path starts at (4,14) and moves right 2 to (6,14), curves to
        // (7,13), goes up 2 to (7,11), curves to (6,10), goes left to (4,10), curves to (3,11),
        // goes down to (3,13) and curves back to (4,14).
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.curveTo(3.0f, 13.55f, 3.45f, 14.0f, 4.0f, 14.0f);
        pathBuilder.close();
        pathBuilder.moveTo(4.0f, 19.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.curveTo(3.0f, 18.55f, 3.45f, 19.0f, 4.0f, 19.0f);
        pathBuilder.close();
        // Top square, with the same shape as the others but written partly in absolute commands:
        // vertical line to 6 from y 8 is the same as a relative move of -2.
        pathBuilder.moveTo(4.0f, 9.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.verticalLineTo(6.0f);
        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.curveTo(3.45f, 5.0f, 3.0f, 5.45f, 3.0f, 6.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.curveTo(3.0f, 8.55f, 3.45f, 9.0f, 4.0f, 9.0f);
        pathBuilder.close();
        // Three bars from x 8 to 21 on the same rows as the squares, with the same corner radius
        // of 1.
        pathBuilder.moveTo(9.0f, 14.0f);
        // 11 units of straight edge plus a 1 unit corner on each side gives a bar from x 8 to 21,
        // 13 units wide.
        pathBuilder.horizontalLineToRelative(11.0f);
        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.horizontalLineTo(9.0f);
        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.curveTo(8.0f, 13.55f, 8.45f, 14.0f, 9.0f, 14.0f);
        pathBuilder.close();
        pathBuilder.moveTo(9.0f, 19.0f);
        pathBuilder.horizontalLineToRelative(11.0f);
        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.horizontalLineTo(9.0f);
        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.curveTo(8.0f, 18.55f, 8.45f, 19.0f, 9.0f, 19.0f);
        pathBuilder.close();
        // Top bar, starting at its left edge instead of the bottom. It goes down, right, up and
        // then left, so it still runs in the same rotational direction as every other shape.
        pathBuilder.moveTo(8.0f, 6.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.horizontalLineToRelative(11.0f);
        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.verticalLineTo(6.0f);
        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.horizontalLineTo(9.0f);
        pathBuilder.curveTo(8.45f, 5.0f, 8.0f, 5.45f, 8.0f, 6.0f);
        pathBuilder.close();
        // Mask 14336 is 2048 plus 4096 plus 8192, so the trim start, end and offset take their
        // defaults.
        ImageVector imageVectorF = ImageVector.Builder.addPath$default(builder, pathBuilder.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // The icon is stored before it is returned, so the next call takes the early return at the
        // top. requireNonNull throws only if build returned null.
        viewListIcon = imageVectorF;
        Objects.requireNonNull(imageVectorF);
        return imageVectorF;
    }
}
