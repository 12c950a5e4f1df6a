/*
 * Runs a three-step sign-up flow (email, then password, then name) inside one activity. Each step
 * is a fragment added to a shared container and pushed on the back stack, while the stage field
 * records which step is showing. The join button asks the current fragment to submit and moves to
 * the next stage on success. Back navigation pops the stack and steps the stage back. The stage
 * survives recreation as its ordinal in the saved state bundle, and a presenter built from the
 * customer repository supplies password-rule validation to the fragments.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.brabelio.R
import com.brabelio.material.fragment.BaseJoinFragment
import com.brabelio.material.fragment.JoinEmailFragment
import com.brabelio.material.fragment.JoinNameFragment
import com.brabelio.material.fragment.JoinPasswordFragment
import com.brabelio.material.fragment.JoinStepFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import unnamed.ActivityJoinBinding
import unnamed.CustomerRepository
import unnamed.JoinPresenter
import unnamed.PasswordRules
import unnamed.SourceTracking

@AndroidEntryPoint class JoinActivity
    : Hilt_JoinActivity(),
    JoinEmailFragment.JoinEmailFragmentListener,
    JoinPasswordFragment.JoinPasswordFragmentListener,
    JoinNameFragment.JoinNameFragmentListener
{
    override val addMovieInterceptLabel: Int get() = R.string.lbl_join_intercept_add_movie
    override val addTheaterInterceptLabel: Int get() = R.string.lbl_join_intercept_add_theater
    override val theaterRewardInterceptLabel: Int get() = R.string.lbl_join_intercept_add_theaterreward
    override val refundInterceptLabel: Int get() = R.string.lbl_join_intercept_refund_2
    override val rateMovieInterceptLabel: Int get() = R.string.lbl_join_intercept_rate_movie
    override val addCreditCardInterceptLabel: Int get() = R.string.lbl_join_intercept_add_creditcard
    override val startMyMoviesInterceptLabel: Int get() = R.string.lbl_join_intercept_start_mymovies
    override val startMyTheatersInterceptLabel: Int get() = R.string.lbl_join_intercept_start_mytheaters

    override val pageName: String get() = "JoinActivity"

    // Delegates to goBack and always reports the back action as handled.
    override fun handleBack() : Boolean {
        goBack()
        return true
    }

    enum class Stage {
        Email, Password, Name
    }
    companion object {
        const val JOIN_STAGE_KEY = "join_stage"

        /**
         * Puts the extras HEADER, TOAST and SOURCEID but never JOIN_STAGE_KEY, so an activity
         * started here reads the default ordinal in onCreate and opens on the Email step.
         */
        fun launch(currentPage : Activity, requestCode : Int,
                   headerMode : Int, suppressToast : Boolean, sourceId: SourceTracking.SourceId?) {
            val intent = Intent(currentPage, JoinActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("HEADER", headerMode)
            intent.putExtra("TOAST", suppressToast)
            intent.putExtra("SOURCEID", sourceId)
            currentPage.startActivityForResult(intent, requestCode)
        }
    }

    private var sourceId: SourceTracking.SourceId? = null

    @Inject lateinit var customerRepo: CustomerRepository
    // These fields are reassigned in onAttachFragment, so after recreation they point at the
    // fragments the manager restored rather than the fresh instances created in onCreate.
    private var emailFragment: JoinEmailFragment? = null
    private var passwordFragment: JoinPasswordFragment? = null
    private var nameFragment: JoinNameFragment? = null

    private lateinit var binding : ActivityJoinBinding
    private lateinit var presenter : JoinPresenter
    // Stored as its ordinal under JOIN_STAGE_KEY, and read back with Stage.values(), so the enum
    // order Email, Password, Name must stay fixed.
    private var stage = Stage.Email
    // Stays 0 until the post in onResume runs, and isButtonBelowHeader reads it.
    private var viewHeight : Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityJoinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The safe cast leaves sourceId null when the extra is absent or has another type.
        this.sourceId = intent?.extras?.get("SOURCEID") as? SourceTracking.SourceId
        setupToolbar(binding.toolbar, showHome = true, showUpNav = true, title = getString(R.string.join_title))

        // Check if saved fragments exist
        if (emailFragment == null) emailFragment = JoinEmailFragment()
        if (passwordFragment == null) passwordFragment = JoinPasswordFragment()
        if (nameFragment == null) nameFragment = JoinNameFragment()

        if (intent != null) {
            // The extra must be 0 to 2. For example, 1 maps to Stage.Password.
            val intStage = intent.getIntExtra(JOIN_STAGE_KEY, Stage.Email.ordinal)
            stage = Stage.values()[intStage]
            // A fragment is added only when the container holds no BaseJoinFragment, so a fragment
            // the manager restored after recreation is kept and not added a second time.
            when (supportFragmentManager.findFragmentById(R.id.fragment_container)) {
                !is BaseJoinFragment -> {
                    when (stage) {
                        Stage.Email -> showFragment(emailFragment!!.withListener(this), stage)
                        Stage.Password -> showFragment(passwordFragment!!.withListener(this), stage)
                        Stage.Name -> showFragment(nameFragment!!.withListener(this), stage)
                    }
                }
            }
        } else
            showFragment(emailFragment!!.withListener(this), stage)

        // Progress is shown before submit and hidden in the callback whether or not the step
        // passed. If the container holds no BaseJoinFragment, nothing calls hideProgress here.
        binding.joinButton.setClickListener {
            binding.joinButton.showProgress()
            when (val frag = supportFragmentManager.findFragmentById(R.id.fragment_container)) {
                is BaseJoinFragment -> frag.submit { nextStage ->
                    if (nextStage) advanceStage()
                    binding.joinButton.hideProgress()
                }
            }

        }
        // The presenter is created after the click listener is set, so setValidationListener must
        // not be called before onCreate reaches this line.
        presenter = JoinPresenter(customerRepo, getString(R.string.default_password_rules)).also { it.load() }
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        when (fragment) {
            is JoinEmailFragment -> {
                emailFragment = fragment
            }
            is JoinPasswordFragment -> {
                passwordFragment = fragment
            }
            is JoinNameFragment -> {
                nameFragment = fragment
            }
        }
    }

    override fun onRestoreInstanceState(saveInstanceState: Bundle) {
        super.onRestoreInstanceState(saveInstanceState)
        // This runs after onCreate, so the saved stage replaces the one read from the intent. A
        // missing key falls back to ordinal 0, which is Email.
        val nStageNum = saveInstanceState.get(JOIN_STAGE_KEY) as Int?
        stage = Stage.values()[nStageNum ?: 0]
    }

    override fun onResume() {
        super.onResume()
        // The header height is read once the pending layout pass has run; before layout it
        // would be 0.
        binding.headerLayout.post { viewHeight = binding.headerLayout.height }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(JOIN_STAGE_KEY, stage.ordinal)
    }

    override fun onBackPressed() {
        goBack()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The cast requires a BaseJoinFragment in the container. The result is passed to that
        // fragment before the activity's own handling.
        val frag = supportFragmentManager.findFragmentById(R.id.fragment_container) as BaseJoinFragment
        frag.onActivityResult(requestCode, resultCode, data)

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onStart() {
        super.onStart()
        lifecycleDelegate().onActivityStart()
    }

    override fun advanceStage() {
        // The guard stops a late submit callback from adding a fragment to an activity that is
        // closing.
        if (isFinishing) return

        when (stage) {
            Stage.Email -> {
                stage = Stage.Password
                // The listener is set here because onCreate only sets it on the first fragment
                // shown.
                showFragment(passwordFragment!!.withListener(this), stage) 
            }
            // On reaching the last step, both the button label and its tag change to the join
            // text.
            Stage.Password -> {
                stage = Stage.Name
                showFragment(nameFragment!!.withListener(this), stage)
                // reset text to next/join
                binding.joinButton.setText(getString(R.string.sign_in_join_link))
                binding.joinButton.tag = getString(R.string.sign_in_join_link)
            }
            // Submitting the Name step ends the activity.
            Stage.Name -> {
                finish()
            }
        }
    }

    // The parameter shadows the stage field. The fragment is added, not replaced, so earlier steps
    // stay underneath. Each back stack entry is named after its stage, which lets goBack's
    // popBackStack remove exactly the latest step.
    private fun showFragment(fragment: JoinStepFragment, stage: Stage) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.animator.fragment_open_enter, R.animator.fragment_close_exit)
        transaction.add(binding.fragmentContainer.id, fragment)
        transaction.addToBackStack(stage.name)
        transaction.commit()
    }

    // The button is made unclickable while loading. Progress is hidden only when loading ends.
    override fun setLoading(isLoading: Boolean) {
        binding.joinButton.isClickable = !isLoading
        if (!isLoading) {
            binding.joinButton.hideProgress()
        }
    }

    // Each branch moves stage back by one and pops the matching back stack entry, keeping the
    // field and the visible fragment in step. On Email there is nothing to pop, so the activity
    // finishes.
    fun goBack() {
        when (stage) {
            Stage.Email -> {
                finish()
            }
            Stage.Password -> {
                // go to previous fragment
                stage = Stage.Email
                supportFragmentManager.popBackStack()
            }
            Stage.Name -> {
                stage = Stage.Password
                supportFragmentManager.popBackStack()
                // reset text to next/join
                binding.joinButton.setText(getString(R.string.join_button_next))
            }
        }
    }

    override fun onTextValidated(text: TextInputEditText, textLayout: TextInputLayout) = validateInput(text, textLayout)
    // This is true when the header's measured height is at least the button's y position. For
    // example, a viewHeight of 200 and a y of 150 give true. Before the post in onResume runs, a
    // viewHeight of 0 gives true only when y is 0 or less.
    override fun isButtonBelowHeader(): Boolean = viewHeight.toFloat() >= binding.joinButton.y
    // Hands the fragment's callback to the presenter, which owns the password rules.
    override fun setValidationListener(listener: ((PasswordRules) -> Unit)) = presenter.setListener(listener)

}
