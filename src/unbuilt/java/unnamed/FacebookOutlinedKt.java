/*
 * Builds an outlined-style 24 by 24 vector icon from a single path painted with a black
 * SolidColor. The icon is cached in a static field. Only the first call builds it, and later calls
 * return the cached ImageVector.
 */
package unnamed;

import androidx.annotation.NonNull;

@SourceDebugExtension("SMAP\nFacebook.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Facebook.kt\nandroidx/compose/material/icons/outlined/FacebookKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,58:1\n212#2,12:59\n233#2,18:72\n253#2:109\n174#3:71\n705#4,2:90\n717#4,2:92\n719#4,11:98\n72#5,4:94\n*S KotlinDebug\n*F\n+ 1 Facebook.kt\nandroidx/compose/material/icons/outlined/FacebookKt\n*L\n29#1:59,12\n30#1:72,18\n30#1:109\n29#1:71\n30#1:90,2\n30#1:92,2\n30#1:98,11\n30#1:94,4\n*E\n")
public final class FacebookOutlinedKt {
    /**
     * Cache slot for the built icon. It is null before the first getter call, and a null here
     * makes the getter build the icon again.
     */
    @NullableRef
    public static ImageVector icon;

    @NonNull
    public static final ImageVector getFacebookOutlined(@NonNull IconGroups.OutlinedGroup outlinedGroup) {
        // Trace: on the first call icon is null, so the getter builds and stores the icon. On the
        // second call this read is non-null and is returned directly.
        ImageVector imageVector = icon;
        if (imageVector != null) {
            return imageVector;
        }
        // The 24.0f float arguments define a 24 by 24 coordinate space, and each point in the path
        // commands below is given in it.
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Facebook", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int blendMode = BlendModeDefaults.getDefaultBlendMode();
        SolidColor solidColor = new SolidColor(Colors.Black.getColor(), null);
        // The stroke cap and join values from the companions are kept in locals and only used when
        // the vector is assembled at the end.
        int strokeLineCap = StrokeCap.Companion.a();
        int strokeLineJoin = StrokeJoin.Companion.a();
        PathBuilder path = new PathBuilder();
        // The path begins at (22.0, 12.0), and the later calls up to the single c() call continue
        // from there.
        path.k(22.0f, 12.0f);
        path.e(0.0f, -5.52f, -4.48f, -10.0f, -10.0f, -10.0f);
        path.o(2.0f, 6.48f, 2.0f, 12.0f);
        path.e(0.0f, 4.84f, 3.44f, 8.87f, 8.0f, 9.8f);
        path.s(15.0f);
        path.g(8.0f);
        path.t(-3.0f);
        path.h(2.0f);
        path.s(9.5f);
        path.d(10.0f, 7.57f, 11.57f, 6.0f, 13.5f, 6.0f);
        path.g(16.0f);
        path.t(3.0f);
        path.h(-2.0f);
        path.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        path.t(2.0f);
        path.h(3.0f);
        path.t(3.0f);
        path.h(-3.0f);
        path.t(6.95f);
        // The last point is back at (22.0, 12.0), the same point where the path began.
        path.d(18.05f, 21.45f, 22.0f, 17.19f, 22.0f, 12.0f);
        path.c();
        // Everything gathered above goes to the builder in one call. The built vector is stored in
        // icon before it is returned, so the cache check holds on later calls.
        ImageVector build = ImageVector.Builder.d(builder, path.f(), blendMode, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeLineCap, strokeLineJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        icon = build;
        return build;
    }
}
