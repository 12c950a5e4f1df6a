/*
 * A contract for home rows: attach hands over the current activity and detach releases it, always
 * in pairs.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity

/**
 * A row of the home screen that lives in the view model across screen instances: it is attached
 * to the showing activity on resume and detached on pause.
 */
interface RowComponent {

    fun attach(activity: AppCompatActivity)

    fun detach()
}
