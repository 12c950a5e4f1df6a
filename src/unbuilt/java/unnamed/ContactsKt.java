/*
 * Builds the vector icon named Rounded.Contacts once and keeps it in the static field a, returning
 * that same instance on every later call. Its single path is assembled from five groups of drawing
 * calls, each closed off by path.c(), with all coordinates given in a 24 by 24 viewport shown at
 * 24 dp.
 */
package unnamed;

@SourceDebugExtension({"SMAP\nContacts.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Contacts.kt\nandroidx/compose/material/icons/rounded/ContactsKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,76:1\n212#2,12:77\n233#2,18:90\n253#2:127\n174#3:89\n705#4,2:108\n717#4,2:110\n719#4,11:116\n72#5,4:112\n*S KotlinDebug\n*F\n+ 1 Contacts.kt\nandroidx/compose/material/icons/rounded/ContactsKt\n*L\n29#1:77,12\n30#1:90,18\n30#1:127\n29#1:89\n30#1:108,2\n30#1:110,2\n30#1:116,11\n30#1:112,4\n*E\n"})
public final class ContactsKt {
    @Nullable
    public static ImageVector a;

    @NotNull
    public static final ImageVector getContacts(@NotNull Icons.Rounded iconGroup) {
        ImageVector imageVector;
        // Early return keeps repeated lookups from rebuilding the five groups.
        if (a != null) {
            imageVector = a;
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        // The two Dp values are the default display size and the two floats the viewport, both 24,
        // which fixes the scale of every number passed to path below.
        ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Rounded.Contacts", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        PathBuilder path = new PathBuilder();
        path.k(19.0f, 0.0f);
        path.i(5.0f, 0.0f);
        path.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        path.p(0.45f, 1.0f, 1.0f, 1.0f);
        path.h(14.0f);
        path.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        path.p(-0.45f, -1.0f, -1.0f, -1.0f);
        path.c();
        path.k(5.0f, 24.0f);
        path.h(14.0f);
        path.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        path.p(-0.45f, -1.0f, -1.0f, -1.0f);
        path.i(5.0f, 22.0f);
        path.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        path.p(0.45f, 1.0f, 1.0f, 1.0f);
        path.c();
        path.k(20.0f, 4.0f);
        path.i(4.0f, 4.0f);
        path.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.t(12.0f);
        path.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.h(16.0f);
        path.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.i(22.0f, 6.0f);
        path.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.c();
        path.k(12.0f, 6.75f);
        path.e(1.24f, 0.0f, 2.25f, 1.01f, 2.25f, 2.25f);
        path.p(-1.01f, 2.25f, -2.25f, 2.25f);
        path.o(9.75f, 10.24f, 9.75f, 9.0f);
        path.o(10.76f, 6.75f, 12.0f, 6.75f);
        path.c();
        path.k(17.0f, 17.0f);
        path.i(7.0f, 17.0f);
        path.t(-1.5f);
        path.e(0.0f, -1.67f, 3.33f, -2.5f, 5.0f, -2.5f);
        path.p(5.0f, 0.83f, 5.0f, 2.5f);
        path.i(17.0f, 17.0f);
        path.c();
        // path.f() hands the finished path data to the builder call, whose result is the
        // ImageVector cached next.
        ImageVector imageVector2 = ImageVector.Builder.d(imageVectorBuilder, path.f(), VectorKt.c(), "", new SolidColor(Color.Companion.a(), null), 1.0f, null, 1.0f, 1.0f, StrokeCap.Companion.a(), StrokeJoin.Companion.a(), 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // Caching here is what makes the null check at the top succeed on later calls.
        a = imageVector2;
        Intrinsics.checkNotNull(imageVector2);
        return imageVector2;
    }
}
