/*
 * The items are set once, at construction. Each row binds the pair's label, and its click handler
 * captures the pair's address.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of links, each a (label, address) pair: the row shows the label, a tap hands the address
 * to the listener (the gift cards screen's links).
 */
class LinkListAdapter(
    links: List<Pair<String, String>>,
    private val onLinkClick: (String) -> Unit,
) : HeaderFooterListAdapter<Pair<String, String>>() {

    init {
        setItems(links)
    }

    /**
     * Header and footer view types get their holders from the base class; every other view type is
     * a link row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createHeaderFooterHolder(viewType)
            ?: AdViewHolder(ItemLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindItem(holder: RecyclerView.ViewHolder?, position: Int) {
        val link = getItem(position) ?: return
        @Suppress("UNCHECKED_CAST")
        val row = (holder as? AdViewHolder<ItemLinkBinding>)?.binding ?: return
        row.linkText.text = link.first
        row.root.setOnClickListener { onLinkClick(link.second) }
    }
}
