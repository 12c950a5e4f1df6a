/*
 * Picks the next screen from a screen name, the sign-in state, a login timeout or an order's
 * status, and then launches it. Several account entry points share one gate. They do nothing when
 * already on the target screen, go to password confirmation when customerController reports a
 * login and isLoginTimedOut reports a timeout, and otherwise open the screen, falling back to
 * requireSignIn when logged out. Values needed after a detour through sign in or password
 * confirmation are put into CheckoutSession before the launch. Each startActivityForResult call
 * here returns its result to the calling activity under the request code passed in.
 */
package unnamed

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.brabelio.R
import com.brabelio.material.activity.BaseMaterialActivity
import com.brabelio.material.activity.CreateAccountActivity
import com.brabelio.material.activity.CreditCardActivity
import com.brabelio.material.activity.GoNowActivity
import com.brabelio.material.activity.HomeActivity
import com.brabelio.material.activity.LoyaltyLedgerWebViewActivity
import com.brabelio.material.activity.MoviesActivity
import com.brabelio.material.activity.MyMoviesActivity
import com.brabelio.material.activity.PartnerRewardsActivity
import com.brabelio.material.activity.PasswordConfirmationActivity
import com.brabelio.material.activity.PurchaseDetailsActivity
import com.brabelio.material.activity.PurchasesActivity
import com.brabelio.material.activity.SettingsActivity
import com.brabelio.material.activity.SignInActivity
import com.brabelio.material.activity.SubmitReviewActivity
import com.brabelio.material.activity.TheaterDetailsActivity
import com.brabelio.material.activity.TheatersActivity
import com.brabelio.material.activity.TrailersTabActivity
import com.brabelio.material.activity.VprTicketActivity
import com.brabelio.material.activity.WebRefundActivity
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Order
import com.brabelio.model.core.Theater
import com.brabelio.ui.activities.MovieDetailsActivity
import io.card.payment.CardIOActivity
import java.io.UnsupportedEncodingException
import java.util.Locale
import javax.inject.Inject
import unnamed.StringExtensionKt.isEmpty
import unnamed.StringExtensionKt.launchPrompt
import unnamed.StringExtensionKt.urlEncode

/**
 * Utilities for taking actions and navigating between screens.
 * Handles actions like sign in, scanning credit cards, settings, purchases and refunds.
 * Can also open movie and theater details screens by screen name and ID.
 */
class NavigationHelper @Inject constructor(
  private val values: ValueConfigs, private val movieHelper: MovieHelper,
  private val customerController: CustomerController,
  private val isLoginTimedOut: LoginTimeoutChecker, private val sharedPrefsManager: SharedPrefsManager
) {
  /**
   * Tags which feature started a sign-in or password check. requireSignIn and
   * PasswordConfirmationActivity.launchForResult receive one, and source holds its snake_case
   * string form.
   */
  enum class SourcePage(val source: String) {
    MobilePurchaseProcess("mobile_purchase_process"),
    FavoriteMovie("favorite_movie"),
    FavoriteTheater("favorite_theater"),
    FavoriteMovieList("favorite_movie_list"),
    FavoriteTheaterList("favorite_theater_list"),
    AccountInfo("account_info"),
    AccountCreditCard("account_credit_card"),
    AccountTheaterRewards("account_theater_rewards"),
    AccountPurchaseReturn("account_purchase_return"),
    AccountPurchaseHistory("account_purchase_history"),
    RateReviewMovie("rate_review_movie"),
    AccountVipLedger("account_vip_ledger"),
    AccountSettings("account_settings")
  }

  /**
   * Selects which screen requireSignIn opens for a signed-out user; the choice is made in the
   * createAccount test there.
   */
  enum class SignInMode {
    SIGNIN_FIRST,
    JOIN_FIRST,
    JOIN_IF_NEW
  }

  /**
   * Matches screen against four names, ignoring case. A null or blank screen, or a details name
   * with a blank id, falls through to HomeActivity. An unrecognised name returns without opening
   * anything. For example, "moviedetailsactivity" with id "" opens Home, while "Unknown" opens
   * nothing.
   */
  fun openScreenByName(currentPage: Activity, screen: String?, id: String?) {
    if (!screen.isBlankOrNull()) {
      if (screen.equals("MoviesActivity", ignoreCase = true)) {
        MoviesActivity.launch(currentPage)
        return
      } else if (screen.equals(
              "TheaterDetailsListActivity", ignoreCase = true
            )
      ) {
        if (!id.isBlankOrNull()) {
          // Only the id is set on a new Theater before it goes to the details screen. The elvis
          // default never applies, because the id was checked non-blank just above.
          val theater = Theater()
          theater.id = id ?: ""
          TheaterDetailsActivity.launch(currentPage, theater)
          return
        }
      } else if (screen.equals(
              "MovieDetailsActivity", ignoreCase = true
            )
      ) {
        if (!id.isBlankOrNull()) {
          val movie = Movie()
          movie.id = id ?: ""
          MovieDetailsActivity.open(currentPage, movie)
          return
        }
      } else {
        // Every name not matched above ends here. Only GoNowActivity launches, and the return
        // keeps every other name away from the Home fallback.
        if (screen.equals("GoNowActivity", ignoreCase = true)) {
          GoNowActivity.launch(currentPage)
        }
        return
      }
    }
    HomeActivity.launch(currentPage)
  }

  /**
   * Reports a successful result when already signed in, otherwise opens sign in or create account.
   *
   * @param extra extra data kept for after sign in
   */
  fun requireSignIn(
    currentPage: Activity, order: SignInMode, requestCode: Int, resultType: Int,
    extra: Any?, finishOnSuccess: Boolean, sourcePage: SourcePage?,
    replaceStack: Boolean = false
  ) {
    // When already logged in, nothing is launched: RESULT_OK with null data goes straight to the
    // caller's result handling for requestCode, so callers handle both paths alike. That branch
    // needs currentPage to be a BaseMaterialActivity, or the cast throws ClassCastException.
    val loggedIn = customerController.isLoggedIn()
    when {
      loggedIn -> {
        (currentPage as BaseMaterialActivity)
            .dispatchActivityResult(requestCode, RESULT_OK, null)
      }
      else -> {
        // Remember any extra info we may have been sent
        CheckoutSession.extra = extra
        // Join first, or join when the user never signed in before
        val createAccount = (order == SignInMode.JOIN_FIRST
            || (order == SignInMode.JOIN_IF_NEW && hasNeverSignedIn))
        // JOIN_IF_NEW opens account creation only while hasNeverSignedIn is true, meaning the user
        // has never signed in on this install. SIGNIN_FIRST always opens sign in.
        if (createAccount) {
          // resultType, finishOnSuccess and sourcePage pass through unchanged. replaceStack
          // reaches only the sign-in screen, never account creation.
          CreateAccountActivity.launchForResult(
            currentPage, requestCode, resultType, finishOnSuccess, sourcePage
          )
        } else {
          SignInActivity.launchForResult(
            currentPage, requestCode, resultType, finishOnSuccess, sourcePage,
            replaceStack
          )
        }
      }
    }
  }

  /**
   * True when the user has never signed in before.
   */
  private val hasNeverSignedIn: Boolean
    get() {
      // Read from sharedPrefsManager on every access, so a sign-in recorded between calls changes
      // the outcome of the next JOIN_IF_NEW request.
      return !sharedPrefsManager.isUserSignedInOnce
    }

  /**
   * Sets both the older app_package and app_uid extras and the android.provider.extra.APP_PACKAGE
   * key, because different Android releases read different keys for this settings screen.
   */
  fun openNotificationSettings(currentPage: Activity) {
    val intent = Intent()
    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
    intent.putExtra("app_package", currentPage.packageName)
    intent.putExtra("app_uid", currentPage.applicationInfo.uid)
    intent.putExtra("android.provider.extra.APP_PACKAGE", currentPage.packageName)
    currentPage.startActivity(intent)
  }

  fun openAppSettings(currentPage: Activity) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    // A package: URI with this app's package name selects this app's own details page; the null
    // third argument means no fragment.
    val uri = Uri.fromParts("package", currentPage.packageName, null)
    intent.data = uri
    currentPage.startActivity(intent)
  }

  /**
   * Opens the sponsored fan alert sign-up URL.
   *
   * @param currentPage current activity
   */
  fun openUrls(
    currentPage: Activity, urls: UrlConfig
  ) {
    launchPrompt(
      urls.getSponsoredFanAlertSignUpUrl(), currentPage
    )
  }

  /**
   * Open credit card scanner
   */
  fun scanCreditCard(currentPage: Activity) {
    // The scanner's result comes back to currentPage's onActivityResult with request code 8163,
    // which the caller has to match.
    val scanIntent = Intent(currentPage, CardIOActivity::class.java)
    scanIntent.putExtra(
      "io.card.payment.guideColor", ContextCompat.getColor(currentPage, R.color.search_hint_black)
    )
    scanIntent.putExtra("io.card.payment.keepApplicationTheme", true)
    // Manual entry, the confirmation step and expiry scanning are all turned off, so the scan
    // returns as soon as a card number is read.
    scanIntent.putExtra(
      "io.card.payment.suppressManual", true
    )
    scanIntent.putExtra("io.card.payment.intentSenderIsPayPal", false)
    scanIntent.putExtra("io.card.payment.hideLogo", true)
    scanIntent.putExtra("io.card.payment.suppressConfirmation", true)
    scanIntent.putExtra("io.card.payment.scanExpiry", false)
    currentPage.startActivityForResult(scanIntent, 8163)
  }

  /**
   * Opens account settings activity.
   */
  fun openAccountSettings(currentPage: Activity) {
    if (currentPage is CreditCardActivity) { // Never show on credit card screen
    } else {
      // Does nothing for a logged-out user; unlike openCreditCard and openPartnerRewards, there is
      // no sign-in fallback.
      if (customerController.isLoggedIn()) {
        // Check if we need to log back in again
        if (isLoginTimedOut.isTimedOut()) {
          // A timed-out login goes through password confirmation in MODE_SETTINGS with request
          // code 3436, instead of opening SettingsActivity.
          PasswordConfirmationActivity.launchForResult(
            currentPage, 3436,
            PasswordConfirmationActivity.Mode.MODE_SETTINGS, SourcePage.AccountSettings
          )
        } else {
          SettingsActivity.launch(currentPage)
        }
      }
    }
  }

  /**
   * Builds a split-pay link for the order and opens it.
   */
  fun shareOrderDetails(currentPage: Activity, order: Order?, urls: UrlConfig) {
    // A null order launches nothing.
    if (order == null) {
      return
    }
    val performance = order.performance
    val movie = performance.movie
    // The amount uses Locale.US with two decimals, so the separator is always a point: a total of
    // 23.5 becomes amount=23.50, followed by a fixed currencyCode=USD.
    var tweetString =
      urls.getSplitPayBaseUrl() + "?amount=" + String.format(Locale.US, "%.2f", order.total) + "&currencyCode=USD"
    // The note fills the date-format string resource with the date formatted as EEE, MMM dd, yyyy
    // and the time as h:mm a, then URL-encodes the whole sentence as one parameter value.
    tweetString +=
      "&note=" + urlEncode("For Movieville movie tickets to " + movie.title + " on " + String.format(
        currentPage.resources.getString(R.string.activity_accountPurchaseDetails_dateFormat),
        DateFormatter.formatDate("EEE, MMM dd, yyyy",
            performance.date
        ),
        DateFormatter.formatTime("h:mm a",
            performance.time
        )
      ) + ".")
    // If encoding the logo URL fails, the error is logged and logoUrl is left off, but the link is
    // still launched.
    try {
      tweetString += "&logoUrl=" + urlEncode(urls.getSplitPayBrabelioIconUrl())
    } catch (e: UnsupportedEncodingException) {
      AppLogger.instance.e("NavigationHelperLog", e.message)
    }
    launchPrompt(tweetString, currentPage)
  }

  fun openStartTab(activity: Activity) {
    // values.launchTab is compared with the TAB_ constants. TAB_HOME and any other value take the
    // else branch to HomeActivity.
    when (values.launchTab) {
      TAB_MOVIES -> MoviesActivity.launchTab(activity)
      TAB_TRAILERS -> TrailersTabActivity.launch(activity)
      TAB_THEATERS -> TheatersActivity.launch(activity)
      TAB_TICKETS -> PurchasesActivity.launch(activity)
      else -> HomeActivity.launchTab(activity)
    }
  }

  fun openUri(context: Context, uri: String?, isInNewTask: Boolean = false) {
    // A null or empty uri opens nothing. Pass isInNewTask as true when context is not an Activity,
    // since starting an activity from such a context needs FLAG_ACTIVITY_NEW_TASK.
    if (!isEmpty(uri)) {
      val browse = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
      if (isInNewTask) {
        browse.flags = FLAG_ACTIVITY_NEW_TASK
      }
      context.startActivity(browse)
    }
  }

  /**
   * Opens credit card activity.
   */
  fun openCreditCard(currentPage: Activity) {
    if (currentPage is CreditCardActivity) { // Never show on credit card screen
    } else {
      if (customerController.isLoggedIn()) {
        // Check if we need to log back in again
        if (isLoginTimedOut.isTimedOut()) {
          // A timed-out login confirms the password in MODE_CREDIT with request code 1236 before
          // the card screen.
          PasswordConfirmationActivity.launchForResult(
            currentPage, 1236,
            PasswordConfirmationActivity.Mode.MODE_CREDIT,
            SourcePage.AccountCreditCard
          )
        } else {
          CreditCardActivity.launch(currentPage)
        }
      } else {
        // Signed-out users reach requireSignIn with request code 1235 and resultType 1.
        // JOIN_IF_NEW sends users who never signed in to account creation and everyone else to
        // sign in.
        requireSignIn(
          currentPage, SignInMode.JOIN_IF_NEW, 1235,
          1, null, true, SourcePage.AccountCreditCard
        )
      }
    }
  }

  /**
   * Opens the user's loyalty ledger.
   */
  fun openLoyaltyLedger(currentPage: Activity) {
    LoyaltyLedgerWebViewActivity.launch(currentPage)
  }

  /**
   * Opens my movies activity.
   */
  fun openMyMovies(currentPage: Activity) {
    // There is no login-timeout check here. A logged-in user opens MyMoviesActivity directly, and
    // a signed-out one goes through requireSignIn with request code 1241 and resultType 5.
    if (customerController.isLoggedIn()) {
      MyMoviesActivity.launch(currentPage)
    } else {
      requireSignIn(
        currentPage, SignInMode.JOIN_IF_NEW, 1241,
        5, null, true, SourcePage.FavoriteMovieList
      )
    }
  }

  /**
   * Opens partner rewards screen.
   */
  fun openPartnerRewards(currentPage: Activity) {
    if (currentPage is PartnerRewardsActivity) { // Never show on partner rewards
    } else {
      if (customerController.isLoggedIn()) {
        // Check if we need to log back in again
        if (isLoginTimedOut.isTimedOut()) {
          // Both this password confirmation and the sign-in path below use request code 1238, so
          // result handling sees the same code either way.
          PasswordConfirmationActivity.launchForResult(
            currentPage, 1238,
            PasswordConfirmationActivity.Mode.MODE_REWARDS,
            SourcePage.AccountTheaterRewards
          )
        } else {
          PartnerRewardsActivity.launch(currentPage)
        }
      } else {
        requireSignIn(
          currentPage, SignInMode.JOIN_IF_NEW, 1238,
          4, null, true,
          SourcePage.AccountTheaterRewards
        )
      }
    }
  }

  /**
   * Opens refund request screen.
   */
  fun openPurchaseReturn(currentPage: Activity, order: Order) {
    // The web refund opens directly only for a logged-in account with a non-empty password. A
    // logged-out user, or one with an empty password, goes through password confirmation.
    if (customerController.isLoggedIn() && !isEmpty(customerController.getAccount().password)) {
      WebRefundActivity.launchWithOrder(currentPage, order)
    } else {
      // Check if we need to verify the order
      if (order.status.equals("refunded", ignoreCase = true)
          || order.status.equals("exchanged", ignoreCase = true)
      ) {
        PasswordConfirmationActivity.launchForResult(
          currentPage, 1239,
          PasswordConfirmationActivity.Mode.MODE_REFUND_HISTORY,
          SourcePage.AccountPurchaseReturn
        )
      } else {
        PasswordConfirmationActivity.launchForResult(
          currentPage, 1239,
          PasswordConfirmationActivity.Mode.MODE_REFUNDS, SourcePage.AccountPurchaseReturn
        )
      }
    }
  }

  /**
   * Opens purchase details activity, or the VPR ticket screen for VPR performances or a
   * missing order.
   */
  fun openTicketDetails(currentPage: Activity, order: Order?) {
    // VPR performances open the VPR ticket screen
    val activityClass: Class<*>
    // isVprPerformance is consulted only when order is non-null, so the short-circuit keeps a null
    // order from being dereferenced, and that order then starts VprTicketActivity with no extra.
    activityClass = if (order != null && !movieHelper.isVprPerformance(order.performance)) {
      PurchaseDetailsActivity::class.java
    } else {
      VprTicketActivity::class.java
    }
    val detailIntent = Intent(currentPage, activityClass)
    if (null != order) {
      detailIntent.putExtra(KEY_ORDER, order)
    }
    currentPage.startActivity(detailIntent)
  }

  fun openRateReview(
    currentPage: Activity, movie: Movie?
  ) {
    // Remember the movie to review
    CheckoutSession.movie = movie
    if (customerController.isLoggedIn()) {
      SubmitReviewActivity.launch(currentPage, 9714)
    } else {
      // SIGNIN_FIRST opens the sign-in screen even for users who never signed in; it passes
      // request code 4179 and resultType 0.
      requireSignIn(
        currentPage, SignInMode.SIGNIN_FIRST, 4179,
        0, null, true, SourcePage.RateReviewMovie
      )
    }
  }

  fun startActivityWithTransition(currentScreen: Activity, intent: Intent) {
    // No shared elements are passed, so the scene transition relies on the window's own enter and
    // exit transitions.
    val options = ActivityOptions.makeSceneTransitionAnimation(currentScreen)
    startActivityWithOptions(currentScreen, intent, options)
  }

  private fun startActivityWithOptions(
    activity: Activity, intent: Intent, options: ActivityOptions
  ) {
    activity.startActivity(intent, options.toBundle())
  }

  fun startActivityForResultWithTransition(
    currentScreen: Activity, intent: Intent, requestCode: Int
  ) {
    // The catch covers every Exception, not only transition errors, so an error from the launch
    // itself also triggers the plain retry, which can throw again.
    try {
      val options = ActivityOptions.makeSceneTransitionAnimation(currentScreen)
      currentScreen.startActivityForResult(intent, requestCode, options.toBundle())
    } catch (e: Exception) {
      // if launching with options fails, launch without options
      currentScreen.startActivityForResult(intent, requestCode)
    }
  }

  /**
   * Opens refund screen for the order.
   */
  fun openRefund(currentPage: Activity, order: Order) {
    if (currentPage is WebRefundActivity) { // Never show on refund screen
    } else {
      val activeAccount = customerController.getAccount()
      // purchaseNavSettings is created in CheckoutSession only when absent, so an existing one is
      // kept as it is.
      var purchaseNavSettings = CheckoutSession.purchaseNavSettings
      if (purchaseNavSettings == null) {
        purchaseNavSettings = PurchaseNavSettings()
        CheckoutSession.purchaseNavSettings = purchaseNavSettings
      }
      // WebRefundActivity.launch takes no order argument here, unlike launchWithOrder in
      // openPurchaseReturn. CheckoutSession.order, set before any branch, is the only place this
      // method leaves the order.
      CheckoutSession.order = order
      if (customerController.isLoggedIn()) {
        // A logged-in account with an empty password must confirm first, choosing its mode by the
        // same status rule as openPurchaseReturn. A non-empty password, or a logged-out user, goes
        // straight to the web refund.
        if (isEmpty(activeAccount.password)) {
          // Check if we need to verify the order
          if (order.status.equals("refunded", ignoreCase = true)
              || order.status.equals("exchanged", ignoreCase = true)
          ) {
            PasswordConfirmationActivity.launchForResult(
              currentPage, 1239,
              PasswordConfirmationActivity.Mode.MODE_REFUND_HISTORY,
              SourcePage.AccountPurchaseReturn
            )
          } else {
            PasswordConfirmationActivity.launchForResult(
              currentPage, 1239,
              PasswordConfirmationActivity.Mode.MODE_REFUNDS, SourcePage.AccountPurchaseReturn
            )
          }
        } else {
          WebRefundActivity.launch(currentPage)
        }
      } else {
        WebRefundActivity.launch(currentPage)
      }
    }
  }

  /**
   * The TAB_ values are matched by openStartTab, and KEY_ORDER names the order extra set in
   * openTicketDetails.
   */
  companion object {
    const val KEY_ENCRYPTED_TRANS_ID = "encryptedTransId"
    const val KEY_PARENT_ACTIVITY = "parent_activity"
    const val KEY_ORDER = "order"
    const val TAB_HOME = "home"
    const val TAB_MOVIES = "movies"
    const val TAB_THEATERS = "theaters"
    const val TAB_TRAILERS = "trailers"
    const val TAB_TICKETS = "tickets"
  }
}
