/*
 * Builds a vector icon on first request and keeps it in the static _batterySaver field for later
 * calls. One filled path holds two closed subpaths: a tall outline with a tab on top, and a plus
 * shape inside it. Both are painted solid black, with butt caps and bevel joins.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugInfo("SMAP\nBatterySaver.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BatterySaver.kt\nandroidx/compose/material/icons/outlined/BatterySaverKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,65:1\n212#2,12:66\n233#2,18:79\n253#2:116\n174#3:78\n705#4,2:97\n717#4,2:99\n719#4,11:105\n72#5,4:101\n*S KotlinDebug\n*F\n+ 1 BatterySaver.kt\nandroidx/compose/material/icons/outlined/BatterySaverKt\n*L\n29#1:66,12\n30#1:79,18\n30#1:116\n29#1:78\n30#1:97,2\n30#1:99,2\n30#1:105,11\n30#1:101,4\n*E\n")
public final class OutlinedBatterySaverIconKt {
    /**
     * Null until the first build; after that, it holds the icon that the early return hands back.
     */
    @Nullable
    public static ImageVector _batterySaver;

    // Builds the icon on first use and caches it afterwards.
    @NonNull
    public static final ImageVector getBatterySaver(@NonNull IconGroups.OutlinedGroup outlinedGroup) {
        ImageVector imageVector = _batterySaver;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        // Every path point below lies between 2 and 22 on each axis, inside the 24 by 24 bounds
        // given here.
        ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Outlined.BatterySaver",
                DpKt.getDp(24.0f), DpKt.getDp(24.0f), 24.0f, 24.0f, 0L,
                0, false, 96, (Object) null);
        int fillType = BlendModeDefaults.defaultFillType();
        SolidColor solidColor = new SolidColor(Colors.Companion.getBlack(), null);
        int strokeCap = StrokeCap.Companion.getButt();
        int strokeJoin = StrokeJoin.Companion.getBevel();
        PathBuilder pathBuilder = new PathBuilder();
        // Outline traced from (16, 4): relative moves give (14, 4), absolute y 2 gives (14, 2),
        // then come (10, 2), (10, 4) and (8, 4). A corner curve reaches (7, 5), the side runs down
        // to (7, 21) and curves to (8, 22), then (16, 22), and a curve to (17, 21) leads up to
        // (17, 5) and back to the start.
        pathBuilder.moveTo(16.0f, 4.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineTo(2.0f);
        pathBuilder.horizontalLineToRelative(-4.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineTo(8.0f);
        pathBuilder.curveTo(7.45f, 4.0f, 7.0f, 4.45f, 7.0f, 5.0f);
        pathBuilder.verticalLineToRelative(16.0f);
        pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.horizontalLineToRelative(8.0f);
        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.verticalLineTo(5.0f);
        pathBuilder.curveTo(17.0f, 4.45f, 16.55f, 4.0f, 16.0f, 4.0f);
        pathBuilder.close();
        // Plus shape from (15, 14) through (13, 14), (13, 16), (11, 16), (11, 14), (9, 14), (9,
        // 12), (11, 12), (11, 10), (13, 10), (13, 12) and (15, 12), with two-unit arms around (12,
        // 13).
        pathBuilder.moveTo(15.0f, 14.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineTo(9.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineTo(14.0f);
        pathBuilder.close();
        ImageVector builtImageVector = ImageVector.Builder.addPathWithDefaults(imageVectorBuilder, pathBuilder.getNodes(),
                fillType, "", solidColor, 1.0f, null,
                1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // Stored before returning, so the next call takes the early return.
        _batterySaver = builtImageVector;
        Intrinsics.checkNotNull(builtImageVector);
        return builtImageVector;
    }
}
