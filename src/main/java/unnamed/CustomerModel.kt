/*
 * Holds a customer's profile, credit card and error state as mutable fields, and copies them to
 * and from a Customer and a CustomerController. populateCustomer writes the profile onto a
 * Customer and can attach a new CreditCard. updateFromCustomer reads back only the names, the
 * updated flag and the card. Both methods carry the access token between the model and the
 * controller. The companion factories return an otherwise default model that holds a single
 * ValidationError.
 */
package unnamed

import com.brabelio.model.core.CreditCard
import java.time.LocalDate

data class CustomerModel(
        var accessToken: String = "",
        var isCustomerUpdated : Boolean = false,
        var lastName: String = "",
        var firstName: String = "",
        var creditCardExpMonth: String ="",
        var creditCardExpYear: String ="",
        var creditCardNumber: String="",
        var creditCardType: CreditCardType = CreditCardType.Blank,
        var creditCardBillingPostalCode: String ="",
        var surrogateErrorType: CustomerErrorType = CustomerErrorType.None,
        var email: String = "",
        var errorId: String = "",
        var homeZipCode: String = "",
        var birthdate: LocalDate? = null,
        var genres: MutableList<String> = mutableListOf(),
        var phoneNumber: String = "",
        var brabelioCredit: Double=0.00,
        var errors: ArrayList<ValidationError> = arrayListOf(),
        var mustUpdatePassword: Boolean = false
): BaseModel() {
    /** The id of the account the sign-in answer names (CustomerResultsBuilder sets it). */
    var accountId: String = ""

    fun populateCustomer(customer: Customer, customerController: CustomerController, populateCreditCard: Boolean ){
        customer.lastName = this.lastName
        customer.firstName = this.firstName
        customer.homeZipCode = this.homeZipCode
        customer.birthDate = this.birthdate
        customer.favoriteGenres = this.genres
        customer.mobilePhoneNumber = this.phoneNumber
        customer.brabelioCredit = this.brabelioCredit

        // The token is pushed only when it is non-blank, so a model built with the default empty
        // token never overwrites the controller's existing token.
        if (!this.accessToken.isBlank())
        {
            customerController.accessToken = this.accessToken
        }

        if (populateCreditCard) {
            // A card is built only when the number, month and year are all non-blank. Type and
            // postal code may still be Blank or empty. If the check fails, customer.creditCard is
            // not touched.
            if (!this.creditCardNumber.isBlank() && !this.creditCardExpMonth.isBlank() && !this.creditCardExpYear.isBlank()) {
                val creditCard = CreditCard()
                creditCard.expirationMonth = this.creditCardExpMonth
                creditCard.expirationYear = this.creditCardExpYear
                creditCard.number = this.creditCardNumber
                creditCard.type = this.creditCardType
                creditCard.billingPostalCode = this.creditCardBillingPostalCode
                customer.creditCard = creditCard
            }
        }
    }

    /**
     * A null customer skips the profile copy, but the token is still read from the controller.
     * Fields such as email, zip code and genres are never read back here.
     */
    fun updateFromCustomer(customer: Customer?, customerController: CustomerController?, updateCreditCard: Boolean) {
        if(customer != null) {
            this.lastName = customer.lastName
            this.firstName = customer.firstName
            this.isCustomerUpdated = customer.updated;
            if (updateCreditCard) {
                val creditCard = customer.creditCard
                // A null card leaves the model's current card fields as they were, so stale card
                // data can remain.
                if (creditCard != null) {
                    this.creditCardNumber = creditCard.number
                    this.creditCardExpMonth = creditCard.expirationMonth
                    this.creditCardExpYear = creditCard.expirationYear
                    this.creditCardType = creditCard.type
                    this.creditCardBillingPostalCode = creditCard.billingPostalCode;
                }
            }
        }

        // The model token changes only when the controller is present and its token passes
        // isBlankOrNull.
        if (customerController != null && ! customerController.accessToken.isBlankOrNull()) {
            this.accessToken = customerController.accessToken
        }
    }

    companion object
    {
        // code and reason go straight into the ValidationError, whose third argument is null.
        // Every other field keeps its default.
        fun createError(code: String, reason: String): CustomerModel {
            val customerModel: CustomerModel = CustomerModel();
            customerModel.addError(ValidationError(code, reason, null));
            return customerModel
        }
        fun createEmailInvalidError(): CustomerModel  {
            val customerModel: CustomerModel = CustomerModel();
            customerModel.addError(ValidationError("EmailInvalid", "", null));
            return customerModel;
        }

        fun createPasswordInvalidError(): CustomerModel {
            val customerModel: CustomerModel = CustomerModel();
            customerModel.addError(ValidationError("PasswordInvalid", "", null));
            return customerModel;
        }


        fun createNetworkError(): CustomerModel {
            val customerModel: CustomerModel = CustomerModel();
            customerModel.addError(ValidationError("GENERAL_NETWORK_ERROR", "", null));
            return customerModel;
        }
    }


    /**
     * These are the kinds surrogateErrorType can hold; None is the default.
     */
    enum class CustomerErrorType {
        None,
        BrabelioIDNotFound,
        InvalidAccessToken,
        AccountNotAssociated,
        AccountAlreadyExists,
        InvalidUsername,
        UsernameExists,
        ObjectionableUsername,
        PasswordInvalid
    }
}
