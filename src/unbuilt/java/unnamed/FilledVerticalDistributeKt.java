/*
 * Builds the filled vertical-distribute icon once, caches it in a static field and returns the
 * cached ImageVector on every later call. Its single black-filled path holds three horizontal
 * bars, stacked top, middle and bottom, in a 24 by 24 viewport.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nVerticalDistribute.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VerticalDistribute.kt\nandroidx/compose/material/icons/filled/VerticalDistributeKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,55:1\n212#2,12:56\n233#2,18:69\n253#2:106\n174#3:68\n705#4,2:87\n717#4,2:89\n719#4,11:95\n72#5,4:91\n*S KotlinDebug\n*F\n+ 1 VerticalDistribute.kt\nandroidx/compose/material/icons/filled/VerticalDistributeKt\n*L\n29#1:56,12\n30#1:69,18\n30#1:106\n29#1:68\n30#1:87,2\n30#1:89,2\n30#1:95,11\n30#1:91,4\n*E\n")
public final class FilledVerticalDistributeKt {

    @Nullable
    public static ImageVector verticalDistributeIcon;

    @NonNull
    public static final ImageVector getVerticalDistribute(@NonNull IconGroups.Filled $this$VerticalDistribute) {
        // When an icon is already cached, it is returned and the path work is skipped.
        ImageVector imageVector = verticalDistributeIcon;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        // The icon is 24 dp square with a matching 24-unit viewport.
        ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Filled.VerticalDistribute", DpUnits.of(24.0f), DpUnits.of(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = BlendModeDefaults.defaultFillType();
        SolidColor solidColor = new SolidColor(Colors.Companion.getBlack(), null);

        int strokeCap = StrokeCap.Companion.getButt();
        int strokeJoin = StrokeJoin.Companion.getMiter();

        PathBuilder pathBuilder = new PathBuilder();
        // Top bar: from (22, 2) the path goes down 2 to (22, 4), across to x 2, up to y 2 and
        // back, forming a 20 by 2 rectangle.
        pathBuilder.moveTo(22.0f, 2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineTo(2.0f);
        pathBuilder.verticalLineTo(2.0f);
        pathBuilder.horizontalLineTo(22.0f);
        pathBuilder.close();
        // Middle bar: x 7 to 17 and y 10.5 to 13.5, a 10 by 3 rectangle whose centre (12, 12) is
        // the viewport centre.
        pathBuilder.moveTo(7.0f, 10.5f);
        pathBuilder.verticalLineToRelative(3.0f);
        pathBuilder.horizontalLineToRelative(10.0f);
        pathBuilder.verticalLineToRelative(-3.0f);
        pathBuilder.horizontalLineTo(7.0f);
        pathBuilder.close();
        // Bottom bar: x 2 to 22 and y 20 to 22, the same width as the top bar.
        pathBuilder.moveTo(2.0f, 20.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(20.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineTo(2.0f);
        pathBuilder.close();
        ImageVector.Builder imageVectorBuilder2 = ImageVector.Builder.addPath$default(imageVectorBuilder, pathBuilder.getNodes(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        ImageVector iconCheck = imageVectorBuilder2.build();
        // Cached before returning so later calls reuse this instance.
        verticalDistributeIcon = iconCheck;
        Intrinsics.checkNotNull(iconCheck);
        return iconCheck;
    }
}
