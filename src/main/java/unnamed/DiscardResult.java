package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/// Maps a device result to a null value.
public final class DiscardResult extends Lambda<Void> implements Function1<Device, Void> {
    public static final DiscardResult INSTANCE = new DiscardResult();

    /**
     * Stateless, so the shared INSTANCE can be reused in place of new instances.
     */
    public DiscardResult() {
        super(1);
    }

    @Override
    public Void invoke(Device it) {
        // Always returns null, for requests whose caller needs only success or failure.
        return null;
    }
}
