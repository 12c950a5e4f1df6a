/*
 * Builds the filled "5mp" icon on first request and caches it in a static field. One path holds
 * five closed subpaths in black: a rounded square frame, a digit 5 near the top, an M shape and a
 * P shape along the bottom, and a small square inside the P. The auto-mirror flag is false, so the
 * icon is not flagged to flip in right-to-left layouts.
 */
package unnamed;

/* compiled from: _5mp.kt */
@SourceDebugExtension({"SMAP\n_5mp.kt\nKotlin\n*S Kotlin\n*F\n+ 1 _5mp.kt\nandroidx/compose/material/icons/filled/_5mpKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,94:1\n212#2,12:95\n233#2,18:108\n253#2:145\n174#3:107\n705#4,2:126\n717#4,2:128\n719#4,11:134\n72#5,4:130\n*S KotlinDebug\n*F\n+ 1 _5mp.kt\nandroidx/compose/material/icons/filled/_5mpKt\n*L\n29#1:95,12\n30#1:108,18\n30#1:145\n29#1:107\n30#1:126,2\n30#1:128,2\n30#1:134,11\n30#1:130,4\n*E\n"})
public final class FiveMpFilledIconKt {
    // Null before the first call to getFiveMp, and the built icon afterwards.
    @Nullable
    public static ImageVector cachedFiveMp;

    @NonNull
    public static final ImageVector getFiveMp(@NonNull IconGroups.Filled $this$fiveMp) {
        ImageVector imageVector = cachedFiveMp;
        // Returns the cached icon without rebuilding any path.
        if (imageVector != null) {
            return imageVector;
        }
        // A 24dp square over a 24 by 24 viewport; false in the auto-mirror position leaves the
        // icon unflipped.
        ImageVector.Builder builder = new ImageVector.Builder("Filled._5mp", Dp.of(24.0f), Dp.of(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorDefaults.getDefaultFillType();
        SolidColor fill = new SolidColor(Colors.Black.getValue(), null);
        int strokeCap = StrokeCap.Butt.getValue();
        int strokeJoin = StrokeJoin.Miter.getValue();
        PathBuilder path = new PathBuilder();
        // Frame: (19,3) left to (5,3), a corner curve to (3,5), down to (3,19), a corner to
        // (5,21), right to (19,21), a corner to (21,19), up to (21,5), then a corner back to
        // (19,3), giving rounded corners with an offset of 2.
        path.moveTo(19.0f, 3.0f);
        path.lineTo(5.0f, 3.0f);
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.verticalLineToRelative(14.0f);
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.horizontalLineToRelative(14.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.lineTo(21.0f, 5.0f);
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.close();
        // M shape between x 5.5 and 12 and y 12.5 and 18.5; the two notches, x 7 to 8 and x 9.5 to
        // 10.5, rise to y=14 and split it into three legs.
        path.moveTo(12.0f, 18.5f);
        path.horizontalLineToRelative(-1.5f);
        path.lineTo(10.5f, 14.0f);
        path.horizontalLineToRelative(-1.0f);
        path.verticalLineToRelative(3.0f);
        path.lineTo(8.0f, 17.0f);
        path.verticalLineToRelative(-3.0f);
        path.lineTo(7.0f, 14.0f);
        path.verticalLineToRelative(4.5f);
        path.lineTo(5.5f, 18.5f);
        path.verticalLineToRelative(-5.0f);
        // The 0.55 and 1.0 control offsets give a rounded top corner with a radius of 1.
        path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        path.lineTo(11.0f, 12.5f);
        path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        path.verticalLineToRelative(5.0f);
        path.close();
        // P shape: its stem runs from (14,18.5) up to y=12.5, and the bowl runs to x=18.5, rounded
        // at (17.5,12.5) and (17.5,17) and closed at y=17.
        path.moveTo(15.5f, 18.5f);
        path.lineTo(14.0f, 18.5f);
        path.verticalLineToRelative(-6.0f);
        path.horizontalLineToRelative(3.5f);
        path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        path.lineTo(18.5f, 16.0f);
        path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        path.horizontalLineToRelative(-2.0f);
        path.verticalLineToRelative(1.5f);
        path.close();
        // Digit 5 between y 5.5 and 11.5: the top bar at y=5.5, down to y=9, across to x=13, and a
        // rounded lower bowl to x=14.5 ending at (10,11.5).
        path.moveTo(14.5f, 7.0f);
        path.horizontalLineToRelative(-3.0f);
        path.verticalLineToRelative(1.0f);
        path.horizontalLineToRelative(2.0f);
        path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        path.verticalLineToRelative(1.5f);
        path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        path.lineTo(10.0f, 11.5f);
        path.lineTo(10.0f, 10.0f);
        path.horizontalLineToRelative(3.0f);
        path.lineTo(13.0f, 9.0f);
        path.horizontalLineToRelative(-3.0f);
        path.lineTo(10.0f, 5.5f);
        path.horizontalLineToRelative(4.5f);
        path.lineTo(14.5f, 7.0f);
        path.close();
        // A 1.5 by 1.5 square from (15.5,14) to (17,15.5), inside the P's bowl.
        path.moveTo(15.5f, 14.0f);
        path.lineTo(17.0f, 14.0f);
        path.verticalLineToRelative(1.5f);
        path.horizontalLineToRelative(-1.5f);
        path.close();
        // Filled black at alpha 1 with a null stroke.
        ImageVector.Builder builderWithPath = ImageVector.Builder.addPath$default(builder, path.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        ImageVector icon = builderWithPath.build();
        // Caching here makes every later call return this same instance.
        cachedFiveMp = icon;
        return icon;
    }
}
