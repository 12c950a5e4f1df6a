/*
 * Completes sign-in by resuming the session and, if that works, syncing the user's data on the IO
 * dispatcher. The returned flag only reports whether a session was resumed. shouldWaitForUserData
 * decides whether syncing finishes before the return or runs in a detached coroutine. The sync
 * jobs run concurrently, and login tracking follows only once all of them complete.
 */
package unnamed

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HandleSignInUseCase @Inject constructor(
    private val resumeSession: ResumeSessionUseCase,
    private val syncFavTheaters: SyncFavoriteTheatersUseCase,
    private val syncCustomerInfo: SyncCustomerInfoUseCase,
    private val tagCustomerInfo: TagCustomerInfoUseCase,
    private val syncPurchaseHistory: SyncPurchaseHistoryUseCase,
    private val syncLoyaltyCards: SyncLoyaltyCardsUseCase,
    private val trackLogin: TrackLoginUseCase,
) {

    suspend operator fun invoke(
        signInInfo: SignInInfo
    ): Boolean {
        var isLoggedIn = false
        val hasSession = resumeSession()

        if (hasSession) {
            isLoggedIn = true
            if (signInInfo.shouldWaitForUserData) {
                AppLogger.logger().info("AuthUseCasesLog+Cognito", "Waiting for user data on background thread.")
                withContext(Dispatchers.IO) {
                     // Suspends the caller until every sync job and login tracking finish, so an
                     // exception from any job propagates out of invoke.
                     handleUserData(signInInfo, this)
                }
            } else {
                AppLogger.logger().info("AuthUseCasesLog+Cognito", "Processing user data on background thread.")
                // The new scope is not tied to the caller, so invoke returns true at once while
                // syncing continues.
                CoroutineScope(Dispatchers.IO).launch {
                     handleUserData(signInInfo, this)
                }
            }
        } else {
            AppLogger.logger().error("AuthUseCasesLog+Cognito", "Failed to get session tokens")
        }
        return isLoggedIn
    }

    private suspend fun handleUserData(
        signInInfo: SignInInfo,
        scope: CoroutineScope
    ) {
        // If any job throws, awaitAll rethrows and trackLogin is skipped.
        awaitAll(
            scope.async { syncFavTheaters() },
            scope.async {
                // Tagging waits for the customer info sync within the same job.
                syncCustomerInfo()
                tagCustomerInfo()
            },
            scope.async {
                syncPurchaseHistory(
                    signInInfo.historyStart,
                    signInInfo.historyEnd
                )
            },
            scope.async { this@HandleSignInUseCase.syncLoyaltyCards() },
        )

        trackLogin(signInInfo.attributionData, signInInfo.isNewUser)
        AppLogger.logger().info("AuthUseCasesLog+Cognito", "Sign in operations complete")
    }
}
