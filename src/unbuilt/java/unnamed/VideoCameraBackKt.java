/*
 * Builds an outlined icon named Outlined.VideoCameraBack as an ImageVector and caches it in the
 * public static field _videoCameraBack. getVideoCameraBack ignores its Icons.Outlined argument and
 * returns the cached vector when present. Otherwise it runs three groups of calls on one
 * PathBuilder inside a 24 by 24 viewport, builds the vector with a SolidColor fill, and stores it
 * before returning.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nVideoCameraBack.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VideoCameraBack.kt\nandroidx/compose/material/icons/outlined/VideoCameraBackKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,64:1\n212#2,12:65\n233#2,18:78\n253#2:115\n174#3:77\n705#4,2:96\n717#4,2:98\n719#4,11:104\n72#5,4:100\n*S KotlinDebug\n*F\n+ 1 VideoCameraBack.kt\nandroidx/compose/material/icons/outlined/VideoCameraBackKt\n*L\n29#1:65,12\n30#1:78,18\n30#1:115\n29#1:77\n30#1:96,2\n30#1:98,2\n30#1:104,11\n30#1:100,4\n*E\n")
public final class VideoCameraBackKt {
    /**
     * Null until the first build finishes. It is public and non-final, so clearing it forces the
     * next call to rebuild.
     */
    @Nullable
    public static ImageVector _videoCameraBack;

    @NonNull
    public static final ImageVector getVideoCameraBack(@NonNull Icons.Outlined outlined) {
        ImageVector del = _videoCameraBack;
        // A non-null field means an earlier call finished the build, so the PathBuilder work below
        // runs only while the field is still null.
        if (del != null) {
            Intrinsics.m(del);
            return del;
        }
        ImageVector.Builder imageVector = new ImageVector.Builder("Outlined.VideoCameraBack", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int defaultFillType = VectorKt.c();
        SolidColor fill = new SolidColor(Color.b.a(), null);
        int defaultStrokeLineCap = StrokeCap.b.a();
        int defaultStrokeLineJoin = StrokeJoin.b.a();
        PathBuilder pathBuilder = new PathBuilder();
        // Start and end of this group both use (18, 10.48); change them together.
        pathBuilder.k(18.0f, 10.48f);
        pathBuilder.s(6.0f);
        pathBuilder.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.g(4.0f);
        pathBuilder.d(2.9f, 4.0f, 2.0f, 4.9f, 2.0f, 6.0f);
        pathBuilder.t(12.0f);
        pathBuilder.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.h(12.0f);
        pathBuilder.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.t(-4.48f);
        pathBuilder.j(4.0f, 3.98f);
        pathBuilder.t(-11.0f);
        pathBuilder.i(18.0f, 10.48f);
        pathBuilder.c();
        // This group spans x 4..16 and y 6..18: 16 - 12 = 4 and 18 - 12 = 6.
        pathBuilder.k(16.0f, 18.0f);
        pathBuilder.g(4.0f);
        pathBuilder.s(6.0f);
        pathBuilder.h(12.0f);
        pathBuilder.s(18.0f);
        pathBuilder.c();
        // Like the outer group, this one starts and ends at the same point, (11.62, 11.5).
        pathBuilder.k(11.62f, 11.5f);
        pathBuilder.i(9.0f, 15.0f);
        pathBuilder.j(-1.62f, -2.17f);
        pathBuilder.i(5.0f, 16.0f);
        pathBuilder.h(10.0f);
        pathBuilder.i(11.62f, 11.5f);
        pathBuilder.c();
        // The path, fill type, empty name, SolidColor fill, and cap and join defaults all go to
        // the builder in one call; its chained result is what gets cached.
        ImageVector del2 = ImageVector.Builder.d(imageVector, pathBuilder.f(), defaultFillType, "", fill, 1.0f, null, 1.0f, 1.0f, defaultStrokeLineCap, defaultStrokeLineJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // Stored so later calls skip the build; concurrent first calls may each build one.
        _videoCameraBack = del2;
        Intrinsics.m(del2);
        return del2;
    }
}
