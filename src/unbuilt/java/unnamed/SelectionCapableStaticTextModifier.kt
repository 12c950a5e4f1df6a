/*
 * A Compose modifier node for static text that hands layout, intrinsic sizing and drawing to one
 * StaticTextDelegate, registered through delegate(), and passes global position changes to its
 * selection controller. Construction fails unless a selection controller is given. updateText
 * rebuilds the delegate's colour, text, layout parameters and callbacks in a single update call,
 * then stores the new controller and asks for a new measure pass. Measure and draw calls are
 * forwarded unchanged, so all text state lives in the delegate.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints

/**
 * The opt-in is for use of APIs marked with ExperimentalTextApi.
 */
@OptIn(ExperimentalTextApi::class)
internal class SelectionCapableStaticTextModifier(
    text: AnnotatedString,
    style: TextStyle,
    fontFamilyResolver: FontFamily.Resolver,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    placeholders: List<AnnotatedString.Range<Placeholder>>? = null,
    onPlaceholderLayout: ((List<Rect?>) -> Unit)? = null,
    var selectionController: SelectionController? = null,
    colorProducer: ColorProducer? = null,
) : DelegatingNode(),
    LayoutModifierNode,
    DrawModifierNode,
    GlobalPositionAwareModifierNode {

    // initializers
    private val delegate = delegate(
        StaticTextDelegate(
            text = text,
            style = style,
            fontFamilyResolver = fontFamilyResolver,
            onTextLayout = onTextLayout,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            placeholders = placeholders,
            onPlaceholderLayout = onPlaceholderLayout,
            selectionController = selectionController,
            colorProducer = colorProducer,
        )
    )

    /**
     * Kotlin runs initializers in declaration order, so the delegate is already built and
     * registered by the time a null controller makes construction throw.
     */
    init {
        if (selectionController == null) {
            throw IllegalArgumentException("Do not use SelectionCapableStaticTextModifier unless selectionController != null")
        }
    }

    /**
     * Unlike the constructor, this accepts a null selectionController without throwing; the stored
     * field then becomes null and onGloballyPositioned does nothing.
     */
    fun updateText(
        text: AnnotatedString,
        style: TextStyle,
        placeholders: List<AnnotatedString.Range<Placeholder>>?,
        overflow: TextOverflow,
        maxLines: Int,
        softWrap: Boolean,
        fontFamilyResolver: FontFamily.Resolver,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        onPlaceholderLayout: ((List<Rect?>) -> Unit)?,
        selectionController: SelectionController?,
        colorProducer: ColorProducer?,
    ) {
        // Kotlin evaluates the four named arguments in source order (colour, text, layout
        // parameters, then callbacks), each from a helper on the delegate, and update receives
        // them together.
        delegate.update(
            color = delegate.resolveColor(colorProducer, style),
            text = delegate.textOf(text),
            params = delegate.layoutParams(
                style = style,
                placeholders = placeholders,
                overflow = overflow,
                maxLines = maxLines,
                softWrap = softWrap,
                fontFamilyResolver = fontFamilyResolver,
                minLines = minLines
            ),
            callbacks = delegate.callbacks(
                onTextLayout = onTextLayout,
                onPlaceholderLayout = onPlaceholderLayout,
                selectionController = selectionController
            ),
        )

        // Set after the delegate update, so later position changes reach the new controller rather
        // than the old one.
        this.selectionController = selectionController
        // Runs on every call, even when nothing changed, because new text, style or line limits
        // can change the measured size.
        invalidateMeasurement()
    }

    // delegation functions
    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ) = delegate.minIntrinsicWidth(this, measurable, height)

    /**
     * Each intrinsic method passes the receiver scope in explicitly because the delegate takes it
     * as a normal parameter.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ) = delegate.maxIntrinsicWidth(this, measurable, height)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ) = delegate.minIntrinsicHeight(this, measurable, width)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ) = delegate.maxIntrinsicHeight(this, measurable, width)

    /**
     * Drawing is fully delegated; this node adds no drawing of its own.
     */
    override fun ContentDrawScope.draw() = delegate.draw(this)

    /**
     * The delegate measures and places the child, so its result is this node's layout.
     */
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints) =
        delegate.measure(this, measurable, constraints)

    /**
     * Only the controller gets the coordinates; the delegate is not told of position changes here.
     */
    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        selectionController?.onGloballyPositioned(coordinates)
    }
}
