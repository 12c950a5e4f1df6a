/*
 * A single shared function object that appends a slash to the path of the URL being built.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RootUrlSetter extends Lambda implements Function1 {
    public static final RootUrlSetter INSTANCE = new RootUrlSetter();

    public RootUrlSetter() {
        super(1);
    }

    public final void setRootPath(@NonNull UrlModel.UrlBuilderScope url) {
        Intrinsics.checkNotNullParameter(url, "$this$url");
        url.getPath().append("/");
    }

    @Override
    public Object invoke(Object receiver) {
        // Adapts the generic invoke call to setRootPath and returns Unit.
        setRootPath((UrlModel.UrlBuilderScope) receiver);
        return Unit.INSTANCE;
    }
}
