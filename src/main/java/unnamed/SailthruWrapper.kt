/*
 * Wraps the Sailthru Mobile SDK for profile variables, attributes, user identity, events and the
 * message inbox. Most methods return silently when SailthruFeature.isEnabled() is false;
 * clearValues' attribute removal and openMessage skip that check. The class holds no state, and
 * each call builds a fresh SailthruMobile or MessageStream. Results arrive asynchronously through
 * the nested handler classes: save handlers only log and record failures, while message handlers
 * forward to a ResultCallback. saveStringList first reads the stored profile variables, merges
 * them through addDistinctList inside that callback, and only then writes profile variables and
 * attributes.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.sailthru.mobile.sdk.MessageActivity
import com.sailthru.mobile.sdk.MessageStream
import com.sailthru.mobile.sdk.SailthruMobile
import com.sailthru.mobile.sdk.model.AttributeMap
import com.sailthru.mobile.sdk.model.Message
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SailthruWrapper @Inject constructor() {
    /**
     * Writes the value to profile variables whatever its type, but to attributes only when it is a
     * Boolean or String. For example, an Int leaves the AttributeMap empty, so saveAttributes
     * returns without calling the SDK.
     */
    fun saveValue(key: String, value: Any) {
        saveProfileVariables(JSONObject().apply { put(key, value) })

        saveAttributes(AttributeMap().apply {
            if (value is Boolean) {
                putBoolean(key, value)
            }
            if (value is String) {
                putString(key, value)
            }
        })
    }

    /**
     * Nothing is saved until the stored profile variables arrive. If the feature is disabled, or
     * the fetch fails with anything other than a 404, the lambda never runs and the values are
     * dropped. After a 404 the values are saved on their own.
     */
    fun saveStringList(key: String, values: List<String>) {
        getProfileVariables { profileVars ->
            val result = addDistinctList(profileVars, key, values)
            // The whole merged list replaces the stored array under key; it is not appended on the
            // server side.
            saveProfileVariables(JSONObject().apply { put(key, JSONArray(result)) })
            saveAttributes(AttributeMap().apply { putStringArray(key, result) })
        }
    }

    /**
     * Attributes are removed per key even when the feature is disabled. Profile variables are
     * overwritten with empty strings rather than deleted. The email is cleared whatever keys are
     * passed, so a call with zero keys still saves an empty object and clears the email.
     */
    fun clearValues(vararg keys: String) {
        val profileVars = JSONObject()
        keys.forEach { key ->
            SailthruMobile().removeAttribute(key)
            profileVars.put(key, "")
            AppLogger.instance().verbose("SailthruWrapperLog", "Clearing Sailthru values for: $key")
        }
        saveProfileVariables(profileVars)

        if (SailthruFeature.isEnabled()) {
            // Passing null as the callback's email makes its success log report null.
            SailthruMobile().setUserEmail(null, SaveEmailCallback(null))
        }
        // This line is logged even when the feature is disabled and no email call was made.
        AppLogger.instance().verbose("SailthruWrapperLog", "Clearing Sailthru value for email")
    }

    /**
     * The function runs only on success or on a 404 failure. When the feature is disabled it is
     * never called, so callers must not wait on it.
     */
    fun getProfileVariables(function: (JSONObject) -> Unit) {
        if (!SailthruFeature.isEnabled()) {
            return
        }
        val sailthruMobile = SailthruMobile()
        sailthruMobile.getProfileVars(ProfileVariablesCallback(function))
    }

    fun saveProfileVariables(profileVars: JSONObject) {
        if (!SailthruFeature.isEnabled()) {
            return
        }
        AppLogger.instance().verbose("SailthruWrapperLog", "Attempting to save Profile Variables: $profileVars")
        val sailthruMobile = SailthruMobile()
        sailthruMobile.setProfileVars(profileVars, SaveProfileVariablesCallback())
    }

    fun saveAttributes(attributes: AttributeMap) {
        // An empty map is skipped before any SDK call, which is the path saveValue takes for
        // values that are neither Boolean nor String.
        if (!SailthruFeature.isEnabled() || attributes.isEmpty()) {
            return
        }
        AppLogger.instance().verbose("SailthruWrapperLog", "Attempting to save attributes: ${attributes.toJSON()}")
        val sailthruMobile = SailthruMobile()
        sailthruMobile.setAttributes(attributes, SaveAttributesCallback())
    }

    /**
     * When the feature is disabled the listener is never invoked.
     */
    fun getMessages(listener: ResultCallback<List<InboxMessage>>) {
        if (!SailthruFeature.isEnabled()) {
            return
        }
        val stream = MessageStream()
        stream.getMessages(GetMessagesCallback(listener))
    }

    /**
     * A new message object is retrieved from Sailthru.
     */
    fun getMessage(messageId: String, listener: ResultCallback<InboxMessage>) {
        // A blank id also returns without invoking the listener.
        if (!SailthruFeature.isEnabled() || messageId.isBlank()) {
            return
        }
        val stream = MessageStream()
        stream.getMessage(messageId, GetMessageCallback(messageId, listener))
    }

    fun deleteMessage(message: InboxMessage, listener: ResultCallback<Boolean>) {
        if (!SailthruFeature.isEnabled()) {
            return
        }
        val sourceMessage = message.sourceMessage
        // A message with no source message is ignored, and the listener gets neither success nor
        // failure.
        if (sourceMessage != null) {
            val stream = MessageStream()
            stream.deleteMessage(sourceMessage, DeleteMessageCallback(listener))
        }
    }

    fun updateEmail(email: String?) {
        // This check runs before the feature check, so rejected values return early either way.
        if (email.isNullOrEmptyValue()) {
            return
        }
        if (!SailthruFeature.isEnabled()) {
            return
        }
        val sailthruMobile = SailthruMobile()
        sailthruMobile.setUserEmail(email, SaveEmailCallback(email))
    }

    fun updateUserId(userId: String?) {
        if (userId.isNullOrEmptyValue()) {
            return
        }
        if (!SailthruFeature.isEnabled()) {
            return
        }
        val sailthruMobile = SailthruMobile()
        sailthruMobile.setUserId(userId, SaveUserIdCallback(userId))
    }

    /** Records a purchase with the messaging service: the purchase event and the user's purchase flag. */
    fun recordPurchase(orderId: String) {
        AppLogger.instance().verbose("SailthruWrapperLog", "Recording purchase $orderId")
        // The orderId is only logged and is not sent. logEvent and saveValue each check the
        // feature on their own, while the log line above always runs.
        logEvent("purchase")
        saveValue("fndg_purchase_history", true)
    }

    fun logEvent(eventName: String) {
        if (!SailthruFeature.isEnabled()) {
            return
        }
        AppLogger.instance().verbose("SailthruWrapperLog", "Logging Sailthru Event: $eventName")
        val sailthruMobile = SailthruMobile()
        sailthruMobile.logEvent(eventName)
    }

    /**
     * Performs no feature check and starts the SDK's activity with the id stored under
     * EXTRA_MESSAGE_ID.
     */
    fun openMessage(activity: Activity, messageId: String) {
        val intent = Intent(activity, MessageActivity::class.java)
        intent.putExtra(EXTRA_MESSAGE_ID, messageId)
        activity.startActivity(intent)
    }

    /**
     * This is fire-and-forget: there is no callback, so the outcome is not observed.
     */
    fun trackImpression(message: Message, impressionType: MessageStream.ImpressionType) {
        if (!SailthruFeature.isEnabled()) {
            return
        }
        val stream = MessageStream()
        stream.registerMessageImpression(impressionType, message)
    }

    fun markMessageAsRead(message: Message) {
        if (!SailthruFeature.isEnabled()) {
            return
        }
        val stream = MessageStream()
        // The outcome is only logged; callers are not notified.
        stream.setMessageRead(message, MarkMessageReadCallback())
    }

    /**
     * New values come first in their given order, then stored values not already present are
     * appended. Example: values [b, a] and stored [a, c] give [b, a, c] before sorting. Duplicates
     * inside values themselves are not removed by the loop.
     */
    fun addDistinctList(profileVars: JSONObject, key: String, values: List<String>): ArrayList<String> {
        val list = ArrayList(values)

        // A key whose value is not a JSON array makes optJSONArray return null, and the fallback
        // treats it as empty. optString also turns non-string elements into their string form.
        if (profileVars.has(key)) {
            val previousValue = profileVars.optJSONArray(key) ?: JSONArray()
            val previousValues = previousValue.length()
            for (i in 0 until previousValues) {
                val value = previousValue.optString(i)
                if (!list.contains(value)) {
                    list.add(value)
                }
            }
        }

        // Natural string order, so the documented example [b, a, c] ends as [a, b, c]. Uppercase
        // sorts before lowercase, so "B" comes before "a".
        list.sort()

        AppLogger.instance().verbose("SailthruWrapperLog", "Add distinct list - Key: $key, Values: ${list.joinWithDelimiter("|")}")

        return list
    }

    /**
     * On failure, records the error with AnalyticsTracker and logs its message when one is
     * present.
     */
    class SaveProfileVariablesCallback : SailthruMobile.SailthruHandler<Void?> {
        override fun onSuccess(value: Void?) {
            AppLogger.instance().verbose("SailthruWrapperLog", "Successfully saved profile variables")
        }

        override fun onFailure(error: Error) {
            AnalyticsTracker.recordException(error)
            AppLogger.instance().error("SailthruWrapperLog", error.message ?: "Error saving profile variables: ${error.message}")
        }
    }

    class SaveAttributesCallback : SailthruMobile.AttributesHandler {
        override fun onSuccess() {
            AppLogger.instance().verbose("SailthruWrapperLog", "Successfully saved attributes")
        }

        override fun onFailure(error: Error) {
            AnalyticsTracker.recordException(error)
            AppLogger.instance().error("SailthruWrapperLog", error.message ?: "Error saving attributes: ${error.message}")
        }
    }

    /**
     * Success always reports true. Failure calls onFailure without passing the error, so only the
     * log keeps its detail.
     */
    class DeleteMessageCallback(private val listener: ResultCallback<Boolean>) : MessageStream.MessageDeletedHandler {
        override fun onSuccess() {
            AppLogger.instance().verbose("SailthruWrapperLog", "deleted message successfully")
            listener.onSuccess(true)
        }

        override fun onFailure(error: Error) {
            AppLogger.instance().error("SailthruWrapperLog", error.message ?: "error deleting message")
            listener.onFailure()
        }
    }

    /**
     * Wraps the SDK Message in an InboxMessage. messageId is used only for log text.
     */
    class GetMessageCallback(private val messageId: String, private val listener: ResultCallback<InboxMessage>) : MessageStream.MessageStreamHandler<Message> {
        override fun onSuccess(value: Message) {
            AppLogger.instance().verbose("SailthruWrapperLog", "retrieved message for $messageId ")
            listener.onSuccess(InboxMessage(value))
        }

        override fun onFailure(error: Error) {
            AppLogger.instance().error("SailthruWrapperLog", error.message ?: "error retrieving message for $messageId")
            listener.onFailure()
        }
    }

    class GetMessagesCallback(private val listener: ResultCallback<List<InboxMessage>>) : MessageStream.MessagesHandler {
        override fun onSuccess(messages: ArrayList<Message>) {
            AppLogger.instance().verbose("SailthruWrapperLog", "retrieved ${messages.size} messages")
            // Both branches give the listener a mutable list. The non-empty branch wraps each
            // message in SDK order.
            if (messages.isEmpty()) {
                listener.onSuccess(mutableListOf())
            } else {
                val inboxMessages = mutableListOf<InboxMessage>()
                messages.forEach { inboxMessages.add(InboxMessage(it)) }
                listener.onSuccess(inboxMessages)
            }
        }

        override fun onFailure(error: Error) {
            AppLogger.instance().error("SailthruWrapperLog", error.message ?: "error retrieving messages")
            listener.onFailure()
        }
    }

    /**
     * Unlike the save handlers, failures here are only logged and not recorded with
     * AnalyticsTracker.
     */
    class MarkMessageReadCallback : MessageStream.MessagesReadHandler {
        override fun onSuccess() {
            AppLogger.instance().verbose("SailthruWrapperLog", "message marked as read")
        }

        override fun onFailure(error: Error) {
            AppLogger.instance().error("SailthruWrapperLog", error.message ?: "error marking message as read")
        }
    }

    class SaveEmailCallback(private val email: String?) : SailthruMobile.SailthruHandler<Void?> {
        override fun onSuccess(value: Void?) {
            AppLogger.instance().verbose("SailthruWrapperLog", "Successfully updated user email to: $email")
        }

        override fun onFailure(error: Error) {
            AnalyticsTracker.recordException(error)
            AppLogger.instance().error("SailthruWrapperLog", error.message ?: "Error saving email: ${error.message}")
        }
    }

    class SaveUserIdCallback(private val userId: String?) : SailthruMobile.SailthruHandler<Void?> {
        override fun onSuccess(value: Void?) {
            AppLogger.instance().verbose("SailthruWrapperLog", "Successfully updated user id to: $userId")
        }

        override fun onFailure(error: Error) {
            AnalyticsTracker.recordException(error)
            AppLogger.instance().error("SailthruWrapperLog", error.message ?: "Error saving user id: ${error.message}")
        }
    }

    class ProfileVariablesCallback(private val function: (JSONObject) -> Unit) : SailthruMobile.SailthruHandler<JSONObject> {
        override fun onSuccess(value: JSONObject?) {
            AppLogger.instance().verbose("SailthruWrapperLog", "Profile Variables received from Sailthru: $value")
            // A null success value becomes an empty object, so the function always receives a
            // non-null JSONObject.
            function(value ?: JSONObject())
        }

        override fun onFailure(error: Error) {
            // A 404 is handled as an empty set of profile variables
            if (error.message?.contains("404") == true) {
                function(JSONObject())
            } else {
                AnalyticsTracker.recordException(error)
                AppLogger.instance().error("SailthruWrapperLog", "Error getting profile variables: ${error.message}")
            }
        }
    }

    companion object {
        /**
         * Intent extra key under which openMessage passes the message id to MessageActivity.
         */
        const val EXTRA_MESSAGE_ID = "com.sailthru.mobile.sdk.MESSAGE_ID"
        const val HTML = "html"
        const val SIGNED_OUT_ON_LAUNCH = "SignedOutOnLaunch"
        const val TICKET_PURCHASE = "TicketPurchase"
        const val FAN_ALERT_SIGN_UP = "FanAlertSignUp"
        const val WATCHED_VIDEO = "watchedVideo"
    }
}
