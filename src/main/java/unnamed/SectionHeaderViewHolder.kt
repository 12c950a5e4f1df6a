/*
 * Finds the label view once, when the holder is made; a layout without an R.id.label view fails at
 * that point.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brabelio.R

/** The row that names a section of a sectioned list (in theaters, coming soon, released). */
open class SectionHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val labelText: TextView = itemView.findViewById(R.id.label)!!
}
