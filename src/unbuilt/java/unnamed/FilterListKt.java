/*
 * Builds a 24 by 24 rounded vector once and keeps it in a static field: three horizontal bars,
 * each centred on x 12, that narrow from top to bottom. Later calls return the cached vector, and
 * the Icons.Rounded receiver is never read.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension(value={"SMAP\nFilterList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FilterList.kt\nandroidx/compose/material/icons/rounded/FilterListKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,61:1\n212#2,12:62\n233#2,18:75\n253#2:112\n174#3:74\n705#4,2:93\n717#4,2:95\n719#4,11:101\n72#5,4:97\n*S KotlinDebug\n*F\n+ 1 FilterList.kt\nandroidx/compose/material/icons/rounded/FilterListKt\n*L\n29#1:62,12\n30#1:75,18\n30#1:112\n29#1:74\n30#1:93,2\n30#1:95,2\n30#1:101,11\n30#1:97,4\n*E\n"})
public final class FilterListKt {
    @NonNull
    public static final ImageVector getFilterList(@NonNull  Icons.Rounded $this$rounded) {
        // Path data is assembled only while the cache is still null; otherwise the stored instance
        // is returned unchanged.
        ImageVector imageVector = cachedIcon;
        if (imageVector == null) {
            ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Rounded.FilterList", ve6.g(24.0f), ve6.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
            int pathFillType = o4p.c();
            hpl fill = new hpl(an3.b.a(), null);
            int strokeLineCap = him.b.a();
            int strokeLineJoin = iim.b.a();
            PathBuilder pathBuilder = new PathBuilder();
            // Bottom bar, the shortest of the three: its lower edge runs 2 units from (11,18) to
            // (13,18), and a corner curve reaches (14,17).
            pathBuilder.moveTo(11.0f, 18.0f);
            pathBuilder.horizontalLineToRelative(2.0f);
            pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
            pathBuilder.p(-0.45f, -1.0f, -1.0f, -1.0f);
            pathBuilder.horizontalLineToRelative(-2.0f);
            pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
            pathBuilder.p(0.45f, 1.0f, 1.0f, 1.0f);
            pathBuilder.close();
            // Top bar: a corner curve from (3,7) to (4,8), a 16-unit lower edge to (20,8), a curve
            // to (21,7), and later an explicit line back to (4,6), so it spans x 3 to 21 and y 6
            // to 8.
            pathBuilder.moveTo(3.0f, 7.0f);
            pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
            pathBuilder.horizontalLineToRelative(16.0f);
            pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
            pathBuilder.p(-0.45f, -1.0f, -1.0f, -1.0f);
            pathBuilder.lineTo(4.0f, 6.0f);
            pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
            pathBuilder.close();
            // Middle bar: from (7,13) it runs 10 units right to (17,13), curves to (18,12), then
            // comes back through the explicit line to (7,11) and a curve to (6,12), spanning x 6
            // to 18 and y 11 to 13.
            pathBuilder.moveTo(7.0f, 13.0f);
            pathBuilder.horizontalLineToRelative(10.0f);
            pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
            pathBuilder.p(-0.45f, -1.0f, -1.0f, -1.0f);
            pathBuilder.lineTo(7.0f, 11.0f);
            pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
            pathBuilder.p(0.45f, 1.0f, 1.0f, 1.0f);
            pathBuilder.close();
            imageVector = cachedIcon = ImageVector.Builder.d(imageVectorBuilder, pathBuilder.f(), pathFillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeLineCap, strokeLineJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        }
        ImageVector imageVector2 = imageVector;
        Intrinsics.checkNotNull(imageVector);
        return imageVector2;
    }

    // Null until the first call builds the vector; setting it back to null forces a rebuild on the
    // next call.
    @Nullable  
    public static ImageVector cachedIcon;
}
