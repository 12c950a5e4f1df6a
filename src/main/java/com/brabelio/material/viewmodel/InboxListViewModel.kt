/*
 * Keeps the inbox message list and user notices as LiveData, fetching remote messages through
 * sailthruWrapper and merging them with databaseManager's local ones. Deletion is deferred:
 * markPendingDelete first commits any earlier pending message, then hides the new one from the
 * list; undoPendingDelete puts it back; commitPendingDelete deletes it for real. currentMessage is
 * the single pending-delete slot these three methods share.
 */
package com.brabelio.material.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.DatabaseManager
import unnamed.InboxMessage
import unnamed.InboxNotice
import unnamed.ResultCallback
import unnamed.SailthruWrapper
import unnamed.TaskScheduler

@HiltViewModel
class InboxListViewModel @Inject constructor(
        private val databaseManager: DatabaseManager,
        private val sailthruWrapper: SailthruWrapper,
        private val analyticsTracker: AnalyticsTracker
) : ViewModel() {

    var category = ""
    /**
     * The message hidden from the list but not yet deleted, or null when nothing is pending.
     */
    private var currentMessage: InboxMessage?= null

    private val mutableMessages = MutableLiveData<ArrayList<InboxMessage>?>()
    val messages: LiveData<ArrayList<InboxMessage>?> = mutableMessages

    private val mutableEvents = MutableLiveData<InboxNotice?>()
    val events: LiveData<InboxNotice?> = mutableEvents

    /**
     * Counts reach analytics only when shouldTrack is true.
     */
    fun trackMessageCounts(shouldTrack: Boolean, messageCount: Int, unreadMessageCount: Int) {
        if (shouldTrack) {
            analyticsTracker.trackMailboxCounts(messageCount, unreadMessageCount)
        }
    }

    fun loadMessages(shouldTrack : Boolean = true) {
        val messages = mutableMessages.value
        // A non-empty cached list is re-published as a fresh copy and counted without a fetch; a
        // null or empty list falls through to a fetch.
        if (messages != null && !messages.isEmpty()) {
            mutableMessages.setValue(ArrayList(messages))
            trackMessageCounts(shouldTrack, messages.size, mutableMessages.value!!.filterNot { it.isReadFlag }.size)
            return
        }
        // Set synchronously before the fetch starts; the callbacks below use postValue, which may
        // be called off the main thread.
        mutableEvents.setValue(InboxNotice.InfoNotice())
        sailthruWrapper.getMessages(object : ResultCallback<List<InboxMessage>> {
            // A null result is routed to onFailure, so onSuccess only receives non-null lists.
            override fun onResult(result: List<InboxMessage>?) = if (result == null) onFailure() else onSuccess(result)

            override fun onFailure() {
                mutableEvents.postValue(InboxNotice.ErrorNotice(retrievalErrorKey))
                // A failed fetch still reports counts, as zero and zero.
                trackMessageCounts(shouldTrack, 0, 0)
            }

            override fun onSuccess(messages: List<InboxMessage>?) {
                mutableEvents.postValue(InboxNotice.WarningNotice())
                // Remote messages and locally stored ones are shown together
                val listOfMessages = ArrayList(messages)
                listOfMessages.addAll(databaseManager.getMessages())
                listOfMessages.sort()
                mutableMessages.postValue(listOfMessages)
                // With 3 remote and 2 local messages, 1 of them read, this reports 5 messages and
                // 4 unread.
                trackMessageCounts(shouldTrack, listOfMessages.size, listOfMessages.filterNot { it.isReadFlag }.size)

            }
        })
    }

    fun markPendingDelete(message: InboxMessage?) {
        // Committing first keeps at most one message pending; a null argument commits the previous
        // one and then empties the slot.
        commitPendingDelete()
        currentMessage = message
        message?.let {
            // The message is only hidden here; it is deleted on the next commit
            val workingMessages = mutableMessages.value
            workingMessages?.remove(message)
            workingMessages?.run {
                // The list is changed in place, and the same instance is re-published after a 250
                // delay.
                TaskScheduler.runDelayed(250) { mutableMessages.setValue(this) }
            }
        }
    }

    fun undoPendingDelete() {
        val message = currentMessage
        message?.let{
            val workingMessages = mutableMessages.value
            workingMessages?.add(message)
            // Re-sorting returns the message to its ordered position instead of leaving it at the
            // end.
            workingMessages?.sort()
            workingMessages?.let{mutableMessages.setValue(it)}
            currentMessage = null
        }
    }

    fun commitPendingDelete() {
        currentMessage?.let{ message ->
            if(message.isLocal()) {
                databaseManager.deleteMessage(message)
                mutableEvents.postValue(InboxNotice.WarningNotice(deletedKey))
            }
            else {
                sailthruWrapper.deleteMessage(message, object : ResultCallback<Boolean> {
                    override fun onResult(result: Boolean?) = if (result == null) onFailure() else onSuccess(result)

                    override fun onFailure() {
                        mutableEvents.postValue(InboxNotice.ErrorNotice(deleteErrorKey))
                    }

                    override fun onSuccess(response: Boolean?) {
                        mutableEvents.postValue(InboxNotice.WarningNotice(deletedKey))
                    }
                })
            }
        }
    }

    companion object {
        const val deleteErrorKey = "message_delete_error"
        const val deletedKey = "message_deleted"
        const val retrievalErrorKey = "messages_retrieval_error"
    }
}
