package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.fragment.app.FragmentActivity
import com.brabelio.compose.home.HomeAction
import com.brabelio.compose.home.HomeActionItem
import com.brabelio.compose.home.HomeSection
import com.brabelio.model.core.Order
import java.time.LocalDate
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The loaders of the home sections that the home view model fills itself, one per section type:
 * each puts the section's items (HomeActionItem, handing its HomeAction to the screen's onClick).
 */
class HomeUseCaseGroup @Inject constructor(
    val promoUseCase: PromoUseCase,
    val purchasesUseCase: PurchasesUseCase,
    val concessionsUseCase: ConcessionsUseCase,
    val offersUseCase: OffersUseCase,
    val bannerUseCase: BannerUseCase
) {

    /** How many section loads have finished; a composable that reads it is drawn again after each. */
    fun loadCount(): Int = promoUseCase.loads.intValue + concessionsUseCase.loads.intValue +
        offersUseCase.loads.intValue + bannerUseCase.loads.intValue

    /** A promo section shows its configured title and text, opening its link. */
    class PromoUseCase @Inject constructor() {
        val loads = mutableIntStateOf(0)

        fun load(section: HomeSection.Promo, onClick: (HomeAction) -> Unit) {
            section.items = if (section.actionUrl.isEmpty()) emptyList()
            else listOf(HomeActionItem(section.title, section.subtitle, HomeAction.OpenLink(section.actionUrl), onClick))
            loads.intValue++
        }
    }

    /** The upcoming orders kept on the device, each opening its order. */
    class PurchasesUseCase @Inject constructor(
        private val purchaseRepo: PurchaseRepository,
        private val filter: FilterOrdersConsideringConcessions
    ) {
        private val state = MutableStateFlow<List<HomeActionItem>>(emptyList())
        val purchases: StateFlow<List<HomeActionItem>> = state

        fun load(onClick: (HomeAction) -> Unit) {
            state.value = upcoming(filter.filter(purchaseRepo.storedOrders())).map {
                HomeActionItem(it.performance.movie.title, it.confirmationNumber, HomeAction.OpenOrder(it), onClick)
            }
        }
    }

    /**
     * The upcoming orders whose concessions can be bought, each opening the concessions of its
     * order. Loaded once; a section marked stale loads again on its next load.
     */
    class ConcessionsUseCase @Inject constructor(
        private val purchaseRepo: PurchaseRepository,
        private val filter: FilterOrdersConsideringConcessions
    ) {
        @Volatile
        private var stale = true
        val loads = mutableIntStateOf(0)

        fun markStale(stale: Boolean) {
            this.stale = stale
        }

        fun load(section: HomeSection.Concessions, getActivity: () -> FragmentActivity, onClick: (HomeAction) -> Unit) {
            if (!stale) return
            section.items = upcoming(filter.filter(purchaseRepo.storedOrders())).map {
                HomeActionItem(it.performance.movie.title, section.subtitle, HomeAction.OpenConcessions(it), onClick)
            }
            stale = false
            loads.intValue++
        }
    }

    /** The global offers, each opening its offer. */
    class OffersUseCase @Inject constructor(private val offersController: SpecialOffersController) {
        val loads = mutableIntStateOf(0)

        suspend fun load(section: HomeSection.Offers, onClick: (HomeAction) -> Unit) {
            val offers = coroutineScope { offersController.getGlobalOffers(this) }
            section.items = offers.map { HomeActionItem(it.title, it.description, HomeAction.OpenOffer(it), onClick) }
            loads.intValue++
        }
    }

    /** The loyalty banner the marketing side sends, opening its redirect; none when it is off. */
    class BannerUseCase @Inject constructor(private val marketingRepo: MarketingRepo) {
        val loads = mutableIntStateOf(0)

        suspend fun load(section: HomeSection.Banner, onClick: (HomeAction) -> Unit) {
            val banner = suspendCancellableCoroutine<LoyaltyBannerContent?> { cont ->
                marketingRepo.fetchLoyaltyBanner(Callback2 { cont.resume(it) })
            }
            section.items = if (banner == null || !banner.showBanner) emptyList()
            else listOf(HomeActionItem(banner.title, banner.subtitle, HomeAction.OpenLink(banner.redirectUrl), onClick))
            loads.intValue++
        }
    }

    companion object {
        // Orders whose show is today or later
        private fun upcoming(orders: List<Order>): List<Order> {
            val today = LocalDate.now()
            return orders.filter { !it.performance.date.isBefore(today) }
        }
    }
}
