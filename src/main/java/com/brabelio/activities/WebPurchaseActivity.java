/*
 * Hosts a WebView that runs a ticket purchase, refund or exchange flow, and handles the page's
 * requests for calendar, share, email, SMS, card, loyalty-card and sign-in actions. initContent
 * takes the order from the navigator's PurchaseInfo, attaches the web and chrome clients and posts
 * the page load. The web client then calls the PurchaseListener methods here, and other helpers
 * call the two static access methods. A confirmed purchase sets orderLoaded, saves the last
 * purchase and schedules a reminder. Share, calendar, email and SMS requests made before sign-in
 * are kept as flags and replayed by accessSignedIn once the session reports the user as signed in.
 */
package com.brabelio.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.Toast;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioActivity;
import com.brabelio.model.core.CreditCard;
import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Order;
import com.brabelio.model.core.Performance;
import com.brabelio.model.core.Theater;

import java.util.ArrayList;
import java.util.List;

import unnamed.LocationLabelFormatter;
import unnamed.PurchaseSignInListener;
import unnamed.SessionListCallback;
import unnamed.PurchaseSessionCallback;
import unnamed.PurchaseChromeClient;
import unnamed.PurchaseLoadRunnable;
import unnamed.PurchaseSendCallback;
import unnamed.LoyaltyCardCallback;
import unnamed.CreditCardCallback;
import unnamed.AlertOkListener;
import unnamed.SendDetailsClickListener;
import unnamed.ProviderSignInCallback;
import unnamed.RefundWebViewClient;
import unnamed.ApiUrls;
import unnamed.PurchaseInfo;
import unnamed.SignInDialog;
import unnamed.SignInDialogListener;
import unnamed.SocialNetwork;
import unnamed.CacheType;
import unnamed.LegacySession;
import unnamed.BrabelioAccountProvider;
import unnamed.ReminderSettings;
import unnamed.RewardCard;
import unnamed.PurchaseListener;
import unnamed.LoyaltyCardUtils;
import unnamed.Logger;
import unnamed.DateUtils;
import unnamed.DeviceUtils;
import unnamed.StringUtils;

public class WebPurchaseActivity extends BaseBrabelioActivity implements PurchaseListener {
	
	public WebView webView;
	public View loadingView;
	
	private int loadAttempts;
	/**
	 * Holds the purchase ids kept across recreation; onSaveInstanceState writes them, and
	 * initContent falls back to them when the order has no showtime.
	 */
	private String sourceId;
	private String targetId;
	
	private int statusCode;
	
	/**
	 * onOrderStatusChanged compares the status string against these two values, ignoring case.
	 */
	public static final String REFUNDED = "refunded";
	public static final String EXCHANGED = "exchanged";
	
	private final String logTag = "WebPurchase";
	
	/**
	 * These two ids are used as switch case labels in onCreateDialog, so they must stay constant
	 * expressions.
	 */
	private final int sendDetailsDialogId = 1134;
	private final int alertDialogId = 1135;
	
    private int accumulatedTime;
    /**
     * Set from the display metrics in initContent, truncated to int, and sent with every
     * purchase-details request.
     */
    private int screenXdpi;
    private int screenYdpi;
    private int accumulatedOffset;
    
    /**
     * onShareRequested does nothing unless this is true, so a share request that arrives while the
     * activity is paused is dropped.
     */
    private boolean resumed;
    
	/**
	 * Holds five entries: title, showtime label, location, date with time, and runtime;
	 * isDrawerAvailable reads the first three, so it must be built first.
	 */
	private String[] shareDetails;
	private ReminderSettings reminderSettings;
	private final String trueValue = "true";
	private final String falseValue = "false";
	
	private String email = null;
	private String password = null;
	
	private String cardNumber = null;
	private String cardExpiry = null;
	private String cardSecurityCode = null;
	private String cardHolderName = null;
	
	private String emailBody = null;
	private String emailSubject = null;
	private String smsMessage = null;
	
	/**
	 * Each *Requested flag records an action asked for before sign-in; accessSignedIn sets
	 * signedIn and replays every action whose flag is set.
	 */
	private Boolean signedIn = false;
	private Boolean calendarRequested = false;
	private Boolean shareRequested = false;
	private Boolean orderLoaded = false;
	private Boolean emailRequested = false;
	private boolean smsRequested = false;
	/**
	 * When true, a calendar or share request made before the order loads only shows a toast.
	 */
	private Boolean calendarUnsupported = false;
	
	public Order order = null;
	private Movie movie;
	
	/**
	 * When set, the next back key runs the page's clickBackButton script instead of WebView
	 * history navigation, and the flag is reset.
	 */
	public boolean pageHandlesBack = false;
	
	private String loyaltyCard = null;
	private String loyaltyChain = null;
	
	private final SignInDialogListener signInListener;
	
	public WebPurchaseActivity() {
		// The listener needs this activity, so it is built in the constructor.
		signInListener = new PurchaseSignInListener(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initContent must run first because it assigns movie; showOverflowViews sends its request
		// only when movie is non-null.
		initContent(savedInstanceState);
		showOverflowViews();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		resumed = true;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		resumed = false;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (handleBackKey(keyCode, event)) {
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}
	
	public void doNothing() { }
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		Logger.debug(logTag, "Saving Settings: " + sourceId + " " + targetId);
		// Only the two ids are saved; the order itself is read from the navigator again.
		outState.putString("SourceId", sourceId);
		outState.putString("TargetId", targetId);
		super.onSaveInstanceState(outState);
	}
	
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		
		sourceId = savedInstanceState.getString("SourceId");
		targetId = savedInstanceState.getString("TargetId");
		
		Logger.debug(logTag, "Restored Settings: " + sourceId + " " + targetId);
	}
	
	void initContent(Bundle savedInstanceState) {
		setContentView(R.layout.web_purchase);
		
		webView = (WebView) findViewById(R.id.web_purchase);
		
		PurchaseInfo purchaseInfo = getNavigator().getPurchaseInfo();
		
		// finish() does not end onCreate, but movie stays null here, so showOverflowViews sends
		// nothing.
		if(purchaseInfo == null) {
			// Without purchase info there is nothing to show.
			finish();
		}else {
			order = purchaseInfo.getOrder();
			movie = purchaseInfo.getOrder().getShowtime().getMovie();
			// For a partner theater, or when movie requests are enabled, showtimes for the movie
			// are fetched through hideOverflowViews.
			if(purchaseInfo.getOrder().getShowtime().getTheater().isPartner() || ApiUrls.isMovieRequestEnabled()) {
			    hideOverflowViews();
			}
			
			webView.setWebViewClient(new RefundWebViewClient(this, this));
		
			orderLoaded = false;
		
	        Logger.debug(logTag, "On Create : source" + sourceId + " targetId " + targetId);
		    
	        DisplayMetrics dm = new DisplayMetrics();
	        getWindowManager().getDefaultDisplay().getMetrics(dm);
	        screenXdpi = (int)dm.xdpi;
	        screenYdpi = (int)dm.ydpi;
	        
	        Logger.debug(logTag, "xdpi " + screenXdpi + " ydpi " + screenYdpi);

	        loadingView = findViewById(R.id.loading_page);
	        
	        webView.setWebChromeClient(new PurchaseChromeClient(this));
	        
	        if(purchaseInfo.getOrder() != null && purchaseInfo.getOrder().getShowtime() != null){
	        	sourceId = purchaseInfo.getSourceId();
	        	targetId = purchaseInfo.getTargetId();
	        	
	        	Logger.debug(logTag, "Got Valid Purchases");
	        	
	        	Performance showtime = purchaseInfo.getOrder().getShowtime();
	        	String sid = showtime.getId();
	    		String tid = showtime.getTheater().getId();
	    		String mid = showtime.getMovie().getId();
	    		
	    		// Posting queues the load on the UI thread, so it runs after initContent and
	    		// onCreate return.
	    		webView.post(new PurchaseLoadRunnable(this,
	    				purchaseInfo, tid, mid, sid));
	    			
	    	}else {
	    		// With no usable order, the ids saved in the bundle are passed to the navigator to
	    		// reopen the purchase.
	    		String savedSourceId = (String)savedInstanceState.get("SourceId");
	        	String savedTargetId = (String)savedInstanceState.get("TargetId");
	            Logger.debug(logTag, "Got Invalid Purchase settings! Source:" + savedSourceId + " target:" + savedTargetId);
	            
	            // There is no order yet; try to open it from the saved ids.
	            getNavigator().openPurchase(this, savedSourceId, savedTargetId);
	        }
		}
	}
	
	/**
	 * Takes the loyalty cards from the session parameters and falls back to the account manager's
	 * cards when the session has none.
	 */
	private String getLoyaltyCardParams() {
		LegacySession params = null;
		List<RewardCard> loyaltyCards = null;
		params = sessionProvider.getRefundParams(this);
		if(params == null || StringUtils.isEmpty(params.getLoyaltyCards())){
			if(!StringUtils.isEmpty(getAccountManager().getLoyaltyCards())) {
				loyaltyCards = getAccountManager().getLoyaltyCards();
			}
		} else {
			loyaltyCards = params.getLoyaltyCards();
		}

		String lcString = "";
		if(!StringUtils.isEmpty(loyaltyCards)) {
			// Numbering starts at 1; for example, two cards yield loyaltycard1, loyaltychain1,
			// loyaltycard2, loyaltychain2, each formatted with the shared query-parameter format.
			int count = 1;
			for(RewardCard lc : loyaltyCards) {
				lcString += String.format(ApiUrls.getQueryParamFormat(), "loyaltycard" + count, lc.getCardNumber());
				lcString += String.format(ApiUrls.getQueryParamFormat(), "loyaltychain" + count, lc.getChainCode());
				count += 1;
			}
		}
		
		return lcString;
	}
	
	private void clearCookies() {
	    // The sync manager instance is created before CookieManager is used; only session and
	    // expired cookies are removed, so unexpired persistent cookies remain.
	    CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(this);
	    cookieSyncManager.sync();
	    CookieManager cookieManager = CookieManager.getInstance();
	    cookieManager.removeSessionCookie();
	    cookieManager.removeExpiredCookie();
	}
	
	@SuppressLint("SetJavaScriptEnabled")
    public void loadHtmlContent(WebView wv, String url) {
        wv.getSettings().setUseWideViewPort(true);
        wv.getSettings().setSupportZoom(false);
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setBuiltInZoomControls(false);
        wv.getSettings().setDefaultFixedFontSize(10);
        wv.getSettings().setDefaultFontSize(10);
        wv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wv.getSettings().setSaveFormData(false);
        wv.getSettings().setSavePassword(false);
        // The string is loaded as HTML markup through loadData, not fetched as an address.
        wv.loadData(url, "text/html", "utf-8");
    }
	
	@Override
	public void onCloseRequested() {
	    // Cookies are cleared before the activity finishes so that the next purchase starts a new
	    // web session.
	    clearCookies();
		finish();
	}

	@Override
	public void onOrderStatusChanged(String url) {
		// After a refund or exchange, the cached order history and the session parameters are both
		// cleared, so later screens reload them.
		if(order != null && (url.equalsIgnoreCase(REFUNDED) || url.equalsIgnoreCase(EXCHANGED))) {
			Logger.debug(logTag, "Clearing OrderHistory cache after refund");
			dataStore.clear(CacheType.OrderHistory);
			// Clear out Session after a Refund/Exchange ticket.
			LegacySession params = sessionProvider.getRefundParams(this);
			params.clear();
		}
		
	}

	@Override
	public void onPurchasePageLoaded(String url, boolean postRefund, boolean postExchange, boolean postPurchase) {
		// Purchase details are requested only until the order is loaded; the request carries the
		// screen dpi, app version, device model and auth token, and the callback receives the
		// three post-action flags.
		if(!orderLoaded) {
		requestFactory.getPurchaseDetails(url, screenXdpi, screenYdpi, 
				ApiUrls.getAppVersion(),
				Build.MODEL,
				DeviceUtils.getAuthToken(accountManager)).enqueue(new PurchaseSendCallback(this, postExchange, postRefund, postPurchase));
		}
	}
	
	/**
	 * Does nothing unless the session has an account id and both loyalty values are set; the
	 * merged list from addCard is sent only when it is non-null.
	 */
	private void requestSessionAction(LegacySession params) {
		if(params == null || StringUtils.isNullOrEmpty(params.getAccountId()) || StringUtils.isNullOrEmpty(loyaltyCard) || StringUtils.isNullOrEmpty(loyaltyChain)) {
			return;
		}
		Logger.debug(logTag, "loyaltycard:" + loyaltyCard + " loyaltychain:" + loyaltyChain);
		RewardCard lc = new RewardCard();
		lc.setCardNumber(loyaltyCard);
		lc.setChainCode(loyaltyChain);
		lc.setChainId(RewardCard.chainIdFor(loyaltyChain));
		List<RewardCard> lcList = LoyaltyCardUtils.addCard(params.getLoyaltyCards(), lc);
		if (lcList != null) {
			requestFactory.updateLoyaltyCards(params, lcList).enqueue(new LoyaltyCardCallback(this));
		}
	}
	
	/**
	 * Sends the card only when the account id and all four card fields are present.
	 */
	private void fetchSessionDetails(LegacySession params) {
		if(params == null || StringUtils.isNullOrEmpty(params.getAccountId()) || StringUtils.isNullOrEmpty(cardExpiry) || StringUtils.isNullOrEmpty(cardNumber) || StringUtils.isNullOrEmpty(cardSecurityCode) || StringUtils.isNullOrEmpty(cardHolderName)) {
			return;
		}
		// The detected type is turned into a string and parsed back into the card's type field.
		String type = CreditCard.detectType(cardNumber).toString();
		Logger.debug(logTag, String.format("card type: %s", type));
		// The holder name also becomes the session's full name before the card is added and the
		// session is saved.
		params.setFullName(cardHolderName);
		CreditCard card = new CreditCard();
		card.setNumber(cardNumber);
		card.setHolderName(cardHolderName);
		card.setExpiration(cardExpiry);
		card.setSecurityCode(cardSecurityCode);
		card.setType(CreditCard.parseType(type));
		params.addCreditCard(card);
			requestFactory.saveCreditCard(params).enqueue(new CreditCardCallback(this));
	}
	
	private void redirectIfSessionExpired() {
		// Any existing reminder for the order is removed first so that it is not added twice.
		syncManager.removeReminder(order);
		// A minutesBefore of 0 or more uses the custom settings; a negative value, or no settings,
		// uses the default reminder.
		if(reminderSettings!= null && reminderSettings.getMinutesBefore() >= 0) {
            syncManager.addReminder(order, reminderSettings);
        }else {
            syncManager.addDefaultReminder(order);
        }
	}
	
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		boolean retVal = true;
		
		//verify the current user and Signed state.
		//if current user no longer exists or doesn't match, then go to sign In dialog.
		boolean correctUserNotLoggedIn = this.signedIn && !java.util.Objects.equals(getAccountManager().getUserId(), DeviceUtils.getStoredUserId(this));
		
		if (correctUserNotLoggedIn) {
			new SignInDialog(this, getAccountManager(), signInListener).show();
		} else {
			retVal = super.onMenuItemSelected(featureId, item);
		}

		return retVal;
	}

	@Override
	public void onDoneRequested() {
		// Cookies are cleared first on every path, including the one that only shows the sign-in
		// dialog.
		clearCookies();
		if(orderLoaded) {
			finish();
		} else {
			// A flow that signed in, while the account manager now reports signed out, needs to
			// sign in again before going home.
			boolean correctUserNotLoggedIn = signedIn && !getAccountManager().isSignedIn();
			
			if (correctUserNotLoggedIn) {
				new SignInDialog(this, getAccountManager(), signInListener).show();
			}else {
				deepLinkTracker.trackMovie(this, movie.getId());
				getNavigator().openHome(this);
			}
		}
	}

	@Override
	public void onAddToCalendarRequested() {
		if(orderLoaded) {
			if(getNavigator().getPurchaseInfo() != null) {
				// The order is re-read from the navigator because the web flow may have replaced
				// it after the page loaded.
				order = getNavigator().getPurchaseInfo().getOrder();
			}
			if(order != null) {
			Performance showtime = order.getShowtime();
			if(showtime != null) {
			Movie movie = showtime.getMovie();
			Theater theater = showtime.getTheater();
			if(movie != null && theater != null) {
				// shareDetails is rebuilt only when movie and theater are both present; otherwise
				// the earlier value is used by the calendar intent below.
				shareDetails = new String[] {movie.getTitle(), "Showtime: " + DateUtils.format(order.getShowtime().getStartTime(), "hh:mm aa"), theater.getName() + ", " + theater.getAddress().getAddressLine1() + ", " + LocationLabelFormatter.format(theater.getAddress()), showtime.getDate() + " " + showtime.getStartTime(), movie.getRuntime() + ""};
				}
			}
			}
			
            isDrawerAvailable();
		}else {
			if(calendarUnsupported) {
				Toast.makeText(WebPurchaseActivity.this, "Sorry, we are unable to add your purchase to the calendar at this time.", Toast.LENGTH_SHORT).show();
			}else {
				// Once signed in, the calendar opens right away; otherwise the request waits for
				// accessSignedIn.
				if(signedIn) {
					calendarRequested = false;
					isDrawerAvailable();
				} else {
					calendarRequested = true;
				}
			}
		}
	}
	
	@Override
	public void onShareRequested() {
		if(resumed) {
			// With the order loaded, the dialog shows only when the navigator still holds purchase
			// info.
			if(orderLoaded) {
				if(getNavigator().getPurchaseInfo() != null) {
					order = getNavigator().getPurchaseInfo().getOrder();
					showDialog(sendDetailsDialogId);
				}
			}else {
				if(calendarUnsupported) {
					Toast.makeText(WebPurchaseActivity.this, "Sorry, we are unable to share your purchase at this time.", Toast.LENGTH_SHORT).show();
				}else {
					if(signedIn) {
						shareRequested = false;
						showDialog(sendDetailsDialogId);
					} else {
						shareRequested = true;
					}
				}
			}
		}
	}

	@Override
	public void onSendEmailRequested() {
		// Opens email once signed in; otherwise the request waits for accessSignedIn, which calls
		// this again.
		if(signedIn) {
			emailRequested = false;
			getNavigator().openEmail(this);
		} else {
			emailRequested = true;
		}
	}
	
	@Override
	public void onCreditCardEntered(String cardNumber, String cardExpiry, String cardSecurityCode, String cardHolderName) {
		// The card fields are stored first because fetchSessionDetails reads them from the
		// instance, not from its parameters.
		LegacySession params = getSessionProvider().getRefundParams(this);
		this.cardExpiry = cardExpiry;
		this.cardNumber = cardNumber;
		this.cardSecurityCode = cardSecurityCode;
		this.cardHolderName = cardHolderName;
		fetchSessionDetails(params);
	}

	@Override
	public void onCredentialsEntered(String userName, String password) {
		this.email = userName;
		this.password = password;
		// The name closeDrawer stands as is; it saves the just-stored credentials into the
		// session.
		closeDrawer();
	}

	@Override
	public void onSendSmsRequested() {
		// A loaded order opens SMS without checking sign-in; otherwise the request waits until
		// signedIn is true.
		if(orderLoaded) {
			getNavigator().openSms(this, this.order);
		} else {
			if(signedIn) {
				smsRequested = false;
				getNavigator().openSms(this, this.order);
			} else {
				smsRequested = true;
			}
		}
	}
	
	private void closeDrawer() {
		// Stores the entered email and password in the session parameters, saves them through the
		// account manager, then passes the session on to handleSession.
		onContextReady(this);
        Logger.debug(logTag, "email:" + email);
        LegacySession params = getSessionProvider().getRefundParams(this);
		params.setEmail(email);
		params.setPassword(password);
		getAccountManager().saveCredentials(params);
        handleSession(params);
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {

		// Load the order if it has not been set yet.
		if (orderLoaded && this.order == null) {
		    PurchaseInfo purchaseInfo = getNavigator().getPurchaseInfo();
		    if (purchaseInfo != null) {
		        this.order = purchaseInfo.getOrder();
		    }
		}

		// When both signed in and loaded, only a log line is written and super.onPrepareDialog is
		// not called.
		if(signedIn && orderLoaded) {
	    	Logger.debug(logTag, "onPrepare before data received");
	    }else if(this.order != null && this.order.getShowtime() != null && this.order.getShowtime().getMovie() != null) {
	    	Movie m = this.order.getShowtime().getMovie();
	    	Theater theater = this.order.getShowtime().getTheater();
	    	Order o = this.order;
	    	if (id == sendDetailsDialogId) {
	    		String addressLine1 = o.getShowtime().getTheater().getAddress().getAddressLine1();
	    		String city = o.getShowtime().getTheater().getAddress().getCity();
				String addressLine2 = o.getShowtime().getTheater().getAddress().getAddressLine2();
	    		String zipCode = o.getShowtime().getTheater().getAddress().getZipCode();
	    		
	    		if(city != null && !city.equalsIgnoreCase("null") && city.length() > 0
	    				&& addressLine2 != null && !addressLine2.equalsIgnoreCase("null") && addressLine2.length() > 0
	    				&& zipCode != null && !zipCode.equalsIgnoreCase("null") && zipCode.length() > 0) {
	    			addressLine1 += " " + city + ", " + addressLine2 + ", " + zipCode;
	    		}
		    	emailSubject = "I just purchased tickets for " + m.getTitle() + " on ReelTix";
		    	emailBody = "Here are the details: <p><p>Movie: " + m.getTitle() + "<p>Date: " + DateUtils.format(o.getShowtime().getDate(), "M/d/yyyy") + 
		    	"<p>Time: " + DateUtils.format(o.getShowtime().getStartTime(), "hh:mm aa") + "<p>Theater: " +
				o.getShowtime().getTheater().getName() + "<p>" + addressLine1 + "<p>Purchase your tickets now! <p>On your Android device:" +
		    	"<p>(Don't have the ReelTix app? Download it from the app store.) " +
		    	"<p>On the mobile web: <a href=\"mobile.reeltix.example\">mobile.reeltix.example</a>" +
		    	"<p>On the main site: <a href=\"www.reeltix.example\">www.reeltix.example</a>" +
		    	"<p>This email was sent from my Android using the ReelTix app. " +
				"Download the ultimate movie-ticketing destination to your Android, iPhone, or iPod touch for free!";
		    	
		    	// Caps the title at 15 and the theater name at 25 characters for the SMS; a
		    	// 20-character title keeps its first 15, a 10-character one stays whole.
		    	int movieNameLength = m.getTitle().length() < 15 ? m.getTitle().length() : 15;
	    		int theaterNameLength = theater.getName().length() < 25 ? theater.getName().length() : 25; 
		    	
		    	smsMessage = String.format("I just purchased tickets on ReelTix for %s, %s, %s at %s, %s. Movie Times and Tickets at ReelTix: mobile.reeltix.example", o.getShowtime().getMovie().getTitle().substring(0, movieNameLength), DateUtils.format(o.getShowtime().getDate(), "M/d/yyyy"), DateUtils.format(o.getShowtime().getStartTime(), "hh:mm aa"), o.getShowtime().getTheater().getName().substring(0, theaterNameLength), addressLine1);

		    	shareDetails = new String[] {o.getShowtime().getMovie().getTitle(), "Showtime: " + DateUtils.format(o.getShowtime().getStartTime(), "hh:mm aa"), o.getShowtime().getTheater().getName() + ", " + addressLine1, DateUtils.format(o.getShowtime().getDate(), "M/d/yyyy") + " " + DateUtils.format(o.getShowtime().getStartTime(), "hh:mm aa"), o.getShowtime().getMovie().getRuntime() + ""};
		    	
	    	}
	        
	        super.onPrepareDialog(id, dialog);
	    } else {
	        Logger.debug(logTag, "order data was not present");
	    }
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		case sendDetailsDialogId:
			// Only the channels the device supports are offered, so the list can be empty.
			List<String> items = new ArrayList<String>();
			boolean hasEmail = DeviceUtils.canSendEmail(this);
			boolean hasText = DeviceUtils.canSendSms(this);
			
			if (hasEmail) {
				items.add("Send Email");
			}
			if (hasText) {
				items.add("Send SMS");
			}
			
			// createItemsDialog returns null when order data is missing.
			dialog = createItemsDialog(items.toArray(new String[items.size()]), "Send Details");
			break;
		case alertDialogId:
			// The alert id shows the non-cancelable message dialog built by showSearchBar.
			dialog = showSearchBar();		
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}
	
	private void isDrawerAvailable() {
		// Opens the system calendar's event editor prefilled from shareDetails and the order's
		// showtime, despite the method's name.
		Intent calendarIntent = new Intent(Intent.ACTION_EDIT);
		calendarIntent.setType("vnd.android.cursor.item/event");
		calendarIntent.putExtra("title", shareDetails[0]);
		calendarIntent.putExtra("description", shareDetails[1]);
		calendarIntent.putExtra("eventLocation", shareDetails[2]);
		// Stays -1 if the showtime date cannot be parsed, and the end time is then computed from
		// -1.
		long startTime = -1;

		try {
			startTime = DateUtils.toDate(order.getShowtime().getDateTime()).getTime();
		} catch(Exception e) {
			Logger.error(e.getMessage());
		}

		// default length of two hours, in milliseconds
		Logger.debug(getLayoutName(), "Default runtime : " + 7200000);
		int theaterRuntime = 7200000;

		try {
			if(order.getShowtime().getMovie().getRuntime() > 0) {
			// Runtime is in minutes; for example, 95 minutes gives 5,700,000 ms, and a runtime of
			// 0 or less keeps the two-hour default.
			theaterRuntime = order.getShowtime().getMovie().getRuntime() * 60000; //converting to millisecond.
			}
			Logger.debug(getLayoutName(), "Theater runtime : " + theaterRuntime);
		} catch(NumberFormatException e) {
			Logger.error(e.getMessage());
		}

		calendarIntent.putExtra("beginTime", startTime);
		calendarIntent.putExtra("endTime", startTime + theaterRuntime); 

		startActivity(calendarIntent);
	}
	
	private Dialog showSearchBar() {
		String message = ApiUrls.getAlertMessage();
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// The dialog cannot be cancelled with back; it closes only through the OK button's
		// listener.
		builder.setMessage(message)
		       .setCancelable(false)
		       .setPositiveButton("OK", new AlertOkListener(this));
		return builder.create();
	}
	
	/**
	 * Creates the dialog listing the ways to send the purchase details.
	 */
	private Dialog createItemsDialog(String[] items, String title) {
		// A dialog is built only when signed in or loaded and the order, showtime and movie are
		// all present; otherwise null is returned.
		if(!signedIn && !orderLoaded) {
	    	Logger.debug(logTag, "onPrepare before data received");
	    } else if(this.order == null || this.order.getShowtime() == null || this.order.getShowtime().getMovie() == null) {
	        Logger.debug(logTag, "order data was not present");
	    } else {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(title);
			builder.setItems(items, new SendDetailsClickListener(this));
			AlertDialog alert = builder.create();
			return alert;
	    }
		 return null;
	}
	
	@Override
	public String getLayoutName() {
		return "WebPurchaseActivity";
	}

	@Override
	public void onLoyaltyCardEntered(String card, String chain) {
		LegacySession params = getSessionProvider().getRefundParams(this);
		// Stored on the instance because requestSessionAction reads them from there.
		this.loyaltyCard = card;
		this.loyaltyChain = chain;
		requestSessionAction(params);
	}
	
	private void showOverflowMenu() {
		Logger.info("signInUserAfterPurchase start");
		// Signs in to the app's own network with the email and password saved in the session by
		// closeDrawer.
		LegacySession params = getSessionProvider().getRefundParams(this);
		Logger.info("sign In User:" + params.getEmail());
		// The login request for the Brabelio network is filled with the email and password stored
		// in the session params before signing in.
		BrabelioAccountProvider request = (BrabelioAccountProvider) params.getProvider(SocialNetwork.Brabelio);
		request.setUsername(params.getEmail());
		request.setPassword(params.getPassword());
		
		request.signIn(this, getAccountManager(), requestFactory, new ProviderSignInCallback(this));
	}
	
	private void hideSearchBarViews() {
		// Keeps the movie and theater ids, movie code and partner flag as the last purchase, and
		// marks a first order once.
		Movie movie = order.getShowtime().getMovie();
		Theater theatre = order.getShowtime().getTheater();
        preferences.saveLastPurchase(movie.getId(), movie.getCode(), theatre.getId(), theatre.isPartner());
		
		if(order.isFirstOrder()) {
			preferences.markFirstOrder();
		}
	}
	
	/**
	 * Returns true when the back key was handled here; for example, with pageHandlesBack set, the
	 * page's script runs and the flag is cleared.
	 */
	boolean handleBackKey(int keyCode, KeyEvent event) {
        WebView wv = (WebView)findViewById(R.id.web_purchase);
        boolean eaten = false;
        if(keyCode == KeyEvent.KEYCODE_BACK && pageHandlesBack) {
            pageHandlesBack = false;
            wv.loadUrl("javascript:clickBackButton()");
            eaten = true;
        }else if(keyCode == KeyEvent.KEYCODE_BACK && wv.canGoBackOrForward(-2)) {
            pageHandlesBack = false;
            wv.goBack();
            eaten = true;
        }   
        return eaten;
    }
	
	private void hideOverflowViews() {
		// Requests showtimes for the current movie along with the push token; SessionListCallback
		// handles the reply.
		requestFactory.getShowtimes(movie, notificationManager.getPushToken(accountManager)).enqueue(new SessionListCallback(this));
	}
	
	private void showOverflowViews() {
		if (movie != null) {
			// Asks for the current session; its callback later calls accessSignedIn when the user
			// is signed in.
			requestFactory.getSession().enqueue(new PurchaseSessionCallback(this));
		}		
	}
	
	private Context getScreenHeight() {
		return this;
	}

	// what the separate web-client and callback classes reach of this screen
	/** The backend confirmed the purchase as paid: the order is loaded, kept as the last purchase and reminded of. */
	public static void accessPurchaseConfirmed(WebPurchaseActivity activity) {
		// orderLoaded is set before the last purchase and reminder are saved, and both read order
		// directly, so order must already be set.
		activity.orderLoaded = true;
		activity.hideSearchBarViews();
		activity.redirectIfSessionExpired();
	}

	/** The session answered as signed in: the requests remembered until then are carried out. */
	public static void accessSignedIn(WebPurchaseActivity activity) {
		// signedIn must be set before the replays, or each handler would set its flag again
		// instead of acting; a share replay still needs the activity to be resumed.
		activity.signedIn = true;
		if (activity.calendarRequested) {
			activity.onAddToCalendarRequested();
		}
		if (activity.shareRequested) {
			activity.onShareRequested();
		}
		if (activity.emailRequested) {
			activity.onSendEmailRequested();
		}
		if (activity.smsRequested) {
			activity.onSendSmsRequested();
		}
	}
}
