/*
 * Builds a 24×24 sharp-style music note vector on first use and caches it in a static field,
 * returning the cached vector on later calls. One closed path in solid black forms a stem, a round
 * head and a flag.
 */
package unnamed;

@SourceDebugInfo("SMAP\nMusicNote.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MusicNote.kt\nandroidx/compose/material/icons/sharp/MusicNoteKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,48:1\n212#2,12:49\n233#2,18:62\n253#2:99\n174#3:61\n705#4,2:80\n717#4,2:82\n719#4,11:88\n72#5,4:84\n*S KotlinDebug\n*F\n+ 1 MusicNote.kt\nandroidx/compose/material/icons/sharp/MusicNoteKt\n*L\n29#1:49,12\n30#1:62,18\n30#1:99\n29#1:61\n30#1:80,2\n30#1:82,2\n30#1:88,11\n30#1:84,4\n*E\n")
public final class MusicNoteKt {
    /**
     * Null until the first getter call builds the vector.
     */
    @Nullable
    public static ImageVector musicNote;

    @NotNull
    public static final ImageVector getMusicNote(@NotNull IconGroups.Sharp sharp) {
        // On a hit the cached vector is returned and no path is built.
        ImageVector cachedVector = musicNote;
        if (cachedVector != null) {
            Intrinsics.checkNotNull(cachedVector);
            return cachedVector;
        }
        ImageVector.ImageVectorBuilder imageVectorBuilder = new ImageVector.ImageVectorBuilder("Sharp.MusicNote", Dp.fromValue(24.0f), Dp.fromValue(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int defaultBlendMode = BlendModeDefaults.getDefault();
        SolidColor solidColor = new SolidColor(Colors.Black.value(), null);
        int strokeCap = StrokeCap.Butt.value();
        int strokeJoin = StrokeJoin.Miter.value();
        PathBuilder pathBuilder = new PathBuilder();
        // The stem starts at (12,3) and drops 10.55 to (12,13.55).
        pathBuilder.moveTo(12.0f, 3.0f);
        pathBuilder.verticalLineToRelative(10.55f);
        // The first curve ends at (10,13), the top of the note head. The next curve ends at
        // (6,17), its left side.
        pathBuilder.curveToRelative(-0.59f, -0.34f, -1.27f, -0.55f, -2.0f, -0.55f);
        pathBuilder.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
        // The reflective curves mirror the previous control point, closing the head through
        // (10,21) at the bottom and (14,17) at the right.
        pathBuilder.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f);
        pathBuilder.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f);
        // From (14,17) the path goes up to (14,7), right to (18,7), up to (18,3), then left 6 back
        // to (12,3). This draws the flag.
        pathBuilder.verticalLineTo(7.0f);
        pathBuilder.horizontalLineToRelative(4.0f);
        pathBuilder.verticalLineTo(3.0f);
        pathBuilder.horizontalLineToRelative(-6.0f);
        pathBuilder.close();
        // Adds the single path with black fill at full alpha and builds the vector.
        ImageVector imageVector = ImageVector.ImageVectorBuilder.addPathDefault(imageVectorBuilder, pathBuilder.getNodes(), defaultBlendMode, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        musicNote = imageVector;
        Intrinsics.checkNotNull(imageVector);
        return imageVector;
    }
}
