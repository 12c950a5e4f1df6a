/*
 * Shows a performer's photo carousel as Compose content inside a fragment, using a view model
 * shared across the hosting activity. onCreateView fetches and stores that view model, then builds
 * a ComposeView that reads the carousel state and collects the photos flow into the surface state.
 * onFragmentResumed depends on viewModel already being set by onCreateView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.brabelio.compose.performerdetails.PerformerDetailsComposeViewModel
import com.brabelio.material.fragment.BaseStateFragment

class PerformerDetailsPhotosFragment : BaseStateFragment() {

    private val logTag = "PerformerDetailsPhotosFragment"

    override fun getStateKey() = logTag
    private lateinit var viewModel: PerformerDetailsComposeViewModel

    /**
     * The view model is scoped to requireActivity(), so every fragment of the same activity gets
     * the same instance and state.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ViewModelProvider(requireActivity())[PerformerDetailsComposeViewModel::class.java].let {
        viewModel = it
        ComposeView(requireContext()).apply {
            setContent {
                val photosCarouselState = viewModel.photosCarousel
                val uiState = viewModel.photosFlow.collectAsState()
                AppTheme {
                    ComposeSurface(uiState.value) {
                        val state = photosCarouselState.value
                        PhotosScreen(state, calculateItemWidth(state.itemCount, 0.5f))
                    }
                }
            }
        }
    }

    override fun onFragmentResumed() {
        if (active && activity != null) {
            viewModel.trackViewAll()
            // Clearing active stops trackViewAll from running on later resumes until active is set
            // again.
            active = false
        }
    }
}
