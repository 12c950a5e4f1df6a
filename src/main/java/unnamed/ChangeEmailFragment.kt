/*
 * Presents a dialog where the user enters a new email address and their password, checks both
 * fields locally, and passes valid input to a ChangeEmailViewModel shared with the hosting
 * activity. Results come back as ChangeEmailEvent values through handleEvent. Each event can show
 * field errors, toggle the submit button's progress state, fill in the current email, dismiss the
 * dialog, or ask a SettingsActivity host to show its delete-account dialog. The view binding
 * exists only between onCreateView and onDestroyView, so every view access goes through the
 * nullable binding. Typed entries survive recreation because onSaveInstanceState writes them under
 * keys that restoreEntries reads back.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.brabelio.R
import com.brabelio.material.activity.SettingsActivity
import com.brabelio.material.viewmodel.ChangeEmailViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChangeEmailFragment : Hilt_ChangeEmailFragment() {

  @Inject
  lateinit var urls: BrabelioUrlConfig

  @Inject
  lateinit var customerRepository: BrabelioAccountRepository

  @Inject
  lateinit var navigationHelper: NavigationHelper

  @Inject
  lateinit var customerController: CustomerController

  @Inject
  lateinit var sharedPrefsManager: SharedPrefsManager

  /**
   * Null outside the view lifecycle, so any helper called before onCreateView or after
   * onDestroyView silently does nothing.
   */
  private var binding: FragmentChangeEmailBinding? = null
  private lateinit var viewModel: ChangeEmailViewModel
  /**
   * Current address used in the description text; it stays empty until a ShowCurrentEmail event
   * arrives, which is why setupViews may format the description with an empty string.
   */
  private var email = ""

  /**
   * run yields Unit only when a binding exists, so the progress indicator is reset only if the
   * error was actually shown.
   */
  private fun showPasswordError(errorMsg: String) = binding?.run {
    passwordLayout.isErrorEnabled = true
    passwordLayout.error = errorMsg
  }?.also { hideProgress() }

  private fun clearPasswordError() = binding?.run {
    passwordLayout.isErrorEnabled = false
    passwordLayout.error = ""
  }

  fun clearEmailError() {
    binding?.run {
      emailLayout.isErrorEnabled = false
      emailLayout.error = ""
    }
  }

  private fun clearErrors() {
    clearEmailError()
    clearPasswordError()
  }

  private fun showProgress() {
    if (isFragmentActive()) binding?.submitButton?.showProgress()
  }

  private fun hideProgress() {
    if (isFragmentActive()) binding?.submitButton?.showText()
  }

  private fun showEmailError(errorMsg: String) = binding?.run {
    emailLayout.isErrorEnabled = true
    emailLayout.error = errorMsg
  }?.also { hideProgress() }

  private fun showEmail(email: String?) {
    // A null address is stored as empty, and an empty one leaves the description text as it is.
    this.email = email ?: ""
    if (this.email.isNotEmpty()) {
      binding?.descriptionText?.text =
        String.format(getString(R.string.change_email_description), this.email)
    }
  }

  private fun dismissSafely() {
    if (isFragmentActive()) {
      dismiss()
    }
  }

  private fun notifySettingsActivity(isCreditCard: Boolean) {
    (activity as? SettingsActivity)?.showDeleteAccountDialog(isCreditCard)
  }

  private fun onSubmitClicked(view: View) {

    // Records an email failure so both field errors can appear at once while submission still
    // needs both checks to pass.
    var isMissingEntry = false

    val email = binding?.emailInput?.text.toString()
    val password = binding?.passwordInput?.text.toString()

    if (email.isBlank() || !EmailValidator.isValid(email)) {
      isMissingEntry = true
      binding?.emailInput?.requestFocus()
      val errorMessage = getString(R.string.gf_error_invalid_email)
      showEmailError(errorMessage)
    }
    // The password check runs after the email check, so if both fail, focus ends on the password
    // field. For example, blank email and blank password show two errors and submit nothing.
    if (password.isBlank()) {
      binding?.passwordInput?.requestFocus()
      val errorMessage = getString(R.string.common_enter_password)
      showPasswordError(errorMessage)
    } else if (!isMissingEntry) {
      viewModel.submitEmailChange(newEmail = email, password = password)
    }
  }

  private fun onHelpClicked(view: View) {
    activity?.let { navigationHelper.openUrls(it, urls) }
  }

  private fun onCloseClicked(view: View) {
    dismissSafely()
  }

  fun restoreEntries(savedInstanceState: Bundle?) {
    // Keys match those written in onSaveInstanceState.
    savedInstanceState?.getString("ENTRY_EMAIL").ifNotBlank {
      binding?.emailInput?.setText(it)
    }
    savedInstanceState?.getString("ENTRY_PASSWORD").ifNotBlank {
      binding?.passwordInput?.setText(it)
    }
  }

  fun handleEvent(event: ChangeEmailEvent) {
    when (event) {
      is ChangeEmailEvent.Done -> dismissSafely()
      is ChangeEmailEvent.Form -> notifySettingsActivity(event.hasCreditCard)
      is ChangeEmailEvent.ShowCurrentEmail -> showEmail(event.email)
      is ChangeEmailEvent.Reset -> clearErrors()
      is ChangeEmailEvent.ShowPasswordError -> {
        val errorMessage = getString(event.passwordError)
        showPasswordError(errorMessage)
      }
      is ChangeEmailEvent.ShowError -> {
        // A single resource is shown as is. Several are joined with a space after each one, so ids
        // for "A" and "B" give "A B ".
        if (event.resIds.size == 1) {
          showEmailError(getString(event.resIds.first()))
        } else {
          var errorMessage = ""
          event.resIds.forEach {
            errorMessage += getString(it) + " "
          }
          showEmailError(errorMessage)
        }
      }
      is ChangeEmailEvent.Loading -> {
        if (event.show) {
          showProgress()
        } else {
          hideProgress()
        }
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    binding = FragmentChangeEmailBinding.inflate(inflater, container, false)
    // Scoped to the activity, so the fragment and its host share one instance that outlives
    // fragment recreation.
    viewModel = ViewModelProvider(requireActivity())[ChangeEmailViewModel::class.java]
    // Registered before showCurrentEmail so the event that request produces reaches handleEvent.
    viewModel.events.observe(this) { handleEvent(it) }
    viewModel.showCurrentEmail()
    restoreEntries(savedInstanceState)
    setupViews()
    return binding?.root
  }

  override fun onDestroyView() {
    // Cleared before the superclass call so later callbacks find no views to touch.
    binding = null
    super.onDestroyView()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    // Records this dialog's tag so the host can tell which fragment was showing.
    outState.putString("active_fragment", TAG)
    binding?.emailInput?.text.toString().ifNotBlank {
      outState.putString("ENTRY_EMAIL", it)
    }
    binding?.passwordInput?.text.toString().ifNotBlank {
      outState.putString("ENTRY_PASSWORD", it)
    }
    super.onSaveInstanceState(outState)
  }

  fun setupViews() {
    binding?.submitButton?.setOnClickListener(::onSubmitClicked)
    binding?.helpButton?.setOnClickListener(::onHelpClicked)
    binding?.closeButton?.setOnClickListener(::onCloseClicked)
    // email is usually still empty here, and a later ShowCurrentEmail event replaces this text.
    var description = String.format(getString(R.string.change_email_description), email)
    // A card on file marks the description and shows the card icon
    customerController.customer().creditCard?.let {
      description = "$description *"
      binding?.cardIcon.visible()
    }
    binding?.descriptionText?.text = description
    binding?.emailInput?.imeOptions = EditorInfo.IME_ACTION_NEXT
    binding?.passwordInput?.imeOptions = EditorInfo.IME_ACTION_DONE
    binding?.emailInput?.clearFocus()
    binding?.passwordInput?.clearFocus()
  }

  companion object {
    /**
     * Identifier stored under "active_fragment" when state is saved.
     */
    const val TAG = "ChangeEmailDialog"
  }
}
