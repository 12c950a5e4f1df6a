/*
 * Holds the title text view of one section row in a list.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brabelio.R
import com.google.android.material.textview.MaterialTextView

/** A section title row of the my-movies list (layout view_labeled_section). */
class LabelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * requireViewById throws if the layout lacks label_text, so a wrong layout fails when the
     * holder is made rather than on first use.
     */
    val labelText: MaterialTextView = itemView.requireViewById(R.id.label_text)
}
