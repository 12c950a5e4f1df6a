/*
 * Listener given to callbacks by SuspendCallbacks.awaitSevenArgs; onResult resumes the held tc4
 * with the value wrapped by ocj.b.
 */
package unnamed;

public final class SevenArgResumer implements ResultListener {
    public final tc4 continuation;

    public SevenArgResumer(tc4 continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResult(@mxf Object result) {
        tc4 cont = continuation;
        ocj.a_2 companion = ocj.a;
        cont.resumeWith(ocj.b(result));
    }
}
