/*
 * Builds a 24 by 24 vector image from two filled subpaths on the first call to getSimCardDownload.
 * The result is stored in a static field, and every later call returns that same ImageVector. The
 * getter takes an Icons.Filled receiver, and its body only reads and writes the cache.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nSimCardDownload.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SimCardDownload.kt\nandroidx/compose/material/icons/filled/SimCardDownloadKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,56:1\n212#2,12:57\n233#2,18:70\n253#2:107\n174#3:69\n705#4,2:88\n717#4,2:90\n719#4,11:96\n72#5,4:92\n*S KotlinDebug\n*F\n+ 1 SimCardDownload.kt\nandroidx/compose/material/icons/filled/SimCardDownloadKt\n*L\n29#1:57,12\n30#1:70,18\n30#1:107\n29#1:69\n30#1:88,2\n30#1:90,2\n30#1:96,11\n30#1:92,4\n*E\n")
public final class SimCardDownloadKt {
    @Nullable
    public static ImageVector _simCardDownload;

    @NonNull
    public static final ImageVector getSimCardDownload(@NonNull Icons.Filled filled) {
        ImageVector cached = _simCardDownload;
        if (cached != null) {
            Intrinsics.checkNotNull(cached);
            return cached;
        } else {
            // The default size is 24 dp square with a 24-unit viewport, so one path unit maps to
            // one dp.
            ImageVector.Builder builder = new ImageVector.Builder("Filled.SimCardDownload", Dp.constructorImpl(24.0F), Dp.constructorImpl(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
            int fillType = VectorKt.getDefaultFillType();
            PathBuilder pathBuilder = new PathBuilder();
            // The first subpath traces an outline: it starts at (18, 2), runs left to (10, 2),
            // then diagonally to (4, 8), then down to y 20. Curves round the two bottom corners
            // and the top right corner, ending back at (18, 2).
            pathBuilder.moveTo(18.0F, 2.0F);
            pathBuilder.horizontalLineToRelative(-8.0F);
            pathBuilder.lineTo(4.0F, 8.0F);
            pathBuilder.verticalLineToRelative(12.0F);
            pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            pathBuilder.horizontalLineToRelative(12.0F);
            pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            pathBuilder.verticalLineTo(4.0F);
            pathBuilder.curveTo(20.0F, 2.9F, 19.1F, 2.0F, 18.0F, 2.0F);
            pathBuilder.close();
            // The second subpath starts at (12, 17) and goes to (8, 13), out to (11, 13), up to
            // about y 9, across to (13, 9), down to (13, 13), right to (16, 13) and back, which
            // makes a downward-pointing arrow.
            pathBuilder.moveTo(12.0F, 17.0F);
            pathBuilder.lineToRelative(-4.0F, -4.0F);
            pathBuilder.horizontalLineToRelative(3.0F);
            pathBuilder.verticalLineTo(9.02F);
            pathBuilder.lineTo(13.0F, 9.0F);
            pathBuilder.verticalLineToRelative(4.0F);
            pathBuilder.horizontalLineToRelative(3.0F);
            pathBuilder.lineTo(12.0F, 17.0F);
            pathBuilder.close();
            // Both subpaths go into one path filled with solid black at full opacity, and build()
            // turns the builder into the finished image.
            ImageVector imageVector = ImageVector.Builder.addPath$default(builder, pathBuilder.getNodes(), fillType, "", new SolidColor(Color.Companion.getBlack(), null), 1.0F, null, 1.0F, 1.0F, StrokeCap.Companion.getButt(), StrokeJoin.Companion.getBevel(), 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
            // The cache is written before the return, so the path data is built only on the first
            // call.
            _simCardDownload = imageVector;
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
    }
}
