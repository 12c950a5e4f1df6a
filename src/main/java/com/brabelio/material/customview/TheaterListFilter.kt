/*
 * A compound view showing a theater-chain filter button. On construction it wires the button and
 * asks the repository for chains as (id, display name) pairs. The allowed-id list narrows these
 * into the list the dialog offers. Picking a chain in the dialog, or calling setSelectedChain,
 * stores the id, refreshes the button's checked state and label, and passes the id to the refresh
 * listener. setupDependencies must run first; until then a tap opens nothing.
 */
package com.brabelio.material.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import unnamed.AnalyticsTracker
import unnamed.Callback2
import unnamed.FeatureFlags
import unnamed.FilterOptionsDialog
import com.brabelio.R
import unnamed.TheaterListFilterBinding
import unnamed.TheaterRepository
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TheaterListFilter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Hilt_TheaterListFilter(context, attrs) {

    private var refreshListener: ((String) -> Unit)? = null
    private var fragmentManager: FragmentManager? = null
    private val binding: TheaterListFilterBinding =
        TheaterListFilterBinding.inflate(LayoutInflater.from(getContext()), this, true)

    /**
     * An empty id means no chain is chosen, so the button is shown unchecked with the default
     * title.
     */
    private var selectedChainId: String = ""
    private var theaters: List<Pair<String, String>> = ArrayList()
    private var filteredTheaters: List<Pair<String, String>> = ArrayList()
    private var allowedChainIds: List<String> = ArrayList()

    @Inject lateinit var featureFlags: FeatureFlags

    @Inject lateinit var theaterRepo: TheaterRepository

    @Inject lateinit var analyticsTracker: AnalyticsTracker

    init {
        setupClickListener()
        loadTheaters()
    }

    private fun setupClickListener() {
        binding.filterButton.setOnClickListener { showFilterOptions(it) }
    }

    private fun showFilterOptions(view: View) {
        // With no FragmentManager set, the tap does nothing and no analytics event is sent.
        this.fragmentManager?.let { fm ->
            FilterOptionsDialog(
                filteredTheaters,
                selectedChainId
            ) { chainId ->
                // Handle selection
                selectedChainId = chainId
                updateFilterLabel()
                // Notify refresh listener if needed
                refreshListener?.invoke(selectedChainId)
            }.show(fm, "filterOptions")

            // This is tracked when the dialog is shown, not when a chain is picked.
            analyticsTracker.trackTheatersChainSelect()
        }
    }

    fun setSelectedChain(chainId: String) {
        selectedChainId = chainId
        notifyRefreshListener()
    }

    private fun loadTheaters() {
        theaterRepo.fetchTheaterChains(
            Callback2 { theaterList ->
                if (!theaterList.isNullOrEmpty()) {
                    theaters = theaterList!!
                    // A selection made before the chains arrived could not be turned into a name,
                    // so the label is resolved again now; an empty or null result keeps the
                    // previous list.
                    if (selectedChainId.isNotEmpty()) {
                        updateFilterLabel()
                    }
                    filterTheaters()
                }
            }
        )
    }

    fun filterTheaters() {
        // An empty allowed list means no restriction. For example, chains a, b and c with allowed
        // [a, c] leave two pairs.
        filteredTheaters = if (allowedChainIds.isNotEmpty()) {
            theaters.filter { (id, _) ->
                id in allowedChainIds
            }
        } else {
            theaters
        }
    }

    private fun updateFilterLabel() {
        // The button is made checkable only around setChecked, so the checked look follows the
        // selection without becoming a toggle.
        binding.filterButton.setCheckable(true)
        binding.filterButton.setChecked(selectedChainId.isNotEmpty())
        binding.filterButton.setCheckable(false)
        // Get display name for selected chain ID
        val theaterName = theaters.find { it.first == selectedChainId }?.second
            ?: context.getString(R.string.theater_listing_default_title)
        // The name is looked up in the full list, not the filtered one; an unknown id falls back
        // to the default title.
        binding.filterButton.text = theaterName
    }

    fun setupDependencies(
        supportFragmentManager: FragmentManager,
        refreshListener: (String) -> Unit
    ) {
        this.fragmentManager = supportFragmentManager
        this.refreshListener = refreshListener
    }

    /**
     * Re-filtering happens at once, but a dialog that is already open keeps the list it was given.
     */
    fun setAllowedChainIds(theatersResultsChains: List<String>) {
        this.allowedChainIds = theatersResultsChains
        filterTheaters()
    }

    private fun notifyRefreshListener() {
        updateFilterLabel()
        refreshListener?.invoke(selectedChainId)
    }
}
