/*
 * Builds one vector icon named "Outlined.Javascript" on its first request and keeps it in a static
 * field, so later requests return that same object. The getter creates a builder and records two
 * figures as a sequence of calls on one path object. It then passes the finished path to the
 * builder with one set of remaining arguments, and stores the result before returning it.
 */
package unnamed;

@tql("SMAP\nJavascript.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Javascript.kt\nandroidx/compose/material/icons/outlined/JavascriptKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,73:1\n212#2,12:74\n233#2,18:87\n253#2:124\n174#3:86\n705#4,2:105\n717#4,2:107\n719#4,11:113\n72#5,4:109\n*S KotlinDebug\n*F\n+ 1 Javascript.kt\nandroidx/compose/material/icons/outlined/JavascriptKt\n*L\n29#1:74,12\n30#1:87,18\n30#1:124\n29#1:86\n30#1:105,2\n30#1:107,2\n30#1:113,11\n30#1:109,4\n*E\n")
public final class JavascriptOutlinedKt {

    // Built once on first access, then reused
    @mxf
    public static wta cachedIcon;

    @bsf
    public static final wta getJavascriptOutlined(@bsf bqa.c outlined) {
        // The field is read once into a local, so the null check and the returned value are the
        // same reference.
        wta imageVector = cachedIcon;
        if (imageVector != null) {
            tdb.m(imageVector);
            return imageVector;
        }
        wta.a_2 builder = new wta.a_2("Outlined.Javascript", ve6.g(24.0f), ve6.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int pathFillType = o4p.c();
        hpl fill = new hpl(an3.b.a(), null);
        int strokeLineCap = him.b.a();
        int strokeLineJoin = iim.b.a();
        // Each run of calls ending in c() forms one figure, and both figures are recorded on this
        // one object. Because of that, they are handed to the builder together and share every
        // other argument passed below.
        iqg pathBuilder = new iqg();
        pathBuilder.k(12.0f, 14.0f);
        pathBuilder.t(-1.0f);
        pathBuilder.h(1.5f);
        pathBuilder.t(0.5f);
        pathBuilder.h(2.0f);
        pathBuilder.t(-1.0f);
        pathBuilder.g(13.0f);
        pathBuilder.e(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.s(10.0f);
        pathBuilder.e(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.h(3.0f);
        pathBuilder.e(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.t(1.0f);
        pathBuilder.h(-1.5f);
        pathBuilder.t(-0.5f);
        pathBuilder.h(-2.0f);
        pathBuilder.t(1.0f);
        pathBuilder.g(16.0f);
        pathBuilder.e(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.s(14.0f);
        pathBuilder.e(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        pathBuilder.h(-3.0f);
        pathBuilder.d(12.45f, 15.0f, 12.0f, 14.55f, 12.0f, 14.0f);
        pathBuilder.c();
        pathBuilder.k(9.0f, 9.0f);
        pathBuilder.t(4.5f);
        pathBuilder.g(7.5f);
        pathBuilder.t(-1.0f);
        pathBuilder.g(6.0f);
        pathBuilder.t(1.0f);
        pathBuilder.d(6.0f, 14.33f, 6.67f, 15.0f, 7.5f, 15.0f);
        pathBuilder.g(9.0f);
        pathBuilder.e(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f);
        pathBuilder.s(9.0f);
        pathBuilder.d(10.5f, 9.0f, 9.83f, 9.0f, 9.0f, 9.0f);
        pathBuilder.c();
        // pathBuilder.f() is taken after both runs are complete, so the icon contains both
        // figures.
        wta imageVectorBuild = wta.a_2.d(builder, pathBuilder.f(), pathFillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeLineCap, strokeLineJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // The field is written before returning, so the next call takes the early branch; until
        // this line runs, each call builds a new icon.
        cachedIcon = imageVectorBuild;
        tdb.m(imageVectorBuild);
        return imageVectorBuild;
    }
}
