/*
 * Builds a 24 by 24 vector icon once, caches it in the static cachedIcon and returns the cached
 * instance on every later call. One path holds five closed outlines: an angled shape on the right,
 * two rectangles with rounded left corners stacked on the left, and a small circle inside each
 * rectangle. Every outline ends with close(), so each subpath starts fresh from its own moveTo.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nDynamicForm.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DynamicForm.kt\nandroidx/compose/material/icons/rounded/DynamicFormKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,79:1\n212#2,12:80\n233#2,18:93\n253#2:130\n174#3:92\n705#4,2:111\n717#4,2:113\n719#4,11:119\n72#5,4:115\n*S KotlinDebug\n*F\n+ 1 DynamicForm.kt\nandroidx/compose/material/icons/rounded/DynamicFormKt\n*L\n29#1:80,12\n30#1:93,18\n30#1:130\n29#1:92\n30#1:111,2\n30#1:113,2\n30#1:119,11\n30#1:115,4\n*E\n")
public final class DynamicFormIconKt {
    /**
     * Null until getDynamicForm first builds the icon.
     */
    @Nullable
    public static ImageVector cachedIcon;

    @NonNull
    public static final ImageVector getDynamicForm(@NonNull IconGroups.Rounded rounded) {
        ImageVector cached = cachedIcon;
        if (cached != null) {
            Intrinsics.checkNotNull(cached);
            return cached;
        }
        ImageVector.ImageVectorBuilder builder = new ImageVector.ImageVectorBuilder("Rounded.DynamicForm", DpKt.getDp(24.0F), DpKt.getDp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
        int blendMode = BlendModeDefaults.getDefault();
        SolidColor solidColor = new SolidColor(Colors.Black.getValue(), null);
        int strokeCap = StrokeCap.Butt.getValue();
        int strokeJoin = StrokeJoin.Miter.getValue();
        PathBuilder pathBuilder = new PathBuilder();
        // Angled outline: from (21.68, 9.71) a line runs down-left to about (17.96, 17.9), then up
        // the edge at x 17 to y 11, steps left to x 15.5, rises to y 4, runs right to x 21.26 and
        // returns through (20, 9).
        pathBuilder.moveTo(21.68F, 9.71F);
        pathBuilder.lineToRelative(-3.72F, 8.19F);
        pathBuilder.curveTo(17.73F, 18.39F, 17.0F, 18.23F, 17.0F, 17.69F);
        pathBuilder.verticalLineTo(11.0F);
        pathBuilder.horizontalLineToRelative(-1.5F);
        pathBuilder.curveToRelative(-0.28F, 0.0F, -0.5F, -0.22F, -0.5F, -0.5F);
        pathBuilder.verticalLineToRelative(-6.0F);
        pathBuilder.curveTo(15.0F, 4.22F, 15.22F, 4.0F, 15.5F, 4.0F);
        pathBuilder.horizontalLineToRelative(5.76F);
        pathBuilder.curveToRelative(0.35F, 0.0F, 0.6F, 0.36F, 0.46F, 0.69F);
        pathBuilder.lineTo(20.0F, 9.0F);
        pathBuilder.horizontalLineToRelative(1.22F);
        pathBuilder.curveTo(21.59F, 9.0F, 21.83F, 9.38F, 21.68F, 9.71F);
        pathBuilder.close();
        // Lower rectangle from x 2 to 15 and y 13 to 20; its left corners are curves of radius 2
        // and its right corners are square.
        pathBuilder.moveTo(15.0F, 13.0F);
        pathBuilder.verticalLineToRelative(7.0F);
        pathBuilder.horizontalLineTo(4.0F);
        pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
        pathBuilder.verticalLineToRelative(-3.0F);
        pathBuilder.curveToRelative(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
        pathBuilder.horizontalLineTo(15.0F);
        pathBuilder.close();
        // Circle of radius 0.75 centred on (5.5, 16.5), drawn as four curves. Each reflective
        // curve mirrors the previous control point, so only its second control point is given.
        pathBuilder.moveTo(6.25F, 16.5F);
        pathBuilder.curveToRelative(0.0F, -0.41F, -0.34F, -0.75F, -0.75F, -0.75F);
        pathBuilder.reflectiveCurveToRelative(-0.75F, 0.34F, -0.75F, 0.75F);
        pathBuilder.curveToRelative(0.0F, 0.41F, 0.34F, 0.75F, 0.75F, 0.75F);
        pathBuilder.reflectiveCurveTo(6.25F, 16.91F, 6.25F, 16.5F);
        pathBuilder.close();
        // Upper rectangle from x 2 to 13 and y 4 to 11, built like the lower one but 2 units
        // narrower.
        pathBuilder.moveTo(13.0F, 4.0F);
        pathBuilder.verticalLineToRelative(7.0F);
        pathBuilder.horizontalLineTo(4.0F);
        pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
        pathBuilder.verticalLineTo(6.0F);
        pathBuilder.curveToRelative(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
        pathBuilder.horizontalLineTo(13.0F);
        pathBuilder.close();
        pathBuilder.moveTo(6.25F, 7.5F);
        pathBuilder.curveToRelative(0.0F, -0.41F, -0.34F, -0.75F, -0.75F, -0.75F);
        // Absolute form of the first circle's relative reflective step: from (5.5, 6.75) it
        // reaches (4.75, 7.5), the same offsets of -0.75 and 0.75 that the first circle uses from
        // (5.5, 15.75).
        pathBuilder.reflectiveCurveTo(4.75F, 7.09F, 4.75F, 7.5F);
        pathBuilder.curveToRelative(0.0F, 0.41F, 0.34F, 0.75F, 0.75F, 0.75F);
        pathBuilder.reflectiveCurveTo(6.25F, 7.91F, 6.25F, 7.5F);
        pathBuilder.close();
        ImageVector icon = ImageVector.ImageVectorBuilder.addPath$default(builder, pathBuilder.getNodes(), blendMode, "", solidColor, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
        cachedIcon = icon;
        Intrinsics.checkNotNull(icon);
        return icon;
    }
}
