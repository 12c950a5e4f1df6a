/*
 * Creates the filled "signal cellular off" icon as a 24 by 24 vector image, built on first use and
 * then reused from a static field. A cache miss gathers the fill type, solid fill, stroke cap and
 * join. It then sends two runs of outline coordinates through a PathBuilder and combines them with
 * those settings in the image builder. Finally it saves the image for later calls.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nSignalCellularOff.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SignalCellularOff.kt\nandroidx/compose/material/icons/filled/SignalCellularOffKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,51:1\n212#2,12:52\n233#2,18:65\n253#2:102\n174#3:64\n705#4,2:83\n717#4,2:85\n719#4,11:91\n72#5,4:87\n*S KotlinDebug\n*F\n+ 1 SignalCellularOff.kt\nandroidx/compose/material/icons/filled/SignalCellularOffKt\n*L\n29#1:52,12\n30#1:65,18\n30#1:102\n29#1:64\n30#1:83,2\n30#1:85,2\n30#1:91,11\n30#1:87,4\n*E\n")
public final class SignalCellularOffKt {
    /**
     * Single cached icon, null until getSignalCellularOff first builds it.
     */
    @Nullable
    public static ImageVector imageVector = null;

    @NonNull
    public static final ImageVector getSignalCellularOff(@NonNull IconGroups.Filled filled) {
        // If the cache is set, return it immediately so the path is built at most once per cached
        // value.
        ImageVector value =SignalCellularOffKt.imageVector;
        if (value != null) {
            Intrinsics.m(value);
            return value;
        }
        // Named Filled.SignalCellularOff with a 24 by 24 viewport matching its Dp.g(24.0f) size,
        // so coordinates range from 0 to 24.
        ImageVector.Builder builder = new ImageVector.Builder("Filled.SignalCellularOff",
                Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorKt.c();
        SolidColor fill = new SolidColor(Color.Companion.a(), null);
        int strokeCap = StrokeCap.Companion.a();
        int strokeJoin = StrokeJoin.Companion.a();
        // The outline is two runs of coordinates, starting at (21, 1) and (4.77, 4.5), each ended
        // by pb1.c(). Their call order fixes the shape.
        PathBuilder pb1 = new PathBuilder();
        pb1.k(21.0f, 1.0f);
        pb1.j(-8.59f, 8.59f);
        pb1.i(21.0f, 18.18f);
        pb1.s(1.0f);
        pb1.c();
        pb1.k(4.77f, 4.5f);
        pb1.i(3.5f, 5.77f);
        pb1.j(6.36f, 6.36f);
        pb1.i(1.0f, 21.0f);
        pb1.h(17.73f);
        pb1.j(2.0f, 2.0f);
        pb1.i(22.0f, 21.73f);
        pb1.i(4.77f, 4.5f);
        pb1.c();
        ImageVector.Builder withPath = ImageVector.Builder.d(builder, pb1.f(),
                fillType,
                "", fill, 1.0f, null, 1.0f, 1.0f,
                strokeCap,
                strokeJoin, 1.0f, 0.0f, 0.0f,
                0.0f, 14336, null);
        ImageVector value1 = withPath.f();
        // Cached here so later calls return this same instance.
        SignalCellularOffKt.imageVector = value1;
        Intrinsics.m(value1);
        return value1;
    }
}
