/*
 * Builds the rows of a debug override screen, each reading its current value from DebugSettings
 * and writing back through a callback when the user changes it. Type 0 rows receive a Boolean,
 * type 1 receives a Pair whose first element is the chosen option string, and type 3 receives a
 * Pair of a cancelled flag and the entered text. Callback arguments that are not the expected
 * Boolean or Pair are dropped by the as? casts without changing any setting.
 */
package unnamed

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LongClickOverridesFragment : BaseFragment() {
    /**
     * Hilt fills this when the fragment attaches, and reading it before injection throws because
     * it is lateinit.
     */
    @Inject
    lateinit var formatFilterController: FormatFilterController

    override fun generateList(): List<OverrideItem> {
        // The option order sets the selected index: a stored location of "ticket_details" starts
        // the row at 2, and a stored value not in this list gives -1.
        val seatLocations = listOf("Off", "ticket_tray", "ticket_details")
        return listOf(
            OverrideItem(
                type = 0,
                displayName = "VPR Test Mode",
                overriddenValue = DebugSettings.vprTestMode,
                valueChangedCallback = {
                    (it as? Boolean)?.apply {
                        DebugSettings.vprTestMode = this
                        showToast("VPR Test Mode ${if (this) "Enabled!" else "Disabled."}")
                    }
                }
            ),
            OverrideItem(
                type = 1,
                displayName = "Add Seat Location",
                overriddenValue = seatLocations.indexOf(DebugSettings.addSeatButtonLocation),
                overrideOptions = seatLocations.map { it to null }.toMutableList(),
                valueChangedCallback = {
                    (it as? Pair<*, *>)?.apply {
                        (first as String).also {
                            // The option label itself is saved, so "Off" is stored as a string and
                            // matched case-insensitively for the toast, giving "Add Seat Off" for
                            // any casing.
                            DebugSettings.addSeatButtonLocation = it
                            showToast(
                                if (!it.equals("Off", ignoreCase = true)) "Add Seat Location changed to $it"
                                else "Add Seat Off"
                            )
                        }
                    }
                }
            ),
            OverrideItem(
                type = 3,
                displayName = "Override Whats Next Movie IDs (pipe separated)",
                overriddenValue = DebugSettings.overrideWhatsNextMovieIds,
                valueChangedCallback = {
                    (it as? Pair<*, *>)?.apply {
                        (first as Boolean).also { cancelled ->
                            val value = second as String
                            // When the first Pair value is true, the typed text is discarded and
                            // the setting keeps its previous value.
                            if (!cancelled) {
                                DebugSettings.setOverrideWhatsNextMovieIds(value)
                            }
                        }
                    }
                }
            ),
            OverrideItem(
                type = 3,
                displayName = "Override Launch Ad Movie ID",
                overriddenValue = DebugSettings.overrideLaunchAdMovieId,
                valueChangedCallback = {
                    (it as? Pair<*, *>)?.apply {
                        (first as Boolean).also { cancelled ->
                            val value = second as String
                            if (!cancelled) {
                                DebugSettings.setOverrideLaunchAdMovieId(value)
                            }
                        }
                    }
                }
            ),
            OverrideItem(
                type = 3,
                displayName = "Override Launch Ad Formats (Pipe Separated List)",
                overriddenValue = DebugSettings.overrideLaunchAdMovieFormats,
                valueChangedCallback = {
                    (it as? Pair<*, *>)?.apply {
                        (first as Boolean).also { cancelled ->
                            val value = second as String
                            if (!cancelled) {
                                // The entered pipe-separated text is passed as one string, with no
                                // splitting done here.
                                DebugSettings.setOverrideLaunchAdMovieFormats(value)
                            }
                        }
                    }
                }
            ),
            OverrideItem(
                type = 3,
                displayName = "Override Video URL",
                overriddenValue = DebugSettings.videoOverrideUrl,
                valueChangedCallback = {
                    (it as? Pair<*, *>)?.apply {
                        (first as Boolean).also { cancelled ->
                            val value = second as String
                            if (!cancelled) {
                                DebugSettings.setVideoOverrideUrl(value)
                            }
                        }
                    }
                }
            ),
        )
    }
}
