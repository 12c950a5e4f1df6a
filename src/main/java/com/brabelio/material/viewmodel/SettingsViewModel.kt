/*
 * Holds the customer in LiveData and applies edits made on a settings screen. Each setter clones
 * the current value, changes its fields and saves the copy remotely. Only when the save callback
 * reports success is the copy published and its fields written onto the controller's customer;
 * stateLiveData or errorLiveData receives a tag (name, birthday or fav_genres) saying which edit
 * finished. Genre choices are matched by position against a string resource array, and
 * getGenreSelections builds that mapping in reverse. Legal text comes from the privacy repository
 * and reaches a listener with its first part underlined.
 */
package com.brabelio.material.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brabelio.R
import java.time.LocalDate
import unnamed.AuthCodeSwitch
import unnamed.Callback2
import unnamed.Customer
import unnamed.CustomerController
import unnamed.BrabelioAccountRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.LegalPrivacyRepository
import unnamed.PushNotificationController
import androidx.lifecycle.ViewModel

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val legalPrivacyRepo: LegalPrivacyRepository,
    private val customerRepo: BrabelioAccountRepository,
    private val pushNotificationController: PushNotificationController,
    private val customerController: CustomerController,
    private val authCodeSwitch: AuthCodeSwitch
) : ViewModel() {

    /**
     * Tags posted to stateLiveData on success or to errorLiveData on failure, so observers can
     * tell which edit finished.
     */
    companion object {
        const val NAME = "name"
        const val BIRTHDAY = "birthday"
        const val FAV_GENRES = "fav_genres"
    }

    /**
     * Setters read this value with `!!`, so it must not be null when any of them runs.
     */
    private val customerData = MutableLiveData<Customer>(customerController.getCustomer())
    val customerLiveData: LiveData<Customer> = customerData

    /**
     * An empty string means no edit has finished yet.
     */
    private val stateData = MutableLiveData<String>("")
    val stateLiveData: LiveData<String> = stateData

    private val errorData = MutableLiveData<String>("")
    val errorLiveData: LiveData<String> = errorData

    /**
     * Republishes the controller's current customer without saving anything.
     */
    fun refreshCustomer() {
        customerData.value = customerController.getCustomer()
    }

    /**
     * A null birthday clears the birth date in the saved copy.
     */
    fun setBirthday(birthday: LocalDate?) {
        val updatedCustomer = customerData.value!!.clone()

        updatedCustomer.birthDate = birthday
        updateCustomer(updatedCustomer, BIRTHDAY)
    }

    /**
     * Writes the edited fields onto the object the controller returns; this runs only after a save
     * has succeeded.
     */
    private fun applyCustomerChanges(newCustomer: Customer) {
        val customer = customerController.getCustomer()
        customer.birthDate = newCustomer.birthDate
        customer.favoriteGenres = newCustomer.favoriteGenres
        customer.firstName = newCustomer.firstName
        customer.lastName = newCustomer.lastName
        customer.email = newCustomer.email
        customer.password = newCustomer.password
    }

    /**
     * Choice i maps to genre_options item i, so userChoices must be at least as long as that
     * array. For example, options [A, B, C] with choices [true, false, true] give [A, C].
     */
    fun setFavoriteGenres(userChoices: BooleanArray, context: Context) {
        val genreSelections: Array<String> = context.resources.getStringArray(R.array.genre_options)
        val newFavGenres: ArrayList<String> = arrayListOf()

        genreSelections.forEachIndexed { index, string ->
            if (userChoices[index]) {
                newFavGenres.add(string)
            }
        }

        // Sync updated list to push notification controller
        pushNotificationController.setUserGenres(newFavGenres)

        // Update Customer genre preferences
        val updatedCustomer = customerData.value!!.clone()

        // Push genres were set above, before this save, so they change even if the save reports an
        // error.
        updatedCustomer.favoriteGenres = newFavGenres
        updateCustomer(updatedCustomer, FAV_GENRES)
    }

    fun setName(firstName: String, lastName: String) {
        val updatedCustomer = customerData.value!!.clone()

        updatedCustomer.firstName = firstName
        updatedCustomer.lastName = lastName
        // Name edits take the auth switch path rather than calling updateCustomer directly.
        updateCustomerWithPrompt(updatedCustomer, NAME)
    }

    private fun updateCustomer(newCustomer: Customer, state: String) {
        val currentCustomer = customerController.getCustomer()

        customerRepo.migrateCustomerFrdi(
            authCodeSwitch.getCustomerToken(),
            currentCustomer,
            newCustomer,
            Callback2 {
                // Success needs all three checks. A null result, or one that is saved but marked
                // failed, posts the tag to errorLiveData and leaves the customer unchanged.
                if (it != null && !it.isFailed && it.isSaved) {
                    stateData.value = state
                    customerData.value = newCustomer
                    applyCustomerChanges(newCustomer)
                } else {
                    errorData.value = state
                }
            }
        )
    }

    /**
     * Saves the customer through the auth switch; the second callback routes
     * the update through [updateCustomer] instead.
     */
    private fun updateCustomerWithPrompt(newCustomer: Customer, state: String) {
        // The boolean result is handled the same way as updateCustomer's result.
        authCodeSwitch.createCustomer(
            newCustomer,
            { success ->
                if (success) {
                    stateData.value = state
                    customerData.value = newCustomer
                    applyCustomerChanges(newCustomer)
                } else {
                    errorData.value = state
                }
            },
            {
                updateCustomer(newCustomer, state)
            }
        )
    }

    /**
     * For each index whose name appears in the favorites, the result is true there. For example,
     * available [A, B, C] with favorites [C] gives [false, false, true]. A null customer or null
     * favorites gives all false, and favorites not in the available list are ignored.
     */
    fun getGenreSelections(availableGenres: Array<String>): BooleanArray {
        val selections = BooleanArray(availableGenres.size)
        val favoriteGenres = customerData.value?.favoriteGenres

        if (favoriteGenres != null) {
            availableGenres.forEachIndexed { index, string ->
                favoriteGenres.find { string == it }?.let {
                    selections[index] = true
                }
            }
        }

        return selections
    }

    fun loadLegalText(defaultText: String, listener: (String, String) -> Unit) {
        // The listener runs only for a non-null result. The first element is wrapped in <u> tags
        // and the second is passed unchanged.
        legalPrivacyRepo.load(defaultText, Callback2 { legalLink ->
            legalLink?.let {
                listener("<u>${it.first}</u>", it.second)
            }
        })
    }
}
