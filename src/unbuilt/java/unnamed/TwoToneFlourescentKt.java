/*
 * Builds the "TwoTone.Flourescent" ImageVector once and keeps it in a static field, so later calls
 * return that instance. Eight separate PathBuilders each collect one group of closed subpaths, and
 * each group's nodes are passed with the same builder to ImageVector.Builder.d, in order, together
 * with a fresh blend mode, solid color, stroke cap and stroke join. The first group alone passes
 * 0.3f in the two places where the other seven pass 1.0f. Only the eighth call's result is built
 * and stored.
 */
package unnamed;

@SourceDebugExtension({"SMAP\nFlourescent.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Flourescent.kt\nandroidx/compose/material/icons/twotone/FlourescentKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,98:1\n212#2,12:99\n233#2,18:112\n253#2:149\n233#2,18:150\n253#2:187\n233#2,18:188\n253#2:225\n233#2,18:226\n253#2:263\n233#2,18:264\n253#2:301\n233#2,18:302\n253#2:339\n233#2,18:340\n253#2:377\n233#2,18:378\n253#2:415\n174#3:111\n705#4,2:130\n717#4,2:132\n719#4,11:138\n705#4,2:168\n717#4,2:170\n719#4,11:176\n705#4,2:206\n717#4,2:208\n719#4,11:214\n705#4,2:244\n717#4,2:246\n719#4,11:252\n705#4,2:282\n717#4,2:284\n719#4,11:290\n705#4,2:320\n717#4,2:322\n719#4,11:328\n705#4,2:358\n717#4,2:360\n719#4,11:366\n705#4,2:396\n717#4,2:398\n719#4,11:404\n72#5,4:134\n72#5,4:172\n72#5,4:210\n72#5,4:248\n72#5,4:286\n72#5,4:324\n72#5,4:362\n72#5,4:400\n*S KotlinDebug\n*F\n+ 1 Flourescent.kt\nandroidx/compose/material/icons/twotone/FlourescentKt\n*L\n29#1:99,12\n30#1:112,18\n30#1:149\n37#1:150,18\n37#1:187\n51#1:188,18\n51#1:225\n58#1:226,18\n58#1:263\n65#1:264,18\n65#1:301\n72#1:302,18\n72#1:339\n79#1:340,18\n79#1:377\n86#1:378,18\n86#1:415\n29#1:111\n30#1:130,2\n30#1:132,2\n30#1:138,11\n37#1:168,2\n37#1:170,2\n37#1:176,11\n51#1:206,2\n51#1:208,2\n51#1:214,11\n58#1:244,2\n58#1:246,2\n58#1:252,11\n65#1:282,2\n65#1:284,2\n65#1:290,11\n72#1:320,2\n72#1:322,2\n72#1:328,11\n79#1:358,2\n79#1:360,2\n79#1:366,11\n86#1:396,2\n86#1:398,2\n86#1:404,11\n30#1:134,4\n37#1:172,4\n51#1:210,4\n58#1:248,4\n65#1:286,4\n72#1:324,4\n79#1:362,4\n86#1:400,4\n*E\n"})
public final class TwoToneFlourescentKt {
    // Null until the first build finishes; later calls return this instance without running any of
    // the eight groups.
    @Nullable
    public static ImageVector cachedIcon;

    @NotNull
    public static final ImageVector getTwoToneFlourescent(@NotNull IconGroups.TwoTone twoTone) {
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        // Default size is Dp.g(24.0f) in each direction and the viewport 24 by 24, the space all
        // eight groups' coordinates use.
        ImageVector.Builder builder = new ImageVector.Builder("TwoTone.Flourescent", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        // Each group fetches its own blend mode, color, cap and join with the same calls as this
        // first group.
        int defaultBlendMode = BlendModeDefaults.getDefaultBlendMode();
        SolidColor solidColor = new SolidColor(Color.Companion.a(), null);
        int strokeCap = StrokeCap.Companion.a();
        int strokeJoin = StrokeJoin.Companion.a();
        // First group: one closed subpath, starting with the same k, h and t calls and arguments
        // as the second subpath of the next group.
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.k(7.0f, 11.0f);
        pathBuilder.h(10.0f);
        pathBuilder.t(2.0f);
        pathBuilder.h(-10.0f);
        pathBuilder.close();
        // The 0.3f values here, against 1.0f in every later call, are what set this group apart;
        // the call's return value is not kept.
        ImageVector.Builder.d(builder, pathBuilder.getNodes(), defaultBlendMode, "", solidColor, 0.3f, null, 0.3f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int defaultBlendMode2 = BlendModeDefaults.getDefaultBlendMode();
        SolidColor solidColor2 = new SolidColor(Color.Companion.a(), null);
        int strokeCap2 = StrokeCap.Companion.a();
        int strokeJoin2 = StrokeJoin.Companion.a();
        // Second group: two closed subpaths in one PathBuilder, the first from k(5.0f, 15.0f) and
        // the second from k(7.0f, 11.0f).
        PathBuilder pathBuilder2 = new PathBuilder();
        pathBuilder2.k(5.0f, 15.0f);
        pathBuilder2.h(14.0f);
        pathBuilder2.s(9.0f);
        pathBuilder2.g(5.0f);
        pathBuilder2.s(15.0f);
        pathBuilder2.close();
        // This subpath repeats the first group's opening calls but ends with g(7.0f) and s(11.0f)
        // instead of h(-10.0f).
        pathBuilder2.k(7.0f, 11.0f);
        pathBuilder2.h(10.0f);
        pathBuilder2.t(2.0f);
        pathBuilder2.g(7.0f);
        pathBuilder2.s(11.0f);
        pathBuilder2.close();
        // Passes 1.0f where the first group passed 0.3f; like the first call, its return value is
        // dropped.
        ImageVector.Builder.d(builder, pathBuilder2.getNodes(), defaultBlendMode2, "", solidColor2, 1.0f, null, 1.0f, 1.0f, strokeCap2, strokeJoin2, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int defaultBlendMode3 = BlendModeDefaults.getDefaultBlendMode();
        SolidColor solidColor3 = new SolidColor(Color.Companion.a(), null);
        int strokeCap3 = StrokeCap.Companion.a();
        int strokeJoin3 = StrokeJoin.Companion.a();
        // Third group: one closed subpath; the fifth group makes the same h, t, h calls from
        // k(11.0f, 19.0f) instead of k(11.0f, 2.0f).
        PathBuilder pathBuilder3 = new PathBuilder();
        pathBuilder3.k(11.0f, 2.0f);
        pathBuilder3.h(2.0f);
        pathBuilder3.t(3.0f);
        pathBuilder3.h(-2.0f);
        pathBuilder3.close();
        ImageVector.Builder.d(builder, pathBuilder3.getNodes(), defaultBlendMode3, "", solidColor3, 1.0f, null, 1.0f, 1.0f, strokeCap3, strokeJoin3, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int defaultBlendMode4 = BlendModeDefaults.getDefaultBlendMode();
        SolidColor solidColor4 = new SolidColor(Color.Companion.a(), null);
        int strokeCap4 = StrokeCap.Companion.a();
        int strokeJoin4 = StrokeJoin.Companion.a();
        // Fourth group: a k call followed by three j calls, where the first and third j offsets
        // are exact negatives of each other.
        PathBuilder pathBuilder4 = new PathBuilder();
        pathBuilder4.k(17.2864f, 6.3989f);
        pathBuilder4.j(1.7897f, -1.8024f);
        pathBuilder4.j(1.4192f, 1.4092f);
        pathBuilder4.j(-1.7897f, 1.8024f);
        pathBuilder4.close();
        ImageVector.Builder.d(builder, pathBuilder4.getNodes(), defaultBlendMode4, "", solidColor4, 1.0f, null, 1.0f, 1.0f, strokeCap4, strokeJoin4, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int defaultBlendMode5 = BlendModeDefaults.getDefaultBlendMode();
        SolidColor solidColor5 = new SolidColor(Color.Companion.a(), null);
        int strokeCap5 = StrokeCap.Companion.a();
        int strokeJoin5 = StrokeJoin.Companion.a();
        // Fifth group: same calls and arguments as the third group except the starting k.
        PathBuilder pathBuilder5 = new PathBuilder();
        pathBuilder5.k(11.0f, 19.0f);
        pathBuilder5.h(2.0f);
        pathBuilder5.t(3.0f);
        pathBuilder5.h(-2.0f);
        pathBuilder5.close();
        ImageVector.Builder.d(builder, pathBuilder5.getNodes(), defaultBlendMode5, "", solidColor5, 1.0f, null, 1.0f, 1.0f, strokeCap5, strokeJoin5, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int defaultBlendMode6 = BlendModeDefaults.getDefaultBlendMode();
        SolidColor solidColor6 = new SolidColor(Color.Companion.a(), null);
        int strokeCap6 = StrokeCap.Companion.a();
        int strokeJoin6 = StrokeJoin.Companion.a();
        // Sixth group: one closed subpath from a k call and three j calls.
        PathBuilder pathBuilder6 = new PathBuilder();
        pathBuilder6.k(17.29f, 17.71f);
        pathBuilder6.j(1.79f, 1.8f);
        pathBuilder6.j(1.42f, -1.42f);
        pathBuilder6.j(-1.8f, -1.79f);
        pathBuilder6.close();
        ImageVector.Builder.d(builder, pathBuilder6.getNodes(), defaultBlendMode6, "", solidColor6, 1.0f, null, 1.0f, 1.0f, strokeCap6, strokeJoin6, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int defaultBlendMode7 = BlendModeDefaults.getDefaultBlendMode();
        SolidColor solidColor7 = new SolidColor(Color.Companion.a(), null);
        int strokeCap7 = StrokeCap.Companion.a();
        int strokeJoin7 = StrokeJoin.Companion.a();
        // Seventh group: the first and third j offsets, 1.4071, -1.4071 and -1.4071, 1.4071, sum
        // to zero.
        PathBuilder pathBuilder7 = new PathBuilder();
        pathBuilder7.k(3.4947f, 6.0091f);
        pathBuilder7.j(1.4071f, -1.4071f);
        pathBuilder7.j(1.789f, 1.789f);
        pathBuilder7.j(-1.4071f, 1.4071f);
        pathBuilder7.close();
        ImageVector.Builder.d(builder, pathBuilder7.getNodes(), defaultBlendMode7, "", solidColor7, 1.0f, null, 1.0f, 1.0f, strokeCap7, strokeJoin7, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int defaultBlendMode8 = BlendModeDefaults.getDefaultBlendMode();
        SolidColor solidColor8 = new SolidColor(Color.Companion.a(), null);
        int strokeCap8 = StrokeCap.Companion.a();
        int strokeJoin8 = StrokeJoin.Companion.a();
        // Eighth group: the last one built; its first and third j offsets also sum to zero.
        PathBuilder pathBuilder8 = new PathBuilder();
        pathBuilder8.k(3.4922f, 18.0762f);
        pathBuilder8.j(1.8024f, -1.7897f);
        pathBuilder8.j(1.4092f, 1.4192f);
        pathBuilder8.j(-1.8024f, 1.7897f);
        pathBuilder8.close();
        // Only this eighth call's result reaches build(); every earlier call was handed the same
        // builder first.
        ImageVector imageVectorBuild = ImageVector.Builder.d(builder, pathBuilder8.getNodes(), defaultBlendMode8, "", solidColor8, 1.0f, null, 1.0f, 1.0f, strokeCap8, strokeJoin8, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // Stored before returning so later calls take the early return at the top.
        cachedIcon = imageVectorBuild;
        Intrinsics.checkNotNull(imageVectorBuild);
        return imageVectorBuild;
    }
}
