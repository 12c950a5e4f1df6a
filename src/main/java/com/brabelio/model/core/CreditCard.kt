/*
 * Models a payment card and provides static helpers to classify, mask and check card numbers. The
 * constructor values `number` and `expDateString` feed the derived fields: expiration month and
 * year are parsed from `expDateString`, and `type` is detected from `number`, all when the object
 * is built. Later edits through `updateNumber` reset `type` to NotSet instead of detecting it
 * again, and `setTypeByName` sets it from a name. Equality and hashing use only `number` and
 * `expDateString`. The companion functions work on raw strings and read no instance state.
 */
package com.brabelio.model.core

import kotlinx.serialization.Serializable
import java.time.LocalDateTime
import java.time.ZoneOffset
import unnamed.AppSettings
import unnamed.CreditCardType
import unnamed.DateFormatter
import unnamed.DefaultValues
import unnamed.CardUtils
import unnamed.StringUtils.isNumeric as isLong
import unnamed.StringUtils.isNotEmpty
import unnamed.parseCardType
import unnamed.removeSeparators

@Serializable
data class CreditCard(var number: String = "00", var expDateString: String = "") : java.io.Serializable {

    var cvv: String = ""

    var billingPostalCode: String = ""

    /**
     * Month and year each parse `expDateString` separately and only at construction, so assigning
     * `expDateString` later (including through `expiration`) leaves both unchanged.
     */
    var expirationMonth: String = DateFormatter.INSTANCE.parseYearMonth(expDateString).monthValue.toString()

    var expirationYear: String = DateFormatter.INSTANCE.parseYearMonth(expDateString).year.toString()

    /**
     * With the default number "00", which is shorter than six characters, detection yields Blank.
     */
    var type: CreditCardType = detectCardType(number)

    fun updateNumber(value: String) {
        // Asterisks become bullets, the same mask character that `maskCardNumber` writes.
        number = if (value.contains("*")) value.replace("*", "•") else value
        // The type is not detected again, and `matchesCardType` returns false for NotSet until a
        // type is set by name.
        type = CreditCardType.NotSet
    }

    fun setTypeByName(name: String) {
        type = parseCardType(name)
    }

    /**
     * Only `number` and `expDateString` decide equality, so cards that differ only in cvv, postal
     * code, holder name or type are equal. Keep this in step with `hashCode`.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreditCard) return false

        if (number != other.number) return false
        if (expDateString != other.expDateString) return false

        return true
    }

    override fun hashCode(): Int {
        var result = number.hashCode()
        result = 31 * result + expDateString.hashCode()
        return result
    }

    companion object {

        /** The older name of [detectCardType]. */
        @JvmStatic
        fun detectType(number: String?): CreditCardType = detectCardType(number)

        /** The card type of that name (any letter case); Blank for an unknown name. */
        @JvmStatic
        fun parseType(name: String): CreditCardType = parseCardType(name)

        @JvmStatic
        fun detectCardType(number: String?): CreditCardType {

            // The length test already rejects empty strings. The number is read raw, without
            // removing separators.
            if (number == null || number.isEmpty() ||  number.length < 6) {
                return CreditCardType.Blank
            }

            val firstDigit = number.substring(0, 1)
            val first6Digit = number.substring(0, 6)

            // The -1 fallback given to `asInt` matches no branch and falls to Blank.
            return when (DefaultValues.asInt(firstDigit, -1)) {
                4 -> CreditCardType.Visa
                // A leading 3 is split by its six-digit prefix: "378282" lies in 370000..379999
                // and gives Amex, while "305693" gives DinersClub.
                3 -> {
                    val n = DefaultValues.asInt(first6Digit, -1)
                    if (n < 0) {
                        CreditCardType.Blank
                    } else when {
                        n in 340000..349999 -> CreditCardType.Amex
                        n in 370000..379999 -> CreditCardType.Amex
                        else -> CreditCardType.DinersClub
                    }
                }
                5 -> CreditCardType.MasterCard
                6 -> CreditCardType.Discover
                else -> CreditCardType.Blank
            }
        }


        @JvmStatic
        fun isExpirationValid(value: Long): Boolean {
            // Only year and month are compared against the app's current time, so an expiry
            // anywhere in the current month still counts as valid. The value is read as epoch
            // seconds in UTC.
            val nowDate: LocalDateTime = AppSettings.getInstance().currentDateTime()
            val expirationDateTime: LocalDateTime = LocalDateTime.ofEpochSecond(value, 0, ZoneOffset.UTC)
            return expirationDateTime.year > nowDate.year
                    || (expirationDateTime.year == nowDate.year && expirationDateTime.month.value >= nowDate.month.value)
        }

        @JvmStatic
        fun maskCardNumber(ccNum: String?, retainCardType: Boolean): String {

            // The last four characters of the separator-stripped number stay visible. With
            // `retainCardType`, the first six are also kept. For 16 digits, 12 positions are
            // masked: "4111111111111111" gives "411111••••••1111", or twelve bullets and "1111"
            // without retention. A cleaned number of four characters or fewer returns `ccNum` as
            // given.
            val expectedMaskLength = if (isNotEmpty(ccNum)) {
                val cleanCcNumber = removeSeparators(ccNum)
                val maxPosToReveal = 4
                if (cleanCcNumber.length > maxPosToReveal) {
                    val maxPosToMask = cleanCcNumber.length - maxPosToReveal

                    var mask = ""
                    for (i in 0 until maxPosToMask) {

                        when {
                            retainCardType && i < 6 -> mask += cleanCcNumber[i]
                            else -> mask += '•'
                        }
                    }

                    for (i in (cleanCcNumber.length - maxPosToReveal) until cleanCcNumber.length) {
                        mask += cleanCcNumber[i]
                    }

                    mask

                } else ccNum
            } else ccNum

            // A null input that reaches this point becomes an empty string.
            return expectedMaskLength ?: ""
        }

        @JvmStatic
        fun matchesCardType(type: CreditCardType, ccNumber: String?): Boolean {

            if (ccNumber.isNullOrEmpty() || ccNumber.length < 6) {
                return false // error
            }

            val ccNumberClean: String = removeSeparators(ccNumber) // has to be cleaned before Luhn Check.

            // This numeric check comes before the `substring(...).toInt()` calls below, so those
            // parse only digits.
            if (!isLong(ccNumberClean)) {
                return false
            }

            // The Luhn result is computed once and shared by every type branch.
            val isLuhnCheckOk: Boolean = CardUtils.passesLuhn(ccNumberClean)

            var isRangeValid = false

            var isLengthValid = false

            // Each branch needs its length, its prefix and Luhn to hold together. A failed branch
            // falls through to the final false. These prefixes are narrower than in
            // `detectCardType`: Discover accepts only 6011, so a 16-digit number starting 65 is
            // typed Discover but fails here.
            when (type) {

                CreditCardType.Blank -> {
                    return false
                }

                CreditCardType.NotSet -> {
                    return false
                }

                CreditCardType.Amex -> {

                    var isStartValid = false

                    isLengthValid = ccNumberClean.length == 15
                    val prefix = ccNumberClean.substring(0, 2).toInt()
                    if (prefix == 34 || prefix == 37) {
                        isStartValid = true
                    }

                    if (isLengthValid && isStartValid && isLuhnCheckOk)
                        return true
                }

                CreditCardType.MasterCard -> {

                    isLengthValid = ccNumberClean.length == 16

                    val prefix = ccNumberClean.substring(0, 2).toInt()
                    if (prefix in 51..55) {
                        isRangeValid = true
                    }

                    if (isLengthValid && isRangeValid && isLuhnCheckOk) {
                        return true
                    }
                }

                CreditCardType.Visa -> {

                    isLengthValid = ccNumberClean.length == 16 || ccNumberClean.length == 13
                    val leadingDigit = ccNumberClean.substring(0, 1).toInt()
                    if (leadingDigit == 4) {
                        isRangeValid = true
                    }

                    if (isLengthValid && isRangeValid && isLuhnCheckOk) {
                        return true
                    }
                }

                CreditCardType.Discover -> {

                    isLengthValid = ccNumberClean.length == 16
                    val prefix = ccNumberClean.substring(0, 4).toInt()
                    if (prefix == 6011) {
                        isRangeValid = true
                    }

                    if (isLengthValid && isRangeValid && isLuhnCheckOk) {
                        return true
                    }
                }

                CreditCardType.DinersClub -> {

                    isLengthValid = ccNumberClean.length == 14

                    // Diners accepts prefixes 36 or 38, or 300 through 305 when the number starts
                    // with 30, and always needs 14 digits.
                    val prefix11 = ccNumberClean.substring(0, 2).toInt()

                    if (prefix11 == 36 || prefix11 == 38) {
                        isRangeValid = true
                    } else if (prefix11 == 30) {
                        val prefix13 = ccNumberClean.substring(0, 3).toInt()
                        if (prefix13 in 300..305) {
                            isRangeValid = true
                        }
                    }

                    if (isLengthValid && isRangeValid && isLuhnCheckOk) {
                        return true
                    }
                }

                else -> return false // all other cases

            }

            return false
        }
    }

    /**
     * The cvv and billing postal code are left out of the string.
     */
    override fun toString(): String {
        return "CreditCard(number=$number, expDateString=$expDateString)"
    }



    // the older purchase screen's names of a card entered on its page
    var holderName: String = ""

    /**
     * `expiration` writes through to `expDateString` and does not recompute month or year.
     */
    var expiration: String
        get() = expDateString
        set(value) { expDateString = value }

    /**
     * `securityCode` reads and writes the same value as `cvv`.
     */
    var securityCode: String
        get() = cvv
        set(value) { cvv = value }
}
