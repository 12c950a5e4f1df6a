package com.brabelio.util;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * URL span that is drawn without an underline
 */
class TextUtil$URLSpanNoUnderline
  extends URLSpan
{
  /**
   * The util argument is unused; only the url is kept.
   */
  public TextUtil$URLSpanNoUnderline(TextUtil util, String url)
  {
    super(url);
  }
  
  @Override
  public void updateDrawState(TextPaint paint)
  {
    super.updateDrawState(paint);
    // Cleared after the superclass sets link colour and underline, so the colour stays.
    paint.setUnderlineText(false);
  }
}
