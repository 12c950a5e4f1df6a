/*
 * Reads the client id from the value configs under the cognitoClientId key, passing the app's
 * package name as the fallback value.
 */
package unnamed

import android.content.Context
import javax.inject.Inject

/**
 * The client id this app signs in with at the hosted sign-in service: the configured one, or,
 * where none is configured, the app's package name.
 */
class GetClientIdUseCase @Inject constructor(private val values: ValueConfigs) {
    fun execute(context: Context): String = values.getString(CLIENT_ID_KEY, context.packageName)

    companion object {
        const val CLIENT_ID_KEY = "cognitoClientId"
    }
}
