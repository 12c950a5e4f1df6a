/*
 * A one-argument Kotlin function object that sets a URL builder scope's path to "/". invoke casts
 * its argument to that scope type, applies setRootPath, and returns Unit; callers share the single
 * INSTANCE.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RootPathUrlConfigurer extends KotlinLambda implements Function1 {

    public static final RootPathUrlConfigurer INSTANCE = new RootPathUrlConfigurer();

    public RootPathUrlConfigurer() {
        super(1);
    }

    public final void setRootPath(@NonNull UrlBuilder.UrlBuilderScope urlBuilderScope) {
        Intrinsics.p(urlBuilderScope, "$this$url");
        urlBuilderScope.getPath().set("/");
    }

    @Override
    public Object invoke(Object parentRegion) {
        setRootPath((UrlBuilder.UrlBuilderScope) parentRegion);
        return Unit.INSTANCE;
    }
}
