/*
 * Builds a vector icon on first request and keeps it in the static _plusOne field for later calls.
 * One filled path holds two closed subpaths made only of straight lines, painted solid black with
 * butt caps and bevel joins.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugInfo("SMAP\nPlusOne.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PlusOne.kt\nandroidx/compose/material/icons/twotone/PlusOneKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,59:1\n212#2,12:60\n233#2,18:73\n253#2:110\n174#3:72\n705#4,2:91\n717#4,2:93\n719#4,11:99\n72#5,4:95\n*S KotlinDebug\n*F\n+ 1 PlusOne.kt\nandroidx/compose/material/icons/twotone/PlusOneKt\n*L\n29#1:60,12\n30#1:73,18\n30#1:110\n29#1:72\n30#1:91,2\n30#1:93,2\n30#1:99,11\n30#1:95,4\n*E\n")
public final class TwoTonePlusOneIconKt {
    @Nullable
    public static ImageVector _plusOne;

    // Builds the icon on first use and caches it afterwards.
    @NonNull
    public static final ImageVector getPlusOne(@NonNull IconGroups.TwoTone twoTone) {
        ImageVector imageVector = _plusOne;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("TwoTone.PlusOne",
                DpKt.getDp(24.0f), DpKt.getDp(24.0f), 24.0f, 24.0f, 0L,
                0, false, 96, (Object) null);
        int fillType = BlendModeDefaults.defaultFillType();
        SolidColor solidColor = new SolidColor(Colors.Companion.getBlack(), null);
        int strokeCap = StrokeCap.Companion.getButt();
        int strokeJoin = StrokeJoin.Companion.getBevel();
        PathBuilder pathBuilder = new PathBuilder();
        // Plus shape from (10, 8) through (8, 8), (8, 12), (4, 12), (4, 14), (8, 14), (8, 18),
        // (10, 18), (10, 14), (14, 14), (14, 12) and (10, 12), with two-unit arms around (9, 13).
        pathBuilder.moveTo(10.0f, 8.0f);
        pathBuilder.lineTo(8.0f, 8.0f);
        pathBuilder.verticalLineToRelative(4.0f);
        pathBuilder.lineTo(4.0f, 12.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(4.0f);
        pathBuilder.verticalLineToRelative(4.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(-4.0f);
        pathBuilder.horizontalLineToRelative(4.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(-4.0f);
        pathBuilder.lineTo(10.0f, 8.0f);
        pathBuilder.close();
        // From (14.5, 6.08) down to (14.5, 7.9), and relatively by (2.5, -0.5) to (17, 7.4). It
        // then goes down to (17, 18), across to (19, 18), and up to (19, 5). The last relative
        // step of (-4.5, 1.08) lands back on the start.
        pathBuilder.moveTo(14.5f, 6.08f);
        pathBuilder.lineTo(14.5f, 7.9f);
        pathBuilder.lineToRelative(2.5f, -0.5f);
        pathBuilder.lineTo(17.0f, 18.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.lineTo(19.0f, 5.0f);
        pathBuilder.lineToRelative(-4.5f, 1.08f);
        pathBuilder.close();
        ImageVector builtImageVector = ImageVector.Builder.addPathWithDefaults(imageVectorBuilder, pathBuilder.getNodes(),
                fillType, "", solidColor, 1.0f, null,
                1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // Stored before returning, so the next call takes the early return.
        _plusOne = builtImageVector;
        Intrinsics.checkNotNull(builtImageVector);
        return builtImageVector;
    }
}
