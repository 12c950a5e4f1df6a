/*
 * Builds a 24 by 24 dp filled vector icon from two closed path outlines and keeps it in a static
 * field. lightIcon returns the stored vector when one is present; otherwise it sets up a builder,
 * a solid black fill and the path commands, then builds, stores and returns the vector.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension({"SMAP\nLight.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Light.kt\nandroidx/compose/material/icons/sharp/LightKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,54:1\n212#2,12:55\n233#2,18:68\n253#2:105\n174#3:67\n705#4,2:86\n717#4,2:88\n719#4,11:94\n72#5,4:90\n*S KotlinDebug\n*F\n+ 1 Light.kt\nandroidx/compose/material/icons/sharp/LightKt\n*L\n29#1:55,12\n30#1:68,18\n30#1:105\n29#1:67\n30#1:86,2\n30#1:88,2\n30#1:94,11\n30#1:90,4\n*E\n"})
public final class SharpLightIconKt {
    // Built on the first call and returned on every later call, whatever the argument.
    @Nullable
    public static ImageVector cachedIcon;

    @NonNull
    public static final ImageVector lightIcon(@NonNull IconGroups.Sharp style) {
        ImageVector imageVector = cachedIcon;
        // The builder and path code below runs only while cachedIcon is null.
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        // 24 by 24 dp with a 24-unit viewport, so path coordinates map one to one onto dp.
        ImageVector.Builder builder = new ImageVector.Builder("Sharp.Light", DpKt.dp(24.0f), DpKt.dp(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int defaultFillType = VectorKt.getDefaultFillType();
        SolidColor solidColor = new SolidColor(Colors.Black.getValue(), null);
        int defaultLineCap = StrokeCap.Companion.getButt();
        int defaultLineJoin = StrokeJoin.Companion.getMiter();
        PathBuilder pathBuilder = new PathBuilder();
        // Two closed subpaths, drawn in the order given.
        pathBuilder.moveTo(13.0f, 6.06f);
        pathBuilder.verticalLineTo(3.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        // Absolute and relative steps mix here: from (13, 6.06) up to (13, 3), left 2 to (11, 3),
        // then down 3.06 to (11, 6.06).
        pathBuilder.verticalLineToRelative(3.06f);
        pathBuilder.curveTo(5.87f, 6.63f, 2.03f, 11.51f, 3.22f, 17.0f);
        pathBuilder.lineTo(8.0f, 17.0f);
        // Relative coordinates start from (8, 17), so this curve ends at (12, 21). The reflective
        // curve mirrors its last control point and ends at (16, 17), and the next line reaches
        // (20.78, 17) before the closing curve returns to (13, 6.06).
        pathBuilder.curveToRelative(0.0f, 2.21f, 1.79f, 4.0f, 4.0f, 4.0f);
        pathBuilder.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f);
        pathBuilder.lineToRelative(4.78f, 0.0f);
        pathBuilder.curveTo(21.97f, 11.51f, 18.13f, 6.63f, 13.0f, 6.06f);
        pathBuilder.close();
        // The second outline traces (12, 15) to (5, 15), curves up to (12, 8), mirrors down to
        // (19, 15), then returns to (12, 15).
        pathBuilder.moveTo(12.0f, 15.0f);
        pathBuilder.horizontalLineTo(5.0f);
        pathBuilder.curveToRelative(0.0f, -3.86f, 3.14f, -7.0f, 7.0f, -7.0f);
        pathBuilder.reflectiveCurveToRelative(7.0f, 3.14f, 7.0f, 7.0f);
        pathBuilder.horizontalLineTo(12.0f);
        pathBuilder.close();
        // Filled solid black at full alpha, with no stroke. Line cap and join are the defaults
        // chosen above.
        ImageVector build = ImageVector.Builder.addPath$default(builder, pathBuilder.build(), defaultFillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, defaultLineCap, defaultLineJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        cachedIcon = build;
        Intrinsics.checkNotNull(build);
        return build;
    }
}
