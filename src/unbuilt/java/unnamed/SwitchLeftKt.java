/*
 * Lazily builds and caches a 24 by 24 sharp switch-left icon: an outlined triangle pointing left
 * beside a solid triangle pointing right, all in one black-filled path held in the static field.
 */
package unnamed;

@SourceDebugExtension({"SMAP\nSwitchLeft.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SwitchLeft.kt\nandroidx/compose/material/icons/sharp/SwitchLeftKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,52:1\n212#2,12:53\n233#2,18:66\n253#2:103\n174#3:65\n705#4,2:84\n717#4,2:86\n719#4,11:92\n72#5,4:88\n*S KotlinDebug\n*F\n+ 1 SwitchLeft.kt\nandroidx/compose/material/icons/sharp/SwitchLeftKt\n*L\n29#1:53,12\n30#1:66,18\n30#1:103\n29#1:65\n30#1:84,2\n30#1:86,2\n30#1:92,11\n30#1:88,4\n*E\n"})
public final class SwitchLeftKt {
    @Nullable
    public static ImageVector switchLeft;

    @NonNull
    public static final ImageVector getSwitchLeft(@NonNull Icons.Sharp $this$SwitchLeft) {
        ImageVector cached = switchLeft;
        if (cached != null) {
            Intrinsics.checkNotNull(cached);
            return cached;
        } else {
            ImageVector.Builder $this$apply = new ImageVector.Builder("Sharp.SwitchLeft", Dp.of(24.0f), Dp.of(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
            final int pathFillType = VectorKt.getDefaultFillType();
            final SolidColor fill = new SolidColor(Color.Companion.getBlack(), null);
            final int strokeCap = StrokeCap.Companion.getButt();
            final int strokeJoin = StrokeJoin.Companion.getMiter();
            PathBuilder pathBuilder = new PathBuilder();
            // Inner triangle with vertices (8.5,8.62), (8.5,15.38) and (5.12,12). It ends back at
            // its start, and the next moveTo opens a new subpath.
            pathBuilder.moveTo(8.5f, 8.62f);
            pathBuilder.verticalLineToRelative(6.76f);
            pathBuilder.lineTo(5.12f, 12.0f);
            pathBuilder.lineTo(8.5f, 8.62f);
            // Outer left triangle (10,5), (3,12), (10,19). It winds opposite to the inner one
            // (signed doubled areas about +22.8 versus -98), so the default non-zero fill leaves
            // the inner triangle empty and the left arrow shows as an outline.
            pathBuilder.moveTo(10.0f, 5.0f);
            pathBuilder.lineToRelative(-7.0f, 7.0f);
            pathBuilder.lineToRelative(7.0f, 7.0f);
            pathBuilder.verticalLineTo(5.0f);
            pathBuilder.lineTo(10.0f, 5.0f);
            pathBuilder.close();
            // Solid right triangle (14,5), (14,19), (21,12), with its apex on the vertical centre
            // line y = 12.
            pathBuilder.moveTo(14.0f, 5.0f);
            pathBuilder.verticalLineToRelative(14.0f);
            pathBuilder.lineToRelative(7.0f, -7.0f);
            pathBuilder.lineTo(14.0f, 5.0f);
            pathBuilder.close();
            ImageVector built = ImageVector.Builder.addPath$default($this$apply, pathBuilder.getNodes(), pathFillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
            // Cached before returning, so the path is not traced again on later calls.
            switchLeft = built;
            Intrinsics.checkNotNull(built);
            return built;
        }
    }
}
