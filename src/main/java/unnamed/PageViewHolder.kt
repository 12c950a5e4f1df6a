package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Holds one page of a pager whose pages are views made beforehand (the virtual ticket's two pages). */
class PageViewHolder(view: View) : RecyclerView.ViewHolder(view)
