/*
 * Lazily builds a 24 by 24 chat-bubble icon and caches it in a static field. The first call
 * assembles one filled black path and stores the result, and every later call returns that same
 * instance without rebuilding. The icon is marked auto-mirrored, so it flips horizontally in
 * right-to-left layouts.
 */
package unnamed;

@SourceDebugExtension("SMAP\nChat.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Chat.kt\nandroidx/compose/material/icons/automirrored/sharp/ChatKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,62:1\n223#2:63\n216#2,3:64\n219#2,4:68\n233#2,18:72\n253#2:109\n174#3:67\n705#4,2:90\n717#4,2:92\n719#4,11:98\n72#5,4:94\n*S KotlinDebug\n*F\n+ 1 Chat.kt\nandroidx/compose/material/icons/automirrored/sharp/ChatKt\n*L\n29#1:63\n29#1:64,3\n29#1:68,4\n30#1:72,18\n30#1:109\n29#1:67\n30#1:90,2\n30#1:92,2\n30#1:98,11\n30#1:94,4\n*E\n")
public final class AutoMirroredSharpChatKt {
  /**
   * Null until the first getChat call, then holds the built vector for the rest of the process.
   */
  @Nullable
  public static ImageVector icon;

  @NotNull
  public static final ImageVector getChat(@NotNull IconGroups.AutoMirrored.Sharp group) {
    ImageVector cached = icon;
    if (cached != null)
      return cached;
    // The name, a 24dp default size and a 24 by 24 viewport put path coordinates in dp units one
    // to one; the true argument sets autoMirror.
    ImageVector.Builder builder = new ImageVector.Builder("AutoMirrored.Sharp.Chat", Dp.of(24.0F), Dp.of(24.0F), 24.0F, 24.0F, 0L, 0, true, 96, null);
    int fillType = VectorDefaults.getDefaultFillType();
    SolidColor fill = new SolidColor(Colors.Black.getColor(), null);
    int strokeCap = StrokeCap.Butt.getValue();
    int strokeJoin = StrokeJoin.Bevel.getValue();
    // The outer subpath is the bubble, from (22,2) across to (2,22) with its tail stepping 4 right
    // and 4 up to the bottom edge at y=18; the next three subpaths are bars at y 9 to 11, 12 to 14
    // and 6 to 8, with widths 12, 8 and 12. The stroke brush is null, so only the fill is drawn.
    ImageVector imageVector = ImageVector.Builder.addPath$default(builder, new PathBuilder().moveTo(22.0F, 2.0F).lineTo(2.01F, 2.0F).lineTo(2.0F, 22.0F).lineToRelative(4.0F, -4.0F).horizontalLineToRelative(16.0F).lineTo(22.0F, 2.0F).close().moveTo(6.0F, 9.0F).horizontalLineToRelative(12.0F).verticalLineToRelative(2.0F).lineTo(6.0F, 11.0F).lineTo(6.0F, 9.0F).close().moveTo(14.0F, 14.0F).lineTo(6.0F, 14.0F).verticalLineToRelative(-2.0F).horizontalLineToRelative(8.0F).verticalLineToRelative(2.0F).close().moveTo(18.0F, 8.0F).lineTo(6.0F, 8.0F).lineTo(6.0F, 6.0F).horizontalLineToRelative(12.0F).verticalLineToRelative(2.0F).close().getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
    icon = imageVector;
    Intrinsics.checkNotNull(icon);
    return imageVector;
  }
}
