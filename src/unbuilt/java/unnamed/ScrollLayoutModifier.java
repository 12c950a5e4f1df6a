/*
 * A layout modifier that lets its child be taller than the space given and shows a vertically
 * scrolled part of it. measure lets the child take any height and reports the smaller of that
 * height and the allowed maximum. It then hands placement to a LayoutPlacementBlock, which reads
 * the fields back through the getters. The rest is value support: field-wise equals and hashCode,
 * copy with per-field defaults, positional accessors and toString.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.functions.Function0;

public final class ScrollLayoutModifier implements LayoutModifier {
    /**
     * Passed to TextLayoutHelper.computeParagraphInfo on every placement.
     */
    public final int cursorOffset;
    @NonNull
    public final ScrollerPosition scrollerPosition;
    @NonNull
    public final Function0<TextLayoutResult> textLayoutResultProvider;
    @NonNull
    public final TransformedText transformedText;

    public ScrollLayoutModifier(@NonNull ScrollerPosition scrollerPosition, int i, @NonNull TransformedText transformedText, @NonNull Function0<TextLayoutResult> function0) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = i;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = function0;
    }

    @NonNull
    public final ScrollerPosition getScrollerPosition() {
        return this.scrollerPosition;
    }

    public final int getCursorOffset() {
        return this.cursorOffset;
    }

    @NonNull
    public final TransformedText getTransformedText() {
        return this.transformedText;
    }

    @NonNull
    public final Function0<TextLayoutResult> getTextLayoutResultProvider() {
        return this.textLayoutResultProvider;
    }

    @Override
    @NonNull
    public MeasureResult measure(@NonNull MeasureScope measureScope, @NonNull Measurable measurable, long j) {
        // Measure with unbounded height, then report at most the allowed height
        final Placeable placeable = measurable.measure(Constraints.copy$default(j, 0, 0, 0, Integer.MAX_VALUE, 7, null));
        // Example: a child measuring 500 tall under a maximum of 200 gets a layout 200 tall, and
        // placement then shifts it by the scroll offset.
        final int height = Math.min(placeable.getHeight(), Constraints.getMaxHeight(j));
        // The width follows the child exactly; only the height is limited.
        return MeasureScope.layout$default(measureScope, placeable.getWidth(), height, null, new LayoutPlacementBlock(measureScope, this, placeable, height), 4, null);
    }

    @NonNull
    public final ScrollerPosition component1() {
        return this.scrollerPosition;
    }

    public final int component2() {
        return this.cursorOffset;
    }

    @NonNull
    public final TransformedText component3() {
        return this.transformedText;
    }

    @NonNull
    public final Function0<TextLayoutResult> component4() {
        return this.textLayoutResultProvider;
    }

    @NonNull
    public final ScrollLayoutModifier copy(@NonNull ScrollerPosition scrollerPosition, int i, @NonNull TransformedText transformedText, @NonNull Function0<TextLayoutResult> function0) {
        return new ScrollLayoutModifier(scrollerPosition, i, transformedText, function0);
    }

    /**
     * Each set bit in i2 swaps the passed argument for this instance's field: 1 scrollerPosition,
     * 2 cursorOffset, 4 transformedText, 8 the provider. With i2 = 13 only cursorOffset comes from
     * i; obj is ignored.
     */
    public static ScrollLayoutModifier copy$default(ScrollLayoutModifier scrollLayoutModifier, ScrollerPosition scrollerPosition, int i, TransformedText transformedText, Function0 function0, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            scrollerPosition = scrollLayoutModifier.scrollerPosition;
        }
        if ((i2 & 2) != 0) {
            i = scrollLayoutModifier.cursorOffset;
        }
        if ((i2 & 4) != 0) {
            transformedText = scrollLayoutModifier.transformedText;
        }
        if ((i2 & 8) != 0) {
            function0 = scrollLayoutModifier.textLayoutResultProvider;
        }
        return scrollLayoutModifier.copy(scrollerPosition, i, transformedText, function0);
    }

    @Override
    @NonNull
    public String toString() {
        // The text reads VerticalScrollLayoutModifier, not the class name, so logs show that
        // label.
        return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + ((Object) this.transformedText) + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, in field order with multiplier 31,
        // so equal modifiers hash alike.
        return (((((this.scrollerPosition.hashCode() * 31) + Integer.hashCode(this.cursorOffset)) * 31) + this.transformedText.hashCode()) * 31) + this.textLayoutResultProvider.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScrollLayoutModifier)) {
            return false;
        }
        ScrollLayoutModifier scrollLayoutModifier = (ScrollLayoutModifier) other;
        // cursorOffset is compared by value and the other three through null-safe equals, so a
        // copy holding a different provider instance is equal only if that provider's equals says
        // so.
        return Intrinsics.areEqual(this.scrollerPosition, scrollLayoutModifier.scrollerPosition) && this.cursorOffset == scrollLayoutModifier.cursorOffset && Intrinsics.areEqual(this.transformedText, scrollLayoutModifier.transformedText) && Intrinsics.areEqual(this.textLayoutResultProvider, scrollLayoutModifier.textLayoutResultProvider);
    }
}
