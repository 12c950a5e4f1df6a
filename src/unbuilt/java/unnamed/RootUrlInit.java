/*
 * Shared single-argument function that appends "/" to the path of the URL builder scope it
 * receives. JsonRequestMarshaller2 uses it to configure request URLs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RootUrlInit extends Lambda implements Function1 {
    public static final RootUrlInit INSTANCE = new RootUrlInit();

    public RootUrlInit() {
        super(1);
    }

    public final void applyTo(@NotNull UrlBuilder.Scope $this$url) {
        Intrinsics.p($this$url, "$this$url");
        $this$url.getPath().append("/");
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a UrlBuilder.Scope fails this cast. Otherwise the result is
        // always Unit.
        applyTo((UrlBuilder.Scope) obj);
        return Unit.INSTANCE;
    }
}
