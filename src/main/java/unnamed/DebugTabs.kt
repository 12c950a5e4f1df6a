/*
 * DebugTabFragment builds its view in code: onCreateView creates a padded vertical column, lets
 * the subclass's addRows append rows to it, then wraps it in a ScrollView. Each row helper adds
 * views and binds a callback. The subclasses pass callbacks that write a DebugSettings property at
 * once, so every edit takes effect before the screen saves. The subclasses differ only in the rows
 * they add.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import com.brabelio.material.activity.LongClickActivity

/**
 * A tab of the debug screen (LongClickActivity): a scrolling column of rows built by [addRows].
 * Switches and text fields write DebugSettings at once; the screen saves the settings when it
 * stops.
 */
abstract class DebugTabFragment : Fragment() {

    /**
     * Set in onCreateView just before addRows; a row helper called before that throws, because the
     * property is lateinit.
     */
    private lateinit var column: LinearLayout

    abstract fun addRows()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // A new column is made on each onCreateView, so the rows are rebuilt with the current
        // DebugSettings values whenever the view comes back.
        column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // The padding is in pixels, not dp, so it looks smaller on denser screens.
            setPadding(32, 32, 32, 32)
        }
        addRows()
        return ScrollView(context).apply { addView(column) }
    }

    protected fun switch(label: String, value: Boolean, onChange: (Boolean) -> Unit) {
        column.addView(SwitchCompat(requireContext()).apply {
            text = label
            // isChecked is set before the listener is attached, so the initial value doesn't call
            // onChange.
            isChecked = value
            setOnCheckedChangeListener { _, checked -> onChange(checked) }
        })
    }

    protected fun field(label: String, value: String, onChange: (String) -> Unit) {
        column.addView(TextView(requireContext()).apply { text = label })
        column.addView(EditText(requireContext()).apply {
            // The text is also set before the watcher is attached, so filling in the stored value
            // writes nothing back.
            setText(value)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // This runs on every keystroke, so each partial entry is written: typing "abc"
                // stores a, then ab, then abc.
                override fun afterTextChanged(s: Editable?) = onChange(s?.toString().orEmpty())
            })
        })
    }

    protected fun line(text: String) {
        column.addView(TextView(requireContext()).apply { this.text = text })
    }

    protected fun action(label: String, run: () -> Unit) {
        column.addView(Button(requireContext()).apply {
            text = label
            setOnClickListener { run() }
        })
    }

    /** Says [message] on the debug screen's snackbar. */
    protected fun tell(message: String) {
        (activity as? LongClickActivity)?.showMessage(message)
    }
}

/** The fake data the app shows instead of the server's (offers, nearby places, purchases). */
class FakeDataFragment : DebugTabFragment() {
    override fun addRows() {
        switch("Fake purchase history", DebugSettings.forceFakePurchaseHistory) { DebugSettings.forceFakePurchaseHistory = it }
        field("Fake sitewide offers", DebugSettings.showFakeSitewideOffers) { DebugSettings.showFakeSitewideOffers = it }
        field("Fake movie offers", DebugSettings.showFakeMovieOffers) { DebugSettings.showFakeMovieOffers = it }
        field("Fake nearby places", DebugSettings.showFakeNearbyPlaces) { DebugSettings.showFakeNearbyPlaces = it }
        field("Movie notification", DebugSettings.showMovieNotification) { DebugSettings.showMovieNotification = it }
    }
}

/** Which servers the app talks to. */
class EnvironmentFragment : DebugTabFragment() {
    override fun addRows() {
        // The label lists the known constants, but the field stores whatever text is typed,
        // whether it matches one of them or not.
        field("Environment (${DebugSettings.ENV_PROD}, ${DebugSettings.ENV_INT}, ${DebugSettings.ENV_STAGING})", DebugSettings.environment) {
            DebugSettings.environment = it
        }
        field("Ad server (${DebugSettings.AD_SERVER_PROD}, ${DebugSettings.AD_SERVER_TEST})", DebugSettings.adServer) { DebugSettings.adServer = it }
        switch("TARS dev", DebugSettings.tarsDev) { DebugSettings.tarsDev = it }
        switch("TARS QA", DebugSettings.tarsQa) { DebugSettings.tarsQa = it }
        switch("VPR test mode", DebugSettings.vprTestMode) { DebugSettings.vprTestMode = it }
        switch("Spotlight preview mode", DebugSettings.spotlightPreviewMode) { DebugSettings.spotlightPreviewMode = it }
    }
}

/** The features that can be turned on or off on this device. */
class FeatureTogglesFragment : DebugTabFragment() {
    override fun addRows() {
        switch("Cognito sign-in", DebugSettings.cognitoEnabled) { DebugSettings.cognitoEnabled = it }
        switch("Concessions", DebugSettings.concessionsEnabled) { DebugSettings.concessionsEnabled = it }
        switch("Card validation", DebugSettings.creditCardValidationEnabled) { DebugSettings.creditCardValidationEnabled = it }
        switch("Provided film formats", DebugSettings.providedFilmFormatsEnabled) { DebugSettings.providedFilmFormatsEnabled = it }
        switch("OneTrust test mode", DebugSettings.oneTrustTestModeEnabled) { DebugSettings.oneTrustTestModeEnabled = it }
        switch("What's next: single film", DebugSettings.whatsNextSingleFilmEnabled) { DebugSettings.whatsNextSingleFilmEnabled = it }
        switch("Go Now to end of day", DebugSettings.goNowEndOfDayEnabled) { DebugSettings.goNowEndOfDayEnabled = it }
        switch("A/B test mode", DebugSettings.abTestMode) { DebugSettings.abTestMode = it }
    }
}

/** Values that replace the server's or force an error path. */
class OverridesFragment : DebugTabFragment() {
    override fun addRows() {
        field("What's next movie ids", DebugSettings.overrideWhatsNextMovieIds) { DebugSettings.overrideWhatsNextMovieIds = it }
        field("Launch ad movie id", DebugSettings.overrideLaunchAdMovieId) { DebugSettings.overrideLaunchAdMovieId = it }
        field("Launch ad movie formats", DebugSettings.overrideLaunchAdMovieFormats) { DebugSettings.overrideLaunchAdMovieFormats = it }
        field("Video URL", DebugSettings.videoOverrideUrl) { DebugSettings.videoOverrideUrl = it }
        switch("Fail password validation", DebugSettings.forcePasswordValidationFailure) { DebugSettings.forcePasswordValidationFailure = it }
        switch("Restricted showtimes", DebugSettings.forceRestrictedShowtimes) { DebugSettings.forceRestrictedShowtimes = it }
        switch("Join Vudu error", DebugSettings.forceJoinVuduError) { DebugSettings.forceJoinVuduError = it }
    }
}

/** One-off actions for testing: a local notification, clearing the web views' cookies. */
class ActionsFragment : DebugTabFragment() {
    override fun addRows() {
        action("Post a test notification") {
            // Returns from this action only, not from addRows, when the host is another activity
            // or is gone.
            val screen = activity as? LongClickActivity ?: return@action
            screen.notificationsManager.notify("Test notification", "Posted from the debug screen")
            tell("Notification posted")
        }
        action("Clear web cookies") {
            // The removal runs asynchronously and its result goes to no callback, so the message
            // shows before it is known to be done.
            CookieManager.getInstance().removeAllCookies(null)
            tell("Cookies cleared")
        }
    }
}

/** What the device and the installed app are. */
class DeviceInfoFragment : DebugTabFragment() {
    override fun addRows() {
        // The values are read once when the tab is built and don't update while it stays open.
        val config = AdConfig.getInstance()
        line("Device: ${Build.MANUFACTURER} ${Build.MODEL}")
        line("Android: ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})")
        line("App: ${config.versionName} (${config.versionCode})")
        // density is the display's scale factor relative to 160 dpi, for example 2.0 on a 320 dpi
        // screen.
        line("Screen density: ${resources.displayMetrics.density}")
    }
}
