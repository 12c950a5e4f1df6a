/*
 * On first request, builds a 24-by-24 filled icon, a diagonal arrow whose head is a corner bracket
 * at the lower left, and stores it in a static field so later calls return that same object.
 * Construction runs in a fixed order: a builder for name and size, the default fill type, a black
 * solid fill with default stroke cap and join, the path commands, then one path added and the
 * image built.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugInfo("SMAP\nCallReceived.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CallReceived.kt\nandroidx/compose/material/icons/automirrored/twotone/CallReceivedKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,48:1\n223#2:49\n216#2,3:50\n219#2,4:54\n233#2,18:58\n253#2:95\n174#3:53\n705#4,2:76\n717#4,2:78\n719#4,11:84\n72#5,4:80\n*S KotlinDebug\n*F\n+ 1 CallReceived.kt\nandroidx/compose/material/icons/automirrored/twotone/CallReceivedKt\n*L\n29#1:49\n29#1:50,3\n29#1:54,4\n31#1:58,18\n31#1:95\n29#1:53\n31#1:76,2\n31#1:78,2\n31#1:84,11\n31#1:80,4\n*E\n")
public final class CallReceivedKt {
  @Nullable public static VectorImage _callReceived;

  @NonNull
  public static final VectorImage getCallReceived(
      @NonNull IconGroups.AutoMirrored.AutoMirroredTwoToneIconTheme $this$CallReceived) {
    VectorImage imageVector = _callReceived;
    // A stored icon is returned at once, skipping all the construction below.
    if (imageVector != null) {
      NullChecks.checkNotNull(imageVector);
      return imageVector;
    }
    // Used for both width and height, so the icon is square.
    float f = 24.0f;
    VectorImage.Builder builder =
        new VectorImage.Builder(
            "AutoMirrored.TwoTone.CallReceived",
            DpUnits.toDp(f),
            DpUnits.toDp(f),
            24.0f,
            24.0f,
            0L,
            0,
            true,
            96,
            null);
    int fillType = PathDefaults.defaultFillType();
    SolidFill fill = new SolidFill(Colors.Black.value(), null);
    int strokeCap = StrokeCapKind.Companion.defaultValue();
    int strokeJoin = StrokeJoinKind.Companion.defaultValue();
    PathCommands path = new PathCommands();
    // Traces the shape: from (15,17) left to (8.41,17), up the diagonal to (20,5.41), across to
    // (18.59,4), back down to (7,15.59), then the head through (7,9), (5,9), (5,19) and (15,19),
    // where close rejoins (15,17).
    path.moveTo(15.0f, 17.0f);
    path.horizontalLineTo(8.41f);
    path.lineTo(20.0f, 5.41f);
    path.lineTo(18.59f, 4.0f);
    path.lineTo(7.0f, 15.59f);
    path.verticalLineTo(9.0f);
    path.horizontalLineTo(5.0f);
    path.verticalLineToRelative(10.0f);
    path.horizontalLineToRelative(10.0f);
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
    // Stored before returning, so construction happens once unless this public field is reset to
    // null.
    _callReceived = imageVector$iv;
    NullChecks.checkNotNull(imageVector$iv);
    return imageVector$iv;
  }
}
