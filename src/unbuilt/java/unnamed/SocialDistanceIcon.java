/*
 * getSocialDistance returns the image in cachedIcon when one is there; otherwise it sets up a 24
 * by 24 ImageVector.Builder named TwoTone.SocialDistance, gathers fill, paint and stroke settings,
 * runs five groups of PathBuilder calls, and passes the path and settings to a single
 * ImageVector.Builder.d call whose result it stores and returns.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nSocialDistance.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SocialDistance.kt\nandroidx/compose/material/icons/twotone/SocialDistanceKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,79:1\n212#2,12:80\n233#2,18:93\n253#2:130\n174#3:92\n705#4,2:111\n717#4,2:113\n719#4,11:119\n72#5,4:115\n*S KotlinDebug\n*F\n+ 1 SocialDistance.kt\nandroidx/compose/material/icons/twotone/SocialDistanceKt\n*L\n29#1:80,12\n30#1:93,18\n30#1:130\n29#1:92\n30#1:111,2\n30#1:113,2\n30#1:119,11\n30#1:115,4\n*E\n")
public final class SocialDistanceIcon {

    /**
     * Null until the first getter call. Any non-null value found here is returned as is.
     */
    @Nullable
    public static ImageVector cachedIcon;

    /**
     * Builds the vector on the first call and returns the same instance from cachedIcon
     * afterwards. The argument is not read.
     */
    @NonNull
    public static final ImageVector getSocialDistance(@NonNull IconGroups.TwoTone twoTone) {
        // Returning here skips every step below, so a changed path number shows up only while
        // cachedIcon is still null.
        if (cachedIcon != null) {
            Intrinsics.m(cachedIcon);
            return cachedIcon;
        }
        // 24 dp wide and tall over a 24 by 24 viewport, so one path unit maps to one dp.
        ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("TwoTone.SocialDistance", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);

        // Computed ahead of the path but used only as arguments to the closing
        // ImageVector.Builder.d call.
        int fillType = BlendModeDefaults.getDefault();
        SolidColor solidColor = new SolidColor(Colors.Black.getValue(), null);
        int strokeCap = StrokeCap.Companion.a();
        int strokeJoin = StrokeJoin.Companion.a();

        // Five groups follow, each opening with a k call and closing with c().
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.k(4.0f, 5.0f);
        pathBuilder.e(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
        pathBuilder.p(2.0f, 0.9f, 2.0f, 2.0f);
        pathBuilder.e(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
        pathBuilder.o(4.0f, 6.1f, 4.0f, 5.0f);
        pathBuilder.c();
        pathBuilder.k(8.78f, 8.58f);
        pathBuilder.d(7.93f, 8.21f, 6.99f, 8.0f, 6.0f, 8.0f);
        pathBuilder.o(4.07f, 8.21f, 3.22f, 8.58f);
        pathBuilder.d(2.48f, 8.9f, 2.0f, 9.62f, 2.0f, 10.43f);
        pathBuilder.i(2.0f, 11.0f);
        pathBuilder.h(8.0f);
        pathBuilder.j(0.0f, -0.57f);
        pathBuilder.d(10.0f, 9.62f, 9.52f, 8.9f, 8.78f, 8.58f);
        pathBuilder.c();
        // The third group has the first group's call count, five before c(), but different calls
        // and numbers, so a change to one does not carry over to the other.
        pathBuilder.k(18.0f, 7.0f);
        pathBuilder.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.p(-2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.d(16.0f, 6.1f, 16.9f, 7.0f, 18.0f, 7.0f);
        pathBuilder.c();
        // The fourth group mirrors the second: the odd-position arguments of its k, d and i calls
        // are the second group's plus 12, the even-position ones and h(8) and j(0, -0.57) are
        // equal, but its third call is e with different numbers where the second group calls o.
        pathBuilder.k(20.78f, 8.58f);
        pathBuilder.d(19.93f, 8.21f, 18.99f, 8.0f, 18.0f, 8.0f);
        pathBuilder.e(-0.99f, 0.0f, -1.93f, 0.21f, -2.78f, 0.58f);
        pathBuilder.d(14.48f, 8.9f, 14.0f, 9.62f, 14.0f, 10.43f);
        pathBuilder.i(14.0f, 11.0f);
        pathBuilder.h(8.0f);
        pathBuilder.j(0.0f, -0.57f);
        pathBuilder.d(22.0f, 9.62f, 21.52f, 8.9f, 20.78f, 8.58f);
        pathBuilder.c();
        // The last group uses g(6) once, the only g call here, and closes with i(22, 17), matching
        // the arguments of its opening k.
        pathBuilder.k(22.0f, 17.0f);
        pathBuilder.j(-4.0f, -4.0f);
        pathBuilder.t(3.0f);
        pathBuilder.g(6.0f);
        pathBuilder.t(-3.0f);
        pathBuilder.j(-4.0f, 4.0f);
        pathBuilder.j(4.0f, 4.0f);
        pathBuilder.t(-3.0f);
        pathBuilder.h(12.0f);
        pathBuilder.t(3.0f);
        pathBuilder.i(22.0f, 17.0f);
        pathBuilder.c();
        // Stored before returning, so later calls skip building the path entirely.
        cachedIcon = ImageVector.Builder.d(imageVectorBuilder, pathBuilder.f(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();

        Intrinsics.m(cachedIcon);
        return cachedIcon;
    }
}
