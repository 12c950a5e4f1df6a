/*
 * Base fragment for one tab of search results. Subclasses supply the row texts, the empty label
 * and the tap action; the base keeps the list, the adapter and the state views. The screen feeds
 * it through updateResults and clearResults, whether or not the view exists yet. The results are
 * kept in the fragment and shown when the view is created. The state is Loading until a search,
 * then Content or Empty.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brabelio.R
import com.brabelio.material.fragment.BaseStateFragment
import com.brabelio.material.fragment.BaseStateFragment.ViewState

/**
 * A tab of the search screen: the results of the latest search, one row each, and the empty state
 * when the search found none. The search screen hands the results in; a tap opens the result.
 */
abstract class SearchResultsFragment<T> : BaseStateFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, and every later use checks it.
     */
    private var binding: FragmentSearchResultsBinding? = null
    /**
     * Outlives the view, so results handed in while the view is gone appear when it returns.
     */
    private val results = ArrayList<T>()
    /**
     * Tells an empty list after a search (Empty) apart from one not searched yet (Loading).
     */
    private var searched = false
    private val adapter = ResultsAdapter()

    /** What the empty state calls the results ("movies", "theaters"). */
    protected abstract val emptyLabel: Int

    protected abstract fun title(item: T): String

    protected abstract fun subtitle(item: T): String

    protected abstract fun open(item: T)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSearchResultsBinding.inflate(inflater, container, false)
        this.binding = binding
        setRecyclerView(binding.recyclerView)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        initStateViews(inflater, binding.root, { }, getString(emptyLabel))
        // Shows any results that arrived before the view existed.
        showResults()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Shows the results of a search; with resetPosition the list starts again at the top. */
    fun updateResults(items: List<T>, resetPosition: Boolean) {
        // The items are copied, so later changes to the caller's list do not reach the rows.
        results.clear()
        results.addAll(items)
        searched = true
        showResults()
        if (resetPosition) binding?.recyclerView?.scrollToPosition(0)
    }

    /** Empties the list, as before a new search. */
    fun clearResults() {
        results.clear()
        // Resetting searched puts the tab back in Loading, not Empty.
        searched = false
        showResults()
    }

    /** Back to the list's first row. */
    fun resetView() {
        binding?.recyclerView?.scrollToPosition(0)
    }

    private fun showResults() {
        // The adapter is notified even without a view, because it reads results directly.
        adapter.notifyDataSetChanged()
        if (binding == null) return
        updateState(
            when {
                results.isNotEmpty() -> ViewState.Content
                searched -> ViewState.Empty
                else -> ViewState.Loading
            }
        )
    }

    private inner class ResultsAdapter : RecyclerView.Adapter<ResultsAdapter.ResultHolder>() {
        inner class ResultHolder(val row: ItemSearchResultBinding) : RecyclerView.ViewHolder(row.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ResultHolder(ItemSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = results.size

        override fun onBindViewHolder(holder: ResultHolder, position: Int) {
            val item = results[position]
            holder.row.title.text = title(item)
            holder.row.subtitle.text = subtitle(item)
            // Each bind sets a new listener holding this position's item, so a recycled row opens
            // its current item.
            holder.row.root.setOnClickListener { open(item) }
        }
    }
}
