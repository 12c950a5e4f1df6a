/*
 * Builds on first use a 24-by-24 outlined folder icon from one path with two subpaths, and caches
 * it in a static field. Later calls return that object directly. Construction records the path
 * commands first, then adds them to the builder with a black solid fill and the default fill type,
 * cap and join before building the image.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugInfo("SMAP\nFolderOpen.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FolderOpen.kt\nandroidx/compose/material/icons/outlined/FolderOpenKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,55:1\n212#2,12:56\n233#2,18:69\n253#2:106\n174#3:68\n705#4,2:87\n717#4,2:89\n719#4,11:95\n72#5,4:91\n*S KotlinDebug\n*F\n+ 1 FolderOpen.kt\nandroidx/compose/material/icons/outlined/FolderOpenKt\n*L\n29#1:56,12\n30#1:69,18\n30#1:106\n29#1:68\n30#1:87,2\n30#1:89,2\n30#1:95,11\n30#1:91,4\n*E\n")
public final class FolderOpenKt {
  @Nullable public static VectorImage _folderOpen;

  @NonNull
  public static final VectorImage getFolderOpen(@NonNull IconGroups.OutlinedGroup $this$FolderOpen) {
    VectorImage imageVector = _folderOpen;
    // An icon already exists, so it is returned without rebuilding.
    if (imageVector != null) {
      NullChecks.checkNotNull(imageVector);
      return imageVector;
    }
    // Used for both width and height, so the icon is square.
    float f = 24.0f;
    VectorImage.Builder builder =
        new VectorImage.Builder(
            "Outlined.FolderOpen",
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
    // Outer outline with a tab: from (20,6) left to (12,6), up the slant to (10,4), left to (4,4),
    // a rounded corner to (2.01,6), and down to (2,18). It continues through corners and edges to
    // (4,20), (20,20) and (22,18), goes up to (22,8), and ends with a corner back to (20,6).
    path.moveTo(20.0f, 6.0f);
    path.horizontalLineToRelative(-8.0f);
    path.lineToRelative(-2.0f, -2.0f);
    path.lineTo(4.0f, 4.0f);
    path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
    path.lineTo(2.0f, 18.0f);
    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
    path.horizontalLineToRelative(16.0f);
    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
    path.lineTo(22.0f, 8.0f);
    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
    path.close();
    // Inner rectangle from x 4 to 20 and y 8 to 18. It runs opposite to the outline, so with
    // non-zero or even-odd filling it is left open, and only a 2-unit border around the folder
    // body is painted.
    path.moveTo(20.0f, 18.0f);
    path.lineTo(4.0f, 18.0f);
    path.lineTo(4.0f, 8.0f);
    path.horizontalLineToRelative(16.0f);
    path.verticalLineToRelative(10.0f);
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
    _folderOpen = imageVector$iv;
    NullChecks.checkNotNull(imageVector$iv);
    return imageVector$iv;
  }
}
