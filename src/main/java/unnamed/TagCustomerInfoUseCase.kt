/*
 * Reads the current customer once and sends their genres, birthday and credit state to push
 * messaging as tags.
 */
package unnamed

import javax.inject.Inject

/**
 * Tags the signed-in customer for the push messages: the chosen genres, the birthday (day and
 * month) when known, and the credit mark when the account holds credit.
 */
class TagCustomerInfoUseCase @Inject constructor(
    private val customerController: CustomerController,
    private val pushNotificationController: PushNotificationController,
) {
    operator fun invoke() {
        val customer = customerController.getCustomer()
        pushNotificationController.setUserGenres(customer.favoriteGenres)
        // A null birth date sends no birthday tag; a date whose day is 7 in the third month is
        // sent as (7, 3).
        customer.birthDate?.let { pushNotificationController.setBirthDate(it.dayOfMonth, it.monthValue) }
        // Zero or negative credit sends nothing and clears no earlier mark.
        if (customer.brabelioCredit > 0) {
            pushNotificationController.setVipCredit()
        }
    }
}
