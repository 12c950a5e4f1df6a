/*
 * A one-argument Kotlin function that returns the body string unchanged, so a raw HTML body fits
 * wherever a String-to-String Function1 is taken.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The HTML of an in-app message: the answer's body as it came. */
public final class HtmlParser extends Lambda<String> implements Function1<String, String> {
    public static final HtmlParser INSTANCE = new HtmlParser();

    public HtmlParser() {
        // The 1 is the function's arity for Kotlin's Lambda base.
        super(1);
    }

    @Override
    public String invoke(String it) {
        return it;
    }
}
