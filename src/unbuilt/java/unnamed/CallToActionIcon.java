/*
 * Builds a 24 by 24 filled vector icon and caches it. The first call traces two shapes with a path
 * builder and stores the finished vector in a static field, and later calls return that stored
 * vector.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nCallToAction.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CallToAction.kt\nandroidx/compose/material/icons/filled/CallToActionKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,53:1\n212#2,12:54\n233#2,18:67\n253#2:104\n174#3:66\n705#4,2:85\n717#4,2:87\n719#4,11:93\n72#5,4:89\n*S KotlinDebug\n*F\n+ 1 CallToAction.kt\nandroidx/compose/material/icons/filled/CallToActionKt\n*L\n29#1:54,12\n30#1:67,18\n30#1:104\n29#1:66\n30#1:85,2\n30#1:87,2\n30#1:93,11\n30#1:89,4\n*E\n")
public final class CallToActionIcon {
    /**
     * Null until the first call to getCallToAction, then set to the built vector and reused.
     */
    @Nullable
    public static ImageVector cachedIcon;

    @NonNull
    public static final ImageVector getCallToAction(@NonNull IconGroups.Filled filled) {
        // Once a vector has been built, every later call returns it here and skips the path
        // construction.
        if (cachedIcon != null) {
            Intrinsics.m(cachedIcon);
            return cachedIcon;
        }
        ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Filled.CallToAction", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);

        // The fill type, black solid fill, stroke cap and stroke join are computed first and
        // passed together with the finished path to the builder call at the end.
        int fillType = BlendModeDefaults.getDefault();
        SolidColor solidColor = new SolidColor(Colors.Black.getValue(), null);
        int strokeCap = StrokeCap.Companion.a();
        int strokeJoin = StrokeJoin.Companion.a();

        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.k(21.0f, 3.0f);
        pathBuilder.i(3.0f, 3.0f);
        pathBuilder.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.t(14.0f);
        pathBuilder.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.h(18.0f);
        pathBuilder.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.i(23.0f, 5.0f);
        pathBuilder.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.c();
        pathBuilder.k(21.0f, 19.0f);
        pathBuilder.i(3.0f, 19.0f);
        pathBuilder.t(-3.0f);
        pathBuilder.h(18.0f);
        pathBuilder.t(3.0f);
        pathBuilder.c();
        // The result is stored before it is returned, so the path work runs only on calls that
        // find the field still null.
        cachedIcon = ImageVector.Builder.d(imageVectorBuilder, pathBuilder.f(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();

        Intrinsics.m(cachedIcon);
        return cachedIcon;
    }
}
