/*
 * The states carry no data and are classes, so callers tell them apart with is checks rather than
 * equality.
 */
package unnamed

/** Progress of loading the gift card page: loading, failed (defaults shown) or loaded. */
sealed class GiftCardResult {
    class Loading : GiftCardResult()
    class Error : GiftCardResult()
    /** Loaded, with nothing to show. */
    class Empty : GiftCardResult()
    class Success : GiftCardResult()
}
