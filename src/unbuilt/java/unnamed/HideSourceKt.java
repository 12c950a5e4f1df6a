/*
 * Builds a vector icon the first time it is asked for and serves it from a static cache
 * afterwards. The icon is a ring split by a diagonal slash running from top-left to bottom-right.
 * It is drawn as three filled contours in a 24 by 24 viewport with one black solid fill. On a
 * cache miss the method creates the builder, fills the path, adds it to the builder and builds it,
 * then stores the result in cachedImage before returning it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension({"SMAP\nHideSource.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HideSource.kt\nandroidx/compose/material/icons/filled/HideSourceKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,63:1\n212#2,12:64\n233#2,18:77\n253#2:114\n174#3:76\n705#4,2:95\n717#4,2:97\n719#4,11:103\n72#5,4:99\n*S KotlinDebug\n*F\n+ 1 HideSource.kt\nandroidx/compose/material/icons/filled/HideSourceKt\n*L\n29#1:64,12\n30#1:77,18\n30#1:114\n29#1:76\n30#1:95,2\n30#1:97,2\n30#1:103,11\n30#1:99,4\n*E\n"})
public final class HideSourceKt {

    // Null until the first call finishes; from then on every call returns this same instance
    // without rebuilding.
    @Nullable
    public static ImageVector cachedImage;

    @NonNull
    public static final ImageVector getHideSourceIcon(@NonNull IconGroups.Filled filled) {
        ImageVector imageVector = cachedImage;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        // The icon is 24 dp square and its viewport is 24 by 24 units, so one path unit maps to
        // one dp.
        ImageVector.Builder builder = new ImageVector.Builder(
                "Filled.HideSource",

                DpUnits.dp(24.0F),

                DpUnits.dp(24.0F),

                24.0F,

                24.0F,

                0L,

                0,

                false,

                96,

                null
        );
        int fillType = BlendModeDefaults.getDefaultFillType();
        SolidColor solidColor = new SolidColor(Color.Companion.getBlack(), null);
        int value = StrokeCap.Companion.getButt();
        int value2 = StrokeJoin.Companion.getMiter();
        PathBuilder path = new PathBuilder();

        // First contour: the slash band together with the outer arc of the lower-left half.
        // Traced, it goes (2.81,2.81) to (1.39,4.22) to (3.66,6.49), curves through (2,12) to
        // (12,22), reaches (17.51,20.34), then goes out to (19.78,22.61) and (21.19,21.2) and back
        // along the diagonal.
        path.moveTo(2.81F, 2.81F);

        path.lineTo(1.39F, 4.22F);

        path.lineToRelative(2.27F, 2.27F);

        path.curveTo(2.61F, 8.07F, 2.0F, 9.96F, 2.0F, 12.0F);

        path.curveToRelative(0.0F, 5.52F, 4.48F, 10.0F, 10.0F, 10.0F);

        path.curveToRelative(2.04F, 0.0F, 3.93F, -0.61F, 5.51F, -1.66F);

        path.lineToRelative(2.27F, 2.27F);

        path.lineToRelative(1.41F, -1.41F);

        path.lineTo(2.81F, 2.81F);

        path.close();

        // Second contour, the inner edge of the lower-left half: it arcs from (12,20) to (4,12)
        // and (5.12,7.94), runs parallel to the slash to (16.06,18.88), then curves back to
        // (12,20).
        path.moveTo(12.0F, 20.0F);

        path.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);

        path.curveToRelative(0.0F, -1.48F, 0.41F, -2.86F, 1.12F, -4.06F);
        path.lineToRelative(10.94F, 10.94F);

        path.curveTo(14.86F, 19.59F, 13.48F, 20.0F, 12.0F, 20.0F);
        path.close();

        // Third contour, the upper-right half of the ring: the outer arc runs (6.49,3.66) to
        // (12,2) to (22,12) to (20.34,17.51), steps in to (18.88,16.05), and the inner arc returns
        // through (20,12) and (12,4).
        path.moveTo(7.94F, 5.12F);
        path.lineTo(6.49F, 3.66F);

        path.curveTo(8.07F, 2.61F, 9.96F, 2.0F, 12.0F, 2.0F);
        path.curveToRelative(5.52F, 0.0F, 10.0F, 4.48F, 10.0F, 10.0F);

        path.curveToRelative(0.0F, 2.04F, -0.61F, 3.93F, -1.66F, 5.51F);
        path.lineToRelative(-1.46F, -1.46F);

        path.curveTo(19.59F, 14.86F, 20.0F, 13.48F, 20.0F, 12.0F);
        path.curveToRelative(0.0F, -4.41F, -3.59F, -8.0F, -8.0F, -8.0F);

        path.curveTo(10.52F, 4.0F, 9.14F, 4.41F, 7.94F, 5.12F);
        path.close();

        ImageVector icon = ImageVector.Builder.addPath$default(
                builder,
                path.getNodes(),
                fillType,
                "",
                solidColor,
                1.0F,
                null,
                1.0F,
                1.0F,
                value,
                value2,
                1.0F,
                0.0F,
                0.0F,
                0.0F,
                14336,
                null
        ).build();
        // The icon is cached before it is returned, so only a call that finds the cache empty does
        // the building work.
        cachedImage = icon;
        Intrinsics.checkNotNull(icon);
        return icon;
    }

}
