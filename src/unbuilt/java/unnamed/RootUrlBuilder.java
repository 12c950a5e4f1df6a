/*
 * A singleton one-argument function that sets a URL builder's encoded path to "/"; invoke casts
 * its argument, configures it and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RootUrlBuilder extends KotlinLambda implements Function1 {
    public static final RootUrlBuilder INSTANCE = new RootUrlBuilder();

    public RootUrlBuilder()
    {
        // Passes an arity of 1 to the lambda base, matching Function1.
        super(1);
    }

    public final void configureUrl(@NotNullable UrlBuilder.UrlBuilderScope paramUrlBuilderScope)
    {
        Intrinsics.checkNotNullParameter(paramUrlBuilderScope, "$this$url");
        paramUrlBuilderScope.getPath().setEncoded("/");
    }

    @Override
    public Object invoke(Object paramObject)
    {
        configureUrl((UrlBuilder.UrlBuilderScope)paramObject);
        return Unit.INSTANCE;
    }
}
