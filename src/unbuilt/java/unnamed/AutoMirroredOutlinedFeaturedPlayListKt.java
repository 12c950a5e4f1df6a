/*
 * Builds the "AutoMirrored.Outlined.FeaturedPlayList" image vector at size 24 on the first
 * request, keeps it in _featuredPlayList, and returns the kept instance on later calls. The build
 * takes fill type, solid color, stroke cap and stroke join values, replays a fixed sequence of
 * path calls, then passes the finished path and those values to wta.a_2.d and keeps the result of
 * f().
 */
package unnamed;

@tql("SMAP\nFeaturedPlayList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FeaturedPlayList.kt\nandroidx/compose/material/icons/automirrored/outlined/FeaturedPlayListKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,64:1\n223#2:65\n216#2,3:66\n219#2,4:70\n233#2,18:74\n253#2:111\n174#3:69\n705#4,2:92\n717#4,2:94\n719#4,11:100\n72#5,4:96\n*S KotlinDebug\n*F\n+ 1 FeaturedPlayList.kt\nandroidx/compose/material/icons/automirrored/outlined/FeaturedPlayListKt\n*L\n29#1:65\n29#1:66,3\n29#1:70,4\n31#1:74,18\n31#1:111\n29#1:69\n31#1:92,2\n31#1:94,2\n31#1:100,11\n31#1:96,4\n*E\n")
public final class AutoMirroredOutlinedFeaturedPlayListKt {

    /**
     * Null until the first getFeaturedPlayList call; assigning null makes the next call rebuild.
     */
    @mxf
    public static wta _featuredPlayList;

    @bsf
    public static final wta getFeaturedPlayList(@bsf bqa.a_2.b autoMirroredOutlined) {
        wta imageVector = _featuredPlayList;
        // A stored vector is returned at once, and all the path work below is skipped.
        if (imageVector != null) {
            tdb.m(imageVector);
            return imageVector;
        }
        Float size = Float.valueOf(24.0f);
        // The boolean argument is true, as in the ArrowLeft builder, while the Sharp and TwoTone
        // builders pass false.
        wta.a_2 imageVectorBuilder = new wta.a_2("AutoMirrored.Outlined.FeaturedPlayList", ve6.g(size.floatValue()), ve6.g(size.floatValue()), size.floatValue(), size.floatValue(), 0L, 0, true, 96, null);
        int pathFillType = o4p.c();
        hpl solidColor = new hpl(an3.b.a(), null);
        int strokeCap = him.b.a();
        int strokeJoin = iim.b.a();
        // The path calls fall into four groups, each opened by a two-argument k call and closed by
        // c; the e calls take six floats each. Every two-argument k and i call stays between 0 and
        // 24, and reordering any call changes the shape.
        iqg pathBuilder = new iqg();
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
        pathBuilder.i(3.0f, 5.0f);
        pathBuilder.h(18.0f);
        pathBuilder.t(14.0f);
        pathBuilder.c();
        pathBuilder.k(5.0f, 10.0f);
        pathBuilder.h(9.0f);
        pathBuilder.t(2.0f);
        pathBuilder.i(5.0f, 12.0f);
        pathBuilder.c();
        pathBuilder.k(5.0f, 7.0f);
        pathBuilder.h(9.0f);
        pathBuilder.t(2.0f);
        pathBuilder.i(5.0f, 9.0f);
        pathBuilder.c();
        // pathBuilder.f() runs once after every path call, so a later call would not be part of
        // the icon.
        wta icon = wta.a_2.d(imageVectorBuilder, pathBuilder.f(), pathFillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // Stored before returning so that the next call takes the cache path.
        _featuredPlayList = icon;
        tdb.m(icon);
        return icon;
    }
}
