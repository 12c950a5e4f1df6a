/*
 * Builds a right-pointing arrow icon as one filled path and caches it in a static field, so only
 * the first call builds it. It is marked to mirror automatically, so right-to-left layouts draw it
 * pointing the other way.
 */
package unnamed;

@SourceDebugExtension("SMAP\nArrowRightAlt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ArrowRightAlt.kt\nandroidx/compose/material/icons/automirrored/twotone/ArrowRightAltKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,47:1\n223#2:48\n216#2,3:49\n219#2,4:53\n233#2,18:57\n253#2:94\n174#3:52\n705#4,2:75\n717#4,2:77\n719#4,11:83\n72#5,4:79\n*S KotlinDebug\n*F\n+ 1 ArrowRightAlt.kt\nandroidx/compose/material/icons/automirrored/twotone/ArrowRightAltKt\n*L\n29#1:48\n29#1:49,3\n29#1:53,4\n31#1:57,18\n31#1:94\n29#1:52\n31#1:75,2\n31#1:77,2\n31#1:83,11\n31#1:79,4\n*E\n")
public final class TwoToneArrowRightAltKt {
    @Nullable
    public static ImageVector cachedArrowRightAlt;

    @NonNull
    public static final ImageVector createArrowRightAlt(@NonNull Icons.AutoMirrored.TwoTone autoMirroredTwoToneIconTheme) {
        ImageVector cached = cachedArrowRightAlt;
        if (cached != null) {
            return cached;
        }

        // A 24 dp size over a 24 by 24 viewport; the true autoMirror argument is what enables the
        // flip.
        ImageVector.Builder builder = new ImageVector.Builder("AutoMirrored.TwoTone.ArrowRightAlt", Dp.constructorImpl(24f), Dp.constructorImpl(24f), 24f, 24f, 0L, 0, true, 96, null);
        PathBuilder pathBuilder = new PathBuilder();
        // The shaft runs from x 4 to 16.01 between y 11 and 13. The head has its base at x 16.01
        // from y 8 to 16 and its tip at (20, 12); the relative step (-3.99, -4) goes from the tip
        // back to (16.01, 8).
        pathBuilder.moveTo(16.01f, 11f);
        pathBuilder.horizontalLineTo(4f);
        pathBuilder.verticalLineToRelative(2f);
        pathBuilder.horizontalLineToRelative(12.01f);
        pathBuilder.verticalLineToRelative(3f);
        pathBuilder.lineTo(20f, 12f);
        pathBuilder.lineToRelative(-3.99f, -4f);
        pathBuilder.verticalLineToRelative(3f);
        pathBuilder.close();
        ImageVector build = ImageVector.Builder.addPath(builder, pathBuilder.build(), VectorKt.getDefaultFillType(), "", new SolidColor(Color.Companion.getBlack(), null), 1f, null, 1f, 1f, StrokeCap.Companion.getButt(), StrokeJoin.Companion.getMiter(), 1f, 0f, 0f, 0f, 14336, null).build();
        cachedArrowRightAlt = build;
        return build;
    }
}
