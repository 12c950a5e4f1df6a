/*
 * Builds a 24 by 24 outlined vector once and keeps it in a static field: an outer contour starting
 * at (12,2), plus two inner shapes that mirror each other through (12,12), each cut off by a
 * diagonal. Later calls return the cached vector. The Icons.Outlined receiver is never read.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension(value={"SMAP\nDoDisturbAlt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DoDisturbAlt.kt\nandroidx/compose/material/icons/outlined/DoDisturbAltKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,55:1\n212#2,12:56\n233#2,18:69\n253#2:106\n174#3:68\n705#4,2:87\n717#4,2:89\n719#4,11:95\n72#5,4:91\n*S KotlinDebug\n*F\n+ 1 DoDisturbAlt.kt\nandroidx/compose/material/icons/outlined/DoDisturbAltKt\n*L\n29#1:56,12\n30#1:69,18\n30#1:106\n29#1:68\n30#1:87,2\n30#1:89,2\n30#1:95,11\n30#1:91,4\n*E\n"})
public final class DoDisturbAltKt {
    @NonNull
    public static final ImageVector getDoDisturbAlt(@NonNull  Icons.Outlined $this$outlined) {
        ImageVector imageVector = cachedIcon;
        if (imageVector == null) {
            ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Outlined.DoDisturbAlt", ve6.g(24.0f), ve6.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
            int pathFillType = o4p.c();
            hpl fill = new hpl(an3.b.a(), null);
            int strokeLineCap = him.b.a();
            int strokeLineJoin = iim.b.a();
            PathBuilder pathBuilder = new PathBuilder();
            pathBuilder.moveTo(12.0f, 2.0f);
            pathBuilder.curveTo(6.5f, 2.0f, 2.0f, 6.5f, 2.0f, 12.0f);
            pathBuilder.p(4.5f, 10.0f, 10.0f, 10.0f);
            pathBuilder.p(10.0f, -4.5f, 10.0f, -10.0f);
            pathBuilder.o(17.5f, 2.0f, 12.0f, 2.0f);
            pathBuilder.close();
            // From (4,12), relative curves reach (12,4) and then (16.9,5.7); a line cuts
            // diagonally to (5.7,16.9), and a curve returns to (4,12).
            pathBuilder.moveTo(4.0f, 12.0f);
            pathBuilder.curveToRelative(0.0f, -4.4f, 3.6f, -8.0f, 8.0f, -8.0f);
            pathBuilder.curveToRelative(1.8f, 0.0f, 3.5f, 0.6f, 4.9f, 1.7f);
            pathBuilder.lineTo(5.7f, 16.9f);
            pathBuilder.curveTo(4.6f, 15.5f, 4.0f, 13.8f, 4.0f, 12.0f);
            pathBuilder.close();
            // A point-mirror of the previous shape through (12,12): (16.9,5.7) becomes (7.1,18.3)
            // and (5.7,16.9) becomes (18.3,7.1), so the two diagonals are parallel with a band
            // between them.
            pathBuilder.moveTo(12.0f, 20.0f);
            pathBuilder.curveToRelative(-1.8f, 0.0f, -3.5f, -0.6f, -4.9f, -1.7f);
            pathBuilder.lineTo(18.3f, 7.1f);
            pathBuilder.curveTo(19.4f, 8.5f, 20.0f, 10.2f, 20.0f, 12.0f);
            pathBuilder.curveToRelative(0.0f, 4.4f, -3.6f, 8.0f, -8.0f, 8.0f);
            pathBuilder.close();
            imageVector = cachedIcon = ImageVector.Builder.d(imageVectorBuilder, pathBuilder.f(), pathFillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeLineCap, strokeLineJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        }
        ImageVector imageVector2 = imageVector;
        Intrinsics.checkNotNull(imageVector);
        return imageVector2;
    }

    // Starts null and is set on the first call; because it is public and not final, assigning null
    // from elsewhere makes the next call rebuild the vector.
    @Nullable  
    public static ImageVector cachedIcon;
}
