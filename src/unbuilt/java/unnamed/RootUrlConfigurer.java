/*
 * A single shared Function1 that appends "/" to the path of a URL builder scope; the untyped
 * invoke casts its argument and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RootUrlConfigurer extends Lambda implements Function1 {
    public static final RootUrlConfigurer INSTANCE = new RootUrlConfigurer();

    public RootUrlConfigurer() {
        super(1);
    }

    public final void invoke(@NotNull RequestUrl.UrlBuilderScope urlBuilderScope) {
        Intrinsics.p(urlBuilderScope, "$this$url");
        urlBuilderScope.getPath().append("/");
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // An argument of any other type fails this cast with ClassCastException.
        invoke((RequestUrl.UrlBuilderScope) obj);
        return Unit.INSTANCE;
    }
}
