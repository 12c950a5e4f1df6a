/*
 * Keeps at most one AssetSession in a static field shared by every caller. openSession creates and
 * stores a session for an asset id, and the other four methods forward start, pause, resume or
 * close to whatever session is stored. Each forwarding method returns Unit.INSTANCE when a session
 * existed and null when none had been opened, so openSession must run first for any of them to
 * act.
 */
package unnamed;

import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class AssetSessionController {
    @Nullable
    public static AssetSession session;
    @NotNull
    public static final AssetSessionController INSTANCE = new AssetSessionController();
    public static final int $stable;

    static {
        $stable = 8;
    }

    public final void openSession(@NotNull String assetId) {
        Intrinsics.p(assetId, "assetId");
        // Overwrites any stored session, and the previous object gets no call here.
        session = new AssetSession(assetId);
    }

    @Nullable
    public final Unit startSession() {
        // Reading the field once into a local keeps the null check and the call on the same
        // object.
        AssetSession current = session;
        if (current != null) {
            current.start();
            return Unit.INSTANCE;
        }
        return null;
    }

    @Nullable
    public final Unit pauseSession() {
        AssetSession current = session;
        if (current != null) {
            current.pause();
            return Unit.INSTANCE;
        }
        return null;
    }

    @Nullable
    public final Unit resumeSession() {
        AssetSession current = session;
        if (current != null) {
            current.resume();
            return Unit.INSTANCE;
        }
        return null;
    }

    @Nullable
    public final Unit closeSession() {
        AssetSession current = session;
        if (current != null) {
            current.close();
            return Unit.INSTANCE;
        }
        return null;
    }
}
