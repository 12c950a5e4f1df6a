/*
 * Builds the sharp-style shuffle icon as a Compose ImageVector on first request, caches it in a
 * static field and hands out that same object after that. One black-filled path holds three closed
 * subpaths: a short diagonal bar, a long diagonal arrow to the top-right corner, and an arrowhead
 * in the bottom-right corner.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nShuffle.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Shuffle.kt\nandroidx/compose/material/icons/sharp/ShuffleKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,61:1\n212#2,12:62\n233#2,18:75\n253#2:112\n174#3:74\n705#4,2:93\n717#4,2:95\n719#4,11:101\n72#5,4:97\n*S KotlinDebug\n*F\n+ 1 Shuffle.kt\nandroidx/compose/material/icons/sharp/ShuffleKt\n*L\n29#1:62,12\n30#1:75,18\n30#1:112\n29#1:74\n30#1:93,2\n30#1:95,2\n30#1:101,11\n30#1:97,4\n*E\n")
public final class ShuffleKt {
    /**
     * Null until the first build; after that, the vector returned by every call.
     */
    @Nullable
    public static ImageVector cachedIcon;

    @NonNull
    public static final ImageVector getShuffle(@NonNull IconGroups.Sharp sharp) {
        // A filled cache returns at once without rebuilding.
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        // 24 by 24 dp over a 24 by 24 viewport, so path units equal dp.
        ImageVector.Builder builder = new ImageVector.Builder("Sharp.Shuffle", Dp.constructorImpl(24.0f), Dp.constructorImpl(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor solidColor = new SolidColor(Color.Companion.getBlack(), null);
        int strokeCap = StrokeCap.Companion.getButt();
        int strokeJoin = StrokeJoin.Companion.getMiter();
        PathBuilder pathBuilder = new PathBuilder();
        // Short bar: from (10.59, 9.17) to (5.41, 4) and (4, 5.41), then relative steps to (9.17,
        // 10.58) and back to (10.59, 9.17).
        pathBuilder.moveTo(10.59f, 9.17f);
        pathBuilder.lineTo(5.41f, 4.0f);
        pathBuilder.lineTo(4.0f, 5.41f);
        pathBuilder.lineToRelative(5.17f, 5.17f);
        pathBuilder.lineToRelative(1.42f, -1.41f);
        pathBuilder.close();
        // Long arrow: from (14.5, 4) through (16.54, 6.04) down to (4, 18.59) and (5.41, 20), back
        // up to (17.96, 7.46), then (20, 9.5) and the corner (20, 4). The final 5.5-unit leftward
        // line returns to x 14.5.
        pathBuilder.moveTo(14.5f, 4.0f);
        pathBuilder.lineToRelative(2.04f, 2.04f);
        pathBuilder.lineTo(4.0f, 18.59f);
        pathBuilder.lineTo(5.41f, 20.0f);
        pathBuilder.lineTo(17.96f, 7.46f);
        pathBuilder.lineTo(20.0f, 9.5f);
        pathBuilder.lineTo(20.0f, 4.0f);
        pathBuilder.horizontalLineToRelative(-5.5f);
        pathBuilder.close();
        // Lower arrowhead: relative steps from (14.83, 13.41) reach (13.42, 14.82) and (16.55,
        // 17.95), then the corner region from (14.5, 20) to (20, 20) and up 5.5 units to (20,
        // 14.5), before stepping back to the start.
        pathBuilder.moveTo(14.83f, 13.41f);
        pathBuilder.lineToRelative(-1.41f, 1.41f);
        pathBuilder.lineToRelative(3.13f, 3.13f);
        pathBuilder.lineTo(14.5f, 20.0f);
        pathBuilder.lineTo(20.0f, 20.0f);
        pathBuilder.verticalLineToRelative(-5.5f);
        pathBuilder.lineToRelative(-2.04f, 2.04f);
        pathBuilder.lineToRelative(-3.13f, -3.13f);
        pathBuilder.close();
        ImageVector build = ImageVector.Builder.addPath$default(builder, pathBuilder.getNodes(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        cachedIcon = build;
        Intrinsics.checkNotNull(build);
        return build;
    }
}
