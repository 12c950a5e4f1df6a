/*
 * Drives the account screen: it holds the sign-in state as LiveData starting at LOADING and sends
 * one-shot AccountEvent values to the screen through events. checkAuthState picks SIGNED_IN or
 * SIGNED_OUT. launchSignIn gets a usable account token, then calls refreshCustomerBalance and
 * fetchOrders. fetchOrders passes displaySize as the barcode width and height, so displaySize
 * stays 0 to 0 unless it is set before that call. A successful history fetch leads to image
 * downloads for upcoming orders, and every fetch ends in resetNotifications. handleDeepLink
 * matches link parameters against the orders held by purchaseRepo.
 */
package com.brabelio.material.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brabelio.material.activity.CreateAccountActivity
import com.brabelio.material.activity.SignInActivity
import com.brabelio.model.core.Order
import com.brabelio.model.core.Performance
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AccountEvent
import unnamed.AppInfo
import unnamed.AppSettings
import unnamed.AuthCodeSwitch
import unnamed.CollectionUtils
import unnamed.ComponentConfigStore
import unnamed.Callback2
import unnamed.CustomerController
import unnamed.CustomerProfileDestination
import unnamed.CustomerRepository
import unnamed.Customer
import unnamed.DatabaseManager
import unnamed.DefaultValues
import unnamed.DeviceHelper
import unnamed.FeatureFlags
import unnamed.ImageHelper
import unnamed.InteropComponent
import unnamed.InteropComponentFactory
import unnamed.LoginTimeoutChecker
import unnamed.FrdiCustomerResponse
import unnamed.MarketingRepo
import unnamed.NavigationHelper
import unnamed.Navigator
import unnamed.NotificationManager
import unnamed.OrderHistoryModel
import unnamed.OrderList
import unnamed.PaymentMethodsDestination
import unnamed.PurchaseRepository
import unnamed.PurchasesHelper
import unnamed.PushNotificationController
import unnamed.SessionCallback
import unnamed.SignInInfo
import unnamed.SharedPrefsManager
import unnamed.SingleLiveEvent
import unnamed.SettingsDestination
import unnamed.SubscriptionList
import unnamed.ValueConfigs
import unnamed.AnalyticsTracker
import unnamed.ComponentConfig
import unnamed.sha256Hex

@HiltViewModel
class AccountViewModel @Inject constructor(
  private val featureFlags: FeatureFlags,
  private val values: ValueConfigs,
  private val pushNotificationController: PushNotificationController,
  private val notificationManager: NotificationManager,
  private val marketingRepo: MarketingRepo,
  private val customerRepo: CustomerRepository,
  private val purchaseRepo: PurchaseRepository,
  private val purchasesHelper: PurchasesHelper,
  private val databaseManager: DatabaseManager,
  private val customerController: CustomerController,
  private val sharedPrefsManager: SharedPrefsManager,
  private val analyticsTracker: AnalyticsTracker,
  private val authSwitch: AuthCodeSwitch,
  private val navigator: Navigator,
  private val isLoginTimedOut: LoginTimeoutChecker
) : ViewModel() {

  /**
   * One-shot events for the screen; only this class can replace the instance.
   */
  var events: SingleLiveEvent<AccountEvent> = SingleLiveEvent()
    private set
  private val viewStateData = MutableLiveData<ViewState>()
  /**
   * Set only once a created component has been initialized; while it is null,
   * startInteropComponent creates a component rather than starting one.
   */
  var interopComponent: InteropComponent? = null
    private set
  val viewState: LiveData<ViewState> = viewStateData
  private val subscriptions = SubscriptionList()

  /**
   * first is the width and second the height sent with the order history request.
   */
  var displaySize: Pair<Int, Int> = 0 to 0

  init {
    // Stays LOADING until checkAuthState settles on SIGNED_IN or SIGNED_OUT.
    viewStateData.setValue(ViewState.LOADING)
  }

  fun openAccount(activity: AppCompatActivity) {
    navigator.forCustomer(customerController, isLoginTimedOut)
      .start(activity)
  }

  /** Opens sign in from the account screen, which checks the sign-in again on its result (1234). */
  fun openSignIn(activity: AppCompatActivity) {
    SignInActivity.launchForResult(activity, 1234, 0, true, NavigationHelper.SourcePage.AccountInfo)
  }

  /** Opens account creation from the account screen, which checks the sign-in again on its result (1234). */
  fun openSignUp(activity: AppCompatActivity) {
    CreateAccountActivity.launchForResult(activity, 1234, 0, true, NavigationHelper.SourcePage.AccountInfo)
  }

  fun observeMarketingOptIn() {
    // The opt-in shows when marketing is enabled and the callback reports true, or whenever opt-in
    // is required; a null value counts as false.
    marketingRepo.observeOptIn(Callback2<Boolean> { showOptIn ->
      if ((featureFlags.isMarketingEnabled && showOptIn == true) || featureFlags.isOptInRequired)
        events.emit(AccountEvent.ShowMarketingOptIn())
    })
  }

  fun launchSignIn(context: Context) {
    // Declared var because the token-loading path reads the controller's customer again after
    // saving the new token.
    var customer: Customer = customerController.customer

    if (customerController.isLoggedIn) {
      // authSwitch chooses one of the two lambdas. Both end by refreshing the balance and fetching
      // orders, and the second first makes sure an account token exists.
      authSwitch.selectAuthFlow(
        {
          refreshCustomerBalance(customer)
          fetchOrders(customer, context)
        },
        {
          if (customerController.accountToken.isEmpty()) {
            // With no stored account token, the Frdi customer is loaded to get one before any
            // balance or order call.
            customerRepo.loadFrdiCustomer(customer, Callback2<FrdiCustomerResponse> { loginResult ->
              if (loginResult != null && !loginResult.hasError()) {
                events.emit(AccountEvent.DismissProgress())
              }
              // A null result also counts as empty here, so the else branch only sees a non-null
              // result with a token; failure sends ShowAuthFailure(true).
              if (loginResult?.authToken().isNullOrEmpty()) {
                events.emit(AccountEvent.ShowAuthFailure(true))
              } else {
                customer = customerController.customer
                customerController.saveToken(loginResult!!.authToken())
                refreshCustomerBalance(customer)
                fetchOrders(customer, context)
              }
            })
          } else {
            refreshCustomerBalance(customer)
            fetchOrders(customer, context)
          }
        }
      )
    }
  }

  fun checkAuthState(displayWidth: Int, displayHeight: Int) {
    if (customerController.isLoggedIn) {
      viewStateData.setValue(ViewState.SIGNED_IN)
    } else {
      // The session callbacks use postValue, which works from any thread, while the fallback
      // lambda below calls setValue, which must run on the main thread.
      authSwitch.observeSession(object : SessionCallback {
        override fun onError(errorMessage: String) {
          viewStateData.postValue(ViewState.SIGNED_OUT)
        }

        override fun onSuccess() {
          viewStateData.postValue(ViewState.SIGNED_IN)
        }
      }, SignInInfo(displayWidth, displayHeight, true, null),
        viewModelScope,
        fun() {
          if (customerController.canAutoSignIn()) {
            // If auto sign-in is possible, the screen decides the state and hands it back through
            // the setter lambda.
            events.emit(AccountEvent.RequestViewState { requestedState: ViewState ->
              viewStateData.setValue(
                requestedState
              )
            })
          } else {
            viewStateData.setValue(ViewState.SIGNED_OUT)
          }
        })
    }
  }

  private fun addOrdersToWallet(orders: ArrayList<Order>?, context: Context) {
    // True only for a non-null, non-empty list.
    if (orders?.isNullOrEmpty() == false) {
      for (order: Order in orders) {
        // Downloads happen only for orders that need movie images and whose movie images are not
        // cached yet.
        if (order.needsMovieImages()) {
          val performance: Performance = order.performance
          val imageHelper = ImageHelper

          if (!imageHelper.isCached(context, performance.movie.id)) {
            imageHelper.downloadMovieImages(
              context,
              performance.movie,
              sharedPrefsManager.abRenderScriptEnabled
            )
          }
        }
      }
    }
  }

  fun loadNotificationCount() {
    pushNotificationController.fetchUnreadMessageCount { count: Int ->
      val total = count + databaseManager.getUnreadMessageCount()
      // The pushed count is added to the local database count, so 2 and 3 give the badge "5", and
      // a total of 0 gives an empty badge.
      events.emit(AccountEvent.ShowNotificationBadge(if (total == 0) "" else total.toString()))
    }
  }

  private fun fetchOrders(customer: Customer, context: Context) {
    purchaseRepo.fetchOrderHistory(
      authSwitch.customerToken, false, customer, displaySize.first,
      displaySize.second, values.mobileBarcodeSize, Build.MODEL,
      DeviceHelper.readStoredValue(sharedPrefsManager),
      Callback2<OrderHistoryModel> { history ->
        if (history == null || history.hasError()) {
          // On a missing or failed history, ShowAuthFailure(false) follows the dismissal, while
          // the sign-in path uses true.
          events.emit(AccountEvent.DismissProgress())
          events.emit(AccountEvent.ShowAuthFailure(false))
        } else {
          // The label counts the upcoming orders held by purchasesHelper, not the history just
          // received.
          events.emit(AccountEvent.ShowOrderCountLabel(getOrderCountText()))
          addOrdersToWallet(filterUpcoming(history.orderHistory), context)
        }
        // Runs on both success and failure.
        resetNotifications()
      })
  }

  private fun getOrderCountText(): String? {
    val orders = purchasesHelper.getUpcomingOrders()
    val upcomingSize: Int = orders.size

    if (upcomingSize == 0) {
      // With no upcoming orders the values stored through DeviceHelper are cleared and the label
      // is blank.
      DeviceHelper.clearSharedPrefs(sharedPrefsManager)
      return ""
    }
    return upcomingSize.toString()
  }

  private fun filterUpcoming(orders: OrderList): ArrayList<Order>? {
    val upcoming = ArrayList<Order>()

    if (CollectionUtils.hasItems(orders)) {
      for (order: Order in orders) {
        val performance: Performance = order.performance
        val dateTime = performance.dateTime
        // The current time comes from AppSettings and is read again for each order.
        val currentDate = AppSettings.getInstance().currentDateTime

        if (dateTime.isAfter(currentDate)) {
          upcoming.add(order)
        }
      }
    }

    // Trims from the end so the first 25 upcoming orders stay; 30 upcoming orders lose the last 5.
    while (upcoming.size > 25) {
      upcoming.removeAt(upcoming.size - 1)
    }
    return upcoming
  }

  fun handleDeepLink(intent: Intent?) {
    if (intent == null) return

    val data: Uri? = intent.data
    if (data == null) return

    val operation = data.getQueryParameter("op")
    // equals on a null String? returns false, so a link without op goes on; only op=myaccount
    // stops here.
    if (operation.equals("myaccount", true)) return

    var transactionId = data.getQueryParameter("transactionid")
    // A plain transactionid takes priority. requiresHash ends true only when that is missing and
    // transactionidhash is present.
    var requiresHash = transactionId.isNullOrEmpty()

    if (requiresHash) {
      transactionId = data.getQueryParameter("transactionidhash")
      requiresHash = !transactionId.isNullOrEmpty()
    }

    var order: Order? = null

    if (!transactionId.isNullOrEmpty()) {
      val finalTransactionId = transactionId
      val finalRequiresHash = requiresHash

      // Each stored transaction id is hashed with sha256Hex when the link gave a hash, then
      // compared ignoring case; the first match wins.
      for (o: Order in purchaseRepo.orders) {

        var orderId: String = o.transactionId
        if (finalRequiresHash) {
          orderId = sha256Hex(orderId)
        }

        if (finalTransactionId.equals(orderId, true)) {
          order = o
          break
        }
      }
    }

    if (order != null) {
      // A matched order opens its ticket only when openvprticket reads true; a missing value
      // defaults to false.
      if (DefaultValues.asBoolean(data.getQueryParameter("openvprticket"), false)) {
        events.emit(AccountEvent.OpenVprTicket(order))
      }
    } else {
      // With no match, an encrypted id takes precedence, otherwise the raw or hashed id is passed
      // on with its hash flag.
      val encrypted = data.getQueryParameter("transactionidencrypted") ?: ""

      if (!encrypted.isBlank()) {
        events.emit(AccountEvent.OpenTransaction(encrypted))
      } else if (!transactionId.isNullOrEmpty() && !transactionId.isBlank()) {
        events.emit(AccountEvent.OpenOrderByTransaction(transactionId, requiresHash))
      }
    }
  }

  fun openCustomerProfile(activity: AppCompatActivity) {
    navigator.to(CustomerProfileDestination(customerController))
      .start(activity)
  }

  fun openSettings(activity: AppCompatActivity) {
    // A null app version becomes an empty string.
    navigator.to(SettingsDestination(appVersion = AppInfo.instance.appVersion?.toString().orEmpty()))
      .withCustomer(customerController, isLoginTimedOut)
      .start(activity)
  }

  fun onScreenShown() {
    trackScreenView()
  }

  fun stopInteropComponent() {
    interopComponent?.stop()
  }

  /**
   * Clears notifications, resets counters, and registers the current customer token.
   */
  private fun resetNotifications() {
    notificationManager.clearNotifications()
    notificationManager.resetCounters()
    notificationManager.registerToken(authSwitch.customerToken)
  }

  fun startInteropComponent(activity: AppCompatActivity) {
    // The first call only creates and initializes the component on an IO coroutine; start runs on
    // later calls, once interopComponent is set.
    if (interopComponent == null) {
      viewModelScope.launch(Dispatchers.IO) {
        // Loads the "account_activity" configs and uses the first of type
        // "interop_component_list"; if either is missing, nothing happens.
        val configs = ComponentConfigStore.get().load(activity.applicationContext, "account_activity")
        if (configs == null) return@launch

        val config: ComponentConfig? = configs.firstOrNull { config -> "interop_component_list" == config.type }

        if (config == null) return@launch

        val component = InteropComponentFactory.create(config, activity, subscriptions, viewModelScope)
        if (component != null) {
          component.initialize()
          interopComponent = component
        }
      }
    } else {
      interopComponent?.start(activity)
    }
  }

  fun openPaymentMethods(activity: AppCompatActivity) {
    navigator.to(PaymentMethodsDestination(customerController))
      .start(activity)
  }

  private fun refreshCustomerBalance(customer: Customer) {
    // The credit is 0.0 for a null or failed result or an empty account token; otherwise the
    // result is applied to the customer and its brabelioCredit is sent.
    customerRepo.lookupBrabelio(authSwitch.customerToken, customer, Callback2<FrdiCustomerResponse> { result ->
      val credit: Double =
        if (result == null || result.hasError() || customerController.accountToken.isEmpty())
          0.0
        else {
          result.applyTo(customer, customerController, false)
          customer.brabelioCredit
        }
      events.emit(AccountEvent.SetCredit(credit))
    })
  }

  private fun trackScreenView() {
    analyticsTracker.trackAccountOverview()
  }

  enum class ViewState {
    LOADING,
    SIGNED_IN,
    SIGNED_OUT
  }
}
