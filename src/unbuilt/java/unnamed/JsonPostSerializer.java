/*
 * Builds a POST nma for an ho5 input: RootUrlConfigurator sets its URL, go5.a encodes the context
 * and input into body bytes, and mka.d.a turns those bytes into the request body.
 */
package unnamed;

public final class JsonPostSerializer implements wma<ho5> {
    @Override
    @mxf
    public Object a(@bsf gc7 context, @bsf ho5 input, @bsf tc4<? super nma> continuation) {
        byte[] body;
        RootUrlConfigurator urlConfigurator;
        nma request = new nma();
        request.j(ema.POST);
        urlConfigurator = RootUrlConfigurator.INSTANCE;
        oma.g(request, urlConfigurator);
        body = go5.a(context, input);
        request.i(mka.d.a(body));
        if (!(request.d() instanceof mka.d)) {
            request.e().w("Content-Type", "application/x-amz-json-1.1");
        }
        return request;
    }
}
