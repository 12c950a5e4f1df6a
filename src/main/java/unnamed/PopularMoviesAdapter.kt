/*
 * Keeps its own list of Movie for a RecyclerView. setItems replaces the list and redraws
 * everything, and onBindViewHolder fills the poster, title and tap for the movie at each position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brabelio.R
import com.brabelio.model.core.Movie

/**
 * The grid of popular movies the search screen shows before a search: each movie's poster and
 * title; a tap on a poster hands the movie to [listener].
 */
class PopularMoviesAdapter(
    private val listener: ItemClickListener,
    private val imageDownloader: ImageDownloader
) : RecyclerView.Adapter<PopularMoviesAdapter.PopularMovieViewHolder>() {

    /**
     * Private and only filled by setItems, so later changes to the caller's list never reach the
     * grid.
     */
    private val items = mutableListOf<Movie>()

    /** Shows [movies] in place of the movies shown so far. */
    fun setItems(movies: List<Movie>) {
        items.clear()
        items.addAll(movies)
        // The whole list is swapped, so every row is redrawn.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularMovieViewHolder =
        PopularMovieViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_popular_movie, parent, false)
        )

    override fun onBindViewHolder(holder: PopularMovieViewHolder, position: Int) {
        val movie = items[position]
        imageDownloader.loadImage(movie.posterUrl, imageView = holder.poster)
        // Set on each bind because holders are reused for other movies, and the lambda must
        // capture this movie.
        holder.poster.setOnClickListener { listener.onMovieSelected(movie) }
        holder.title.text = movie.title
        holder.title.visibility = if (movie.title.isEmpty()) View.GONE else View.VISIBLE
    }

    class PopularMovieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once, when the holder is made, not on every bind.
         */
        val poster: ImageView = itemView.findViewById<View>(R.id.movie_image) as ImageView
        val title: TextView = itemView.findViewById<View>(R.id.movie_title) as TextView
    }
}
