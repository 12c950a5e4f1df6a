/*
 * Pairs an auth scheme ID with its attributes as an immutable SessionInfo value.
 */
package unnamed

public data class AuthOptionImpl(override val schemeId: AuthSchemeId, override val attributes: Attributes2) : SessionInfo
