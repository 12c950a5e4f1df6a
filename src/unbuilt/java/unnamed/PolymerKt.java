/*
 * Lazily builds a 24 by 24 icon vector whose single black-filled path is one closed outline of
 * straight segments. It is cached in a static field, so later calls return the same ImageVector.
 */
package unnamed;

@SourceDebugExtension({"SMAP\nPolymer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Polymer.kt\nandroidx/compose/material/icons/rounded/PolymerKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,53:1\n212#2,12:54\n233#2,18:67\n253#2:104\n174#3:66\n705#4,2:85\n717#4,2:87\n719#4,11:93\n72#5,4:89\n*S KotlinDebug\n*F\n+ 1 Polymer.kt\nandroidx/compose/material/icons/rounded/PolymerKt\n*L\n29#1:54,12\n30#1:67,18\n30#1:104\n29#1:66\n30#1:85,2\n30#1:87,2\n30#1:93,11\n30#1:89,4\n*E\n"})
public final class PolymerKt {
    @Nullable
    public static ImageVector cachedPolymer;

    @NonNull
    public static final ImageVector getPolymer(@NonNull Icons.Rounded $this$Polymer) {
        // Return the cached vector when an earlier call has already built it.
        ImageVector cached = cachedPolymer;
        if (cached != null) {
            Intrinsics.checkNotNull(cached);
            return cached;
        }
        ImageVector.Builder builder$iv = new ImageVector.Builder("Rounded.Polymer", DpKt.getDp(24.0f), DpKt.getDp(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int pathFillType$iv = BlendModeDefaults.getDefaultPathFillType();
        SolidColor solidColor$iv = new SolidColor(Colors.Companion.getBlack(), null);
        int strokeLineCap$iv = StrokeCap.Companion.getButt();
        int strokeLineJoin$iv = StrokeJoin.Companion.getMiter();
        PathBuilder Path$iv = new PathBuilder();
        Path$iv.moveTo(19.0f, 4.0f);
        // A relative horizontal move of -4 from the start (19,4) reaches (15,4). The absolute
        // lineTo calls then go to fixed points.
        Path$iv.horizontalLineToRelative(-4.0f);
        Path$iv.lineTo(7.11f, 16.63f);
        Path$iv.lineTo(4.5f, 12.0f);
        Path$iv.lineTo(9.0f, 4.0f);
        Path$iv.horizontalLineTo(5.0f);
        Path$iv.lineTo(0.5f, 12.0f);
        Path$iv.lineTo(5.0f, 20.0f);
        // From (5,20) this reaches (9,20). The relative segment next moves by (7.89,-12.63) to
        // (16.89,7.37).
        Path$iv.horizontalLineToRelative(4.0f);
        Path$iv.lineToRelative(7.89f, -12.63f);
        Path$iv.lineTo(19.5f, 12.0f);
        Path$iv.lineTo(15.0f, 20.0f);
        Path$iv.horizontalLineToRelative(4.0f);
        Path$iv.lineToRelative(4.5f, -8.0f);
        // After (19,20) and (23.5,12), this returns to the start (19,4) just before close.
        Path$iv.lineTo(19.0f, 4.0f);
        Path$iv.close();
        ImageVector imageVector = ImageVector.Builder.addPath$default(builder$iv, Path$iv.getNodes(), pathFillType$iv, "", solidColor$iv, 1.0f, null, 1.0f, 1.0f, strokeLineCap$iv, strokeLineJoin$iv, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // Set only after a full build, so the next call takes the early return.
        cachedPolymer = imageVector;
        Intrinsics.checkNotNull(imageVector);
        return imageVector;
    }
}
