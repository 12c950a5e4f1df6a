/*
 * Holds a sign-up form's state as immutable values: the entered text, per-field error flags each
 * paired with an enum reason, two link lists, and an error title and description. Every property
 * has a default, so JoinState() is the blank form.
 */
package unnamed

data class JoinState(
    val email: String = "",
    val name: String = "",
    val password: String = "",
    val instructions: String = "",
    val isEmailError: Boolean = false,
    val isPasswordError: Boolean = false,
    val isNameError: Boolean = false,
    val isGeneralError: Boolean = false,
    val passwordError: String? = null,
    val emailError: EmailError = EmailError.NONE,
    val nameError: NameError = NameError.NONE,
    val generalError: GeneralError = GeneralError.NONE,
    val legalLinks: List<LegalLink> = emptyList(),
    val signInLinks: List<LegalLink> = emptyList(),
    val showError: Boolean = false,
    val errorTitle: String = "",
    val errorDescription: String = ""
) {
    enum class EmailError {
        NONE,
        INVALID,
        IN_USE
    }
    
    enum class NameError {
        NONE,
        INVALID,
        EMPTY
    }
    
    enum class GeneralError {
        NONE,
        IN_USE,
        UNKNOWN
    }
}
