/*
 * A RecyclerView adapter that holds its own trailer list and an optional header view, shifting
 * every card position by one when a header is set. Binding loads the poster and resets the card to
 * it. A tap or highlightCurrent hands the card's holder and trailer to the screen's onBindPlayer.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brabelio.R
import com.google.android.exoplayer2.ui.PlayerView

/**
 * The trailers screen's cards: an optional header, then one card per trailer with its poster
 * (16:9 across the screen's width) until the card in view plays. A tap on a card asks the screen
 * to play it.
 */
class TrailerCardAdapter(
    private val callbacks: TrailerCallbacks,
    private val analyticsTracker: AnalyticsTracker,
    private val imageDownloader: ImageDownloader,
    private val fanAlertEvents: FanAlertEvents,
    private val trailersUseCases: TrailersUseCases,
    private val screenSize: Pair<Int, Int>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val videos = mutableListOf<Video>()
    private var headerView: View? = null

    /**
     * One when a header is set, so position 1 then maps to the first trailer.
     */
    private val headerCount: Int
        get() = if (headerView == null) 0 else 1

    /** Puts [view] above the cards. */
    fun addHeaderView(view: View) {
        headerView = view
        // The whole list is redrawn because every position shifts when a header appears.
        notifyDataSetChanged()
    }

    /** Shows [list] in place of the trailers shown so far. */
    fun submitList(list: List<Video>) {
        videos.clear()
        videos.addAll(list)
        notifyDataSetChanged()
    }

    /** The trailer at adapter [position], or null for the header. */
    fun videoAt(position: Int): Video? = videos.getOrNull(position - headerCount)

    override fun getItemCount(): Int = headerCount + videos.size

    override fun getItemViewType(position: Int): Int = if (position < headerCount) TYPE_HEADER else TYPE_CARD

    /**
     * The header and any unmatched position get -1; a card's id is the hash of its trailer's id.
     */
    override fun getItemId(position: Int): Long = videoAt(position)?.id?.hashCode()?.toLong() ?: HEADER_ID

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_HEADER) {
            // Only reached when a header is set; because a view can have only one parent, the
            // header is detached from any earlier parent before reuse.
            val header = headerView!!
            (header.parent as? ViewGroup)?.removeView(header)
            return object : RecyclerView.ViewHolder(header) {}
        }
        val card = LayoutInflater.from(parent.context).inflate(R.layout.list_item_trailer_card, parent, false)
        if (screenSize.first > 0) {
            // Cards are 16:9 by the width in screenSize.first: 1080 gives 1080 * 9 / 16 = 607, and
            // a zero width keeps the layout's height.
            card.layoutParams = card.layoutParams.apply { height = screenSize.first * 9 / 16 }
        }
        return TrailerViewHolder(
            card,
            card.findViewById<View>(R.id.player_view) as PlayerView,
            card.findViewById<View>(R.id.poster_view) as ImageView,
            card.findViewById<View>(R.id.overlay_view)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val video = videoAt(position) ?: return
        if (holder !is TrailerViewHolder) return
        // Holders are recycled, so a card that last showed a player goes back to its poster first.
        resetHolder(holder)
        imageDownloader.loadImage(video.thumbnailUrl, imageView = holder.posterView)
        holder.itemView.findViewById<TextView>(R.id.trailer_title)!!.text = video.title
        // A tap selects the card's trailer and plays it in the card.
        holder.itemView.setOnClickListener {
            callbacks.onVideoSelected(video)
            // The position is read at tap time; for a removed card it is NO_POSITION (-1), videoAt
            // finds nothing and no player is bound.
            highlightCurrent(holder.bindingAdapterPosition, holder)
        }
    }

    /** Shows the card's poster again in place of its player. */
    fun resetHolder(holder: TrailerViewHolder) {
        holder.playerView.visibility = View.GONE
        holder.overlayView?.visibility = View.VISIBLE
        holder.posterView.visibility = View.VISIBLE
    }

    /** The card at [position] came to rest in view: the screen binds its player to the trailer. */
    fun highlightCurrent(position: Int, holder: TrailerViewHolder) {
        // A header or out-of-range position returns without calling the screen.
        val video = videoAt(position) ?: return
        callbacks.onBindPlayer(holder, video)
    }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_CARD = 1
        const val HEADER_ID = -1L
    }
}
