/*
 * Builds the filled "trending flat" icon as a 24 by 24 vector image and caches it in a static
 * field after the first build. The getter checks the cache, and on a miss it feeds a single run of
 * outline coordinates to a PathBuilder. It combines the path with the default fill type, solid
 * fill, stroke cap and join, then stores the built image. A companion empty method carries an
 * annotation whose message points callers to the AutoMirrored variant.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nTrendingFlat.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TrendingFlat.kt\nandroidx/compose/material/icons/filled/TrendingFlatKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,51:1\n212#2,12:52\n233#2,18:65\n253#2:102\n174#3:64\n705#4,2:83\n717#4,2:85\n719#4,11:91\n72#5,4:87\n*S KotlinDebug\n*F\n+ 1 TrendingFlat.kt\nandroidx/compose/material/icons/filled/TrendingFlatKt\n*L\n35#1:52,12\n36#1:65,18\n36#1:102\n35#1:64\n36#1:83,2\n36#1:85,2\n36#1:91,11\n36#1:87,4\n*E\n")
public final class TrendingFlatKt {
    /**
     * Null until the first getTrendingFlat call, then holds the single built instance that all
     * later calls return.
     */
    @Nullable
    public static ImageVector imageVector = null;

    @NonNull
    public static final ImageVector getTrendingFlat(@NonNull IconGroups.Filled filled) {
        // A non-null cache short-circuits the build. For example, the second call returns exactly
        // the object stored by the first call.
        ImageVector value =TrendingFlatKt.imageVector;
        if (value != null) {
            Intrinsics.m(value);
            return value;
        }
        // Named Filled.TrendingFlat, with a viewport of 24 by 24 matching the Dp.g(24.0f) size, so
        // the coordinates below are in viewport units.
        ImageVector.Builder builder = new ImageVector.Builder("Filled.TrendingFlat",
                Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorKt.c();
        SolidColor fill = new SolidColor(Color.Companion.a(), null);
        int strokeCap = StrokeCap.Companion.a();
        int strokeJoin = StrokeJoin.Companion.a();
        // One run of coordinates, starting at (22, 12) and ended by pb1.c(), describes the whole
        // outline, and its call order determines the shape.
        PathBuilder pb1 = new PathBuilder();
        pb1.k(22.0f, 12.0f);
        pb1.j(-4.0f, -4.0f);
        pb1.t(3.0f);
        pb1.g(3.0f);
        pb1.t(2.0f);
        pb1.h(15.0f);
        pb1.t(3.0f);
        pb1.c();
        ImageVector.Builder withPath = ImageVector.Builder.d(builder, pb1.f(),
                fillType,
                "", fill, 1.0f, null, 1.0f, 1.0f,
                strokeCap,
                strokeJoin, 1.0f, 0.0f, 0.0f,
                0.0f, 14336, null);
        ImageVector value1 = withPath.f();
        // Storing the image here is what makes later calls hit the cached branch.
        TrendingFlatKt.imageVector = value1;
        Intrinsics.m(value1);
        return value1;
    }

    // Carries the deprecation of getTrendingFlat.
    @dm5(
            message = "Use the AutoMirrored version at Icons.AutoMirrored.Filled.TrendingFlat",
            replaceWith = @ReplaceWith(
                    expression = "Icons.AutoMirrored.Filled.TrendingFlat",
                    imports = {"androidx.compose.material.icons.automirrored.filled.TrendingFlat"}
            )
    )
    public static void getTrendingFlat$annotations(IconGroups.Filled filled) {
    }
}
