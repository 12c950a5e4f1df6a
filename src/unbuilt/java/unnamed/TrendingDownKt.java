/*
 * Builds a 24 by 24 rounded vector once and keeps it in a static field: a stroke that falls, rises
 * and falls again from upper left to lower right, ending in an arrowhead whose corner sits near
 * (22,18). Later calls return the cached vector, and a separate empty method carries the
 * property's deprecation.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Deprecated;
import kotlin.ReplaceWith;

@SourceDebugExtension(value={"SMAP\nTrendingDown.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TrendingDown.kt\nandroidx/compose/material/icons/rounded/TrendingDownKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,62:1\n212#2,12:63\n233#2,18:76\n253#2:113\n174#3:75\n705#4,2:94\n717#4,2:96\n719#4,11:102\n72#5,4:98\n*S KotlinDebug\n*F\n+ 1 TrendingDown.kt\nandroidx/compose/material/icons/rounded/TrendingDownKt\n*L\n35#1:63,12\n36#1:76,18\n36#1:113\n35#1:75\n36#1:94,2\n36#1:96,2\n36#1:102,11\n36#1:98,4\n*E\n"})
public final class TrendingDownKt {
    @NonNull
    public static final ImageVector getTrendingDown(@NonNull  Icons.Rounded $this$rounded) {
        ImageVector imageVector = cachedIcon;
        if (imageVector == null) {
            ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Rounded.TrendingDown", ve6.g(24.0f), ve6.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
            int pathFillType = o4p.c();
            hpl fill = new hpl(an3.b.a(), null);
            int strokeLineCap = him.b.a();
            int strokeLineJoin = iim.b.a();
            PathBuilder pathBuilder = new PathBuilder();
            // Starts at the arrowhead's inner corner and traces the stroke's lower edge leftward:
            // to (18.29,15.71), up to the peak at (13.41,10.83), then down to (10.12,14.12).
            pathBuilder.moveTo(16.85f, 17.15f);
            pathBuilder.lineToRelative(1.44f, -1.44f);
            pathBuilder.lineToRelative(-4.88f, -4.88f);
            pathBuilder.lineToRelative(-3.29f, 3.29f);
            // A rounded valley ends at (8.71,14.12); the edge then climbs to (2.71,8.11), and two
            // corner curves wrap the left end through (2.71,6.70) to (4.12,6.70).
            pathBuilder.curveToRelative(-0.39f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f);
            pathBuilder.lineToRelative(-6.0f, -6.01f);
            pathBuilder.curveToRelative(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f);
            pathBuilder.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
            // The upper edge heads right: down to (9.41,12), up to (12.70,8.71), around the peak
            // to (14.11,8.71), then down to (19.70,14.29) and out to (21.14,12.85).
            pathBuilder.lineTo(9.41f, 12.0f);
            pathBuilder.lineToRelative(3.29f, -3.29f);
            pathBuilder.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
            pathBuilder.lineToRelative(5.59f, 5.58f);
            pathBuilder.lineToRelative(1.44f, -1.44f);
            // Arrowhead: curves to (21.99,13.20), drops 4.29 to (21.99,17.49), rounds to
            // (21.49,17.99), runs left to x 17.2, then curves back to (16.85,17.15), where the
            // path began.
            pathBuilder.curveToRelative(0.31f, -0.31f, 0.85f, -0.09f, 0.85f, 0.35f);
            pathBuilder.verticalLineToRelative(4.29f);
            pathBuilder.curveToRelative(0.0f, 0.28f, -0.22f, 0.5f, -0.5f, 0.5f);
            pathBuilder.horizontalLineTo(17.2f);
            pathBuilder.curveToRelative(-0.44f, 0.01f, -0.66f, -0.53f, -0.35f, -0.84f);
            pathBuilder.close();
            imageVector = cachedIcon = ImageVector.Builder.d(imageVectorBuilder, pathBuilder.f(), pathFillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeLineCap, strokeLineJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        }
        ImageVector imageVector2 = imageVector;
        Intrinsics.checkNotNull(imageVector);
        return imageVector2;
    }

    // Empty and never needed at run time; it only carries the deprecation for the property, and
    // getTrendingDown builds and returns the same vector regardless.
    @Deprecated(message = "Use the AutoMirrored version at Icons.AutoMirrored.Rounded.TrendingDown", replaceWith = @ReplaceWith(expression = "Icons.AutoMirrored.Rounded.TrendingDown", imports = "androidx.compose.material.icons.automirrored.rounded.TrendingDown"))
    public static void getTrendingDown$annotations(Icons.Rounded $this$TrendingDown) {
    }

    // Null until the first getTrendingDown call stores the built vector; assigning null again
    // makes the next call rebuild it.
    @Nullable  
    public static ImageVector cachedIcon;
}
