/*
 * Builds a 24 by 24 dp vector icon from four closed subpaths filled in solid black and keeps it in
 * a static field. Only the first call builds it; later calls return the same instance.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nChairAlt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ChairAlt.kt\nandroidx/compose/material/icons/sharp/ChairAltKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,73:1\n212#2,12:74\n233#2,18:87\n253#2:124\n174#3:86\n705#4,2:105\n717#4,2:107\n719#4,11:113\n72#5,4:109\n*S KotlinDebug\n*F\n+ 1 ChairAlt.kt\nandroidx/compose/material/icons/sharp/ChairAltKt\n*L\n29#1:74,12\n30#1:87,18\n30#1:124\n29#1:86\n30#1:105,2\n30#1:107,2\n30#1:113,11\n30#1:109,4\n*E\n")
public final class ChairAltKt {

    @Nullable
    public static ImageVector cachedIcon;

    @NonNull
    public static final ImageVector getChairAlt(@NonNull IconGroups.Sharp sharp) {
        // Once cachedIcon is set, every call returns it without rebuilding.
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        // The viewport is 24 by 24 units over a 24 by 24 dp size, so one path unit maps to one dp.
        ImageVector.ImageVectorBuilder imageVectorBuilder = new ImageVector.ImageVectorBuilder(
                "Sharp.ChairAlt",
                DpKt.toDp((float)24),
                DpKt.toDp((float)24),
                24.0f,
                24.0f,
                0L,
                0,
                false,
                96,
                null);
        // Paint settings for the single path: default blend mode, solid black fill, butt caps and
        // miter joins.
        int iDefaultBlendMode = BlendModeDefaults.getDefaultBlendMode();
        SolidColor solidColor = new SolidColor(Colors.Black.getValue(), null);
        int iButt = StrokeCap.Butt.getValue();
        int iMiter = StrokeJoin.Miter.getValue();
        PathBuilder pathBuilder = new PathBuilder();
        // Outer outline, traced: (16,10) to (19,10), up to (19,3), across to (5,3), down to
        // (5,10), over to (8,10), down to (8,12), back to (5,12), down to (5,21), over to (7,21),
        // up to (7,18), across to (17,18), down to (17,21), over to (19,21), up to (19,12), back
        // to (16,12), then up to (16,10) and closed.
        pathBuilder.moveTo(16.0f, 10.0f);
        pathBuilder.horizontalLineToRelative(3.0f);
        pathBuilder.verticalLineTo(3.0f);
        pathBuilder.horizontalLineTo(5.0f);
        pathBuilder.verticalLineToRelative(7.0f);
        pathBuilder.horizontalLineToRelative(3.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineTo(5.0f);
        pathBuilder.verticalLineToRelative(9.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(-3.0f);
        pathBuilder.horizontalLineToRelative(10.0f);
        pathBuilder.verticalLineToRelative(3.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(-9.0f);
        pathBuilder.horizontalLineToRelative(-3.0f);
        pathBuilder.verticalLineTo(10.0f);
        pathBuilder.close();
        // Rectangle spanning x 7 to 17 and y 5 to 8, inside the top of the outline.
        pathBuilder.moveTo(7.0f, 8.0f);
        pathBuilder.verticalLineTo(5.0f);
        pathBuilder.horizontalLineToRelative(10.0f);
        pathBuilder.verticalLineToRelative(3.0f);
        pathBuilder.horizontalLineTo(7.0f);
        pathBuilder.close();
        // Rectangle spanning x 7 to 17 and y 14 to 16.
        pathBuilder.moveTo(17.0f, 16.0f);
        pathBuilder.horizontalLineTo(7.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(10.0f);
        pathBuilder.verticalLineTo(16.0f);
        pathBuilder.close();
        // Rectangle spanning x 10 to 14 and y 10 to 12. It sits in the band where the outline is
        // notched on both sides and only spans x 8 to 16.
        pathBuilder.moveTo(14.0f, 12.0f);
        pathBuilder.horizontalLineToRelative(-4.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(4.0f);
        pathBuilder.verticalLineTo(12.0f);
        pathBuilder.close();
        // Adds everything as one path with full fill and stroke alpha and stroke width 1, then
        // builds the ImageVector.
        ImageVector imageVectorBuild = ImageVector.ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.build(), iDefaultBlendMode, "", solidColor, 1.0f, null, 1.0f, 1.0f, iButt, iMiter, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // Stored before returning so the next call takes the early return above.
        cachedIcon = imageVectorBuild;
        Intrinsics.checkNotNull(imageVectorBuild);
        return imageVectorBuild;
    }
}
