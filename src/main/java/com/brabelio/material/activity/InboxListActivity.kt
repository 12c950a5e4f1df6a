/*
 * Shows the inbox list and turns swipes into deletes that can be undone. A swipe marks the message
 * as pending in InboxListViewModel and offers Undo; onPause commits whatever is pending, and
 * onResume reloads the list. Observed messages fill the adapter and the status line, which also
 * shows load and delete errors.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brabelio.R
import com.brabelio.material.viewmodel.InboxListViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import unnamed.InboxListAdapter
import unnamed.InboxNotice

/**
 * The user's messages (the account screen's Messages card, the inbox link): the list that
 * InboxListViewModel loads, newest first; a tap opens the message, a swipe deletes it with an
 * Undo in the snackbar (the delete is done when the next one starts or the screen is left).
 */
@AndroidEntryPoint
class InboxListActivity : Hilt_InboxListActivity() {

    private val viewModel: InboxListViewModel by viewModels()

    override fun getAnalyticsScreenName(): String = "InboxListActivity"

    override fun isLocationRequired(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inbox_list)
        setupToolbar(findViewById(R.id.inboxToolbar), title = getString(R.string.account_card_messages))

        // Both views must exist in activity_inbox_list; a missing one throws here.
        val list = findViewById<RecyclerView>(R.id.inboxList)!!
        val status = findViewById<TextView>(R.id.inboxStatus)!!
        val adapter = InboxListAdapter { message -> InboxDetailsActivity.start(this, message.messageId) }
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter

        // Drag directions are 0 and onMove returns false, so items can be swiped either way but
        // never reordered.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
            override fun onMove(rv: RecyclerView, vh: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // A swipe on a position with no message is ignored, and no snackbar is shown.
                val message = adapter.messageAt(viewHolder.bindingAdapterPosition) ?: return
                viewModel.markPendingDelete(message)
                // Anchored to the list view; its Undo reverts the pending delete through the view
                // model.
                Snackbar.make(list, R.string.inbox_message_deleted, Snackbar.LENGTH_LONG)
                    .setAction(R.string.inbox_undo) { viewModel.undoPendingDelete() }
                    .show()
            }
        }).attachToRecyclerView(list)

        // A null list counts as empty: the adapter gets an empty list and the empty message shows.
        viewModel.messages.observe(this) { messages ->
            adapter.submit(messages.orEmpty())
            if (messages.isNullOrEmpty()) {
                status.setText(R.string.inbox_empty)
                status.visibility = View.VISIBLE
            } else {
                status.visibility = View.GONE
            }
        }
        viewModel.events.observe(this) { notice ->
            // A failed load or delete is said under the list; the other notices need nothing.
            if (notice is InboxNotice.ErrorNotice) {
                // Only the delete-error key picks the delete message; any other error text shows
                // the load error.
                status.setText(
                    if (notice.message == InboxListViewModel.deleteErrorKey) R.string.inbox_delete_error else R.string.inbox_load_error
                )
                status.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means that returning from a message's details shows the list
        // as it now stands.
        viewModel.loadMessages()
    }

    override fun onPause() {
        // The pending delete is committed before the superclass pauses, so leaving the screen by
        // any path makes the swipe final.
        viewModel.commitPendingDelete()
        super.onPause()
    }

    companion object {
        /** Opens the inbox over [currentPage]. */
        @JvmStatic
        fun launch(currentPage: Activity) {
            currentPage.startActivity(Intent(currentPage, InboxListActivity::class.java))
        }

        @JvmStatic
        fun start(currentPage: Activity) = launch(currentPage)
    }
}
