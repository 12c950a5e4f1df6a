/*
 * Claims deep links whose op parameter starts with movielist- and opens the movies screen, using
 * the full op value as its destination; every other URL returns false.
 */
package unnamed

import com.brabelio.material.activity.BaseMaterialActivity
import com.brabelio.material.activity.MoviesActivity
import java.util.HashMap

class MovieListDeepLinkInterceptor(private val setupLogic: (() -> Unit) -> Unit = { f -> f() }) : UrlInterceptor {

    override fun intercept(url: String, urlParams: HashMap<String, String>, activity: BaseMaterialActivity, interceptorData: HashMap<String, Any>): Boolean {
        // A missing op becomes empty and is rejected below.
        val operation = urlParams.get("op") ?: ""
        if (!operation.startsWith("movielist-")) {
            return false
        }
        // The launch goes through setupLogic, whose default runs it at once; true is returned
        // however setupLogic schedules it.
        this.setupLogic.invoke {
            MoviesActivity.launchWithDestination(activity, operation)
        }
        return true
    }
}
