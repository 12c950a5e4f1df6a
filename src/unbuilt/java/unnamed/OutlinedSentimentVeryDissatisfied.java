/*
 * Builds a vector image named "Outlined.SentimentVeryDissatisfied" the first time get is called
 * and keeps it in the static cachedIcon, so later calls return that same instance without
 * rebuilding. The image is a single path filled with solid black. Its points come from literal
 * coordinates fed to a PathBuilder, and the path is then passed to the ImageVector builder with
 * the fill, color and stroke settings prepared beforehand.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nSentimentVeryDissatisfied.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SentimentVeryDissatisfied.kt\nandroidx/compose/material/icons/outlined/SentimentVeryDissatisfiedKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,80:1\n212#2,12:81\n233#2,18:94\n253#2:131\n174#3:93\n705#4,2:112\n717#4,2:114\n719#4,11:120\n72#5,4:116\n*S KotlinDebug\n*F\n+ 1 SentimentVeryDissatisfied.kt\nandroidx/compose/material/icons/outlined/SentimentVeryDissatisfiedKt\n*L\n29#1:81,12\n30#1:94,18\n30#1:131\n29#1:93\n30#1:112,2\n30#1:114,2\n30#1:120,11\n30#1:116,4\n*E\n")
public final class OutlinedSentimentVeryDissatisfied {

    /**
     * Null until the first successful get builds the image; because the field is static, every
     * caller shares one instance.
     */
    @Nullable
    public static ImageVector cachedIcon;

    @NonNull
    public static final ImageVector get(@NonNull IconGroups.OutlinedGroup outlinedGroup) {
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            Intrinsics.m(imageVector);
            return imageVector;
        }
        // The two 24.0f floats are the viewport width and height, so all coordinates below lie in
        // a 24 by 24 space.
        ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Outlined.SentimentVeryDissatisfied", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = BlendModeDefaults.c();
        SolidColor solidColor = new SolidColor(Colors.Black.a(), null);
        int strokeCap = StrokeCap.Butt.a();
        int strokeJoin = StrokeJoin.Miter.a();
        PathBuilder pathBuilder = new PathBuilder();
        // The path calls fall into five runs, each opened by pathBuilder.k and ended by
        // pathBuilder.c(). In this first run the x offsets -5.11, +10.22 and -5.11 sum to zero,
        // and 10.22 is exactly twice 5.11.
        pathBuilder.k(12.0f, 13.5f);
        pathBuilder.e(-2.33f, 0.0f, -4.31f, 1.46f, -5.11f, 3.5f);
        pathBuilder.h(10.22f);
        pathBuilder.e(-0.8f, -2.04f, -2.78f, -3.5f, -5.11f, -3.5f);
        pathBuilder.c();
        // Each absolute x value in this run has a partner in the last run that sums with it to 24:
        // 7.82 with 16.18, 9.94 with 14.06, and 11.0 with 13.0. So the two runs mirror each other
        // about x = 12, and both move in steps of 1.06.
        pathBuilder.k(7.82f, 12.0f);
        pathBuilder.j(1.06f, -1.06f);
        pathBuilder.i(9.94f, 12.0f);
        pathBuilder.i(11.0f, 10.94f);
        pathBuilder.i(9.94f, 9.88f);
        pathBuilder.i(11.0f, 8.82f);
        pathBuilder.i(9.94f, 7.76f);
        pathBuilder.i(8.88f, 8.82f);
        pathBuilder.i(7.82f, 7.76f);
        pathBuilder.i(6.76f, 8.82f);
        pathBuilder.j(1.06f, 1.06f);
        pathBuilder.j(-1.06f, 1.06f);
        pathBuilder.c();
        pathBuilder.k(11.99f, 2.0f);
        pathBuilder.d(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f);
        pathBuilder.p(4.47f, 10.0f, 9.99f, 10.0f);
        pathBuilder.o(22.0f, 17.53f, 22.0f, 12.0f);
        pathBuilder.o(17.52f, 2.0f, 11.99f, 2.0f);
        pathBuilder.c();
        pathBuilder.k(12.0f, 20.0f);
        pathBuilder.e(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
        pathBuilder.p(3.58f, -8.0f, 8.0f, -8.0f);
        pathBuilder.p(8.0f, 3.58f, 8.0f, 8.0f);
        pathBuilder.p(-3.58f, 8.0f, -8.0f, 8.0f);
        pathBuilder.c();
        pathBuilder.k(16.18f, 7.76f);
        pathBuilder.j(-1.06f, 1.06f);
        pathBuilder.j(-1.06f, -1.06f);
        pathBuilder.i(13.0f, 8.82f);
        pathBuilder.j(1.06f, 1.06f);
        pathBuilder.i(13.0f, 10.94f);
        pathBuilder.i(14.06f, 12.0f);
        pathBuilder.j(1.06f, -1.06f);
        pathBuilder.i(16.18f, 12.0f);
        pathBuilder.j(1.06f, -1.06f);
        pathBuilder.j(-1.06f, -1.06f);
        pathBuilder.j(1.06f, -1.06f);
        pathBuilder.c();
        // The image is cached only after the whole build has finished, so an exception above
        // leaves cachedIcon null and the next call tries again.
        ImageVector icon = ImageVector.Builder.d(imageVectorBuilder, pathBuilder.f(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        cachedIcon = icon;
        Intrinsics.m(icon);
        return icon;
    }

}
