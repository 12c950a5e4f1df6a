/*
 * Shows inbox messages as RecyclerView rows, each bound from the adapter's own copy of the list.
 * Callers replace the whole list through submit, which redraws every row. Positions then index
 * straight into that copy, both for binding and for messageAt.
 */
package unnamed

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brabelio.R

/**
 * The inbox rows: each message's title (bold while unread) and text; a tap hands the message to
 * [onOpen].
 */
class InboxListAdapter(private val onOpen: (InboxMessage) -> Unit) :
    RecyclerView.Adapter<InboxListAdapter.ViewHolder>() {

    private var messages: List<InboxMessage> = emptyList()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.inboxMessageTitle)!!
        val text: TextView = view.findViewById(R.id.inboxMessageText)!!
    }

    fun submit(list: List<InboxMessage>) {
        // The list is copied, so later changes to the caller's list don't reach the rows until
        // submit is called again.
        messages = ArrayList(list)
        notifyDataSetChanged()
    }

    /** The message shown at [position]; null outside the list. */
    fun messageAt(position: Int): InboxMessage? = messages.getOrNull(position)

    override fun getItemCount(): Int = messages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_inbox_message, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val message = messages[position]
        holder.title.text = message.title
        // With no typeface given, the default font is used, bold while unread and normal once
        // read.
        holder.title.setTypeface(null, if (message.isReadFlag) Typeface.NORMAL else Typeface.BOLD)
        holder.text.text = message.text
        // The handler captures this row's message at bind time, so a tap reports the message the
        // row last showed.
        holder.itemView.setOnClickListener { onOpen(message) }
    }
}
