/*
 * Builds a 24 by 24 vector icon from two separate outlines, once, and keeps it in a static field.
 * When _discount is set, getDiscountIcon returns it. Otherwise it records each outline in its own
 * PathBuilder and adds each to the same ImageVector.Builder as a separate filled path, both with a
 * black SolidColor brush and the default blend mode. It builds once after the second path, stores
 * the result in _discount and returns it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nDiscount.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Discount.kt\nandroidx/compose/material/icons/sharp/DiscountKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,59:1\n212#2,12:60\n233#2,18:73\n253#2:110\n233#2,18:111\n253#2:148\n174#3:72\n705#4,2:91\n717#4,2:93\n719#4,11:99\n705#4,2:129\n717#4,2:131\n719#4,11:137\n72#5,4:95\n72#5,4:133\n*S KotlinDebug\n*F\n+ 1 Discount.kt\nandroidx/compose/material/icons/sharp/DiscountKt\n*L\n29#1:60,12\n30#1:73,18\n30#1:110\n39#1:111,18\n39#1:148\n29#1:72\n30#1:91,2\n30#1:93,2\n30#1:99,11\n39#1:129,2\n39#1:131,2\n39#1:137,11\n30#1:95,4\n39#1:133,4\n*E\n")
public final class SharpDiscountKt {
    /**
     * Null until the first getDiscountIcon call builds the icon. While it is set, calls return
     * this instance without rebuilding.
     */
    @Nullable
    public static ImageVector _discount;

    @NonNull
    public static final ImageVector getDiscountIcon(@NonNull IconGroups.Sharp $this$lazy) {
        ImageVector imageVector = _discount;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        } else {
            // Named Sharp.Discount, with a 24 dp width and height over a 24 by 24 viewport, so
            // each path unit spans one dp.
            ImageVector.Builder builder = new ImageVector.Builder(
                    "Sharp.Discount",
                    DpKt.getDp(24.0f),
                    DpKt.getDp(24.0f),
                    24.0f,
                    24.0f,
                    0L,
                    0,
                    false,
                    96,
                    null);
            // $this$apply refers to the same builder object, so the first addPath lands in builder
            // even though its return value is dropped.
            ImageVector.Builder $this$apply = builder;
            int defaultTintColor = BlendModeDefaults.getDefaultBlendMode();
            SolidColor brush = new SolidColor(Colors.Black.getValue(), null);
            // defaultStrokeLineWidth holds the Butt stroke cap value and defaultStrokeLineCap
            // holds the Miter join value. They fill the cap and join positions of addPath, just as
            // strokeLineCap and strokeLineJoin do in the second call.
            int defaultStrokeLineWidth = StrokeCap.Butt.getValue();
            int defaultStrokeLineCap = StrokeJoin.Miter.getValue();
            PathBuilder pathBuilder = new PathBuilder();
            // The first outline is one closed subpath built from relative line steps, each offset
            // from the previous point: from (12.79, 21) the first step reaches (3, 11.21).
            pathBuilder.moveTo(12.79f, 21.0f);
            pathBuilder.lineToRelative(-9.79f, -9.79f);
            pathBuilder.lineToRelative(0.0f, 2.83f);
            pathBuilder.lineToRelative(9.79f, 9.79f);
            pathBuilder.lineToRelative(9.04f, -9.04f);
            pathBuilder.lineToRelative(-1.42f, -1.41f);
            pathBuilder.close();
            // This path is added first, so it comes before the second path in the finished icon.
            ImageVector.Builder.addPath$default(
                    $this$apply,
                    pathBuilder.getNodes(),
                    defaultTintColor,
                    "",
                    brush,
                    1.0f,
                    null,
                    1.0f,
                    1.0f,
                    defaultStrokeLineWidth,
                    defaultStrokeLineCap,
                    1.0f,
                    0.0f,
                    0.0f,
                    0.0f,
                    14336,
                    null);
            int tintColor = BlendModeDefaults.getDefaultBlendMode();
            SolidColor brush2 = new SolidColor(Colors.Black.getValue(), null);
            int strokeLineCap = StrokeCap.Butt.getValue();
            int strokeLineJoin = StrokeJoin.Miter.getValue();
            PathBuilder pathBuilder2 = new PathBuilder();
            // The second outline is a closed polygon in absolute coordinates, followed by a
            // separate closed subpath of curves that starts and ends at (7.25, 3).
            pathBuilder2.moveTo(3.0f, 9.04f);
            pathBuilder2.lineToRelative(9.79f, 9.79f);
            pathBuilder2.lineToRelative(9.04f, -9.04f);
            pathBuilder2.lineTo(12.04f, 0.0f);
            pathBuilder2.horizontalLineTo(3.0f);
            pathBuilder2.verticalLineTo(9.04f);
            pathBuilder2.close();
            pathBuilder2.moveTo(7.25f, 3.0f);
            pathBuilder2.curveTo(7.94f, 3.0f, 8.5f, 3.56f, 8.5f, 4.25f);
            // reflectiveCurveTo mirrors the previous curve's second control point about the
            // current point, so each segment continues smoothly from the last. Only the second
            // control point and the end point are given.
            pathBuilder2.reflectiveCurveTo(7.94f, 5.5f, 7.25f, 5.5f);
            pathBuilder2.reflectiveCurveTo(6.0f, 4.94f, 6.0f, 4.25f);
            pathBuilder2.reflectiveCurveTo(6.56f, 3.0f, 7.25f, 3.0f);
            pathBuilder2.close();
            // build() runs once, after both paths are in the builder, so the icon holds both in
            // the order they were added.
            ImageVector imageVector2 = ImageVector.Builder.addPath$default(
                    builder,
                    pathBuilder2.getNodes(),
                    tintColor,
                    "",
                    brush2,
                    1.0f,
                    null,
                    1.0f,
                    1.0f,
                    strokeLineCap,
                    strokeLineJoin,
                    1.0f,
                    0.0f,
                    0.0f,
                    0.0f,
                    14336,
                    null).build();
            // Storing before returning makes the next call take the cached branch.
            _discount = imageVector2;
            Intrinsics.checkNotNull(imageVector2);
            return imageVector2;
        }
    }
}
