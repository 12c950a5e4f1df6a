/*
 * Lazily builds and caches the two-tone trending-down icon: a falling zig-zag line ending in an
 * arrowhead at the lower right. The first getTrendingDown call traces the closed outline, stores
 * the built vector in the static field and returns it. Later calls return that instance.
 */
package unnamed;

@SourceDebugExtension("SMAP\nTrendingDown.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TrendingDown.kt\nandroidx/compose/material/icons/twotone/TrendingDownKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,56:1\n212#2,12:57\n233#2,18:70\n253#2:107\n174#3:69\n705#4,2:88\n717#4,2:90\n719#4,11:96\n72#5,4:92\n*S KotlinDebug\n*F\n+ 1 TrendingDown.kt\nandroidx/compose/material/icons/twotone/TrendingDownKt\n*L\n35#1:57,12\n36#1:70,18\n36#1:107\n35#1:69\n36#1:88,2\n36#1:90,2\n36#1:96,11\n36#1:92,4\n*E\n")
public final class TrendingDownKt2 {

    @Nullable
    public static ImageVector _trendingDown;

    @Deprecated(message = "Use the AutoMirrored version at Icons.AutoMirrored.TwoTone.TrendingDown", replaceWith = @ReplaceWith(expression = "Icons.AutoMirrored.TwoTone.TrendingDown", imports = {"androidx.compose.material.icons.automirrored.twotone.TrendingDown"}))
    public static void getTrendingDownLegacy(IconGroups.TwoToneIconTheme twoToneIconTheme) {
    }

    @NotNull
    public static final ImageVector getTrendingDown(@NotNull IconGroups.TwoToneIconTheme twoToneIconTheme) {
        ImageVector imageVector = _trendingDown;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("TwoTone.TrendingDown", Dp.constructorImpl(24.0f), Dp.constructorImpl(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor fill = new SolidColor(Color.Companion.getBlack(), null);
        int strokeCap = StrokeCap.Companion.getButt();
        int strokeJoin = StrokeJoin.Companion.getBevel();
        PathBuilder path = new PathBuilder();
        // The outline starts at the arrow's left corner (16,18). Relative steps give
        // (18.29,15.71), (13.41,10.83) and (9.41,14.83) along the lower edge, then (2,7.41) and
        // (3.41,6) at the left end.
        path.moveTo(16.0f, 18.0f);
        path.lineToRelative(2.29f, -2.29f);
        path.lineToRelative(-4.88f, -4.88f);
        path.lineToRelative(-4.0f, 4.0f);
        path.lineTo(2.0f, 7.41f);
        // The step from (2,7.41) to (3.41,6) is (1.41,-1.41), so the zig-zag band is about 1.41 x
        // 1.41 = 2 units thick.
        path.lineTo(3.41f, 6.0f);
        // The upper edge heads back right through (9.41,12), (13.41,8), (19.71,14.29) and then
        // (22,12). The arrowhead squares off at (22,18) before closing back to (16,18).
        path.lineToRelative(6.0f, 6.0f);
        path.lineToRelative(4.0f, -4.0f);
        path.lineToRelative(6.3f, 6.29f);
        path.lineTo(22.0f, 12.0f);
        path.verticalLineToRelative(6.0f);
        path.horizontalLineToRelative(-6.0f);
        path.close();
        ImageVector built = ImageVector.Builder.addPath$default(builder, path.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        _trendingDown = built;
        Intrinsics.checkNotNull(built);
        return built;
    }
}
