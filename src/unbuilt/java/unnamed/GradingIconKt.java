/*
 * Builds a 24 by 24 filled "Grading" vector icon once and caches it in a static field, so later
 * calls return the same object. The path is three full-width bars at y 3 to 5, 7 to 9 and 11 to
 * 13, two short bars at y 15 to 17 and 19 to 21, and a checkmark in the lower right. All subpaths
 * go into one path node list with a solid default-colour fill.
 */
package unnamed;

public final class GradingIconKt {
    
    public static IconImage cachedIcon;
    
    /**
     * The body is empty, so the method's only effect is the deprecation metadata that points
     * callers to the auto-mirrored icon.
     */
    @kotlin.Deprecated(message = "Use the AutoMirrored version at Icons.AutoMirrored.Filled.Grading", replaceWith = @kotlin.ReplaceWith(expression = "Icons.AutoMirrored.Filled.Grading", imports = "androidx.compose.material.icons.automirrored.filled.Grading"))
    public static void deprecatedGradingIcon(IconSets.Filled $this$deprecatedGradingIcon) {
    }
    
    public static final IconImage getGradingIcon(
    IconSets.Filled $this$GradingIcon) {
        // The cache is checked first, so the path is built only while cachedIcon is still null.
        IconImage cached = cachedIcon;
        if (cached != null) {
            return cached;
        }
        IconImage.Builder builder = new IconImage.Builder("Filled.Grading", Dimension.dp(24.0F), Dimension.dp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
        int fillType = PathDefaults.defaultFillType();
        SolidFill fill = new SolidFill(ColorValue.Companion.getDefault(), null);
        int strokeCap = StrokeCapStyle.Companion.getDefault();
        int strokeJoin = StrokeJoinStyle.Companion.getDefault();
        PathCommandBuilder path = new PathCommandBuilder();
        // Trace of the first subpath: moveTo (4,7), then +16 across to (20,7), +2 down to (20,9),
        // back to x 4, up to y 7, and close. This gives a 16 by 2 bar.
        path.moveTo(4.0F, 7.0F);
        path.horizontalLineToRelative(16.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineTo(4.0F);
        path.verticalLineTo(7.0F);
        path.close();
        path.moveTo(4.0F, 13.0F);
        path.horizontalLineToRelative(16.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineTo(4.0F);
        path.verticalLineTo(13.0F);
        path.close();
        // These two bars are only 7 wide, ending at x 11, which leaves the right side free for the
        // checkmark.
        path.moveTo(4.0F, 17.0F);
        path.horizontalLineToRelative(7.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineTo(4.0F);
        path.verticalLineTo(17.0F);
        path.close();
        path.moveTo(4.0F, 21.0F);
        path.horizontalLineToRelative(7.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineTo(4.0F);
        path.verticalLineTo(21.0F);
        path.close();
        // The checkmark polygon starts at its inner corner (15.41,18.17) and goes up-left along
        // the short arm. It runs to the bottom point (15.41,21), then up-right to (20,16.42), and
        // back to the corner.
        path.moveTo(15.41F, 18.17F);
        path.lineTo(14.0F, 16.75F);
        path.lineToRelative(-1.41F, 1.41F);
        path.lineTo(15.41F, 21.0F);
        path.lineTo(20.0F, 16.42F);
        path.lineTo(18.58F, 15.0F);
        path.lineTo(15.41F, 18.17F);
        path.close();
        path.moveTo(4.0F, 3.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(16.0F);
        path.verticalLineTo(3.0F);
        path.horizontalLineTo(4.0F);
        path.close();
        IconImage icon = IconImage.Builder.addPathWithDefaults(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336,
                null).build();
        // The built icon is stored before it is returned, so every later call takes the early
        // return.
        cachedIcon = icon;
        return icon;
    }
}
