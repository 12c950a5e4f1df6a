/*
 * Base screen that loads one movie by the id passed in its launching intent and shows it as a
 * stack of components under a back-arrow top bar. Subclasses supply the view model and title. Load
 * events from the view model either resume its components or close the screen, and every resume
 * refreshes them again.
 */
package com.brabelio.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.brabelio.domain.viewmodels.ExtendedMovieInfoViewModel
import com.brabelio.domain.viewmodels.MovieInfoState
import com.brabelio.material.activity.BaseMaterialActivity
import unnamed.BackArrowTopBar
import unnamed.ComposeContent
import unnamed.ComposeSurface
import unnamed.TopBarAction
import unnamed.LayeredComponentList

abstract class ExtendedMovieInfoActivity : BaseMaterialActivity() {

    abstract val viewModel: ExtendedMovieInfoViewModel
    abstract val screenTitle : String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is attached before the load starts: a loaded movie resumes the components
        // with this activity, and a missing id finishes the screen.
        viewModel.events.observe(this) {
            when (it) {
                is MovieInfoState.MovieLoaded -> viewModel.resumeComponents(this)
                is MovieInfoState.MissingMovieId -> { finish() }
            }
        }
        // An absent "movie_id" extra is passed on as an empty string rather than null.
        viewModel.beginGetMovie(intent.getStringExtra("movie_id") ?: "")
        setContent {
            ComposeContent {
                Scaffold(topBar = {
                    BackArrowTopBar(screenTitle) {
                        // Only the back action is handled, by forwarding it to the back
                        // dispatcher; other top bar actions are ignored.
                        when (it) {
                            is TopBarAction.BackAction -> onBackPressedDispatcher.onBackPressed()
                            else -> {}
                        }
                    }
                }, content = { insets ->
                    val state by viewModel.state.collectAsState()
                    ComposeSurface(backingState = state) {
                        // The scaffold insets are applied as padding so the list clears the top
                        // bar.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(MaterialTheme.colorScheme.background)
                                .padding(insets),

                            ) {
                            LayeredComponentList(viewModel.componentsFlow, viewModel.notices)
                        }
                    }
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each component is refreshed before the view model is told the movie was updated.
        viewModel.componentList.forEach {
            it.refresh()
        }
        viewModel.onMovieUpdated()
    }
}
