/*
 * Builds a 24 by 24 vector icon made of three filled outlines on its first request, then caches it
 * in a static field so later calls return the same instance. When the cache is empty, the getter
 * sets up a builder and a solid black fill with butt caps and miter joins. It draws the outline
 * with absolute and relative path commands, then stores the result. The separate empty method
 * carries only a deprecation annotation that points to the auto-mirrored variant.
 */
package unnamed;

@SourceDebugInfo({"SMAP\nAltRoute.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AltRoute.kt\nandroidx/compose/material/icons/outlined/AltRouteKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,77:1\n212#2,12:78\n233#2,18:91\n253#2:128\n174#3:90\n705#4,2:109\n717#4,2:111\n719#4,11:117\n72#5,4:113\n*S KotlinDebug\n*F\n+ 1 AltRoute.kt\nandroidx/compose/material/icons/outlined/AltRouteKt\n*L\n35#1:78,12\n36#1:91,18\n36#1:128\n35#1:90\n36#1:109,2\n36#1:111,2\n36#1:117,11\n36#1:113,4\n*E\n"})
public final class OutlinedAltRouteKt
{
    @MayBeNull
    public static ImageVector cachedIcon;

    @DeprecatedApi(message="Use the AutoMirrored version at Icons.AutoMirrored.Outlined.AltRoute", replaceWith= @ReplaceWithHint(expression="Icons.AutoMirrored.Outlined.AltRoute", imports={"androidx.compose.material.icons.automirrored.outlined.AltRoute"}))
    public static void getAltRouteAnnotations(IconGroups.Outlined paramOutlined) {}

    @NotNullable
    public static final ImageVector getAltRoute(@NotNullable IconGroups.Outlined IconGroups$Outlined)
    {
        ImageVector localImageVector1 = cachedIcon;
        if (localImageVector1 != null)
        {
            Intrinsics.checkNotNull(localImageVector1);
            return localImageVector1;
        }
        ImageVector.ImageVectorBuilder localBuilder = new ImageVector.ImageVectorBuilder
                ("Outlined.AltRoute", DpValue.of(24.0F), DpValue.of(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
        int i1 = VectorDefaults.defaultFillType();
        SolidColor localSolidColor = new SolidColor(ColorValue.Companion.black(), null);
        int i2 = StrokeCapValue.Companion.butt();
        int i3 = StrokeJoinValue.Companion.miter();
        PathBuilder localPathBuilder = new PathBuilder();
        // First outline: from (9.78, 11.16) the relative line reaches (8.36, 12.58), the curve
        // ends at (6.57, 9.64), the next line at (8.51, 9.15), and the absolute curve returns to
        // the start.
        localPathBuilder.moveTo(9.78F, 11.16F);
        localPathBuilder.lineToRelative(-1.42F, 1.42F);
        localPathBuilder.curveToRelative(-0.68F, -0.69F, -1.34F, -1.58F, -1.79F, -2.94F);
        localPathBuilder.lineToRelative(1.94F, -0.49F);
        localPathBuilder.curveTo(8.83F, 10.04F, 9.28F, 10.65F, 9.78F, 11.16F);
        localPathBuilder.close();
        // Second outline, the left arrowhead: (11, 6) to (7, 2) to (3, 6), then 3.02 right to
        // (6.02, 6), a curve to (6.21, 8.17), a line to (8.15, 7.68), a curve back up to (8.02,
        // 6), and across to (11, 6).
        localPathBuilder.moveTo(11.0F, 6.0F);
        localPathBuilder.lineTo(7.0F, 2.0F);
        localPathBuilder.lineTo(3.0F, 6.0F);
        localPathBuilder.horizontalLineToRelative(3.02F);
        localPathBuilder.curveTo(6.04F, 6.81F, 6.1F, 7.54F, 6.21F, 8.17F);
        localPathBuilder.lineToRelative(1.94F, -0.49F);
        localPathBuilder.curveTo(8.08F, 7.2F, 8.03F, 6.63F, 8.02F, 6.0F);
        localPathBuilder.horizontalLineTo(11.0F);
        localPathBuilder.close();
        // Third outline, the right arrowhead: (21, 6) to (17, 2) to (13, 6), then 2.99 right to
        // (15.99, 6), where the stem begins.
        localPathBuilder.moveTo(21.0F, 6.0F);
        localPathBuilder.lineToRelative(-4.0F, -4.0F);
        localPathBuilder.lineToRelative(-4.0F, 4.0F);
        localPathBuilder.horizontalLineToRelative(2.99F);
        // The relative curves trace the stem down through (13.45, 11.88), (12.0, 13.43) and
        // (10.87, 12.19), before the absolute line to (9.46, 13.6) and the curve to (11, 17).
        localPathBuilder.curveToRelative(-0.1F, 3.68F, -1.28F, 4.75F, -2.54F, 5.88F);
        localPathBuilder.curveToRelative(-0.5F, 0.44F, -1.01F, 0.92F, -1.45F, 1.55F);
        localPathBuilder.curveToRelative(-0.34F, -0.49F, -0.73F, -0.88F, -1.13F, -1.24F);
        localPathBuilder.lineTo(9.46F, 13.6F);
        localPathBuilder.curveTo(10.39F, 14.45F, 11.0F, 15.14F, 11.0F, 17.0F);
        localPathBuilder.curveToRelative(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        localPathBuilder.horizontalLineToRelative(0.0F);
        // Down 5, right 2 and up 5: the stem's base runs from (11, 22) to (13, 22) and back up to
        // (13, 17).
        localPathBuilder.verticalLineToRelative(5.0F);
        localPathBuilder.horizontalLineToRelative(2.0F);
        localPathBuilder.verticalLineToRelative(-5.0F);
        localPathBuilder.curveToRelative(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        // From (13, 17) these curves rise to (14.79, 13.37) and then (17.99, 6.0), and the
        // horizontal line closes off the arrowhead at (21, 6).
        localPathBuilder.curveToRelative(0.0F, -2.02F, 0.71F, -2.66F, 1.79F, -3.63F);
        localPathBuilder.curveToRelative(1.38F, -1.24F, 3.08F, -2.78F, 3.2F, -7.37F);
        localPathBuilder.horizontalLineTo(21.0F);
        localPathBuilder.close();
        // The collected nodes become one path with the default fill type and the black brush, and
        // build() produces the finished icon.
        ImageVector localImageVector2 = ImageVector.ImageVectorBuilder.addPathDefault(localBuilder, localPathBuilder.getNodes(), i1, "", localSolidColor, 1.0F, null, 1.0F, 1.0F, i2, i3, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null)
                .build();
        // Stored before returning so the next call takes the early-return branch.
        cachedIcon = localImageVector2;
        Intrinsics.checkNotNull(localImageVector2);
        return localImageVector2;
    }
}
