/*
 * Builds on first use a 24-by-24 icon from one path with two subpaths: a rounded rectangle outline
 * and the rectangle inside it. It caches the icon in a static field. The path commands are
 * recorded first, then added to the builder with a black solid fill and the default fill type, cap
 * and join. The built image is stored so later calls reuse it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugInfo("SMAP\nCrop32.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Crop32.kt\nandroidx/compose/material/icons/rounded/Crop32Kt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,53:1\n212#2,12:54\n233#2,18:67\n253#2:104\n174#3:66\n705#4,2:85\n717#4,2:87\n719#4,11:93\n72#5,4:89\n*S KotlinDebug\n*F\n+ 1 Crop32.kt\nandroidx/compose/material/icons/rounded/Crop32Kt\n*L\n29#1:54,12\n30#1:67,18\n30#1:104\n29#1:66\n30#1:85,2\n30#1:87,2\n30#1:93,11\n30#1:89,4\n*E\n")
public final class Crop32Kt {
  @Nullable public static VectorImage _crop32;

  @NonNull
  public static final VectorImage getCrop32(@NonNull IconGroups.Rounded $this$Crop32) {
    VectorImage imageVector = _crop32;
    // An icon already exists, so it is returned without rebuilding.
    if (imageVector != null) {
      NullChecks.checkNotNull(imageVector);
      return imageVector;
    }
    // Used for both width and height, so the icon is square.
    float f = 24.0f;
    VectorImage.Builder builder =
        new VectorImage.Builder(
            "Rounded.Crop32",
            DpUnits.toDp(f),
            DpUnits.toDp(f),
            24.0f,
            24.0f,
            0L,
            0,
            false,
            96,
            null);
    int fillType = PathDefaults.defaultFillType();
    SolidFill fill = new SolidFill(Colors.Black.value(), null);
    int strokeCap = StrokeCapKind.Companion.defaultValue();
    int strokeJoin = StrokeJoinKind.Companion.defaultValue();
    PathCommands path = new PathCommands();
    // Outer outline: the top edge runs from (19,6) to (5,6), then a cubic corner to (3,8), down to
    // (3,16), a corner to (5,18), along to (19,18), a corner to (21,16), up to (21,8), and a last
    // corner back to (19,6). Each corner spans 2 units.
    path.moveTo(19.0f, 6.0f);
    path.horizontalLineTo(5.0f);
    path.curveTo(3.9f, 6.0f, 3.0f, 6.9f, 3.0f, 8.0f);
    path.verticalLineToRelative(8.0f);
    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
    path.horizontalLineToRelative(14.0f);
    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
    path.verticalLineTo(8.0f);
    path.curveTo(21.0f, 6.9f, 20.1f, 6.0f, 19.0f, 6.0f);
    path.close();
    // Inner rectangle from x 5 to 19 and y 8 to 16. It is traced in the opposite direction to the
    // outline, so under either non-zero or even-odd filling it stays empty and leaves a 2-unit
    // frame.
    path.moveTo(19.0f, 16.0f);
    path.horizontalLineTo(5.0f);
    path.verticalLineTo(8.0f);
    path.horizontalLineToRelative(14.0f);
    path.verticalLineTo(16.0f);
    path.close();
    VectorImage imageVector$iv =
        VectorImage.Builder.addPathWithDefaults(
                builder,
                path.nodes(),
                fillType,
                "",
                fill,
                1.0f,
                null,
                1.0f,
                1.0f,
                strokeCap,
                strokeJoin,
                1.0f,
                0.0f,
                0.0f,
                0.0f,
                14336,
                null)
            .build();
    // Saved before returning, so the path is built only once while the field stays set.
    _crop32 = imageVector$iv;
    NullChecks.checkNotNull(imageVector$iv);
    return imageVector$iv;
  }
}
