/*
 * Builds a 24 by 24 vector portrait icon, a head and shoulders inside a square frame with rounded
 * corners, and caches it in a static field for later calls. All four closed subpaths go into one
 * solid black path.
 */
package unnamed;

@SourceDebugExtension({"SMAP\nPortrait.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Portrait.kt\nandroidx/compose/material/icons/filled/PortraitKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,66:1\n212#2,12:67\n233#2,18:80\n253#2:117\n174#3:79\n705#4,2:98\n717#4,2:100\n719#4,11:106\n72#5,4:102\n*S KotlinDebug\n*F\n+ 1 Portrait.kt\nandroidx/compose/material/icons/filled/PortraitKt\n*L\n29#1:67,12\n30#1:80,18\n30#1:117\n29#1:79\n30#1:98,2\n30#1:100,2\n30#1:106,11\n30#1:102,4\n*E\n"})
public final class PortraitKt {
    // Null until getPortrait first stores the built vector.
    @Nullable
    public static ImageVector _portrait;

    @NonNull
    public static final ImageVector getPortrait(@NonNull IconGroups.Filled filled) {
        ImageVector existing = _portrait;
        if (existing != null) {
            Intrinsics.checkNotNull(existing);
            return existing;
        } else {
            ImageVector.Builder builder = new ImageVector.Builder("Filled.Portrait", DpKt.dp(24.0F), DpKt.dp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
            int defaultBlendMode = BlendModeDefaults.getDefaultBlendMode();
            SolidColor fill = new SolidColor(Colors.Black.getValue(), null);
            int strokeCap = StrokeCap.Butt.getValue();
            int strokeJoin = StrokeJoin.Miter.getValue();
            PathBuilder pathBuilder = new PathBuilder();
            // Head: a circle of radius 2.25 centred at (12,10), traced from (12,12.25) through
            // (14.25,10), (12,7.75) and (9.75,10).
            pathBuilder.moveTo(12.0F, 12.25F);
            pathBuilder.curveToRelative(1.24F, 0.0F, 2.25F, -1.01F, 2.25F, -2.25F);
            pathBuilder.reflectiveCurveTo(13.24F, 7.75F, 12.0F, 7.75F);
            pathBuilder.reflectiveCurveTo(9.75F, 8.76F, 9.75F, 10.0F);
            pathBuilder.reflectiveCurveToRelative(1.01F, 2.25F, 2.25F, 2.25F);
            pathBuilder.close();
            // Shoulders: an arch from (16.5,16.25) up to (12,14) and down to (7.5,16.25), closed
            // by a flat base 9 units wide along y=17.
            pathBuilder.moveTo(16.5F, 16.25F);
            pathBuilder.curveToRelative(0.0F, -1.5F, -3.0F, -2.25F, -4.5F, -2.25F);
            pathBuilder.reflectiveCurveToRelative(-4.5F, 0.75F, -4.5F, 2.25F);
            pathBuilder.lineTo(7.5F, 17.0F);
            pathBuilder.horizontalLineToRelative(9.0F);
            pathBuilder.verticalLineToRelative(-0.75F);
            pathBuilder.close();
            // Outer frame from (3,3) to (21,21) with corners of radius 2, traced starting along
            // the top edge leftwards.
            pathBuilder.moveTo(19.0F, 3.0F);
            pathBuilder.lineTo(5.0F, 3.0F);
            pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            pathBuilder.verticalLineToRelative(14.0F);
            pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            pathBuilder.horizontalLineToRelative(14.0F);
            pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            pathBuilder.lineTo(21.0F, 5.0F);
            pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            pathBuilder.close();
            // Inner square from (5,5) to (19,19), traced starting along the bottom edge leftwards.
            // This winds opposite to the outer frame, so under a non-zero fill rule only a border
            // 2 units thick is filled around the head and shoulders.
            pathBuilder.moveTo(19.0F, 19.0F);
            pathBuilder.lineTo(5.0F, 19.0F);
            pathBuilder.lineTo(5.0F, 5.0F);
            pathBuilder.horizontalLineToRelative(14.0F);
            pathBuilder.verticalLineToRelative(14.0F);
            pathBuilder.close();
            ImageVector imageVector = ImageVector.Builder.addPath$default(builder, pathBuilder.build(), defaultBlendMode, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
            // Cached before returning, so later calls skip the build.
            _portrait = imageVector;
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
    }
}
