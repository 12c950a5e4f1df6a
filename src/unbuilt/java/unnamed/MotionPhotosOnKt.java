/*
 * Lazily builds a 24 by 24 icon vector from one black-filled path and keeps it in a static field,
 * so only the first call constructs it. The path has two subpaths, each begun with moveTo and
 * ended with close.
 */
package unnamed;

@SourceDebugExtension({"SMAP\nMotionPhotosOn.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MotionPhotosOn.kt\nandroidx/compose/material/icons/twotone/MotionPhotosOnKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,57:1\n212#2,12:58\n233#2,18:71\n253#2:108\n174#3:70\n705#4,2:89\n717#4,2:91\n719#4,11:97\n72#5,4:93\n*S KotlinDebug\n*F\n+ 1 MotionPhotosOn.kt\nandroidx/compose/material/icons/twotone/MotionPhotosOnKt\n*L\n29#1:58,12\n30#1:71,18\n30#1:108\n29#1:70\n30#1:89,2\n30#1:91,2\n30#1:97,11\n30#1:93,4\n*E\n"})
public final class MotionPhotosOnKt {
    @Nullable
    public static ImageVector cachedMotionPhotosOn;

    @NonNull
    public static final ImageVector getMotionPhotosOn(@NonNull Icons.TwoTone $this$MotionPhotosOn) {
        // A non-null cache means an earlier call built the vector, and it is returned unchanged.
        ImageVector cached = cachedMotionPhotosOn;
        if (cached != null) {
            Intrinsics.checkNotNull(cached);
            return cached;
        }
        // Width and height are 24 dp over a 24 by 24 viewport, so one path unit maps to one dp.
        ImageVector.Builder builder$iv = new ImageVector.Builder("TwoTone.MotionPhotosOn", DpKt.getDp(24.0f), DpKt.getDp(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int pathFillType$iv = BlendModeDefaults.getDefaultPathFillType();
        SolidColor solidColor$iv = new SolidColor(Colors.Companion.getBlack(), null);
        int strokeLineCap$iv = StrokeCap.Companion.getButt();
        int strokeLineJoin$iv = StrokeJoin.Companion.getMiter();
        PathBuilder Path$iv = new PathBuilder();
        // Methods ending in Relative take offsets from the current point, and the rest take
        // absolute coordinates.
        Path$iv.moveTo(2.88f, 7.88f);
        Path$iv.lineToRelative(1.54f, 1.54f);
        Path$iv.curveTo(4.15f, 10.23f, 4.0f, 11.1f, 4.0f, 12.0f);
        // Starting from (4,12), an end offset of (8,8) lands on (12,20). The next two segments
        // reach (20,12) and then (12,4).
        Path$iv.curveToRelative(0.0f, 4.41f, 3.59f, 8.0f, 8.0f, 8.0f);
        Path$iv.quadToRelative(8.0f, -3.59f, 8.0f, -8.0f);
        Path$iv.quadToRelative(-3.59f, -8.0f, -8.0f, -8.0f);
        Path$iv.curveToRelative(-0.9f, 0.0f, -1.77f, 0.15f, -2.58f, 0.42f);
        Path$iv.lineTo(7.89f, 2.89f);
        Path$iv.curveTo(9.15f, 2.32f, 10.54f, 2.0f, 12.0f, 2.0f);
        Path$iv.curveToRelative(5.52f, 0.0f, 10.0f, 4.48f, 10.0f, 10.0f);
        Path$iv.quadToRelative(-4.48f, 10.0f, -10.0f, 10.0f);
        Path$iv.quadTo(2.0f, 17.52f, 2.0f, 12.0f);
        Path$iv.curveTo(2.0f, 10.53f, 2.32f, 9.14f, 2.88f, 7.88f);
        Path$iv.close();
        // The second subpath starts at (7,5.5). Its four curves pass through (5.5,7), (4,5.5) and
        // (5.5,4) and return to the start.
        Path$iv.moveTo(7.0f, 5.5f);
        Path$iv.curveTo(7.0f, 6.33f, 6.33f, 7.0f, 5.5f, 7.0f);
        Path$iv.quadTo(4.0f, 6.33f, 4.0f, 5.5f);
        Path$iv.quadTo(4.67f, 4.0f, 5.5f, 4.0f);
        Path$iv.quadTo(7.0f, 4.67f, 7.0f, 5.5f);
        Path$iv.close();
        ImageVector imageVector = ImageVector.Builder.addPath$default(builder$iv, Path$iv.getNodes(), pathFillType$iv, "", solidColor$iv, 1.0f, null, 1.0f, 1.0f, strokeLineCap$iv, strokeLineJoin$iv, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // Storing the built vector is what lets the early return skip rebuilding.
        cachedMotionPhotosOn = imageVector;
        Intrinsics.checkNotNull(imageVector);
        return imageVector;
    }
}
