/*
 * Update callback for the dialog's WebView: load calls loadDataWithBaseURL with no base or history
 * URL, so $html is shown as text/html in UTF-8; WebViewContent rebuilds it when q0(html) is true.
 */
package unnamed;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HtmlLoader extends z7c implements Function1 {
    final String $html;

    public HtmlLoader(String $html) {
        super(1);
        this.$html = $html;
    }

    @Override
    public Object invoke(Object webView) {
        load((WebView) webView);
        return Unit.INSTANCE;
    }

    public final void load(@bsf WebView webView) {
        tdb.p(webView, "it");
        webView.loadDataWithBaseURL(null, this.$html, "text/html", "utf-8", null);
    }
}
