/*
 * One-method helper that turns a password into an error message using the account rules.
 */
package unnamed

/**
 * The password field of the account form with the rule the account rules give it
 * (SimpleDataResponse). getFieldValue answers what is wrong with a value by the rule: the rules'
 * message (the pattern when there is no message), or "" when the value meets the rule.
 */
class FormField(private val rules: SimpleDataResponse) {

    /**
     * For example, a failing value with an empty message returns the pattern, and a passing value
     * returns "".
     */
    fun getFieldValue(value: String?): String =
        if (rules.isValidPassword(value)) "" else rules.passwordRulesMessage.ifEmpty { rules.passwordPattern }
}
