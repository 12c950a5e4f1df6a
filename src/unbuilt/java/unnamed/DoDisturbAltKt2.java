/*
 * Lazily builds and caches the sharp do-disturb icon: a ring of outer radius 10 and inner radius 8
 * around (12,12), crossed by a diagonal bar. The first call traces the path, stores the built
 * vector in the static field and returns it. Later calls return the stored one.
 */
package unnamed;

@SourceDebugExtension("SMAP\nDoDisturbAlt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DoDisturbAlt.kt\nandroidx/compose/material/icons/sharp/DoDisturbAltKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,55:1\n212#2,12:56\n233#2,18:69\n253#2:106\n174#3:68\n705#4,2:87\n717#4,2:89\n719#4,11:95\n72#5,4:91\n*S KotlinDebug\n*F\n+ 1 DoDisturbAlt.kt\nandroidx/compose/material/icons/sharp/DoDisturbAltKt\n*L\n29#1:56,12\n30#1:69,18\n30#1:106\n29#1:68\n30#1:87,2\n30#1:89,2\n30#1:95,11\n30#1:91,4\n*E\n")
public final class DoDisturbAltKt2 {

    @Nullable
    public static ImageVector _doDisturbAlt;

    @NotNull
    public static final ImageVector getDoDisturbAlt(@NotNull IconGroups.Sharp sharp) {
        ImageVector imageVector = _doDisturbAlt;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Sharp.DoDisturbAlt", Dp.constructorImpl(24.0f), Dp.constructorImpl(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor fill = new SolidColor(Color.Companion.getBlack(), null);
        int strokeCap = StrokeCap.Companion.getButt();
        int strokeJoin = StrokeJoin.Companion.getBevel();
        PathBuilder path = new PathBuilder();
        path.moveTo(12.0f, 2.0f);
        // Outer circle, drawn as four cubic arcs from (12,2) through (2,12), (12,22) and (22,12).
        // The offset 12 - 6.5 = 5.5 sets where the control points sit.
        path.curveTo(6.5f, 2.0f, 2.0f, 6.5f, 2.0f, 12.0f);
        path.reflectiveCurveToRelative(4.5f, 10.0f, 10.0f, 10.0f);
        path.reflectiveCurveToRelative(10.0f, -4.5f, 10.0f, -10.0f);
        path.reflectiveCurveTo(17.5f, 2.0f, 12.0f, 2.0f);
        path.close();
        // Upper-left part of the inner disc. It arcs from (4,12) to (12,4) and then (16.9,5.7),
        // and a straight chord runs back to (5.7,16.9). It winds against the outer circle, so the
        // default non-zero fill leaves it unfilled.
        path.moveTo(4.0f, 12.0f);
        path.curveToRelative(0.0f, -4.4f, 3.6f, -8.0f, 8.0f, -8.0f);
        path.curveToRelative(1.8f, 0.0f, 3.5f, 0.6f, 4.9f, 1.7f);
        path.lineTo(5.7f, 16.9f);
        path.curveTo(4.6f, 15.5f, 4.0f, 13.8f, 4.0f, 12.0f);
        path.close();
        // Lower-right part, bounded by the parallel chord from (7.1,18.3) to (18.3,7.1). The two
        // chords lie (1.4,1.4) apart, about 2 units across, and that strip stays filled as the
        // bar.
        path.moveTo(12.0f, 20.0f);
        path.curveToRelative(-1.8f, 0.0f, -3.5f, -0.6f, -4.9f, -1.7f);
        path.lineTo(18.3f, 7.1f);
        path.curveTo(19.4f, 8.5f, 20.0f, 10.2f, 20.0f, 12.0f);
        path.curveToRelative(0.0f, 4.4f, -3.6f, 8.0f, -8.0f, 8.0f);
        path.close();
        ImageVector built = ImageVector.Builder.addPath$default(builder, path.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        _doDisturbAlt = built;
        Intrinsics.checkNotNull(built);
        return built;
    }
}
