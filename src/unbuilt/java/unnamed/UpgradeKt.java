/*
 * Builds a rounded-style icon of an upward arrow over a bar, as one filled path of two subpaths.
 * It caches the icon in a static field, so only the first call builds it and later calls get the
 * same ImageVector.
 */
package unnamed;

@SourceDebugExtension("SMAP\nUpgrade.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Upgrade.kt\nandroidx/compose/material/icons/rounded/UpgradeKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,61:1\n212#2,12:62\n233#2,18:75\n253#2:112\n174#3:74\n705#4,2:93\n717#4,2:95\n719#4,11:101\n72#5,4:97\n*S KotlinDebug\n*F\n+ 1 Upgrade.kt\nandroidx/compose/material/icons/rounded/UpgradeKt\n*L\n29#1:62,12\n30#1:75,18\n30#1:112\n29#1:74\n30#1:93,2\n30#1:95,2\n30#1:101,11\n30#1:97,4\n*E\n")
public final class UpgradeKt {
    @Nullable
    public static ImageVector cachedUpgrade;

    @NonNull
    public static final ImageVector createUpgrade(@NonNull Icons.Rounded group) {
        ImageVector cached = cachedUpgrade;
        if (cached != null) {
            return cached;
        }

        // A 24 dp size over a 24 by 24 viewport; autoMirror false keeps the icon unflipped in
        // right-to-left layouts.
        ImageVector.Builder builder = new ImageVector.Builder("Rounded.Upgrade", Dp.constructorImpl(24f), Dp.constructorImpl(24f), 24f, 24f, 0L, 0, false, 96, null);
        PathBuilder pathBuilder = new PathBuilder();
        // A bar from x 8 to 16 between y 18 and 20, with ends rounded by curves of radius 1. It
        // runs from (16, 19) to (15, 20), left to x 9, then round through (8, 19) to (9, 18).
        pathBuilder.moveTo(16f, 19f);
        pathBuilder.lineTo(16f, 19f);
        pathBuilder.curveToRelative(0f, 0.55f, -0.45f, 1f, -1f, 1f);
        pathBuilder.horizontalLineTo(9f);
        pathBuilder.curveToRelative(-0.55f, 0f, -1f, -0.45f, -1f, -1f);
        pathBuilder.verticalLineToRelative(0f);
        pathBuilder.curveToRelative(0f, -0.55f, 0.45f, -1f, 1f, -1f);
        pathBuilder.horizontalLineToRelative(6f);
        pathBuilder.curveTo(15.55f, 18f, 16f, 18.45f, 16f, 19f);
        pathBuilder.close();
        // The stem spans x 11 to 13 from y 7.99 down to a rounded foot at y 16. The head goes out
        // to (14.79, 7.99) and (15.14, 7.14), up to a rounded tip near y 4.17, then down the left
        // side to (8.86, 7.14).
        pathBuilder.moveTo(11f, 7.99f);
        pathBuilder.verticalLineTo(15f);
        pathBuilder.curveToRelative(0f, 0.55f, 0.45f, 1f, 1f, 1f);
        pathBuilder.horizontalLineToRelative(0f);
        pathBuilder.curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f);
        pathBuilder.verticalLineTo(7.99f);
        pathBuilder.horizontalLineToRelative(1.79f);
        pathBuilder.curveToRelative(0.45f, 0f, 0.67f, -0.54f, 0.35f, -0.85f);
        pathBuilder.lineToRelative(-2.79f, -2.78f);
        pathBuilder.curveToRelative(-0.2f, -0.19f, -0.51f, -0.19f, -0.71f, 0f);
        pathBuilder.lineTo(8.86f, 7.14f);
        pathBuilder.curveTo(8.54f, 7.45f, 8.76f, 7.99f, 9.21f, 7.99f);
        pathBuilder.horizontalLineTo(11f);
        pathBuilder.close();
        ImageVector build = ImageVector.Builder.addPath(builder, pathBuilder.build(), VectorKt.getDefaultFillType(), "", new SolidColor(Color.Companion.getBlack(), null), 1f, null, 1f, 1f, StrokeCap.Companion.getButt(), StrokeJoin.Companion.getMiter(), 1f, 0f, 0f, 0f, 14336, null).build();
        cachedUpgrade = build;
        return build;
    }
}
