/*
 * Builds the rounded SdStorage vector icon on first request and keeps it in a static field, so
 * later calls that find it set get the same ImageVector back. A build names the image
 * "Rounded.SdStorage", passes size and viewport arguments of 24, traces one path and combines it
 * with a solid color and stroke cap and join values. The path is four runs, three of which repeat
 * one call pattern.
 */
package unnamed;

@SourceDebugExtension("SMAP\nSdStorage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SdStorage.kt\nandroidx/compose/material/icons/rounded/SdStorageKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,73:1\n212#2,12:74\n233#2,18:87\n253#2:124\n174#3:86\n705#4,2:105\n717#4,2:107\n719#4,11:113\n72#5,4:109\n*S KotlinDebug\n*F\n+ 1 SdStorage.kt\nandroidx/compose/material/icons/rounded/SdStorageKt\n*L\n29#1:74,12\n30#1:87,18\n30#1:124\n29#1:86\n30#1:105,2\n30#1:107,2\n30#1:113,11\n30#1:109,4\n*E\n")
public final class SdStorageIconKt {

    /**
     * Null until a build has finished; afterwards it holds the cached icon.
     */
    @Nullable
    public static ImageVector buffer;

    @NotNull
    public static final ImageVector getSdStorage(@NotNull Icons.Rounded rounded) {
        // The static is read once so the null check and the returned value agree.
        ImageVector imageVector = buffer;
        if (imageVector != null) {
            Intrinsics.m(imageVector);
            return imageVector;
        }
        // The false flag keeps this icon unmirrored in right-to-left layouts.
        ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Rounded.SdStorage", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int i = VectorKt.c();
        SolidColor solidColor = new SolidColor(Color.Companion.a(), null);
        int i2 = StrokeCap.Companion.a();
        int i3 = StrokeJoin.Companion.a();
        // The first run starts at (18, 2) and is closed by the c call below, before the repeated
        // runs begin.
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.k(18.0f, 2.0f);
        pathBuilder.h(-7.17f);
        pathBuilder.e(-0.53f, 0.0f, -1.04f, 0.21f, -1.42f, 0.59f);
        pathBuilder.i(4.6f, 7.42f);
        pathBuilder.e(-0.37f, 0.37f, -0.6f, 0.88f, -0.6f, 1.4f);
        pathBuilder.i(4.0f, 20.0f);
        pathBuilder.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.h(12.0f);
        pathBuilder.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.i(20.0f, 4.0f);
        pathBuilder.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.c();
        // These three runs make identical calls except for the x values of the k and i calls,
        // which grow by 3 each time: 11 and 10, then 14 and 13, then 17 and 16.
        pathBuilder.k(11.0f, 8.0f);
        pathBuilder.e(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.i(10.0f, 5.0f);
        pathBuilder.e(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.p(1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.t(2.0f);
        pathBuilder.e(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        pathBuilder.c();
        pathBuilder.k(14.0f, 8.0f);
        pathBuilder.e(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.i(13.0f, 5.0f);
        pathBuilder.e(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.p(1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.t(2.0f);
        pathBuilder.e(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        pathBuilder.c();
        pathBuilder.k(17.0f, 8.0f);
        pathBuilder.e(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.i(16.0f, 5.0f);
        pathBuilder.e(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.p(1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.t(2.0f);
        pathBuilder.e(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        pathBuilder.c();
        ImageVector icon = ImageVector.Builder.d(imageVectorBuilder, pathBuilder.f(), i, "", solidColor, 1.0f, null, 1.0f, 1.0f, i2, i3, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // Storing the icon makes the cached branch above serve later calls.
        buffer = icon;
        Intrinsics.m(icon);
        return icon;
    }
}
