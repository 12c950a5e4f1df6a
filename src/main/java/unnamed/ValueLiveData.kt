package unnamed

import androidx.lifecycle.LiveData

/** A LiveData that holds a fixed value from the start (e.g. an empty list when there is no store). */
class ValueLiveData<T>(value: T) : LiveData<T>(value)
