package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.brabelio.R
import com.brabelio.material.customview.seatmap.SeatMapView
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Performance
import com.brabelio.model.core.Theater
import java.time.format.DateTimeFormatter
import java.util.Locale
import androidx.appcompat.view.ContextThemeWrapper

/**
 * The seat map preview of a movie's showtimes at a theater: each showtime of the day with whether
 * seats are left, under the movie's title and the theater's name, and the seat map of the
 * showtime tapped (the first one when none is named).
 */
class SeatMapDialog : DialogFragment() {

    // The values shown are kept in the arguments, so a dialog the system recreates shows them too.
    init { arguments = Bundle() }

    private var movieTitle: String
        get() = requireArguments().getString("movieTitle", "")
        set(value) = requireArguments().putString("movieTitle", value)
    private var theaterName: String
        get() = requireArguments().getString("theaterName", "")
        set(value) = requireArguments().putString("theaterName", value)
    private var performanceId: String
        get() = requireArguments().getString("performanceId", "")
        set(value) = requireArguments().putString("performanceId", value)
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private var performances: List<Performance>
        get() = requireArguments().getSerializable("performances") as? List<Performance> ?: emptyList()
        set(value) = requireArguments().putSerializable("performances", ArrayList(value))

    /** The movie, theater and showtimes to show (the theater details screen). */
    fun setData(movie: Movie, theater: Theater, performances: List<Performance>) {
        movieTitle = movie.title
        theaterName = theater.name
        this.performances = ArrayList(performances)
    }

    /**
     * The showtime tapped and the showtimes to show (the movie details screen); the theater is
     * the showtimes' own.
     */
    fun initialize(@Suppress("UNUSED_PARAMETER") theaterId: String, performanceId: String, performances: List<Performance>) {
        this.performanceId = performanceId
        this.performances = ArrayList(performances)
        performances.firstOrNull()?.let {
            movieTitle = it.movie.title
            theaterName = it.theater.name
        }
    }

    /** One line a showtime: its time, marked when it is the one tapped, and whether seats are left. */
    private fun rows(): List<String> {
        val timeFormat = DateTimeFormatter.ofPattern("h:mm a", Locale.US)
        return performances.map { performance ->
            val time = performance.time.format(timeFormat)
            val mark = if (performance.id.isNotEmpty() && performance.id == performanceId) "> " else ""
            val state = getString(if (performance.isSoldOut) R.string.seat_map_sold_out_frag else R.string.seat_map_available_frag)
            "$mark$time  $state"
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val title = listOf(movieTitle, theaterName).filter { it.isNotBlank() }.joinToString(" - ")
        val context = ContextThemeWrapper(requireContext(), R.style.AlertDialogTheme)
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setItems(rows().toTypedArray(), null)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
        // The seat map is loaded by the showtime's id (its tms id), as there are no chosen seats.
        (performances.firstOrNull { it.id == performanceId } ?: performances.firstOrNull())?.let { performance ->
            builder.setView(SeatMapView(context).apply {
                options = SeatMapOptions(performance.theaterId.toIntOrNull() ?: 0, performance.id, tmsId = performance.id)
            })
        }
        return builder.create()
    }
}
