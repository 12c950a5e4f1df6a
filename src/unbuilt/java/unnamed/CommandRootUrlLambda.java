/*
 * A stateless function over a URL builder scope, handed by CommandRequestBuilder to
 * RequestHelper.g. Invoking it passes "/" to the scope's j() result and yields Unit.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommandRootUrlLambda extends KotlinLambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every request.
     */
    public static final CommandRootUrlLambda INSTANCE = new CommandRootUrlLambda();

    public CommandRootUrlLambda() {
        super(1);
    }

    public final void configure(@NonNull UrlBuilder.UrlBuilderScope urlBuilderScope) {
        Intrinsics.p(urlBuilderScope, "$this$url");
        urlBuilderScope.j().r("/");
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // An argument that is not a UrlBuilderScope fails here with ClassCastException.
        configure((UrlBuilder.UrlBuilderScope) obj);
        return Unit.INSTANCE;
    }
}
