/*
 * Builds the rounded back-camera icon as a wta vector on the first call and caches it in
 * cachedPhotoCameraBack. The wta.a_2 builder is named Rounded.PhotoCameraBack and uses 24 for both
 * size and viewport. It receives one iqg path of two contours, each ended by c(), added through
 * wta.a_2.d with the solid color, the blend mode and two int settings. f() yields the value that
 * is stored and returned. The bqa.d parameter is never read.
 */
package unnamed;

@tql("SMAP\nPhotoCameraBack.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PhotoCameraBack.kt\nandroidx/compose/material/icons/rounded/PhotoCameraBackKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,64:1\n212#2,12:65\n233#2,18:78\n253#2:115\n174#3:77\n705#4,2:96\n717#4,2:98\n719#4,11:104\n72#5,4:100\n*S KotlinDebug\n*F\n+ 1 PhotoCameraBack.kt\nandroidx/compose/material/icons/rounded/PhotoCameraBackKt\n*L\n29#1:65,12\n30#1:78,18\n30#1:115\n29#1:77\n30#1:96,2\n30#1:98,2\n30#1:104,11\n30#1:100,4\n*E\n")
public final class RoundedPhotoCameraBackKt
{
    @mxf
    public static wta cachedPhotoCameraBack;

    @bsf
    public static final wta getRoundedPhotoCameraBack(@bsf bqa.d $this$rounded) {
        // A cached value is returned directly, so the path code below runs only while
        // cachedPhotoCameraBack is still null.
        wta imageVector = cachedPhotoCameraBack;
        if (imageVector != null) {
            tdb.m(imageVector);
            return imageVector;
        }
        final wta.a_2 builder = new wta.a_2("Rounded.PhotoCameraBack", ve6.g(24.0f), ve6.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        final int defaultBlendMode = o4p.c();
        final hpl solidColor = new hpl(an3.b.a(), null);
        final int value = him.b.a();
        final int value2 = iim.b.a();
        final iqg pathBuilder = new iqg();
        // The first contour starts at (20, 5), and the d() call before its c() also ends with (20,
        // 5).
        pathBuilder.k(20.0f, 5.0f);
        pathBuilder.h(-3.17f);
        pathBuilder.j(-1.24f, -1.35f);
        pathBuilder.d(15.22f, 3.24f, 14.68f, 3.0f, 14.12f, 3.0f);
        pathBuilder.g(9.88f);
        pathBuilder.d(9.32f, 3.0f, 8.78f, 3.24f, 8.41f, 3.65f);
        pathBuilder.i(7.17f, 5.0f);
        pathBuilder.g(4.0f);
        pathBuilder.d(2.9f, 5.0f, 2.0f, 5.9f, 2.0f, 7.0f);
        pathBuilder.t(12.0f);
        pathBuilder.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.h(16.0f);
        pathBuilder.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.s(7.0f);
        pathBuilder.d(22.0f, 5.9f, 21.1f, 5.0f, 20.0f, 5.0f);
        pathBuilder.c();
        // The second contour starts at (17, 17), and its d() call before c() ends with (17, 17)
        // too.
        pathBuilder.k(17.0f, 17.0f);
        pathBuilder.g(7.0f);
        pathBuilder.e(-0.41f, 0.0f, -0.65f, -0.47f, -0.4f, -0.8f);
        pathBuilder.j(2.0f, -2.67f);
        pathBuilder.e(0.2f, -0.27f, 0.6f, -0.27f, 0.8f, 0.0f);
        pathBuilder.i(11.25f, 16.0f);
        pathBuilder.j(2.6f, -3.47f);
        pathBuilder.e(0.2f, -0.27f, 0.6f, -0.27f, 0.8f, 0.0f);
        pathBuilder.j(2.75f, 3.67f);
        pathBuilder.d(17.65f, 16.53f, 17.41f, 17.0f, 17.0f, 17.0f);
        pathBuilder.c();
        final wta build = wta.a_2.d(builder, pathBuilder.f(), defaultBlendMode, "", solidColor, 1.0f, null, 1.0f, 1.0f, value, value2, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
            // Storing the result makes the next call return early.
            cachedPhotoCameraBack = build;
            tdb.m(build);
            return build;
    }
}
