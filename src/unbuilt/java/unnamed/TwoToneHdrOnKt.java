/*
 * Builds a 24 by 24 vector icon once and keeps it in a static field. The icon is made of a single
 * filled path. When _hdrOn is set, getHdrOnIcon returns it. Otherwise it creates an
 * ImageVector.Builder named TwoTone.HdrOn and records five closed subpaths in one PathBuilder. It
 * adds them as one path with a black SolidColor brush and the default blend mode, builds, stores
 * the result in _hdrOn and returns it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nHdrOn.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HdrOn.kt\nandroidx/compose/material/icons/twotone/HdrOnKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,83:1\n212#2,12:84\n233#2,18:97\n253#2:134\n174#3:96\n705#4,2:115\n717#4,2:117\n719#4,11:123\n72#5,4:119\n*S KotlinDebug\n*F\n+ 1 HdrOn.kt\nandroidx/compose/material/icons/twotone/HdrOnKt\n*L\n29#1:84,12\n30#1:97,18\n30#1:134\n29#1:96\n30#1:115,2\n30#1:117,2\n30#1:123,11\n30#1:119,4\n*E\n")
public final class TwoToneHdrOnKt {
    /**
     * Null until the first getHdrOnIcon call builds the icon. While it is set, calls return this
     * instance without rebuilding.
     */
    @Nullable
    public static ImageVector _hdrOn;

    @NonNull
    public static final ImageVector getHdrOnIcon(@NonNull IconGroups.TwoTone $this$lazy) {
        ImageVector imageVector = _hdrOn;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        } else {
            // A 24 dp width and height over a 24 by 24 viewport, so each path unit spans one dp.
            ImageVector.Builder builder = new ImageVector.Builder(
                    "TwoTone.HdrOn",
                    DpKt.getDp(24.0f),
                    DpKt.getDp(24.0f),
                    24.0f,
                    24.0f,
                    0L,
                    0,
                    false,
                    96,
                    null);
            int defaultTintColor = BlendModeDefaults.getDefaultBlendMode();
            SolidColor brush = new SolidColor(Colors.Black.getValue(), null);
            // defaultStrokeLineWidth holds the Butt stroke cap value and defaultStrokeLineCap
            // holds the Miter join value. They fill the cap and join positions of addPath.
            int defaultStrokeLineWidth = StrokeCap.Butt.getValue();
            int defaultStrokeLineCap = StrokeJoin.Miter.getValue();
            // All five subpaths share one node list, so they are drawn as one path with one brush.
            // Each moveTo starts a subpath and each close ends it.
            PathBuilder pathBuilder = new PathBuilder();
            pathBuilder.moveTo(13.0f, 9.0f);
            pathBuilder.lineTo(9.5f, 9.0f);
            pathBuilder.verticalLineToRelative(6.0f);
            pathBuilder.lineTo(13.0f, 15.0f);
            // curveToRelative takes two control points and an end point as offsets from the
            // current point: from (13, 15) it ends at (14.5, 13.5).
            pathBuilder.curveToRelative(0.8f, 0.0f, 1.5f, -0.7f, 1.5f, -1.5f);
            pathBuilder.verticalLineToRelative(-3.0f);
            pathBuilder.curveToRelative(0.0f, -0.8f, -0.7f, -1.5f, -1.5f, -1.5f);
            pathBuilder.close();
            pathBuilder.moveTo(13.0f, 13.5f);
            pathBuilder.horizontalLineToRelative(-2.0f);
            pathBuilder.verticalLineToRelative(-3.0f);
            pathBuilder.horizontalLineToRelative(2.0f);
            pathBuilder.verticalLineToRelative(3.0f);
            pathBuilder.close();
            pathBuilder.moveTo(21.0f, 11.5f);
            pathBuilder.verticalLineToRelative(-1.0f);
            pathBuilder.curveToRelative(0.0f, -0.8f, -0.7f, -1.5f, -1.5f, -1.5f);
            pathBuilder.lineTo(16.0f, 9.0f);
            pathBuilder.verticalLineToRelative(6.0f);
            pathBuilder.horizontalLineToRelative(1.5f);
            pathBuilder.verticalLineToRelative(-2.0f);
            pathBuilder.horizontalLineToRelative(1.1f);
            // Tracing from the moveTo at (21, 11.5), the current point here is (18.6, 13). This
            // step reaches (19.5, 15), and lineTo(21, 15) then continues in absolute coordinates.
            pathBuilder.lineToRelative(0.9f, 2.0f);
            pathBuilder.lineTo(21.0f, 15.0f);
            pathBuilder.lineToRelative(-0.9f, -2.1f);
            pathBuilder.curveToRelative(0.5f, -0.3f, 0.9f, -0.8f, 0.9f, -1.4f);
            pathBuilder.close();
            pathBuilder.moveTo(19.5f, 11.5f);
            pathBuilder.horizontalLineToRelative(-2.0f);
            pathBuilder.verticalLineToRelative(-1.0f);
            pathBuilder.horizontalLineToRelative(2.0f);
            pathBuilder.verticalLineToRelative(1.0f);
            pathBuilder.close();
            pathBuilder.moveTo(6.5f, 11.0f);
            pathBuilder.horizontalLineToRelative(-2.0f);
            pathBuilder.lineTo(4.5f, 9.0f);
            pathBuilder.lineTo(3.0f, 9.0f);
            pathBuilder.verticalLineToRelative(6.0f);
            pathBuilder.horizontalLineToRelative(1.5f);
            pathBuilder.verticalLineToRelative(-2.5f);
            pathBuilder.horizontalLineToRelative(2.0f);
            pathBuilder.lineTo(6.5f, 15.0f);
            pathBuilder.lineTo(8.0f, 15.0f);
            pathBuilder.lineTo(8.0f, 9.0f);
            pathBuilder.lineTo(6.5f, 9.0f);
            pathBuilder.close();
            // The brush is applied at full alpha, and build() produces the ImageVector from the
            // single added path.
            ImageVector imageVector2 = ImageVector.Builder.addPath$default(
                    builder,
                    pathBuilder.getNodes(),
                    defaultTintColor,
                    "",
                    brush,
                    1.0f,
                    null,
                    1.0f,
                    1.0f,
                    defaultStrokeLineWidth,
                    defaultStrokeLineCap,
                    1.0f,
                    0.0f,
                    0.0f,
                    0.0f,
                    14336,
                    null).build();
            // Storing before returning makes the next call take the cached branch.
            _hdrOn = imageVector2;
            Intrinsics.checkNotNull(imageVector2);
            return imageVector2;
        }
    }
}
