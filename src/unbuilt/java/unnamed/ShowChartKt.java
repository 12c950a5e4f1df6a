/*
 * Builds a 24×24 filled chart icon on first use and caches it in a static field, returning the
 * cache afterwards. Its builder passes true as the boolean argument where the outlined and sharp
 * icons pass false. The icon is one closed path drawn as a zigzag band rising to the right.
 */
package unnamed;

@SourceDebugInfo("SMAP\nShowChart.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ShowChart.kt\nandroidx/compose/material/icons/automirrored/filled/ShowChartKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,46:1\n223#2:47\n216#2,3:48\n219#2,4:52\n233#2,18:56\n253#2:93\n174#3:51\n705#4,2:74\n717#4,2:76\n719#4,11:82\n72#5,4:78\n*S KotlinDebug\n*F\n+ 1 ShowChart.kt\nandroidx/compose/material/icons/automirrored/filled/ShowChartKt\n*L\n29#1:47\n29#1:48,3\n29#1:52,4\n30#1:56,18\n30#1:93\n29#1:51\n30#1:74,2\n30#1:76,2\n30#1:82,11\n30#1:78,4\n*E\n")
public final class ShowChartKt {
    @Nullable
    public static ImageVector showChart;

    @NotNull
    public static final ImageVector getShowChart(@NotNull IconGroups.AutoMirrored.AutoMirroredFilled autoMirroredFilled) {
        ImageVector cachedVector = showChart;
        if (cachedVector != null) {
            Intrinsics.checkNotNull(cachedVector);
            return cachedVector;
        }
        // The boolean argument is true here, the one setting that differs from the other icons'
        // builders.
        ImageVector.ImageVectorBuilder imageVectorBuilder = new ImageVector.ImageVectorBuilder("AutoMirrored.Filled.ShowChart", Dp.fromValue(24.0f), Dp.fromValue(24.0f), 24.0f, 24.0f, 0L, 0, true, 96, null);
        int defaultBlendMode = BlendModeDefaults.getDefault();
        SolidColor solidColor = new SolidColor(Colors.Black.value(), null);
        int strokeCap = StrokeCap.Butt.value();
        int strokeJoin = StrokeJoin.Miter.value();
        PathBuilder pathBuilder = new PathBuilder();
        // The upper edge runs (3.5,18.49), (9.5,12.48), (13.5,16.48), then up to (22,6.92).
        pathBuilder.moveTo(3.5f, 18.49f);
        pathBuilder.lineToRelative(6.0f, -6.01f);
        pathBuilder.lineToRelative(4.0f, 4.0f);
        // After the absolute move to (22,6.92), the lower edge comes back through (20.59,5.51),
        // (13.5,13.48) and (9.5,9.48).
        pathBuilder.lineTo(22.0f, 6.92f);
        pathBuilder.lineToRelative(-1.41f, -1.41f);
        pathBuilder.lineToRelative(-7.09f, 7.97f);
        pathBuilder.lineToRelative(-4.0f, -4.0f);
        // The path ends at (2,16.99), and close joins it to (3.5,18.49), giving the band about 1.5
        // units of width.
        pathBuilder.lineTo(2.0f, 16.99f);
        pathBuilder.close();
        // Adds the band with black fill and builds the vector.
        ImageVector imageVector = ImageVector.ImageVectorBuilder.addPathDefault(imageVectorBuilder, pathBuilder.getNodes(), defaultBlendMode, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        showChart = imageVector;
        Intrinsics.checkNotNull(imageVector);
        return imageVector;
    }
}
