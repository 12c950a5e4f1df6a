package unnamed

/** Told how resuming or starting a session ended. */
interface SessionCallback {
    fun onError(errorMessage: String)

    fun onSuccess()
}

/** The same callback under the name the review screen gives it. */
typealias SignInCallback = SessionCallback
