/*
 * Builds a 24 by 24 vector image of concentric arcs around (12,13), with radii 4 to 10, cut by a
 * rounded diagonal slash. On a cache miss it draws three closed shapes into one solid black path,
 * stores the built image in cachedIcon and returns it. cachedIcon is the only state shared between
 * calls.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WifiTetheringOffIcon {
    /**
     * Null until the first build finishes. It is public and static, so whatever value is stored
     * here is what later calls return.
     */
    @Nullable
    public static VectorImage cachedIcon;

    @NonNull
    public static final VectorImage getWifiTetheringOffIcon(@NonNull IconGroups.Rounded roundedIcons) {
        // Built on the first call and kept in cachedIcon; later calls return that same instance.
        VectorImage cached = cachedIcon;
        if (cached != null) {
            return cached;
        } else {
            // Width and height are 24dp and the viewport is 24 by 24, so one path unit is one dp.
            VectorImage.Builder builder = new VectorImage.Builder(
                    "Rounded.WifiTetheringOff",
                    DpValue.of(24.0F),
                    DpValue.of(24.0F),
                    24.0F,
                    24.0F,
                    0L,
                    0,
                    false,
                    96,
                    null
            );
            int fillType = BlendModeDefaults.defaultFillType();
            SolidColorFill fill = new SolidColorFill(Colors.Companion.black(), null);
            int strokeCap = StrokeCaps.Companion.butt();
            int strokeJoin = StrokeJoins.Companion.miter();
            VectorPathBuilder path = new VectorPathBuilder();
            // The first shape is the diagonal slash from about (2.1,3.5) to (20.5,21.9), joined
            // with the left halves of the arcs it cuts.
            path.moveTo(2.11F, 3.51F);
            path.lineTo(2.11F, 3.51F);
            path.curveTo(1.71F, 3.9F, 1.71F, 4.54F, 2.1F, 4.93F);
            // The equal 1.98 steps keep this edge at 45 degrees, reaching (4.08,6.91), where it
            // meets the outer arc.
            path.lineToRelative(1.98F, 1.98F);
            // The left ends of the arcs sit at x 2, 4, 6 and 8 on y 13, which are radii 10, 8, 6
            // and 4 around (12,13).
            path.curveTo(2.78F, 8.6F, 2.0F, 10.71F, 2.0F, 13.0F);
            // Sweeps the radius 10 arc down to about (4.19,19.24). The next two curves cap it with
            // a rounded end before the radius 8 arc climbs back.
            path.curveToRelative(0.0F, 2.36F, 0.82F, 4.53F, 2.19F, 6.24F);
            path.curveToRelative(0.37F, 0.47F, 1.07F, 0.5F, 1.5F, 0.08F);
            path.lineToRelative(0.0F, 0.0F);
            path.curveToRelative(0.36F, -0.36F, 0.39F, -0.92F, 0.08F, -1.32F);
            path.curveTo(4.66F, 16.63F, 4.0F, 14.89F, 4.0F, 13.0F);
            path.curveToRelative(0.0F, -1.75F, 0.57F, -3.35F, 1.51F, -4.66F);
            // From (5.51,8.34), the 1.43 step slides back along the slash edge to (6.94,9.77)
            // before the radius 6 arc.
            path.lineToRelative(1.43F, 1.43F);
            path.curveTo(6.35F, 10.7F, 6.0F, 11.81F, 6.0F, 13.0F);
            path.curveToRelative(0.0F, 1.25F, 0.38F, 2.4F, 1.03F, 3.35F);
            path.curveToRelative(0.34F, 0.5F, 1.08F, 0.54F, 1.51F, 0.11F);
            path.lineToRelative(0.0F, 0.0F);
            path.curveToRelative(0.35F, -0.35F, 0.37F, -0.88F, 0.1F, -1.29F);
            path.curveTo(8.24F, 14.54F, 8.0F, 13.8F, 8.0F, 13.0F);
            path.curveToRelative(0.0F, -0.63F, 0.15F, -1.23F, 0.41F, -1.76F);
            // From (8.41,11.24) this reaches (10.02,12.85). The following curves trace the
            // lower-left edge of the dot around (12,13), ending at (12.16,14.98).
            path.lineToRelative(1.61F, 1.61F);
            path.curveToRelative(0.0F, 0.05F, -0.02F, 0.1F, -0.02F, 0.15F);
            path.curveToRelative(0.0F, 0.55F, 0.23F, 1.05F, 0.59F, 1.41F);
            path.curveTo(10.95F, 14.77F, 11.45F, 15.0F, 12.0F, 15.0F);
            path.curveToRelative(0.05F, 0.0F, 0.1F, -0.01F, 0.16F, -0.02F);
            // A step of 6.91 by 6.91 keeps the slash at 45 degrees.
            path.lineToRelative(6.91F, 6.91F);
            path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
            path.lineToRelative(0.0F, 0.0F);
            path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
            // Runs back up the other edge of the slash to (3.51,3.51). The next curve closes the
            // rounded top end at the start point.
            path.lineTo(3.51F, 3.51F);
            path.curveTo(3.12F, 3.12F, 2.49F, 3.12F, 2.11F, 3.51F);
            path.close();
            // Right part of the middle arcs: from (18,13), the relative -6,-6 ends at (12,7),
            // radius 6 around (12,13). The next arc from (12,9) to (16,13) is radius 4.
            path.moveTo(17.7F, 14.87F);
            path.curveTo(17.89F, 14.28F, 18.0F, 13.65F, 18.0F, 13.0F);
            path.curveToRelative(0.0F, -3.31F, -2.69F, -6.0F, -6.0F, -6.0F);
            path.curveToRelative(-0.65F, 0.0F, -1.28F, 0.1F, -1.87F, 0.3F);
            // This 1.71 by 1.71 step runs parallel to the slash, like the closing line from
            // (15.99,13.16) to (17.7,14.87), which leaves a gap along it.
            path.lineToRelative(1.71F, 1.71F);
            path.curveTo(11.89F, 9.0F, 11.95F, 9.0F, 12.0F, 9.0F);
            path.curveToRelative(2.21F, 0.0F, 4.0F, 1.79F, 4.0F, 4.0F);
            path.curveToRelative(0.0F, 0.05F, 0.0F, 0.11F, -0.01F, 0.16F);
            path.lineTo(17.7F, 14.87F);
            path.close();
            // Outer rings: (12,5) plus 8,8 reaches (20,13), radius 8. Then from (22,13), back by
            // 10,10 reaches (12,3), radius 10.
            path.moveTo(12.0F, 5.0F);
            path.curveToRelative(4.42F, 0.0F, 8.0F, 3.58F, 8.0F, 8.0F);
            path.curveToRelative(0.0F, 1.22F, -0.27F, 2.37F, -0.77F, 3.4F);
            // From (19.23,16.4), the 1.49 step moves along the slash gap to (20.72,17.89), where
            // the radius 10 arc resumes.
            path.lineToRelative(1.49F, 1.49F);
            path.curveTo(21.53F, 16.45F, 22.0F, 14.78F, 22.0F, 13.0F);
            path.curveToRelative(0.0F, -5.52F, -4.48F, -10.0F, -10.0F, -10.0F);
            path.curveToRelative(-1.78F, 0.0F, -3.44F, 0.46F, -4.89F, 1.28F);
            // The upper-left end stops at (7.11,4.28). This step reaches (8.59,5.76) before the
            // path returns to (12,5), so the slash gap stays open.
            path.lineToRelative(1.48F, 1.48F);
            path.curveTo(9.63F, 5.27F, 10.78F, 5.0F, 12.0F, 5.0F);
            path.close();
            VectorImage.Builder.addPathWithDefaults(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
            VectorImage icon = builder.build();
            cachedIcon = icon;
            return icon;
        }
    }
}
