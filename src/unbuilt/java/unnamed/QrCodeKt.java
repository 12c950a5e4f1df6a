/*
 * Builds the outlined QR-code icon as a 24 by 24 vector image on first request and caches it in a
 * static field for later calls. The icon is made from eleven black-filled paths added in turn to
 * one ImageVector.Builder. Three square frames come first, at the top-left, bottom-left and
 * top-right, followed by eight 2 by 2 cells spread over the bottom-right quadrant. Each path is
 * traced with a fresh PathBuilder and its node list is passed to addPath, and the last addPath
 * call is chained into build(). The cache is checked before any building, so the path work runs
 * only while the field is still null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.List;

/**
 * Carries a Kotlin source-mapping string that debuggers use to map these lines back to the inlined
 * icon helpers; nothing in this class reads it.
 */
@SourceDebugExtension({"SMAP\nQrCode.kt\nKotlin\n*S Kotlin\n*F\n+ 1 QrCode.kt\nandroidx/compose/material/icons/outlined/QrCodeKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,133:1\n212#2,12:134\n233#2,18:147\n253#2:184\n233#2,18:185\n253#2:222\n233#2,18:223\n253#2:260\n233#2,18:261\n253#2:298\n233#2,18:299\n253#2:336\n233#2,18:337\n253#2:374\n233#2,18:375\n253#2:412\n233#2,18:413\n253#2:450\n233#2,18:451\n253#2:488\n233#2,18:489\n253#2:526\n233#2,18:527\n253#2:564\n174#3:146\n705#4,2:165\n717#4,2:167\n719#4,11:173\n705#4,2:203\n717#4,2:205\n719#4,11:211\n705#4,2:241\n717#4,2:243\n719#4,11:249\n705#4,2:279\n717#4,2:281\n719#4,11:287\n705#4,2:317\n717#4,2:319\n719#4,11:325\n705#4,2:355\n717#4,2:357\n719#4,11:363\n705#4,2:393\n717#4,2:395\n719#4,11:401\n705#4,2:431\n717#4,2:433\n719#4,11:439\n705#4,2:469\n717#4,2:471\n719#4,11:477\n705#4,2:507\n717#4,2:509\n719#4,11:515\n705#4,2:545\n717#4,2:547\n719#4,11:553\n72#5,4:169\n72#5,4:207\n72#5,4:245\n72#5,4:283\n72#5,4:321\n72#5,4:359\n72#5,4:397\n72#5,4:435\n72#5,4:473\n72#5,4:511\n72#5,4:549\n*S KotlinDebug\n*F\n+ 1 QrCode.kt\nandroidx/compose/material/icons/outlined/QrCodeKt\n*L\n29#1:134,12\n30#1:147,18\n30#1:184\n44#1:185,18\n44#1:222\n58#1:223,18\n58#1:260\n72#1:261,18\n72#1:298\n79#1:299,18\n79#1:336\n86#1:337,18\n86#1:374\n93#1:375,18\n93#1:412\n100#1:413,18\n100#1:450\n107#1:451,18\n107#1:488\n114#1:489,18\n114#1:526\n121#1:527,18\n121#1:564\n29#1:146\n30#1:165,2\n30#1:167,2\n30#1:173,11\n44#1:203,2\n44#1:205,2\n44#1:211,11\n58#1:241,2\n58#1:243,2\n58#1:249,11\n72#1:279,2\n72#1:281,2\n72#1:287,11\n79#1:317,2\n79#1:319,2\n79#1:325,11\n86#1:355,2\n86#1:357,2\n86#1:363,11\n93#1:393,2\n93#1:395,2\n93#1:401,11\n100#1:431,2\n100#1:433,2\n100#1:439,11\n107#1:469,2\n107#1:471,2\n107#1:477,11\n114#1:507,2\n114#1:509,2\n114#1:515,11\n121#1:545,2\n121#1:547,2\n121#1:553,11\n30#1:169,4\n44#1:207,4\n58#1:245,4\n72#1:283,4\n79#1:321,4\n86#1:359,4\n93#1:397,4\n100#1:435,4\n107#1:473,4\n114#1:511,4\n121#1:549,4\n*E\n"})
public final class QrCodeKt {

    // Null until the first getQrCode call builds the icon; after that, every call returns this
    // same object.
    @Nullable
    public static ImageVector qrCodeIcon;

    @NonNull
    public static final ImageVector getQrCode(
            @NonNull IconGroups.OutlinedGroup outlined
    ) {
        ImageVector cached = qrCodeIcon;
        final ImageVector result;
        // Cache hit: reuse the stored vector and skip all path building.
        if (cached != null) {
            Intrinsics.checkNotNull(cached);
            result = cached;
        } else {
            // Sets the icon name, a 24 dp default width and height, and a 24 by 24 viewport, so at
            // the default size one path unit equals one dp.
            ImageVector.Builder builder = new ImageVector.Builder("Outlined.QrCode", Dp.constructorImpl(24.0F), Dp.constructorImpl(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
            // All ten aliases point to the same builder, so every addPath call below adds to one
            // vector, and paths are drawn in the order they are added.
            ImageVector.Builder cell17x13Builder = builder;
            ImageVector.Builder cell17x17Builder = builder;
            ImageVector.Builder cell15x19Builder = builder;
            ImageVector.Builder cell13x17Builder = builder;
            ImageVector.Builder cell15x15Builder = builder;
            ImageVector.Builder cell13x13Builder = builder;
            ImageVector.Builder cell19x19Builder = builder;
            ImageVector.Builder topRightBuilder = builder;
            ImageVector.Builder bottomLeftBuilder = builder;
            ImageVector.Builder topLeftBuilder = builder;
            // Style for one path: a solid black fill, butt stroke caps and miter joins. These
            // values are fetched again before each later path and come out the same each time.
            int blendMode = BlendModeDefaults.defaultBlendMode();
            SolidColor fill = new SolidColor(Color.Companion.getBlack(), null);
            int strokeCap = StrokeCap.Companion.getButt();
            int strokeJoin = StrokeJoin.Companion.getMiter();
            PathBuilder path = new PathBuilder();
            // Outer square from (3,3) to (11,11), starting at (3,11): right along the bottom edge,
            // up the right side, left along the top, then down back to the start.
            path.moveTo(3.0F, 11.0F);
            path.horizontalLineToRelative(8.0F);
            path.verticalLineTo(3.0F);
            path.horizontalLineTo(3.0F);
            path.verticalLineTo(11.0F);
            path.close();
            // The inner square from (5,5) to (9,9) is traced in the opposite turning direction to
            // the outer one. It therefore stays unfilled under either fill rule, leaving a frame 2
            // units thick around a 4 by 4 hole.
            path.moveTo(5.0F, 5.0F);
            path.horizontalLineToRelative(4.0F);
            path.verticalLineToRelative(4.0F);
            path.horizontalLineTo(5.0F);
            path.verticalLineTo(5.0F);
            path.close();
            // addPath keeps only this node list; a new PathBuilder is made for each later shape.
            List nodes = path.getNodes();
            ImageVector.Builder.addPath(topLeftBuilder, nodes, blendMode, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
            // Each later shape resets the style values and the PathBuilder in the same way, so
            // every path gets its own identical style arguments.
            blendMode = BlendModeDefaults.defaultBlendMode();
            fill = new SolidColor(Color.Companion.getBlack(), null);
            strokeCap = StrokeCap.Companion.getButt();
            strokeJoin = StrokeJoin.Companion.getMiter();
            path = new PathBuilder();
            // Bottom-left frame: the same shape as the first, moved down 10 units so it spans y 13
            // to 21, with its hole at (5,15) to (9,19).
            path.moveTo(3.0F, 21.0F);
            path.horizontalLineToRelative(8.0F);
            path.verticalLineToRelative(-8.0F);
            path.horizontalLineTo(3.0F);
            path.verticalLineTo(21.0F);
            path.close();
            path.moveTo(5.0F, 15.0F);
            path.horizontalLineToRelative(4.0F);
            path.verticalLineToRelative(4.0F);
            path.horizontalLineTo(5.0F);
            path.verticalLineTo(15.0F);
            path.close();
            nodes = path.getNodes();
            ImageVector.Builder.addPath(bottomLeftBuilder, nodes, blendMode, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
            blendMode = BlendModeDefaults.defaultBlendMode();
            fill = new SolidColor(Color.Companion.getBlack(), null);
            strokeCap = StrokeCap.Companion.getButt();
            strokeJoin = StrokeJoin.Companion.getMiter();
            path = new PathBuilder();
            // The top-right frame spans x 13 to 21 and y 3 to 11; its outer square starts at the
            // top-left corner and runs down first.
            path.moveTo(13.0F, 3.0F);
            path.verticalLineToRelative(8.0F);
            path.horizontalLineToRelative(8.0F);
            path.verticalLineTo(3.0F);
            path.horizontalLineTo(13.0F);
            path.close();
            // The hole starts at (19,9) and runs left, up and right, still opposite to the outer
            // square's direction, giving the same 4 by 4 opening at (15,5) to (19,9).
            path.moveTo(19.0F, 9.0F);
            path.horizontalLineToRelative(-4.0F);
            path.verticalLineTo(5.0F);
            path.horizontalLineToRelative(4.0F);
            path.verticalLineTo(9.0F);
            path.close();
            nodes = path.getNodes();
            ImageVector.Builder.addPath(topRightBuilder, nodes, blendMode, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
            blendMode = BlendModeDefaults.defaultBlendMode();
            fill = new SolidColor(Color.Companion.getBlack(), null);
            strokeCap = StrokeCap.Companion.getButt();
            strokeJoin = StrokeJoin.Companion.getMiter();
            path = new PathBuilder();
            // Each small cell is a 2 by 2 square: start at its top-left corner, go right 2, down 2
            // and left 2, and close() draws the last edge back up. This one covers (19,19) to
            // (21,21), the bottom-right corner of the grid.
            path.moveTo(19.0F, 19.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(-2.0F);
            path.close();
            nodes = path.getNodes();
            ImageVector.Builder.addPath(cell19x19Builder, nodes, blendMode, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
            blendMode = BlendModeDefaults.defaultBlendMode();
            fill = new SolidColor(Color.Companion.getBlack(), null);
            strokeCap = StrokeCap.Companion.getButt();
            strokeJoin = StrokeJoin.Companion.getMiter();
            path = new PathBuilder();
            // The cells at (13,13) and (15,15) sit on a diagonal and meet only at the corner point
            // (15,15).
            path.moveTo(13.0F, 13.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(-2.0F);
            path.close();
            nodes = path.getNodes();
            ImageVector.Builder.addPath(cell13x13Builder, nodes, blendMode, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
            blendMode = BlendModeDefaults.defaultBlendMode();
            fill = new SolidColor(Color.Companion.getBlack(), null);
            strokeCap = StrokeCap.Companion.getButt();
            strokeJoin = StrokeJoin.Companion.getMiter();
            path = new PathBuilder();
            path.moveTo(15.0F, 15.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(-2.0F);
            path.close();
            nodes = path.getNodes();
            ImageVector.Builder.addPath(cell15x15Builder, nodes, blendMode, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
            blendMode = BlendModeDefaults.defaultBlendMode();
            fill = new SolidColor(Color.Companion.getBlack(), null);
            strokeCap = StrokeCap.Companion.getButt();
            strokeJoin = StrokeJoin.Companion.getMiter();
            path = new PathBuilder();
            // The cells at (13,17), (15,19), (17,17), (17,13) and (19,15) complete the pattern.
            // All eight cells sit at distinct positions on a 2-unit grid that starts at 13, so
            // they can meet at edges or corners but never overlap.
            path.moveTo(13.0F, 17.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(-2.0F);
            path.close();
            nodes = path.getNodes();
            ImageVector.Builder.addPath(cell13x17Builder, nodes, blendMode, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
            blendMode = BlendModeDefaults.defaultBlendMode();
            fill = new SolidColor(Color.Companion.getBlack(), null);
            strokeCap = StrokeCap.Companion.getButt();
            strokeJoin = StrokeJoin.Companion.getMiter();
            path = new PathBuilder();
            path.moveTo(15.0F, 19.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(-2.0F);
            path.close();
            nodes = path.getNodes();
            ImageVector.Builder.addPath(cell15x19Builder, nodes, blendMode, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
            blendMode = BlendModeDefaults.defaultBlendMode();
            fill = new SolidColor(Color.Companion.getBlack(), null);
            strokeCap = StrokeCap.Companion.getButt();
            strokeJoin = StrokeJoin.Companion.getMiter();
            path = new PathBuilder();
            path.moveTo(17.0F, 17.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(-2.0F);
            path.close();
            nodes = path.getNodes();
            ImageVector.Builder.addPath(cell17x17Builder, nodes, blendMode, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
            blendMode = BlendModeDefaults.defaultBlendMode();
            fill = new SolidColor(Color.Companion.getBlack(), null);
            strokeCap = StrokeCap.Companion.getButt();
            strokeJoin = StrokeJoin.Companion.getMiter();
            path = new PathBuilder();
            path.moveTo(17.0F, 13.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(-2.0F);
            path.close();
            nodes = path.getNodes();
            ImageVector.Builder.addPath(cell17x13Builder, nodes, blendMode, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
            blendMode = BlendModeDefaults.defaultBlendMode();
            fill = new SolidColor(Color.Companion.getBlack(), null);
            strokeCap = StrokeCap.Companion.getButt();
            strokeJoin = StrokeJoin.Companion.getMiter();
            path = new PathBuilder();
            path.moveTo(19.0F, 15.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(-2.0F);
            path.close();
            nodes = path.getNodes();
            // The last cell's addPath returns the builder, and build() turns all eleven paths
            // added so far into the ImageVector; the shared builder is not used again after this.
            result = ImageVector.Builder.addPath(builder, nodes, blendMode, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
            // Stored before returning so that later calls take the cache branch above.
            qrCodeIcon = result;
            Intrinsics.checkNotNull(result);
        }

        return result;
    }
}
