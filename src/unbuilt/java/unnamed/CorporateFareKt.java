/*
 * Builds the sharp "CorporateFare" icon as a 24×24 vector from one filled path, and keeps it in a
 * static field so that only the first call does the drawing work. The path has one outline of two
 * joined blocks and seven small rectangles drawn inside it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension({"SMAP\nCorporateFare.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CorporateFare.kt\nandroidx/compose/material/icons/sharp/CorporateFareKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,87:1\n212#2,12:88\n233#2,18:101\n253#2:138\n174#3:100\n705#4,2:119\n717#4,2:121\n719#4,11:127\n72#5,4:123\n*S KotlinDebug\n*F\n+ 1 CorporateFare.kt\nandroidx/compose/material/icons/sharp/CorporateFareKt\n*L\n29#1:88,12\n30#1:101,18\n30#1:138\n29#1:100\n30#1:119,2\n30#1:121,2\n30#1:127,11\n30#1:123,4\n*E\n"})
public final class CorporateFareKt {
    // Null until the first call to getCorporateFare, which fills it. Later calls return that same
    // instance.
    @Nullable
    public static ImageVector cachedIcon;

    @NonNull
    public static final ImageVector getCorporateFare(@NonNull Icons.Sharp sharp) {
        // Returns the cached vector at once once it exists, so the path below is built at most
        // once per cache fill.
        ImageVector cached = cachedIcon;
        if (cached != null) {
            Intrinsics.checkNotNull(cached);
            return cached;
        }
        // Both the size and the viewport are 24 units, so the path coordinates below map 1:1 to
        // dp.
        ImageVector.Builder builder = new ImageVector.Builder("Sharp.CorporateFare", DpKt.dp(24.0f), DpKt.dp(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int defaultBlendMode = BlendModeDefaults.defaultBlendMode();
        SolidColor solidColor = new SolidColor(Color.Companion.getBlack(), null);
        int strokeCap = StrokeCap.Companion.getButt();
        int strokeJoin = StrokeJoin.Companion.getMiter();
        PathBuilder materialPath = new PathBuilder();
        // Outline: up from (12,7) to (12,3), left to (2,3), down 18 to (2,21), right 20 to
        // (22,21), up to (22,7), then back. The result is a 10-wide tall block joined to a 10-wide
        // shorter block.
        materialPath.moveTo(12.0f, 7.0f);
        materialPath.verticalLineTo(3.0f);
        materialPath.horizontalLineTo(2.0f);
        materialPath.verticalLineToRelative(18.0f);
        materialPath.horizontalLineToRelative(20.0f);
        materialPath.verticalLineTo(7.0f);
        materialPath.horizontalLineTo(12.0f);
        materialPath.close();
        // Four 6×2 rectangles at x 4–10, with tops at y 17, 13, 9 and 5. Each is traced against
        // the outline's direction, so under a nonzero fill rule they appear as openings.
        materialPath.moveTo(10.0f, 19.0f);
        materialPath.horizontalLineTo(4.0f);
        materialPath.verticalLineToRelative(-2.0f);
        materialPath.horizontalLineToRelative(6.0f);
        materialPath.verticalLineTo(19.0f);
        materialPath.close();
        materialPath.moveTo(10.0f, 15.0f);
        materialPath.horizontalLineTo(4.0f);
        materialPath.verticalLineToRelative(-2.0f);
        materialPath.horizontalLineToRelative(6.0f);
        materialPath.verticalLineTo(15.0f);
        materialPath.close();
        materialPath.moveTo(10.0f, 11.0f);
        materialPath.horizontalLineTo(4.0f);
        materialPath.verticalLineTo(9.0f);
        materialPath.horizontalLineToRelative(6.0f);
        materialPath.verticalLineTo(11.0f);
        materialPath.close();
        materialPath.moveTo(10.0f, 7.0f);
        materialPath.horizontalLineTo(4.0f);
        materialPath.verticalLineTo(5.0f);
        materialPath.horizontalLineToRelative(6.0f);
        materialPath.verticalLineTo(7.0f);
        materialPath.close();
        // An 8×10 rectangle at x 12–20, y 9–19, traced like the small ones, so it is set off from
        // the right block in the same way.
        materialPath.moveTo(20.0f, 19.0f);
        materialPath.horizontalLineToRelative(-8.0f);
        materialPath.verticalLineTo(9.0f);
        materialPath.horizontalLineToRelative(8.0f);
        materialPath.verticalLineTo(19.0f);
        materialPath.close();
        // Two 4×2 rectangles at x 14–18 (y 11–13 and 15–17), traced in the outline's direction, so
        // under a nonzero fill they fill back inside the larger rectangle.
        materialPath.moveTo(18.0f, 11.0f);
        materialPath.horizontalLineToRelative(-4.0f);
        materialPath.verticalLineToRelative(2.0f);
        materialPath.horizontalLineToRelative(4.0f);
        materialPath.verticalLineTo(11.0f);
        materialPath.close();
        materialPath.moveTo(18.0f, 15.0f);
        materialPath.horizontalLineToRelative(-4.0f);
        materialPath.verticalLineToRelative(2.0f);
        materialPath.horizontalLineToRelative(4.0f);
        materialPath.verticalLineTo(15.0f);
        materialPath.close();
        // All subpaths go in as a single path filled with solid black at full alpha, with butt
        // caps and miter joins.
        ImageVector imageVector = ImageVector.Builder.addPath$default(builder, materialPath.getNodes(), defaultBlendMode, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        cachedIcon = imageVector;
        Intrinsics.checkNotNull(imageVector);
        return imageVector;
    }
}
