/*
 * Collects a star rating, a reviewer name and an optional body for the movie that the view model
 * loads from the launching intent, and hands the result to SubmitReviewViewModel as a UserRating.
 * The companion launchers start the screen with a slide-up animation and pass the rating and
 * source as extras. onCreate reads those extras, loads the movie and observes two LiveData streams
 * before any view is wired. Rating and name edits keep the submit button and labels in step.
 * Submit results from the view model show a progress dialog, or set a result code and finish, or
 * show an error. The form's values survive recreation through three Bundle keys.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.Slide
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RatingBar
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import com.brabelio.R
import com.brabelio.material.viewmodel.SubmitReviewViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ColorUtils
import unnamed.CustomerController
import unnamed.ExternalLinkOpener
import unnamed.BrabelioUrlConfig
import unnamed.LinkTextHelper
import unnamed.SubmitReviewBinding
import unnamed.SubmitReviewViewState
import androidx.appcompat.view.ContextThemeWrapper as ThemedContext
import unnamed.UserRating
import unnamed.fadeIn
import unnamed.orDefault

@AndroidEntryPoint
class SubmitReviewActivity : Hilt_SubmitReviewActivity() {

    /**
     * Set in onCreate from the "review_source" extra and read on submit to decide whether a
     * confirmation dialog comes first.
     */
    private var reviewSource: ReviewSource? = null

    /**
     * Constants travel through the intent as their name strings and are parsed back with valueOf,
     * so a renamed constant makes valueOf throw for callers still sending the old name.
     */
    enum class ReviewSource { REVIEWS_ACTIVITY, TICKET_TRAY, PAST_PURCHASE }

    private lateinit var binding: SubmitReviewBinding

    /**
     * Created for each Loading state and dismissed on Done or Failed; it is not cancelable, so
     * only a later state closes it.
     */
    private var progressDialog: AlertDialog? = null

    private val viewModel: SubmitReviewViewModel by viewModels()

    @Inject
    lateinit var urls: BrabelioUrlConfig

    @Inject
    lateinit var customerController: CustomerController

    /**
     * Both colors stay 0 until onCreate resolves them. The body field switches between them to
     * tell its placeholder text apart from real input.
     */
    private var activeTextColor = 0
    private var hintTextColor = 0

    companion object {
        /** Opens the review form with [rating] already given, for a result under [requestCode]. */
        fun launchForResult(currentPage: Activity, requestCode: Int, rating: Float, source: ReviewSource) =
            launchWithRating(currentPage, requestCode, rating, source)

        /** The same as [launchForResult]. */
        fun start(currentPage: Activity, requestCode: Int, rating: Float, source: ReviewSource) =
            launchWithRating(currentPage, requestCode, rating, source)


        /**
         * Sends no rating or source, so onCreate falls back to a 0f rating, which leaves the bar
         * empty, and to REVIEWS_ACTIVITY.
         */
        @JvmStatic
        fun launch(currentPage: Activity, requestCode: Int) {
            // The animation override is applied on the calling activity just before the new one
            // starts.
            currentPage.overridePendingTransition(
                R.anim.slide_up_from_bottom,
                R.anim.nothing
            )
            val intent = Intent(currentPage, SubmitReviewActivity::class.java)
            intent.putExtra("review_submitted", false)
            currentPage.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun launchWithRating(currentPage: Activity, requestCode: Int, rating: Float, source: ReviewSource) {
            currentPage.overridePendingTransition(
                R.anim.slide_up_from_bottom,
                R.anim.nothing
            )
            val intent = Intent(currentPage, SubmitReviewActivity::class.java)
            intent.putExtra("review_submitted", false)
            // Read back with getFloatExtra and a default of 0f. Only values above 0 are applied to
            // the rating bar.
            intent.putExtra("review_rating", rating)
            intent.putExtra("review_source", source.name)
            currentPage.startActivityForResult(intent, requestCode)
        }
    }

    override fun getAnalyticsScreenName(): String = "SubmitReviewActivity"

    /**
     * requestFeature must run before any content is set, which is why this window setup is
     * separate from onCreate. The same 350 ms bottom slide serves as both the enter and the return
     * transition.
     */
    override fun applyActivityBehaviorWindow() {
        val slide = Slide(Gravity.BOTTOM).apply {
            propagation = null
            setInterpolator(AccelerateDecelerateInterpolator())
            setDuration(350)
        }
        window.apply {
            requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
            enterTransition = slide
            returnTransition = slide
        }
    }

    /**
     * The placeholder is real text in the field, not a hint, so "default" means the trimmed text
     * equals the hint string.
     */
    private val isBodyDefault get() = binding.bodyInput.text?.toString()?.trim() == getString(R.string.submit_review_body_hint)

    /**
     * Checked on back. It is true for any rating above 0, or for a body field with alpha above 0.5
     * that holds any text.
     */
    private val hasUnsavedInput: Boolean
        get() = binding.ratingBar.rating > 0f ||
            (binding.bodyInput.alpha > 0.5f && binding.bodyInput.text?.isNotEmpty() == true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SubmitReviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        val ab: ActionBar? = supportActionBar
        ab?.setDisplayHomeAsUpEnabled(true)
        ab?.setHomeButtonEnabled(true)
        ab?.setHomeAsUpIndicator(android.R.drawable.ic_menu_close_clear_cancel)

        activeTextColor = ColorUtils.getColor(context, R.color.text_color_j)
        hintTextColor = ColorUtils.getColor(context, R.color.textfield_hint_text_color)

        // Must run before setupViews, which reads viewModel.movie for the title and id.
        viewModel.loadMovieFromIntent(intent)

        viewModel.submitResultLiveData.observe(this) { renderViewState(SubmitReviewViewState.from(it)) }

        viewModel.canReviewLiveData.observe(this) { setVerifiableState(it) }

        val rating = intent.getFloatExtra("review_rating", 0f)
        val sourceStr = intent.getStringExtra("review_source")
        // A missing extra gives REVIEWS_ACTIVITY. An unknown name throws from valueOf.
        reviewSource = sourceStr?.let { ReviewSource.valueOf(it) } ?: ReviewSource.REVIEWS_ACTIVITY

        setupViews(rating)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // The back result is set before the check, so it stays 2753 when the user leaves through
        // the dialog's OK button as well.
        setResult(2753)
        if (hasUnsavedInput) {
            AlertDialog.Builder(ThemedContext(this, R.style.BrabelioAlertDialog))
                .setTitle(R.string.generic_warning)
                .setMessage(R.string.scene_cancel_question)
                .setNegativeButton(android.R.string.cancel, ::dismissDialog)
                .setPositiveButton(android.R.string.ok, ::closeActivity)
                .create()
                .show()
        } else {
            finish()
        }
    }

    /**
     * Runs after onCreate, so the saved rating, name and body replace whatever setupViews
     * prefilled. The submit button is then recomputed from the restored values.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        val rating = savedInstanceState.getFloat("review_movie_user_rating", 0f)
        binding.ratingBar.rating = rating
        binding.nameInput.setText(savedInstanceState.getString("review_movie_review_user_name", "") ?: "")
        binding.bodyInput.setText(savedInstanceState.getString("review_movie_review_body", "") ?: "")
        val ratingNow = binding.ratingBar.rating
        updateSubmitButton(ratingNow, binding.nameInput.text.toString())
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putFloat("review_movie_user_rating", binding.ratingBar.rating)
        outState.putString("review_movie_review_user_name", binding.nameInput.text.toString())
        outState.putString("review_movie_review_body", binding.bodyInput.text.toString())
        super.onSaveInstanceState(outState)
    }

    /**
     * Loading shows a transparent modal progress overlay. Done reports 2754 for success, otherwise
     * 2755, and closes the screen. Failed shows a message.
     */
    private fun renderViewState(viewState: SubmitReviewViewState) {
        when (viewState) {
            is SubmitReviewViewState.Loading -> {
                val builder = AlertDialog.Builder(ThemedContext(context, R.style.BrabelioAlertDialog))
                builder.setView(R.layout.progress_overlay_content)
                builder.setCancelable(false)
                progressDialog = builder.create()
                progressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                progressDialog?.show()
            }
            is SubmitReviewViewState.Done -> {
                progressDialog?.dismiss()
                if (viewState.success.orDefault(false)) {
                    setResult(2754)
                } else {
                    setResult(2755)
                }
                finish()
            }
            is SubmitReviewViewState.Failed -> {
                progressDialog?.dismiss()
                var newMessage = viewState.message
                // The message "EXIT" finishes the screen. An empty message is replaced by the
                // generic failure string before it is shown.
                if (newMessage == "EXIT") {
                    finish()
                } else if (newMessage.isEmpty()) {
                    newMessage = getString(R.string.submit_review_failed)
                }
                binding.errorText.text = newMessage
                binding.errorText.fadeIn()
                // Scrolls the form back to its top after the error text fades in.
                binding.scrollView.smoothScrollTo(0, 0)
            }
        }
    }

    private fun setupViews(rating: Float) {
        binding.toolbar.title = viewModel.movie.title
        binding.toolbar.setTitleTextColor(ColorUtils.getColor(context, R.color.text_color_w_secondary))

        // Looks up the stored rating for this movie id so that an earlier review can prefill the
        // body.
        val user = sharedPrefsManager.getRating(viewModel.movie.id)

        // There are three cases. If the body is empty and there is no stored review, the
        // placeholder appears in the hint color. If a stored review exists, it is shown in the
        // active color. If the body already has text and nothing is stored, it is left as is.
        if (binding.bodyInput.text.isNullOrEmpty() && user.review
            .isEmpty()
        ) {
            binding.bodyInput.setTextColor(hintTextColor)
            binding.bodyInput.setText(getString(R.string.submit_review_body_hint))
        } else if (user.review.isNotEmpty()) {
            binding.bodyInput.setTextColor(activeTextColor)
            binding.bodyInput.setText(user.review)
        }

        // Swaps the placeholder out when the field gains focus and puts it back when the field
        // loses focus empty, switching the text color each time.
        binding.bodyInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus: Boolean ->
            if (hasFocus && isBodyDefault) {
                binding.bodyInput.setTextColor(activeTextColor)
                binding.bodyInput.setText("")
            } else if (!hasFocus && binding.bodyInput.text?.toString().isNullOrEmpty()) {
                binding.bodyInput.setTextColor(hintTextColor)
                binding.bodyInput.setText(getString(R.string.submit_review_body_hint))
            }
        }

        // The login callback only fills the name if the field is still empty, so a name typed in
        // the meantime is kept.
        if (binding.nameInput.text.isNullOrEmpty()) {
            viewModel.requireLogin(this@SubmitReviewActivity) {
                if (binding.nameInput.text.isNullOrEmpty()) {
                    binding.nameInput.setText(buildCustomerName())
                }
            }
        }

        // A rating of 0 leaves the bar, label and button in their initial state.
        if (rating > 0f) {
            binding.ratingBar.rating = rating
            updateRatingLabel(rating)
            updateSubmitButton(rating, binding.nameInput.text.toString())
        }

        binding.ratingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
            updateSubmitButton(rating, binding.nameInput.text.toString())
            updateRatingLabel(rating)
        }

        // On every name edit, the first callback updates the button and the second sets the field
        // error. For example, with a maximum of 20, a 21-character name disables submit and shows
        // the max-length error with 20 formatted into it.
        binding.nameInput.addTextChangedListener(ValidationWatcher({ name -> updateSubmitButton(name = name) }, { name ->
            when {
                name.isEmpty() -> {
                    binding.nameLayout.let {
                        it.error = getString(R.string.submit_review_name_hint)
                        it.isErrorEnabled = true
                    }
                }
                name.length > values.reviewDisplayNameMaxChars -> {
                    binding.nameLayout.let {
                        it.error = getString(R.string.submit_review_name_max).format(values.reviewDisplayNameMaxChars)
                        it.isErrorEnabled = true
                    }
                }
                else -> {
                    binding.nameLayout.let {
                        it.error = ""
                        it.isErrorEnabled = false
                    }
                }
            }
        }))

        binding.submitButton.setOnClickListener { v: View ->
            val sb = StringBuilder()

            // The body only counts when it is fully visible and not the placeholder text
            if (!(binding.bodyInput.alpha < 1.0f) && !this.isBodyDefault)
            {
                sb.append(binding.bodyInput.text.toString().trim())
            }

            val source = reviewSource
            // Only TICKET_TRAY and PAST_PURCHASE get past both checks to the confirmation dialog.
            // Every other source, including null, submits straight away.
            if (source != ReviewSource.TICKET_TRAY)
            {
                if (source != ReviewSource.PAST_PURCHASE)
                {
                    viewModel.submitReview(UserRating(binding.ratingBar.rating.toDouble(), sb.toString(), binding.nameInput.text.toString()))
                    return@setOnClickListener
                }
            }

            // The dialog only has a Yes button. The body text in sb is captured when the button is
            // clicked, but the rating and name are read again when Yes is pressed.
            val builder = AlertDialog.Builder(ThemedContext(context, R.style.BrabelioAlertDialog))
            builder.setTitle(R.string.submit_review_alert_title)
                .setMessage(R.string.submit_review_alert_msg)
                .setPositiveButton(R.string.alert_yes) { dialog: DialogInterface, which: Int ->
                    viewModel.submitReview(
                        UserRating(
                            binding.ratingBar.rating.toDouble(),
                            sb.toString(),
                            binding.nameInput.text.toString()
                        )
                    )
                }
                .create()
                .show()
        }
    }

    /**
     * When canReview is true, the disclaimer shows with a clickable link that opens the legal
     * disclaimer URL. Otherwise a plain explanation replaces it.
     */
    private fun setVerifiableState(canReview: Boolean) {
        if (canReview)
        {
            binding.disclaimerText.text = getString(R.string.submit_review_disclaimer)
            LinkTextHelper.makeClickableLink(binding.disclaimerText, getString(R.string.string_link)) {
                ExternalLinkOpener(
                    this,
                    urls.getLegalDisclaimerUrl()
                ).open()
            }
        } else{
            binding.disclaimerText.text = getString(R.string.submit_review_explanation)
        }
    }

    private fun closeActivity(dialog: DialogInterface, which: Int)
    {
        finish()
    }

    private fun dismissDialog(dialog: DialogInterface, whichButton: Int)
    {
        dialog.dismiss()
    }

    /**
     * Maps half-star steps to labels: 1.0 gives terrible, 2.5 gives fine, 3.5 gives great, 4.5
     * gives amazing and 5.0 gives classic. A rating of 0 or any value outside these ranges gives
     * unrated.
     */
    private fun updateRatingLabel(rating: Float)
    {
        binding.ratingLabel.text = if (rating in 0.5f..1.5f) {
            getString(R.string.submit_review_rating_terrible)
        } else if (rating in 2.0f..3.0f) {
            getString(R.string.submit_review_rating_fine)
        } else if (rating == 3.5f) {
            getString(R.string.submit_review_rating_great)
        } else if (rating in 4.0f..4.5f) {
            getString(R.string.submit_review_rating_amazing)
        } else if (rating == 5.0f) {
            getString(R.string.submit_review_rating_classic)
        } else getString(R.string.submit_review_rating_unrated)
    }

    /**
     * Submit is enabled only when the rating is above 0 and the name is non-empty and no longer
     * than values.reviewDisplayNameMaxChars. A rating of 3.0 with an empty name stays disabled.
     */
    private fun updateSubmitButton(rating: Float = binding.ratingBar.rating, name: String = binding.nameInput.toString())
    {
        binding.submitButton.let {
            it.isEnabled = rating > 0f && name.isNotEmpty() && name.length <= values.reviewDisplayNameMaxChars
        }
    }

    /**
     * Builds the first name plus the initial of the last name when one exists: "Alex" and "Moore"
     * give "Alex M", and an empty last name gives just "Alex".
     */
    private fun buildCustomerName(): String
    {
        val sb = StringBuilder()
        val customer = customerController.currentCustomer()
        sb.append(customer.firstName)
        if (customer.lastName.isNotEmpty())
        {
            sb.append(" " + customer.lastName[0])
        }
        return sb.toString()
    }

    /**
     * Only afterTextChanged does anything. Both callbacks receive the same string, validation
     * first and then errorCallback.
     */
    class ValidationWatcher(private val validation: (String) -> Unit, private val errorCallback: (String) -> Unit) : TextWatcher {

        override fun afterTextChanged(editable: Editable?)
        {
            validation(editable.toString())
            errorCallback(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }
}
