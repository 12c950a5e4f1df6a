/*
 * Builds a 24 by 24 dp solid black vector icon from two closed subpaths, a downward arrow above a
 * flat bar. It caches the icon in a static field so only the first call builds it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nFileDownload.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FileDownload.kt\nandroidx/compose/material/icons/sharp/FileDownloadKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,52:1\n212#2,12:53\n233#2,18:66\n253#2:103\n174#3:65\n705#4,2:84\n717#4,2:86\n719#4,11:92\n72#5,4:88\n*S KotlinDebug\n*F\n+ 1 FileDownload.kt\nandroidx/compose/material/icons/sharp/FileDownloadKt\n*L\n29#1:53,12\n30#1:66,18\n30#1:103\n29#1:65\n30#1:84,2\n30#1:86,2\n30#1:92,11\n30#1:88,4\n*E\n")
public final class FileDownloadKt {

    @Nullable
    public static ImageVector cachedIcon;

    @NonNull
    public static final ImageVector getFileDownload(@NonNull IconGroups.Sharp sharp) {
        // Later calls return the cached instance and skip the build.
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        // A 24 by 24 unit viewport over 24 by 24 dp, so path coordinates are in dp.
        ImageVector.ImageVectorBuilder imageVectorBuilder = new ImageVector.ImageVectorBuilder(
                "Sharp.FileDownload",
                DpKt.toDp((float)24),
                DpKt.toDp((float)24),
                24.0f,
                24.0f,
                0L,
                0,
                false,
                96,
                null);
        int iDefaultBlendMode = BlendModeDefaults.getDefaultBlendMode();
        SolidColor solidColor = new SolidColor(Colors.Black.getValue(), null);
        int iButt = StrokeCap.Butt.getValue();
        int iMiter = StrokeJoin.Miter.getValue();
        PathBuilder pathBuilder = new PathBuilder();
        // Arrow, traced: (19,9) to (15,9), up to (15,3), across to (9,3), down to (9,9), out to
        // (5,9), diagonally by (7,7) to the tip at (12,16), then back to (19,9) and closed.
        pathBuilder.moveTo(19.0f, 9.0f);
        pathBuilder.horizontalLineToRelative(-4.0f);
        pathBuilder.verticalLineTo(3.0f);
        pathBuilder.horizontalLineTo(9.0f);
        pathBuilder.verticalLineToRelative(6.0f);
        pathBuilder.horizontalLineTo(5.0f);
        pathBuilder.lineToRelative(7.0f, 7.0f);
        pathBuilder.lineTo(19.0f, 9.0f);
        pathBuilder.close();
        // Bar from (5,18) down to (5,20), across to (19,20), up to (19,18) and back to x 5,
        // filling x 5 to 19 and y 18 to 20.
        pathBuilder.moveTo(5.0f, 18.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(14.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineTo(5.0f);
        pathBuilder.close();
        // A single path with full alpha, stroke width 1, butt caps and miter joins, after which
        // the ImageVector is built.
        ImageVector imageVectorBuild = ImageVector.ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.build(), iDefaultBlendMode, "", solidColor, 1.0f, null, 1.0f, 1.0f, iButt, iMiter, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // Cached before returning so the early return above serves all later calls.
        cachedIcon = imageVectorBuild;
        Intrinsics.checkNotNull(imageVectorBuild);
        return imageVectorBuild;
    }
}
