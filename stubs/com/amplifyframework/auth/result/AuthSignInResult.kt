/*
 * Carries only the signed-in flag; the SDK's result also names the next sign-in step.
 */
package com.amplifyframework.auth.result

/**
 * Stands in for the hosted sign-in SDK's sign-in result (the SDK itself is not part of this
 * build; see unnamed.AmplifyWrapper): whether the sign-in finished with the user signed in, or
 * needs a further step.
 */
class AuthSignInResult(private val signedIn: Boolean) {
    fun isSignedIn(): Boolean = signedIn
}
