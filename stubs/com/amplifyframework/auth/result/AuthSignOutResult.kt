package com.amplifyframework.auth.result

/**
 * Stands in for the hosted sign-in SDK's sign-out result base type (the SDK itself is not part of
 * this build; see unnamed.AmplifyWrapper). The SDK's own copy in the tree stays out of the build.
 */
open class AuthSignOutResult
