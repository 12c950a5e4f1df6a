/*
 * A link interceptor that declines every link.
 */
package unnamed

import com.brabelio.material.activity.BaseMaterialActivity

/**
 * Takes no link: the web view's last router holds only this one, so every link that no other
 * interceptor took loads in the web view itself.
 */
class NoOpInterceptor : UrlInterceptor {
    /**
     * Returning false means the link was not handled, so loading goes on as normal.
     */
    override fun intercept(url: String, urlParams: HashMap<String, String>, activity: BaseMaterialActivity, interceptorData: HashMap<String, Any>): Boolean = false
}
