/*
 * Lazily builds and caches the outlined half-star icon: a five-pointed star whose left half is
 * solid and whose right half is only an outline. The first getStarHalf call traces the path,
 * stores the vector in the static field and returns it. Later calls return that instance.
 */
package unnamed;

@SourceDebugExtension("SMAP\nStarHalf.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StarHalf.kt\nandroidx/compose/material/icons/outlined/StarHalfKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,63:1\n212#2,12:64\n233#2,18:77\n253#2:114\n174#3:76\n705#4,2:95\n717#4,2:97\n719#4,11:103\n72#5,4:99\n*S KotlinDebug\n*F\n+ 1 StarHalf.kt\nandroidx/compose/material/icons/outlined/StarHalfKt\n*L\n35#1:64,12\n36#1:77,18\n36#1:114\n35#1:76\n36#1:95,2\n36#1:97,2\n36#1:103,11\n36#1:99,4\n*E\n")
public final class StarHalfKt {

    @Nullable
    public static ImageVector _starHalf;

    @Deprecated(message = "Use the AutoMirrored version at Icons.AutoMirrored.Outlined.StarHalf", replaceWith = @ReplaceWith(expression = "Icons.AutoMirrored.Outlined.StarHalf", imports = {"androidx.compose.material.icons.automirrored.outlined.StarHalf"}))
    public static void getStarHalfLegacy(IconGroups.OutlinedGroup outlinedGroup) {
    }

    @NotNull
    public static final ImageVector getStarHalf(@NotNull IconGroups.OutlinedGroup outlinedGroup) {
        ImageVector imageVector = _starHalf;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.StarHalf", Dp.constructorImpl(24.0f), Dp.constructorImpl(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor fill = new SolidColor(Color.Companion.getBlack(), null);
        int strokeCap = StrokeCap.Companion.getButt();
        int strokeJoin = StrokeJoin.Companion.getBevel();
        PathBuilder path = new PathBuilder();
        // Outer star with ten corners, starting at (22,9.24). The relative steps resolve to
        // (14.81,8.62), then after the left tip (2,9.24) to (7.46,13.97). The lower-right inner
        // corner is (18.18-1.63, 21-7.03) = (16.55,13.97).
        path.moveTo(22.0f, 9.24f);
        path.lineToRelative(-7.19f, -0.62f);
        path.lineTo(12.0f, 2.0f);
        path.lineTo(9.19f, 8.63f);
        path.lineTo(2.0f, 9.24f);
        path.lineToRelative(5.46f, 4.73f);
        path.lineTo(5.82f, 21.0f);
        path.lineTo(12.0f, 17.27f);
        path.lineTo(18.18f, 21.0f);
        path.lineToRelative(-1.63f, -7.03f);
        path.lineTo(22.0f, 9.24f);
        path.close();
        // Right half of a smaller star. It runs up the centre line x = 12 from 15.4 to 6.1, then
        // through (13.71,10.14), (18.09,10.52), (14.77,13.4) and (15.77,17.68). It winds opposite
        // to the outer star, so the default non-zero fill leaves it empty, which gives the hollow
        // right half.
        path.moveTo(12.0f, 15.4f);
        path.verticalLineTo(6.1f);
        path.lineToRelative(1.71f, 4.04f);
        path.lineToRelative(4.38f, 0.38f);
        path.lineToRelative(-3.32f, 2.88f);
        path.lineToRelative(1.0f, 4.28f);
        path.lineTo(12.0f, 15.4f);
        path.close();
        ImageVector built = ImageVector.Builder.addPath$default(builder, path.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        _starHalf = built;
        Intrinsics.checkNotNull(built);
        return built;
    }
}
