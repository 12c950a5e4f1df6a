/*
 * A shared one-argument function that passes its argument, cast to der, to tdb.p and then returns
 * null; a non-der argument fails the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NullReturningLambda extends z7c implements Function1 {

    public static final NullReturningLambda instance = new NullReturningLambda();

    public NullReturningLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        tdb.p((der) it, "it");

        return null;
    }
}
