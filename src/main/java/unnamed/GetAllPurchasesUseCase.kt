/*
 * Returns every order the purchases helper holds, with no filtering or sorting of its own.
 */
package unnamed

import com.brabelio.model.core.Order
import javax.inject.Inject

/** All ticket orders stored on the device, past ones included. */
class GetAllPurchasesUseCase @Inject constructor(private val purchasesHelper: PurchasesHelper) {
    fun execute(): List<Order> = purchasesHelper.orders()
}
