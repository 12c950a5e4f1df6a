/*
 * Builds the sharp dialpad icon on first request and caches it in a static field. Its single
 * black-filled path is ten circles of radius 2: a 3 by 3 grid centred at x 6, 12 and 18 and y 3, 9
 * and 15, plus one more at (12,21). Every circle is one curve followed by three reflective curves,
 * each spanning a quarter turn.
 */
package unnamed;

/* compiled from: Dialpad.kt */
@SourceDebugExtension({"SMAP\nDialpad.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Dialpad.kt\nandroidx/compose/material/icons/sharp/DialpadKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,97:1\n212#2,12:98\n233#2,18:111\n253#2:148\n174#3:110\n705#4,2:129\n717#4,2:131\n719#4,11:137\n72#5,4:133\n*S KotlinDebug\n*F\n+ 1 Dialpad.kt\nandroidx/compose/material/icons/sharp/DialpadKt\n*L\n29#1:98,12\n30#1:111,18\n30#1:148\n29#1:110\n30#1:129,2\n30#1:131,2\n30#1:137,11\n30#1:133,4\n*E\n"})
public final class SharpDialpadKt {
    // Null until the first build, and the shared icon after it.
    @Nullable
    public static ImageVector _dialpad;

    @NonNull
    public static final ImageVector getDialpad(@NonNull IconGroups.Sharp $this$Dialpad) {
        ImageVector imageVector = _dialpad;
        // Later calls stop here and never rebuild the ten subpaths.
        if (imageVector != null) {
            return imageVector;
        }
        // False in the auto-mirror position, so the icon is not flagged to flip in right-to-left
        // layouts.
        ImageVector.Builder builder = new ImageVector.Builder("Sharp.Dialpad", Dp.of(24.0f), Dp.of(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorDefaults.getDefaultFillType();
        SolidColor fill = new SolidColor(Colors.Black.getValue(), null);
        int strokeCap = StrokeCap.Butt.getValue();
        int strokeJoin = StrokeJoin.Miter.getValue();
        PathBuilder path = new PathBuilder();
        // Bottom circle, centre (12,21): from (12,19) the curve reaches (10,21), and the
        // reflective curves pass through (12,23) and (14,21) back to (12,19); the 1.1 control
        // offset shapes each quarter into a circular arc.
        path.moveTo(12.0f, 19.0f);
        // The first segment gives explicit control points so that the following reflective curves
        // have a previous control point to mirror.
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
        path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
        path.close();
        // Left column, top row: circle centred at (6,3), starting at its top point (6,1).
        path.moveTo(6.0f, 1.0f);
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
        path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
        path.close();
        // Left column, middle row: centre (6,9), starting from (6,7).
        path.moveTo(6.0f, 7.0f);
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
        path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
        path.close();
        // Left column, bottom row: centre (6,15), starting from (6,13).
        path.moveTo(6.0f, 13.0f);
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
        path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
        path.close();
        // Right column, top row: centre (18,3). This circle starts from its bottom point (18,5)
        // and runs through (20,3), (18,1) and (16,3), the opposite direction of turn from the
        // others.
        path.moveTo(18.0f, 5.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
        path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
        path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
        path.close();
        // Middle column, bottom row: centre (12,15).
        path.moveTo(12.0f, 13.0f);
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
        path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
        path.close();
        // Right column, bottom row: centre (18,15).
        path.moveTo(18.0f, 13.0f);
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
        path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
        path.close();
        // Right column, middle row: centre (18,9).
        path.moveTo(18.0f, 7.0f);
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
        path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
        path.close();
        // Middle column, middle row: centre (12,9).
        path.moveTo(12.0f, 7.0f);
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
        path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
        path.close();
        // Middle column, top row: centre (12,3), which completes the ten circles.
        path.moveTo(12.0f, 1.0f);
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
        path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
        path.close();
        // The fill is black at alpha 1 with no stroke, so all the circles render as solid dots.
        ImageVector.Builder builderWithPath = ImageVector.Builder.addPath$default(builder, path.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        ImageVector icon = builderWithPath.build();
        // Stores the icon so that later calls return this instance.
        _dialpad = icon;
        return icon;
    }
}
