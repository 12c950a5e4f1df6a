/*
 * Builds the vector image named Rounded.VerticalSplit on the first call to getVerticalSplit and
 * caches it in the static cachedIcon, so later calls return that instance. Five path groups, each
 * ended by a call to c, are recorded on one iqg. Its f result goes with the fill, fill type,
 * stroke cap and stroke join into wta.a_2.d, and the f result of that call is cached.
 */
package unnamed;

@tql("SMAP\nVerticalSplit.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VerticalSplit.kt\nandroidx/compose/material/icons/rounded/VerticalSplitKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,79:1\n212#2,12:80\n233#2,18:93\n253#2:130\n174#3:92\n705#4,2:111\n717#4,2:113\n719#4,11:119\n72#5,4:115\n*S KotlinDebug\n*F\n+ 1 VerticalSplit.kt\nandroidx/compose/material/icons/rounded/VerticalSplitKt\n*L\n29#1:80,12\n30#1:93,18\n30#1:130\n29#1:92\n30#1:111,2\n30#1:113,2\n30#1:119,11\n30#1:115,4\n*E\n")
public final class RoundedVerticalSplitKt {

    @mxf
    public static wta cachedIcon;

    @bsf
    public static final wta getVerticalSplit(@bsf bqa.d rounded) {
        // As at the end of the build path, tdb.m runs on the value before it is returned.
        wta value$iv = cachedIcon;
        if (value$iv != null) {
            tdb.m(value$iv);
            return value$iv;
        }
        wta.a_2 builder = new wta.a_2("Rounded.VerticalSplit", ve6.g(24.0f), ve6.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = o4p.c();
        hpl fill = new hpl(an3.b.a(), null);
        int strokeCap = him.b.a();
        int strokeJoin = iim.b.a();
        iqg $this$build$iv = new iqg();
        // The first three groups repeat one sequence with first pairs (4, 15), (4, 19) and (4,
        // 11). In each group the i call keeps 4 and lowers the second number by 2: 15 to 13, 19 to
        // 17 and 11 to 9.
        $this$build$iv.k(4.0f, 15.0f);
        $this$build$iv.h(6.0f);
        $this$build$iv.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        $this$build$iv.p(-0.45f, -1.0f, -1.0f, -1.0f);
        $this$build$iv.i(4.0f, 13.0f);
        $this$build$iv.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        $this$build$iv.p(0.45f, 1.0f, 1.0f, 1.0f);
        $this$build$iv.c();
        $this$build$iv.k(4.0f, 19.0f);
        $this$build$iv.h(6.0f);
        $this$build$iv.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        $this$build$iv.p(-0.45f, -1.0f, -1.0f, -1.0f);
        $this$build$iv.i(4.0f, 17.0f);
        $this$build$iv.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        $this$build$iv.p(0.45f, 1.0f, 1.0f, 1.0f);
        $this$build$iv.c();
        $this$build$iv.k(4.0f, 11.0f);
        $this$build$iv.h(6.0f);
        $this$build$iv.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        $this$build$iv.p(-0.45f, -1.0f, -1.0f, -1.0f);
        $this$build$iv.i(4.0f, 9.0f);
        $this$build$iv.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        $this$build$iv.p(0.45f, 1.0f, 1.0f, 1.0f);
        $this$build$iv.c();
        $this$build$iv.k(3.0f, 6.0f);
        $this$build$iv.e(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        $this$build$iv.h(6.0f);
        $this$build$iv.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        $this$build$iv.p(-0.45f, -1.0f, -1.0f, -1.0f);
        $this$build$iv.i(4.0f, 5.0f);
        $this$build$iv.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        $this$build$iv.c();
        // The last group, starting at (14, 5), is the only one with a t call, t(12), and the only
        // one with two h calls, 6 and -6.
        $this$build$iv.k(14.0f, 5.0f);
        $this$build$iv.h(6.0f);
        $this$build$iv.e(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        $this$build$iv.t(12.0f);
        $this$build$iv.e(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        $this$build$iv.h(-6.0f);
        $this$build$iv.e(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        $this$build$iv.i(13.0f, 6.0f);
        $this$build$iv.e(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        $this$build$iv.c();
        // The trailing constants are shared with the other icon builders, so only the name and the
        // path set this icon apart.
        wta imageVector = wta.a_2.d(builder, $this$build$iv.f(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // Set before returning so that later calls take the early exit.
        cachedIcon = imageVector;
        tdb.m(imageVector);
        return imageVector;
    }
}
