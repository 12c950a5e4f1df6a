/*
 * Paints a multi-paragraph text layout onto a canvas, stacking the paragraphs from top to bottom.
 * drawParagraphsDefault fills in defaults from a bit mask and calls drawParagraphs. drawParagraphs
 * saves the canvas, picks a strategy by paragraph count and brush type, and restores the canvas at
 * the end. Solid brushes and single paragraphs go through drawParagraphList, while a shader brush
 * is sized once to the whole text block and shared by every paragraph.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.List;

@SourceDebugExtension({"SMAP\nAndroidMultiParagraphDraw.android.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AndroidMultiParagraphDraw.android.kt\nandroidx/compose/ui/text/platform/AndroidMultiParagraphDraw_androidKt\n+ 2 ListUtils.kt\nandroidx/compose/ui/util/ListUtilsKt\n*L\n1#1,95:1\n33#2,6:96\n33#2,6:102\n33#2,6:108\n*S KotlinDebug\n*F\n+ 1 AndroidMultiParagraphDraw.android.kt\nandroidx/compose/ui/text/platform/AndroidMultiParagraphDraw_androidKt\n*L\n53#1:96,6\n60#1:102,6\n90#1:108,6\n*E\n"})
public final class MultiParagraphDrawKt {

    public static void drawParagraphsDefault(MultiParagraphLayout multiParagraph, DrawCanvas canvas, PaintBrush brush, float f, ColorFilterSpec colorFilter, ShadowSpec shadow, TextDecorationSpec textDecoration, int i, int i2, Object obj) {
        // Each mask bit replaces one argument with its default: 4 sets the float to NaN, 8, 16 and
        // 32 set the filter, shadow and decoration to null, and 64 sets the int to the default
        // blend mode. Example: mask 72 (64 + 8) passes a null colorFilter and the default blend
        // mode and keeps every other argument as given.
        drawParagraphs(multiParagraph, canvas, brush, (i2 & 4) != 0 ? Float.NaN : f, (i2 & 8) != 0 ? null : colorFilter, (i2 & 16) != 0 ? null : shadow, (i2 & 32) != 0 ? null : textDecoration, (i2 & 64) != 0 ? BlendModes.Companion.getDefaultMode() : i);
    }

    public static final void drawParagraphList(MultiParagraphLayout multiParagraph, DrawCanvas canvas, PaintBrush brush, float f, ColorFilterSpec colorFilter, ShadowSpec shadow, TextDecorationSpec textDecoration, int i) {
        List<ParagraphEntry> paragraphs = multiParagraph.getParagraphs();
        int size = paragraphs.size();
        // Paints each paragraph at the current origin, then moves the canvas down by that
        // paragraph's height so the next one starts below it. The canvas is left translated by the
        // total height, which the caller's restore undoes. An empty list paints nothing.
        for (int i2 = 0; i2 < size; i2++) {
            ParagraphEntry paragraphInfo = paragraphs.get(i2);
            paragraphInfo.getParagraph().paint(canvas, brush, f, colorFilter, shadow, textDecoration, i);
            canvas.translate(0.0f, paragraphInfo.getParagraph().getHeight());
        }
    }

    public static final void drawParagraphs(@NonNull MultiParagraphLayout multiParagraph, @NonNull DrawCanvas canvas, @NonNull PaintBrush brush, float f, @Nullable ColorFilterSpec colorFilter, @Nullable ShadowSpec shadow, @Nullable TextDecorationSpec textDecoration, int i) {
        // The save/restore pair around every branch keeps the translations made here from leaking
        // into the caller's later drawing.
        canvas.save();
        // With more than one paragraph and a brush that is neither SolidColorBrush nor
        // ShaderPaintBrush, no branch matches and nothing is painted.
        if (multiParagraph.getParagraphs().size() <= 1) {
            drawParagraphList(multiParagraph, canvas, brush, f, colorFilter, shadow, textDecoration, i);
        } else if (brush instanceof SolidColorBrush) {
            drawParagraphList(multiParagraph, canvas, brush, f, colorFilter, shadow, textDecoration, i);
        } else if (brush instanceof ShaderPaintBrush) {
            // One shader spans all paragraphs; its matrix is shifted up by each drawn paragraph's height.
            List<ParagraphEntry> paragraphs = multiParagraph.getParagraphs();
            int size = paragraphs.size();
            float f2 = 0.0f;
            float f3 = 0.0f;
            for (int i2 = 0; i2 < size; i2++) {
                ParagraphEntry paragraphInfo = paragraphs.get(i2);
                f3 += paragraphInfo.getParagraph().getHeight();
                f2 = Math.max(f2, paragraphInfo.getParagraph().getWidth());
            }
            // Example: heights 30 and 50 with widths 100 and 120 give a 120 by 80 shader. The
            // first paragraph uses the shader's original matrix. The canvas then moves down 30 and
            // the matrix becomes translate(0, -30), so the second paragraph samples the shader
            // from y 30 onward.
            Shader createShader = ((ShaderPaintBrush) brush).createShader(SizeUtils.size(f2, f3));
            Matrix matrix = new Matrix();
            createShader.getLocalMatrix(matrix);
            List<ParagraphEntry> paragraphs2 = multiParagraph.getParagraphs();
            int size2 = paragraphs2.size();
            for (int i3 = 0; i3 < size2; i3++) {
                ParagraphEntry paragraphInfo2 = paragraphs2.get(i3);
                paragraphInfo2.getParagraph().paint(canvas, BrushFactory.fromShader(createShader), f, colorFilter, shadow, textDecoration, i);
                canvas.translate(0.0f, paragraphInfo2.getParagraph().getHeight());
                matrix.setTranslate(0.0f, -paragraphInfo2.getParagraph().getHeight());
                createShader.setLocalMatrix(matrix);
            }
        }
        canvas.restore();
    }
}
