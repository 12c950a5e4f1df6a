package unnamed

import androidx.lifecycle.ViewModel

/** The base of the view models of the video and performer screens. */
open class BaseViewModel : ViewModel()
