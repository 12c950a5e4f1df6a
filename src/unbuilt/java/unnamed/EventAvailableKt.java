/*
 * Creates the vector icon named Rounded.EventAvailable lazily: the first call builds the path and
 * stores the result in the static field a, and every later call returns that stored ImageVector.
 * The path consists of three groups of drawing calls, each terminated by path.c(), and every
 * coordinate refers to a 24 by 24 viewport rendered at 24 dp by default.
 */
package unnamed;

@SourceDebugExtension({"SMAP\nEventAvailable.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EventAvailable.kt\nandroidx/compose/material/icons/rounded/EventAvailableKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,76:1\n212#2,12:77\n233#2,18:90\n253#2:127\n174#3:89\n705#4,2:108\n717#4,2:110\n719#4,11:116\n72#5,4:112\n*S KotlinDebug\n*F\n+ 1 EventAvailable.kt\nandroidx/compose/material/icons/rounded/EventAvailableKt\n*L\n29#1:77,12\n30#1:90,18\n30#1:127\n29#1:89\n30#1:108,2\n30#1:110,2\n30#1:116,11\n30#1:112,4\n*E\n"})
public final class EventAvailableKt {
    @Nullable
    public static ImageVector a;

    @NotNull
    public static final ImageVector getEventAvailable(@NotNull Icons.Rounded iconGroup) {
        ImageVector imageVector;
        // When the icon already exists it is returned directly, skipping the three path groups.
        if (a != null) {
            imageVector = a;
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        // Display size 24 dp square with a 24 by 24 viewport, so one viewport unit maps to one dp
        // at the default size.
        ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Rounded.EventAvailable", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        PathBuilder path = new PathBuilder();
        path.k(16.0f, 10.53f);
        path.e(-0.29f, -0.29f, -0.77f, -0.29f, -1.06f, 0.0f);
        path.j(-4.35f, 4.35f);
        path.i(9.0f, 13.29f);
        path.e(-0.29f, -0.29f, -0.77f, -0.29f, -1.06f, 0.0f);
        path.e(-0.29f, 0.29f, -0.29f, 0.77f, 0.0f, 1.06f);
        path.j(1.94f, 1.94f);
        path.e(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        path.j(4.7f, -4.7f);
        path.e(0.3f, -0.29f, 0.3f, -0.77f, 0.01f, -1.06f);
        path.c();
        path.k(19.0f, 3.0f);
        path.h(-1.0f);
        path.i(18.0f, 2.0f);
        path.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        path.p(-1.0f, 0.45f, -1.0f, 1.0f);
        path.t(1.0f);
        path.i(8.0f, 3.0f);
        path.i(8.0f, 2.0f);
        path.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        path.p(-1.0f, 0.45f, -1.0f, 1.0f);
        path.t(1.0f);
        path.i(5.0f, 3.0f);
        path.e(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
        path.i(3.0f, 19.0f);
        path.e(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
        path.h(14.0f);
        path.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.i(21.0f, 5.0f);
        path.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.c();
        path.k(18.0f, 19.0f);
        path.i(6.0f, 19.0f);
        path.e(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        path.i(5.0f, 8.0f);
        path.h(14.0f);
        path.t(10.0f);
        path.e(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        path.c();
        // The builder call takes the finished path data from path.f() and produces the icon that
        // is cached below.
        ImageVector imageVector2 = ImageVector.Builder.d(imageVectorBuilder, path.f(), VectorKt.c(), "", new SolidColor(Color.Companion.a(), null), 1.0f, null, 1.0f, 1.0f, StrokeCap.Companion.a(), StrokeJoin.Companion.a(), 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // Assigned before returning so the next request finds a non-null value.
        a = imageVector2;
        Intrinsics.checkNotNull(imageVector2);
        return imageVector2;
    }
}
