/*
 * Builds the outlined bookmark icon once and keeps it in a static field: the getter returns the
 * cached icon when it is set, and otherwise traces an outer outline and an inner cutout into one
 * path, adds that path with a solid black fill to a 24 by 24 builder, and caches the result.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@tql("SMAP\nTurnedInNot.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TurnedInNot.kt\nandroidx/compose/material/icons/outlined/TurnedInNotKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,53:1\n212#2,12:54\n233#2,18:67\n253#2:104\n174#3:66\n705#4,2:85\n717#4,2:87\n719#4,11:93\n72#5,4:89\n*S KotlinDebug\n*F\n+ 1 TurnedInNot.kt\nandroidx/compose/material/icons/outlined/TurnedInNotKt\n*L\n29#1:54,12\n30#1:67,18\n30#1:104\n29#1:66\n30#1:85,2\n30#1:87,2\n30#1:93,11\n30#1:89,4\n*E\n")
public final class TurnedInNotKt {

    /**
     * Null until the first build, and nothing here clears it.
     */
    @Nullable
    public static VectorIcon cachedIcon;

    /**
     * Builds the icon on the first call and returns the same cached instance after that.
     */
    @NonNull
    public static final VectorIcon getTurnedInNot(@NonNull IconGroups.OutlinedGroup outlinedGroup) {
        VectorIcon imageVector = cachedIcon;
        if (imageVector != null) {
            tdb.m(imageVector);
            return imageVector;
        }
        // Mask 96 is 32 + 64, bits 5 and 6, so the 0L and 0 in those positions are ignored and
        // their defaults are used.
        VectorIcon.ImageVectorBuilder imageVectorBuilder = new VectorIcon.ImageVectorBuilder("Outlined.TurnedInNot", DpUnits.dp(24.0f), DpUnits.dp(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        PathCommands path = new PathCommands();
        // Bookmark outline from (5, 3) to (19, 21). Its bottom edges meet at (12, 18), which makes
        // a notch 3 units deep.
        path.moveTo(17.0f, 3.0f);
        path.lineTo(7.0f, 3.0f);
        // Ends 1.99 left of and 2 below (7, 3), at (5.01, 5), which rounds the top-left corner.
        path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
        path.lineTo(5.0f, 21.0f);
        // Goes in to (12, 18) and, with the next line, back out to (19, 21).
        path.lineToRelative(7.0f, -3.0f);
        path.lineToRelative(7.0f, 3.0f);
        path.lineTo(19.0f, 5.0f);
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.close();
        // Inner cutout from (7, 5) to (17, 18) with its notch at (12, 15.82). It winds opposite to
        // the outline, so it is left hollow.
        path.moveTo(17.0f, 18.0f);
        // From (17, 18) this lands at (12, 15.82), the inner notch.
        path.lineToRelative(-5.0f, -2.18f);
        path.lineTo(7.0f, 18.0f);
        path.lineTo(7.0f, 5.0f);
        path.horizontalLineToRelative(10.0f);
        path.verticalLineToRelative(13.0f);
        path.close();
        // Mask 14336 is 2048 + 4096 + 8192, bits 11 to 13, so the last three zeros give way to
        // defaults, and the null stroke leaves only the fill.
        VectorIcon icon = VectorIcon.ImageVectorBuilder.addPath$default(imageVectorBuilder, path.build(), VectorDefaults.defaultFillType(), "", new SolidFill(Colors.Black.getColor(), null), 1.0f, null, 1.0f, 1.0f, LineCap.Butt.getValue(), LineJoin.Miter.getValue(), 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        cachedIcon = icon;
        tdb.m(icon);
        return icon;
    }
}
