/*
 * Singleton Function1 that sets the path of a given UrlModel.UrlBuilderScope to "/".
 * RequestMarshaller passes it to RequestHelper.url when building its requests.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RootUrlAction extends Lambda implements Function1 {

    public static final RootUrlAction INSTANCE = new RootUrlAction();

    public RootUrlAction() {
        // Arity 1 matches the single argument that invoke accepts.
        super(1);
    }

    public final void configure(@NotNull UrlModel.UrlBuilderScope doUrl) {
        Intrinsics.p(doUrl, "$this$url");
        doUrl.path().set("/");
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // Any argument that is not a UrlBuilderScope fails this cast with a ClassCastException.
        configure((UrlModel.UrlBuilderScope) obj);
        return Unit.INSTANCE;
    }
}
