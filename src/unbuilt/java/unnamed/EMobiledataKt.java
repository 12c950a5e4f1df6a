/*
 * Builds an icon whose single closed path outlines a capital E, and caches the ImageVector in a
 * static field. The first call traces and builds the vector; later calls return the stored
 * instance.
 */
package unnamed;

@SourceDebugExtension({"SMAP\nEMobiledata.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EMobiledata.kt\nandroidx/compose/material/icons/twotone/EMobiledataKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,51:1\n212#2,12:52\n233#2,18:65\n253#2:102\n174#3:64\n705#4,2:83\n717#4,2:85\n719#4,11:91\n72#5,4:87\n*S KotlinDebug\n*F\n+ 1 EMobiledata.kt\nandroidx/compose/material/icons/twotone/EMobiledataKt\n*L\n29#1:52,12\n30#1:65,18\n30#1:102\n29#1:64\n30#1:83,2\n30#1:85,2\n30#1:91,11\n30#1:87,4\n*E\n"})
public final class EMobiledataKt {

    @Nullable
    public static ImageVector _eMobiledata;

    @NonNull
    public static final ImageVector getEMobiledata(@NonNull Icons.TwoTone theme) {
        if (EMobiledataKt._eMobiledata != null) {
            Intrinsics.checkNotNull(EMobiledataKt._eMobiledata);

            return EMobiledataKt._eMobiledata;
        }
        // A 24 by 24 dp icon over a matching viewport, so path coordinates are in dp.
        ImageVector.Builder builder = new ImageVector.Builder("TwoTone.EMobiledata", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        PathBuilder pathBuilder = new PathBuilder();
        // Traces a spine from x 8 to 10 spanning y 7 to 17, with three 2-unit-tall arms reaching x
        // 16 at y 7 to 9, 11 to 13 and 15 to 17, leaving gaps at y 9 to 11 and 13 to 15.
        pathBuilder.moveTo(16.0f, 9.0f);
        pathBuilder.verticalLineTo(7.0f);
        pathBuilder.horizontalLineTo(8.0f);
        pathBuilder.verticalLineToRelative(10.0f);
        pathBuilder.horizontalLineToRelative(8.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(-6.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(6.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(-6.0f);
        pathBuilder.verticalLineTo(9.0f);
        pathBuilder.horizontalLineTo(16.0f);
        pathBuilder.close();
        ImageVector imageVector = ImageVector.Builder.d(builder, pathBuilder.getNodes(), VectorKt.c(), "", new SolidColor(Color.Companion.a(), null), 1.0f, null, 1.0f, 1.0f, StrokeCap.Companion.a(), StrokeJoin.Companion.a(), 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // Stored so later calls skip rebuilding.
        EMobiledataKt._eMobiledata = imageVector;
        Intrinsics.checkNotNull(imageVector);
        return imageVector;
    }
}
