/*
 * Describes the whole join form as one immutable value that the screen renders from; each change
 * produces a new copy. The nested enums and UiEvent give the form's checks, errors and inputs
 * fixed sets of cases.
 */
package unnamed

/**
 * What the join form (CreateAccountActivity on CreateAccountViewModel) shows: the e-mail and
 * password typed, each field's validation, the password rules' requirements and what the rules
 * found wrong, the legal links, whether a request is running, and the error of the last join
 * (serverError: an error the service answered is shown). Every field has a default, so
 * JoinUiState() is the empty form with no errors shown; JoinViewState updates it with copy().
 */
data class JoinUiState(
    val email: String = "",
    val password: String = "",
    val emailValidation: EmailValidation = EmailValidation.NONE,
    val passwordValidation: PasswordValidation = PasswordValidation.NONE,
    val passwordRuleError: String? = null,
    val passwordRules: List<String> = emptyList(),
    val legalLinks: List<LegalLink> = emptyList(),
    val uiState: UiState = UiState.Idle,
    val error: JoinError = JoinError.NONE,
    val serverError: Boolean = false,
    val authResult: AuthResult? = null,
) {
    /** The e-mail field's check: NONE (a valid address) or INVALID. */
    enum class EmailValidation {
        NONE,
        INVALID
    }

    /** The password field's check: NONE, EMPTY (nothing typed) or INVALID (InputValidator refuses it). */
    enum class PasswordValidation {
        NONE,
        EMPTY,
        /**
         * Kept apart from EMPTY so that an empty field and a refused password can be told apart.
         */
        INVALID
    }

    /** The join's error: none, the e-mail is taken (IN_USE), or any other failure (UNKNOWN). */
    enum class JoinError {
        NONE,
        /**
         * JoinViewState.setAuthResult picks this when the service answers CONFLICT.
         */
        IN_USE,
        /**
         * Any other refusal by the service maps here.
         */
        UNKNOWN
    }

    /**
     * What the join form sends its view model: a field's new text (EmailEvent, PasswordEvent), the
     * rule message the form shows under the password (RuleEvent, null: none), the join button
     * (JoinClicked), the sign-in link (ShowSignInEvent) and a page to open from an error
     * (ShowErrorEvent, its address). (unnamed.UiEvent is the launch screen's.)
     */
    sealed class UiEvent {
        data class EmailEvent(val value: String) : UiEvent()

        data class PasswordEvent(val value: String) : UiEvent()

        /**
         * Nullable so that the form can report that no message is shown.
         */
        data class RuleEvent(val value: String?) : UiEvent()

        /**
         * Objects rather than classes, since these events carry no data.
         */
        object JoinClicked : UiEvent()

        object ShowSignInEvent : UiEvent()

        data class ShowErrorEvent(val value: String) : UiEvent()
    }
}
