/*
 * Builds the "Sharp.CardTravel" image vector at size 24 on the first request, stores it in
 * _cardTravel, and returns the stored instance on every later call. The build creates a builder
 * and takes fill type, solid color, stroke cap and stroke join values. It then replays a fixed
 * sequence of path calls, passes the finished path and those values to wta.a_2.d, and keeps the
 * result of f().
 */
package unnamed;

@tql("SMAP\nCardTravel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CardTravel.kt\nandroidx/compose/material/icons/sharp/CardTravelKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,75:1\n212#2,12:76\n233#2,18:89\n253#2:126\n174#3:88\n705#4,2:107\n717#4,2:109\n719#4,11:115\n72#5,4:111\n*S KotlinDebug\n*F\n+ 1 CardTravel.kt\nandroidx/compose/material/icons/sharp/CardTravelKt\n*L\n29#1:76,12\n30#1:89,18\n30#1:126\n29#1:88\n30#1:107,2\n30#1:109,2\n30#1:115,11\n30#1:111,4\n*E\n")
public final class SharpCardTravelKt {

    /**
     * Null until the first getCardTravel call; assigning null makes the next call build a fresh
     * vector.
     */
    @mxf
    public static wta _cardTravel;

    @bsf
    public static final wta getCardTravel(@bsf bqa.e sharp) {
        wta imageVector = _cardTravel;
        // A cached vector is returned at once, and all the path work below is skipped.
        if (imageVector != null) {
            tdb.m(imageVector);
            return imageVector;
        }
        Float size = Float.valueOf(24.0f);
        // Unlike the AutoMirrored builders in this document, this builder passes false for the
        // boolean argument; the name and the four size arguments come from the same 24.0 value.
        wta.a_2 imageVectorBuilder = new wta.a_2("Sharp.CardTravel", ve6.g(size.floatValue()), ve6.g(size.floatValue()), size.floatValue(), size.floatValue(), 0L, 0, false, 96, null);
        int pathFillType = o4p.c();
        hpl solidColor = new hpl(an3.b.a(), null);
        int strokeCap = him.b.a();
        int strokeJoin = iim.b.a();
        // The path calls fall into four groups, each opened by a two-argument k call and closed by
        // c. Their order fixes the shape, and every two-argument k and i call stays between 0 and
        // 24, the size set above.
        iqg pathBuilder = new iqg();
        pathBuilder.k(22.0f, 6.0f);
        pathBuilder.h(-5.0f);
        pathBuilder.i(17.0f, 4.0f);
        pathBuilder.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.i(9.0f, 2.0f);
        pathBuilder.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.t(2.0f);
        pathBuilder.i(2.0f, 6.0f);
        pathBuilder.t(15.0f);
        pathBuilder.h(20.0f);
        pathBuilder.i(22.0f, 6.0f);
        pathBuilder.c();
        pathBuilder.k(9.0f, 4.0f);
        pathBuilder.h(6.0f);
        pathBuilder.t(2.0f);
        pathBuilder.i(9.0f, 6.0f);
        pathBuilder.i(9.0f, 4.0f);
        pathBuilder.c();
        pathBuilder.k(20.0f, 19.0f);
        pathBuilder.i(4.0f, 19.0f);
        pathBuilder.t(-2.0f);
        pathBuilder.h(16.0f);
        pathBuilder.t(2.0f);
        pathBuilder.c();
        pathBuilder.k(20.0f, 14.0f);
        pathBuilder.i(4.0f, 14.0f);
        pathBuilder.i(4.0f, 8.0f);
        pathBuilder.h(3.0f);
        pathBuilder.t(2.0f);
        pathBuilder.h(2.0f);
        pathBuilder.i(9.0f, 8.0f);
        pathBuilder.h(6.0f);
        pathBuilder.t(2.0f);
        pathBuilder.h(2.0f);
        pathBuilder.i(17.0f, 8.0f);
        pathBuilder.h(3.0f);
        pathBuilder.t(6.0f);
        pathBuilder.c();
        // pathBuilder.f() runs once after the last path call, so any call added after this line
        // would not reach the icon.
        wta icon = wta.a_2.d(imageVectorBuilder, pathBuilder.f(), pathFillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // Stored before returning so that the next call hits the cache check above.
        _cardTravel = icon;
        tdb.m(icon);
        return icon;
    }
}
