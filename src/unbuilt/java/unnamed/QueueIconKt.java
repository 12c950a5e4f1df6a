/*
 * Builds the 24 by 24 dp outlined icon once from four closed subpaths of one black path and caches
 * it in queueIcon, returning that instance on every later call. The shape is a rounded square
 * frame at the top right with a plus sign inside it. An L-shaped band runs along the frame's left
 * and bottom, like a second square behind it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nQueue.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Queue.kt\nandroidx/compose/material/icons/outlined/QueueKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,75:1\n212#2,12:76\n233#2,18:89\n253#2:126\n174#3:88\n705#4,2:107\n717#4,2:109\n719#4,11:115\n72#5,4:111\n*S KotlinDebug\n*F\n+ 1 Queue.kt\nandroidx/compose/material/icons/outlined/QueueKt\n*L\n29#1:76,12\n30#1:89,18\n30#1:126\n29#1:88\n30#1:107,2\n30#1:109,2\n30#1:115,11\n30#1:111,4\n*E\n")
public final class QueueIconKt {

    // Built on first use, then reused.
    @Nullable
    public static ImageVector queueIcon;

    @NonNull
    public static final ImageVector getQueueIcon(@NonNull IconGroups.OutlinedGroup icons) {
        ImageVector imageVector = queueIcon;
        if (imageVector == null) {
            ImageVector.ImageVectorBuilder builder = new ImageVector.ImageVectorBuilder("Outlined.Queue", Dp.constructorImpl(24.0f), Dp.constructorImpl(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
            int fillType = VectorKt.getDefaultFillType();
            SolidColor solidColor = new SolidColor(Colors.Black.value(), null);
            int strokeCap = StrokeCap.Companion.getButt();
            int strokeJoin = StrokeJoin.Companion.getMiter();
            PathBuilder path = new PathBuilder();
            // L band 2 units thick: it runs down the left side from y 6 to 20 at x 2 to 4, then
            // rounds at 2,20 into the bottom edge, which runs to x 18 between y 20 and 22.
            path.moveTo(4.0f, 6.0f);
            path.lineTo(2.0f, 6.0f);
            path.verticalLineToRelative(14.0f);
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            path.horizontalLineToRelative(14.0f);
            path.verticalLineToRelative(-2.0f);
            path.lineTo(4.0f, 20.0f);
            path.lineTo(4.0f, 6.0f);
            path.close();
            // Outer square 6 to 22 by 2 to 18, each corner rounded by a 2-unit relative cubic.
            path.moveTo(20.0f, 2.0f);
            path.lineTo(8.0f, 2.0f);
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            path.verticalLineToRelative(12.0f);
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            path.horizontalLineToRelative(12.0f);
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path.lineTo(22.0f, 4.0f);
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            path.close();
            // Inner square 8 to 20 by 4 to 16 runs the other way round, so the 2-unit frame
            // between the two squares is filled and the inside is not, whatever the fill rule.
            path.moveTo(20.0f, 16.0f);
            path.lineTo(8.0f, 16.0f);
            path.lineTo(8.0f, 4.0f);
            path.horizontalLineToRelative(12.0f);
            path.verticalLineToRelative(12.0f);
            path.close();
            // Plus centred at 14,10 with arms 2 units wide reaching x 9 to 19 and y 5 to 15,
            // inside the hole. It winds like the outer square, so it fills under both nonzero and
            // even-odd rules.
            path.moveTo(13.0f, 15.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(-4.0f);
            path.horizontalLineToRelative(4.0f);
            path.lineTo(19.0f, 9.0f);
            path.horizontalLineToRelative(-4.0f);
            path.lineTo(15.0f, 5.0f);
            path.horizontalLineToRelative(-2.0f);
            path.verticalLineToRelative(4.0f);
            path.lineTo(9.0f, 9.0f);
            path.verticalLineToRelative(2.0f);
            path.horizontalLineToRelative(4.0f);
            path.close();
            ImageVector imageVectorBuild = ImageVector.ImageVectorBuilder.addPathWithDefaults(builder, path.getNodes(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
            queueIcon = imageVectorBuild;
            Intrinsics.checkNotNull(imageVectorBuild);
            return imageVectorBuild;
        }
        Intrinsics.checkNotNull(imageVector);
        return imageVector;
    }
}
