/*
 * Builds a vertical stack of post-purchase cards for one order, in the sequence given by a
 * comma-separated config string, and keeps them in step with the fragment lifecycle. onCreateView
 * looks up the order by the transaction id in the arguments, adds a view for each recognised key,
 * binds the order to ticket-card views, then attaches the factory-made Compose cards collected in
 * a list. onResume pushes the same order again as an update and resumes those cards, and onDestroy
 * cancels the ticket card's countdown. Unrecognised keys add nothing.
 */
package com.brabelio.material.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import com.brabelio.material.customview.ticketcards.BaseTicketCard
import com.brabelio.material.customview.ticketcards.MapCard
import com.brabelio.material.customview.ticketcards.NearbyCard
import com.brabelio.material.customview.ticketcards.PurchaseCard
import com.brabelio.material.customview.ticketcards.RateReviewCard
import com.brabelio.material.customview.ticketcards.TrailerCard
import com.brabelio.model.core.Order
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppTheme
import unnamed.BrandPurchaseCard
import unnamed.CardLifecycle
import unnamed.ComponentFactory
import unnamed.ComponentType
import unnamed.ConcessionsPurchaseCard
import unnamed.EnhancedTicketComposables
import unnamed.FanAlertEvents
import javax.inject.Inject
import unnamed.MovieDetailsViewModel2
import unnamed.NavigationHelper
import unnamed.OrderSelectHost
import unnamed.PurchaseCardBinding
import unnamed.PurchasesHelper
import unnamed.ValueConfigs
import unnamed.WhatsNext
import unnamed.WhatsNextEvents
import unnamed.isActivityAlive

@AndroidEntryPoint
class PurchaseCardFragment : InjectableFragmentThree() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only non-null while the view
     * exists.
     */
    private var binding: PurchaseCardBinding? = null
    /**
     * Null when the argument id is blank or no stored order matches it, which makes binding and
     * refreshing no-ops.
     */
    private var order: Order? = null

    @Inject
    lateinit var navHelper: NavigationHelper

    @Inject
    lateinit var purchaseHelper: PurchasesHelper

    @Inject
    lateinit var whatsNext: WhatsNext

    /**
     * Only set when the config contains "ticket"; if the key repeats, this holds the last card
     * added.
     */
    private var purchaseCard: PurchaseCard? = null

    @Inject
    lateinit var values: ValueConfigs

    private var destination = ""
    /**
     * Holds only the brandcard and concessions cards, the ones that need explicit attach and
     * resume calls.
     */
    private val cards = mutableListOf<CardLifecycle>()

    @Inject
    lateinit var componentFactory: ComponentFactory

    @Inject
    lateinit var whatsNextEvents: WhatsNextEvents

    private val TAG = "PurchaseCardFragment"
    override fun getStateKey(): String = TAG

    @Inject
    lateinit var fanAlertEvents: FanAlertEvents

    @Inject
    lateinit var loadWhatsNextState: MovieDetailsViewModel2

    companion object {
        /**
         * Only the transaction id is stored, so the order is looked up again from purchaseHelper
         * each time the view is created; a null destination is stored as "".
         */
        fun newInstance(order: Order, destination: String?): PurchaseCardFragment {
            return PurchaseCardFragment().apply {
                arguments = bundleOf(
                    "order_id" to order.transactionId,
                    "destination" to (destination ?: "")
                )
            }
        }
    }

    /**
     * Returns the first order with an equal transactionId; null or blank ids skip the lookup.
     */
    private fun findOrder(transactionId: String?): Order? {
        if (transactionId.isNullOrBlank()) {
            return null
        }

        return purchaseHelper.orders().firstOrNull { it.transactionId == transactionId }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PurchaseCardBinding.inflate(inflater, container, false)
        destination = arguments?.getString("destination") ?: ""
        order = findOrder(arguments?.getString("order_id"))
        // onCreateView can run again on the same instance after onDestroyView, so old cards are
        // dropped before new ones are added.
        cards.clear()

        // With no activity, no cards are added and the container stays empty. Keys are not
        // trimmed, so "ticket,map" yields a PurchaseCard then a MapCard, while "ticket, map" adds
        // no map card.
        activity?.let { context ->
            values.purchaseCardOrder.split(",").forEach { key: String ->
                when(key) {
                    "ratereview" -> binding!!.cardContainer.addView(RateReviewCard(context))
                    "trailer" -> binding!!.cardContainer.addView(TrailerCard(context))
                    "nearby" -> binding!!.cardContainer.addView(NearbyCard(context))
                    "ticket" -> {
                        purchaseCard = PurchaseCard(context).also {
                            // A tapped ticket is passed to the activity only if it implements
                            // OrderSelectHost; otherwise the tap is ignored.
                            it.ticketClickListener = { order ->
                                (context as? OrderSelectHost)?.selectOrder(order)
                            }
                            binding!!.cardContainer.addView(it)
                        }
                    }
                    "brandcard" -> {
                        (componentFactory.create(ComponentType.BrandCard, context) as BrandPurchaseCard?)?.let { card ->
                            card.setOrder(order)

                            // A null factory result skips this key. Otherwise the card is rendered
                            // inside a themed ComposeView and also kept in cards so it receives
                            // attach and resume.
                            binding!!.cardContainer.addView(ComposeView(context).apply {
                                setContent {
                                    AppTheme {
                                        card.Content()
                                    }
                                }
                            })
                            cards.add(card)
                        }
                    }
                    "whatsnext" -> {
                        ComposeView(context).apply {
                            setContent {
                                AppTheme {
                                    val sections = whatsNext.sections
                                    // Loading and title flags are collected as state so the
                                    // section recomposes when they change; sections is read
                                    // directly.
                                    val isLoadingState by whatsNext.loadingState.collectAsState()
                                    val showTitle by whatsNext.titleState.collectAsState()
                                    EnhancedTicketComposables.WhatsNextCardSection(order, sections, isLoadingState, showTitle, fanAlertEvents.events(), whatsNextEvents.events())
                                }
                            }
                        }.let {
                            // Starts the load with the resolved order, which may be null, when the
                            // section view is added.
                            lifecycleScope.launch {
                                loadWhatsNextState.load(order)
                            }
                            binding!!.cardContainer.addView(it)
                        }
                    }
                    "map" -> binding!!.cardContainer.addView(MapCard(context))
                    "concessions" -> (componentFactory.create(ComponentType.ConcessionsCard, context) as ConcessionsPurchaseCard?)?.let { card ->
                        card.setOrder(order)

                        binding!!.cardContainer.addView(ComposeView(context).apply {
                            setContent {
                                AppTheme {
                                    card.Composable()
                                }
                            }
                        })
                        cards.add(card)
                    }
                }
            }
        }

        // Runs after every key has been processed, so each card view in the container is present
        // when the order is bound.
        bindOrderToCards()

        for (card in cards) {
            card.attach(lifecycleScope)
        }

        return binding!!.root
    }

    /**
     * Stops the ticket countdown when the fragment itself is destroyed; nothing happens without a
     * ticket card.
     */
    override fun onDestroy() {
        dismissCard()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        refreshCards()
        for (card in cards) {
            card.resume(lifecycleScope)
        }
    }

    /**
     * Forwarded only while visible, and ignored if no ticket card exists.
     */
    fun updateCardOffset(positionOffset: Float) {
        if (isVisible) {
            purchaseCard?.applyPageOffset(positionOffset)
        }
    }

    private fun dismissCard() = purchaseCard?.cancelCountdown()

    private fun bindOrderToCards() {
        // Skips binding when there is no order or the activity is not alive.
        if (order == null || !activity.isActivityAlive()) {
            return
        }

        val desiredOrder = order!!
        // Only direct children are checked; Compose cards sit inside ComposeViews, so they get the
        // order through setOrder instead.
        binding?.cardContainer?.children?.forEach { view ->
            if (view is MapCard) {
                // MapCard receives the destination from the arguments, "" when none was given.
                view.setNotificationInfo(destination)
            }

            if (view is BaseTicketCard<*>) {
                (view as BaseTicketCard<Order?>).onOrderBound(desiredOrder)
            }
        }
    }

    /**
     * Mirrors bindOrderToCards but calls onOrderUpdated and does not touch MapCard.
     */
    private fun refreshCards() {
        if (order == null || !activity.isActivityAlive()) {
            return
        }

        // The order captured at view creation is pushed again; purchaseHelper is not queried anew
        // here.
        val current = order!!
        binding?.cardContainer?.children?.forEach { view ->
            if (view is BaseTicketCard<*>) {
                (view as BaseTicketCard<Order?>).onOrderUpdated(current)
            }
        }
    }
}
