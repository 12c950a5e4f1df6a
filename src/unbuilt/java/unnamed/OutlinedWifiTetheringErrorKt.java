/*
 * Builds the vector image named Outlined.WifiTetheringError on the first call to
 * getWifiTetheringError and keeps it in the static cachedIcon, so later calls return that instance
 * without rebuilding. The path is recorded on one iqg in five groups, each ended by a call to c.
 * The result of its f call goes with the fill, fill type, stroke cap and stroke join into
 * wta.a_2.d, and the wta from the final f call is cached.
 */
package unnamed;

@tql("SMAP\nWifiTetheringError.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WifiTetheringError.kt\nandroidx/compose/material/icons/outlined/WifiTetheringErrorKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,79:1\n212#2,12:80\n233#2,18:93\n253#2:130\n174#3:92\n705#4,2:111\n717#4,2:113\n719#4,11:119\n72#5,4:115\n*S KotlinDebug\n*F\n+ 1 WifiTetheringError.kt\nandroidx/compose/material/icons/outlined/WifiTetheringErrorKt\n*L\n29#1:80,12\n30#1:93,18\n30#1:130\n29#1:92\n30#1:111,2\n30#1:113,2\n30#1:119,11\n30#1:115,4\n*E\n")
public final class OutlinedWifiTetheringErrorKt {

    @mxf
    public static wta cachedIcon;

    @bsf
    public static final wta getWifiTetheringError(@bsf bqa.c outlinedGroup) {
        // A non-null cachedIcon means an earlier call finished building; tdb.m is called on the
        // value here just as on the build path.
        wta value$iv = cachedIcon;
        if (value$iv != null) {
            tdb.m(value$iv);
            return value$iv;
        }
        // Only the name string differs from the builder calls of the other icon classes here; the
        // sizes and remaining arguments are the same.
        wta.a_2 builder = new wta.a_2("Outlined.WifiTetheringError", ve6.g(24.0f), ve6.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = o4p.c();
        hpl fill = new hpl(an3.b.a(), null);
        int strokeCap = him.b.a();
        int strokeJoin = iim.b.a();
        iqg $this$build$iv = new iqg();
        $this$build$iv.k(12.0f, 7.0f);
        $this$build$iv.e(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f);
        $this$build$iv.e(0.0f, 1.66f, 0.68f, 3.15f, 1.76f, 4.24f);
        $this$build$iv.j(1.42f, -1.42f);
        $this$build$iv.d(8.45f, 15.1f, 8.0f, 14.11f, 8.0f, 13.0f);
        $this$build$iv.e(0.0f, -2.21f, 1.79f, -4.0f, 4.0f, -4.0f);
        $this$build$iv.p(4.0f, 1.79f, 4.0f, 4.0f);
        $this$build$iv.e(0.0f, 1.11f, -0.45f, 2.1f, -1.18f, 2.82f);
        $this$build$iv.j(1.42f, 1.42f);
        $this$build$iv.d(17.32f, 16.15f, 18.0f, 14.66f, 18.0f, 13.0f);
        $this$build$iv.d(18.0f, 9.69f, 15.31f, 7.0f, 12.0f, 7.0f);
        $this$build$iv.c();
        $this$build$iv.k(12.0f, 3.0f);
        $this$build$iv.d(6.48f, 3.0f, 2.0f, 7.48f, 2.0f, 13.0f);
        $this$build$iv.e(0.0f, 2.76f, 1.12f, 5.26f, 2.93f, 7.07f);
        $this$build$iv.j(1.42f, -1.42f);
        $this$build$iv.d(4.9f, 17.21f, 4.0f, 15.21f, 4.0f, 13.0f);
        $this$build$iv.e(0.0f, -4.42f, 3.58f, -8.0f, 8.0f, -8.0f);
        $this$build$iv.e(2.53f, 0.0f, 4.78f, 1.17f, 6.24f, 3.0f);
        $this$build$iv.h(2.42f);
        $this$build$iv.d(18.93f, 5.01f, 15.7f, 3.0f, 12.0f, 3.0f);
        $this$build$iv.c();
        $this$build$iv.k(12.0f, 11.0f);
        $this$build$iv.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        $this$build$iv.e(0.0f, 0.55f, 0.23f, 1.05f, 0.59f, 1.41f);
        $this$build$iv.d(10.95f, 14.77f, 11.45f, 15.0f, 12.0f, 15.0f);
        $this$build$iv.p(1.05f, -0.23f, 1.41f, -0.59f);
        $this$build$iv.d(13.77f, 14.05f, 14.0f, 13.55f, 14.0f, 13.0f);
        $this$build$iv.d(14.0f, 11.9f, 13.1f, 11.0f, 12.0f, 11.0f);
        $this$build$iv.c();
        // The last two groups differ only in their first pair (20, 10 versus 20, 18), in the t
        // argument (6 versus 2), and in the s argument, which repeats each group's second starting
        // number.
        $this$build$iv.k(20.0f, 10.0f);
        $this$build$iv.h(2.0f);
        $this$build$iv.t(6.0f);
        $this$build$iv.h(-2.0f);
        $this$build$iv.s(10.0f);
        $this$build$iv.c();
        $this$build$iv.k(20.0f, 18.0f);
        $this$build$iv.h(2.0f);
        $this$build$iv.t(2.0f);
        $this$build$iv.h(-2.0f);
        $this$build$iv.s(18.0f);
        $this$build$iv.c();
        // The trailing constants match those in the other icon builders, so the path and the name
        // are what set this icon apart.
        wta imageVector = wta.a_2.d(builder, $this$build$iv.f(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // Storing the field before returning is what lets the next call take the early exit.
        cachedIcon = imageVector;
        tdb.m(imageVector);
        return imageVector;
    }
}
