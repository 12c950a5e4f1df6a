/*
 * Builds a 24 by 24 sharp-cornered icon as an ImageVector on first use and caches it in a static
 * field for later calls. It draws one black-filled path of three separate rectangles: a large card
 * with a narrower strip and a still narrower strip to its right.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension({"SMAP\nWebStories.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WebStories.kt\nandroidx/compose/material/icons/sharp/WebStoriesKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,55:1\n212#2,12:56\n233#2,18:69\n253#2:106\n174#3:68\n705#4,2:87\n717#4,2:89\n719#4,11:95\n72#5,4:91\n*S KotlinDebug\n*F\n+ 1 WebStories.kt\nandroidx/compose/material/icons/sharp/WebStoriesKt\n*L\n29#1:56,12\n30#1:69,18\n30#1:106\n29#1:68\n30#1:87,2\n30#1:89,2\n30#1:95,11\n30#1:91,4\n*E\n"})
public final class SharpWebStoriesKt {

    // Null until the first call stores the built vector here.
    @Nullable
    public static ImageVector sharpWebStoriesIcon;

    @NonNull
    public static final ImageVector sharpWebStories(@NonNull Icons.Sharp receiver) {
        // A cached vector is returned at once, skipping construction.
        ImageVector physicalOrientation = sharpWebStoriesIcon;
        if (physicalOrientation != null) {
            Intrinsics.checkNotNull(physicalOrientation);
            return physicalOrientation;
        }
        // 24 dp on each side over a 24 by 24 viewport.
        ImageVector.Builder builder = new ImageVector.Builder("Sharp.WebStories", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int index = VectorKt.getDefaultFillType();
        SolidColor solidColor = new SolidColor(Color.Companion.getBlack(), null);
        int lower = StrokeCap.Companion.getButt();
        int property = StrokeJoin.Companion.getMiter();
        PathBuilder path = new PathBuilder();
        // Middle strip spanning x 17 to 19 and y 4 to 20. The relative curves end at zero vertical
        // offset with flat control points, so they draw straight edges.
        path.moveTo(17.0f, 4.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, 0.0f, 2.0f, 0.0f);
        path.verticalLineToRelative(16.0f);
        path.curveToRelative(0.0f, 0.0f, -0.9f, 0.0f, -2.0f, 0.0f);
        path.verticalLineTo(4.0f);
        path.close();
        // Main card spanning x 2 to 15 and y 2 to 22, drawn with plain lines.
        path.moveTo(2.0f, 2.0f);
        path.verticalLineToRelative(20.0f);
        path.horizontalLineToRelative(13.0f);
        path.verticalLineTo(2.0f);
        path.horizontalLineTo(2.0f);
        path.close();
        // Outer strip spanning x 21 to 22.5 and y 6 to 18. Its two flat curves act as the top and
        // bottom edges.
        path.moveTo(21.0f, 18.0f);
        path.curveToRelative(0.83f, 0.0f, 1.5f, 0.0f, 1.5f, 0.0f);
        path.verticalLineTo(6.0f);
        path.curveToRelative(0.0f, 0.0f, -0.67f, 0.0f, -1.5f, 0.0f);
        path.verticalLineTo(18.0f);
        path.close();
        // The three subpaths are filled together with the solid black brush at full alpha and with
        // no stroke brush.
        ImageVector build = ImageVector.Builder.addPath(builder, path.getNodes(), index, "", solidColor, 1.0f, null, 1.0f, 1.0f, lower, property, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // Stored so the next call takes the early return.
        sharpWebStoriesIcon = build;
        Intrinsics.checkNotNull(build);
        return build;
    }

}
