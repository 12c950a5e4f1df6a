/*
 * Builds one vector icon named "Rounded.NoLuggage" on its first request and keeps it in a static
 * field, so later requests return that same object. The getter creates a builder and records five
 * figures as runs of calls on a single path object, each run ending in c(). The finished path goes
 * to the builder in one call, together with the same remaining arguments used by the other icon
 * getter shown. The result is cached before it is returned.
 */
package unnamed;

@tql("SMAP\nNoLuggage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NoLuggage.kt\nandroidx/compose/material/icons/rounded/NoLuggageKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,96:1\n212#2,12:97\n233#2,18:110\n253#2:147\n174#3:109\n705#4,2:128\n717#4,2:130\n719#4,11:136\n72#5,4:132\n*S KotlinDebug\n*F\n+ 1 NoLuggage.kt\nandroidx/compose/material/icons/rounded/NoLuggageKt\n*L\n29#1:97,12\n30#1:110,18\n30#1:147\n29#1:109\n30#1:128,2\n30#1:130,2\n30#1:136,11\n30#1:132,4\n*E\n")
public final class NoLuggageRoundedKt {

    // Built once on first access, then reused
    @mxf
    public static wta cachedIcon;

    @bsf
    public static final wta getNoLuggageRounded(@bsf bqa.d rounded) {
        // The field is read once into a local, so the null check and the returned value are the
        // same reference.
        wta imageVector = cachedIcon;
        if (imageVector != null) {
            tdb.m(imageVector);
            return imageVector;
        }
        // Apart from the name string, these constructor arguments match the Javascript icon getter
        // exactly. Changing them here changes only this icon.
        wta.a_2 builder = new wta.a_2("Rounded.NoLuggage", ve6.g(24.0f), ve6.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int pathFillType = o4p.c();
        hpl fill = new hpl(an3.b.a(), null);
        int strokeLineCap = him.b.a();
        int strokeLineJoin = iim.b.a();
        // All five runs below are recorded on this one object and passed to the builder together.
        // Because of that, no figure can take different fill or stroke arguments from the others
        // without splitting the path.
        iqg pathBuilder = new iqg();
        pathBuilder.k(20.49f, 20.49f);
        pathBuilder.i(3.51f, 3.51f);
        pathBuilder.e(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        pathBuilder.e(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        pathBuilder.j(2.92f, 2.92f);
        pathBuilder.d(5.02f, 7.9f, 5.0f, 7.95f, 5.0f, 8.0f);
        pathBuilder.t(11.0f);
        pathBuilder.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.e(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.h(6.0f);
        pathBuilder.e(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.e(0.34f, 0.0f, 0.65f, -0.09f, 0.93f, -0.24f);
        pathBuilder.j(1.14f, 1.14f);
        pathBuilder.e(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        pathBuilder.d(20.88f, 21.51f, 20.88f, 20.88f, 20.49f, 20.49f);
        // This c() ends the first of the five runs; each later run opens with its own k(...) call.
        pathBuilder.c();
        pathBuilder.k(8.75f, 18.0f);
        pathBuilder.d(8.34f, 18.0f, 8.0f, 17.66f, 8.0f, 17.25f);
        pathBuilder.t(-6.42f);
        pathBuilder.j(1.5f, 1.5f);
        pathBuilder.t(4.92f);
        pathBuilder.d(9.5f, 17.66f, 9.16f, 18.0f, 8.75f, 18.0f);
        pathBuilder.c();
        pathBuilder.k(12.0f, 18.0f);
        pathBuilder.e(-0.41f, 0.0f, -0.75f, -0.34f, -0.75f, -0.75f);
        pathBuilder.t(-3.17f);
        pathBuilder.j(1.5f, 1.5f);
        pathBuilder.t(1.67f);
        pathBuilder.d(12.75f, 17.66f, 12.41f, 18.0f, 12.0f, 18.0f);
        pathBuilder.c();
        pathBuilder.k(12.0f, 9.0f);
        pathBuilder.e(0.41f, 0.0f, 0.75f, 0.34f, 0.75f, 0.75f);
        pathBuilder.t(0.17f);
        pathBuilder.j(1.75f, 1.75f);
        pathBuilder.s(9.75f);
        pathBuilder.d(14.5f, 9.34f, 14.84f, 9.0f, 15.25f, 9.0f);
        pathBuilder.o(16.0f, 9.34f, 16.0f, 9.75f);
        pathBuilder.t(3.42f);
        pathBuilder.j(3.0f, 3.0f);
        pathBuilder.s(8.0f);
        pathBuilder.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.h(-2.0f);
        pathBuilder.s(3.0f);
        pathBuilder.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.h(-4.0f);
        pathBuilder.d(9.45f, 2.0f, 9.0f, 2.45f, 9.0f, 3.0f);
        pathBuilder.t(3.0f);
        pathBuilder.g(8.83f);
        pathBuilder.j(3.03f, 3.03f);
        pathBuilder.d(11.91f, 9.02f, 11.95f, 9.0f, 12.0f, 9.0f);
        pathBuilder.c();
        pathBuilder.k(10.5f, 3.5f);
        pathBuilder.h(3.0f);
        pathBuilder.s(6.0f);
        pathBuilder.h(-3.0f);
        pathBuilder.s(3.5f);
        pathBuilder.c();
        // Apart from the path, every argument here, including the empty string and the literal
        // numbers, matches the other icon getter shown. The two icons therefore differ only in
        // their path data and name.
        wta imageVectorBuild = wta.a_2.d(builder, pathBuilder.f(), pathFillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeLineCap, strokeLineJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // The field is written before returning, so the next call takes the early branch; until
        // this line runs, each call builds a new icon.
        cachedIcon = imageVectorBuild;
        tdb.m(imageVectorBuild);
        return imageVectorBuild;
    }
}
