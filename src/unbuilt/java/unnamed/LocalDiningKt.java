/*
 * Builds the two-tone dining icon as a Compose ImageVector on first request, caches it in a static
 * field and returns that cached object on later calls. The shape is a single black-filled path
 * made of two closed subpaths in a 24 by 24 viewport.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nLocalDining.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LocalDining.kt\nandroidx/compose/material/icons/twotone/LocalDiningKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,56:1\n212#2,12:57\n233#2,18:70\n253#2:107\n174#3:69\n705#4,2:88\n717#4,2:90\n719#4,11:96\n72#5,4:92\n*S KotlinDebug\n*F\n+ 1 LocalDining.kt\nandroidx/compose/material/icons/twotone/LocalDiningKt\n*L\n29#1:57,12\n30#1:70,18\n30#1:107\n29#1:69\n30#1:88,2\n30#1:90,2\n30#1:96,11\n30#1:92,4\n*E\n")
public final class LocalDiningKt {

    /**
     * Null until the first call builds the icon; after that it holds the vector that every call
     * returns.
     */
    @Nullable
    public static ImageVector cachedIcon;

    @NonNull
    public static final ImageVector getLocalDining(@NonNull IconGroups.TwoToneIconTheme $this$localDining) {
        // A filled cache skips the whole build below.
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        // 24 by 24 dp with a matching 24 by 24 viewport, so one path unit equals one dp.
        ImageVector.Builder builder = new ImageVector.Builder("TwoTone.LocalDining", Dp.constructorImpl(24.0f), Dp.constructorImpl(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor solidColor = new SolidColor(Color.Companion.getBlack(), null);
        int strokeCap = StrokeCap.Companion.getButt();
        int strokeJoin = StrokeJoin.Companion.getMiter();
        PathBuilder pathBuilder = new PathBuilder();
        // First subpath: lines to (12, 14.41), (18.88, 21.29), (20.29, 19.88), (13.41, 13) and
        // (14.88, 11.53). Four relative curves then pass through (20.15, 10.15), (20.96, 4.03) and
        // (14.84, 4.84) to (13.46, 10.11), before the path returns via (3.7, 19.87) to its start.
        pathBuilder.moveTo(5.11f, 21.28f);
        pathBuilder.lineTo(12.0f, 14.41f);
        pathBuilder.lineToRelative(6.88f, 6.88f);
        pathBuilder.lineToRelative(1.41f, -1.41f);
        pathBuilder.lineTo(13.41f, 13.0f);
        pathBuilder.lineToRelative(1.47f, -1.47f);
        pathBuilder.curveToRelative(1.53f, 0.71f, 3.68f, 0.21f, 5.27f, -1.38f);
        pathBuilder.curveToRelative(1.91f, -1.91f, 2.28f, -4.65f, 0.81f, -6.12f);
        pathBuilder.curveToRelative(-1.46f, -1.46f, -4.2f, -1.1f, -6.12f, 0.81f);
        pathBuilder.curveToRelative(-1.59f, 1.59f, -2.09f, 3.74f, -1.38f, 5.27f);
        pathBuilder.lineTo(3.7f, 19.87f);
        pathBuilder.lineToRelative(1.41f, 1.41f);
        pathBuilder.close();
        // Second subpath: from (3.91, 9.16) to (8.1, 13.34), then (10.93, 10.51), then (3.91,
        // 3.5). The closing curve ends 5.66 units lower, exactly at the start point.
        pathBuilder.moveTo(3.91f, 9.16f);
        pathBuilder.lineToRelative(4.19f, 4.18f);
        pathBuilder.lineToRelative(2.83f, -2.83f);
        pathBuilder.lineTo(3.91f, 3.5f);
        pathBuilder.curveToRelative(-1.56f, 1.56f, -1.56f, 4.09f, 0.0f, 5.66f);
        pathBuilder.close();
        // The builder gets the single path, filled opaque black with no stroke, and is built into
        // the final vector.
        ImageVector build = ImageVector.Builder.addPath$default(builder, pathBuilder.getNodes(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        cachedIcon = build;
        Intrinsics.checkNotNull(build);
        return build;
    }
}
