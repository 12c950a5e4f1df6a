/*
 * Hosts a message inbox with a list fragment and a detail fragment, either swapped in one
 * container (standard layout) or shown side by side (dual-pane), chosen from the list container's
 * tag. The selected message id comes from saved state or a view-message intent, and it drives
 * which detail is shown or which message the trash button deletes. Deletion is deferred: only one
 * pending id is held, an undo snackbar can cancel it, and the presenter's deleteMessage runs when
 * that snackbar is dismissed, when a newer delete replaces it, or when the activity is destroyed.
 * The public methods let other code change the selection, divider, trash bin and undo state.
 */
package com.brabelio.material.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import android.view.View

import kotlinx.android.synthetic.main.activity_uas_inbox.*

import com.brabelio.R
import unnamed.UASInboxPresenter
import unnamed.UASMessageDetailFragment
import unnamed.UASMessageListFragment

class UASInboxActivity : BaseMaterialActivity(), View.OnClickListener {

    /**
     * Created lazily, or replaced by whichever instance onAttachFragment receives.
     */
    private var msgListFragment: UASMessageListFragment? = null
    private var msgDetailFragment: UASMessageDetailFragment? = null
    /**
     * Set by loadMessageFragment and setSelectedItem, restored from "Key_Selected_Id", and cleared
     * when the trash button deletes it.
     */
    private var selectedMessageId: String? = null
    /**
     * Id waiting for permanent deletion; null means nothing is pending, and a new delete flushes
     * the old one first.
     */
    private var deletedMessageId: String? = null
    /**
     * True only for a fresh launch with the view-message action, so Up goes through the navigator
     * instead of back handling.
     */
    private var viewMessageIntent = false

    private lateinit var presenter: UASInboxPresenter

    private var isStandardView = true

    private var undoSnackbar: Snackbar? = null

    override fun onSupportNavigateUp(): Boolean {

        if (viewMessageIntent) {
            navigator.navigateUp(this)
        } else {
            onBackPressed()
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_uas_inbox)

        // A null tag becomes the string "null" here, so it selects the dual-pane layout.
        isStandardView = messageListLayout.tag.toString() == "standard_layout"

        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setTitle(R.string.title_messages)

        // A saved id wins over the intent; the intent is read only on a fresh start. For a data
        // URI "message:abc", schemeSpecificPart gives "abc".
        if (savedInstanceState != null) {
            selectedMessageId = savedInstanceState.getString("Key_Selected_Id")
        } else {
            if (intent.action == "com.urbanairship.VIEW_RICH_PUSH_MESSAGE") {
                viewMessageIntent = true
                selectedMessageId = intent?.data?.schemeSpecificPart
            }
        }

        if (msgListFragment == null) {
            msgListFragment = UASMessageListFragment().apply {
                init(navigator, sessionManager, analytics, retrofitManager)
            }
        }

        // Only dual-pane opens the detail at once; the standard layout shows the list first.
        if (!isStandardView && !selectedMessageId.isNullOrEmpty()) {
            loadMessageFragment(selectedMessageId!!)
        }

        // The trash stays invisible and disabled until showTrashbin finishes its fade.
        hideTrashbin()

        trash.setOnClickListener(this)

        // onDestroy reads this lateinit presenter.
        presenter = UASInboxPresenter(this)
    }

    override fun onAttachFragment(fragment: Fragment?) {
        super.onAttachFragment(fragment)

        if (fragment == null) return

        // The safe cast keeps the existing reference when the attached fragment is of the other
        // type.
        msgListFragment = fragment as? UASMessageListFragment ?: msgListFragment
        msgDetailFragment = fragment as? UASMessageDetailFragment ?: msgDetailFragment
    }

    override fun onResume() {
        super.onResume()

        // The list fragment receives its layout type again on every resume.
        val args = Bundle()
        if (isStandardView) {
            args.putString("inbox_layout_type", "standard_layout")
        } else {
            args.putString("inbox_layout_type", "double_pane_layout")
        }
        msgListFragment?.arguments = args

        // The tag lookup stops a second list fragment being added on each resume.
        if (supportFragmentManager.findFragmentByTag("list_fragment") == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.messageListLayout, msgListFragment, "list_fragment")
                    .commit()
        }
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        // The inbox manages its own fragments, so they are removed before the state is saved.
        supportFragmentManager.fragments.forEach { fragment ->
            supportFragmentManager.beginTransaction().remove(fragment).commit()
        }

        // Only a non-empty id is saved, so a restore otherwise leaves the selection null.
        if (!selectedMessageId.isNullOrEmpty() && outState != null) {
            outState.putString("Key_Selected_Id", selectedMessageId)
        }

        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // Flushes any deletion still waiting on its snackbar.
        presenter.deleteMessage(deletedMessageId)

        super.onDestroy()
    }

    override fun onBackPressed() {
        // Reset the message list
        if (msgListFragment?.isAdded!!) {
            // Detaches the list and pops the back stack synchronously before the default back
            // handling runs.
            supportFragmentManager.beginTransaction().detach(msgListFragment).commit()
            supportFragmentManager.popBackStackImmediate()
        }

        super.onBackPressed()
    }

    /**
     * In the dual-pane layout, shows the empty view of the visible detail fragment.
     */
    fun dismissDetailFragmentIfVisible() {
        // The standard layout shows no detail beside the list, so this applies only to dual-pane.
        if (!isStandardView && msgDetailFragment != null && msgDetailFragment!!.isVisible) {
            msgDetailFragment!!.showEmptyView(true)
        }
    }

    /**
     * Loads a message fragment for the given message key.
     *
     * @param key The key of the message.
     */
    fun loadMessageFragment(key: String) {
        selectedMessageId = key
        val args = Bundle()
        args.putString("com.urbanairship.richpush.URL_KEY", key)

        // The same detail instance is reused across selections.
        if (msgDetailFragment == null) {
            msgDetailFragment = UASMessageDetailFragment().apply {
                init(navigator, sessionManager, analytics, retrofitManager)
            }
        }

        if (isStandardView) {
            // Popping first keeps at most one detail entry on the back stack before the list
            // container is replaced.
            supportFragmentManager.popBackStack()
            args.putString("inbox_layout_type", "standard_layout")
            supportFragmentManager.beginTransaction()
                    .replace(R.id.messageListLayout, msgDetailFragment)
                    .addToBackStack(msgDetailFragment?.getScreenId())
                    .commit()
        } else {
            // The first selection adds the detail under a tag; later selections reuse it and only
            // push the new message data.
            if (supportFragmentManager.findFragmentByTag("FRAGMENT_DUAL_VIEW") == null) {
                args.putString("inbox_layout_type", "double_pane_layout")
                supportFragmentManager.beginTransaction()
                        .add(R.id.messageDetailLayout, msgDetailFragment, "FRAGMENT_DUAL_VIEW")
                        .commit()
            } else {
                // Update the existing fragment's data.
                val message = presenter.getMessage(key)
                msgDetailFragment?.updateMessage(message)
            }
        }

        // In the update branch the arguments carry only the URL key, without a layout type.
        msgDetailFragment?.arguments = args
    }

    /**
     * Sets the selected message in the message list view.
     *
     * @param messageId The ID of the message.
     */
    fun setSelectedItem(messageId: String?) {
        // If the message list fragment is visible select the message.
        if (msgListFragment != null && msgListFragment!!.isVisible) {
            // The list shows the selection only while visible, but the id is stored either way.
            msgListFragment!!.setSelectedMessage(messageId)
        }

        selectedMessageId = messageId
    }

    /**
     * Gets the selected message ID.
     *
     * @return The selected message ID or `null`.
     */
    fun getSelectedMessageID(): String? = selectedMessageId

    /**
     * Shows an undo snackbar to either undo the deletion or permanently remove the
     * message.
     *
     * @param messageId The deleted message ID.
     */
    fun showUndoSnackBar(messageId: String) {
        // Remove any pending delete message
        presenter.deleteMessage(deletedMessageId)

        // Each snackbar captures its own messageId, which onDismissed compares against this field.
        deletedMessageId = messageId

        undoSnackbar = Snackbar.make(contentRoot, R.string.message_successfully_deleted, Snackbar.LENGTH_INDEFINITE)
        // 3500 ms replaces the indefinite length given to make.
        undoSnackbar?.duration = 3500
        undoSnackbar?.setAction(R.string.undo, object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Clearing the id before the snackbar is dismissed makes onDismissed skip the
                // deleteMessage call for the restored message.
                deletedMessageId = null
                if (msgListFragment != null && msgListFragment!!.isVisible) {
                    msgListFragment!!.restoreDeletedMessage()
                }
            }
        })
        undoSnackbar?.setActionTextColor(ContextCompat.getColor(this, R.color.secondaryTextColor))
        undoSnackbar?.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(snackbar: Snackbar?, event: Int) {
                // Runs on every dismissal, timeout or swipe, or after undo, where the id has
                // already been cleared; it acts only while the field holds this snackbar's id.
                if (deletedMessageId != messageId) return
                presenter.deleteMessage(deletedMessageId)
                deletedMessageId = null
            }

            override fun onShown(snackbar: Snackbar?) {

            }
        })

        val view = undoSnackbar?.view
        // Stretches the snackbar to the full width of its parent.
        view?.layoutParams = view?.layoutParams?.apply {
            width = CoordinatorLayout.LayoutParams.MATCH_PARENT
        }
        undoSnackbar?.show()
    }

    /**
     * Called when the user swipes a message in the [UASMessageListFragment]
     * to remove it.
     */
    fun onMessageListSwipeToDelete() {
        if (msgDetailFragment != null && msgDetailFragment!!.isVisible) {
            msgDetailFragment!!.showEmptyView(true)
        }
    }

    fun showFragmentsDivider() {
        if (isStandardView) return

        findViewById<View>(R.id.divider)?.visibility = View.VISIBLE
    }

    fun hideFragmentsDivider() {
        if (isStandardView) return

        findViewById<View>(R.id.divider)?.visibility = View.GONE
    }

    fun showTrashbin() {
        // Fades from the current alpha to fully opaque. The start waits 3000 ms while the undo
        // snackbar is showing, so the two do not overlap.
        val alphaAnimation = ObjectAnimator.ofFloat(trash, "alpha", 1.0f)
        if (undoSnackbar?.isShown == true) {
            alphaAnimation.startDelay = 3000
        }
        alphaAnimation.duration = 1000
        alphaAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {


            }

            override fun onAnimationEnd(animation: Animator) {
                // Enabling only at the end means clicks during the fade are ignored.
                trash.isEnabled = true
            }

            override fun onAnimationCancel(animation: Animator) {


            }

            override fun onAnimationStart(animation: Animator) {

            }

        })
        alphaAnimation.start()
    }

    fun hideTrashbin() {
        // Paired with showTrashbin, which restores both alpha and enabled state.
        trash.alpha = 0.0f
        trash.isEnabled = false
    }

    fun getPendingDeleteMessageId() = deletedMessageId

    override fun onClick(v: View?) {
        super.onClick(v)

        if (v != null) {
            when (v.id) {
                R.id.trash -> {
                    hideTrashbin()
                    // Without a selection nothing is deleted, though the trash is already hidden.
                    val deletingMessageId = selectedMessageId ?: return

                    // The selection is cleared before the visible fragments are told to delete.
                    selectedMessageId = null
                    if (msgListFragment != null && msgListFragment!!.isVisible) {
                        msgListFragment!!.deleteMessage(deletingMessageId)
                    }
                    if (msgDetailFragment != null && msgDetailFragment!!.isVisible) {
                        msgDetailFragment!!.deleteMessage(deletingMessageId)
                    }
                }
            }
        }
    }

    /**
     * Fixed screen id of this activity.
     */
    override fun getScreenId(): String = "UASInboxActivity"
}
