/*
 * Builds the vector image named Rounded.SimCard on the first call to getSimCard, caches it in the
 * static cachedIcon and returns that instance on every later call. The path goes onto one iqg in
 * seven groups, each ended by a call to c: one long first group followed by six short ones. The
 * iqg's f result is passed with the fill, fill type, stroke cap and stroke join to wta.a_2.d, and
 * the f result of that is what gets cached.
 */
package unnamed;

@tql("SMAP\nSimCard.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SimCard.kt\nandroidx/compose/material/icons/rounded/SimCardKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,91:1\n212#2,12:92\n233#2,18:105\n253#2:142\n174#3:104\n705#4,2:123\n717#4,2:125\n719#4,11:131\n72#5,4:127\n*S KotlinDebug\n*F\n+ 1 SimCard.kt\nandroidx/compose/material/icons/rounded/SimCardKt\n*L\n29#1:92,12\n30#1:105,18\n30#1:142\n29#1:104\n30#1:123,2\n30#1:125,2\n30#1:131,11\n30#1:127,4\n*E\n")
public final class RoundedSimCardKt {

    @mxf
    public static wta cachedIcon;

    @bsf
    public static final wta getSimCard(@bsf bqa.d rounded) {
        // The early return skips all path building, and tdb.m is applied on both return paths.
        wta value$iv = cachedIcon;
        if (value$iv != null) {
            tdb.m(value$iv);
            return value$iv;
        }
        // Only the name string distinguishes this builder call from the other icons' builder
        // calls.
        wta.a_2 builder = new wta.a_2("Rounded.SimCard", ve6.g(24.0f), ve6.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = o4p.c();
        hpl fill = new hpl(an3.b.a(), null);
        int strokeCap = him.b.a();
        int strokeJoin = iim.b.a();
        iqg $this$build$iv = new iqg();
        $this$build$iv.k(19.99f, 4.0f);
        $this$build$iv.e(0.0f, -1.1f, -0.89f, -2.0f, -1.99f, -2.0f);
        $this$build$iv.h(-7.17f);
        $this$build$iv.e(-0.53f, 0.0f, -1.04f, 0.21f, -1.42f, 0.59f);
        $this$build$iv.i(4.59f, 7.41f);
        $this$build$iv.d(4.21f, 7.79f, 4.0f, 8.3f, 4.0f, 8.83f);
        $this$build$iv.i(4.0f, 20.0f);
        $this$build$iv.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        $this$build$iv.h(12.01f);
        $this$build$iv.e(1.1f, 0.0f, 1.99f, -0.9f, 1.99f, -2.0f);
        $this$build$iv.j(-0.01f, -16.0f);
        $this$build$iv.c();
        // The groups starting at (8, 19), (16, 19) and (12, 13) use the identical four calls that
        // follow, so only their first pair tells them apart; editing one without the others breaks
        // that match.
        $this$build$iv.k(8.0f, 19.0f);
        $this$build$iv.e(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        $this$build$iv.p(0.45f, -1.0f, 1.0f, -1.0f);
        $this$build$iv.p(1.0f, 0.45f, 1.0f, 1.0f);
        $this$build$iv.p(-0.45f, 1.0f, -1.0f, 1.0f);
        $this$build$iv.c();
        $this$build$iv.k(16.0f, 19.0f);
        $this$build$iv.e(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        $this$build$iv.p(0.45f, -1.0f, 1.0f, -1.0f);
        $this$build$iv.p(1.0f, 0.45f, 1.0f, 1.0f);
        $this$build$iv.p(-0.45f, 1.0f, -1.0f, 1.0f);
        $this$build$iv.c();
        // The groups starting at (8, 15), (12, 19) and (16, 15) likewise share one six-call
        // sequence containing t(-2) and t(2), and differ only in their first pair.
        $this$build$iv.k(8.0f, 15.0f);
        $this$build$iv.e(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        $this$build$iv.t(-2.0f);
        $this$build$iv.e(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        $this$build$iv.p(1.0f, 0.45f, 1.0f, 1.0f);
        $this$build$iv.t(2.0f);
        $this$build$iv.e(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        $this$build$iv.c();
        $this$build$iv.k(12.0f, 19.0f);
        $this$build$iv.e(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        $this$build$iv.t(-2.0f);
        $this$build$iv.e(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        $this$build$iv.p(1.0f, 0.45f, 1.0f, 1.0f);
        $this$build$iv.t(2.0f);
        $this$build$iv.e(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        $this$build$iv.c();
        $this$build$iv.k(12.0f, 13.0f);
        $this$build$iv.e(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        $this$build$iv.p(0.45f, -1.0f, 1.0f, -1.0f);
        $this$build$iv.p(1.0f, 0.45f, 1.0f, 1.0f);
        $this$build$iv.p(-0.45f, 1.0f, -1.0f, 1.0f);
        $this$build$iv.c();
        $this$build$iv.k(16.0f, 15.0f);
        $this$build$iv.e(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        $this$build$iv.t(-2.0f);
        $this$build$iv.e(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        $this$build$iv.p(1.0f, 0.45f, 1.0f, 1.0f);
        $this$build$iv.t(2.0f);
        $this$build$iv.e(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        $this$build$iv.c();
        // The trailing constants repeat those of the other icon builders exactly; only the path
        // passed in differs.
        wta imageVector = wta.a_2.d(builder, $this$build$iv.f(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // Writing the field here is what allows the next call to return early.
        cachedIcon = imageVector;
        tdb.m(imageVector);
        return imageVector;
    }
}
