/*
 * Both methods rebuild the view's text as a plain string with ClickableSpans over the matched
 * substrings. They then switch on link movement, so taps reach the spans.
 */
package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/** Makes parts of a text view's text tappable links. */
object LinkTextHelper {

    /** Makes the first [linkText] in the view's text a link that runs [onClick]. */
    @JvmStatic
    fun makeClickableLink(textView: TextView, linkText: String, onClick: () -> Unit) {
        setLinks(textView, listOf(linkText)) { _, _ -> onClick() }
    }

    /**
     * Makes the first occurrence of each of [links] in the view's text a link; a tap runs
     * [onClick] with the tapped view and the link's index in [links]. A link the text doesn't hold
     * is skipped.
     */
    @JvmStatic
    fun setLinks(textView: TextView, links: List<CharSequence>, onClick: (View?, Int) -> Unit) {
        // The text is copied as a plain string, so any spans already on it are dropped, including
        // links from an earlier call.
        val text = textView.text?.toString().orEmpty()
        val spannable = SpannableString(text)
        links.forEachIndexed { index, link ->
            val start = if (link.isEmpty()) -1 else text.indexOf(link.toString())
            if (start >= 0) {
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = onClick(widget, index)
                }, start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        textView.text = spannable
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
