package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TurnSharpLeftIcon {
    @Nullable
    public static VectorImage cachedIcon;

    @NonNull
    public static final VectorImage getTurnSharpLeftIcon(@NonNull IconGroups.Filled filledIcons) {
        // Built on the first call and kept in cachedIcon; later calls return that same instance.
        VectorImage cached = cachedIcon;
        if (cached != null) {
            return cached;
        } else {
            // A 24dp icon over a 24 by 24 viewport, so one path unit is one dp.
            VectorImage.Builder builder = new VectorImage.Builder(
                    "Filled.TurnSharpLeft",
                    DpValue.of(24.0F),
                    DpValue.of(24.0F),
                    24.0F,
                    24.0F,
                    0L,
                    0,
                    false,
                    96,
                    null
            );
            int fillType = BlendModeDefaults.defaultFillType();
            SolidColorFill fill = new SolidColorFill(Colors.Companion.black(), null);
            int strokeCap = StrokeCaps.Companion.butt();
            int strokeJoin = StrokeJoins.Companion.miter();
            VectorPathBuilder path = new VectorPathBuilder();
            path.moveTo(6.0F, 6.83F);
            path.lineTo(4.41F, 8.41F);
            path.lineTo(3.0F, 7.0F);
            // Arrowhead: from (3,7), the relative step 4,-4 reaches the tip at (7,3), then 4,4
            // goes down to (11,7).
            path.lineToRelative(4.0F, -4.0F);
            path.lineToRelative(4.0F, 4.0F);
            path.lineTo(9.59F, 8.41F);
            path.lineTo(8.0F, 6.83F);
            // The inner edge at x 8 runs down to y 13, turns right to x 16, and after the 2-unit
            // corner curve goes down to y 21. The outer edge comes back 2 units away.
            path.verticalLineTo(13.0F);
            path.horizontalLineToRelative(8.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
            path.verticalLineToRelative(6.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineToRelative(-6.0F);
            path.horizontalLineTo(8.0F);
            path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
            path.verticalLineTo(6.83F);
            path.close();
            VectorImage.Builder.addPathWithDefaults(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
            VectorImage icon = builder.build();
            cachedIcon = icon;
            return icon;
        }
    }
}
