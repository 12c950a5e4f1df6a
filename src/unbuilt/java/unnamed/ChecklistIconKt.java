/*
 * Builds a 24-unit outlined checklist icon as a Compose ImageVector: two horizontal bars on the
 * right, each with a check mark beside it on the left. The first call to getChecklist builds the
 * icon and stores it in the static field, and later calls return that same instance.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nChecklist.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Checklist.kt\nandroidx/compose/material/icons/outlined/ChecklistKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,65:1\n212#2,12:66\n233#2,18:79\n253#2:116\n174#3:78\n705#4,2:97\n717#4,2:99\n719#4,11:105\n72#5,4:101\n*S KotlinDebug\n*F\n+ 1 Checklist.kt\nandroidx/compose/material/icons/outlined/ChecklistKt\n*L\n29#1:66,12\n30#1:79,18\n30#1:116\n29#1:78\n30#1:97,2\n30#1:99,2\n30#1:105,11\n30#1:101,4\n*E\n")
public final class ChecklistIconKt {
    // Built on first use, then reused
    @Nullable
    public static ImageVector checklistIcon = null;

    /**
     * The Icons.Outlined receiver only scopes the call and is never read.
     */
    @NotNull
    public static final ImageVector getChecklist(@NotNull Icons.Outlined iconSet) {
        ImageVector cachedIcon = checklistIcon;
        if (cachedIcon != null) {
            Intrinsics.checkNotNull(cachedIcon);
            return cachedIcon;
        }
        // The default size and the viewport are both 24, so path coordinates map one to one onto
        // the icon's units.
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Checklist", ve6.g(24.0f), ve6.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int defaultFillType = o4p.c();
        SolidColor solidColor = new SolidColor(an3.b.a(), null);
        int lineCap = him.b.a();
        int lineJoin = iim.b.a();
        PathBuilder pathBuilder = new PathBuilder();
        // First bar: a 9 by 2 rectangle from x 13 to 22, y 7 to 9.
        pathBuilder.moveTo(22.0f, 7.0f);
        pathBuilder.horizontalLineToRelative(-9.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(9.0f);
        pathBuilder.verticalLineTo(7.0f);
        pathBuilder.close();
        // Second bar, the same rectangle moved down 8 units to y 15 to 17.
        pathBuilder.moveTo(22.0f, 15.0f);
        pathBuilder.horizontalLineToRelative(-9.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(9.0f);
        pathBuilder.verticalLineTo(15.0f);
        pathBuilder.close();
        // Upper check mark outline: from (5.54, 11) to the left tip (2, 7.46), then relative steps
        // reach (3.41, 6.05), (5.53, 8.17), the upper right end (9.77, 3.93) and (11.18, 5.34)
        // before returning to the start.
        pathBuilder.moveTo(5.54f, 11.0f);
        pathBuilder.lineTo(2.0f, 7.46f);
        pathBuilder.lineToRelative(1.41f, -1.41f);
        pathBuilder.lineToRelative(2.12f, 2.12f);
        pathBuilder.lineToRelative(4.24f, -4.24f);
        pathBuilder.lineToRelative(1.41f, 1.41f);
        pathBuilder.lineTo(5.54f, 11.0f);
        pathBuilder.close();
        // Lower check mark, the same outline shifted down 8 units.
        pathBuilder.moveTo(5.54f, 19.0f);
        pathBuilder.lineTo(2.0f, 15.46f);
        pathBuilder.lineToRelative(1.41f, -1.41f);
        pathBuilder.lineToRelative(2.12f, 2.12f);
        pathBuilder.lineToRelative(4.24f, -4.24f);
        pathBuilder.lineToRelative(1.41f, 1.41f);
        pathBuilder.lineTo(5.54f, 19.0f);
        pathBuilder.close();
        // The collected path nodes become the icon's only path, using the fill type, colour, cap
        // and join read above.
        ImageVector imageVectorBuild = ImageVector.Builder.d(builder, pathBuilder.getNodes(), defaultFillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, lineCap, lineJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        checklistIcon = imageVectorBuild;
        Intrinsics.checkNotNull(imageVectorBuild);
        return imageVectorBuild;
    }
}
