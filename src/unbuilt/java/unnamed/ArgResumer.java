/*
 * Listener that awaitWithArg hands to its callback; onResult resumes the held tc4 with the result
 * wrapped by ocj.b.
 */
package unnamed;

public final class ArgResumer implements ResultListener {
    public final tc4 continuation;

    public ArgResumer(tc4 continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResult(@mxf Object result) {
        tc4 cont = continuation;
        ocj.a_2 companion = ocj.a;
        cont.resumeWith(ocj.b(result));
    }
}
