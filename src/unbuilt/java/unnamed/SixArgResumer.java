/*
 * Listener given to callbacks by SuspendCallbacks.awaitSixArgs; onResult resumes the held tc4 with
 * the wrapped result.
 */
package unnamed;

public final class SixArgResumer implements ResultListener {
    public final tc4 continuation;

    public SixArgResumer(tc4 continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResult(@mxf Object result) {
        tc4 cont = continuation;
        ocj.a_2 companion = ocj.a;
        cont.resumeWith(ocj.b(result));
    }
}
