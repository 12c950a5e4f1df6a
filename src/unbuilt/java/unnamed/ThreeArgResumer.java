/*
 * Listener given to callbacks by SuspendCallbacks.awaitThreeArgs; onResult resumes the held tc4
 * with the value wrapped by ocj.b.
 */
package unnamed;

public final class ThreeArgResumer implements ResultListener {
    public final tc4 continuation;

    public ThreeArgResumer(tc4 continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResult(@mxf Object result) {
        tc4 cont = continuation;
        ocj.a_2 companion = ocj.a;
        cont.resumeWith(ocj.b(result));
    }
}
