/*
 * Singleton function object whose invoke casts its argument to xwo.c, passes "/" to r on that
 * scope's j(), and returns Unit; JsonPostSerializer passes INSTANCE to oma.g.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RootUrlConfigurator extends z7c implements Function1 {
    public static final RootUrlConfigurator INSTANCE = new RootUrlConfigurator();

    public RootUrlConfigurator() {
        super(1);
    }

    // Points the request URL at the root path.
    public final void configureUrl(@bsf xwo.c urlBuilderScope) {
        tdb.p(urlBuilderScope, "$this$url");
        urlBuilderScope.j().r("/");
    }

    @Override
    public Object invoke(Object obj) {
        configureUrl((xwo.c) obj);
        return Unit.INSTANCE;
    }
}
