/*
 * Request that adds the parameter et with value s when constructed, and executes itself as soon as
 * onStart is called.
 */
package unnamed;

import java.net.MalformedURLException;

public class UrlRequest extends BaseRequest {
    public UrlRequest(AdSdkRequest aSDRequest) throws MalformedURLException {
        super(aSDRequest);
        setParameter("et", "s");
    }

    @Override
    public void onStart() {
        // The superclass start logic runs first, before execute is triggered.
        super.onStart();
        execute();
    }
}
