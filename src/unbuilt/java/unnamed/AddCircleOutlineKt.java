/*
 * Builds the two-tone add-circle-outline icon as a 24 by 24 dp vector on the first call, then
 * returns that same object from a static cache. The drawing is a single black-filled path of three
 * closed subpaths: a plus sign, an outer circle and an inner circle. Under either fill rule the
 * result is a ring 2 units wide with a solid plus in its centre.
 */
package unnamed;

@SourceDebugExtension({"SMAP\nAddCircleOutline.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AddCircleOutline.kt\nandroidx/compose/material/icons/twotone/AddCircleOutlineKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,62:1\n212#2,12:63\n233#2,18:76\n253#2:113\n174#3:75\n705#4,2:94\n717#4,2:96\n719#4,11:102\n72#5,4:98\n*S KotlinDebug\n*F\n+ 1 AddCircleOutline.kt\nandroidx/compose/material/icons/twotone/AddCircleOutlineKt\n*L\n29#1:63,12\n30#1:76,18\n30#1:113\n29#1:75\n30#1:94,2\n30#1:96,2\n30#1:102,11\n30#1:98,4\n*E\n"})
public final class AddCircleOutlineKt {

    // Null until the first call builds the icon; from then on every call returns this object.
    @Nullable
    public static ImageVector addCircleOutlineCache;

    @NotNull
    public static final ImageVector getAddCircleOutline(@NotNull IconGroups.TwoToneIconTheme twoToneIconTheme) {
        ImageVector imageVector = addCircleOutlineCache;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        // The viewport matches the 24 by 24 dp size, so path coordinates below map one unit per dp
        // at default size.
        ImageVector.ImageVectorBuilder imageVectorBuilder = new ImageVector.ImageVectorBuilder("TwoTone.AddCircleOutline", DpKt.dp(24.0f), DpKt.dp(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int i = BlendModeDefaults.getDefaultFillType();
        SolidColor solidColor = new SolidColor(Colors.INSTANCE.getBlack(), null);
        int i2 = StrokeCap.INSTANCE.getButt();
        int i3 = StrokeJoin.INSTANCE.getBevel();
        PathBuilder pathBuilder = new PathBuilder();
        // Plus sign centred at (12, 12): arms 2 units thick, reaching from 7 to 17 on both axes.
        pathBuilder.moveTo(13.0f, 7.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineToRelative(4.0f);
        pathBuilder.lineTo(7.0f, 11.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(4.0f);
        pathBuilder.verticalLineToRelative(4.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(-4.0f);
        pathBuilder.horizontalLineToRelative(4.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(-4.0f);
        pathBuilder.close();
        // Outer circle of radius 10 centred at (12, 12), traced as four quarter arcs starting at
        // the top.
        pathBuilder.moveTo(12.0f, 2.0f);
        pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        pathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
        pathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
        pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
        pathBuilder.close();
        // Inner circle of radius 8, started at the bottom and traced the other way round, so it is
        // cut out of the outer disc and a 2-unit ring remains around the plus.
        pathBuilder.moveTo(12.0f, 20.0f);
        pathBuilder.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
        pathBuilder.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f);
        pathBuilder.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f);
        pathBuilder.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f);
        pathBuilder.close();
        // Solid black fill at full alpha with no stroke brush; the result is cached before
        // returning so later calls skip all of the building.
        ImageVector builtVector = ImageVector.ImageVectorBuilder.addPath$default(imageVectorBuilder, pathBuilder.getNodes(), i, "", solidColor, 1.0f, null, 1.0f, 1.0f, i2, i3, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        addCircleOutlineCache = builtVector;
        Intrinsics.checkNotNull(builtVector);
        return builtVector;
    }
}
