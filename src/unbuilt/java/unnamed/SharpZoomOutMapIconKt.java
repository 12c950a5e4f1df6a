/*
 * Builds the sharp-style zoom-out-map icon, a 24 by 24 vector of four arrows that each point into
 * a corner, and keeps it in a static field. The first call to getZoomOutMap traces four closed
 * subpaths into one path builder, adds them as a single black-filled path and stores the result.
 * Later calls return that same stored instance.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugInfo("SMAP\nZoomOutMap.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZoomOutMap.kt\nandroidx/compose/material/icons/sharp/ZoomOutMapKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,73:1\n212#2,12:74\n233#2,18:87\n253#2:124\n174#3:86\n705#4,2:105\n717#4,2:107\n719#4,11:113\n72#5,4:109\n*S KotlinDebug\n*F\n+ 1 ZoomOutMap.kt\nandroidx/compose/material/icons/sharp/ZoomOutMapKt\n*L\n29#1:74,12\n30#1:87,18\n30#1:124\n29#1:86\n30#1:105,2\n30#1:107,2\n30#1:113,11\n30#1:109,4\n*E\n")
public final class SharpZoomOutMapIconKt {
    /**
     * Stays null until the first build finishes; after that it holds the value every call returns.
     */
    @Nullable
    public static ImageVector _zoomOutMap;

    // Builds the icon on first use and caches it afterwards.
    @NonNull
    public static final ImageVector getZoomOutMap(@NonNull IconGroups.Sharp sharp) {
        ImageVector imageVector = _zoomOutMap;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        // A 24 dp size over a 24-unit viewport: one path unit is one dp.
        ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Sharp.ZoomOutMap",
                DpKt.getDp(24.0f), DpKt.getDp(24.0f), 24.0f, 24.0f, 0L,
                0, false, 96, (Object) null);
        // Only the fill brush is set. The stroke brush passed below is null, so cap, join and the
        // 1.0 widths do not change what is drawn.
        int fillType = BlendModeDefaults.defaultFillType();
        SolidColor solidColor = new SolidColor(Colors.Companion.getBlack(), null);
        int strokeCap = StrokeCap.Companion.getButt();
        int strokeJoin = StrokeJoin.Companion.getBevel();
        PathBuilder pathBuilder = new PathBuilder();
        // Top-right arrow: the head is the triangle (15, 3), (21, 3), (21, 9), and the shaft runs
        // down-left to (14.41, 8.17) and (15.83, 9.59).
        pathBuilder.moveTo(15.0f, 3.0f);
        pathBuilder.lineToRelative(2.3f, 2.3f);
        pathBuilder.lineToRelative(-2.89f, 2.87f);
        // The step (1.42, 1.42) crosses the shaft at right angles, so the shaft is about 1.42 × √2
        // ≈ 2 units wide.
        pathBuilder.lineToRelative(1.42f, 1.42f);
        pathBuilder.lineTo(18.7f, 6.7f);
        pathBuilder.lineTo(21.0f, 9.0f);
        // Going from (21, 9) up to (21, 3) and then 6 units back to (15, 3) draws the head's two
        // 6-unit sides.
        pathBuilder.lineTo(21.0f, 3.0f);
        pathBuilder.horizontalLineToRelative(-6.0f);
        pathBuilder.close();
        // Top-left arrow, the mirror of the first across x = 12, for example (17.3, 5.3) becomes
        // (6.7, 5.3).
        pathBuilder.moveTo(3.0f, 9.0f);
        pathBuilder.lineToRelative(2.3f, -2.3f);
        pathBuilder.lineToRelative(2.87f, 2.89f);
        pathBuilder.lineToRelative(1.42f, -1.42f);
        pathBuilder.lineTo(6.7f, 5.3f);
        pathBuilder.lineTo(9.0f, 3.0f);
        pathBuilder.lineTo(3.0f, 3.0f);
        pathBuilder.verticalLineToRelative(6.0f);
        pathBuilder.close();
        // Bottom-left arrow, the mirror of the top-left one across y = 12.
        pathBuilder.moveTo(9.0f, 21.0f);
        pathBuilder.lineToRelative(-2.3f, -2.3f);
        pathBuilder.lineToRelative(2.89f, -2.87f);
        pathBuilder.lineToRelative(-1.42f, -1.42f);
        pathBuilder.lineTo(5.3f, 17.3f);
        pathBuilder.lineTo(3.0f, 15.0f);
        pathBuilder.verticalLineToRelative(6.0f);
        pathBuilder.horizontalLineToRelative(6.0f);
        pathBuilder.close();
        // Bottom-right arrow, completing the symmetry about (12, 12). Every subpath ends on its
        // start point, so close adds no segment.
        pathBuilder.moveTo(21.0f, 15.0f);
        pathBuilder.lineToRelative(-2.3f, 2.3f);
        pathBuilder.lineToRelative(-2.87f, -2.89f);
        pathBuilder.lineToRelative(-1.42f, 1.42f);
        // This arrow uses a relative step where the others use lineTo. It still lands on (17.3,
        // 18.7), the mirror of (6.7, 5.3) about (12, 12).
        pathBuilder.lineToRelative(2.89f, 2.87f);
        pathBuilder.lineTo(15.0f, 21.0f);
        pathBuilder.horizontalLineToRelative(6.0f);
        pathBuilder.verticalLineToRelative(-6.0f);
        pathBuilder.close();
        // The field is written only after build returns. If building throws, the field stays null
        // and the next call starts over.
        ImageVector builtImageVector = ImageVector.Builder.addPathWithDefaults(imageVectorBuilder, pathBuilder.getNodes(),
                fillType, "", solidColor, 1.0f, null,
                1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        _zoomOutMap = builtImageVector;
        Intrinsics.checkNotNull(builtImageVector);
        return builtImageVector;
    }
}
