/*
 * Builds an outlined 24 by 24 dp icon vector once and keeps it in a static field for later calls.
 * The shape is a rounded square from 3 to 21 with corners of radius 2, an inner window spanning x
 * 5 to 19 and y 7 to 19, and two bars inside that window. Each part is a closed subpath of one
 * black-filled path. A companion method carries only a deprecation annotation that points to the
 * auto-mirrored version.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.Objects;

@SourceDebugExtension("SMAP\nWysiwyg.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Wysiwyg.kt\nandroidx/compose/material/icons/outlined/WysiwygKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,71:1\n212#2,12:72\n233#2,18:85\n253#2:122\n174#3:84\n705#4,2:103\n717#4,2:105\n719#4,11:111\n72#5,4:107\n*S KotlinDebug\n*F\n+ 1 Wysiwyg.kt\nandroidx/compose/material/icons/outlined/WysiwygKt\n*L\n35#1:72,12\n36#1:85,18\n36#1:122\n35#1:84\n36#1:103,2\n36#1:105,2\n36#1:111,11\n36#1:107,4\n*E\n")
public final class WysiwygIconKt {
    @Nullable
    public static ImageVector wysiwygIcon;

    /**
     * Its empty body exists only to hold the deprecation annotation.
     */
    @DeprecatedApi(message = "Use the AutoMirrored version at Icons.AutoMirrored.Outlined.Wysiwyg", replaceWith = @ReplaceWith(expression = "Icons.AutoMirrored.Outlined.Wysiwyg", imports = {"androidx.compose.material.icons.automirrored.outlined.Wysiwyg"}))
    public static void getWysiwyg$annotations(IconGroups.OutlinedGroup outlinedGroup) {
    }

    @NonNull
    public static final ImageVector buildWysiwygIcon(@NonNull IconGroups.OutlinedGroup outlinedGroup) {
        // The first call builds and stores the vector, and later calls return the stored one.
        ImageVector imageVector = wysiwygIcon;
        if (imageVector != null) {
            Objects.requireNonNull(imageVector);
            return imageVector;
        }
        // The viewport matches the 24 dp size, so one path unit equals one dp.
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Wysiwyg", Dp.constructorImpl(24.0f), Dp.constructorImpl(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = BlendModeDefaults.getDefaultFillType();
        SolidColor fill = new SolidColor(Colors.Black.getValue(), null);
        int strokeCap = StrokeCap.Butt.getValue();
        int strokeJoin = StrokeJoin.Miter.getValue();
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(19.0f, 3.0f);
        pathBuilder.horizontalLineTo(5.0f);
        pathBuilder.curveTo(3.89f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f);
        pathBuilder.verticalLineToRelative(14.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(14.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.verticalLineTo(5.0f);
        pathBuilder.curveTo(21.0f, 3.9f, 20.11f, 3.0f, 19.0f, 3.0f);
        pathBuilder.close();
        // This window runs in the opposite direction to the outer outline, so under a nonzero fill
        // it stays unpainted.
        pathBuilder.moveTo(19.0f, 19.0f);
        pathBuilder.horizontalLineTo(5.0f);
        pathBuilder.verticalLineTo(7.0f);
        pathBuilder.horizontalLineToRelative(14.0f);
        pathBuilder.verticalLineTo(19.0f);
        pathBuilder.close();
        // The longer bar spans x 7 to 17 and y 10 to 12. It runs the same way as the window, so it
        // is painted inside it.
        pathBuilder.moveTo(17.0f, 12.0f);
        pathBuilder.horizontalLineTo(7.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(10.0f);
        pathBuilder.verticalLineTo(12.0f);
        pathBuilder.close();
        // The shorter bar spans x 7 to 13 and y 14 to 16.
        pathBuilder.moveTo(13.0f, 16.0f);
        pathBuilder.horizontalLineTo(7.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(6.0f);
        pathBuilder.verticalLineTo(16.0f);
        pathBuilder.close();
        ImageVector imageVectorF = ImageVector.Builder.addPath$default(builder, pathBuilder.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // The built vector is cached before it is returned, so the path work happens only on a
        // call that finds the field empty.
        wysiwygIcon = imageVectorF;
        Objects.requireNonNull(imageVectorF);
        return imageVectorF;
    }
}
