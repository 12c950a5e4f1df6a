/*
 * Builds the Filled.CropDin vector icon once and caches it in a static field for every later call.
 * Its steps match createCallToAction in CallToActionIconKt, with the same style values and the
 * same final builder call. It differs in having two runs of path calls instead of three. Its k and
 * i calls use x values 19, 5 and 21 where that file uses 21, 3 and 23, and h takes 14 instead of
 * 18.
 */
package unnamed;

@SourceDebugExtension("SMAP\nCropDin.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CropDin.kt\nandroidx/compose/material/icons/filled/CropDinKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,53:1\n212#2,12:54\n233#2,18:67\n253#2:104\n174#3:66\n705#4,2:85\n717#4,2:87\n719#4,11:93\n72#5,4:89\n*S KotlinDebug\n*F\n+ 1 CropDin.kt\nandroidx/compose/material/icons/filled/CropDinKt\n*L\n29#1:54,12\n30#1:67,18\n30#1:104\n29#1:66\n30#1:85,2\n30#1:87,2\n30#1:93,11\n30#1:89,4\n*E\n")
public final class CropDinKt {
    /**
     * Null until the first build completes, and from then on the shared vector.
     */
    @Nullable
    public static ImageVector icon;

    @NotNull
    public static final ImageVector createCropDin(@NotNull Icons.Filled filled) {
        ImageVector imageVector = icon;
        // Returns the cached instance, so repeated calls cost only this field read.
        if (imageVector != null) {
            Intrinsics.m(imageVector);
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Filled.CropDin", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorDefaults.defaultFillType();
        SolidColor solidColor = new SolidColor(Color.Companion.a(), null);
        int strokeCap = StrokeCap.Companion.a();
        int strokeJoin = StrokeJoin.Companion.a();
        PathBuilder pathBuilder = new PathBuilder();
        // The first run's e arguments are the same as the outlined icon's, and only the k, i and h
        // values differ.
        pathBuilder.k(19.0f, 3.0f);
        pathBuilder.i(5.0f, 3.0f);
        pathBuilder.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.t(14.0f);
        pathBuilder.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.h(14.0f);
        pathBuilder.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.i(21.0f, 5.0f);
        pathBuilder.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.c();
        // The second run starts at (19, 19) and also ends with c() before the path goes to the
        // builder.
        pathBuilder.k(19.0f, 19.0f);
        pathBuilder.i(5.0f, 19.0f);
        pathBuilder.i(5.0f, 5.0f);
        pathBuilder.h(14.0f);
        pathBuilder.t(14.0f);
        pathBuilder.c();
        ImageVector result = ImageVector.Builder.d(imageVectorBuilder, pathBuilder.f(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // Cached before returning so the null check above short-circuits on the next call.
        icon = result;
        Intrinsics.m(result);
        return result;
    }
}
