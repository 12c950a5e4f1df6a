/*
 * An immutable error value; code() and message() return the two properties, and toString gives
 * "CODE: message", or just the code when the message is empty.
 */
package unnamed

import java.time.LocalDate

/**
 * An error a result carries: the backend's or the app's error code ("GENERAL_NETWORK_ERROR",
 * "AccountAlreadyExists", "ERROR_EMPTY_LOCATION", ...), its message, and for an empty showtimes
 * result the business date it was asked for.
 */
class ValidationError(
    val errorCode: String,
    val errorMessage: String,
    val businessDate: LocalDate?,
) {
    /**
     * The short form leaves the message empty, so toString prints only the code.
     */
    constructor(errorCode: String, businessDate: LocalDate?) : this(errorCode, "", businessDate)

    fun code(): String = errorCode

    fun message(): String = errorMessage

    /**
     * The comparison ignores case and is false for a null argument, so
     * hasCode("accountalreadyexists") matches AccountAlreadyExists.
     */
    fun hasCode(code: String?): Boolean = errorCode.equals(code, ignoreCase = true)

    override fun toString(): String = if (errorMessage.isEmpty()) errorCode else "$errorCode: $errorMessage"
}
