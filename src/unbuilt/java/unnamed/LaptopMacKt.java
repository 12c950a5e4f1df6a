/*
 * Builds the rounded laptop icon as a Compose ImageVector once and caches it in the static field
 * icon, so later calls return the same instance. The vector has a 24 by 24 dp size and a 24 by 24
 * viewport, and its single path is filled with a black SolidColor. The path is made of three
 * closed subpaths, each started by a moveTo.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension({"SMAP\nLaptopMac.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LaptopMac.kt\nandroidx/compose/material/icons/rounded/LaptopMacKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,67:1\n212#2,12:68\n233#2,18:81\n253#2:118\n174#3:80\n705#4,2:99\n717#4,2:101\n719#4,11:107\n72#5,4:103\n*S KotlinDebug\n*F\n+ 1 LaptopMac.kt\nandroidx/compose/material/icons/rounded/LaptopMacKt\n*L\n29#1:68,12\n30#1:81,18\n30#1:118\n29#1:80\n30#1:99,2\n30#1:101,2\n30#1:107,11\n30#1:103,4\n*E\n"})
public final class LaptopMacKt {

    // Null until the first call to getLaptopMac. After that it holds the built vector.
    @Nullable
    public static ImageVector icon;

    @NonNull
    public static final ImageVector getLaptopMac(@NonNull IconGroups.Rounded rounded) {
        ImageVector imageVector = icon;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        // The width and height in dp match the viewport, so one path unit maps to one dp at the
        // default size.
        ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Rounded.LaptopMac", DpKt.toDp(24.0f), DpKt.toDp(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int defaultBlendMode = BlendModeDefaults.getDefaultBlendMode();
        SolidColor solidColor = new SolidColor(Colors.Black.getColor(), null);
        int strokeCap = StrokeCap.Butt.getValue();
        int strokeJoin = StrokeJoin.Miter.getValue();
        PathBuilder pathBuilder = new PathBuilder();
        // Relative commands are offsets from the current point. After moveTo(20, 18), the first
        // curve ends at (21.99, 16).
        pathBuilder.moveTo(20.0f, 18.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 1.99f, -0.9f, 1.99f, -2.0f);
        pathBuilder.lineTo(22.0f, 5.0f);
        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.lineTo(4.0f, 3.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(11.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.lineTo(0.0f, 18.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(20.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.horizontalLineToRelative(-4.0f);
        pathBuilder.close();
        // A new moveTo begins a second closed subpath inside the first outline.
        pathBuilder.moveTo(5.0f, 5.0f);
        pathBuilder.horizontalLineToRelative(14.0f);
        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.verticalLineToRelative(9.0f);
        pathBuilder.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        pathBuilder.lineTo(5.0f, 16.0f);
        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.lineTo(4.0f, 6.0f);
        pathBuilder.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.close();
        pathBuilder.moveTo(12.0f, 19.0f);
        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        // Each reflective curve mirrors the previous control point, so only its second control
        // point and end point are given.
        pathBuilder.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
        pathBuilder.close();
        ImageVector builtVector = ImageVector.Builder.addPath$default(imageVectorBuilder, pathBuilder.getNodes(), defaultBlendMode, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // The field is assigned only after build() finishes, so a cached value is always a
        // complete vector.
        icon = builtVector;
        Intrinsics.checkNotNull(builtVector);
        return builtVector;
    }
}
