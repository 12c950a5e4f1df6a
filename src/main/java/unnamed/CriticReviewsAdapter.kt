/*
 * Binds critic reviews into a list made of a header, item rows and a footer, on top of
 * HeaderFooterListAdapter, which decides the view type of each position and calls the matching
 * bind method. Nothing acts here directly: the rate button and the footer raise ReviewActions
 * through onAction, and a row tap passes the review's address to onOpenUrl.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brabelio.R

/**
 * The critic reviews list: the header (its rate button shown when the user may rate), one row per
 * review (a tap opens the full review's page) and the footer, which opens the page of all
 * critics' reviews.
 */
class CriticReviewsAdapter(
    private val canRate: Boolean,
    private val reviews: ReviewsData,
    private val imageDownloader: ImageDownloader,
    private val onAction: (ReviewActions.Action) -> Unit,
    private val onOpenUrl: (String) -> Unit,
) : HeaderFooterListAdapter<CriticReviewItem>() {

    class ReviewViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.critic_image)!!
        val critic: TextView = view.findViewById(R.id.critic_name)!!
        val publication: TextView = view.findViewById(R.id.critic_publication)!!
        val quote: TextView = view.findViewById(R.id.critic_quote)!!
        val date: TextView = view.findViewById(R.id.critic_date)!!
    }

    /**
     * The base class builds the holder for its own header and footer view types. A null answer
     * means an item row, which is inflated without being attached to the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createHeaderFooterHolder(viewType)
            ?: ReviewViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_critic_review_frag, parent, false))

    override fun onBindHeader(holder: RecyclerView.ViewHolder?, position: Int) {
        holder?.itemView?.findViewById<View>(R.id.button_rate_this_film)?.run {
            setVisibleOrGone(canRate)
            setOnClickListener { onAction(ReviewActions.Action.Rate) }
        }
    }

    override fun onBindFooter(holder: RecyclerView.ViewHolder?, position: Int) {
        holder?.itemView?.setOnClickListener {
            // The footer's click does nothing while the reviews have no address, so FooterLink is
            // only raised when reviewsUrl() is not empty.
            if (reviews.reviewsUrl().isNotEmpty()) onAction(ReviewActions.Action.FooterLink)
        }
    }

    override fun onBindItem(holder: RecyclerView.ViewHolder?, position: Int) {
        // A holder of another type, or a position with no item, leaves the row as it was.
        val row = holder as? ReviewViewHolder ?: return
        val item = getItem(position) ?: return
        row.critic.text = item.critic
        row.publication.text = item.publication
        row.quote.text = item.quote
        row.date.text = item.date
        imageDownloader.loadImage(item.imageUrl, placeholderResId = R.drawable.critic_placeholder_frag, imageView = row.image)
        // A review with no address still gets a listener, but that listener then does nothing.
        row.itemView.setOnClickListener { if (item.url.isNotEmpty()) onOpenUrl(item.url) }
    }
}
