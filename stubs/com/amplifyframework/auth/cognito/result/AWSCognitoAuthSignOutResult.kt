package com.amplifyframework.auth.cognito.result

import com.amplifyframework.auth.result.AuthSignOutResult

/**
 * Stands in for the hosted sign-in SDK's sign-out results (the SDK itself is not part of this
 * build; see unnamed.AmplifyWrapper): the session ended everywhere, only on this device, or not.
 */
sealed class AWSCognitoAuthSignOutResult : AuthSignOutResult() {
    object CompleteSignOut : AWSCognitoAuthSignOutResult()

    /**
     * Amplify's PartialSignOut holds three errors, not a reason string.
     */
    class PartialSignOut(val reason: String) : AWSCognitoAuthSignOutResult()

    class FailedSignOut(val exception: Exception) : AWSCognitoAuthSignOutResult()
}
