/*
 * Builds a vector image named "Filled.SmartToy" the first time get is called and keeps it in the
 * static cachedIcon, so later calls return that same instance without rebuilding. The image is a
 * single path filled with solid black. Its points come from literal coordinates fed to a
 * PathBuilder, and the path is then passed to the ImageVector builder with the fill, color and
 * stroke settings prepared beforehand.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nSmartToy.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SmartToy.kt\nandroidx/compose/material/icons/filled/SmartToyKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,74:1\n212#2,12:75\n233#2,18:88\n253#2:125\n174#3:87\n705#4,2:106\n717#4,2:108\n719#4,11:114\n72#5,4:110\n*S KotlinDebug\n*F\n+ 1 SmartToy.kt\nandroidx/compose/material/icons/filled/SmartToyKt\n*L\n29#1:75,12\n30#1:88,18\n30#1:125\n29#1:87\n30#1:106,2\n30#1:108,2\n30#1:114,11\n30#1:110,4\n*E\n")
public final class FilledSmartToy {

    /**
     * Null until the first successful get builds the image; because the field is static, every
     * caller shares one instance.
     */
    @Nullable
    public static ImageVector cachedIcon;

    @NonNull
    public static final ImageVector get(@NonNull IconGroups.Filled filled) {
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            Intrinsics.m(imageVector);
            return imageVector;
        }
        // The two 24.0f floats are the viewport width and height, so all coordinates below sit in
        // a 24 by 24 space whose horizontal midline is x = 12.
        ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Filled.SmartToy", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = BlendModeDefaults.c();
        SolidColor solidColor = new SolidColor(Colors.Black.a(), null);
        int strokeCap = StrokeCap.Butt.a();
        int strokeJoin = StrokeJoin.Miter.a();
        PathBuilder pathBuilder = new PathBuilder();
        // The path calls fall into four runs, each opened by pathBuilder.k and ended by
        // pathBuilder.c().
        pathBuilder.k(20.0f, 9.0f);
        pathBuilder.s(7.0f);
        pathBuilder.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.h(-3.0f);
        pathBuilder.e(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
        pathBuilder.o(9.0f, 3.34f, 9.0f, 5.0f);
        pathBuilder.g(6.0f);
        pathBuilder.d(4.9f, 5.0f, 4.0f, 5.9f, 4.0f, 7.0f);
        pathBuilder.t(2.0f);
        pathBuilder.e(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
        pathBuilder.e(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
        pathBuilder.t(4.0f);
        pathBuilder.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.h(12.0f);
        pathBuilder.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.t(-4.0f);
        pathBuilder.e(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
        pathBuilder.d(23.0f, 10.34f, 21.66f, 9.0f, 20.0f, 9.0f);
        pathBuilder.c();
        // The absolute x values in this run (7.5, 8.17, 9.0, 9.83) center on 9.0. The last run's
        // values (14.17, 15.0, 15.83) center on 15.0, and the two centers sit three units either
        // side of 12.
        pathBuilder.k(7.5f, 11.5f);
        pathBuilder.d(7.5f, 10.67f, 8.17f, 10.0f, 9.0f, 10.0f);
        pathBuilder.p(1.5f, 0.67f, 1.5f, 1.5f);
        pathBuilder.o(9.83f, 13.0f, 9.0f, 13.0f);
        pathBuilder.o(7.5f, 12.33f, 7.5f, 11.5f);
        pathBuilder.c();
        // The x values 16.0 and 8.0 used in this run lie four units either side of the midline at
        // 12.
        pathBuilder.k(16.0f, 17.0f);
        pathBuilder.g(8.0f);
        pathBuilder.t(-2.0f);
        pathBuilder.h(8.0f);
        pathBuilder.s(17.0f);
        pathBuilder.c();
        pathBuilder.k(15.0f, 13.0f);
        pathBuilder.e(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
        pathBuilder.o(14.17f, 10.0f, 15.0f, 10.0f);
        pathBuilder.p(1.5f, 0.67f, 1.5f, 1.5f);
        pathBuilder.o(15.83f, 13.0f, 15.0f, 13.0f);
        pathBuilder.c();
        // The image is cached only after the whole build has finished, so an exception above
        // leaves cachedIcon null and the next call tries again.
        ImageVector icon = ImageVector.Builder.d(imageVectorBuilder, pathBuilder.f(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        cachedIcon = icon;
        Intrinsics.m(icon);
        return icon;
    }

}
