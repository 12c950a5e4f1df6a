/*
 * Counts as an error when either its own network error result or the inherited errorResult is set.
 */
package unnamed

data class VprTrackingResultsModel (
    var generalNetworkErrorResult: ErrorResult? = null
) : BaseModel() {
    override fun hasError(): Boolean {
        return generalNetworkErrorResult != null || errorResult != null;
    }

    fun hasErrorCode(code: String): Boolean {
        // Returns true if either error result carries the code.
        return errorResult?.code == code || generalNetworkErrorResult?.code == code;
    }

}
