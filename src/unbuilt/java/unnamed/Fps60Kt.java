/*
 * Builds an outlined 24 by 24 vector icon from three filled subpaths and caches it in a static
 * field. Only the first call builds it; later calls return the same ImageVector.
 */
package unnamed;

@SourceDebugExtension("SMAP\n_60fps.kt\nKotlin\n*S Kotlin\n*F\n+ 1 _60fps.kt\nandroidx/compose/material/icons/outlined/_60fpsKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,72:1\n212#2,12:73\n233#2,18:86\n253#2:123\n174#3:85\n705#4,2:104\n717#4,2:106\n719#4,11:112\n72#5,4:108\n*S KotlinDebug\n*F\n+ 1 _60fps.kt\nandroidx/compose/material/icons/outlined/_60fpsKt\n*L\n29#1:73,12\n30#1:86,18\n30#1:123\n29#1:85\n30#1:104,2\n30#1:106,2\n30#1:112,11\n30#1:108,4\n*E\n")
public final class Fps60Kt {
    @Nullable
    public static ImageVector cachedFps60;

    @NonNull
    public static final ImageVector createFps60(@NonNull Icons.Outlined group) {
        ImageVector cached = cachedFps60;
        if (cached != null) {
            return cached;
        }

        // A 24 dp default size over a 24 by 24 viewport makes one path unit equal one dp.
        // autoMirror is false, so the icon is not flipped in right-to-left layouts.
        ImageVector.Builder builder = new ImageVector.Builder("Outlined._60fps", Dp.constructorImpl(24f), Dp.constructorImpl(24f), 24f, 24f, 0L, 0, false, 96, null);
        PathBuilder pathBuilder = new PathBuilder();
        // Inner box from (19, 8) down to (19, 16), left to (15, 16) and back up, making it 4 wide
        // and 8 tall.
        pathBuilder.moveTo(19f, 8f);
        pathBuilder.verticalLineToRelative(8f);
        pathBuilder.horizontalLineToRelative(-4f);
        pathBuilder.verticalLineTo(8f);
        pathBuilder.horizontalLineTo(19f);
        // Outer box spanning x 12 to 22 and y 5 to 19, with corners of radius 3. It winds opposite
        // to the inner box, so the inner box is left as a hole.
        pathBuilder.moveTo(19f, 5f);
        pathBuilder.horizontalLineToRelative(-4f);
        pathBuilder.curveToRelative(-1.66f, 0f, -3f, 1.34f, -3f, 3f);
        pathBuilder.verticalLineToRelative(8f);
        pathBuilder.curveToRelative(0f, 1.66f, 1.34f, 3f, 3f, 3f);
        pathBuilder.horizontalLineToRelative(4f);
        pathBuilder.curveToRelative(1.66f, 0f, 3f, -1.34f, 3f, -3f);
        pathBuilder.verticalLineTo(8f);
        pathBuilder.curveTo(22f, 6.34f, 20.66f, 5f, 19f, 5f);
        pathBuilder.close();
        // Second outline spanning x 2 to 11 and y 5 to 19. It has a band at y 5 to 8 across the
        // top, a left strip at x 2 to 5, and a rounded block at y 10 to 19 reaching x 11.
        pathBuilder.moveTo(10f, 8f);
        pathBuilder.verticalLineTo(5f);
        pathBuilder.horizontalLineTo(5f);
        pathBuilder.curveTo(3.34f, 5f, 2f, 6.34f, 2f, 8f);
        pathBuilder.verticalLineToRelative(8f);
        pathBuilder.curveToRelative(0f, 1.66f, 1.34f, 3f, 3f, 3f);
        pathBuilder.horizontalLineToRelative(3f);
        pathBuilder.curveToRelative(1.66f, 0f, 3f, -1.34f, 3f, -3f);
        pathBuilder.verticalLineToRelative(-3f);
        pathBuilder.curveToRelative(0f, -1.66f, -1.34f, -3f, -3f, -3f);
        pathBuilder.horizontalLineTo(5f);
        pathBuilder.verticalLineTo(8f);
        pathBuilder.horizontalLineTo(10f);
        pathBuilder.close();
        // A 3 by 3 square at x 5 to 8 and y 13 to 16 inside that block, wound the other way so it
        // is cut out.
        pathBuilder.moveTo(8f, 13f);
        pathBuilder.verticalLineToRelative(3f);
        pathBuilder.horizontalLineTo(5f);
        pathBuilder.verticalLineToRelative(-3f);
        pathBuilder.horizontalLineTo(8f);
        pathBuilder.close();
        ImageVector build = ImageVector.Builder.addPath(builder, pathBuilder.build(), VectorKt.getDefaultFillType(), "", new SolidColor(Color.Companion.getBlack(), null), 1f, null, 1f, 1f, StrokeCap.Companion.getButt(), StrokeJoin.Companion.getMiter(), 1f, 0f, 0f, 0f, 14336, null).build();
        cachedFps60 = build;
        return build;
    }
}
