/*
 * Holds one customer's profile, payment, reward and preference data as a mutable, serializable
 * record. Fields are mostly assigned directly, except that email is trimmed on every assignment
 * and updateName fills both name fields from one string. reset returns the record to blank
 * defaults, and clone makes a shallow copy.
 */
package unnamed

import com.brabelio.model.core.CreditCard
import java.io.Serializable
import java.time.LocalDate

data class Customer(
    var updated: Boolean = false,
    var creditCard: CreditCard? = null,
    var mobilePhoneNumber: String = "",
    var rewardCards: MutableList<RewardCard> = ArrayList(),
    var firstName: String = "",
    var lastName: String = "",
    var userId: String = "",
    var password: String = "",
    var brabelioCredit: Double = 0.0,
    var favoriteGenres: MutableList<String> = ArrayList(),
    var birthDate: LocalDate? = null,
    var homeZipCode: String = ""
) : Serializable, Cloneable {

    // Stored without surrounding whitespace
    var email: String = ""
        set(value) {
            field = StringUtils2.trim(value).toString()
        }

    /**
     * Every field except updated goes back to its default. The lists are replaced with new ones
     * rather than cleared, so a shallow clone keeps its contents.
     */
    fun reset() {
        rewardCards = ArrayList()
        creditCard = null
        birthDate = null
        favoriteGenres = ArrayList()
        firstName = ""
        lastName = ""
        email = ""
        userId = ""
        password = ""
        mobilePhoneNumber = ""
        homeZipCode = ""
        brabelioCredit = 0.0
    }

    /**
     * The name the join's name step takes, in one field: the first word is the first name, the
     * rest (if any) the last name.
     */
    fun updateName(name: String) {
        // The limit of 2 leaves the rest unsplit. For example, " Jo Ann  Lee " gives first "Jo"
        // and last "Ann  Lee". An empty or blank name gives first "" and last "".
        val parts = name.trim().split(Regex("\\s+"), limit = 2)
        firstName = parts[0]
        lastName = parts.getOrElse(1) { "" }
    }

    public override fun clone(): Customer {
        val customer: Customer
        try {
            // Object.clone copies fields shallowly, so the copy shares rewardCards, favoriteGenres
            // and creditCard with this instance.
            customer = super.clone() as Customer
        } catch (e: CloneNotSupportedException) {
            AppLogger.getInstance().e(LOG_TAG, e.message)
            return Customer()
        }
        return customer
    }

    companion object {
        private const val serialVersionUID = 7L
        const val LOG_TAG = "CustomerLog"
    }
}
