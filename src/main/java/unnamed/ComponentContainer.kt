/*
 * An interface for component list entries. Content draws the entry in Compose, and getChildren by
 * default gives a one-item list of the entry itself, which implementations may override to list
 * several.
 */
package unnamed

import androidx.compose.runtime.Composable

/**
 * One entry of a component screen's list: it draws itself, and names the containers it shows
 * (a component that is its own single entry returns itself).
 */
interface ComponentContainer {

    @Composable
    fun Content()

    fun getChildren(): List<ComponentContainer> = listOf(this)
}
