/*
 * Builds a filled-style 24 by 24 vector icon named "Filled.Crop32" and caches it. Its path has two
 * sections painted with a black SolidColor. The first call builds the icon and stores it in a
 * static field, and every later call returns that stored instance.
 */
package unnamed;

import androidx.annotation.NonNull;

@SourceDebugExtension("SMAP\nCrop32.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Crop32.kt\nandroidx/compose/material/icons/filled/Crop32Kt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,53:1\n212#2,12:54\n233#2,18:67\n253#2:104\n174#3:66\n705#4,2:85\n717#4,2:87\n719#4,11:93\n72#5,4:89\n*S KotlinDebug\n*F\n+ 1 Crop32.kt\nandroidx/compose/material/icons/filled/Crop32Kt\n*L\n29#1:54,12\n30#1:67,18\n30#1:104\n29#1:66\n30#1:85,2\n30#1:87,2\n30#1:93,11\n30#1:89,4\n*E\n")
public final class Crop32FilledKt {
    /**
     * Null until the first build, then it holds the shared icon. If this field is cleared, the
     * next getter call rebuilds the icon.
     */
    @NullableRef
    public static ImageVector icon;

    @NonNull
    public static final ImageVector getCrop32Filled(@NonNull IconGroups.Filled filled) {
        // If a vector is already cached it is returned unchanged, and none of the builder work
        // below runs.
        ImageVector imageVector = icon;
        if (imageVector != null) {
            return imageVector;
        }
        // The builder's 24.0f float arguments give the 24 by 24 space that all the path
        // coordinates below use.
        ImageVector.Builder builder = new ImageVector.Builder("Filled.Crop32", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int blendMode = BlendModeDefaults.getDefaultBlendMode();
        SolidColor solidColor = new SolidColor(Colors.Black.getColor(), null);
        int strokeCap = StrokeCap.Companion.a();
        int strokeJoin = StrokeJoin.Companion.a();
        PathBuilder path = new PathBuilder();
        // The first section starts at (19.0, 6.0) and ends at the first c() call.
        path.k(19.0f, 6.0f);
        path.g(5.0f);
        path.d(3.9f, 6.0f, 3.0f, 6.9f, 3.0f, 8.0f);
        path.t(8.0f);
        path.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.h(14.0f);
        path.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.s(8.0f);
        path.d(21.0f, 6.9f, 20.1f, 6.0f, 19.0f, 6.0f);
        path.c();
        // The second section starts at (19.0, 16.0) and ends at the last c() call, so both
        // sections are part of the same path data.
        path.k(19.0f, 16.0f);
        path.g(5.0f);
        path.s(8.0f);
        path.h(14.0f);
        path.s(16.0f);
        path.c();
        // The path data, blend mode, color, cap and join are passed in one builder call. The
        // result is cached in icon before it is returned.
        ImageVector build = ImageVector.Builder.d(builder, path.f(), blendMode, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        icon = build;
        return build;
    }
}
