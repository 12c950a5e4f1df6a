/*
 * Maps status code strings to two singleton statuses and wraps any other string in Unknown, so an
 * unrecognized code is kept and returned unchanged by code.
 */
package unnamed

sealed class ResultStatus {
    object Error : ResultStatus() {
        override val code: String = "ERROR"

        override fun toString() = "Error"
    }
    
    object Success : ResultStatus() {
        override val code: String = "SUCCESS"

        override fun toString() = "Success"
    }
    
    data class Unknown(val value: String) : ResultStatus() {
        override val code: String
            get() = value
        
        override fun toString() = "SdkUnknown($code)"
    }

    abstract val code: String

    companion object {
        /**
         * Matching is exact and case-sensitive, so "error" yields Unknown("error"), not Error.
         */
        fun fromCode(value: String) = when (value) {
            Error.code -> Error
            Success.code -> Success
            else -> Unknown(value)
        }

        /**
         * Lists only the two known statuses; Unknown values never appear here.
         */
        val values: List<ResultStatus> = listOf(Error, Success)
    }
}
