/*
 * Lazily builds one two-layer vector icon and hands out a shared instance of it. getTty first
 * checks the static cache field. On a miss it sets up a 24 by 24 builder, traces a translucent
 * path and then an opaque path, builds the vector, stores it in the field and returns it. The
 * cache field is the only state kept between calls, and the build code runs only on a call that
 * finds it null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Two-tone TTY icon, built on first use and kept in a static field.
 */
@SourceDebugExtension(value = "SMAP\nTty.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Tty.kt\nandroidx/compose/material/icons/twotone/TtyKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,147:1\n212#2,12:148\n233#2,18:161\n253#2:198\n233#2,18:199\n253#2:236\n174#3:160\n705#4,2:179\n717#4,2:181\n719#4,11:187\n705#4,2:217\n717#4,2:219\n719#4,11:225\n72#5,4:183\n72#5,4:221\n*S KotlinDebug\n*F\n+ 1 Tty.kt\nandroidx/compose/material/icons/twotone/TtyKt\n*L\n29#1:148,12\n30#1:161,18\n30#1:198\n44#1:199,18\n44#1:236\n29#1:160\n30#1:179,2\n30#1:181,2\n30#1:187,11\n44#1:217,2\n44#1:219,2\n44#1:225,11\n30#1:183,4\n44#1:221,4\n*E\n")
public final class TtyIconKt {
    /**
     * Holds null until the first build finishes. Because the field is public and not final, other
     * code can assign it, and getTty returns any non-null value found here as it is. If the field
     * is reset to null, the next call builds a new vector.
     */
    @Nullable
    public static ImageVector cachedTty;

    /**
     * The first call builds the vector; later calls return that same instance. The theme argument
     * is not read.
     */
    public static final @NonNull ImageVector getTty(@NonNull IconGroups.TwoToneIconTheme twoToneIconTheme) {
        // The field is read once into a local, so the null test and the return on the cached path
        // both use the same reference.
        ImageVector imageVector = cachedTty;
        // On a cache hit the method returns at once, and no builder, path or color lookup is
        // created.
        if (imageVector != null) {
            // This check cannot throw here, because the branch is entered only after the local has
            // been tested as non-null; it only marks the value as non-null for the return type.
            Intrinsics.checkNotNull(imageVector);
            // The caller gets the same object as earlier callers, so icons drawn from this getter
            // share one vector and do not each hold a copy.
            return imageVector;
        }
        // 24dp square with a 24 by 24 viewport, so path coordinates map one unit to one dp.
        ImageVector.Builder builder = new ImageVector.Builder("TwoTone.Tty", Dp.constructorImpl(24.0f), Dp.constructorImpl(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        // These four locals supply the fill type, color, stroke cap and stroke join arguments to
        // the first addPath call. The fill type comes from VectorKt's default rule and decides how
        // the overlapping subpaths in each layer are filled.
        int n = VectorKt.getDefaultFillType();
        // Both layers are filled with this same black. The two tones differ only through fill
        // alpha, 0.3 for the first layer and 1.0 for the second, so black drawn at 0.3 alpha shows
        // as the lighter tone.
        long black = Colors.Black.getColor();
        // Butt cap and miter join go into addPath's stroke arguments. Each addPath call here
        // passes a null stroke brush, so neither value changes what is drawn. They are filled in
        // because the call still expects values in those positions.
        int n2 = StrokeCap.Companion.getButt();
        // The miter join is used together with the miter limit of 1.0 passed later in the same
        // call. With no stroke drawn, that pair has no visible effect either.
        int n3 = StrokeJoin.Companion.getMiter();
        // The tinted layer, made of two small shapes near the handset ends, later filled at 0.3
        // alpha.
        PathBuilder pathBuilder = new PathBuilder();
        ((PathBuilder)pathBuilder).moveTo(4.13f, 5.0f);
        ((PathBuilder)pathBuilder).curveTo(4.3f, 6.37f, 4.66f, 7.71f, 5.18f, 8.99f);
        ((PathBuilder)pathBuilder).lineToRelative(1.65f, -1.65f);
        ((PathBuilder)pathBuilder).lineTo(6.36f, 5.0f);
        ((PathBuilder)pathBuilder).horizontalLineTo(4.13f);
        ((PathBuilder)pathBuilder).close();
        ((PathBuilder)pathBuilder).moveTo(15.66f, 16.17f);
        ((PathBuilder)pathBuilder).lineToRelative(-1.65f, 1.65f);
        ((PathBuilder)pathBuilder).curveToRelative(1.28f, 0.52f, 2.63f, 0.87f, 3.99f, 1.05f);
        ((PathBuilder)pathBuilder).verticalLineToRelative(-2.23f);
        ((PathBuilder)pathBuilder).lineTo(15.66f, 16.17f);
        ((PathBuilder)pathBuilder).close();
        // Fill alpha 0.3 makes this the light tone layer. It is added first, so the opaque layer
        // added later draws over it.
        ImageVector.Builder.addPath$default(builder, pathBuilder.getNodes(), n, "", new SolidColor(black, null), 0.3f, null, 0.3f, 1.0f, n2, n3, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        // The four values are fetched again for the second layer instead of reusing the first
        // ones. Because they come from the same getters, both layers end up with identical fill
        // rule, color, cap and join, and differ only in alpha and path data.
        n = VectorKt.getDefaultFillType();
        // Same black as the first layer, so the opaque outline and keys match the tinted shapes in
        // hue, and only the difference in alpha separates the two tones.
        black = Colors.Black.getColor();
        // Butt cap again for the second layer. Like the first layer, this layer passes a null
        // stroke brush, so the cap has no visible effect.
        n2 = StrokeCap.Companion.getButt();
        // Miter join for the second layer. It is passed along with the rest of the stroke settings
        // even though this layer is filled only.
        n3 = StrokeJoin.Companion.getMiter();
        // The opaque layer: handset outline, the tinted shapes traced again, then eleven 2 by 2
        // key squares. For example, moveTo(14, 4) then +2, +2, -2 covers x 14 to 16 and y 4 to 6.
        pathBuilder = new PathBuilder();
        ((PathBuilder)pathBuilder).moveTo(19.2f, 14.84f);
        ((PathBuilder)pathBuilder).lineToRelative(-3.67f, -0.73f);
        ((PathBuilder)pathBuilder).curveToRelative(-0.33f, -0.07f, -0.67f, 0.04f, -0.9f, 0.27f);
        ((PathBuilder)pathBuilder).lineTo(12.1f, 16.9f);
        ((PathBuilder)pathBuilder).curveToRelative(-2.5f, -1.43f, -4.57f, -3.5f, -6.0f, -6.0f);
        ((PathBuilder)pathBuilder).lineToRelative(2.52f, -2.52f);
        ((PathBuilder)pathBuilder).curveTo(8.86f, 8.14f, 8.96f, 7.8f, 8.9f, 7.48f);
        ((PathBuilder)pathBuilder).lineTo(8.16f, 3.8f);
        ((PathBuilder)pathBuilder).curveTo(8.07f, 3.34f, 7.66f, 3.0f, 7.18f, 3.0f);
        ((PathBuilder)pathBuilder).horizontalLineTo(3.03f);
        ((PathBuilder)pathBuilder).curveTo(2.47f, 3.0f, 2.0f, 3.47f, 2.03f, 4.03f);
        ((PathBuilder)pathBuilder).curveTo(2.2f, 6.92f, 3.05f, 9.63f, 4.43f, 12.0f);
        ((PathBuilder)pathBuilder).curveToRelative(1.58f, 2.73f, 3.85f, 4.99f, 6.57f, 6.57f);
        ((PathBuilder)pathBuilder).curveToRelative(2.37f, 1.37f, 5.08f, 2.23f, 7.97f, 2.4f);
        ((PathBuilder)pathBuilder).curveToRelative(0.56f, 0.03f, 1.03f, -0.44f, 1.03f, -1.0f);
        ((PathBuilder)pathBuilder).verticalLineToRelative(-4.15f);
        ((PathBuilder)pathBuilder).curveTo(20.0f, 15.34f, 19.66f, 14.93f, 19.2f, 14.84f);
        ((PathBuilder)pathBuilder).close();
        ((PathBuilder)pathBuilder).moveTo(4.13f, 5.0f);
        ((PathBuilder)pathBuilder).horizontalLineToRelative(2.23f);
        ((PathBuilder)pathBuilder).lineToRelative(0.47f, 2.34f);
        ((PathBuilder)pathBuilder).lineTo(5.18f, 8.99f);
        ((PathBuilder)pathBuilder).curveTo(4.66f, 7.71f, 4.3f, 6.37f, 4.13f, 5.0f);
        ((PathBuilder)pathBuilder).close();
        ((PathBuilder)pathBuilder).moveTo(18.0f, 18.87f);
        ((PathBuilder)pathBuilder).curveToRelative(-1.37f, -0.17f, -2.71f, -0.53f, -3.99f, -1.05f);
        ((PathBuilder)pathBuilder).lineToRelative(1.65f, -1.65f);
        ((PathBuilder)pathBuilder).lineTo(18.0f, 16.64f);
        ((PathBuilder)pathBuilder).verticalLineTo(18.87f);
        ((PathBuilder)pathBuilder).close();
        ((PathBuilder)pathBuilder).moveTo(14.0f, 4.0f);
        ((PathBuilder)pathBuilder).horizontalLineToRelative(2.0f);
        ((PathBuilder)pathBuilder).verticalLineToRelative(2.0f);
        ((PathBuilder)pathBuilder).horizontalLineToRelative(-2.0f);
        ((PathBuilder)pathBuilder).verticalLineTo(4.0f);
        ((PathBuilder)pathBuilder).close();
        ((PathBuilder)pathBuilder).moveTo(13.0f, 7.0f);
        ((PathBuilder)pathBuilder).horizontalLineToRelative(2.0f);
        ((PathBuilder)pathBuilder).verticalLineToRelative(2.0f);
        ((PathBuilder)pathBuilder).horizontalLineToRelative(-2.0f);
        ((PathBuilder)pathBuilder).verticalLineTo(7.0f);
        ((PathBuilder)pathBuilder).close();
        ((PathBuilder)pathBuilder).moveTo(11.0f, 4.0f);
        ((PathBuilder)pathBuilder).horizontalLineToRelative(2.0f);
        ((PathBuilder)pathBuilder).verticalLineToRelative(2.0f);
        ((PathBuilder)pathBuilder).horizontalLineToRelative(-2.0f);
        ((PathBuilder)pathBuilder).verticalLineTo(4.0f);
        ((PathBuilder)pathBuilder).close();
        ((PathBuilder)pathBuilder).moveTo(18.0f, 9.0f);
        ((PathBuilder)pathBuilder).horizontalLineToRelative(-2.0f);
        ((PathBuilder)pathBuilder).verticalLineTo(7.0f);
        ((PathBuilder)pathBuilder).horizontalLineToRelative(2.0f);
        ((PathBuilder)pathBuilder).verticalLineTo(9.0f);
        ((PathBuilder)pathBuilder).close();
        ((PathBuilder)pathBuilder).moveTo(19.0f, 6.0f);
        ((PathBuilder)pathBuilder).horizontalLineToRelative(-2.0f);
        ((PathBuilder)pathBuilder).verticalLineTo(4.0f);
        ((PathBuilder)pathBuilder).horizontalLineToRelative(2.0f);
        ((PathBuilder)pathBuilder).verticalLineTo(6.0f);
        ((PathBuilder)pathBuilder).close();
        ((PathBuilder)pathBuilder).moveTo(21.0f, 9.0f);
        ((PathBuilder)pathBuilder).horizontalLineToRelative(-2.0f);
        ((PathBuilder)pathBuilder).verticalLineTo(7.0f);
        ((PathBuilder)pathBuilder).horizontalLineToRelative(2.0f);
        ((PathBuilder)pathBuilder).verticalLineTo(9.0f);
        ((PathBuilder)pathBuilder).close();
        ((PathBuilder)pathBuilder).moveTo(22.0f, 6.0f);
        ((PathBuilder)pathBuilder).horizontalLineToRelative(-2.0f);
        ((PathBuilder)pathBuilder).verticalLineTo(4.0f);
        ((PathBuilder)pathBuilder).horizontalLineToRelative(2.0f);
        ((PathBuilder)pathBuilder).verticalLineTo(6.0f);
        ((PathBuilder)pathBuilder).close();
        ((PathBuilder)pathBuilder).moveTo(14.0f, 10.0f);
        ((PathBuilder)pathBuilder).horizontalLineToRelative(2.0f);
        ((PathBuilder)pathBuilder).verticalLineToRelative(2.0f);
        ((PathBuilder)pathBuilder).horizontalLineToRelative(-2.0f);
        ((PathBuilder)pathBuilder).verticalLineTo(10.0f);
        ((PathBuilder)pathBuilder).close();
        ((PathBuilder)pathBuilder).moveTo(11.0f, 10.0f);
        ((PathBuilder)pathBuilder).horizontalLineToRelative(2.0f);
        ((PathBuilder)pathBuilder).verticalLineToRelative(2.0f);
        ((PathBuilder)pathBuilder).horizontalLineToRelative(-2.0f);
        ((PathBuilder)pathBuilder).verticalLineTo(10.0f);
        ((PathBuilder)pathBuilder).close();
        ((PathBuilder)pathBuilder).moveTo(19.0f, 12.0f);
        ((PathBuilder)pathBuilder).horizontalLineToRelative(-2.0f);
        ((PathBuilder)pathBuilder).verticalLineToRelative(-2.0f);
        ((PathBuilder)pathBuilder).horizontalLineToRelative(2.0f);
        ((PathBuilder)pathBuilder).verticalLineTo(12.0f);
        ((PathBuilder)pathBuilder).close();
        ((PathBuilder)pathBuilder).moveTo(22.0f, 12.0f);
        ((PathBuilder)pathBuilder).horizontalLineToRelative(-2.0f);
        ((PathBuilder)pathBuilder).verticalLineToRelative(-2.0f);
        ((PathBuilder)pathBuilder).horizontalLineToRelative(2.0f);
        ((PathBuilder)pathBuilder).verticalLineTo(12.0f);
        ((PathBuilder)pathBuilder).close();
        // Full alpha, and added last so it paints over the tinted layer.
        builder = ImageVector.Builder.addPath$default(builder, pathBuilder.getNodes(), n, "", new SolidColor(black, null), 1.0f, null, 1.0f, 1.0f, n2, n3, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        // The builder now holds both layers in the order they were added. build() turns them into
        // the finished vector. A new builder is created on each cache miss, so a rebuild after the
        // field is reset starts from an empty builder.
        imageVector = builder.build();
        // Stored before returning, so every later call skips the build.
        cachedTty = imageVector;
        // This check cannot throw either, because the local was just assigned the result of
        // build(). It only satisfies the non-null return type.
        Intrinsics.checkNotNull(imageVector);
        // The same reference that was just written to the field is returned, so the first caller
        // and every later cache hit receive one identical object.
        return imageVector;
    }
}
