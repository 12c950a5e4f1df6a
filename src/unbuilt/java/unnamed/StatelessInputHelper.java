/*
 * Turns a StatelessInputText into an Android ExtractedText snapshot of its full content and
 * selection.
 */
package unnamed;

import android.view.inputmethod.ExtractedText;

public final class StatelessInputHelper {
   public static final boolean DEBUG = false;
   @NotNull
   public static final String TAG = "StatelessIC";
   @NotNull
   public static final String LOG_NAME = "StatelessInputConnection";

   @Keep
   public static void noOp() {
   }

   public static final ExtractedText toExtractedText(StatelessInputText text) {
      return buildExtractedText(text);
   }

   public static final ExtractedText buildExtractedText(StatelessInputText text) {
      ExtractedText extractedText = new ExtractedText();
      extractedText.text = text;
      extractedText.startOffset = 0;
      extractedText.partialEndOffset = text.length();
      // A partialStartOffset of -1 tells the input method that the whole text is being reported
      // rather than a changed range. startOffset 0 and partialEndOffset at the text length go with
      // it.
      extractedText.partialStartOffset = -1;
      extractedText.selectionStart = TextRange.l(text.getSelection());
      extractedText.selectionEnd = TextRange.k(text.getSelection());
      // single line (flag 1) when the text holds no line break
      extractedText.flags = !StringsKt.S2(text, '\n', false, 2, null) ? 1 : 0;
      return extractedText;
   }
}
