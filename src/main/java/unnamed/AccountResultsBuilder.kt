/*
 * Builds a FrdiCustomerResponse from SAX callbacks. The start tag of account opens a Customer and
 * keeps the tag's attributes, the end tags of the field elements fill that Customer, and the end
 * tag of account turns it all into a success. An error start tag replaces results with a failure,
 * so whichever comes last, the account end or an error, decides the answer.
 */
package unnamed

import org.xml.sax.Attributes

/**
 * The backend's answer about one account: <account id username disabled token> with the customer's
 * <email>, <fn>, <ln>, <zip>, <bd> (the birthday), <genres> ("|" between them) and <mustupdatepassword> gives a successful response with that customer (its user id the
 * account id) and the access token a sign-in hands out; an <error id> answer, or one without an
 * account, a failed one (the message the error's id).
 */
open class AccountResultsBuilder : ResultsBuilder<FrdiCustomerResponse>() {

    /**
     * Stays a failure with the message NoAccount when the answer holds neither a finished account
     * nor an error.
     */
    override var results: FrdiCustomerResponse = FrdiCustomerResponse(AuthResult.Status.FAILED, "NoAccount")
    private var customer: Customer? = null
    private var username = ""
    private var disabled = false
    private var token = ""
    private var mustUpdatePassword = false

    override fun onStartElement(name: String?, attributes: Attributes?) {
        when (name) {
            "account" -> {
                customer = Customer(userId = attributes?.getValue("id").orEmpty())
                username = attributes?.getValue("username").orEmpty()
                // Only the exact text true counts, so True or a missing attribute gives false.
                disabled = attributes?.getValue("disabled") == "true"
                token = attributes?.getValue("token").orEmpty()
            }
            "error" -> results = FrdiCustomerResponse(AuthResult.Status.FAILED, attributes?.getValue("id").orEmpty())
        }
    }

    override fun onEndElement(name: String?) {
        // Field tags seen outside an open account are dropped, including any after the account has
        // closed.
        val current = customer ?: return
        when (name) {
            "email" -> current.email = getText()
            "fn" -> current.firstName = getText()
            "ln" -> current.lastName = getText()
            "zip" -> current.homeZipCode = getText()
            "bd" -> current.birthDate = runCatching { java.time.LocalDate.parse(getText()) }.getOrNull()
            "genres" -> current.favoriteGenres = getText().split("|").filter { it.isNotBlank() }.toMutableList()
            "mustupdatepassword" -> mustUpdatePassword = getText().trim().equals("true", ignoreCase = true)
            "account" -> {
                results = FrdiCustomerResponse(AuthResult.Status.SUCCESS, customer = current, username = username, disabled = disabled, token = token)
                results.updatePassword = mustUpdatePassword
                customer = null
            }
        }
    }
}
