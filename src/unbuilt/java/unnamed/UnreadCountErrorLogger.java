/*
 * Shared one-argument function for an nla error. It creates jkr.p on first use, passes a fixed tag
 * and an unread-count failure message to that logger's n.w, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnreadCountErrorLogger extends z7c implements Function1 {
    public static final UnreadCountErrorLogger INSTANCE = new UnreadCountErrorLogger();

    public UnreadCountErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object error) {
        tdb.p((nla) error, "it");
        if (jkr.p == null) {
            jkr.p = new jkr();
        }
        jkr logger = jkr.p;
        tdb.m(logger);

        logger.n.w("SailthruMobile", "Unable to update unread Message count.");

        return Unit.INSTANCE;
    }
}
