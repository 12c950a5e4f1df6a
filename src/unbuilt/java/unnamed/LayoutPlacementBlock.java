/*
 * The placement step that ScrollLayoutModifier's measure returns. It computes paragraph
 * information for the cursor from the current text layout result, using null coordinates when
 * there is none. It updates the scroller position with that information, the visible height and
 * the child's full height. It then places the child shifted up by the new scroll offset.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutPlacementBlock extends Lambda implements Function1 {
    final MeasureScope measureScope;
    final ScrollLayoutModifier modifier;
    final Placeable placeable;
    final int height;

    public LayoutPlacementBlock(MeasureScope measureScope, ScrollLayoutModifier modifier, Placeable placeable, int i) {
        super(1);
        this.measureScope = measureScope;
        this.modifier = modifier;
        this.placeable = placeable;
        this.height = i;
    }

    public final void placeChild(@NonNull Placeable.PlacementScope placementScope) {
        TextLayoutResult textLayoutResult = (TextLayoutResult) this.modifier.getTextLayoutResultProvider().invoke();
        ParagraphInfo paragraphInfo = TextLayoutHelper.computeParagraphInfo(this.measureScope, this.modifier.getCursorOffset(), this.modifier.getTransformedText(), textLayoutResult != null ? textLayoutResult.getLayoutCoordinates() : null, false, this.placeable.getWidth());
        this.modifier.getScrollerPosition().update(Orientation.Vertical, paragraphInfo, this.height, this.placeable.getHeight());
        // Example: a scroll offset of 40 places the child at y = -40, so its top 40 rows sit above
        // the visible area.
        Placeable.PlacementScope.place$default(placementScope, this.placeable, 0, Rounding.roundToInt(-this.modifier.getScrollerPosition().getScrollOffset()), 0.0f, 4, null);
    }

    @Override
    public Object invoke(Object obj) {
        placeChild((Placeable.PlacementScope) obj);
        return Unit.INSTANCE;
    }
}
