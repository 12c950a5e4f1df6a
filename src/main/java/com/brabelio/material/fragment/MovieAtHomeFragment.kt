/*
 * Shows a vertical staggered grid of movies under a header whose title comes from the injected
 * values, with movie data supplied by a view model. The view binding is created in onCreateView,
 * used in onViewCreated to build the grid, adapter and header, and set to null in onDestroyView.
 * Tapping a movie reports the title to the view model and opens its launch URL through the
 * navigation helper. When onFragmentResumed runs while isActive is true, the list is refreshed.
 */
package com.brabelio.material.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.brabelio.R
import com.brabelio.material.viewmodel.MovieAtHomeViewModel
import unnamed.DividerDecoration
import unnamed.FeatureFlags as FeatureFlagConfigs
import com.brabelio.material.fragment.FragmentMoviesBinding
import unnamed.ImageDownloader
import unnamed.MovieAdapter as MovieAtHomeAdapter
import unnamed.NavigationHelper
import com.brabelio.material.fragment.SectionHeaderBinding
import unnamed.SessionConfig
import unnamed.ValueConfigs
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MovieAtHomeFragment : Hilt_MovieAtHomeFragment() {

    @Inject
    lateinit var sessionConfig: SessionConfig

    @Inject
    lateinit var values: ValueConfigs

    @Inject
    lateinit var navHelper: NavigationHelper

    @Inject
    lateinit var featureFlagConfigs: FeatureFlagConfigs

    @Inject
    lateinit var imageDownloader: ImageDownloader

    private var adapter: MovieAtHomeAdapter? = null

    private val TAG = "MoviesAtHomeFragment"

    /**
     * Non-null only between onCreateView and onDestroyView, so the safe calls below do nothing
     * outside that window.
     */
    private var binding: FragmentMoviesBinding? = null

    private lateinit var viewModel: MovieAtHomeViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMoviesBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so the assertion cannot fail here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not held by the fragment.
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(MovieAtHomeViewModel::class.java)

        val spanCount = resources.getInteger(R.integer.staggered_grid_span_count)

        // Divider lines are added only on non-tablet devices.
        if (!sessionConfig.isTablet()) {
            binding?.recyclerView?.addItemDecoration(DividerDecoration(requireContext(), R.drawable.separator))        }
        binding?.recyclerView?.layoutManager =
            StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        // The click callback records the selection first, then opens the URL.
        adapter = MovieAtHomeAdapter(
            sessionConfig,
            imageDownloader,
        ) { title, launchUrl ->
            viewModel.onMovieSelected(title)
            // With no attached activity, only the selection is recorded and nothing is opened.
            activity?.let {
                navHelper.openUri(
                    it,
                    launchUrl,
                )
            }
        }
        // Header row shown above the movie grid
        val sectionHeaderBinding = SectionHeaderBinding.inflate(
            LayoutInflater.from(context),
            view as? ViewGroup,
            false,
        )
        sectionHeaderBinding.title.setText(values.movieListHeaderTitleAtHome)
        val params =
            RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT,
            )
        sectionHeaderBinding.root.layoutParams = params
        // The header is added before the adapter is attached to the list.
        adapter?.addHeaderView(sectionHeaderBinding.root)
        binding?.recyclerView?.adapter = adapter

        viewModel.loadMovies()

        // The observer is tied to the view lifecycle, so it stops after onDestroyView. A null or
        // empty list is ignored and the adapter keeps its previous items.
        viewModel.getMovies().observe(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty()) {
                // The non-null assertion depends on the check returning true only for a non-null list.
                adapter?.setMovies(list!!)
            }
        }
    }

    override fun onFragmentResumed() {
        // Setting active to false afterwards is followed by refresh only once per activation.
        if (isActive) {
            viewModel.refresh()
            active = false
        }
    }
}
