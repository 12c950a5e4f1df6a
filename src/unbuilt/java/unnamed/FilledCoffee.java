/*
 * Builds a vector image named "Filled.Coffee" the first time get is called and stores it in the
 * static cachedIcon, so later calls return that same instance without rebuilding. The image is a
 * single path filled with solid black. Its points come from literal coordinates fed to a
 * PathBuilder, and the path is then passed to the ImageVector builder together with the fill,
 * color and stroke settings prepared just before it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nCoffee.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Coffee.kt\nandroidx/compose/material/icons/filled/CoffeeKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,67:1\n212#2,12:68\n233#2,18:81\n253#2:118\n174#3:80\n705#4,2:99\n717#4,2:101\n719#4,11:107\n72#5,4:103\n*S KotlinDebug\n*F\n+ 1 Coffee.kt\nandroidx/compose/material/icons/filled/CoffeeKt\n*L\n29#1:68,12\n30#1:81,18\n30#1:118\n29#1:80\n30#1:99,2\n30#1:101,2\n30#1:107,11\n30#1:103,4\n*E\n")
public final class FilledCoffee {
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
        // The two 24.0f floats are the viewport width and height, so all path coordinates below
        // lie in a 24 by 24 space.
        ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Filled.Coffee", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = BlendModeDefaults.c();
        SolidColor solidColor = new SolidColor(Colors.Black.a(), null);
        int strokeCap = StrokeCap.Butt.a();
        int strokeJoin = StrokeJoin.Miter.a();
        PathBuilder pathBuilder = new PathBuilder();
        // The path calls fall into four runs, each opened by pathBuilder.k and ended by
        // pathBuilder.c().
        pathBuilder.k(18.5f, 3.0f);
        pathBuilder.g(6.0f);
        pathBuilder.d(4.9f, 3.0f, 4.0f, 3.9f, 4.0f, 5.0f);
        pathBuilder.t(5.71f);
        pathBuilder.e(0.0f, 3.83f, 2.95f, 7.18f, 6.78f, 7.29f);
        pathBuilder.e(3.96f, 0.12f, 7.22f, -3.06f, 7.22f, -7.0f);
        pathBuilder.t(-1.0f);
        pathBuilder.h(0.5f);
        pathBuilder.e(1.93f, 0.0f, 3.5f, -1.57f, 3.5f, -3.5f);
        // Here 20.43 is 18.5 plus the 1.93 offset used on the line before.
        pathBuilder.o(20.43f, 3.0f, 18.5f, 3.0f);
        pathBuilder.c();
        pathBuilder.k(16.0f, 5.0f);
        pathBuilder.t(3.0f);
        pathBuilder.g(6.0f);
        pathBuilder.s(5.0f);
        pathBuilder.g(16.0f);
        pathBuilder.c();
        pathBuilder.k(18.5f, 8.0f);
        pathBuilder.g(18.0f);
        pathBuilder.s(5.0f);
        pathBuilder.h(0.5f);
        pathBuilder.d(19.33f, 5.0f, 20.0f, 5.67f, 20.0f, 6.5f);
        pathBuilder.o(19.33f, 8.0f, 18.5f, 8.0f);
        pathBuilder.c();
        pathBuilder.k(4.0f, 19.0f);
        pathBuilder.h(16.0f);
        pathBuilder.t(2.0f);
        pathBuilder.g(4.0f);
        pathBuilder.s(19.0f);
        pathBuilder.c();
        // The image is cached only after the whole build has finished, so an exception above
        // leaves cachedIcon null and the next call tries again.
        ImageVector icon = ImageVector.Builder.d(imageVectorBuilder, pathBuilder.f(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        cachedIcon = icon;
        Intrinsics.m(icon);
        return icon;
    }

}
