/*
 * Lazily builds and caches a 24×24 filled vector icon made of three black subpaths: a plus sign at
 * the top right, a rounded frame notched to clear it, and a zigzag outline inside the frame. The
 * first call builds the ImageVector and stores it in a static field, and later calls return that
 * stored instance.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/* compiled from: AddPhotoAlternate.kt */
@SourceDebugExtension({"SMAP\nAddPhotoAlternate.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AddPhotoAlternate.kt\nandroidx/compose/material/icons/filled/AddPhotoAlternateKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,71:1\n212#2,12:72\n233#2,18:85\n253#2:122\n174#3:84\n705#4,2:103\n717#4,2:105\n719#4,11:111\n72#5,4:107\n*S KotlinDebug\n*F\n+ 1 AddPhotoAlternate.kt\nandroidx/compose/material/icons/filled/AddPhotoAlternateKt\n*L\n29#1:72,12\n30#1:85,18\n30#1:122\n29#1:84\n30#1:103,2\n30#1:105,2\n30#1:111,11\n30#1:107,4\n*E\n"})
public final class AddPhotoAlternateIconKt {
    // Cache slot; null until a getter call finishes building the vector.
    @Nullable
    public static ImageVector _addPhotoAlternate;

    @NonNull
    public static final ImageVector getAddPhotoAlternate(@NonNull IconGroups.Filled filled) {
        // Fast path: a cached value is returned without rebuilding.
        ImageVector _addPhotoAlternate2 = _addPhotoAlternate;
        if (_addPhotoAlternate2 != null) {
            Intrinsics.checkNotNull(_addPhotoAlternate2);
            return _addPhotoAlternate2;
        }
        // Sets a 24 dp by 24 dp default size over a 24 by 24 viewport, so path units map
        // one-to-one onto dp at that size.
        ImageVector.ImageVectorBuilder builder = new ImageVector.ImageVectorBuilder("Filled.AddPhotoAlternate", DpKt.toDp(24.0f), DpKt.toDp(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int defaultBlendMode = BlendModeDefaults.getDefaultBlendMode();
        PathBuilder $this$build_u24lambda_u242 = new PathBuilder();
        // Plus sign: from (19,7) the outline runs through (19,9.99), (17,9.99), (17,7), (14,7),
        // (14,5), (17,5), (17,2), (19,2), (19,5), (22,5) and (22,7), then back, spanning x 14–22
        // and y 2–10.
        $this$build_u24lambda_u242.moveTo(19.0f, 7.0f);
        $this$build_u24lambda_u242.verticalLineToRelative(2.99f);
        $this$build_u24lambda_u242.quadToRelative(-1.99f, 0.01f, -2.0f, 0.0f);
        $this$build_u24lambda_u242.lineTo(17.0f, 7.0f);
        $this$build_u24lambda_u242.horizontalLineToRelative(-3.0f);
        $this$build_u24lambda_u242.quadToRelative(0.01f, -1.99f, 0.0f, -2.0f);
        $this$build_u24lambda_u242.horizontalLineToRelative(3.0f);
        $this$build_u24lambda_u242.lineTo(17.0f, 2.0f);
        $this$build_u24lambda_u242.horizontalLineToRelative(2.0f);
        $this$build_u24lambda_u242.verticalLineToRelative(3.0f);
        $this$build_u24lambda_u242.horizontalLineToRelative(3.0f);
        $this$build_u24lambda_u242.verticalLineToRelative(2.0f);
        $this$build_u24lambda_u242.horizontalLineToRelative(-3.0f);
        $this$build_u24lambda_u242.close();
        // Frame: x 3–19, y 5–21, with rounded corners on three sides. Its top-right corner is cut
        // away through (13,5), (13,8), (16,8), (16,11) and (19,11), leaving the plus sign clear.
        $this$build_u24lambda_u242.moveTo(16.0f, 11.0f);
        $this$build_u24lambda_u242.lineTo(16.0f, 8.0f);
        $this$build_u24lambda_u242.horizontalLineToRelative(-3.0f);
        $this$build_u24lambda_u242.lineTo(13.0f, 5.0f);
        $this$build_u24lambda_u242.lineTo(5.0f, 5.0f);
        $this$build_u24lambda_u242.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        $this$build_u24lambda_u242.verticalLineToRelative(12.0f);
        $this$build_u24lambda_u242.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        $this$build_u24lambda_u242.horizontalLineToRelative(12.0f);
        $this$build_u24lambda_u242.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        $this$build_u24lambda_u242.verticalLineToRelative(-8.0f);
        $this$build_u24lambda_u242.horizontalLineToRelative(-3.0f);
        $this$build_u24lambda_u242.close();
        // A zigzag from (5,19) through (8,15), (10,18) and (13,14) to (17,19), closed back along y
        // = 19.
        $this$build_u24lambda_u242.moveTo(5.0f, 19.0f);
        $this$build_u24lambda_u242.lineToRelative(3.0f, -4.0f);
        $this$build_u24lambda_u242.lineToRelative(2.0f, 3.0f);
        $this$build_u24lambda_u242.lineToRelative(3.0f, -4.0f);
        $this$build_u24lambda_u242.lineToRelative(4.0f, 5.0f);
        $this$build_u24lambda_u242.lineTo(5.0f, 19.0f);
        $this$build_u24lambda_u242.close();
        // All three subpaths become one path filled with solid black at full alpha, with butt caps
        // and miter joins.
        ImageVector addPhotoAlternate = ImageVector.ImageVectorBuilder.addPath$default(builder, $this$build_u24lambda_u242.getNodes(), defaultBlendMode, "", new SolidColor(Colors.Black.getColor(), null), 1.0f, null, 1.0f, 1.0f, StrokeCap.Butt.getValue(), StrokeJoin.Miter.getValue(), 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // Stored before returning so the next call takes the fast path.
        _addPhotoAlternate = addPhotoAlternate;
        Intrinsics.checkNotNull(addPhotoAlternate);
        return addPhotoAlternate;
    }
}
