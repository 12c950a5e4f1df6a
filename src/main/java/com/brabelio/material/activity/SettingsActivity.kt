/*
 * Runs the account settings screen, where a customer views and edits their name, email, password,
 * favorite genres and birthday, opens the legal text and reaches account deletion. onCreate must
 * run first: it sets the lateinit binding and viewModel, loads the legal link, wires the row click
 * listeners and subscribes to three LiveData streams. Edits come back from ChangeNameDialog and
 * BirthdayPickerDialog through the Listener callbacks, or from the genres AlertDialog, and go into
 * view model setters. The view model then publishes a customer, a state key or an error key. The
 * observers turn these into field text or snackbar messages.
 */
package com.brabelio.material.activity

import com.brabelio.R

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.brabelio.material.viewmodel.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import java.time.LocalDate
import javax.inject.Inject
import unnamed.BirthdayPickerDialog
import unnamed.ChangeEmailFragment as ChangeEmailDialog
import unnamed.ChangeNameDialog
import unnamed.ChangePasswordDialog
import unnamed.CustomerController
import unnamed.Customer
import unnamed.DateFormatter
import unnamed.BrabelioUrlConfig
import unnamed.PushNotificationController
import unnamed.SettingsBinding
import androidx.appcompat.view.ContextThemeWrapper as ThemedContext
import unnamed.fadeIn
import unnamed.htmlToSpanned
import unnamed.isBlankOrNull
import unnamed.isEmpty
import unnamed.isNotEmpty
import unnamed.joinWithDelimiter
import unnamed.setGone
import unnamed.setVisible
import unnamed.showSnackbarWithActionListener as showSnackbar
import unnamed.toMillis

/**
 * Receives results from the name and birthday dialogs through the two Listener interfaces, whose
 * callbacks are implemented further down.
 */
@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity(),
    BirthdayPickerDialog.Listener,
    ChangeNameDialog.Listener {

    //region Properties
    private lateinit var viewModel: SettingsViewModel
    /**
     * Every view access goes through this binding, so calling any screen method before onCreate
     * assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SettingsBinding

    // Hilt injection
    @Inject lateinit var pushNotificationController : PushNotificationController
    @Inject lateinit var customerController : CustomerController
    @Inject lateinit var urls : BrabelioUrlConfig

    //endregion

    //region Lifecycle methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setContentView because its root is the view being
        // installed.
        binding = SettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // ViewModelProvider scopes the view model to this activity, so it survives configuration
        // changes and every observer below shares one instance.
        viewModel = ViewModelProvider(this)[SettingsViewModel::class.java]

        // Load the legal text and show it as a link
        val legalTextContentId = getString(R.string.legal_text_california)
        // The link stays hidden until the callback delivers HTML text and a URL. It then fades in,
        // renders the HTML as spans and opens the URL in a web view on tap.
        viewModel.loadLegalText(legalTextContentId) { text, url ->
            binding.linkText.fadeIn()
            binding.linkText.text = text.htmlToSpanned()
            binding.linkText.setOnClickListener { GenericWebViewActivity.open(this, url) }
        }

        // Set visibility of delete account link
        binding.deleteAccountTapTarget.visibility =
            if (featureFlags.isDeleteAccountEnabled) View.VISIBLE else View.GONE

        // Listeners and observers are wired only after the binding exists. LiveData observers
        // start receiving values once the activity is started.
        bindClickListeners()
        observeViewModel()

        setupToolbar(binding.toolbar)
    }

    //endregion

    //region Screen updates

    private fun showMessage(message: String) {
        // An empty message means the observers did not recognise the key, so no snackbar is shown.
        // For example, a state key of "email" maps to "" and is dropped here.
        if (message.length == 0) {
            return
        }

        showSnackbar(binding.snackbarAnchor, message)
    }

    /**
     * Shows an error message using the snackbar.
     *
     * @param error the error message
     */
    fun showError(error: String?) {
        // The customer is reloaded before the error is shown, so the fields can return to stored
        // values after a failed edit.
        viewModel.refreshCustomer()
        showSnackbar(binding.snackbarAnchor, error)
    }

    private fun updateName(name: String?) {
        binding.nameText.text = name
        // INVISIBLE keeps the text's space in the row, where GONE would collapse it.
        binding.nameText.visibility = if (name.isEmpty()) View.INVISIBLE else View.VISIBLE
    }

    private fun updateEmail(email: String?) {
        binding.emailText.text = email
        binding.emailText.visibility = if (email.isEmpty()) View.INVISIBLE else View.VISIBLE
    }

    private fun updateGenres(genre: String?) {
        binding.genreText.text = genre
        binding.genreText.visibility = if (genre.isEmpty()) View.INVISIBLE else View.VISIBLE
    }

    private fun updateBirthday(birthday: LocalDate?) {
        // A null birthday leaves the current text and edit icon unchanged. Clearing is done only
        // by clearBirthdayField.
        if (birthday == null) return

        // Format birthday date and set text view
        val day = DateFormatter.INSTANCE.formatLocalDate("dd", birthday)
        val month = DateFormatter.INSTANCE.formatLocalDate("MMM", birthday)
        // Month comes before day with a space between. For example, a month string "Mar" and a day
        // "05" give "Mar 05".
        val birthdayText = String.format("%s %s", month, day)

        // Tapping the edit icon clears the birthday
        binding.birthdayEdit.setOnClickListener {
            // The edit icon clears the birthday instead of editing it. The field is blanked
            // locally right away, without waiting for the next customer update.
            viewModel.setBirthday(null)
            clearBirthdayField()
        }

        if (birthdayText.isNotEmpty()) {
            binding.birthdayText.setText(birthdayText)
            binding.birthdayEdit.setVisible()
        }
    }

    fun clearBirthdayField() {
        // Clear text field and hide edit icon
        binding.birthdayText.setText("")
        binding.birthdayEdit.setGone()
    }

    fun showGenresDialog() {
        // Use the 'select all that apply' genres array
        val genresList = resources.getStringArray(R.array.genres_select_all)
        val genresSelections = viewModel.getGenreSelections(genresList)
        // newUserGenres is a separate copy written by the checkbox callback. Only OK sends it to
        // the view model, and cancel discards it.
        val newUserGenres = genresSelections.clone()

        // The dialog's context is wrapped with Theme_AlertDialog so the alert uses that style.
        val dialog = AlertDialog.Builder(ThemedContext(getContext(), R.style.Theme_AlertDialog))
            .setTitle(getString(R.string.settings_favorite_genres))
            .setMultiChoiceItems(genresList, genresSelections) { _, genreIndex, genreSet ->
                newUserGenres[genreIndex] = genreSet
            }
            .setPositiveButton(getString(R.string.ok_button_label)) { dialog, _ ->
                dialog.dismiss()
                // The application context is passed rather than the activity.
                viewModel.setFavoriteGenres(newUserGenres, applicationContext)
            }
            .setNegativeButton(getString(R.string.cancel_button_label)) { dialog, _ -> dialog.cancel() }
            .create()

        dialog.show()
    }

    /**
     * Activate view to update name
     */
    fun showNameDialog() {
        // Read the current name from the customer
        val firstName = viewModel.customerLiveData.value?.firstName ?: ""
        // A missing customer or name becomes an empty string, so the dialog always receives
        // non-null arguments.
        val lastName = viewModel.customerLiveData.value?.lastName ?: ""

        // Display edit window
        val dialog = ChangeNameDialog()
        // Passing the names as fragment arguments lets them survive the dialog being recreated by
        // the fragment manager.
        dialog.arguments = Bundle().apply {
            putString("firstName", firstName)
            putString("lastName", lastName)
        }
        dialog.show(supportFragmentManager, "ChangeNameDialog")
    }

    /**
     * Starts the BirthdayPickerDialog.
     */
    fun showBirthdayPicker() {
        val currentBirthday: LocalDate? = viewModel.customerLiveData.value?.birthDate
        val dialog = BirthdayPickerDialog()
        dialog.arguments = Bundle().apply {
            // The optional birthday is converted to a Long because the dialog takes it under the
            // "birthday" key.
            val birthdayMillis = currentBirthday.toMillis()
            putLong("birthday", birthdayMillis)
        }
        dialog.show(supportFragmentManager, "BirthdayPickerDialog")
    }

    fun showDeleteAccountDialog(hasCreditCard: Boolean) {
        viewModel.refreshCustomer()

        // The button callback holds only a weak reference. If the activity has been collected by
        // the time of the click, nothing opens.
        val refActivity = WeakReference<SettingsActivity>(this)

        if (hasCreditCard) {
            val dialog = AlertDialog.Builder(ThemedContext(getContext(), R.style.Theme_AlertDialog))
                .setMessage(getString(R.string.delete_credit_card))
                .setPositiveButton(
                    R.string.delete_account_confirm_button_label
                ) { di, _ ->
                    di.dismiss()
                    refActivity.get()?.let { navHelper.openCreditCard(it) }
                }
                .setNegativeButton(
                    R.string.cancel
                ) { di, _ -> di.dismiss() }
                .create()
            // Tapping outside the dialog dismisses it, the same as cancel.
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        }

        // This snackbar is shown in both branches, including when the credit card dialog has just
        // opened.
        showSnackbar(binding.snackbarAnchor, getString(R.string.pending_delete_account_request))
    }

    /**
     * Public wrappers let code holding this activity finish it or set its result code.
     */
    fun finishActivity() = super.finish()

    fun setResultCode(code: Int) = setResult(code)

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation behaves like back, and returning true marks the event as handled.
        onBackPressed()
        return true
    }

    override fun getAnalyticsScreenName() = "SettingsActivity"

    //endregion

    //region ChangeNameDialog.Listener

    override fun onNameChanged(firstName: String, lastName: String) {
        // The outcome comes back through stateLiveData or errorLiveData with the key "name".
        viewModel.setName(firstName, lastName)
    }

    //endregion

    //region BirthdayPickerDialog.Listener

    override fun onBirthdaySelected(birthday: LocalDate?) {
        // Update customer view model
        viewModel.setBirthday(birthday)

        // Set the birthday for push notifications
        if (birthday != null) {
            // dayOfMonth is 1 to 31 and monthValue is 1 to 12, so 5 March is sent as (5, 3).
            pushNotificationController.setBirthDate(
                birthday.dayOfMonth,
                birthday.monthValue
            )
        } else {
            // A cleared birthday sends 0 for both, which no real date produces, and also blanks
            // the field.
            pushNotificationController.setBirthDate(0, 0)
            clearBirthdayField()
        }
    }

    //endregion

    //region Private methods

    private fun bindClickListeners() {
        // Open the matching editor for each row
        binding.emailRow.setOnClickListener {
            // Each editor is shown as a tagged dialog fragment. The password dialog uses the tag
            // "ChangePasswordFragment".
            ChangeEmailDialog().show(supportFragmentManager, "ChangeEmailDialog")
        }
        binding.passwordRow.setOnClickListener {
            ChangePasswordDialog().show(supportFragmentManager, "ChangePasswordFragment")
        }
        binding.nameRow.setOnClickListener { showNameDialog() }
        binding.genresRow.setOnClickListener { showGenresDialog() }
        binding.birthdayRow.setOnClickListener { showBirthdayPicker() }
        binding.deleteAccountTapTarget.setOnClickListener {
            // The delete row opens a configured URL through navHelper; it does not call
            // showDeleteAccountDialog.
            navHelper.openUri(
                this.getContext(),
                urls.getOneTrustDeleteAccountUrl()
            )
        }
    }

    private fun observeViewModel() {
        viewModel.customerLiveData.observe(this) { customer: Customer ->
            updateEmail(customer.email)

            // Genres are shown as one comma-separated string, for example "Drama, Comedy".
            val genres = customer.favoriteGenres.joinWithDelimiter(", ")
            updateGenres(genres)

            val birthday = customer.birthDate
            updateBirthday(birthday)

            val firstName = customer.firstName
            val lastName = customer.lastName
            // Blank or null parts are dropped. For example, first "Ana" with last null gives
            // "Ana", and both blank give "", which hides the name text.
            val name = when {
                firstName.isBlankOrNull() -> {
                    if (!lastName.isBlankOrNull()) {
                        lastName
                    } else ""
                }
                lastName.isBlankOrNull() -> firstName
                else -> String.format("%s %s", firstName, lastName)
            }
            updateName(name)
        }
        // State keys become success messages. Any other key maps to "" and shows nothing.
        viewModel.stateLiveData.observe(this) {
            showMessage(
                when (it) {
                    "name" -> getString(R.string.settings_name)
                    "fav_genres" -> getString(R.string.settings_favorite_genres_updated)
                    "birthday" -> getString(R.string.settings_birthday)
                    else -> ""
                }
            )
        }
        // Error keys use the same three keys as the state messages but map them to error strings.
        viewModel.errorLiveData.observe(this) {
            showMessage(
                when (it) {
                    "name" -> getString(R.string.settings_name_error)
                    "fav_genres" -> getString(R.string.settings_favorite_genres_error)
                    "birthday" -> getString(R.string.settings_birthday_error)
                    else -> ""
                }
            )
        }
    }

    //endregion

    //region Companion object

    companion object {
        /** Opens the settings (the same as [start]). */
        fun launch(currentPage: Activity) = start(currentPage)


        /**
         * Stored as a compile-time constant so other code can refer to it by name.
         */
        const val ACTIVE_FRAGMENT_KEY = "active_fragment"

        /**
         * Opens the settings screen unless it is already the current page.
         */
        fun start(currentPage: Activity) {
            // Returns early so a second settings screen is never stacked on top of itself.
            if (currentPage is SettingsActivity) return

            // The intent carries no extras, so the screen always opens with its default state.
            currentPage.startActivity(Intent(currentPage, SettingsActivity::class.java))
        }

    }
    //endregion

}
