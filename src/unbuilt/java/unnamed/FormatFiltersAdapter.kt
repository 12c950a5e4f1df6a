/*
 * Shows a list of film formats as selectable text chips, with a synthetic "ALL" entry kept at
 * index 0. A tapped chip's position is read from the tag set during binding. The click toggles
 * selection so that "ALL" is selected exactly when no other format is. The whole list is then
 * passed to `listener`.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import java.util.Locale

@StabilityInferred(parameters = 0)
class FormatFiltersAdapter(private var listener: (List<FilmFormat>) -> Unit) : BaseRecyclerAdapter() {
    var items = ArrayList<FilmFormat>()
        set(value) {
            // `items` reads the backing field after it is assigned, so the "ALL" entry is inserted
            // into the caller's own list.
            field = value
            // Prepends the "ALL" entry when the list does not start with it
            if (value.isNotEmpty() && value[0].code != "ALL") {
                items.add(0, FilmFormat("ALL", "ALL", listOf(), false, -1))
            }
        }

    private fun onItemClick(vHolder: FilterViewHolder, view: View) {
        // The tag is the adapter position stored by `onBindItem`.
        val fw = items[view.tag as Int]
        if (fw.code == "ALL") {
            if (!fw.selected) {
                fw.selected = true
                updateItemState(vHolder, fw)
                // Every other format is cleared and all rows are rebound.
                resetSelection()
            }
        } else {
            fw.selected = !fw.selected
            // "ALL" is selected exactly when no other format is
            if (!items[0].selected) {
                if (items.find { it.selected } == null) {
                    items[0].selected = true
                    notifyItemChanged(0)
                }
            } else {
                items[0].selected = false
                notifyItemChanged(0)
            }
            updateItemState(vHolder, fw)
        }

        listener(items)
    }

    private fun resetSelection() {
        for (fw in items) {
            fw.selected = fw.code == "ALL"
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val f = FilterViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_filter_format, parent, false)
        )
        // `itemView` is the same object as `textView`, so binding later replaces this tag with the
        // position.
        f.itemView.tag = f
        return f
    }

    override fun onBindItem(position: Int, holder: RecyclerView.ViewHolder) {
        if (items.isEmpty()) {
            return
        }

        val vHolder = holder as FilterViewHolder
        val fw = items[position]
        vHolder.textView.tag = position
        vHolder.textView.text = fw.code.uppercase(Locale.US)
        updateItemState(vHolder, fw)


        vHolder.textView.setOnClickListener { onItemClick(vHolder, it) }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun updateItemState(vHolder: FilterViewHolder, fw: FilmFormat) {
        vHolder.textView.isSelected = fw.selected
    }

    class FilterViewHolder(
        itemView: View
    ): RecyclerView.ViewHolder(itemView) {
        var textView = itemView as MaterialTextView
    }
}
