/*
 * Builds the rounded-style HdrWeak icon, a 24 by 24 vector of one black-filled path, on the first
 * call and stores it in a static field that later calls return directly. The path is three closed
 * circles drawn with cubic curves.
 */
package unnamed;

/* compiled from: HdrWeak.kt */
@SourceDebugExtension("SMAP\nHdrWeak.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HdrWeak.kt\nandroidx/compose/material/icons/rounded/HdrWeakKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,55:1\n212#2,12:56\n233#2,18:69\n253#2:106\n174#3:68\n705#4,2:87\n717#4,2:89\n719#4,11:95\n72#5,4:91\n*S KotlinDebug\n*F\n+ 1 HdrWeak.kt\nandroidx/compose/material/icons/rounded/HdrWeakKt\n*L\n29#1:56,12\n30#1:69,18\n30#1:106\n29#1:68\n30#1:87,2\n30#1:89,2\n30#1:95,11\n30#1:91,4\n*E\n")
public final class HdrWeakKt {
    /**
     * Null until first built. It is written without a lock, so concurrent first calls may each
     * build a vector, and the last write stays.
     */
    public static @Nullable ImageVector cachedIcon;

    public static final @NonNull ImageVector getHdrWeak(@NonNull IconGroups.Rounded $this$HdrWeak) {
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Rounded.HdrWeak", DpKt.toDp(24.0f), DpKt.toDp(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int blendMode = BlendModeDefaults.defaultBlendMode();
        SolidColor fill = new SolidColor(Colors.Black.color(), null);
        int strokeCap = StrokeCap.Butt.value();
        int strokeJoin = StrokeJoin.Miter.value();
        PathBuilder pathData$iv = new PathBuilder();
        // Circle of radius 4 centred at (5,12). Each cubic covers a quarter turn with handles 2.21
        // long, about 0.552 times the radius; 1.79 is 4 minus 2.21.
        pathData$iv.moveTo(5.0f, 8.0f);
        pathData$iv.relativeCurveTo(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
        pathData$iv.relativeReflectiveCurveTo(1.79f, 4.0f, 4.0f, 4.0f);
        pathData$iv.relativeReflectiveCurveTo(4.0f, -1.79f, 4.0f, -4.0f);
        pathData$iv.relativeReflectiveCurveTo(-1.79f, -4.0f, -4.0f, -4.0f);
        pathData$iv.close();
        // Circle of radius 6 centred at (17,12); here the handle is 3.31, and 2.69 is 6 minus
        // 3.31.
        pathData$iv.moveTo(17.0f, 6.0f);
        pathData$iv.relativeCurveTo(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f);
        pathData$iv.relativeReflectiveCurveTo(2.69f, 6.0f, 6.0f, 6.0f);
        pathData$iv.relativeReflectiveCurveTo(6.0f, -2.69f, 6.0f, -6.0f);
        pathData$iv.relativeReflectiveCurveTo(-2.69f, -6.0f, -6.0f, -6.0f);
        pathData$iv.close();
        // Radius 4 circle at the same centre, traced the opposite way from the radius 6 one, so
        // under either fill rule it cuts a hole and leaves a ring 2 units wide.
        pathData$iv.moveTo(17.0f, 16.0f);
        pathData$iv.relativeCurveTo(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f);
        pathData$iv.relativeReflectiveCurveTo(1.79f, -4.0f, 4.0f, -4.0f);
        pathData$iv.relativeReflectiveCurveTo(4.0f, 1.79f, 4.0f, 4.0f);
        pathData$iv.relativeReflectiveCurveTo(-1.79f, 4.0f, -4.0f, 4.0f);
        pathData$iv.close();
        ImageVector.Builder addPath = ImageVector.Builder.addPath$default(builder, pathData$iv.build(), blendMode, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        ImageVector it = addPath.build();
        cachedIcon = it;
        Intrinsics.checkNotNull(it);
        return it;
    }
}
