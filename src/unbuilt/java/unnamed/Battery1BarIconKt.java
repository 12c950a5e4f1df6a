/*
 * Lazily builds and caches a 24×24 sharp-style battery icon from two black subpaths: the outline
 * with its terminal, and an inner rectangle. The first call stores the built ImageVector in a
 * static field, and later calls return it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/* compiled from: Battery1Bar.kt */
@SourceDebugExtension({"SMAP\nBattery1Bar.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Battery1Bar.kt\nandroidx/compose/material/icons/sharp/Battery1BarKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,53:1\n212#2,12:54\n233#2,18:67\n253#2:104\n174#3:66\n705#4,2:85\n717#4,2:87\n719#4,11:93\n72#5,4:89\n*S KotlinDebug\n*F\n+ 1 Battery1Bar.kt\nandroidx/compose/material/icons/sharp/Battery1BarKt\n*L\n29#1:54,12\n30#1:67,18\n30#1:104\n29#1:66\n30#1:85,2\n30#1:87,2\n30#1:93,11\n30#1:89,4\n*E\n"})
public final class Battery1BarIconKt {
    // Null until a getter call completes.
    @Nullable
    public static ImageVector _battery1Bar;

    @NonNull
    public static final ImageVector getBattery1Bar(@NonNull IconGroups.Sharp sharp) {
        ImageVector _battery1Bar2 = _battery1Bar;
        // Cached fast path; no rebuild once set.
        if (_battery1Bar2 != null) {
            Intrinsics.checkNotNull(_battery1Bar2);
            return _battery1Bar2;
        }
        ImageVector.ImageVectorBuilder builder = new ImageVector.ImageVectorBuilder("Sharp.Battery1Bar", DpKt.toDp(24.0f), DpKt.toDp(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int defaultBlendMode = BlendModeDefaults.getDefaultBlendMode();
        PathBuilder $this$build_u24lambda_u242 = new PathBuilder();
        // Outline: from (17,4) down to (17,22), across to (7,22), up to (7,4), then through the
        // terminal bump (10,4), (10,2), (14,2), (14,4) and back to (17,4).
        $this$build_u24lambda_u242.moveTo(17.0f, 4.0f);
        $this$build_u24lambda_u242.verticalLineToRelative(18.0f);
        $this$build_u24lambda_u242.horizontalLineTo(7.0f);
        $this$build_u24lambda_u242.verticalLineTo(4.0f);
        $this$build_u24lambda_u242.horizontalLineToRelative(3.0f);
        $this$build_u24lambda_u242.verticalLineTo(2.0f);
        $this$build_u24lambda_u242.horizontalLineToRelative(4.0f);
        $this$build_u24lambda_u242.verticalLineToRelative(2.0f);
        $this$build_u24lambda_u242.horizontalLineTo(17.0f);
        $this$build_u24lambda_u242.close();
        // Inner rectangle x 9–15, y 6–18, traced in the opposite rotation to the outline, so it
        // stays unfilled under both the nonzero and the even-odd rule. That leaves walls 2 units
        // thick at the sides and top and 4 at the bottom.
        $this$build_u24lambda_u242.moveTo(15.0f, 6.0f);
        $this$build_u24lambda_u242.horizontalLineTo(9.0f);
        $this$build_u24lambda_u242.verticalLineToRelative(12.0f);
        $this$build_u24lambda_u242.horizontalLineToRelative(6.0f);
        $this$build_u24lambda_u242.verticalLineTo(6.0f);
        $this$build_u24lambda_u242.close();
        // Solid black fill at full alpha; build() yields the finished vector.
        ImageVector battery1Bar = ImageVector.ImageVectorBuilder.addPath$default(builder, $this$build_u24lambda_u242.getNodes(), defaultBlendMode, "", new SolidColor(Colors.Black.getColor(), null), 1.0f, null, 1.0f, 1.0f, StrokeCap.Butt.getValue(), StrokeJoin.Miter.getValue(), 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        _battery1Bar = battery1Bar;
        Intrinsics.checkNotNull(battery1Bar);
        return battery1Bar;
    }
}
