/*
 * Lazily builds a 24x24 outlined vector icon from one filled black path and caches it in a static
 * field, so later calls return the same ImageVector. The path is an outer outline with a bar and a
 * rounded tab at the bottom. Inside it, a large rectangle and two small slots are left unfilled.
 */
package unnamed;

@SourceDebugExtension("SMAP\nRollerShadesClosed.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RollerShadesClosed.kt\nandroidx/compose/material/icons/outlined/RollerShadesClosedKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,68:1\n212#2,12:69\n233#2,18:82\n253#2:119\n174#3:81\n705#4,2:100\n717#4,2:102\n719#4,11:108\n72#5,4:104\n*S KotlinDebug\n*F\n+ 1 RollerShadesClosed.kt\nandroidx/compose/material/icons/outlined/RollerShadesClosedKt\n*L\n29#1:69,12\n30#1:82,18\n30#1:119\n29#1:81\n30#1:100,2\n30#1:102,2\n30#1:108,11\n30#1:104,4\n*E\n")
public final class RollerShadesClosedKt {

    @Nullable
    public static ImageVector icon;

    @NotNull
    public static final ImageVector getRollerShadesClosed(@NotNull IconGroups.OutlinedGroup $this$RollerShadesClosed) {
        // On a cache hit this returns at once; the builder code below runs only while icon is
        // still null.
        ImageVector imageVector = icon;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        // Default size and viewport are both 24, so path coordinates map one to one onto dp.
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.RollerShadesClosed", DpKt.toDp(24.0f), DpKt.toDp(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int stroke = BlendModeDefaults.getDefaultBlendMode();
        SolidColor brush = new SolidColor(Color.Companion.getBlack(), null);
        int stroke2 = StrokeCap.Companion.getButt();
        int stroke3 = StrokeJoin.Companion.getMiter();
        PathBuilder $this$addPath_u24default$iv = new PathBuilder();
        // The outline runs from (20,19) up to y 3, across to x 4, and down to y 19. It then widens
        // into a bar from x 2 to 22 between y 19 and 21.
        $this$addPath_u24default$iv.moveTo(20.0f, 19.0f);
        $this$addPath_u24default$iv.verticalLineTo(3.0f);
        $this$addPath_u24default$iv.horizontalLineTo(4.0f);
        $this$addPath_u24default$iv.verticalLineToRelative(16.0f);
        $this$addPath_u24default$iv.horizontalLineTo(2.0f);
        $this$addPath_u24default$iv.verticalLineToRelative(2.0f);
        $this$addPath_u24default$iv.horizontalLineToRelative(8.25f);
        // The relative cubic and the reflected cubic form a tab below the bar, running from
        // (10.25,21) down to (12,22.75) and back up to (13.75,21).
        $this$addPath_u24default$iv.curveToRelative(0.0f, 0.97f, 0.78f, 1.75f, 1.75f, 1.75f);
        $this$addPath_u24default$iv.reflectiveCurveToRelative(1.75f, -0.78f, 1.75f, -1.75f);
        $this$addPath_u24default$iv.horizontalLineTo(22.0f);
        $this$addPath_u24default$iv.verticalLineToRelative(-2.0f);
        $this$addPath_u24default$iv.horizontalLineTo(20.0f);
        $this$addPath_u24default$iv.close();
        // Rectangle 6..18 by 5..15 is nested in the outline and wound the other way, so it is left
        // unfilled as a hole.
        $this$addPath_u24default$iv.moveTo(18.0f, 5.0f);
        $this$addPath_u24default$iv.verticalLineToRelative(10.0f);
        $this$addPath_u24default$iv.horizontalLineTo(6.0f);
        $this$addPath_u24default$iv.verticalLineTo(5.0f);
        $this$addPath_u24default$iv.horizontalLineTo(18.0f);
        $this$addPath_u24default$iv.close();
        // Two 5-by-2 rectangles at x 6..11 and 13..18, y 17..19, are cut out of the lower band of
        // the frame in the same way.
        $this$addPath_u24default$iv.moveTo(6.0f, 19.0f);
        $this$addPath_u24default$iv.verticalLineToRelative(-2.0f);
        $this$addPath_u24default$iv.horizontalLineToRelative(5.0f);
        $this$addPath_u24default$iv.verticalLineToRelative(2.0f);
        $this$addPath_u24default$iv.horizontalLineTo(6.0f);
        $this$addPath_u24default$iv.close();
        $this$addPath_u24default$iv.moveTo(13.0f, 19.0f);
        $this$addPath_u24default$iv.verticalLineToRelative(-2.0f);
        $this$addPath_u24default$iv.horizontalLineToRelative(5.0f);
        $this$addPath_u24default$iv.verticalLineToRelative(2.0f);
        $this$addPath_u24default$iv.horizontalLineTo(13.0f);
        $this$addPath_u24default$iv.close();
        // All subpaths go into one addPath call with the black SolidColor as fill at full alpha, a
        // null stroke brush, and butt caps with miter joins.
        ImageVector imageVector2 = ImageVector.Builder.addPath$default(builder, $this$addPath_u24default$iv.getNodes(), stroke, "", brush, 1.0f, null, 1.0f, 1.0f, stroke2, stroke3, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // Stored before returning, so the next call takes the cached branch.
        icon = imageVector2;
        Intrinsics.checkNotNull(imageVector2);
        return imageVector2;
    }
}
