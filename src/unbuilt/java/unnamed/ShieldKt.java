/*
 * Builds the rounded shield icon as a 24 by 24 dp vector on the first request, caches it in a
 * static field and returns the cached instance afterwards. Its single closed path is close to
 * mirror-symmetric about x = 12.
 */
package unnamed;

@SourceDebugExtension({"SMAP\nShield.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Shield.kt\nandroidx/compose/material/icons/rounded/ShieldKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,49:1\n212#2,12:50\n233#2,18:63\n253#2:100\n174#3:62\n705#4,2:81\n717#4,2:83\n719#4,11:89\n72#5,4:85\n*S KotlinDebug\n*F\n+ 1 Shield.kt\nandroidx/compose/material/icons/rounded/ShieldKt\n*L\n29#1:50,12\n30#1:63,18\n30#1:100\n29#1:62\n30#1:81,2\n30#1:83,2\n30#1:89,11\n30#1:85,4\n*E\n"})
public final class ShieldKt {
    // Null until the first call to getShield.
    @Nullable
    public static ImageVector cachedShield;

    @NotNull
    public static final ImageVector getShield(@NotNull Icons.Rounded rounded) {
        ImageVector imageVector = cachedShield;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Rounded.Shield", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor solidColor = new SolidColor(Color.Companion.a(), null);
        int capValue = StrokeCap.Companion.a();
        int joinValue = StrokeJoin.Companion.a();
        PathBuilder pathBuilder = new PathBuilder();
        // Left half: from (11.3, 2.26) down-left to (5.3, 4.51), curving to (4, 6.39), down to (4,
        // 11.09), then curving to the tip at (11.43, 21.84).
        pathBuilder.moveTo(11.3f, 2.26f);
        pathBuilder.lineToRelative(-6.0f, 2.25f);
        pathBuilder.curveTo(4.52f, 4.81f, 4.0f, 5.55f, 4.0f, 6.39f);
        pathBuilder.verticalLineToRelative(4.7f);
        pathBuilder.curveToRelative(0.0f, 4.83f, 3.13f, 9.37f, 7.43f, 10.75f);
        // The rounded tip spans (11.43, 21.84) to (12.57, 21.84). The right half mirrors the left
        // through (20, 11.09), (20, 6.39), (18.7, 4.52) and (12.7, 2.27), then curves back to the
        // start.
        pathBuilder.curveToRelative(0.37f, 0.12f, 0.77f, 0.12f, 1.14f, 0.0f);
        pathBuilder.curveToRelative(4.3f, -1.38f, 7.43f, -5.91f, 7.43f, -10.75f);
        pathBuilder.verticalLineToRelative(-4.7f);
        pathBuilder.curveToRelative(0.0f, -0.83f, -0.52f, -1.58f, -1.3f, -1.87f);
        pathBuilder.lineToRelative(-6.0f, -2.25f);
        pathBuilder.curveTo(12.25f, 2.09f, 11.75f, 2.09f, 11.3f, 2.26f);
        pathBuilder.close();
        ImageVector build = ImageVector.Builder.d(builder, pathBuilder.getNodes(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, capValue, joinValue, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // Stored before returning, so later calls take the early branch.
        cachedShield = build;
        Intrinsics.checkNotNull(build);
        return build;
    }
}
