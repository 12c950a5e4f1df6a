/*
 * Builds the sharp-style Filter5 icon, a 24 by 24 vector of one black-filled path, and keeps it in
 * a static field. The getter returns the stored vector when there is one; otherwise it traces four
 * closed subpaths, builds the image and stores it before returning.
 */
package unnamed;

/* compiled from: Filter5.kt */
@SourceDebugExtension("SMAP\nFilter5.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Filter5.kt\nandroidx/compose/material/icons/sharp/Filter5Kt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,71:1\n212#2,12:72\n233#2,18:85\n253#2:122\n174#3:84\n705#4,2:103\n717#4,2:105\n719#4,11:111\n72#5,4:107\n*S KotlinDebug\n*F\n+ 1 Filter5.kt\nandroidx/compose/material/icons/sharp/Filter5Kt\n*L\n29#1:72,12\n30#1:85,18\n30#1:122\n29#1:84\n30#1:103,2\n30#1:105,2\n30#1:111,11\n30#1:107,4\n*E\n")
public final class Filter5Kt {
    /**
     * Null until the first getFilter5 call finishes. No lock guards it, so concurrent first calls
     * can each build a vector, and the last write is the one kept.
     */
    public static @Nullable ImageVector cachedIcon;

    public static final @NonNull ImageVector getFilter5(@NonNull IconGroups.Sharp $this$Filter5) {
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        // 24 dp on each side with a 24 by 24 viewport, so one path unit maps to one dp.
        ImageVector.Builder builder = new ImageVector.Builder("Sharp.Filter5", DpKt.toDp(24.0f), DpKt.toDp(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int blendMode = BlendModeDefaults.defaultBlendMode();
        SolidColor fill = new SolidColor(Colors.Black.color(), null);
        int strokeCap = StrokeCap.Butt.value();
        int strokeJoin = StrokeJoin.Miter.value();
        PathBuilder pathData$iv = new PathBuilder();
        // Outer square from 5 to 23 across and 1 to 19 down; the next subpath is the square 7 to
        // 21 by 3 to 17, traced the opposite way, which leaves a frame 2 units wide under either
        // fill rule.
        pathData$iv.moveTo(23.0f, 1.0f);
        pathData$iv.lineTo(5.0f, 1.0f);
        pathData$iv.relativeVerticalLineTo(18.0f);
        pathData$iv.relativeHorizontalLineTo(18.0f);
        pathData$iv.lineTo(23.0f, 1.0f);
        pathData$iv.close();
        pathData$iv.moveTo(21.0f, 17.0f);
        pathData$iv.lineTo(7.0f, 17.0f);
        pathData$iv.lineTo(7.0f, 3.0f);
        pathData$iv.relativeHorizontalLineTo(14.0f);
        pathData$iv.relativeVerticalLineTo(14.0f);
        pathData$iv.close();
        pathData$iv.moveTo(3.0f, 5.0f);
        pathData$iv.lineTo(1.0f, 5.0f);
        pathData$iv.relativeVerticalLineTo(18.0f);
        pathData$iv.relativeHorizontalLineTo(18.0f);
        pathData$iv.relativeVerticalLineTo(-2.0f);
        pathData$iv.lineTo(3.0f, 21.0f);
        pathData$iv.lineTo(3.0f, 5.0f);
        pathData$iv.close();
        // Digit 5 filling x 11 to 17 and y 5 to 15, with bars 2 units thick at y 5, 9 and 13,
        // joined on the left at the top and on the right at the bottom.
        pathData$iv.moveTo(17.0f, 15.0f);
        pathData$iv.lineTo(17.0f, 9.0f);
        pathData$iv.relativeHorizontalLineTo(-4.0f);
        pathData$iv.lineTo(13.0f, 7.0f);
        pathData$iv.relativeHorizontalLineTo(4.0f);
        pathData$iv.lineTo(17.0f, 5.0f);
        pathData$iv.relativeHorizontalLineTo(-6.0f);
        pathData$iv.relativeVerticalLineTo(6.0f);
        pathData$iv.relativeHorizontalLineTo(4.0f);
        pathData$iv.relativeVerticalLineTo(2.0f);
        pathData$iv.relativeHorizontalLineTo(-4.0f);
        pathData$iv.relativeVerticalLineTo(2.0f);
        pathData$iv.relativeHorizontalLineTo(6.0f);
        pathData$iv.close();
        // Added as a fill-only path: black at alpha 1.0 with a null stroke brush, so the stroke
        // width, cap and join set above draw nothing.
        ImageVector.Builder addPath = ImageVector.Builder.addPath$default(builder, pathData$iv.build(), blendMode, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        ImageVector it = addPath.build();
        cachedIcon = it;
        Intrinsics.checkNotNull(it);
        return it;
    }
}
