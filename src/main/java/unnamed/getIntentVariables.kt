package unnamed

import android.content.Intent
import android.os.Bundle
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Theater

// The Kotlin forms of IntentExtensionKt's readers that Kotlin callers use as extensions.

/** The screen variables an intent carries (see IntentExtensionKt.getIntentVariables). */
fun Intent?.getIntentVariables(): MutableMap<String, Any?> =
    IntentExtensionKt.getIntentVariables(this)

/** The theater an intent names; an empty Theater when it names none. */
fun Intent?.getTheaterFromIntent(): Theater = IntentExtensionKt.getTheaterFromIntent(this)

/** The movie an intent names, or null. */
val Intent?.movie: Movie?
    get() = IntentExtensionKt.getMovieFromIntent(this)

/** The intent's extras, or an empty bundle when it has none. */
val Intent?.safeExtras: Bundle
    get() = this?.extras ?: Bundle()
