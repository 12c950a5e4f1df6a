/*
 * Builds the sharp-style stacked line chart icon as a Compose ImageVector on its first request and
 * caches it in a static field, so later calls return the same instance.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nStackedLineChart.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StackedLineChart.kt\nandroidx/compose/material/icons/sharp/StackedLineChartKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,57:1\n212#2,12:58\n233#2,18:71\n253#2:108\n174#3:70\n705#4,2:89\n717#4,2:91\n719#4,11:97\n72#5,4:93\n*S KotlinDebug\n*F\n+ 1 StackedLineChart.kt\nandroidx/compose/material/icons/sharp/StackedLineChartKt\n*L\n29#1:58,12\n30#1:71,18\n30#1:108\n29#1:70\n30#1:89,2\n30#1:91,2\n30#1:97,11\n30#1:93,4\n*E\n")
public final class StackedLineChartKt {
    /**
     * Null until the first getStackedLineChart call builds the icon; the getter assigns it and
     * never clears it.
     */
    @Nullable
    public static ImageVector stackedLineChart;

    @NonNull
    public static final ImageVector getStackedLineChart(@NonNull Icons.Sharp sharp) {
        ImageVector imageVector = stackedLineChart;
        if (imageVector == null) {
            // A 24 by 24 dp icon with a 24 by 24 viewport, so path coordinates map one viewport
            // unit to one dp.
            ImageVector.Builder builder = new ImageVector.Builder("Sharp.StackedLineChart", Dp.constructorImpl(24.0f), Dp.constructorImpl(24.0f), 24.0f, 24.0f, 0, 0, false, 96, null);
            int fillType = VectorKt.getDefaultFillType();
            SolidColor fill = new SolidColor(Color.Companion.getBlack(), null);
            int strokeCap = StrokeCap.Companion.getButt();
            int strokeJoin = StrokeJoin.Companion.getMiter();
            // Two closed outlines are traced, each a thick zigzag line running from near x 2 on
            // the left to x 22 on the right; the second starts higher, at y 15.49 against 19.99.
            PathBuilder pathBuilder = new PathBuilder();
            pathBuilder.moveTo(2.0f, 19.99f);
            pathBuilder.lineToRelative(7.5f, -7.51f);
            pathBuilder.lineToRelative(4.0f, 4.0f);
            pathBuilder.lineToRelative(7.09f, -7.97f);
            pathBuilder.lineTo(22.0f, 9.92f);
            pathBuilder.lineToRelative(-8.5f, 9.56f);
            pathBuilder.lineToRelative(-4.0f, -4.0f);
            pathBuilder.lineToRelative(-6.0f, 6.01f);
            pathBuilder.lineTo(2.0f, 19.99f);
            pathBuilder.close();
            pathBuilder.moveTo(3.5f, 15.49f);
            pathBuilder.lineToRelative(6.0f, -6.01f);
            pathBuilder.lineToRelative(4.0f, 4.0f);
            pathBuilder.lineTo(22.0f, 3.92f);
            pathBuilder.lineToRelative(-1.41f, -1.41f);
            pathBuilder.lineToRelative(-7.09f, 7.97f);
            pathBuilder.lineToRelative(-4.0f, -4.0f);
            pathBuilder.lineTo(2.0f, 13.99f);
            pathBuilder.lineTo(3.5f, 15.49f);
            pathBuilder.close();
            // The path is filled solid black at full alpha with the default fill type; the stroke
            // values are passed, but no stroke brush is given.
            ImageVector imageVector2 = ImageVector.Builder.addPath$default(builder, pathBuilder.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
            // Stored before returning so every later call takes the cached branch below.
            stackedLineChart = imageVector2;
            Intrinsics.checkNotNull(imageVector2);
            return imageVector2;
        }
        Intrinsics.checkNotNull(imageVector);
        return imageVector;
    }
}
