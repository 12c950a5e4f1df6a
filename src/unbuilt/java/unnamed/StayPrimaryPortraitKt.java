/*
 * Builds the icon named Rounded.StayPrimaryPortrait as a 24 by 24 dp vector on the first request
 * and keeps it in a static field, so later calls return the same instance without rebuilding. The
 * shape is a rounded upright outline with an inner rectangle, filled in solid black.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@tql("SMAP\nStayPrimaryPortrait.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StayPrimaryPortrait.kt\nandroidx/compose/material/icons/rounded/StayPrimaryPortraitKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,53:1\n212#2,12:54\n233#2,18:67\n253#2:104\n174#3:66\n705#4,2:85\n717#4,2:87\n719#4,11:93\n72#5,4:89\n*S KotlinDebug\n*F\n+ 1 StayPrimaryPortrait.kt\nandroidx/compose/material/icons/rounded/StayPrimaryPortraitKt\n*L\n29#1:54,12\n30#1:67,18\n30#1:104\n29#1:66\n30#1:85,2\n30#1:87,2\n30#1:93,11\n30#1:89,4\n*E\n")
public final class StayPrimaryPortraitKt {

    /**
     * Null until the first build; from then on every call returns it.
     */
    @Nullable
    public static VectorIcon cachedIcon;

    @NonNull
    public static final VectorIcon getStayPrimaryPortrait(@NonNull IconGroups.RoundedGroup rounded) {
        VectorIcon imageVector = cachedIcon;
        if (imageVector != null) {
            tdb.m(imageVector);
            return imageVector;
        }
        // Declares a 24 dp square canvas whose viewport is also 24 by 24 units, so one path unit
        // maps to one dp.
        VectorIcon.ImageVectorBuilder imageVectorBuilder = new VectorIcon.ImageVectorBuilder("Rounded.StayPrimaryPortrait", DpUnits.dp(24.0f), DpUnits.dp(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        PathCommands path = new PathCommands();
        // The outer subpath spans x 5.01 to 19 and y about 1 to 23. From the top edge it runs
        // left, rounds each corner with relative curves of about 2 units, goes down 18, right 10,
        // and back up to y 3.
        path.moveTo(17.0f, 1.01f);
        path.lineTo(7.0f, 1.0f);
        path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
        path.verticalLineToRelative(18.0f);
        path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f);
        path.horizontalLineToRelative(10.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.verticalLineTo(3.0f);
        path.curveToRelative(0.0f, -1.1f, -0.9f, -1.99f, -2.0f, -1.99f);
        path.close();
        // The second subpath traces the inner rectangle from x 7 to 17 and y 5 to 19, which is 10
        // units wide and 14 tall.
        path.moveTo(17.0f, 19.0f);
        path.horizontalLineTo(7.0f);
        path.verticalLineTo(5.0f);
        path.horizontalLineToRelative(10.0f);
        path.verticalLineToRelative(14.0f);
        path.close();
        // The single path gets a solid black fill at full alpha, and the built vector is cached
        // before it is returned.
        VectorIcon icon = VectorIcon.ImageVectorBuilder.addPath$default(imageVectorBuilder, path.build(), VectorDefaults.defaultFillType(), "", new SolidFill(Colors.Black.getColor(), null), 1.0f, null, 1.0f, 1.0f, LineCap.Butt.getValue(), LineJoin.Miter.getValue(), 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        cachedIcon = icon;
        tdb.m(icon);
        return icon;
    }
}
