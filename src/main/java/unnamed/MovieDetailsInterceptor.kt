package unnamed

import android.content.Intent
import android.net.Uri
import com.brabelio.material.activity.BaseMaterialActivity
import com.brabelio.material.activity.MoviesActivity
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Theater
import com.brabelio.ui.activities.MovieDetailsActivity
import java.time.LocalDateTime

class MovieDetailsInterceptor(

        val enabled: Boolean,
        val setupLogic: ((() -> Unit) -> Unit) = { it() }): UrlInterceptor {

    override fun intercept(url: String,
                  urlParams: HashMap<String, String>,
                  activity : BaseMaterialActivity,
                  interceptorData: HashMap<String, Any>) : Boolean {

        val op = urlParams.get("op") ?: ""
        // Only these three ops are handled; any other op, or none, leaves the url to other
        // interceptors.
        if (!op.equalsIgnoreCaseNonNull("moviedetail") && !op.equalsIgnoreCaseNonNull("moviereview") && !op.equalsIgnoreCaseNonNull("readreviews")) {
            return false
        }
        val mid = urlParams.get("mid") ?: ""
        val tid = urlParams.get("tid") ?: ""
        val date = urlParams.get("date") ?: ""

        // The url counts as handled even when mid is empty and nothing is opened.
        setupLogic.invoke { if (enabled)  {
                // Opens the movie list with the details screen for the url on top
                val intent: Intent = Intent(activity, MovieDetailsActivity::class.java)
                intent.setData(Uri.parse(url))
                // The page takes the movie's id from its "movie_id" extra (the link's own host
                // is not one it reads "mid" from)
                intent.putExtra("movie_id", mid)
                // The movie list goes first so back navigation from details lands on it.
                activity.startActivities(arrayOf<Intent>(Intent(activity, MoviesActivity::class.java), intent))

            } else {
                if (mid.isNotEmpty()) {
                    val movie: Movie = Movie(mid)
                    // An empty or unreadable date gives today, and the show time starts at its
                    // midnight.
                    val dateTime: LocalDateTime = DateTimeUtils.toStartOfDay(DateFormatter.INSTANCE.parseLocalDate(DateFormatter.ISO_DATE_FORMAT, date, AppSettings.getInstance().today()))
                    var theater: Theater? = if (tid.isNotEmpty())
                        Theater().apply { id = tid }
                    else
                        null

                    MovieDetailsActivity.launch(activity, movie, dateTime, "", theater, destination = op)
                }
            }
        }
        return true
    }

    override fun extractParams(params: HashMap<String, String>, uri: Uri) {

        // Runs the shared extraction first, then overwrites these keys, so missing parameters
        // become empty strings.
        super.extractParams(params, uri)
        params["mid"]  = uri.getQueryParamOrEmpty("mid")
        params["tid"]   = uri.getQueryParamOrEmpty("tid")
        params["date"]  = uri.getQueryParamOrEmpty("date")
    }
}
