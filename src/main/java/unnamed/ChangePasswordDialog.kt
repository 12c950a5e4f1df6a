/*
 * Inflates a view binding, shares ChangePasswordViewModel with the activity, and routes every
 * PasswordEvent through handleEvent to the fields and the save button. Save reads both fields into
 * submitPasswordChange. The forgot-password label opens a configured URL through NavigationHelper.
 * The binding is nulled in onDestroyView, and handleEvent drops any event that arrives with no
 * view.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.brabelio.material.viewmodel.ChangePasswordViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The settings screen's change-password dialog: the current and the new password, saved through
 * ChangePasswordViewModel, whose steps (errors, progress, the rules' message, done) it shows.
 */
@AndroidEntryPoint
class ChangePasswordDialog : Hilt_ChangePasswordDialog() {

  @Inject
  lateinit var urls: BrabelioUrlConfig

  @Inject
  lateinit var navigationHelper: NavigationHelper

  private var binding: ChangePasswordBinding? = null
  private lateinit var viewModel: ChangePasswordViewModel

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    binding = ChangePasswordBinding.inflate(inflater, container, false)
    // Scoped to requireActivity(), so the view model and its state outlive this dialog instance.
    viewModel = ViewModelProvider(requireActivity())[ChangePasswordViewModel::class.java]
    // The fragment itself, not its view lifecycle, is the observer's owner, so events after
    // onDestroyView can still arrive; the null-binding check in handleEvent absorbs them.
    viewModel.events().observe(this) { handleEvent(it) }
    binding?.saveButton?.setOnClickListener { onSaveClicked() }
    binding?.close?.setOnClickListener { dismissSafely() }
    binding?.lblForgotPassword?.setOnClickListener {
      navigationHelper.openUri(requireContext(), urls.getForgotPasswordUrl())
    }
    return binding?.root
  }

  override fun onDestroyView() {
    // Releases the destroyed view's references; from here on handleEvent returns at once.
    binding = null
    super.onDestroyView()
  }

  private fun onSaveClicked() {
    val current = binding?.editTextCurrentPsw?.text.toString()
    val new = binding?.editTextNewPassword?.text.toString()
    viewModel.submitPasswordChange(current, new)
  }

  fun handleEvent(event: PasswordEvent) {
    val binding = binding ?: return
    when (event) {
      is PasswordEvent.Clear -> {
        binding.textCurrentPsw.error = null
        binding.textNewPassword.error = null
      }
      is PasswordEvent.Progress -> {
        if (event.show) binding.saveButton.showProgress() else binding.saveButton.showText()
      }
      is PasswordEvent.Error -> binding.textCurrentPsw.error = getString(event.messageRes)
      is PasswordEvent.OldPasswordMismatch -> binding.textCurrentPsw.error = getString(event.messageRes)
      is PasswordEvent.Message -> {
        // The rules' message, or a resource; an empty text clears the field's message
        val message = if (event.messageRes != 0) getString(event.messageRes) else event.text
        binding.textNewPassword.error = message.ifEmpty { null }
      }
      // Success is followed by Finished, which closes the dialog
      is PasswordEvent.Success -> binding.saveButton.showText()
      is PasswordEvent.Finished -> dismissSafely()
    }
  }

  /**
   * Both the close button and the Finished event come through this check before dismissing.
   */
  private fun dismissSafely() {
    if (isFragmentActive()) {
      dismiss()
    }
  }
}
