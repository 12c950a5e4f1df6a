/*
 * Binds the account list's items to three kinds of rows, chosen per item: label, card and end
 * spacer. The adapter keeps its own mutable copy of the items, so insertItem and positionOf work
 * on exactly what is shown. onBindViewHolder resets each card and asks badgeView for its section's
 * badge. setBadge and setLoading then change a shown card through its holder.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brabelio.R
import com.brabelio.material.activity.AccountActivity

/**
 * The account screen's cards: one per item, in the list's order (the screen looks cards up by
 * section and inserts the VIP card). An item marked lastInSection is the label of a group of
 * cards (its section's name, no icon, no tap). An item of section NONE closes the list with an
 * empty card that keeps the last card clear of the screen's edge. A card whose section has a badge asks
 * [badgeView] to fill it when it is shown; until then it shows its progress.
 */
class AccountAdapter(
    items: List<AccountItem>,
    private val badgeView: AccountBadgeView,
    private val interopComponent: InteropComponent?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * toMutableList makes a copy, so inserting here never changes the list the caller passed in.
     */
    private val items: MutableList<AccountItem> = items.toMutableList()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when {
        // NONE is checked first, so an end item is a spacer even if it is also marked
        // lastInSection.
        items[position].tag == AccountActivity.Section.NONE -> TYPE_END
        items[position].lastInSection -> TYPE_LABEL
        else -> TYPE_CARD
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_END -> EndViewHolder(inflater.inflate(R.layout.row_account_end, parent, false))
            TYPE_LABEL -> LabelViewHolder(inflater.inflate(android.R.layout.simple_list_item_1, parent, false))
            else -> AccountViewHolder(inflater.inflate(R.layout.row_account_card, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is LabelViewHolder) {
            // Labels show only the section's text and get no click listener.
            holder.label.text = item.tag.getDescription(holder.itemView.context)
            return
        }
        if (holder !is AccountViewHolder) return
        holder.title.text = item.tag.getDescription(holder.itemView.context)
        holder.icon.setImageResource(item.assetResId)
        // A recycled card drops what its previous item showed.
        holder.description.visibility = View.INVISIBLE
        holder.badge.visibility = View.GONE
        // The icon's and title's selected state follows isActive, so selector resources can mark
        // the active card.
        holder.icon.isSelected = item.isActive
        holder.title.isSelected = item.isActive
        // Each bind sets a fresh listener, so a recycled card runs its current item's action.
        holder.itemView.setOnClickListener { item.action() }
        when (item.tag) {
            // Each badge section asks badgeView on every bind, so a card scrolled back into view
            // requests its badge again; other sections show only title and icon.
            AccountActivity.Section.MESSAGES -> badgeView.refreshViewModelBadge()
            AccountActivity.Section.BRABELIO_CREDIT -> badgeView.showBrabelioCreditBadge()
            AccountActivity.Section.TICKETS -> badgeView.showTicketBadge()
            AccountActivity.Section.VIP -> badgeView.showVipBadge()
            else -> {}
        }
    }

    /** Index of the first card of [section]; -1 when the list has none. */
    fun positionOf(section: AccountActivity.Section): Int = items.indexOfFirst { it.tag == section }

    /** Adds [item] at [index] (0 to the number of cards). */
    fun insertItem(item: AccountItem, index: Int) {
        // ArrayList.add throws for an index below 0 or above the size; notifyItemInserted then
        // keeps the RecyclerView in step with the list.
        items.add(index, item)
        notifyItemInserted(index)
    }

    /**
     * Shows [description] on the card and stops its progress: as a count bubble when [isBadge],
     * else as a link when [isLink], else as plain text.
     */
    fun setBadge(description: String, holder: AccountViewHolder, isBadge: Boolean, isLink: Boolean) {
        // Progress is hidden first, in both branches.
        setLoading(false, holder)
        if (isBadge) {
            holder.badge.text = description
            holder.badge.visibility = View.VISIBLE
            // The description turns INVISIBLE rather than GONE, so the card's layout keeps its
            // space.
            holder.description.visibility = View.INVISIBLE
        } else {
            val context = holder.itemView.context
            // Link text takes the bright blue color, and plain text the card icon color.
            holder.description.setTextColor(
                ContextCompat.getColor(context, if (isLink) R.color.blue_bright else R.color.card_icon_act1)
            )
            holder.description.text = description
            holder.description.visibility = View.VISIBLE
            holder.badge.visibility = View.GONE
        }
    }

    fun setLoading(isLoading: Boolean, holder: AccountViewHolder) {
        holder.progress.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private class EndViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private class LabelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById(android.R.id.text1)!!
    }

    private companion object {
        /**
         * View types returned by getItemViewType and switched on in onCreateViewHolder.
         */
        const val TYPE_CARD = 0
        const val TYPE_END = 1
        const val TYPE_LABEL = 2
    }
}

/** One account card: icon, title, its description or count, and the progress while it loads. */
class AccountViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * All five views must exist in row_account_card; the !! makes a missing one fail when the
     * holder is created rather than at bind.
     */
    val icon: ImageView = view.findViewById(R.id.accountCardIcon)!!
    val title: TextView = view.findViewById(R.id.accountCardTitle)!!
    val description: TextView = view.findViewById(R.id.accountCardDescription)!!
    val badge: TextView = view.findViewById(R.id.accountCardBadge)!!
    val progress: ProgressBar = view.findViewById(R.id.accountCardProgress)!!
}
