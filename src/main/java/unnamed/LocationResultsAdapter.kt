/*
 * Lists BrabelioLocation items in a RecyclerView through ListAdapter, which compares each new list
 * with the current one on a background thread, using Diff. Each row is the platform's one-line
 * list item. A tap is turned into the row's current adapter position before it reaches onSelect.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brabelio.model.core.BrabelioLocation

/**
 * The nearby and recent locations listed on the location screen, one line each (the place's name,
 * else "City, State ZIP"). A tap reports the row's position to [onSelect].
 */
class LocationResultsAdapter(private val onSelect: (Int) -> Unit) :
    ListAdapter<BrabelioLocation, LocationResultsAdapter.ViewHolder>(Diff) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Fails at once if the inflated row has no text1; simple_list_item_1 provides it.
         */
        val text: TextView = view.findViewById<TextView>(android.R.id.text1)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.text = getItem(position).displayText()
        // The position is read when the row is tapped, because rows can move after binding without
        // being bound again.
        holder.itemView.setOnClickListener {
            val index = holder.bindingAdapterPosition
            // NO_POSITION means the row is being removed or the list is mid-update, so the tap is
            // ignored.
            if (index != RecyclerView.NO_POSITION) onSelect(index)
        }
    }

    private object Diff : DiffUtil.ItemCallback<BrabelioLocation>() {
        /**
         * Item identity is BrabelioLocation's own equals.
         */
        override fun areItemsTheSame(oldItem: BrabelioLocation, newItem: BrabelioLocation) = oldItem == newItem
        /**
         * Content only compares the displayed line, so a change that leaves the text the same does
         * not redraw the row.
         */
        override fun areContentsTheSame(oldItem: BrabelioLocation, newItem: BrabelioLocation) =
            oldItem.displayText() == newItem.displayText()
    }
}
