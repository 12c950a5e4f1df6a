/*
 * Lazily builds and caches the two-tone filter-list icon: three horizontal bars, each 2 units tall
 * and centred on x = 12, that narrow from top to bottom. The first getFilterList call traces them
 * into one path, stores the built vector in the static field and returns it. Later calls return
 * the stored one.
 */
package unnamed;

@SourceDebugExtension("SMAP\nFilterList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FilterList.kt\nandroidx/compose/material/icons/twotone/FilterListKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,55:1\n212#2,12:56\n233#2,18:69\n253#2:106\n174#3:68\n705#4,2:87\n717#4,2:89\n719#4,11:95\n72#5,4:91\n*S KotlinDebug\n*F\n+ 1 FilterList.kt\nandroidx/compose/material/icons/twotone/FilterListKt\n*L\n29#1:56,12\n30#1:69,18\n30#1:106\n29#1:68\n30#1:87,2\n30#1:89,2\n30#1:95,11\n30#1:91,4\n*E\n")
public final class FilterListKt2 {

    @Nullable
    public static ImageVector _filterList;

    @NotNull
    public static final ImageVector getFilterList(@NotNull IconGroups.TwoToneIconTheme twoToneIconTheme) {
        ImageVector imageVector = _filterList;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("TwoTone.FilterList", Dp.constructorImpl(24.0f), Dp.constructorImpl(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor fill = new SolidColor(Color.Companion.getBlack(), null);
        int strokeCap = StrokeCap.Companion.getButt();
        int strokeJoin = StrokeJoin.Companion.getBevel();
        PathBuilder path = new PathBuilder();
        // Bottom bar, 4 wide. It runs from (10,18) to (14,18), up 2 to (14,16), back to (10,16)
        // and down to close at (10,18).
        path.moveTo(10.0f, 18.0f);
        path.horizontalLineToRelative(4.0f);
        path.verticalLineToRelative(-2.0f);
        path.horizontalLineToRelative(-4.0f);
        path.verticalLineToRelative(2.0f);
        path.close();
        // Top bar, 18 wide, spanning x 3 to 21 and y 6 to 8.
        path.moveTo(3.0f, 6.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(18.0f);
        path.lineTo(21.0f, 6.0f);
        path.lineTo(3.0f, 6.0f);
        path.close();
        // Middle bar, 12 wide, spanning x 6 to 18 and y 11 to 13. The three widths 18, 12 and 4
        // all share the midpoint 12.
        path.moveTo(6.0f, 13.0f);
        path.horizontalLineToRelative(12.0f);
        path.verticalLineToRelative(-2.0f);
        path.lineTo(6.0f, 11.0f);
        path.verticalLineToRelative(2.0f);
        path.close();
        ImageVector built = ImageVector.Builder.addPath$default(builder, path.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        _filterList = built;
        Intrinsics.checkNotNull(built);
        return built;
    }
}
