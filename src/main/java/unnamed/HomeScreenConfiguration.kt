package unnamed

import com.brabelio.compose.home.HomeSection

/** The home screen's sections in the order they show; empty until the configuration arrives. */
data class HomeScreenConfiguration(val sections: List<HomeSection> = emptyList()) {

    /** The sections, in the order they show. */
    fun getItems(): List<HomeSection> = sections
}
