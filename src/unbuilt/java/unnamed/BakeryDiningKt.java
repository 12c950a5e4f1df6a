/*
 * Builds the outlined bakery-dining vector icon the first time it is requested and keeps it in a
 * static field for later calls. On a cache miss, the getter sets up a 24dp builder and traces six
 * closed subpaths into one PathBuilder: an outer outline and five inner pieces. It adds them to
 * the builder as a single black filled path, stores the built vector and returns it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension({"SMAP\nBakeryDining.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BakeryDining.kt\nandroidx/compose/material/icons/outlined/BakeryDiningKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,95:1\n212#2,12:96\n233#2,18:109\n253#2:146\n174#3:108\n705#4,2:127\n717#4,2:129\n719#4,11:135\n72#5,4:131\n*S KotlinDebug\n*F\n+ 1 BakeryDining.kt\nandroidx/compose/material/icons/outlined/BakeryDiningKt\n*L\n29#1:96,12\n30#1:109,18\n30#1:146\n29#1:108\n30#1:127,2\n30#1:129,2\n30#1:135,11\n30#1:131,4\n*E\n"})
public final class BakeryDiningKt {
    // Null until the first call; after that every call returns this same instance.
    @Nullable
    public static ImageVector cachedIcon;

    // Returns the stored vector when one exists; otherwise it builds the icon, stores it and
    // returns it.
    @NonNull
    public static final ImageVector getBakeryDining(@NonNull Icons.Outlined outlined) {
        // The field is read once into a local, so the null check and the return use the same
        // value.
        ImageVector cached = cachedIcon;
        if (cached != null) {
            Intrinsics.checkNotNull(cached);
            return cached;
        }
        // 24dp size over a 24 by 24 viewport, so one path unit equals one dp and every coordinate
        // below falls between 0 and 24.
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.BakeryDining", DpKt.dp(24.0f), DpKt.dp(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        // This fill rule goes to addPath, and together with each subpath's winding it decides how
        // overlapping subpaths fill.
        int defaultFillType = VectorKt.getDefaultFillType();
        SolidColor solidColor = new SolidColor(Color.Companion.getBlack(), null);
        // The stroke brush passed to addPath is null, so this butt cap and the miter join below do
        // not show in the drawn icon.
        int strokeCap = StrokeCap.Companion.getButt();
        int strokeJoin = StrokeJoin.Companion.getMiter();
        // A single builder collects the nodes of all six subpaths in order, and its node list
        // becomes the one path added at the end.
        PathBuilder materialPath = new PathBuilder();
        // Outer outline. Absolute calls take viewport coordinates; Relative calls offset from the
        // current point.
        materialPath.moveTo(20.5f, 10.94f);
        // Starting at (20.5, 10.94), this curve ends 0.15 right and 0.39 up, at (20.65, 10.55).
        materialPath.curveToRelative(0.13f, -0.32f, 0.1f, -0.23f, 0.15f, -0.39f);
        materialPath.curveToRelative(0.3f, -1.21f, -0.34f, -2.47f, -1.5f, -2.93f);
        // The previous curve ended at (19.15, 7.62), so this line reaches (17.14, 6.82).
        materialPath.lineToRelative(-2.01f, -0.8f);
        materialPath.curveToRelative(-0.46f, -0.18f, -0.95f, -0.21f, -1.41f, -0.12f);
        materialPath.curveToRelative(-0.11f, -0.33f, -0.29f, -0.63f, -0.52f, -0.89f);
        // Absolute curve to (13.36, 5.0), the top edge of the outline.
        materialPath.curveTo(14.73f, 5.29f, 14.06f, 5.0f, 13.36f, 5.0f);
        // From x 13.36 this moves left to 10.65.
        materialPath.horizontalLineToRelative(-2.71f);
        materialPath.curveTo(9.94f, 5.0f, 9.27f, 5.29f, 8.8f, 5.81f);
        materialPath.curveTo(8.56f, 6.07f, 8.38f, 6.37f, 8.27f, 6.69f);
        materialPath.curveTo(7.81f, 6.6f, 7.32f, 6.63f, 6.86f, 6.81f);
        materialPath.lineToRelative(-2.01f, 0.8f);
        materialPath.curveToRelative(-1.16f, 0.46f, -1.8f, 1.72f, -1.5f, 2.93f);
        materialPath.lineToRelative(0.15f, 0.38f);
        // Absolute curve down to (1.0, 16.38), the leftmost point of the outline.
        materialPath.curveTo(1.1f, 15.55f, 1.0f, 15.55f, 1.0f, 16.38f);
        materialPath.curveToRelative(0.0f, 0.91f, 0.46f, 1.74f, 1.24f, 2.22f);
        materialPath.curveToRelative(1.42f, 0.88f, 2.49f, 0.14f, 4.0f, -0.61f);
        // Two relative curves lead from (1.0, 16.38) to (6.24, 17.99), so this bottom edge runs to
        // (17.77, 17.99).
        materialPath.horizontalLineToRelative(11.53f);
        materialPath.curveToRelative(1.52f, 0.76f, 1.86f, 1.01f, 2.63f, 1.01f);
        materialPath.curveToRelative(1.0f, 0.0f, 2.61f, -0.77f, 2.61f, -2.61f);
        // Ends at (20.5, 10.94), the outline's start point, so close adds no extra edge.
        materialPath.curveTo(23.0f, 15.54f, 22.88f, 15.51f, 20.5f, 10.94f);
        materialPath.close();
        // Each moveTo after a close starts a separate closed subpath; five follow.
        materialPath.moveTo(20.12f, 16.93f);
        // Small right-hand piece through (18.44, 16.09), (19.52, 13.39) and (20.93, 16.1), then
        // curving back to its start.
        materialPath.lineToRelative(-1.68f, -0.84f);
        materialPath.lineToRelative(1.08f, -2.7f);
        materialPath.lineToRelative(1.41f, 2.71f);
        materialPath.curveTo(21.21f, 16.63f, 20.64f, 17.19f, 20.12f, 16.93f);
        materialPath.close();
        materialPath.moveTo(15.09f, 15.99f);
        // From (15.09, 15.99) this reaches (15.71, 9.09).
        materialPath.lineToRelative(0.62f, -6.9f);
        materialPath.curveToRelative(0.03f, -0.33f, 0.37f, -0.54f, 0.68f, -0.42f);
        materialPath.lineToRelative(2.01f, 0.8f);
        materialPath.curveToRelative(0.22f, 0.09f, 0.34f, 0.31f, 0.31f, 0.54f);
        materialPath.lineToRelative(-2.4f, 5.98f);
        // Ends at (15.09, 15.99), the start point, so close adds no extra edge.
        materialPath.horizontalLineTo(15.09f);
        materialPath.close();
        materialPath.moveTo(7.68f, 15.99f);
        materialPath.lineToRelative(-2.4f, -5.98f);
        materialPath.curveTo(5.25f, 9.78f, 5.37f, 9.56f, 5.59f, 9.47f);
        materialPath.lineToRelative(2.01f, -0.8f);
        materialPath.curveToRelative(0.31f, -0.12f, 0.65f, 0.08f, 0.68f, 0.42f);
        materialPath.lineToRelative(0.62f, 6.9f);
        materialPath.horizontalLineTo(7.68f);
        materialPath.close();
        materialPath.moveTo(3.07f, 16.1f);
        materialPath.lineToRelative(1.41f, -2.72f);
        materialPath.lineToRelative(1.08f, 2.71f);
        materialPath.lineToRelative(-1.68f, 0.84f);
        materialPath.curveTo(3.36f, 17.19f, 2.79f, 16.63f, 3.07f, 16.1f);
        materialPath.close();
        // Center piece: it curves up to (10.65, 7.0), then crosses to (13.36, 7.0) and curves down
        // to (13.86, 7.54).
        materialPath.moveTo(10.15f, 7.54f);
        materialPath.curveToRelative(-0.03f, -0.31f, 0.23f, -0.54f, 0.5f, -0.54f);
        materialPath.horizontalLineToRelative(2.71f);
        materialPath.curveToRelative(0.27f, 0.0f, 0.53f, 0.23f, 0.5f, 0.54f);
        // Goes down to (13.09, 15.99), the same y at which both side pieces begin.
        materialPath.lineToRelative(-0.77f, 8.45f);
        // Bottom edge of the center piece, from x 13.09 back to 10.92.
        materialPath.horizontalLineToRelative(-2.17f);
        // Absolute return to the start point (10.15, 7.54) before closing.
        materialPath.lineTo(10.15f, 7.54f);
        materialPath.close();
        // One black filled path built from the nodes above, then the vector is finished.
        ImageVector imageVector = ImageVector.Builder.addPath$default(builder, materialPath.getNodes(), defaultFillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // Stored before returning so later calls skip rebuilding the path.
        cachedIcon = imageVector;
        Intrinsics.checkNotNull(imageVector);
        return imageVector;
    }
}
