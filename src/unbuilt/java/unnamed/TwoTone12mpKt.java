/*
 * Builds the TwoTone._12mp vector icon on its first request and caches it in a static field for
 * all later calls. The build runs seven groups in order. Each group fetches fresh style values,
 * fills a new PathBuilder, and passes the path with those values to ImageVector.Builder.d on one
 * shared builder object. Groups one and two pass 0.3 in the fifth and seventh arguments where
 * groups three to seven pass 1.0. Apart from the path itself, that is the only argument that
 * differs between groups. Only the seventh call's return goes on to f(), and that result is what
 * gets cached.
 */
package unnamed;

@SourceDebugExtension("SMAP\n_12mp.kt\nKotlin\n*S Kotlin\n*F\n+ 1 _12mp.kt\nandroidx/compose/material/icons/twotone/_12mpKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,183:1\n212#2,12:184\n233#2,18:197\n253#2:234\n233#2,18:235\n253#2:272\n233#2,18:273\n253#2:310\n233#2,18:311\n253#2:348\n233#2,18:349\n253#2:386\n233#2,18:387\n253#2:424\n233#2,18:425\n253#2:462\n174#3:196\n705#4,2:215\n717#4,2:217\n719#4,11:223\n705#4,2:253\n717#4,2:255\n719#4,11:261\n705#4,2:291\n717#4,2:293\n719#4,11:299\n705#4,2:329\n717#4,2:331\n719#4,11:337\n705#4,2:367\n717#4,2:369\n719#4,11:375\n705#4,2:405\n717#4,2:407\n719#4,11:413\n705#4,2:443\n717#4,2:445\n719#4,11:451\n72#5,4:219\n72#5,4:257\n72#5,4:295\n72#5,4:333\n72#5,4:371\n72#5,4:409\n72#5,4:447\n*S KotlinDebug\n*F\n+ 1 _12mp.kt\nandroidx/compose/material/icons/twotone/_12mpKt\n*L\n29#1:184,12\n30#1:197,18\n30#1:234\n89#1:235,18\n89#1:272\n96#1:273,18\n96#1:310\n114#1:311,18\n114#1:348\n132#1:349,18\n132#1:386\n150#1:387,18\n150#1:424\n159#1:425,18\n159#1:462\n29#1:196\n30#1:215,2\n30#1:217,2\n30#1:223,11\n89#1:253,2\n89#1:255,2\n89#1:261,11\n96#1:291,2\n96#1:293,2\n96#1:299,11\n114#1:329,2\n114#1:331,2\n114#1:337,11\n132#1:367,2\n132#1:369,2\n132#1:375,11\n150#1:405,2\n150#1:407,2\n150#1:413,11\n159#1:443,2\n159#1:445,2\n159#1:451,11\n30#1:219,4\n89#1:257,4\n96#1:295,4\n114#1:333,4\n132#1:371,4\n150#1:409,4\n159#1:447,4\n*E\n")
public final class TwoTone12mpKt {
    // Null until the first build completes, and from then on the vector returned by every later
    // call.
    @Nullable
    public static ImageVector icon;

    @NotNull
    public static final ImageVector createTwoTone12mp(@NotNull Icons.TwoTone twoTone) {
        ImageVector imageVector = icon;
        // A later call returns the cached instance here and skips all seven groups.
        if (imageVector != null) {
            Intrinsics.m(imageVector);
            return imageVector;
        }
        // The name is "TwoTone._12mp" and the viewport is 24 by 24, the same sizes as the other
        // two icons in this document.
        ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("TwoTone._12mp", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        // These six locals alias one Builder object and are not copies. Every d call below
        // therefore receives the same object whose d result is finished with f() at the end.
        ImageVector.Builder imageVectorBuilder2 = imageVectorBuilder;
        ImageVector.Builder imageVectorBuilder3 = imageVectorBuilder;
        ImageVector.Builder imageVectorBuilder4 = imageVectorBuilder;
        ImageVector.Builder imageVectorBuilder5 = imageVectorBuilder;
        ImageVector.Builder imageVectorBuilder6 = imageVectorBuilder;
        ImageVector.Builder imageVectorBuilder7 = imageVectorBuilder;
        int fillType = VectorDefaults.defaultFillType();
        // The companions are held in locals and read again by every later group. Each group still
        // builds its own SolidColor and calls each companion's a() anew.
        Color.Companion colorCompanion = Color.Companion;
        SolidColor solidColor = new SolidColor(colorCompanion.a(), null);
        StrokeCap.Companion strokeCapCompanion = StrokeCap.Companion;
        int strokeCap = strokeCapCompanion.a();
        StrokeJoin.Companion strokeJoinCompanion = StrokeJoin.Companion;
        int strokeJoin = strokeJoinCompanion.a();
        // Group one has five runs of calls, each ending with c(). They start at (5, 19), (18,
        // 13.5), (12, 9), (7, 5.5) and (6, 13.5).
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.k(5.0f, 19.0f);
        pathBuilder.h(14.0f);
        pathBuilder.s(5.0f);
        pathBuilder.g(5.0f);
        pathBuilder.s(19.0f);
        pathBuilder.c();
        pathBuilder.k(18.0f, 13.5f);
        pathBuilder.s(16.0f);
        pathBuilder.e(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        pathBuilder.h(-2.0f);
        pathBuilder.t(1.5f);
        pathBuilder.h(-1.5f);
        pathBuilder.t(-6.0f);
        pathBuilder.g(17.0f);
        pathBuilder.d(17.55f, 12.5f, 18.0f, 12.95f, 18.0f, 13.5f);
        pathBuilder.c();
        pathBuilder.k(12.0f, 9.0f);
        pathBuilder.e(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.h(2.0f);
        pathBuilder.s(7.0f);
        pathBuilder.h(-3.0f);
        pathBuilder.s(5.5f);
        pathBuilder.h(3.5f);
        pathBuilder.e(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.s(8.0f);
        pathBuilder.e(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        pathBuilder.h(-2.0f);
        pathBuilder.t(1.0f);
        pathBuilder.h(3.0f);
        pathBuilder.t(1.5f);
        pathBuilder.g(12.0f);
        pathBuilder.s(9.0f);
        pathBuilder.c();
        pathBuilder.k(7.0f, 5.5f);
        pathBuilder.h(3.0f);
        pathBuilder.t(6.0f);
        pathBuilder.g(8.5f);
        pathBuilder.s(7.0f);
        pathBuilder.g(7.0f);
        pathBuilder.s(5.5f);
        pathBuilder.c();
        pathBuilder.k(6.0f, 13.5f);
        pathBuilder.e(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.h(4.5f);
        pathBuilder.e(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.t(5.0f);
        pathBuilder.g(11.0f);
        pathBuilder.s(14.0f);
        pathBuilder.h(-1.0f);
        pathBuilder.t(3.0f);
        pathBuilder.g(8.5f);
        pathBuilder.t(-3.0f);
        pathBuilder.h(-1.0f);
        pathBuilder.t(4.5f);
        pathBuilder.g(6.0f);
        pathBuilder.s(13.5f);
        pathBuilder.c();
        // Group one passes 0.3 in both the fifth and seventh argument slots. The return of this
        // call and of the next five d calls is not used, and the icon is taken only from the last
        // call's return.
        ImageVector.Builder.d(imageVectorBuilder7, pathBuilder.f(), fillType, "", solidColor, 0.3f, null, 0.3f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int fillType2 = VectorDefaults.defaultFillType();
        SolidColor solidColor2 = new SolidColor(colorCompanion.a(), null);
        int strokeCap2 = strokeCapCompanion.a();
        int strokeJoin2 = strokeJoinCompanion.a();
        // Group two is one run from (15, 14) with steps of 1.5. Group four's second run uses the
        // same start and 1.5 steps, but at 1.0.
        PathBuilder pathBuilder2 = new PathBuilder();
        pathBuilder2.k(15.0f, 14.0f);
        pathBuilder2.h(1.5f);
        pathBuilder2.t(1.5f);
        pathBuilder2.h(-1.5f);
        pathBuilder2.c();
        // This is the last group to pass 0.3, and from here on the same two slots take 1.0.
        ImageVector.Builder.d(imageVectorBuilder6, pathBuilder2.f(), fillType2, "", solidColor2, 0.3f, null, 0.3f, 1.0f, strokeCap2, strokeJoin2, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int fillType3 = VectorDefaults.defaultFillType();
        SolidColor solidColor3 = new SolidColor(colorCompanion.a(), null);
        int strokeCap3 = strokeCapCompanion.a();
        int strokeJoin3 = strokeJoinCompanion.a();
        // Group three is a single run from (7.5, 14) and is the first group passed at 1.0.
        PathBuilder pathBuilder3 = new PathBuilder();
        pathBuilder3.k(7.5f, 14.0f);
        pathBuilder3.h(1.0f);
        pathBuilder3.t(3.0f);
        pathBuilder3.g(10.0f);
        pathBuilder3.t(-3.0f);
        pathBuilder3.h(1.0f);
        pathBuilder3.t(4.5f);
        pathBuilder3.h(1.5f);
        pathBuilder3.t(-5.0f);
        pathBuilder3.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder3.g(7.0f);
        pathBuilder3.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder3.t(5.0f);
        pathBuilder3.h(1.5f);
        pathBuilder3.s(14.0f);
        pathBuilder3.c();
        ImageVector.Builder.d(imageVectorBuilder5, pathBuilder3.f(), fillType3, "", solidColor3, 1.0f, null, 1.0f, 1.0f, strokeCap3, strokeJoin3, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int fillType4 = VectorDefaults.defaultFillType();
        SolidColor solidColor4 = new SolidColor(colorCompanion.a(), null);
        int strokeCap4 = strokeCapCompanion.a();
        int strokeJoin4 = strokeJoinCompanion.a();
        // Group four has two runs, starting at (13.5, 18.5) and (15, 14).
        PathBuilder pathBuilder4 = new PathBuilder();
        pathBuilder4.k(13.5f, 18.5f);
        pathBuilder4.g(15.0f);
        pathBuilder4.s(17.0f);
        pathBuilder4.h(2.0f);
        pathBuilder4.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder4.t(-2.5f);
        pathBuilder4.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder4.h(-3.5f);
        pathBuilder4.s(18.5f);
        pathBuilder4.c();
        pathBuilder4.k(15.0f, 14.0f);
        pathBuilder4.h(1.5f);
        pathBuilder4.t(1.5f);
        pathBuilder4.g(15.0f);
        pathBuilder4.s(14.0f);
        pathBuilder4.c();
        ImageVector.Builder.d(imageVectorBuilder4, pathBuilder4.f(), fillType4, "", solidColor4, 1.0f, null, 1.0f, 1.0f, strokeCap4, strokeJoin4, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int fillType5 = VectorDefaults.defaultFillType();
        SolidColor solidColor5 = new SolidColor(colorCompanion.a(), null);
        int strokeCap5 = strokeCapCompanion.a();
        int strokeJoin5 = strokeJoinCompanion.a();
        // Group five has two runs, from (19, 3) and (19, 19). Its second run uses the values 5, 5,
        // 14 and 19 that group one's first run uses, in a different order.
        PathBuilder pathBuilder5 = new PathBuilder();
        pathBuilder5.k(19.0f, 3.0f);
        pathBuilder5.g(5.0f);
        pathBuilder5.d(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f);
        pathBuilder5.t(14.0f);
        pathBuilder5.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder5.h(14.0f);
        pathBuilder5.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder5.s(5.0f);
        pathBuilder5.d(21.0f, 3.9f, 20.1f, 3.0f, 19.0f, 3.0f);
        pathBuilder5.c();
        pathBuilder5.k(19.0f, 19.0f);
        pathBuilder5.g(5.0f);
        pathBuilder5.s(5.0f);
        pathBuilder5.h(14.0f);
        pathBuilder5.s(19.0f);
        pathBuilder5.c();
        ImageVector.Builder.d(imageVectorBuilder3, pathBuilder5.f(), fillType5, "", solidColor5, 1.0f, null, 1.0f, 1.0f, strokeCap5, strokeJoin5, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int fillType6 = VectorDefaults.defaultFillType();
        SolidColor solidColor6 = new SolidColor(colorCompanion.a(), null);
        int strokeCap6 = strokeCapCompanion.a();
        int strokeJoin6 = strokeJoinCompanion.a();
        // Group six uses only j calls between k(8.5, 11.5) and c(), with five pairs. Their x
        // arguments 1.5, 0, -3, 0 and 1.5 sum to 0.
        PathBuilder pathBuilder6 = new PathBuilder();
        pathBuilder6.k(8.5f, 11.5f);
        pathBuilder6.j(1.5f, 0.0f);
        pathBuilder6.j(0.0f, -6.0f);
        pathBuilder6.j(-3.0f, 0.0f);
        pathBuilder6.j(0.0f, 1.5f);
        pathBuilder6.j(1.5f, 0.0f);
        pathBuilder6.c();
        ImageVector.Builder.d(imageVectorBuilder2, pathBuilder6.f(), fillType6, "", solidColor6, 1.0f, null, 1.0f, 1.0f, strokeCap6, strokeJoin6, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int fillType7 = VectorDefaults.defaultFillType();
        SolidColor solidColor7 = new SolidColor(colorCompanion.a(), null);
        int strokeCap7 = strokeCapCompanion.a();
        int strokeJoin7 = strokeJoinCompanion.a();
        // Group seven starts at (16.5, 10), and its d call is the only one whose return is kept.
        PathBuilder pathBuilder7 = new PathBuilder();
        pathBuilder7.k(16.5f, 10.0f);
        pathBuilder7.h(-3.0f);
        pathBuilder7.s(9.0f);
        pathBuilder7.h(2.0f);
        pathBuilder7.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder7.s(6.5f);
        pathBuilder7.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder7.g(12.0f);
        pathBuilder7.s(7.0f);
        pathBuilder7.h(3.0f);
        pathBuilder7.t(1.0f);
        pathBuilder7.h(-2.0f);
        pathBuilder7.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder7.t(2.5f);
        pathBuilder7.h(4.5f);
        pathBuilder7.s(10.0f);
        pathBuilder7.c();
        // f() is called once, on the seventh call's return, after all groups have been passed to
        // the shared builder.
        ImageVector result = ImageVector.Builder.d(imageVectorBuilder, pathBuilder7.f(), fillType7, "", solidColor7, 1.0f, null, 1.0f, 1.0f, strokeCap7, strokeJoin7, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // Stored before returning so the null check at the top returns this same instance next
        // time.
        icon = result;
        Intrinsics.m(result);
        return result;
    }
}
