/*
 * Builds the 24 by 24 outlined payment icon once and caches it for every later call.
 * getPaymentIcon returns the cached vector when present. Otherwise it traces one path of three
 * closed subpaths: a rounded outer rectangle, a lower rectangle and a thin band near the top. It
 * fills that path with a solid color, builds the vector and stores it in the shared static field
 * before returning it.
 */
package unnamed;

@SourceDebugExtension("SMAP\nPayment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Payment.kt\nandroidx/compose/material/icons/outlined/PaymentKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,59:1\n212#2,12:60\n233#2,18:73\n253#2:110\n174#3:72\n705#4,2:91\n717#4,2:93\n719#4,11:99\n72#5,4:95\n*S KotlinDebug\n*F\n+ 1 Payment.kt\nandroidx/compose/material/icons/outlined/PaymentKt\n*L\n29#1:60,12\n30#1:73,18\n30#1:110\n29#1:72\n30#1:91,2\n30#1:93,2\n30#1:99,11\n30#1:95,4\n*E\n")
public final class OutlinedPaymentKt {

    /**
     * Null until the first getPaymentIcon call; afterwards every call returns this same instance.
     */
    @Nullable
    public static ImageVector cachedIcon;

    @NotNull
    public static final ImageVector getPaymentIcon(@NotNull Icons.Outlined outlined) {
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            return imageVector;
        }
        // Named, 24dp-square builder whose viewport is also 24 units, so one path unit maps to one
        // dp at the default size.
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Payment", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorKt.c();
        SolidColor fill = new SolidColor(Color.Companion.a(), null);
        int strokeCap = StrokeCap.Companion.a();
        int strokeJoin = StrokeJoin.Companion.a();
        PathBuilder pathBuilder = new PathBuilder();
        // Outer shape spans x 2 to 22 and y 4 to 20; each corner curve moves about 2 units on both
        // axes, e.g. from (4,4) the first curve ends at (2.01,6).
        pathBuilder.moveTo(20.0f, 4.0f);
        pathBuilder.lineTo(4.0f, 4.0f);
        pathBuilder.curveToRelative(-1.11f, 0.0f, -1.99f, 0.89f, -1.99f, 2.0f);
        pathBuilder.lineTo(2.0f, 18.0f);
        pathBuilder.curveToRelative(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(16.0f);
        pathBuilder.curveToRelative(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f);
        pathBuilder.lineTo(22.0f, 6.0f);
        pathBuilder.curveToRelative(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f);
        pathBuilder.close();
        // Second subpath traces x 4 to 20, y 12 to 18: (20,18) to (4,18), up 6 to (4,12), right 16
        // to (20,12), then down 6.
        pathBuilder.moveTo(20.0f, 18.0f);
        pathBuilder.lineTo(4.0f, 18.0f);
        pathBuilder.verticalLineToRelative(-6.0f);
        pathBuilder.horizontalLineToRelative(16.0f);
        pathBuilder.verticalLineToRelative(6.0f);
        pathBuilder.close();
        // Third subpath is the band x 4 to 20, y 6 to 8.
        pathBuilder.moveTo(20.0f, 8.0f);
        pathBuilder.lineTo(4.0f, 8.0f);
        pathBuilder.lineTo(4.0f, 6.0f);
        pathBuilder.horizontalLineToRelative(16.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.close();
        // All three subpaths go into a single path that uses the solid fill and the cap and join
        // read above.
        ImageVector icon = ImageVector.Builder.d(builder, pathBuilder.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        cachedIcon = icon;
        return icon;
    }
}
