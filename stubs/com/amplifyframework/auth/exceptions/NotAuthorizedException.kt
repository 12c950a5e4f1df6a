package com.amplifyframework.auth.exceptions

/**
 * Stands in for the hosted sign-in SDK's error for credentials it does not accept (the SDK itself
 * is not part of this build; see unnamed.AmplifyWrapper).
 */
class NotAuthorizedException(message: String = "Incorrect username or password.") : Exception(message)
