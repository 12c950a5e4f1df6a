/*
 * Builds the filled phone icon as a 24 by 24 vector once and caches it in a static field, so every
 * later call returns that same ImageVector. The shape is one black-filled path made of three
 * closed subpaths: the rounded body, a round button and the screen rectangle.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nPhoneIphone.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PhoneIphone.kt\nandroidx/compose/material/icons/filled/PhoneIphoneKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,59:1\n212#2,12:60\n233#2,18:73\n253#2:110\n174#3:72\n705#4,2:91\n717#4,2:93\n719#4,11:99\n72#5,4:95\n*S KotlinDebug\n*F\n+ 1 PhoneIphone.kt\nandroidx/compose/material/icons/filled/PhoneIphoneKt\n*L\n29#1:60,12\n30#1:73,18\n30#1:110\n29#1:72\n30#1:91,2\n30#1:93,2\n30#1:99,11\n30#1:95,4\n*E\n")
public final class FilledPhoneIphoneKt {

    @Nullable
    public static ImageVector phoneIphoneIcon;

    @NonNull
    public static final ImageVector getPhoneIphone(@NonNull IconGroups.Filled $this$PhoneIphone) {

        // On a cache hit, the stored instance is returned without rebuilding.
        ImageVector imageVector = phoneIphoneIcon;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        // The icon is 24 dp wide and high with a 24 by 24 viewport, so path coordinates map one
        // unit to one dp.
        ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Filled.PhoneIphone", DpUnits.of(24.0f), DpUnits.of(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = BlendModeDefaults.defaultFillType();
        SolidColor solidColor = new SolidColor(Colors.Companion.getBlack(), null);

        int strokeCap = StrokeCap.Companion.getButt();
        int strokeJoin = StrokeJoin.Companion.getMiter();

        PathBuilder pathBuilder = new PathBuilder();
        // Body outline: from (15.5, 1), straight edges and 2.5-unit corner curves trace a rounded
        // rectangle spanning x 5 to 18 and y 1 to 23. For example, h-8 reaches (7.5, 1) and the
        // first curve ends at (5, 3.5).
        pathBuilder.moveTo(15.5f, 1.0f);
        pathBuilder.horizontalLineToRelative(-8.0f);
        pathBuilder.curveTo(6.12f, 1.0f, 5.0f, 2.12f, 5.0f, 3.5f);
        pathBuilder.verticalLineToRelative(17.0f);
        pathBuilder.curveTo(5.0f, 21.88f, 6.12f, 23.0f, 7.5f, 23.0f);
        pathBuilder.horizontalLineToRelative(8.0f);
        pathBuilder.curveToRelative(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f);
        pathBuilder.verticalLineToRelative(-17.0f);
        pathBuilder.curveTo(18.0f, 2.12f, 16.88f, 1.0f, 15.5f, 1.0f);
        pathBuilder.close();
        // Button: starting at (11.5, 22), four half-curves pass (10, 20.5), (11.5, 19) and (13,
        // 20.5), giving a circle of radius 1.5 centred at (11.5, 20.5).
        pathBuilder.moveTo(11.5f, 22.0f);
        pathBuilder.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
        pathBuilder.reflectiveCurveToRelative(0.67f, -1.5f, 1.5f, -1.5f);
        pathBuilder.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f);
        pathBuilder.reflectiveCurveToRelative(-0.67f, 1.5f, -1.5f, 1.5f);
        pathBuilder.close();
        // Screen: the rectangle from x 7 to 16 and y 4 to 18, lying inside the body outline.
        pathBuilder.moveTo(16.0f, 18.0f);
        pathBuilder.lineTo(7.0f, 18.0f);
        pathBuilder.lineTo(7.0f, 4.0f);
        pathBuilder.horizontalLineToRelative(9.0f);
        pathBuilder.verticalLineToRelative(14.0f);
        pathBuilder.close();
        // All three subpaths go into one path filled with solid black, and no stroke brush is
        // passed.
        ImageVector.Builder imageVectorBuilder2 = ImageVector.Builder.addPath$default(imageVectorBuilder, pathBuilder.getNodes(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        ImageVector iconCheck = imageVectorBuilder2.build();
        // Stored before returning so the next call takes the cache branch.
        phoneIphoneIcon = iconCheck;
        Intrinsics.checkNotNull(iconCheck);
        return iconCheck;
    }
}
