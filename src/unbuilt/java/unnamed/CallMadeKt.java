/*
 * Builds a sharp-cornered diagonal arrow icon as an ImageVector once and caches it in a static
 * field; later calls return the cached instance instead of retracing the path.
 */
package unnamed;

@SourceDebugExtension({"SMAP\nCallMade.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CallMade.kt\nandroidx/compose/material/icons/sharp/CallMadeKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,54:1\n212#2,12:55\n233#2,18:68\n253#2:105\n174#3:67\n705#4,2:86\n717#4,2:88\n719#4,11:94\n72#5,4:90\n*S KotlinDebug\n*F\n+ 1 CallMade.kt\nandroidx/compose/material/icons/sharp/CallMadeKt\n*L\n35#1:55,12\n36#1:68,18\n36#1:105\n35#1:67\n36#1:86,2\n36#1:88,2\n36#1:94,11\n36#1:90,4\n*E\n"})
public final class CallMadeKt {

    @Nullable
    public static ImageVector _callMade;

    @NonNull
    public static final ImageVector getCallMade(@NonNull Icons.Sharp theme) {
        if (CallMadeKt._callMade != null) {
            Intrinsics.checkNotNull(CallMadeKt._callMade);

            return CallMadeKt._callMade;
        }
        // A 24 by 24 dp icon over a matching viewport, so path coordinates are in dp.
        ImageVector.Builder builder = new ImageVector.Builder("Sharp.CallMade", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        PathBuilder pathBuilder = new PathBuilder();
        // One closed outline: the arrowhead corner sits at (19,5), with a top arm from x 9 to 19
        // and a side arm from y 5 to 15, each 2 units thick. The shaft runs from the (4,18.59) and
        // (5.41,20) end up to the corner; its edges lie on x+y=22.59 and x+y=25.41, which are
        // 2.82/√2 = 2 units apart, matching the arms.
        pathBuilder.moveTo(9.0f, 5.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(6.59f);
        pathBuilder.lineTo(4.0f, 18.59f);
        pathBuilder.lineTo(5.41f, 20.0f);
        pathBuilder.lineTo(17.0f, 8.41f);
        pathBuilder.verticalLineTo(15.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineTo(5.0f);
        pathBuilder.horizontalLineTo(9.0f);
        pathBuilder.close();
        ImageVector imageVector = ImageVector.Builder.d(builder, pathBuilder.getNodes(), VectorKt.c(), "", new SolidColor(Color.Companion.a(), null), 1.0f, null, 1.0f, 1.0f, StrokeCap.Companion.a(), StrokeJoin.Companion.a(), 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // Stored so later calls skip rebuilding.
        CallMadeKt._callMade = imageVector;
        Intrinsics.checkNotNull(imageVector);
        return imageVector;
    }

    @Deprecated(message = "Use the AutoMirrored version at Icons.AutoMirrored.Sharp.CallMade", replaceWith = @ReplaceWith(expression = "Icons.AutoMirrored.Sharp.CallMade", imports = {"androidx.compose.material.icons.automirrored.sharp.CallMade"}))
    public static void getDeprecatedCallMade(Icons.Sharp theme) {
    }
}
