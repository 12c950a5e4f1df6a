/*
 * Holds one performer's details and fetches them from the repository when the filmography is
 * missing, publishing progress through lookupResultView and the fetched performer through
 * performerView. The saved-state bundle receives the performer's id and name.
 */
package com.brabelio.material.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.Callback2
import unnamed.CollectionUtils
import unnamed.Performer
import unnamed.PerformerLookupState
import unnamed.PerformerRepository

@HiltViewModel
class PerformerDetailsViewModel
@Inject
constructor(private val performerRepository: PerformerRepository) : ViewModel() {

  // Starts as null and is replaced only by a successful lookup.
  var performer: Performer? = null
    private set

  private val lookupResult = MutableLiveData<PerformerLookupState>()

  val lookupResultView: LiveData<PerformerLookupState>
    get() = lookupResult

  private val performerData = MutableLiveData<Performer>()

  val performerView: LiveData<Performer>
    get() = performerData

  fun lookupPerformer() {
    // Fetches only when CollectionUtils.isEmpty reports the filmography empty; with no performer
    // the list expression is null.
    if (CollectionUtils.isEmpty(performer?.filmographyList)) {
      lookupResult.value = PerformerLookupState.Loading()
      performerRepository.lookup(performer, false, Callback2({
        // performerData is set even to a null result, so observers receive null on failure;
        // setValue must run on the main thread.
        apiResult -> performerData.value = apiResult
        if (apiResult != null) {
          performer = apiResult
          lookupResult.setValue(PerformerLookupState.Complete(LOOKUP_COMPLETE))
        } else {
          lookupResult.setValue(PerformerLookupState.Error(NETWORK_ERROR))
        }
      }))
    }
  }

    fun saveInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.apply {
            putString("performer_id", performer?.personId)
            putString("performer_name", performer?.name)
        }
    }

    companion object {
        const val NETWORK_ERROR = "network_error"
        const val LOOKUP_COMPLETE = "lookup_complete"
    }

}
