/*
 * Builds a 24 by 24 vector image from three filled subpaths on the first call to getTextDecrease.
 * The result is stored in a static field, and every later call returns that same ImageVector. The
 * getter takes an Icons.Filled receiver, and its body only reads and writes the cache.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nTextDecrease.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TextDecrease.kt\nandroidx/compose/material/icons/filled/TextDecreaseKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,59:1\n212#2,12:60\n233#2,18:73\n253#2:110\n174#3:72\n705#4,2:91\n717#4,2:93\n719#4,11:99\n72#5,4:95\n*S KotlinDebug\n*F\n+ 1 TextDecrease.kt\nandroidx/compose/material/icons/filled/TextDecreaseKt\n*L\n29#1:60,12\n30#1:73,18\n30#1:110\n29#1:72\n30#1:91,2\n30#1:93,2\n30#1:99,11\n30#1:95,4\n*E\n")
public final class TextDecreaseKt {
    @Nullable
    public static ImageVector _textDecrease;

    @NonNull
    public static final ImageVector getTextDecrease(@NonNull Icons.Filled filled) {
        ImageVector cached = _textDecrease;
        if (cached != null) {
            Intrinsics.checkNotNull(cached);
            return cached;
        } else {
            // The default size is 24 dp square with a 24-unit viewport, so one path unit maps to
            // one dp.
            ImageVector.Builder builder = new ImageVector.Builder("Filled.TextDecrease", Dp.constructorImpl(24.0F), Dp.constructorImpl(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
            int fillType = VectorKt.getDefaultFillType();
            PathBuilder pathBuilder = new PathBuilder();
            // The first subpath runs along y 19 from x 0.99 and climbs to a crossbar at y 15.42
            // from x 4.68 to 10.33. It goes back down to (11.59, 19), then up the right side to a
            // 2.5-unit top edge at y 5, giving an A-shaped outline.
            pathBuilder.moveTo(0.99F, 19.0F);
            pathBuilder.horizontalLineToRelative(2.42F);
            pathBuilder.lineToRelative(1.27F, -3.58F);
            pathBuilder.horizontalLineToRelative(5.65F);
            pathBuilder.lineTo(11.59F, 19.0F);
            pathBuilder.horizontalLineToRelative(2.42F);
            pathBuilder.lineTo(8.75F, 5.0F);
            pathBuilder.horizontalLineToRelative(-2.5F);
            pathBuilder.lineTo(0.99F, 19.0F);
            pathBuilder.close();
            // The second subpath is a small triangle inside that outline, from (5.41, 13.39) up to
            // the points near (7.5, 7.6) and back along y 13.39.
            pathBuilder.moveTo(5.41F, 13.39F);
            pathBuilder.lineTo(7.44F, 7.6F);
            pathBuilder.horizontalLineToRelative(0.12F);
            pathBuilder.lineToRelative(2.03F, 5.79F);
            pathBuilder.horizontalLineTo(5.41F);
            pathBuilder.close();
            // The third subpath is an 8 by 2 bar from x 15 to 23 between y 11 and 13, set to the
            // right of the outline.
            pathBuilder.moveTo(23.0F, 11.0F);
            pathBuilder.verticalLineToRelative(2.0F);
            pathBuilder.horizontalLineToRelative(-8.0F);
            pathBuilder.verticalLineToRelative(-2.0F);
            pathBuilder.horizontalLineTo(23.0F);
            pathBuilder.close();
            // All three subpaths share one path filled with solid black at full opacity, and
            // build() turns the builder into the finished image.
            ImageVector imageVector = ImageVector.Builder.addPath$default(builder, pathBuilder.getNodes(), fillType, "", new SolidColor(Color.Companion.getBlack(), null), 1.0F, null, 1.0F, 1.0F, StrokeCap.Companion.getButt(), StrokeJoin.Companion.getBevel(), 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
            // The cache is written before the return, so the path data is built only on the first
            // call.
            _textDecrease = imageVector;
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
    }
}
