/*
 * Builds a filled-style 24 by 24 vector icon named "Filled.LibraryMusic" and caches it. Its path
 * has three sections, each ended by a c() call, and it is painted with a black SolidColor. The
 * first request builds and stores the icon in a static field, and later requests return that same
 * instance.
 */
package unnamed;

import androidx.annotation.NonNull;

@SourceDebugExtension("SMAP\nLibraryMusic.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LibraryMusic.kt\nandroidx/compose/material/icons/filled/LibraryMusicKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,67:1\n212#2,12:68\n233#2,18:81\n253#2:118\n174#3:80\n705#4,2:99\n717#4,2:101\n719#4,11:107\n72#5,4:103\n*S KotlinDebug\n*F\n+ 1 LibraryMusic.kt\nandroidx/compose/material/icons/filled/LibraryMusicKt\n*L\n29#1:68,12\n30#1:81,18\n30#1:118\n29#1:80\n30#1:99,2\n30#1:101,2\n30#1:107,11\n30#1:103,4\n*E\n")
public final class LibraryMusicFilledKt {
    /**
     * Shared cache for the built icon. It is null until the getter first runs, and resetting it to
     * null makes the next call rebuild the icon.
     */
    @NullableRef
    public static ImageVector icon;

    @NonNull
    public static final ImageVector getLibraryMusicFilled(@NonNull IconGroups.Filled filled) {
        // Trace: the first call reads null and builds the icon. Any later call reads the stored
        // vector and returns it without touching the builder.
        ImageVector imageVector = icon;
        if (imageVector != null) {
            return imageVector;
        }
        // The builder's 24.0f float arguments give a 24 by 24 space, and all three path sections
        // below use those coordinates.
        ImageVector.Builder builder = new ImageVector.Builder("Filled.LibraryMusic", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int blendMode = BlendModeDefaults.getDefaultBlendMode();
        SolidColor solidColor = new SolidColor(Colors.Black.getColor(), null);
        // The cap and join values are read once here and passed on when the path is added to the
        // builder.
        int strokeCap = StrokeCap.Companion.a();
        int strokeJoin = StrokeJoin.Companion.a();
        PathBuilder path = new PathBuilder();
        // The first section starts at (20.0, 2.0) and ends at the first c() call.
        path.k(20.0f, 2.0f);
        path.i(8.0f, 2.0f);
        path.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.t(12.0f);
        path.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.h(12.0f);
        path.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.i(22.0f, 4.0f);
        path.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.c();
        // The second section starts at (18.0, 7.0) and ends at the next c() call.
        path.k(18.0f, 7.0f);
        path.h(-3.0f);
        path.t(5.5f);
        path.e(0.0f, 1.38f, -1.12f, 2.5f, -2.5f, 2.5f);
        path.o(10.0f, 13.88f, 10.0f, 12.5f);
        path.p(1.12f, -2.5f, 2.5f, -2.5f);
        path.e(0.57f, 0.0f, 1.08f, 0.19f, 1.5f, 0.51f);
        path.i(14.0f, 5.0f);
        path.h(4.0f);
        path.t(2.0f);
        path.c();
        // The third section starts at (4.0, 6.0). Its last call returns to that same point before
        // the final c() call.
        path.k(4.0f, 6.0f);
        path.i(2.0f, 6.0f);
        path.t(14.0f);
        path.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.h(14.0f);
        path.t(-2.0f);
        path.i(4.0f, 20.0f);
        path.i(4.0f, 6.0f);
        path.c();
        // The data from all three sections, plus the blend mode, color, cap and join, goes to the
        // builder in one call. The result is cached in icon before it is returned.
        ImageVector build = ImageVector.Builder.d(builder, path.f(), blendMode, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        icon = build;
        return build;
    }
}
