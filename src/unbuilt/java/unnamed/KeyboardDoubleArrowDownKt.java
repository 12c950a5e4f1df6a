/*
 * Builds a 24×24 outlined vector icon of two stacked down-pointing chevrons on first use and
 * caches it in a static field. Later calls return the cached vector without rebuilding. Both paths
 * share the same fill, stroke and blend settings. The second path repeats the first shape shifted
 * down.
 */
package unnamed;

@SourceDebugInfo("SMAP\nKeyboardDoubleArrowDown.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KeyboardDoubleArrowDown.kt\nandroidx/compose/material/icons/outlined/KeyboardDoubleArrowDownKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,53:1\n212#2,12:54\n233#2,18:67\n253#2:104\n233#2,18:105\n253#2:142\n174#3:66\n705#4,2:85\n717#4,2:87\n719#4,11:93\n705#4,2:123\n717#4,2:125\n719#4,11:131\n72#5,4:89\n72#5,4:127\n*S KotlinDebug\n*F\n+ 1 KeyboardDoubleArrowDown.kt\nandroidx/compose/material/icons/outlined/KeyboardDoubleArrowDownKt\n*L\n29#1:54,12\n30#1:67,18\n30#1:104\n39#1:105,18\n39#1:142\n29#1:66\n30#1:85,2\n30#1:87,2\n30#1:93,11\n39#1:123,2\n39#1:125,2\n39#1:131,11\n30#1:89,4\n39#1:127,4\n*E\n")
public final class KeyboardDoubleArrowDownKt {
    /**
     * Null until the first getter call; set once the vector is built.
     */
    @Nullable
    public static ImageVector keyboardDoubleArrowDown;

    @NotNull
    public static final ImageVector getKeyboardDoubleArrowDown(@NotNull IconGroups.OutlinedGroup outlinedGroup) {
        // The cache check comes first, so the paths below are built at most once while the field
        // stays set.
        ImageVector cachedVector = keyboardDoubleArrowDown;
        if (cachedVector != null) {
            Intrinsics.checkNotNull(cachedVector);
            return cachedVector;
        }
        ImageVector.ImageVectorBuilder imageVectorBuilder = new ImageVector.ImageVectorBuilder("Outlined.KeyboardDoubleArrowDown", Dp.fromValue(24.0f), Dp.fromValue(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        // Refers to the same builder object, so the path added through it and the one added later
        // land in one vector.
        ImageVector.ImageVectorBuilder imageVectorBuilder2 = imageVectorBuilder;
        int defaultBlendMode = BlendModeDefaults.getDefault();
        SolidColor solidColor = new SolidColor(Colors.Black.value(), null);
        int strokeCap = StrokeCap.Butt.value();
        int strokeJoin = StrokeJoin.Miter.value();
        PathBuilder pathBuilder = new PathBuilder();
        // The first chevron runs (18,6.41), (16.59,5), (12,9.58), (7.41,5), (6,6.41), then
        // (12,12.41), and closes back to the start. Its tip points down at x=12.
        pathBuilder.moveTo(18.0f, 6.41f);
        pathBuilder.lineToRelative(-1.41f, -1.41f);
        pathBuilder.lineToRelative(-4.59f, 4.58f);
        pathBuilder.lineToRelative(-4.59f, -4.58f);
        pathBuilder.lineToRelative(-1.41f, 1.41f);
        pathBuilder.lineToRelative(6.0f, 6.0f);
        pathBuilder.close();
        // Adds the first chevron with a solid black fill at full alpha and a butt cap and miter
        // join.
        ImageVector.ImageVectorBuilder.addPathDefault(imageVectorBuilder2, pathBuilder.getNodes(), defaultBlendMode, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int defaultBlendMode2 = BlendModeDefaults.getDefault();
        SolidColor solidColor2 = new SolidColor(Colors.Black.value(), null);
        int strokeCap2 = StrokeCap.Butt.value();
        int strokeJoin2 = StrokeJoin.Miter.value();
        PathBuilder pathBuilder2 = new PathBuilder();
        // The same relative steps from (18,13) trace (16.59,11.59), (12,16.17), (7.41,11.59),
        // (6,13) and (12,19). This is the first chevron moved down by 6.59.
        pathBuilder2.moveTo(18.0f, 13.0f);
        pathBuilder2.lineToRelative(-1.41f, -1.41f);
        pathBuilder2.lineToRelative(-4.59f, 4.58f);
        pathBuilder2.lineToRelative(-4.59f, -4.58f);
        pathBuilder2.lineToRelative(-1.41f, 1.41f);
        pathBuilder2.lineToRelative(6.0f, 6.0f);
        pathBuilder2.close();
        // Adds the second chevron to the same builder and builds the finished vector.
        ImageVector imageVector = ImageVector.ImageVectorBuilder.addPathDefault(imageVectorBuilder, pathBuilder2.getNodes(), defaultBlendMode2, "", solidColor2, 1.0f, null, 1.0f, 1.0f, strokeCap2, strokeJoin2, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // Stored before returning, so the next call takes the cached branch.
        keyboardDoubleArrowDown = imageVector;
        Intrinsics.checkNotNull(imageVector);
        return imageVector;
    }
}
