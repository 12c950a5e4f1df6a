/*
 * Lazily builds the rounded add-card icon. On the first getAddCard call, a 24 by 24 vector is
 * assembled from one iqg path, stored in addCardIcon and returned. Any later call returns that
 * stored wta at once. The fill type, fill, stroke cap and stroke join come from o4p, an hpl over
 * an3.b, him and iim.
 */
package unnamed;

@tql("SMAP\nAddCard.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AddCard.kt\nandroidx/compose/material/icons/rounded/AddCardKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,75:1\n212#2,12:76\n233#2,18:89\n253#2:126\n174#3:88\n705#4,2:107\n717#4,2:109\n719#4,11:115\n72#5,4:111\n*S KotlinDebug\n*F\n+ 1 AddCard.kt\nandroidx/compose/material/icons/rounded/AddCardKt\n*L\n29#1:76,12\n30#1:89,18\n30#1:126\n29#1:88\n30#1:107,2\n30#1:109,2\n30#1:115,11\n30#1:111,4\n*E\n")
public final class RoundedAddCardKt {
    /**
     * Holds the built icon, and null means it has not been built yet.
     */
    @mxf
    public static wta addCardIcon;

    @bsf
    public static final wta getAddCard(@bsf bqa.d rounded) {
        // The cache is read once into a local, so the null check and the return use the same
        // reference.
        wta imageVector = addCardIcon;
        if (imageVector != null) {
            tdb.m(imageVector);
            return imageVector;
        }
        wta.a_2 imageVectorBuilder = new wta.a_2("Rounded.AddCard", ve6.g(24.0f), ve6.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = o4p.c();
        hpl fill = new hpl(an3.b.a(), null);
        int strokeCap = him.b.a();
        int strokeJoin = iim.b.a();
        // The path has three groups of calls, each ending in c(), starting at (14, 19), (20, 8)
        // and (20, 22). The first and third groups use six-float e and d calls, while the second
        // uses only the point call k and single-value calls.
        iqg pathBuilder = new iqg();
        pathBuilder.k(14.0f, 19.0f);
        pathBuilder.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.g(4.0f);
        pathBuilder.t(-6.0f);
        pathBuilder.h(18.0f);
        pathBuilder.s(6.0f);
        pathBuilder.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.g(4.0f);
        pathBuilder.d(2.89f, 4.0f, 2.01f, 4.89f, 2.01f, 6.0f);
        pathBuilder.i(2.0f, 18.0f);
        pathBuilder.e(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f);
        pathBuilder.h(9.0f);
        // The last two values, (14, 19), equal the group's starting point.
        pathBuilder.d(13.55f, 20.0f, 14.0f, 19.55f, 14.0f, 19.0f);
        pathBuilder.c();
        pathBuilder.k(20.0f, 8.0f);
        pathBuilder.g(4.0f);
        pathBuilder.s(6.0f);
        pathBuilder.h(16.0f);
        pathBuilder.s(8.0f);
        pathBuilder.c();
        pathBuilder.k(20.0f, 22.0f);
        pathBuilder.e(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.t(-2.0f);
        pathBuilder.h(-2.0f);
        pathBuilder.e(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.e(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.h(2.0f);
        pathBuilder.t(-2.0f);
        pathBuilder.e(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.e(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.t(2.0f);
        pathBuilder.h(2.0f);
        pathBuilder.e(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.e(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        pathBuilder.h(-2.0f);
        pathBuilder.t(2.0f);
        // This d call likewise ends at (20, 22), the point where the third group started.
        pathBuilder.d(21.0f, 21.55f, 20.55f, 22.0f, 20.0f, 22.0f);
        pathBuilder.c();
        // The finished icon is cached in addCardIcon before it is returned, so the next call skips
        // the whole build.
        wta icon = wta.a_2.d(imageVectorBuilder, pathBuilder.f(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        addCardIcon = icon;
        tdb.m(icon);
        return icon;
    }
}
