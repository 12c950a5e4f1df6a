/*
 * Builds a vector icon on first request and keeps it in the static _gite field, which later calls
 * return directly. One filled path holds three closed subpaths: a large outline and two smaller
 * shapes inside it. All are painted solid black, with butt caps and bevel joins.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugInfo("SMAP\nGite.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Gite.kt\nandroidx/compose/material/icons/rounded/GiteKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,69:1\n212#2,12:70\n233#2,18:83\n253#2:120\n174#3:82\n705#4,2:101\n717#4,2:103\n719#4,11:109\n72#5,4:105\n*S KotlinDebug\n*F\n+ 1 Gite.kt\nandroidx/compose/material/icons/rounded/GiteKt\n*L\n29#1:70,12\n30#1:83,18\n30#1:120\n29#1:82\n30#1:101,2\n30#1:103,2\n30#1:109,11\n30#1:105,4\n*E\n")
public final class RoundedGiteIconKt {
    @Nullable
    public static ImageVector _gite;

    // Builds the icon on first use and caches it afterwards.
    @NonNull
    public static final ImageVector getGite(@NonNull IconGroups.Rounded rounded) {
        ImageVector imageVector = _gite;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Rounded.Gite",
                DpKt.getDp(24.0f), DpKt.getDp(24.0f), 24.0f, 24.0f, 0L,
                0, false, 96, (Object) null);
        int fillType = BlendModeDefaults.defaultFillType();
        SolidColor solidColor = new SolidColor(Colors.Companion.getBlack(), null);
        int strokeCap = StrokeCap.Companion.getButt();
        int strokeJoin = StrokeJoin.Companion.getBevel();
        PathBuilder pathBuilder = new PathBuilder();
        // Outline traced from (21.41, 9.41): a diagonal to (18.58, 6.58), a curve to (17.17, 6),
        // left to (9, 6), up to (9, 5), and curves over (8, 4) to (7, 5). It then drops to (7, 6),
        // goes to (6.83, 6), and runs diagonally down to (2, 10.83). It descends to (2, 17),
        // curves to (4, 19), crosses to (20, 19), curves to (22, 17), and rises to (22, 10.83)
        // before curving back.
        pathBuilder.moveTo(21.41f, 9.41f);
        pathBuilder.lineToRelative(-2.83f, -2.83f);
        pathBuilder.curveTo(18.21f, 6.21f, 17.7f, 6.0f, 17.17f, 6.0f);
        pathBuilder.horizontalLineTo(9.0f);
        pathBuilder.verticalLineTo(5.0f);
        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        // The first control point is the previous curve's second one, (8.55, 4), reflected through
        // the current point (8, 4), which gives (7.45, 4); with (7, 4.45) as the second control
        // point, the curve ends at (7, 5).
        pathBuilder.reflectiveCurveTo(7.0f, 4.45f, 7.0f, 5.0f);
        pathBuilder.verticalLineToRelative(1.0f);
        pathBuilder.horizontalLineTo(6.83f);
        pathBuilder.curveTo(6.3f, 6.0f, 5.79f, 6.21f, 5.41f, 6.59f);
        pathBuilder.lineTo(2.59f, 9.41f);
        pathBuilder.curveTo(2.21f, 9.79f, 2.0f, 10.3f, 2.0f, 10.83f);
        pathBuilder.verticalLineTo(17.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(16.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.verticalLineToRelative(-6.17f);
        pathBuilder.curveTo(22.0f, 10.3f, 21.79f, 9.79f, 21.41f, 9.41f);
        pathBuilder.close();
        // A rectangle from x 4 to 14 and y 12 to 17.
        pathBuilder.moveTo(14.0f, 17.0f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.verticalLineToRelative(-5.0f);
        pathBuilder.horizontalLineToRelative(10.0f);
        pathBuilder.verticalLineTo(17.0f);
        pathBuilder.close();
        // A five-sided shape: (20, 17), (16, 17), (16, 10.83), peak (18, 8.83), (20, 10.83).
        pathBuilder.moveTo(20.0f, 17.0f);
        pathBuilder.horizontalLineToRelative(-4.0f);
        pathBuilder.verticalLineToRelative(-6.17f);
        pathBuilder.lineToRelative(2.0f, -2.0f);
        pathBuilder.lineToRelative(2.0f, 2.0f);
        pathBuilder.verticalLineTo(17.0f);
        pathBuilder.close();
        ImageVector builtImageVector = ImageVector.Builder.addPathWithDefaults(imageVectorBuilder, pathBuilder.getNodes(),
                fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f,
                strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // Stored before returning, so the next call takes the early return.
        _gite = builtImageVector;
        Intrinsics.checkNotNull(builtImageVector);
        return builtImageVector;
    }
}
