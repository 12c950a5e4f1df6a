/*
 * Collects validation errors in the order they arrive; hasError and error both read that one list.
 */
package unnamed

/**
 * The base of the models the parsers and repositories answer with: the errors the answer carried.
 * A model with an error is an answer that failed; its first error tells why.
 */
open class BaseModel {
    private val validationErrors = ArrayList<ValidationError>()

    open fun addError(error: ValidationError) {
        validationErrors.add(error)
    }

    open fun hasError(): Boolean = validationErrors.isNotEmpty()

    /**
     * Null when no error was added; later errors are kept but never returned here.
     */
    open fun error(): ValidationError? = validationErrors.firstOrNull()
}
