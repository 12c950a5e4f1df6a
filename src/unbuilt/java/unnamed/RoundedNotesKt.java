/*
 * Builds the 24 by 24 rounded notes icon once and caches it in a static field. getNotesIcon
 * returns the cached vector when present. Otherwise it traces three closed, round-ended horizontal
 * bars in one path: a full-width bar at y 11 to 13, a shorter bar at y 16 to 18 and a full-width
 * bar at y 6 to about 8. It fills the path, builds the vector, caches it and returns it. A
 * separate empty method only carries a deprecation pointing to the AutoMirrored variant.
 */
package unnamed;

@SourceDebugExtension("SMAP\nNotes.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Notes.kt\nandroidx/compose/material/icons/rounded/NotesKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,69:1\n212#2,12:70\n233#2,18:83\n253#2:120\n174#3:82\n705#4,2:101\n717#4,2:103\n719#4,11:109\n72#5,4:105\n*S KotlinDebug\n*F\n+ 1 Notes.kt\nandroidx/compose/material/icons/rounded/NotesKt\n*L\n35#1:70,12\n36#1:83,18\n36#1:120\n35#1:82\n36#1:101,2\n36#1:103,2\n36#1:109,11\n36#1:105,4\n*E\n")
public final class RoundedNotesKt {

    /**
     * Null until the first getNotesIcon call; afterwards every call returns this same instance.
     */
    @Nullable
    public static ImageVector cachedIcon;

    @NotNull
    public static final ImageVector getNotesIcon(@NotNull Icons.Rounded rounded) {
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Rounded.Notes", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorKt.c();
        SolidColor fill = new SolidColor(Color.Companion.a(), null);
        int strokeCap = StrokeCap.Companion.a();
        int strokeJoin = StrokeJoin.Companion.a();
        PathBuilder pathBuilder = new PathBuilder();
        // Middle bar: from (20,11) left to (4,11), the curve ends at (3,12) and the reflective
        // curve ends at (4,13). The bar then runs right to (20,13) and rounds back through
        // (21,12), giving x 3 to 21 and y 11 to 13.
        pathBuilder.moveTo(20.0f, 11.0f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        // A reflective curve mirrors the previous curve's second control point as its first, so
        // the two half-curves join smoothly into a round end.
        pathBuilder.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.horizontalLineToRelative(16.0f);
        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.close();
        // Bottom bar is shorter: it runs from x 4 to 14 with ends rounded out to x 3 and x 15, at
        // y 16 to 18.
        pathBuilder.moveTo(4.0f, 18.0f);
        pathBuilder.horizontalLineToRelative(10.0f);
        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.close();
        // Top bar spans x 3 to 21 and y 6 to about 8.01. Its ends use plain curves joined by
        // 0.01-unit vertical steps, on the left via verticalLineToRelative to y 7.01 and on the
        // right via verticalLineTo back to y 7.
        pathBuilder.moveTo(20.0f, 6.0f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.verticalLineToRelative(0.01f);
        pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.horizontalLineToRelative(16.0f);
        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.verticalLineTo(7.0f);
        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.close();
        ImageVector icon = ImageVector.Builder.d(builder, pathBuilder.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        cachedIcon = icon;
        return icon;
    }

    /**
     * Carries only the deprecation that points callers to Icons.AutoMirrored.Rounded.Notes; the
     * body is empty.
     */
    @Deprecated(message = "Use the AutoMirrored version at Icons.AutoMirrored.Rounded.Notes", replaceWith = @ReplaceWith(expression = "Icons.AutoMirrored.Rounded.Notes", imports = {"androidx.compose.material.icons.automirrored.rounded.Notes"}))
    public static void getNotesLegacy$annotations(Icons.Rounded rounded) {
    }
}
