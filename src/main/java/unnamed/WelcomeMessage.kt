/*
 * Picks the greeting from the customer's first name on the caller's coroutine context. It then
 * switches to the main dispatcher only to show the toast, since a Toast needs the main thread. The
 * application context is used, so the toast holds no screen.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.brabelio.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The welcome shown once a customer has signed in: a short toast greeting them by first name, or
 * a plain welcome when the name is not known.
 */
class WelcomeMessage @Inject constructor(
    @ApplicationContext private val context: Context,
    private val customerController: CustomerController,
) {

    suspend fun show() {
        val name = customerController.customer.firstName
        // A blank name, including one of only spaces, gives the plain welcome. Otherwise the name
        // fills the formatted string's placeholder.
        val text = if (name.isBlank()) context.getString(R.string.welcome_message)
        else context.getString(R.string.welcome_message_name, name)
        withContext(Dispatchers.Main) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
    }
}
