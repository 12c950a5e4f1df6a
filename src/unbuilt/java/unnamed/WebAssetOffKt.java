/*
 * Builds a 24×24 outlined web-asset-off vector on first use and caches it in a static field,
 * returning the cache afterwards. Three closed subpaths form a frame with a diagonal slash: an
 * upper-right frame part, a lower-left part joined to the slash, and an inner cut-out. All three
 * go into one path with a black fill.
 */
package unnamed;

@SourceDebugInfo("SMAP\nWebAssetOff.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WebAssetOff.kt\nandroidx/compose/material/icons/outlined/WebAssetOffKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,64:1\n212#2,12:65\n233#2,18:78\n253#2:115\n174#3:77\n705#4,2:96\n717#4,2:98\n719#4,11:104\n72#5,4:100\n*S KotlinDebug\n*F\n+ 1 WebAssetOff.kt\nandroidx/compose/material/icons/outlined/WebAssetOffKt\n*L\n29#1:65,12\n30#1:78,18\n30#1:115\n29#1:77\n30#1:96,2\n30#1:98,2\n30#1:104,11\n30#1:100,4\n*E\n")
public final class WebAssetOffKt {
    @Nullable
    public static ImageVector webAssetOff;

    @NotNull
    public static final ImageVector getWebAssetOff(@NotNull IconGroups.OutlinedGroup outlinedGroup) {
        ImageVector cachedVector = webAssetOff;
        if (cachedVector != null) {
            Intrinsics.checkNotNull(cachedVector);
            return cachedVector;
        }
        ImageVector.ImageVectorBuilder imageVectorBuilder = new ImageVector.ImageVectorBuilder("Outlined.WebAssetOff", Dp.fromValue(24.0f), Dp.fromValue(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int defaultBlendMode = BlendModeDefaults.getDefault();
        SolidColor solidColor = new SolidColor(Colors.Black.value(), null);
        int strokeCap = StrokeCap.Butt.value();
        int strokeJoin = StrokeJoin.Miter.value();
        PathBuilder pathBuilder = new PathBuilder();
        // First subpath: the top edge (6.83,4) to (20,4), a corner curve to (22,6), and the right
        // side down to (22,18).
        pathBuilder.moveTo(6.83f, 4.0f);
        pathBuilder.horizontalLineTo(20.0f);
        pathBuilder.curveToRelative(1.11f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(12.0f);
        pathBuilder.curveToRelative(0.0f, 0.34f, -0.09f, 0.66f, -0.23f, 0.94f);
        // The subpath cuts in from (21.77,18.94) to (20,17.17), then up to (20,8), left to
        // (10.83,8), and back to (6.83,4). This leaves a gap where the slash crosses.
        pathBuilder.lineTo(20.0f, 17.17f);
        pathBuilder.verticalLineTo(8.0f);
        pathBuilder.horizontalLineToRelative(-9.17f);
        pathBuilder.lineTo(6.83f, 4.0f);
        pathBuilder.close();
        // Second subpath: starts at (20.49,23.31) and runs to (17.17,20), along the bottom to
        // (4,20), and round to (2,18). It then goes up the left side to (2,6) and curves to
        // (2.23,5.06).
        pathBuilder.moveTo(20.49f, 23.31f);
        pathBuilder.lineTo(17.17f, 20.0f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.curveToRelative(-1.11f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        pathBuilder.verticalLineTo(6.0f);
        pathBuilder.curveToRelative(0.0f, -0.34f, 0.08f, -0.66f, 0.23f, -0.94f);
        pathBuilder.lineTo(0.69f, 3.51f);
        // The slash runs from (2.1,2.1) by (19.8,19.8) to (21.9,21.9), then back to (20.49,23.31),
        // giving it about 1.41 of thickness.
        pathBuilder.lineTo(2.1f, 2.1f);
        pathBuilder.lineToRelative(19.8f, 19.8f);
        pathBuilder.lineTo(20.49f, 23.31f);
        pathBuilder.close();
        // Third subpath: (15.17,18), (5.17,8), (4,8), (4,18), back to (15.17,18). This is a
        // triangle-topped region inside the frame.
        pathBuilder.moveTo(15.17f, 18.0f);
        pathBuilder.lineToRelative(-10.0f, -10.0f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.verticalLineToRelative(10.0f);
        pathBuilder.horizontalLineTo(15.17f);
        pathBuilder.close();
        // Adds all three subpaths as one path with black fill and builds the vector.
        ImageVector imageVector = ImageVector.ImageVectorBuilder.addPathDefault(imageVectorBuilder, pathBuilder.getNodes(), defaultBlendMode, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // Stored so later calls skip rebuilding.
        webAssetOff = imageVector;
        Intrinsics.checkNotNull(imageVector);
        return imageVector;
    }
}
