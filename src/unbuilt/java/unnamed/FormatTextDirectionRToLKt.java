/*
 * Builds one vector icon lazily and keeps it in a static field, so later calls return the same
 * ImageVector. When formatIcon is set, buildFormatIcon returns it. Otherwise it creates a builder
 * sized 24 by 24 dp with a 24 by 24 viewport and traces two closed subpaths. It then adds them as
 * one path filled with solid black, builds the vector, caches it and returns it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension({"SMAP\nFormatTextdirectionRToL.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FormatTextdirectionRToL.kt\nandroidx/compose/material/icons/automirrored/rounded/FormatTextdirectionRToLKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,68:1\n223#2:69\n216#2,3:70\n219#2,4:74\n233#2,18:78\n253#2:115\n174#3:73\n705#4,2:96\n717#4,2:98\n719#4,11:104\n72#5,4:100\n*S KotlinDebug\n*F\n+ 1 FormatTextdirectionRToL.kt\nandroidx/compose/material/icons/automirrored/rounded/FormatTextdirectionRToLKt\n*L\n29#1:69\n29#1:70,3\n29#1:74,4\n31#1:78,18\n31#1:115\n29#1:73\n31#1:96,2\n31#1:98,2\n31#1:104,11\n31#1:100,4\n*E\n"})
public final class FormatTextDirectionRToLKt {

    // Null until the first buildFormatIcon call, then holds the built icon. If it is set back to
    // null, the next call builds a fresh vector.
    @Nullable
    public static ImageVector formatIcon;

    // Builds the icon on first use and caches it afterwards.
    @NonNull
    public static final ImageVector buildFormatIcon(@NonNull Icons.AutoMirrored.Rounded rounded) {
        // The field is read once into a local, so the null test and the return use the same value.
        ImageVector cached = formatIcon;
        if (cached != null) {
            Intrinsics.checkNotNull(cached);
            return cached;
        }
        ImageVector.Builder builder = new ImageVector.Builder("AutoMirrored.Rounded.FormatTextdirectionRToL", DpUnit.of(24.0f), DpUnit.of(24.0f), 24.0f, 24.0f, 0L, 0, true, 96, null);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor solidColor = new SolidColor(Color.Companion.getBlack(), null);
        int strokeCap = StrokeCap.Companion.getButt();
        int strokeJoin = StrokeJoin.Companion.getBevel();
        PathBuilder pathBuilder = new PathBuilder();
        // First subpath, traced from (10,10): stems at x 10 to 12 and x 14 to 16 run from y 4 down
        // to about y 15 with rounded ends. A top bar spans y 2 to 4, and a curved lobe runs
        // leftward to about x 6 before closing back at the start.
        pathBuilder.moveTo(10.0f, 10.0f);
        pathBuilder.verticalLineToRelative(4.0f);
        pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.lineTo(12.0f, 4.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(10.0f);
        pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.lineTo(16.0f, 4.0f);
        pathBuilder.horizontalLineToRelative(1.0f);
        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.horizontalLineToRelative(-6.83f);
        pathBuilder.curveTo(8.08f, 2.0f, 6.22f, 3.53f, 6.02f, 5.61f);
        pathBuilder.curveTo(5.79f, 7.99f, 7.66f, 10.0f, 10.0f, 10.0f);
        pathBuilder.close();
        // Second subpath: a bar from x 8 to about x 20 between y 17 and 19, with a head whose tip
        // reaches x 4.36, so the shape points left.
        pathBuilder.moveTo(8.0f, 17.0f);
        pathBuilder.verticalLineToRelative(-1.79f);
        pathBuilder.curveToRelative(0.0f, -0.45f, -0.54f, -0.67f, -0.85f, -0.35f);
        pathBuilder.lineToRelative(-2.79f, 2.79f);
        pathBuilder.curveToRelative(-0.2f, 0.2f, -0.2f, 0.51f, 0.0f, 0.71f);
        pathBuilder.lineToRelative(2.79f, 2.79f);
        pathBuilder.curveToRelative(0.31f, 0.31f, 0.85f, 0.09f, 0.85f, -0.36f);
        pathBuilder.lineTo(8.0f, 19.0f);
        pathBuilder.horizontalLineToRelative(11.0f);
        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.lineTo(8.0f, 17.0f);
        pathBuilder.close();
        // Fill is the black SolidColor at alpha 1, and the stroke argument is null.
        ImageVector icon = ImageVector.Builder.addPath$default(builder, pathBuilder.getNodes(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // The icon is stored before returning, so every later call takes the cached branch.
        formatIcon = icon;
        Intrinsics.checkNotNull(icon);
        return icon;
    }
}
