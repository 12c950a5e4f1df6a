/*
 * Builds a 24 by 24 vector icon from five filled black paths the first time it is asked for, then
 * hands back the same instance on every later call. getEngineering is the only entry point: it
 * checks the public static cache, and on a miss it feeds all five paths into one
 * ImageVector.Builder in a fixed order, builds the vector and stores it. Paths added later are
 * drawn over earlier ones, so the order of the addPath calls sets the layering.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugInfo("SMAP\nEngineering.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Engineering.kt\nandroidx/compose/material/icons/sharp/EngineeringKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,140:1\n212#2,12:141\n233#2,18:154\n253#2:191\n233#2,18:192\n253#2:229\n233#2,18:230\n253#2:267\n233#2,18:268\n253#2:305\n233#2,18:306\n253#2:343\n174#3:153\n705#4,2:172\n717#4,2:174\n719#4,11:180\n705#4,2:210\n717#4,2:212\n719#4,11:218\n705#4,2:248\n717#4,2:250\n719#4,11:256\n705#4,2:286\n717#4,2:288\n719#4,11:294\n705#4,2:324\n717#4,2:326\n719#4,11:332\n72#5,4:176\n72#5,4:214\n72#5,4:252\n72#5,4:290\n72#5,4:328\n*S KotlinDebug\n*F\n+ 1 Engineering.kt\nandroidx/compose/material/icons/sharp/EngineeringKt\n*L\n29#1:141,12\n30#1:154,18\n30#1:191\n39#1:192,18\n39#1:229\n60#1:230,18\n60#1:267\n67#1:268,18\n67#1:305\n101#1:306,18\n101#1:343\n29#1:153\n30#1:172,2\n30#1:174,2\n30#1:180,11\n39#1:210,2\n39#1:212,2\n39#1:218,11\n60#1:248,2\n60#1:250,2\n60#1:256,11\n67#1:286,2\n67#1:288,2\n67#1:294,11\n101#1:324,2\n101#1:326,2\n101#1:332,11\n30#1:176,4\n39#1:214,4\n60#1:252,4\n67#1:290,4\n101#1:328,4\n*E\n")
public final class EngineeringKt {
    /**
     * Cache read and written only by getEngineering; it stays null until the first build finishes,
     * and setting it back to null makes the next call rebuild the icon.
     */
    @Nullable
    public static ImageVector engineering;

    /**
     * Returns the cached vector when there is one; otherwise it traces five paths with shared
     * black fill settings, adds them in order to a single builder, builds the vector and caches
     * it.
     */
    @NonNull
    public static final ImageVector getEngineering(@NonNull IconGroups.Sharp group) {
        // The vector is built on first use and cached in the static field.
        ImageVector imageVector0 = engineering;
        // Fast path taken on every call after the first, so the path data below runs only once
        // while the cache holds a value.
        if(imageVector0 != null) {
            Intrinsics.checkNotNull(imageVector0);
            return imageVector0;
        }
        // The viewport is 24 by 24 and the default size is 24 dp each way, so one path unit maps
        // to one dp at the default size.
        ImageVector.Builder builder = new ImageVector.Builder("Sharp.Engineering", DpKt.toDp(24.0f), DpKt.toDp(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        // These four names all refer to the same builder, so every addPath below appends to one
        // vector and later paths stack on top of earlier ones.
        ImageVector.Builder builder2 = builder;
        ImageVector.Builder builder3 = builder;
        ImageVector.Builder builder4 = builder;
        ImageVector.Builder builder5 = builder;
        // Paint settings for the first path: source-over value, solid black fill, butt cap and
        // miter join; the same settings are fetched again for each later path.
        int blendMode0 = BlendMode.getSrcOver();
        Colors.Companion colors;
        SolidColor solidColor0 = new SolidColor((colors = Colors.Companion).getBlack(), null);
        StrokeCap.Companion strokeCaps = StrokeCap.Companion;
        int v = strokeCaps.getButt();
        StrokeJoin.Companion strokeJoins = StrokeJoin.Companion;
        int v1 = strokeJoins.getMiter();
        // First path: from (9, 15) a relative curve ends at (1, 19), then down 2 to (1, 21),
        // across 16 to (17, 21), up 2 to (17, 19), and a curve back to (9, 15).
        PathBuilder pathBuilder0 = new PathBuilder();
        pathBuilder0.moveTo(9.0f, 15.0f);
        pathBuilder0.curveToRelative(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f);
        pathBuilder0.verticalLineToRelative(2.0f);
        pathBuilder0.horizontalLineToRelative(16.0f);
        pathBuilder0.verticalLineToRelative(-2.0f);
        pathBuilder0.curveTo(17.0f, 16.34f, 11.67f, 15.0f, 9.0f, 15.0f);
        pathBuilder0.close();
        // The stroke argument is null, so this path is filled with the black brush at full alpha
        // and has no outline.
        ImageVector.Builder.addPath$default(builder5, pathBuilder0.build(), blendMode0, "", solidColor0, 1.0f, null, 1.0f, 1.0f, v, v1, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int blendMode1 = BlendMode.getSrcOver();
        SolidColor solidColor1 = new SolidColor(colors.getBlack(), null);
        int v2 = strokeCaps.getButt();
        int v3 = strokeJoins.getMiter();
        // Second path: a rounded top over a bar whose bottom edge runs from x 4.25 to 13.75 at y
        // 9, because 4.25 plus 9.5 is 13.75, which brings it back under the start point at (13.75,
        // 8).
        PathBuilder pathBuilder1 = new PathBuilder();
        pathBuilder1.moveTo(13.75f, 8.0f);
        pathBuilder1.horizontalLineTo(13.0f);
        pathBuilder1.curveToRelative(0.0f, -1.48f, -0.81f, -2.75f, -2.0f, -3.45f);
        pathBuilder1.verticalLineTo(5.5f);
        pathBuilder1.curveTo(11.0f, 5.78f, 10.78f, 6.0f, 10.5f, 6.0f);
        // A reflective curve mirrors the previous control point, so the curve leaves this point
        // smoothly, here forming the small rounded notch near x 10.5.
        pathBuilder1.reflectiveCurveTo(10.0f, 5.78f, 10.0f, 5.5f);
        pathBuilder1.verticalLineTo(4.14f);
        pathBuilder1.curveTo(9.68f, 4.06f, 9.35f, 4.0f, 9.0f, 4.0f);
        pathBuilder1.reflectiveCurveTo(8.32f, 4.06f, 8.0f, 4.14f);
        pathBuilder1.verticalLineTo(5.5f);
        pathBuilder1.curveTo(8.0f, 5.78f, 7.78f, 6.0f, 7.5f, 6.0f);
        pathBuilder1.reflectiveCurveTo(7.0f, 5.78f, 7.0f, 5.5f);
        pathBuilder1.verticalLineTo(4.55f);
        pathBuilder1.curveTo(5.81f, 5.25f, 5.0f, 6.52f, 5.0f, 8.0f);
        pathBuilder1.horizontalLineTo(4.25f);
        pathBuilder1.verticalLineToRelative(1.0f);
        pathBuilder1.horizontalLineToRelative(9.5f);
        pathBuilder1.verticalLineTo(8.0f);
        pathBuilder1.close();
        ImageVector.Builder.addPath$default(builder4, pathBuilder1.build(), blendMode1, "", solidColor1, 1.0f, null, 1.0f, 1.0f, v2, v3, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int blendMode2 = BlendMode.getSrcOver();
        SolidColor solidColor2 = new SolidColor(colors.getBlack(), null);
        int v4 = strokeCaps.getButt();
        int v5 = strokeJoins.getMiter();
        // Third path: a bowl spanning y 10 to 13, from (9, 13) up to (12.86, 10), left to x 5.14,
        // then curving back down to (9, 13).
        PathBuilder pathBuilder2 = new PathBuilder();
        pathBuilder2.moveTo(9.0f, 13.0f);
        pathBuilder2.curveToRelative(1.86f, 0.0f, 3.41f, -1.28f, 3.86f, -3.0f);
        pathBuilder2.horizontalLineTo(5.14f);
        pathBuilder2.curveTo(5.59f, 11.72f, 7.14f, 13.0f, 9.0f, 13.0f);
        pathBuilder2.close();
        ImageVector.Builder.addPath$default(builder3, pathBuilder2.build(), blendMode2, "", solidColor2, 1.0f, null, 1.0f, 1.0f, v4, v5, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int blendMode3 = BlendMode.getSrcOver();
        SolidColor solidColor3 = new SolidColor(colors.getBlack(), null);
        int v6 = strokeCaps.getButt();
        int v7 = strokeJoins.getMiter();
        // Fourth path: a toothed outline that spans x 16.09 to 22.91 (21.98 plus 0.93) and y 3 to
        // 10, with a second closed subpath inside it.
        PathBuilder pathBuilder3 = new PathBuilder();
        pathBuilder3.moveTo(21.98f, 6.23f);
        pathBuilder3.lineToRelative(0.93f, -0.83f);
        pathBuilder3.lineToRelative(-0.75f, -1.3f);
        pathBuilder3.lineToRelative(-1.19f, 0.39f);
        pathBuilder3.curveToRelative(-0.14f, -0.11f, -0.3f, -0.2f, -0.47f, -0.27f);
        pathBuilder3.lineTo(20.25f, 3.0f);
        pathBuilder3.horizontalLineToRelative(-1.5f);
        pathBuilder3.lineTo(18.5f, 4.22f);
        pathBuilder3.curveToRelative(-0.17f, 0.07f, -0.33f, 0.16f, -0.48f, 0.27f);
        pathBuilder3.lineTo(16.84f, 4.1f);
        pathBuilder3.lineToRelative(-0.75f, 1.3f);
        pathBuilder3.lineToRelative(0.93f, 0.83f);
        pathBuilder3.curveTo(17.0f, 6.4f, 17.0f, 6.58f, 17.02f, 6.75f);
        pathBuilder3.lineTo(16.09f, 7.6f);
        pathBuilder3.lineToRelative(0.75f, 1.3f);
        pathBuilder3.lineToRelative(1.2f, -0.38f);
        pathBuilder3.curveToRelative(0.13f, 0.1f, 0.28f, 0.18f, 0.43f, 0.25f);
        pathBuilder3.lineTo(18.75f, 10.0f);
        pathBuilder3.horizontalLineToRelative(1.5f);
        pathBuilder3.lineToRelative(0.27f, -1.22f);
        pathBuilder3.curveToRelative(0.16f, -0.07f, 0.3f, -0.15f, 0.44f, -0.25f);
        pathBuilder3.lineToRelative(1.19f, 0.38f);
        pathBuilder3.lineToRelative(0.75f, -1.3f);
        pathBuilder3.lineToRelative(-0.93f, -0.85f);
        pathBuilder3.curveTo(22.0f, 6.57f, 21.99f, 6.4f, 21.98f, 6.23f);
        pathBuilder3.close();
        // The inner subpath is a circle of radius 1.25 around (19.5, 6.5): it passes through
        // (18.25, 6.5), (19.5, 5.25) and (20.75, 6.5) and returns to (19.5, 7.75).
        pathBuilder3.moveTo(19.5f, 7.75f);
        pathBuilder3.curveToRelative(-0.69f, 0.0f, -1.25f, -0.56f, -1.25f, -1.25f);
        pathBuilder3.reflectiveCurveToRelative(0.56f, -1.25f, 1.25f, -1.25f);
        pathBuilder3.reflectiveCurveToRelative(1.25f, 0.56f, 1.25f, 1.25f);
        pathBuilder3.reflectiveCurveTo(20.19f, 7.75f, 19.5f, 7.75f);
        pathBuilder3.close();
        ImageVector.Builder.addPath$default(builder2, pathBuilder3.build(), blendMode3, "", solidColor3, 1.0f, null, 1.0f, 1.0f, v6, v7, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int blendMode4 = BlendMode.getSrcOver();
        SolidColor solidColor4 = new SolidColor(colors.getBlack(), null);
        int v8 = strokeCaps.getButt();
        int v9 = strokeJoins.getMiter();
        // Fifth path: a smaller toothed outline spanning y 10 to 15 whose teeth come back to the
        // start point (19.4, 10.79) before it closes.
        PathBuilder pathBuilder4 = new PathBuilder();
        pathBuilder4.moveTo(19.4f, 10.79f);
        pathBuilder4.lineToRelative(-0.85f, 0.28f);
        pathBuilder4.curveToRelative(-0.1f, -0.08f, -0.21f, -0.14f, -0.33f, -0.19f);
        pathBuilder4.lineTo(18.04f, 10.0f);
        pathBuilder4.horizontalLineToRelative(-1.07f);
        pathBuilder4.lineToRelative(-0.18f, 0.87f);
        pathBuilder4.curveToRelative(-0.12f, 0.05f, -0.24f, 0.12f, -0.34f, 0.19f);
        pathBuilder4.lineToRelative(-0.84f, -0.28f);
        pathBuilder4.lineToRelative(-0.54f, 0.93f);
        pathBuilder4.lineToRelative(0.66f, 0.59f);
        pathBuilder4.curveToRelative(-0.01f, 0.13f, -0.01f, 0.25f, 0.0f, 0.37f);
        pathBuilder4.lineToRelative(-0.66f, 0.61f);
        pathBuilder4.lineToRelative(0.54f, 0.93f);
        pathBuilder4.lineToRelative(0.86f, -0.27f);
        pathBuilder4.curveToRelative(0.1f, 0.07f, 0.2f, 0.13f, 0.31f, 0.18f);
        pathBuilder4.lineTo(16.96f, 15.0f);
        pathBuilder4.horizontalLineToRelative(1.07f);
        pathBuilder4.lineToRelative(0.19f, -0.87f);
        pathBuilder4.curveToRelative(0.11f, -0.05f, 0.22f, -0.11f, 0.32f, -0.18f);
        pathBuilder4.lineToRelative(0.85f, 0.27f);
        pathBuilder4.lineToRelative(0.54f, -0.93f);
        pathBuilder4.lineToRelative(-0.66f, -0.61f);
        pathBuilder4.curveToRelative(0.01f, -0.13f, 0.01f, -0.25f, 0.0f, -0.37f);
        pathBuilder4.lineToRelative(0.66f, -0.59f);
        pathBuilder4.lineTo(19.4f, 10.79f);
        pathBuilder4.close();
        // The inner circle has radius 0.89 around (17.5, 12.5), passing through (16.61, 12.5),
        // (17.5, 11.61) and (18.39, 12.5).
        pathBuilder4.moveTo(17.5f, 13.39f);
        pathBuilder4.curveToRelative(-0.49f, 0.0f, -0.89f, -0.4f, -0.89f, -0.89f);
        pathBuilder4.curveToRelative(0.0f, -0.49f, 0.4f, -0.89f, 0.89f, -0.89f);
        pathBuilder4.reflectiveCurveToRelative(0.89f, 0.4f, 0.89f, 0.89f);
        pathBuilder4.curveTo(18.39f, 12.99f, 17.99f, 13.39f, 17.5f, 13.39f);
        pathBuilder4.close();
        // addPath returns the same builder, so build is called on the builder that now holds all
        // five paths in order.
        ImageVector imageVector1 = ImageVector.Builder.addPath$default(builder, pathBuilder4.build(), blendMode4, "", solidColor4, 1.0f, null, 1.0f, 1.0f, v8, v9, 1.0f, 0.0f, 0.0f, 0.0f,
                14336, null).build();
        // The field is set before returning so that every later call takes the fast path at the
        // top.
        engineering = imageVector1;
        Intrinsics.checkNotNull(imageVector1);
        return imageVector1;
    }
}
