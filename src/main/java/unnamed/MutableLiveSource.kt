package unnamed

import androidx.lifecycle.MutableLiveData

/** Live data that a view model sets and its screen observes. */
open class MutableLiveSource<T> : MutableLiveData<T>()
