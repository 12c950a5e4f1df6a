/*
 * Builds the sharp call-missed icon once and keeps it in a static field, so each later call
 * returns that same ImageVector. A first call sets up a 24-unit builder and the fill and stroke
 * values, records one outline with a PathBuilder, then adds that path and builds the image.
 */
package unnamed;

import kotlin.Deprecated;
import kotlin.ReplaceWith;

@SourceDebugExtension("SMAP\nCallMissed.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CallMissed.kt\nandroidx/compose/material/icons/sharp/CallMissedKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,56:1\n212#2,12:57\n233#2,18:70\n253#2:107\n174#3:69\n705#4,2:88\n717#4,2:90\n719#4,11:96\n72#5,4:92\n*S KotlinDebug\n*F\n+ 1 CallMissed.kt\nandroidx/compose/material/icons/sharp/CallMissedKt\n*L\n35#1:57,12\n36#1:70,18\n36#1:107\n35#1:69\n36#1:88,2\n36#1:90,2\n36#1:96,11\n36#1:92,4\n*E\n")
public final class CallMissedIconKt {
    /**
     * Null until the first build; there is no locking, so concurrent first calls may each build an
     * icon, and the last write is kept.
     */
    @Nullable
    public static ImageVector cachedIcon = null;

    @NotNull
    public static final ImageVector getCallMissed(@NotNull Icons.Sharp sharp) {
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            Intrinsics.m(imageVector);
            return imageVector;
        }
        // Width, height and viewport are all 24, so the path numbers below are in a 0 to 24 space.
        ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Sharp.CallMissed", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorKt.c();
        SolidColor solidColor = new SolidColor(Color.b.a(), null);
        int strokeCap = StrokeCap.b.a();
        int strokeJoin = StrokeJoin.b.a();
        PathBuilder pathBuilder = new PathBuilder();
        // The first and last coordinate pairs of this outline are both (19.59, 7).
        pathBuilder.k(19.59f, 7.0f);
        pathBuilder.i(12.0f, 14.59f);
        pathBuilder.i(6.41f, 9.0f);
        pathBuilder.g(11.0f);
        pathBuilder.s(7.0f);
        pathBuilder.g(3.0f);
        pathBuilder.t(8.0f);
        pathBuilder.h(2.0f);
        pathBuilder.t(-4.59f);
        pathBuilder.j(7.0f, 7.0f);
        pathBuilder.j(9.0f, -9.0f);
        pathBuilder.i(19.59f, 7.0f);
        pathBuilder.c();
        ImageVector icon = ImageVector.Builder.d(imageVectorBuilder, pathBuilder.f(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // Cached before returning so the next call takes the early return above.
        cachedIcon = icon;
        Intrinsics.m(icon);
        return icon;
    }

    @Deprecated(message = "Use the AutoMirrored version at Icons.AutoMirrored.Sharp.CallMissed", replaceWith = @ReplaceWith(expression = "Icons.AutoMirrored.Sharp.CallMissed", imports = {"androidx.compose.material.icons.automirrored.sharp.CallMissed"}))
    public static void getCallMissed$annotations(Icons.Sharp sharp) {
    }
}
