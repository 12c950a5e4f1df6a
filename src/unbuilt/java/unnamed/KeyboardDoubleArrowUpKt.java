/*
 * Builds the filled double-up-chevron icon as a Compose ImageVector on first request, caches it in
 * a static field and returns the same object after that. The icon is two filled black paths of
 * identical chevron shape in a 24 by 24 viewport, one placed 6.59 units above the other.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nKeyboardDoubleArrowUp.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KeyboardDoubleArrowUp.kt\nandroidx/compose/material/icons/filled/KeyboardDoubleArrowUpKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,53:1\n212#2,12:54\n233#2,18:67\n253#2:104\n233#2,18:105\n253#2:142\n174#3:66\n705#4,2:85\n717#4,2:87\n719#4,11:93\n705#4,2:123\n717#4,2:125\n719#4,11:131\n72#5,4:89\n72#5,4:127\n*S KotlinDebug\n*F\n+ 1 KeyboardDoubleArrowUp.kt\nandroidx/compose/material/icons/filled/KeyboardDoubleArrowUpKt\n*L\n29#1:54,12\n30#1:67,18\n30#1:104\n39#1:105,18\n39#1:142\n29#1:66\n30#1:85,2\n30#1:87,2\n30#1:93,11\n39#1:123,2\n39#1:125,2\n39#1:131,11\n30#1:89,4\n39#1:127,4\n*E\n")
public final class KeyboardDoubleArrowUpKt {
    /**
     * Holds the built icon once the first call has made it; null means it has not been built yet.
     */
    @Nullable
    public static ImageVector cachedIcon;

    @NonNull
    public static final ImageVector getKeyboardDoubleArrowUp(@NonNull IconGroups.Filled filled) {
        // Once the cache is filled, later calls return the same vector without rebuilding it.
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        // The icon is 24 by 24 dp with a 24 by 24 viewport, so path coordinates map one to one
        // onto dp.
        ImageVector.Builder builder = new ImageVector.Builder("Filled.KeyboardDoubleArrowUp", Dp.constructorImpl(24.0f), Dp.constructorImpl(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor solidColor = new SolidColor(Color.Companion.getBlack(), null);
        StrokeCap.Companion companion = StrokeCap.Companion;
        int strokeCap = companion.getButt();
        StrokeJoin.Companion companion2 = StrokeJoin.Companion;
        int strokeJoin = companion2.getMiter();
        PathBuilder pathBuilder = new PathBuilder();
        // Lower chevron: from (6, 17.59) the relative steps reach (7.41, 19), (12, 14.42), (16.59,
        // 19) and (18, 17.59), then rise 6 units each way to the tip at (12, 11.59).
        pathBuilder.moveTo(6.0f, 17.59f);
        pathBuilder.lineToRelative(1.41f, 1.41f);
        pathBuilder.lineToRelative(4.59f, -4.58f);
        pathBuilder.lineToRelative(4.59f, 4.58f);
        pathBuilder.lineToRelative(1.41f, -1.41f);
        pathBuilder.lineToRelative(-6.0f, -6.0f);
        pathBuilder.close();
        // Filled with opaque black and no stroke, under an empty path name.
        ImageVector.Builder.addPath$default(builder, pathBuilder.getNodes(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int fillType2 = VectorKt.getDefaultFillType();
        SolidColor solidColor2 = new SolidColor(Color.Companion.getBlack(), null);
        int strokeCap2 = companion.getButt();
        int strokeJoin2 = companion2.getMiter();
        PathBuilder pathBuilder2 = new PathBuilder();
        // Upper chevron: the same steps starting 6.59 units higher, from (6, 11) through (12,
        // 7.83) to the tip at (12, 5).
        pathBuilder2.moveTo(6.0f, 11.0f);
        pathBuilder2.lineToRelative(1.41f, 1.41f);
        pathBuilder2.lineToRelative(4.59f, -4.58f);
        pathBuilder2.lineToRelative(4.59f, 4.58f);
        pathBuilder2.lineToRelative(1.41f, -1.41f);
        pathBuilder2.lineToRelative(-6.0f, -6.0f);
        pathBuilder2.close();
        // The second path is added to the same builder, so build yields one vector holding both
        // chevrons.
        ImageVector build = ImageVector.Builder.addPath$default(builder, pathBuilder2.getNodes(), fillType2, "", solidColor2, 1.0f, null, 1.0f, 1.0f, strokeCap2, strokeJoin2, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        cachedIcon = build;
        Intrinsics.checkNotNull(build);
        return build;
    }
}
