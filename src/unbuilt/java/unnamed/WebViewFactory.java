/*
 * Creates the WebView for WebViewDialog: invoke builds it on the given Context and sets layout
 * params -1 by -2, i.e. MATCH_PARENT width and WRAP_CONTENT height.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

public final class WebViewFactory extends z7c<WebView> implements Function1<Context, WebView> {
    public static final WebViewFactory INSTANCE = new WebViewFactory();

    public WebViewFactory() {
        super(1);
    }

    @Override
    @bsf
    public final WebView invoke(@bsf Context it) {
        tdb.p(it, "it");
        WebView webView = new WebView(it);
        webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return webView;
    }
}
