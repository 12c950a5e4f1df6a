/*
 * Fetches one page of the signed-in customer's purchase history. It gathers the account user id,
 * the customer, the configured barcode size, the device model and the stored install id. These go
 * to the purchase repository with includeAll set to true. The repository's result is logged as
 * success or failure and then returned.
 */
package unnamed

import android.os.Build
import javax.inject.Inject

private const val TAG = "AccountUseCasesLog+Cognito"

class SyncPurchaseHistoryUseCase @Inject constructor(
    private val values: ValueConfigs,
    private val purchaseRepo: PurchaseRepository,
    private val customerController: CustomerController,
    private val sharedPrefsManager: SharedPrefsManager
){

    suspend operator fun invoke(first: Int, count: Int): OrderHistoryModel? {

        val userId = customerController.getAccountUserId()
        val cognitoCustomerId = customerController.getCustomer()
        val barcodeSize = values.mobileBarcodeSize
        val manufacturer = Build.MODEL
        val installId = DeviceHelper.readStoredValue(sharedPrefsManager)


        val purchaseHistory = purchaseRepo.fetchPurchaseHistory(
            uid = userId,
            includeAll = true,
            cognitoCustomerId = cognitoCustomerId,
            first = first,
            count = count,
            barcodeSize = barcodeSize,
            manufacturer = manufacturer,
            installId = installId
        )

        // The return inside also exits invoke directly. The run branch executes only when the
        // repository returned null.
        purchaseHistory?.also {

            AppLogger.logger().info(TAG, "Successfully synced purchase history")

            return purchaseHistory
        }?: run {
            AppLogger.logger().error(TAG, "Failed to sync purchase history")

            return null
        }


    }
}
