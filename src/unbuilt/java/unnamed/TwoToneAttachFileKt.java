/*
 * Builds a 24 by 24 paper-clip icon as an ImageVector on first use and caches it in a static field
 * for later calls. The whole clip is a single closed outline of a band 1.5 units wide. Turns of
 * radius 5.5, 4, 2.5 and 1 nest inside one another, filled solid black.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension({"SMAP\nAttachFile.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AttachFile.kt\nandroidx/compose/material/icons/twotone/AttachFileKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,61:1\n212#2,12:62\n233#2,18:75\n253#2:112\n174#3:74\n705#4,2:93\n717#4,2:95\n719#4,11:101\n72#5,4:97\n*S KotlinDebug\n*F\n+ 1 AttachFile.kt\nandroidx/compose/material/icons/twotone/AttachFileKt\n*L\n29#1:62,12\n30#1:75,18\n30#1:112\n29#1:74\n30#1:93,2\n30#1:95,2\n30#1:101,11\n30#1:97,4\n*E\n"})
public final class TwoToneAttachFileKt {

    // Null until the first call stores the built vector here.
    @Nullable
    public static ImageVector attachFileIcon;

    @NonNull
    public static final ImageVector twoToneAttachFile(@NonNull Icons.TwoTone receiver) {
        // A cached vector is returned at once, skipping construction.
        ImageVector physicalOrientation = attachFileIcon;
        if (physicalOrientation != null) {
            Intrinsics.checkNotNull(physicalOrientation);
            return physicalOrientation;
        }
        // 24 dp on each side over a 24 by 24 viewport.
        ImageVector.Builder builder = new ImageVector.Builder("TwoTone.AttachFile", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int index = VectorKt.getDefaultFillType();
        SolidColor solidColor = new SolidColor(Color.Companion.getBlack(), null);
        int lower = StrokeCap.Companion.getButt();
        int property = StrokeJoin.Companion.getMiter();
        PathBuilder path = new PathBuilder();
        // Outer edge of the bottom loop: from (12.5, 23) a curve to (18, 17.5), about the centre
        // (12.5, 17.5) with radius 5.5, then straight up the right side to (18, 6).
        path.moveTo(12.5f, 23.0f);
        path.curveToRelative(3.04f, 0.0f, 5.5f, -2.46f, 5.5f, -5.5f);
        path.verticalLineTo(6.0f);
        // Steps 1.5 inward to (16.5, 6) and runs back down. The loop's inner edge, of radius 4,
        // leads to (8.5, 17.5).
        path.horizontalLineToRelative(-1.5f);
        path.verticalLineToRelative(11.5f);
        path.curveToRelative(0.0f, 2.21f, -1.79f, 4.0f, -4.0f, 4.0f);
        path.reflectiveCurveToRelative(-4.0f, -1.79f, -4.0f, -4.0f);
        // Left side up to (8.5, 5), then a top turn of radius 2.5 over (11, 2.5) to (13.5, 5). The
        // line runs down to (13.5, 15.5).
        path.verticalLineTo(5.0f);
        path.curveToRelative(0.0f, -1.38f, 1.12f, -2.5f, 2.5f, -2.5f);
        path.reflectiveCurveToRelative(2.5f, 1.12f, 2.5f, 2.5f);
        path.verticalLineToRelative(10.5f);
        // Tiny bottom turn of radius 1 around (12.5, 15.5), ending at (11.5, 15.5). It then runs
        // up to (11.5, 6), the inner wire's tip, and across to (10, 6).
        path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        path.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
        path.verticalLineTo(6.0f);
        path.horizontalLineTo(10.0f);
        // Back down the other face of the inner wire to (10, 15.5). A turn of radius 2.5 over
        // (12.5, 18) leads to (15, 15.5).
        path.verticalLineToRelative(9.5f);
        path.curveToRelative(0.0f, 1.38f, 1.12f, 2.5f, 2.5f, 2.5f);
        path.reflectiveCurveToRelative(2.5f, -1.12f, 2.5f, -2.5f);
        // Up to (15, 5), then the outer top turn of radius 4 over (11, 1) to (7, 5). The left edge
        // runs down to (7, 17.5), and the last curve closes at the start point (12.5, 23).
        path.verticalLineTo(5.0f);
        path.curveToRelative(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f);
        path.reflectiveCurveTo(7.0f, 2.79f, 7.0f, 5.0f);
        path.verticalLineToRelative(12.5f);
        path.curveToRelative(0.0f, 3.04f, 2.46f, 5.5f, 5.5f, 5.5f);
        path.close();
        // The single outline is filled with the solid black brush at full alpha and with no stroke
        // brush.
        ImageVector build = ImageVector.Builder.addPath(builder, path.getNodes(), index, "", solidColor, 1.0f, null, 1.0f, 1.0f, lower, property, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // Stored so the next call takes the early return.
        attachFileIcon = build;
        Intrinsics.checkNotNull(build);
        return build;
    }

}
