/*
 * Builds a rounded-style 24 by 24 vector icon named "Rounded.CallReceived" and caches it. It is
 * built from one fixed path using a black SolidColor. The getter builds the icon on first request,
 * stores it in a static field and returns that same ImageVector on later calls.
 */
package unnamed;

import androidx.annotation.NonNull;

@SourceDebugExtension("SMAP\nCallReceived.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CallReceived.kt\nandroidx/compose/material/icons/rounded/CallReceivedKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,58:1\n212#2,12:59\n233#2,18:72\n253#2:109\n174#3:71\n705#4,2:90\n717#4,2:92\n719#4,11:98\n72#5,4:94\n*S KotlinDebug\n*F\n+ 1 CallReceived.kt\nandroidx/compose/material/icons/rounded/CallReceivedKt\n*L\n35#1:59,12\n36#1:72,18\n36#1:109\n35#1:71\n36#1:90,2\n36#1:92,2\n36#1:98,11\n36#1:94,4\n*E\n")
public final class CallReceivedRoundedKt {
    /**
     * Holds the built icon once the getter has run. It stays null until then, and setting it back
     * to null makes the next call rebuild it.
     */
    @NullableRef
    public static ImageVector icon;

    @NonNull
    public static final ImageVector getCallReceivedRounded(@NonNull IconGroups.Rounded rounded) {
        // Trace: the first call finds icon null and goes on to build it. The second call reads the
        // stored vector and returns at once, so every later caller gets the identical instance.
        ImageVector imageVector = icon;
        if (imageVector != null) {
            return imageVector;
        }
        // The two 24.0f float arguments set a 24 by 24 coordinate space, and each number in the
        // path commands below is written in that space.
        ImageVector.Builder builder = new ImageVector.Builder("Rounded.CallReceived", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int blendMode = BlendModeDefaults.getDefaultBlendMode();
        SolidColor solidColor = new SolidColor(Colors.Black.getColor(), null);
        // The cap and join values read here are handed to the builder together with the path when
        // the vector is assembled.
        int strokeCap = StrokeCap.Companion.a();
        int strokeJoin = StrokeJoin.Companion.a();
        PathBuilder path = new PathBuilder();
        // The command sequence starts at the point (19.3, 4.71) and runs to the single c() call
        // that ends it.
        path.k(19.3f, 4.71f);
        path.e(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        path.i(7.0f, 15.59f);
        path.s(10.0f);
        path.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        path.p(-1.0f, 0.45f, -1.0f, 1.0f);
        path.t(8.0f);
        path.e(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        path.h(8.0f);
        path.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        path.p(-0.45f, -1.0f, -1.0f, -1.0f);
        path.g(8.41f);
        path.i(19.3f, 6.11f);
        path.e(0.38f, -0.38f, 0.38f, -1.02f, 0.0f, -1.4f);
        path.c();
        // The result of path.f(), the blend mode, the black SolidColor, the cap and the join go to
        // the builder in one call. The vector is stored in icon before it is returned, which lets
        // the null check above succeed next time.
        ImageVector build = ImageVector.Builder.d(builder, path.f(), blendMode, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        icon = build;
        return build;
    }

    /**
     * Empty method that only carries the deprecation annotation, which names the auto-mirrored
     * rounded icon as the replacement expression.
     */
    @KotlinDeprecated(message = "Use the AutoMirrored version at Icons.AutoMirrored.Rounded.CallReceived", replaceWith = @ReplaceWith(expression = "Icons.AutoMirrored.Rounded.CallReceived", imports = {"androidx.compose.material.icons.automirrored.rounded.CallReceived"}))
    public static void getCallReceivedDeprecated$annotations(IconGroups.Rounded rounded) {
    }
}
