/*
 * Builds a Compose view that shows the biography paragraphs inside a surface driven by the
 * biography UI state, both taken from a view model shared with the hosting activity; resetBioState
 * uses the view model assigned in onCreateView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.brabelio.compose.performerdetails.PerformerDetailsComposeViewModel

/**
 * Displays the performer biography in a Compose-backed fragment surface.
 */
class PerformerDetailsBioFragment : BaseFragment() {

    private lateinit var viewModel: PerformerDetailsComposeViewModel
    private val TAG = "PerformerDetailsBioFragment"

    override fun getAnalyticsTag(): String {
        return TAG
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoping to requireActivity() means every fragment of the same activity gets this same
        // view model instance and its state.
        viewModel = ViewModelProvider(requireActivity())[PerformerDetailsComposeViewModel::class.java]

        val composeView = ComposeView(requireContext())
        composeView.setContent {
            val bioState by viewModel.bioParagraphsFlow
            // collectAsState recomposes the content each time biographyFlow emits a new value.
            val uiState by viewModel.biographyFlow.collectAsState()

            ComposeContent {
                ComposeSurface(
                    backingState = uiState
                ) {
                    BiographyScreen(
                        bioParagraphs = bioState
                    )
                }
            }
        }

        return composeView
    }

    override fun resetBioState() {
        // With no activity or a view not ready, nothing is tracked and the loading flag is left
        // unchanged.
        if (isViewReady() && activity != null) {
            viewModel.trackFollowTap()
            setLoading(false)
        }
    }
}
