/*
 * Builds a 24 by 24 clock-face icon on first request and caches it in a static field, so later
 * calls return the same instance. When the cache is empty, the getter sets up a builder and a
 * solid black fill with butt caps and miter joins. It draws an outer circle, an inner circle and
 * the hands as one path node list, then stores the built icon.
 */
package unnamed;

@SourceDebugInfo({"SMAP\nAccessTime.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AccessTime.kt\nandroidx/compose/material/icons/sharp/AccessTimeKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,56:1\n212#2,12:57\n233#2,18:70\n253#2:107\n174#3:69\n705#4,2:88\n717#4,2:90\n719#4,11:96\n72#5,4:92\n*S KotlinDebug\n*F\n+ 1 AccessTime.kt\nandroidx/compose/material/icons/sharp/AccessTimeKt\n*L\n29#1:57,12\n30#1:70,18\n30#1:107\n29#1:69\n30#1:88,2\n30#1:90,2\n30#1:96,11\n30#1:92,4\n*E\n"})
public final class SharpAccessTimeKt
{
    // Null until the first getAccessTime call; after that it holds the built icon, and no code
    // here clears it.
    @MayBeNull
    public static ImageVector cachedIcon;

    @NotNullable
    public static final ImageVector getAccessTime(@NotNullable IconGroups.Sharp IconGroups$Sharp)
    {
        ImageVector localImageVector1 = cachedIcon;
        if (localImageVector1 != null)
        {
            Intrinsics.checkNotNull(localImageVector1);
            return localImageVector1;
        }
        ImageVector.ImageVectorBuilder localBuilder = new ImageVector.ImageVectorBuilder
                ("Sharp.AccessTime", DpValue.of(24.0F), DpValue.of(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
        int i1 = VectorDefaults.defaultFillType();
        SolidColor localSolidColor = new SolidColor(ColorValue.Companion.black(), null);
        int i2 = StrokeCapValue.Companion.butt();
        int i3 = StrokeJoinValue.Companion.miter();
        PathBuilder localPathBuilder = new PathBuilder();
        // Outer circle of radius about 10 around (12, 12): from the top (11.99, 2) through (2,
        // 12), (11.99, 22) and (22, 12) back to the top, with reflective curves mirroring each
        // previous control point.
        localPathBuilder.moveTo(11.99F, 2.0F);
        localPathBuilder.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
        localPathBuilder.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
        localPathBuilder.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
        localPathBuilder.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
        localPathBuilder.close();
        // Inner circle of radius 8: from (12, 20) the relative curves pass through (4, 12), (12,
        // 4) and (20, 12) back to (12, 20).
        localPathBuilder.moveTo(12.0F, 20.0F);
        localPathBuilder.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
        localPathBuilder.reflectiveCurveToRelative(3.58F, -8.0F, 8.0F, -8.0F);
        localPathBuilder.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
        localPathBuilder.reflectiveCurveToRelative(-3.58F, 8.0F, -8.0F, 8.0F);
        localPathBuilder.close();
        // Hands: (12.5, 7) left to (11, 7), down 6 to (11, 13), then to (16.25, 16.15), (17.0,
        // 14.92) and (12.5, 12.25) before closing back to the start.
        localPathBuilder.moveTo(12.5F, 7.0F);
        localPathBuilder.lineTo(11.0F, 7.0F);
        localPathBuilder.verticalLineToRelative(6.0F);
        localPathBuilder.lineToRelative(5.25F, 3.15F);
        localPathBuilder.lineToRelative(0.75F, -1.23F);
        localPathBuilder.lineToRelative(-4.5F, -2.67F);
        localPathBuilder.close();
        ImageVector localImageVector2 = ImageVector.ImageVectorBuilder.addPathDefault(localBuilder, localPathBuilder.getNodes(), i1, "", localSolidColor, 1.0F, null, 1.0F, 1.0F, i2, i3, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null)
                .build();
        // Stored before returning so the next call takes the early-return branch.
        cachedIcon = localImageVector2;
        Intrinsics.checkNotNull(localImageVector2);
        return localImageVector2;
    }
}
