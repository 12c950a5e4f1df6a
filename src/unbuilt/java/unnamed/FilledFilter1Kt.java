/*
 * Builds a 24 by 24 vector icon once from a fixed list of path commands and keeps it in a static
 * field. When _filter1 is set, getFilter1Icon returns it as is. Otherwise it configures an
 * ImageVector.Builder and records four closed outlines in one PathBuilder. It then adds their
 * nodes as a single filled path with a black SolidColor brush and the default blend mode, builds,
 * stores the result in _filter1 and returns it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nFilter1.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Filter1.kt\nandroidx/compose/material/icons/filled/Filter1Kt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,70:1\n212#2,12:71\n233#2,18:84\n253#2:121\n174#3:83\n705#4,2:102\n717#4,2:104\n719#4,11:110\n72#5,4:106\n*S KotlinDebug\n*F\n+ 1 Filter1.kt\nandroidx/compose/material/icons/filled/Filter1Kt\n*L\n29#1:71,12\n30#1:84,18\n30#1:121\n29#1:83\n30#1:102,2\n30#1:104,2\n30#1:110,11\n30#1:106,4\n*E\n")
public final class FilledFilter1Kt {
    /**
     * Null until the first getFilter1Icon call builds the icon. While it is set, calls return this
     * same instance without rebuilding.
     */
    @Nullable
    public static ImageVector _filter1;

    @NonNull
    public static final ImageVector getFilter1Icon(@NonNull IconGroups.Filled $this$lazy) {
        ImageVector imageVector = _filter1;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        } else {
            // Named Filled.Filter1, with a 24 dp width and height over a 24 by 24 viewport, so
            // each path unit spans one dp.
            ImageVector.Builder builder = new ImageVector.Builder(
                    "Filled.Filter1",
                    DpKt.getDp(24.0f),
                    DpKt.getDp(24.0f),
                    24.0f,
                    24.0f,
                    0L,
                    0,
                    false,
                    96,
                    null);
            int tintColor = BlendModeDefaults.getDefaultBlendMode();
            SolidColor brush = new SolidColor(Colors.Black.getValue(), null);
            int strokeLineCap = StrokeCap.Butt.getValue();
            int strokeLineJoin = StrokeJoin.Miter.getValue();
            // Each moveTo starts a subpath and each close ends one. The Relative calls step from
            // the current point, while the others go to absolute coordinates.
            PathBuilder pathBuilder = new PathBuilder();
            pathBuilder.moveTo(3.0f, 5.0f);
            pathBuilder.lineTo(1.0f, 5.0f);
            pathBuilder.verticalLineToRelative(16.0f);
            // curveToRelative takes two control points and an end point, all as offsets from the
            // current point: from (1, 21) it ends at (3, 23).
            pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            pathBuilder.horizontalLineToRelative(16.0f);
            pathBuilder.verticalLineToRelative(-2.0f);
            pathBuilder.lineTo(3.0f, 21.0f);
            pathBuilder.lineTo(3.0f, 5.0f);
            pathBuilder.close();
            pathBuilder.moveTo(14.0f, 15.0f);
            pathBuilder.horizontalLineToRelative(2.0f);
            pathBuilder.lineTo(16.0f, 5.0f);
            pathBuilder.horizontalLineToRelative(-4.0f);
            pathBuilder.verticalLineToRelative(2.0f);
            pathBuilder.horizontalLineToRelative(2.0f);
            pathBuilder.verticalLineToRelative(8.0f);
            pathBuilder.close();
            pathBuilder.moveTo(21.0f, 1.0f);
            pathBuilder.lineTo(7.0f, 1.0f);
            pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            pathBuilder.verticalLineToRelative(14.0f);
            pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            pathBuilder.horizontalLineToRelative(14.0f);
            pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            pathBuilder.lineTo(23.0f, 3.0f);
            pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            pathBuilder.close();
            pathBuilder.moveTo(21.0f, 17.0f);
            pathBuilder.lineTo(7.0f, 17.0f);
            pathBuilder.lineTo(7.0f, 3.0f);
            pathBuilder.horizontalLineToRelative(14.0f);
            pathBuilder.verticalLineToRelative(14.0f);
            pathBuilder.close();
            // Adds every recorded subpath as one path with the black brush at full alpha. build()
            // then produces the ImageVector from the builder.
            ImageVector imageVector2 = ImageVector.Builder.addPath$default(
                    builder,
                    pathBuilder.getNodes(),
                    tintColor,
                    "",
                    brush,
                    1.0f,
                    null,
                    1.0f,
                    1.0f,
                    strokeLineCap,
                    strokeLineJoin,
                    1.0f,
                    0.0f,
                    0.0f,
                    0.0f,
                    14336,
                    null).build();
            // Storing before returning makes the next call take the cached branch.
            _filter1 = imageVector2;
            Intrinsics.checkNotNull(imageVector2);
            return imageVector2;
        }
    }
}
