package unnamed

import com.brabelio.model.core.BrabelioLocation

/** What the top bar items show; a bar's item states are held as the one type. */
sealed class TopBarStates {
    /** The account item; a count above 0 shows a badge with it. */
    data class AccountState(val count: Int = 0) : TopBarStates()

    /** The location item, with the location named in it (none until one is known). */
    data class LocationState(val location: BrabelioLocation? = null) : TopBarStates()
}
