/*
 * Inflates a menu resource into a given menu, building a new MenuInflater from the held context on
 * each call.
 */
package unnamed

import android.content.Context
import android.view.Menu
import android.view.MenuInflater

/** Fills a menu the screen builds itself (a popup's) from a menu resource; no menu, nothing to fill. */
class MenuInflaterHelper(private val context: Context) {
    fun inflate(menuRes: Int, menu: Menu?) {
        if (menu != null) MenuInflater(context).inflate(menuRes, menu)
    }
}
