/*
 * Lazily builds a 24 by 24 icon vector from one black-filled path and caches it in a static field,
 * so later calls return the same ImageVector. The path holds four subpaths, begun with moveTo at
 * (13,8), (13,5), (2.5,8) and (18.5,11). The last three end with close.
 */
package unnamed;

@SourceDebugExtension({"SMAP\nTimer10Select.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Timer10Select.kt\nandroidx/compose/material/icons/rounded/Timer10SelectKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,87:1\n212#2,12:88\n233#2,18:101\n253#2:138\n174#3:100\n705#4,2:119\n717#4,2:121\n719#4,11:127\n72#5,4:123\n*S KotlinDebug\n*F\n+ 1 Timer10Select.kt\nandroidx/compose/material/icons/rounded/Timer10SelectKt\n*L\n29#1:88,12\n30#1:101,18\n30#1:138\n29#1:100\n30#1:119,2\n30#1:121,2\n30#1:127,11\n30#1:123,4\n*E\n"})
public final class Timer10SelectKt {
    @Nullable
    public static ImageVector cachedTimer10Select;

    @NonNull
    public static final ImageVector getTimer10Select(@NonNull Icons.Rounded $this$Timer10Select) {
        // Non-null means an earlier call built the vector, and it is returned as is.
        ImageVector cached = cachedTimer10Select;
        if (cached != null) {
            Intrinsics.checkNotNull(cached);
            return cached;
        }
        ImageVector.Builder builder$iv = new ImageVector.Builder("Rounded.Timer10Select", DpKt.getDp(24.0f), DpKt.getDp(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int pathFillType$iv = BlendModeDefaults.getDefaultPathFillType();
        SolidColor solidColor$iv = new SolidColor(Colors.Companion.getBlack(), null);
        int strokeLineCap$iv = StrokeCap.Companion.getButt();
        int strokeLineJoin$iv = StrokeJoin.Companion.getMiter();
        PathBuilder Path$iv = new PathBuilder();
        // From (13,8) down to (13,16), left to (10,16), up to (10,8) and right back to (13,8). The
        // subpath ends where it began, with no close.
        Path$iv.moveTo(13.0f, 8.0f);
        Path$iv.verticalLineToRelative(8.0f);
        Path$iv.horizontalLineToRelative(-3.0f);
        Path$iv.verticalLineTo(8.0f);
        Path$iv.horizontalLineTo(13.0f);
        // This subpath encloses the first one. It goes from (13,5) left to (10,5), curves to
        // (7,8), runs down to (7,16), curves to (10,19), crosses to (13,19), curves to (16,16),
        // rises to (16,8) and curves back to (13,5). It runs the opposite way round from the
        // first, so under either fill rule the inner rectangle stays unfilled.
        Path$iv.moveTo(13.0f, 5.0f);
        Path$iv.horizontalLineToRelative(-3.0f);
        Path$iv.curveTo(8.34f, 5.0f, 7.0f, 6.34f, 7.0f, 8.0f);
        Path$iv.verticalLineToRelative(8.0f);
        Path$iv.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
        Path$iv.horizontalLineToRelative(3.0f);
        Path$iv.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
        Path$iv.verticalLineTo(8.0f);
        Path$iv.curveTo(16.0f, 6.34f, 14.66f, 5.0f, 13.0f, 5.0f);
        Path$iv.close();
        // From (2.5,8) through (3,8), (3,17.5), (4.5,19), (6,17.5), (6,7), (4,5), (2.5,5) and
        // (1,6.5), back to the start.
        Path$iv.moveTo(2.5f, 8.0f);
        Path$iv.horizontalLineTo(3.0f);
        Path$iv.verticalLineToRelative(9.5f);
        Path$iv.curveTo(3.0f, 18.33f, 3.67f, 19.0f, 4.5f, 19.0f);
        // A zero-length relative step leaves the point at (4.5,19), and the other zero offsets in
        // this path do the same.
        Path$iv.horizontalLineToRelative(0.0f);
        Path$iv.curveTo(5.33f, 19.0f, 6.0f, 18.33f, 6.0f, 17.5f);
        Path$iv.verticalLineTo(7.0f);
        Path$iv.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        Path$iv.horizontalLineTo(2.5f);
        Path$iv.curveTo(1.67f, 5.0f, 1.0f, 5.67f, 1.0f, 6.5f);
        Path$iv.verticalLineToRelative(0.0f);
        Path$iv.curveTo(1.0f, 7.33f, 1.67f, 8.0f, 2.5f, 8.0f);
        Path$iv.close();
        // From (18.5,11) through (17,12.5), (17,14.5), (18.5,16), (21,16), (21,17), (18,17),
        // (17,18), (18,19), (21.5,19), (23,17.5), (23,15.5), (21.5,14), (19,14), (19,13), (22,13),
        // (23,12) and (22,11), then back to (18.5,11).
        Path$iv.moveTo(18.5f, 11.0f);
        Path$iv.curveToRelative(-0.83f, 0.0f, -1.5f, 0.68f, -1.5f, 1.5f);
        Path$iv.verticalLineToRelative(2.0f);
        Path$iv.curveToRelative(0.0f, 0.82f, 0.67f, 1.5f, 1.5f, 1.5f);
        Path$iv.horizontalLineTo(21.0f);
        Path$iv.verticalLineToRelative(1.0f);
        Path$iv.horizontalLineToRelative(-3.0f);
        Path$iv.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        Path$iv.verticalLineToRelative(0.0f);
        Path$iv.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        Path$iv.horizontalLineToRelative(3.5f);
        Path$iv.curveToRelative(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f);
        Path$iv.verticalLineToRelative(-2.0f);
        Path$iv.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
        Path$iv.horizontalLineTo(19.0f);
        Path$iv.verticalLineToRelative(-1.0f);
        Path$iv.horizontalLineToRelative(3.0f);
        Path$iv.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        Path$iv.verticalLineToRelative(0.0f);
        Path$iv.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        Path$iv.horizontalLineTo(18.5f);
        Path$iv.close();
        ImageVector imageVector = ImageVector.Builder.addPath$default(builder$iv, Path$iv.getNodes(), pathFillType$iv, "", solidColor$iv, 1.0f, null, 1.0f, 1.0f, strokeLineCap$iv, strokeLineJoin$iv, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // Cached only after the full build, so the early return sees a complete vector.
        cachedTimer10Select = imageVector;
        Intrinsics.checkNotNull(imageVector);
        return imageVector;
    }
}
