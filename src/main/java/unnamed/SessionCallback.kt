package unnamed

/** The sign-in listener (onError/onSuccess) under the name the account screen gives it. */
typealias SessionCallback = AuthListener

/** The same listener under the name the review screen gives it. */
typealias SignInCallback = AuthListener
