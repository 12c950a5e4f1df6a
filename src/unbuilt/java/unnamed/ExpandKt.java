/*
 * Builds the sharp "Expand" icon as a 24×24 vector path and keeps it in a static field, so later
 * calls reuse it. The path is two horizontal bars with a vertical double-headed arrow between
 * them.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension({"SMAP\nExpand.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Expand.kt\nandroidx/compose/material/icons/sharp/ExpandKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,61:1\n212#2,12:62\n233#2,18:75\n253#2:112\n174#3:74\n705#4,2:93\n717#4,2:95\n719#4,11:101\n72#5,4:97\n*S KotlinDebug\n*F\n+ 1 Expand.kt\nandroidx/compose/material/icons/sharp/ExpandKt\n*L\n29#1:62,12\n30#1:75,18\n30#1:112\n29#1:74\n30#1:93,2\n30#1:95,2\n30#1:101,11\n30#1:97,4\n*E\n"})
public final class ExpandKt {
    // Null until getExpand first runs; after that it holds the vector every later call returns.
    @Nullable
    public static ImageVector cachedIcon;

    @NonNull
    public static final ImageVector getExpand(@NonNull Icons.Sharp sharp) {
        // Skips all path building once a vector has been cached.
        ImageVector cached = cachedIcon;
        if (cached != null) {
            Intrinsics.checkNotNull(cached);
            return cached;
        }
        // The viewport matches the 24dp size, so the coordinates below are in dp.
        ImageVector.Builder builder = new ImageVector.Builder("Sharp.Expand", DpKt.dp(24.0f), DpKt.dp(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int defaultBlendMode = BlendModeDefaults.defaultBlendMode();
        SolidColor solidColor = new SolidColor(Color.Companion.getBlack(), null);
        int strokeCap = StrokeCap.Companion.getButt();
        int strokeJoin = StrokeJoin.Companion.getMiter();
        PathBuilder materialPath = new PathBuilder();
        // Bottom bar: 16×2, spanning x 4–20 and y 20–22.
        materialPath.moveTo(4.0f, 20.0f);
        materialPath.horizontalLineToRelative(16.0f);
        materialPath.verticalLineToRelative(2.0f);
        materialPath.horizontalLineTo(4.0f);
        materialPath.verticalLineTo(20.0f);
        materialPath.close();
        // Top bar: the same 16×2 shape, at y 2–4.
        materialPath.moveTo(4.0f, 2.0f);
        materialPath.horizontalLineToRelative(16.0f);
        materialPath.verticalLineToRelative(2.0f);
        materialPath.horizontalLineTo(4.0f);
        materialPath.verticalLineTo(2.0f);
        materialPath.close();
        // The arrow starts at (13,9) and goes right to (16,9), up to a tip at (12,5), and down to
        // (8,9). It then runs in to a 2-wide shaft at x 11–13 from y 9 to 15, out to (8,15), down
        // to a tip at (12,19), and up to (16,15), then back.
        materialPath.moveTo(13.0f, 9.0f);
        materialPath.horizontalLineToRelative(3.0f);
        materialPath.lineToRelative(-4.0f, -4.0f);
        materialPath.lineTo(8.0f, 9.0f);
        materialPath.horizontalLineToRelative(3.0f);
        materialPath.verticalLineToRelative(6.0f);
        materialPath.horizontalLineTo(8.0f);
        materialPath.lineToRelative(4.0f, 4.0f);
        materialPath.lineToRelative(4.0f, -4.0f);
        materialPath.horizontalLineToRelative(-3.0f);
        materialPath.verticalLineTo(9.0f);
        materialPath.close();
        // The three subpaths are added as one black-filled path with butt caps and miter joins,
        // then built.
        ImageVector imageVector = ImageVector.Builder.addPath$default(builder, materialPath.getNodes(), defaultBlendMode, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        cachedIcon = imageVector;
        Intrinsics.checkNotNull(imageVector);
        return imageVector;
    }
}
