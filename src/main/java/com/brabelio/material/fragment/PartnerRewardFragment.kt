/*
 * Lets the user enter a partner reward number, checks it through a view model shared with the host
 * activity, and reports outcomes to the host through PartnerRewardListener. onCreate reads the
 * reward from the arguments and hooks the view model callbacks. onCreateView builds the input
 * field, and onResume fills it and sets the button label. The button label also acts as state:
 * submitEntry redeems directly when it reads the add-to-wallet text and otherwise asks the view
 * model to validate. The onResult, onLoading and onError callbacks then update the field error and
 * the button, and typed text survives recreation under ENTRY_NUMBER.
 */
package com.brabelio.material.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.brabelio.material.R
import com.brabelio.material.R.string
import com.brabelio.material.activity.PartnerRewardsActivity
import com.brabelio.material.viewmodel.PartnerRewardViewModel
import unnamed.RewardCard as PartnerReward
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import unnamed.ImageDownloader
import unnamed.PartnerRewardFragmentBinding
import unnamed.PartnerRewardListener
import unnamed.equalsIgnoreCaseNonNull
import unnamed.firstCharacter
import unnamed.isNotNullOrEmpty
import unnamed.showKeyboard

@AndroidEntryPoint
class PartnerRewardFragment : HiltPartnerRewardFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView. Callbacks that can run outside that
     * span read it with ?. or return early.
     */
    private var binding: PartnerRewardFragmentBinding? = null
    /**
     * Set in onAttach from the host context, and left null when the host does not implement the
     * interface. All calls on it use ?., so results are then dropped.
     */
    private var listener: PartnerRewardListener? = null
    private var reward: PartnerReward? = null
    private var viewModel: PartnerRewardViewModel? = null

    private var activity: PartnerRewardsActivity? = null

    @Inject
    lateinit var imageDownloader: ImageDownloader
    private val fragmentName = TAG
    @Suppress("DuplicatedCode")
    override fun getStateKey(): String {
        return fragmentName
    }

    override fun restoreRecyclerState(saveInstanceState: Bundle?) {
        // A missing key and an empty saved string are treated the same way: the field is left as
        // it is.
        val entryNumber = saveInstanceState?.getString(ENTRY_NUMBER) ?: ""
        if (entryNumber.isNotEmpty()) {
            binding?.editText?.setText(entryNumber)
        }
        super.restoreRecyclerState(saveInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The is checks pick each field independently. A host implementing only one of the two
            // types fills just that field.
            listener = if (context is PartnerRewardListener) context else null
            activity = if (context is PartnerRewardsActivity) context else null
            activity?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
            )
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement PartnerRewardFragmentListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // as? yields null when the argument is absent or of another type. onResume then treats
            // a null reward as a fresh entry.
            reward = arguments?.getSerializable("partner_reward_data") as? PartnerReward
        }
        val viewModelStoreOwner = requireActivity()
        // Scoped to the activity, so any caller asking the same activity for
        // PartnerRewardViewModel gets this instance, and it outlives this fragment's view.
        viewModel = ViewModelProvider(viewModelStoreOwner)[PartnerRewardViewModel::class.java]
        // The callbacks are reassigned on each onCreate, so the latest fragment instance replaces
        // any earlier one as the receiver.
        observeViewModel()
    }

    @Suppress("DuplicatedCode")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PartnerRewardFragmentBinding.inflate(inflater, container, false)
        binding!!.addRewardButton.setOnClickListener { submitEntry() }
        binding!!.editText.onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus ->
                val binding = binding ?: return@OnFocusChangeListener

                // Unfocused with an empty field shows the hint as written; focused, or holding
                // text, shows it uppercased in Locale.US. Whether a reward requires a number picks
                // the numeric or general hint.
                val isNumericReward = reward?.isNumberRequired ?: false
                val id = if (isNumericReward) string.reward_number_numeric_pref_hint else string.reward_number_pref_hint
                binding.numberLabel.hint =
                    if (!hasFocus && binding.editText.text?.toString()
                            .orEmpty()
                            .isEmpty()
                    ) {
                        getString(id)
                    } else {
                        getString(id).uppercase(
                            Locale.US,
                        )
                    }
            }
        binding!!.editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // A text change can arrive with no view left; the method then returns.
                    val binding = binding ?: return
                    binding.numberLabel.isErrorEnabled = false

                    val entryId = binding.editText.text.toString()

                    // If the typed text equals reward.number, or what firstCharacter() returns for
                    // it, the label becomes add-to-wallet. Any other text, including one extra
                    // character, switches it back to validate, which changes what submitEntry
                    // does.
                    val buttonText =
                        binding.addRewardButton.takeIf {
                            // reward number already submitted
                            entryId == reward?.number ||
                                    entryId == reward?.number.firstCharacter()
                        }?.let { string.action_add_to_wallet }
                            ?: string.action_validate_reward

                    binding.addRewardButton.setText(getString(buttonText))
                }

                override fun afterTextChanged(s: Editable?) {
                }
            },
        )
        reward?.apply {
            // One partner id, matched ignoring case, uses a bundled drawable; every other partner
            // downloads imageUrl with a placeholder.
            if (partnerId.equalsIgnoreCaseNonNull("disney")) {
                binding!!.logoImage.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.transparent,
                    ),
                )
                binding!!.logoImage.setImageResource(R.drawable.vi_profile_disney)
            } else {
                imageDownloader.load(
                    imageUrl,
                    placeholderResId = R.drawable.logo_placeholder,
                    imageView = binding!!.logoImage,
                )
                binding!!.logoImage.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.transparent,
                    ),
                )
            }

            // The extras value "alphanumeric" is matched in any letter case.
            if (extras.containsKey("reward_number_type") == true &&
                "alphanumeric".equals(extras["reward_number_type"], ignoreCase = true)
            ) {
                binding!!.editText.inputType = InputType.TYPE_CLASS_TEXT
            } else if (isNumberRequired) {
                binding!!.editText.inputType = InputType.TYPE_CLASS_TEXT
            }
        }

        return binding!!.root
    }

    fun submitEntry() {
        val binding = binding ?: return
        // The branch compares the button's current label with the localized add-to-wallet string.
        // The labels set in onResume and onTextChanged therefore decide between redeeming and
        // validating.
        if (binding.addRewardButton.getText() == getString(string.action_add_to_wallet)) {
            submitReward(reward)
        } else {
            validateReward(reward, binding.editText.text.toString())
        }
    }

    /**
     * Hands the reward to the host unchanged, with no check of the typed number. A null reward is
     * passed through as is.
     */
    fun submitReward(reward: PartnerReward?) {
        listener?.onRewardRedeemed(reward)
    }

    private fun validateReward(
        reward: PartnerReward?,
        numberToValidate: String,
    ) {
        // The outcome does not come back as a return value but through the callbacks set in
        // observeViewModel.
        viewModel?.redeemReward(reward, numberToValidate)
    }

    override fun onDestroy() {
        // Fires when the fragment itself is destroyed, which comes after onDestroyView.
        listener?.onFragmentDismissed()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so that later callbacks see null and skip their view updates.
        binding = null
    }

    private fun observeViewModel() {
        viewModel?.onResult = { isValid, reward ->
            rewardValidated(isValid, reward)
        }
        viewModel?.onLoading = { shouldShowProgress ->
            toggleProgress(shouldShowProgress)
        }
        viewModel?.onError = { rewardProgramName ->
            showError(rewardProgramName)
        }
    }

    private fun showError(rewardProgramName: String) {
        binding?.numberLabel?.isErrorEnabled = true
        // The error string is a format string, and the program name fills its placeholder.
        binding?.numberLabel?.error =
            String.format(getString(string.error_invalid_partner_number), rewardProgramName)
    }

    private fun toggleProgress(shouldShowProgress: Boolean) {
        // Progress updates that arrive after the fragment is detached are ignored.
        if (isDetached) {
            return
        }
        when (shouldShowProgress) {
            true -> {
                binding?.addRewardButton?.showProgress()
            }

            else -> {
                binding?.addRewardButton?.showText()
            }
        }
    }

    private fun rewardValidated(
        isValid: Boolean,
        reward: PartnerReward,
    ) {
        when (isValid) {
            true -> {
                binding?.numberLabel?.isErrorEnabled = false
                listener?.onRewardAdded(reward)
            }
            // Rewards that require a number get the numeric-specific message; all others get the
            // general invalid-number message. Both take reward.programName as the format argument.
            false -> {
                binding?.numberLabel?.isErrorEnabled = true
                val id =
                    if (reward.isNumberRequired)
                        string.error_invalid_partner_number_numeric
                    else
                        string.error_invalid_number

                binding?.numberLabel?.error = String.format(getString(id), reward.programName)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val binding = binding ?: return
        val reward = reward
        // A null reward, or one whose number is null or empty, starts in validate mode with the
        // keyboard raised. A stored number starts in add-to-wallet mode with that number
        // prefilled.
        if (reward == null || !reward.number.isNotNullOrEmpty()) {
            binding.addRewardButton.setText(getString(string.action_validate_reward))
            binding.editText.showKeyboard()
            binding.editText.requestFocus()
        } else {
            binding.addRewardButton.setText(getString(string.action_add_to_wallet))
            // Numeric rewards show what firstCharacter() returns for the number, which still
            // matches the add-to-wallet check in onTextChanged.
            val rewardNumber = if (reward.isNumberRequired) reward.number.firstCharacter() else reward.number
            binding.editText.setText(rewardNumber)
            binding.numberLabel.hint = getString(string.reward_number_pref_hint).uppercase(Locale.US)
        }
    }

    override fun onSaveInstanceState(saveInstanceState: Bundle) {
        // The state key and the current reward are saved in the bundle alongside any entered
        // number.
        saveInstanceState.putString("active_fragment", getStateKey())
        saveInstanceState.putSerializable("active_reward", reward)
        // Only non-empty text is saved, which matches restoreRecyclerState skipping empty values.
        val entryNumber = binding?.editText?.text?.toString() ?: ""
        if (entryNumber.isNotEmpty()) {
            saveInstanceState.putString(ENTRY_NUMBER, entryNumber)
        }
        super.onSaveInstanceState(saveInstanceState)
    }

    companion object {
        const val TAG = "PartnerRewardFragment"
        /**
         * The bundle key shared by onSaveInstanceState and restoreRecyclerState for the typed
         * number.
         */
        private const val ENTRY_NUMBER = "ENTRY_NUMBER"
    }
}
