/*
 * Builds the "Filled.ModelTraining" ImageVector on the first call and stores it in a static field,
 * so later calls return that same instance. The shape comes from one PathBuilder holding four
 * closed subpaths; its nodes are passed with builder, a solid color and stroke cap and join values
 * to ImageVector.Builder.d, and that call's result is built.
 */
package unnamed;

@SourceDebugExtension({"SMAP\nModelTraining.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ModelTraining.kt\nandroidx/compose/material/icons/filled/ModelTrainingKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,72:1\n212#2,12:73\n233#2,18:86\n253#2:123\n174#3:85\n705#4,2:104\n717#4,2:106\n719#4,11:112\n72#5,4:108\n*S KotlinDebug\n*F\n+ 1 ModelTraining.kt\nandroidx/compose/material/icons/filled/ModelTrainingKt\n*L\n29#1:73,12\n30#1:86,18\n30#1:123\n29#1:85\n30#1:104,2\n30#1:106,2\n30#1:112,11\n30#1:108,4\n*E\n"})
public final class FilledModelTrainingKt {
    // Null until the first call finishes building; a later call returns this object instead of
    // rebuilding.
    @Nullable
    public static ImageVector cachedIcon;

    @NotNull
    public static final ImageVector getFilledModelTraining(@NotNull IconGroups.Filled filled) {
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        // Compose's ImageVector.Builder takes the name, then default width and height, here
        // Dp.g(24.0f) each, then a 24 by 24 viewport that the coordinates below are drawn in.
        ImageVector.Builder builder = new ImageVector.Builder("Filled.ModelTraining", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        SolidColor solidColor = new SolidColor(Color.Companion.a(), null);
        int strokeCap = StrokeCap.Companion.a();
        int strokeJoin = StrokeJoin.Companion.a();
        // All four subpaths share this builder; each close() ends one, and the calls after it
        // begin the next.
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.k(15.5f, 13.5f);
        pathBuilder.e(0.0f, 2.0f, -2.5f, 3.5f, -2.5f, 5.0f);
        pathBuilder.h(-2.0f);
        pathBuilder.e(0.0f, -1.5f, -2.5f, -3.0f, -2.5f, -5.0f);
        pathBuilder.e(0.0f, -1.93f, 1.57f, -3.5f, 3.5f, -3.5f);
        pathBuilder.h(0.0f);
        pathBuilder.d(13.93f, 10.0f, 15.5f, 11.57f, 15.5f, 13.5f);
        pathBuilder.close();
        pathBuilder.k(13.0f, 19.5f);
        pathBuilder.h(-2.0f);
        pathBuilder.s(21.0f);
        pathBuilder.h(2.0f);
        pathBuilder.s(19.5f);
        pathBuilder.close();
        pathBuilder.k(19.0f, 13.0f);
        pathBuilder.e(0.0f, 1.68f, -0.59f, 3.21f, -1.58f, 4.42f);
        pathBuilder.j(1.42f, 1.42f);
        pathBuilder.d(20.18f, 17.27f, 21.0f, 15.23f, 21.0f, 13.0f);
        pathBuilder.e(0.0f, -2.74f, -1.23f, -5.19f, -3.16f, -6.84f);
        pathBuilder.j(-1.42f, 1.42f);
        pathBuilder.d(17.99f, 8.86f, 19.0f, 10.82f, 19.0f, 13.0f);
        pathBuilder.close();
        pathBuilder.k(16.0f, 5.0f);
        pathBuilder.j(-4.0f, -4.0f);
        pathBuilder.t(3.0f);
        pathBuilder.e(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        pathBuilder.e(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
        pathBuilder.e(0.0f, 2.23f, 0.82f, 4.27f, 2.16f, 5.84f);
        pathBuilder.j(1.42f, -1.42f);
        pathBuilder.d(5.59f, 16.21f, 5.0f, 14.68f, 5.0f, 13.0f);
        pathBuilder.e(0.0f, -3.86f, 3.14f, -7.0f, 7.0f, -7.0f);
        pathBuilder.e(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        pathBuilder.t(3.0f);
        pathBuilder.i(16.0f, 5.0f);
        pathBuilder.close();
        // The nodes are read once, after the last close(), so every subpath built above is
        // included.
        ImageVector imageVectorBuild = ImageVector.Builder.d(builder, pathBuilder.getNodes(), VectorKt.getDefaultFillType(), "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // Storing before returning makes the null check at the top hit on later calls.
        cachedIcon = imageVectorBuild;
        Intrinsics.checkNotNull(imageVectorBuild);
        return imageVectorBuild;
    }
}
