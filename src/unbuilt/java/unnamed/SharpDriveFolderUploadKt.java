/*
 * Builds the "Sharp.DriveFolderUpload" ImageVector once and keeps it in a static field for later
 * calls. Its single PathBuilder holds two closed subpaths, whose nodes go with builder, the
 * default blend mode, a solid color and stroke cap and join values into ImageVector.Builder.d
 * before build().
 */
package unnamed;

@SourceDebugExtension({"SMAP\nDriveFolderUpload.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DriveFolderUpload.kt\nandroidx/compose/material/icons/sharp/DriveFolderUploadKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,54:1\n212#2,12:55\n233#2,18:68\n253#2:105\n174#3:67\n705#4,2:86\n717#4,2:88\n719#4,11:94\n72#5,4:90\n*S KotlinDebug\n*F\n+ 1 DriveFolderUpload.kt\nandroidx/compose/material/icons/sharp/DriveFolderUploadKt\n*L\n29#1:55,12\n30#1:68,18\n30#1:105\n29#1:67\n30#1:86,2\n30#1:88,2\n30#1:94,11\n30#1:90,4\n*E\n"})
public final class SharpDriveFolderUploadKt {
    // Null until the first call completes; afterwards calls return this same instance.
    @Nullable
    public static ImageVector cachedIcon;

    @NotNull
    public static final ImageVector getSharpDriveFolderUpload(@NotNull IconGroups.Sharp sharp) {
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        // Default size is Dp.g(24.0f) each way and the viewport is 24 by 24, the space the path
        // coordinates use.
        ImageVector.Builder builder = new ImageVector.Builder("Sharp.DriveFolderUpload", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        // Read once and passed to the single ImageVector.Builder.d call.
        int defaultBlendMode = BlendModeDefaults.getDefaultBlendMode();
        SolidColor solidColor = new SolidColor(Color.Companion.a(), null);
        int strokeCap = StrokeCap.Companion.a();
        int strokeJoin = StrokeJoin.Companion.a();
        // The first subpath ends at the close() after s(6.0f); the second starts with k(13.0f,
        // 13.0f).
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.k(22.0f, 6.0f);
        pathBuilder.g(12.0f);
        pathBuilder.j(-2.0f, -2.0f);
        pathBuilder.g(2.0f);
        pathBuilder.t(16.0f);
        pathBuilder.h(20.0f);
        pathBuilder.s(6.0f);
        pathBuilder.close();
        pathBuilder.k(13.0f, 13.0f);
        pathBuilder.t(4.0f);
        pathBuilder.h(-2.0f);
        pathBuilder.t(-4.0f);
        pathBuilder.g(8.0f);
        pathBuilder.j(4.01f, -4.0f);
        pathBuilder.i(16.0f, 13.0f);
        pathBuilder.g(13.0f);
        pathBuilder.close();
        ImageVector imageVectorBuild = ImageVector.Builder.d(builder, pathBuilder.getNodes(), defaultBlendMode, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // Cached before returning, so later calls skip the build.
        cachedIcon = imageVectorBuild;
        Intrinsics.checkNotNull(imageVectorBuild);
        return imageVectorBuild;
    }
}
