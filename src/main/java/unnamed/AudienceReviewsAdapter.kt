/*
 * Builds the audience review list on HeaderFooterListAdapter: the base supplies the header and
 * footer holders and the item lookup, and this adapter inflates review rows and binds the header,
 * footer and rows. Every tap becomes one ReviewItemAction passed to onAction. The action carries
 * no review data, so the screen decides what each action does. The rate button and the verified
 * badge both go through setVisibleOrGone.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brabelio.R
import unnamed.AudienceReviewItem.ReviewItemAction

/**
 * The audience reviews list: the header (its rate button shown when the user may rate), one row
 * per review (the verified badge explains itself when tapped) and the footer, which opens the
 * page of all audience reviews.
 */
class AudienceReviewsAdapter(
    private val canRate: Boolean,
    private val reviews: ReviewsData,
    private val onAction: (ReviewItemAction) -> Unit,
) : HeaderFooterListAdapter<AudienceReviewItem>() {

    class ReviewViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a row layout that lacks any of these ids fail as soon as the holder is
         * built, not later at bind.
         */
        val name: TextView = view.findViewById(R.id.review_name)!!
        val date: TextView = view.findViewById(R.id.review_date)!!
        val rating: RatingBar = view.findViewById(R.id.review_rating)!!
        val text: TextView = view.findViewById(R.id.review_text)!!
        val verified: View = view.findViewById(R.id.review_verified)!!
    }

    /**
     * A null from createHeaderFooterHolder means a review row. The row is inflated with
     * attachToRoot false because RecyclerView adds it to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createHeaderFooterHolder(viewType)
            ?: ReviewViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_audience_review_frag, parent, false))

    override fun onBindHeader(holder: RecyclerView.ViewHolder?, position: Int) {
        holder?.itemView?.findViewById<View>(R.id.button_rate_this_film)?.run {
            setVisibleOrGone(canRate)
            setOnClickListener { onAction(ReviewItemAction.Rate) }
        }
    }

    override fun onBindFooter(holder: RecyclerView.ViewHolder?, position: Int) {
        holder?.itemView?.setOnClickListener {
            // With an empty linkPrefix, a tap on the footer does nothing.
            if (reviews.linkPrefix.isNotEmpty()) onAction(ReviewItemAction.FooterLink)
        }
    }

    override fun onBindItem(holder: RecyclerView.ViewHolder?, position: Int) {
        val row = holder as? ReviewViewHolder ?: return
        val item = getItem(position) ?: return
        row.name.text = item.name
        row.date.text = item.date
        row.rating.rating = item.rating
        row.text.text = item.text
        row.verified.setVisibleOrGone(item.isVerified)
        // Set on every bind, replacing the listener left from the holder's earlier use.
        row.verified.setOnClickListener { onAction(ReviewItemAction.Verified) }
    }
}
