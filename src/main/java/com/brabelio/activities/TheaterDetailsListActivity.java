/*
 * Shows the detail screen for one theater: a header with the theater's banner, features, ticketing
 * state and a strip of dates, a list of movies with showtimes, and swappable footers for loading,
 * no showtimes and reload. The injected presenter is initialized first in onCreate and holds the
 * theater, so everything else reads the theater from it. Showtime loading goes through the
 * presenter and a request object, and the results come back through onShowtimesLoaded and
 * onDatesLoaded, which rebuild the footers and the adapter. The selected date is shared through
 * ApiEndpoints under activityIdentifier, and separate listener classes reach private state only
 * through the static accessors.
 */
package com.brabelio.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioBannerAdActivity;
import com.brabelio.views.DateView;
import com.brabelio.views.BrabelioFooterView;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.inject.Inject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import unnamed.AnimationUtil;
import unnamed.ApiEndpoints;
import unnamed.ApiUrls;
import unnamed.AppEventBus;
import unnamed.EventBusListener;
import unnamed.AnalyticsManager;
import unnamed.BannerAdRequestData;
import unnamed.DateUtils;
import unnamed.DeviceUtils;
import unnamed.Logger;
import unnamed.StringUtils;
import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Performance;
import com.brabelio.model.core.Theater;
import unnamed.TransitionDirection;
import unnamed.TransitionType;
import unnamed.SearchTab;
import unnamed.OptionsDialog;
import unnamed.ScreenInfo;
import unnamed.TheaterView;
import unnamed.ListAdapterListener;
import unnamed.TheaterDetailsListAdapter;
import unnamed.TheaterPresenter;
import unnamed.ItemViewHolder;
import unnamed.ShareHelper;
import unnamed.TheaterEvent;
import com.brabelio.model.core.Amenity;
import com.brabelio.model.core.Address;
import unnamed.MovieSorter;

import unnamed.ShowtimesResponse;
import unnamed.TheaterEventListener;
import unnamed.TheaterAdapterListener;
import unnamed.TheaterLoadCallback;
import unnamed.FeatureListClickListener;
import unnamed.TicketButtonListener;
import unnamed.DatesLoadCallback;
import unnamed.HtmlAlertOkListener;
import unnamed.MessageAlertOkListener;
import unnamed.AdLoadListener;
import unnamed.DateClickListener;

public class TheaterDetailsListActivity extends BaseBrabelioBannerAdActivity implements DialogInterface.OnClickListener, View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener,
		TheaterView, ScreenInfo {

	public static final String TAG = "TheaterDetailsListActivity";


	/**
	 * Passed to the showtimes request as its analytics page id.
	 */
	private static final String ANALYTICS_PAGE_ID = "android|theaters|theater_detail";


	private static final String LOG_TAG = "TheaterDetailsListActivity";

	/**
	 * Id of the managed options dialog. showDialog calls onCreateDialog for it only until
	 * removeDialog drops the cached instance, and it calls onPrepareDialog on every show.
	 */
	private static final int DIALOG_OPTIONS = 2;

	/**
	 * Start of the path built by buildUrlSuffix; the lowercased theater name without spaces is
	 * appended to it.
	 */
	private static final String DETAIL_PATH_PREFIX = "/theaters/detail/";

	/**
	 * Evaluated once when the class loads and returned by getScreenId for every instance.
	 */
	private static final String screenName = ApiUrls.theaterDetailsScreenId();

	/**
	 * Set from the presenter in onCreate. Dialog text, dialing and favorites all read this copy,
	 * not the presenter's.
	 */
	private Theater theater;
	private TheaterDetailsListAdapter adapter;

	private BrabelioFooterView footerView;

	/**
	 * Three footers, of which reloadShowtimes and the load callbacks keep at most one of each in
	 * the list at a time. removeFooters clears all of them together with footerView.
	 */
	private View loadingFooter;
	private View noDatesFooter;
	private View ticketsFooter;

	private TextView noDatesText;
	private OptionsDialog optionsDialog;
	private AlertDialog alertDialog;
	private AlertDialog messageDialog;
	private ImageView favoriteIcon;

	private LinearLayout adContainer2;
	private View adView;

	
	private LinearLayout dateContainer;
	/**
	 * Tells onPrepareDialog what to share. -1 shares the whole day's schedule, -2 shares
	 * selectedShowtime and selectedTime, and any other value is a row index into the wrapped
	 * adapter.
	 */
	private int selectedIndex = -1;
	private Date selectedDate;
	/**
	 * Calendar parts of selectedDate. selectedMonth is zero-based, as Calendar.MONTH gives it.
	 */
	private int selectedYear;
	private int selectedMonth;
	private int selectedDay;

	private Resources resources;

	/**
	 * Refreshed in every onStart. They decide which options a long press offers.
	 */
	private boolean canCall;
	private boolean canText;

	/**
	 * Labels that onClick(DialogInterface, int) matches against string resources to pick an
	 * action.
	 */
	private List<String> menuItems;

	@Inject
	private TheaterPresenter presenter;

	private Movie selectedShowtime;
	private String selectedTime;

	/**
	 * Built when the object is constructed, so it can be registered at the very start of onCreate
	 * and unregistered in onDestroy.
	 */
	private final EventBusListener<TheaterEvent> eventListener = new TheaterEventListener(this);

	private final ListAdapterListener adapterListener = new TheaterAdapterListener(this);

	private ShareHelper shareHelper;
	private ListView listView;
	private ImageView theaterImage;

	// Accessors used by the listener classes
	public static int setSelectedIndex(TheaterDetailsListActivity activity, int index) {
		// onPrepareDialog reads this value, so listeners set it before they call showDialog. Each
		// setter here returns the value it stored.
		activity.selectedIndex = index;
		return index;
	}

	public static OptionsDialog setOptionsDialog(TheaterDetailsListActivity activity, OptionsDialog dialog) {
		activity.optionsDialog = dialog;
		return dialog;
	}

	public static Movie setSelectedShowtime(TheaterDetailsListActivity activity, Movie movie) {
		activity.selectedShowtime = movie;
		return movie;
	}

	public static String setSelectedTime(TheaterDetailsListActivity activity, String time) {
		activity.selectedTime = time;
		return time;
	}

	public static void dismissDialogs(TheaterDetailsListActivity activity) {
		activity.dismissDialogs();
	}

	public static void requestBannerAd(TheaterDetailsListActivity activity, PublisherAdView view, String adUnit, BannerAdRequestData callback) {
		activity.loadBannerAd(view, adUnit, callback);
	}

	public static void reloadShowtimes(TheaterDetailsListActivity activity) {
		activity.reloadShowtimes();
	}

	public static void showHtmlAlert(TheaterDetailsListActivity activity, String message) {
		activity.showHtmlAlert(message);
	}

	public static TheaterPresenter getPresenter(TheaterDetailsListActivity activity) {
		return activity.presenter;
	}

	public static String formatPhoneNumber(TheaterDetailsListActivity activity, String phone) {
		return activity.formatPhoneNumber(phone);
	}

	public static AnalyticsManager getAnalyticsManager(TheaterDetailsListActivity activity) {
		// Returns the inherited deepLinkTracker field, the same object that is handed to the
		// footer view and to the options dialogs.
		return activity.deepLinkTracker;
	}

	public static void showMessage(TheaterDetailsListActivity activity, String message) {
		activity.showMessageAlert(message);
	}

	public static boolean isCallEnabled(TheaterDetailsListActivity activity) {
		return activity.canCall;
	}

	public static boolean isTextEnabled(TheaterDetailsListActivity activity) {
		return activity.canText;
	}

	public static Resources getCachedResources(TheaterDetailsListActivity activity) {
		return activity.resources;
	}

	public static OptionsDialog getOptionsDialog(TheaterDetailsListActivity activity) {
		return activity.optionsDialog;
	}

	public static PublisherAdView getPublisherAdView(TheaterDetailsListActivity activity) {
		return activity.bannerAdView;
	}

	public static void callTheater(TheaterDetailsListActivity activity) {
		activity.dialTheater();
	}

	public static TheaterDetailsListAdapter getAdapter(TheaterDetailsListActivity activity) {
		return activity.adapter;
	}

	public static void showAd(TheaterDetailsListActivity activity) {
		activity.revealAdContainer();
	}

	public static LinearLayout getDateContainer(TheaterDetailsListActivity activity) {
		return activity.dateContainer;
	}

	public static String getActivityIdentifier(TheaterDetailsListActivity activity) {
		return activity.activityIdentifier;
	}

	@SuppressLint("InflateParams")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Registered before anything else, so the matching unregister in onDestroy always has
		// something to remove.
		AppEventBus.register(TheaterEvent.class, eventListener);
		shareHelper = new ShareHelper(this);

		// Has to run before presenter.getTheater is read below and before the presenter is used
		// anywhere else in this method.
		presenter.initialize(this, savedInstanceState, getIntent());

		setContentView(R.layout.theater_details_list_activity);
		setNavigationState(TransitionDirection.Up, TransitionType.NONE);

		theater = presenter.getTheater();

		// The date parts are stored here and used to stamp share messages. onResume updates these
		// fields when the stored date has changed.
		selectedDate = ApiEndpoints.getSelectedDate(activityIdentifier);
		Calendar cal = Calendar.getInstance();
		cal.setTime(selectedDate);		
		selectedYear = cal.get(Calendar.YEAR);
		selectedMonth = cal.get(Calendar.MONTH);
		selectedDay = cal.get(Calendar.DAY_OF_MONTH);		
		// Without a theater no views are wired and listView and adapter stay null.
		if(presenter.hasTheater()) {
			setAdTarget(presenter.getTheater());
			// Takes the favorite flag from accountManager, not from the loaded theater data.
			boolean isFavorite = accountManager.getFavorite(presenter.getTheater().getId()) != null;
			presenter.getTheater().setFavorite(isFavorite);
			resources = getResources();

			listView = (ListView) findViewById(R.id.theater_details_list);
			listView.setItemsCanFocus(true);
			listView.setOnItemClickListener(this);
			listView.setOnItemLongClickListener(this);

			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			footerView = new BrabelioFooterView(this);
			footerView.setNavigationController(navigator);
			footerView.setAnalyticsManager(deepLinkTracker);

			// Inflated with listView as parent but not attached, so the list's layout params
			// apply. The same view carries the image and the date strip.
			View theaterHeaderView = inflater.inflate(R.layout.theater_detail_info, listView, false);
			theaterImage = (ImageView) theaterHeaderView.findViewById(R.id.theater_detail_image);
			dateContainer = (LinearLayout) theaterHeaderView.findViewById(R.id.date_container);
			
			// Inflated without a parent because it is attached later with addFooterView.
			loadingFooter = inflater.inflate(R.layout.footer_progress, null);
			((TextView) loadingFooter.findViewById(R.id.progress_text)).setText(getResources().getString(R.string.loading_showtimes));

			// Footer shown when there are no showtimes
			noDatesFooter = inflater.inflate(R.layout.no_showtimes_selected, null);
			noDatesText = (TextView) noDatesFooter.findViewById(R.id.no_showtimes_text);

			// Footer whose text and button reload the showtimes
			ticketsFooter = inflater.inflate(R.layout.no_showtimes_ticket_footer, null);
			((TextView) ticketsFooter.findViewById(R.id.no_showtimes_text)).setText(Html.fromHtml(resources.getString(R.string.no_showtimes_ticket_footer)));
			// Both the footer and its button reload the showtimes through onClick(View), which
			// matches the ids btn_search_now and no_showtimes_text.
			ticketsFooter.setOnClickListener(this);
			((Button) ticketsFooter.findViewById(R.id.btn_search_now)).setOnClickListener(this);

			// For a theater named "Grand Cinema 12" this gives "/theaters/detail/grandcinema12".
			// With no theater or no name it gives "/theaters/detail/null".
			String searchUrl = buildUrlSuffix();

			requestFactory.createShowtimesRequest(null, currentTheater(), searchUrl, ANALYTICS_PAGE_ID,
					"Theater", adSlotName, false).execute(new TheaterLoadCallback(this));

			adapter = new TheaterDetailsListAdapter(this, getDataStore(), adapterListener);

			// Headers and footers are added before setAdapter, because older ListView versions
			// reject headers added afterwards. The list then wraps the adapter, which
			// onPrepareDialog depends on, and list positions are shifted by one for the header.
			listView.addHeaderView(theaterHeaderView);
			listView.addFooterView(footerView);
			listView.setAdapter(adapter);

			// reloadShowtimes runs after bindTheater and removes footerView right after it was
			// added. Only onDatesLoaded puts it back.
			bindTheater(presenter.getTheater());
			reloadShowtimes();

			presenter.setPageTitle(getPageTitle());
			if (footerView != null) {
				footerView.setContent(presenter.getFooterContent());
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Checked in onStart so that a change in device abilities is seen when the screen comes
		// back.
		canCall = DeviceUtils.canCall(this);
		canText = DeviceUtils.canText(this);		
		// A new empty list on each start. This is why the menu handler in onClick(DialogInterface,
		// int) returns early until the list gets entries.
		menuItems = new ArrayList<String>();
	}

	@Override
	public void onResume() {
		super.onResume();
		
		// If another screen changed the shared date for this activityIdentifier, the cached parts
		// are refreshed and the list is reloaded for the new day. An unchanged date skips the
		// reload.
		if (!selectedDate.equals(ApiEndpoints.getSelectedDate(activityIdentifier))) {
			selectedDate = ApiEndpoints.getSelectedDate(activityIdentifier);
			Calendar cal = Calendar.getInstance();
			cal.setTime(selectedDate);
			selectedYear = cal.get(Calendar.YEAR);
			selectedMonth = cal.get(Calendar.MONTH);
			selectedDay = cal.get(Calendar.DAY_OF_MONTH);
			reloadShowtimes();
		}

		presenter.resume();
	}

	@Override
	public void onStop() {
		super.onStop();
		// Paired with the ShareHelper created in onCreate, and called on every stop.
		shareHelper.release();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Logger.debug(getLayoutName(), "onStop");
		// Removes the listener registered at the start of onCreate.
		AppEventBus.unregister(TheaterEvent.class, eventListener);
	}

	private String buildUrlSuffix() {
		StringBuilder urlSuffix = new StringBuilder(DETAIL_PATH_PREFIX);
		// currentTheater() returns the theater field, so this is the same null check used in
		// onCreate.
		if (currentTheater() != null && currentTheater().getName() != null) {
			urlSuffix.append(currentTheater().getName().toLowerCase().replace(" ", ""));
		} else {
			urlSuffix.append("null");
		}
		return urlSuffix.toString();
	}

	@Override
	public void bindTheater(final Theater aTheater) {
		if (aTheater != null) {
			
			// Clicking the header image reopens the theater through navigator.openTheater in
			// onClick(View).
			theaterImage.setOnClickListener(this);			

			favoriteIcon = (ImageView) findViewById(R.id.detail_banner_shortcut);
			favoriteIcon.setOnClickListener(this);
			this.updateFavoriteIcon();

			final Address add = aTheater.getAddress();
			// The address block is filled only if there is an address with a city, state or zip. Otherwise the
			// banner title and address keep what the layout provides. A null part appears as the
			// text "null".
			if (add != null && (add.getCity() != null || add.getState() != null || add.getZip() != null)) {
				// City, state and zip go into one line, for example "Springfield, IL 62701". The
				// street goes on the line above it.
				final String cityzip = String.format("%s, %s %s", add.getCity(), add.getState(), add.getZip());			
				final String address = String.format("%s\n%s", add.getStreet(), cityzip);

				final TextView name = (TextView) findViewById(R.id.detail_banner_title);
				name.setText(aTheater.getName().toUpperCase(Locale.US));
				final TextView address_tx = (TextView) findViewById(R.id.detail_banner_address);
				address_tx.setText(address);
				// The font is loaded from assets on every bind and is applied only to the title.
				name.setTypeface(Typeface.createFromAsset(this.getAssets(), "RobotoCondensed-Regular.ttf"));
			}

			final List<Amenity> features = aTheater.getFeatures();
			Button featureButton = (Button) findViewById(R.id.detail_banner_features);
			if (!StringUtils.isEmpty(features)) {				
				String prefix = "";
				int featureCount = 0;
				// The counter skips the separator before the first name, so "IMAX", "3D" and "Bar"
				// join as "IMAX, 3D, Bar". The joined text is handed to the button's listener.
				for (Amenity f : features) {
					if (++featureCount != 1)
						prefix += ", ";
					prefix += f.getName();
				}

				featureButton.setOnClickListener(new FeatureListClickListener(this, prefix));
				featureButton.setVisibility(View.VISIBLE);
			} else {
				featureButton.setVisibility(View.GONE);
			}

			final Button ticketBtn = (Button) findViewById(R.id.detail_banner_tickets);
			// A null or empty phone hides the button. In the other branch the button's visibility
			// is left as it is and only its listener is set.
			if (StringUtils.isNullOrEmpty(aTheater.getPhone())) {
				ticketBtn.setVisibility(View.GONE);
			} else {
				// Passed to the listener together with whether the device can dial, and the
				// listener decides from both what a click does.
				final boolean showMessageForPhone = !StringUtils.isBlank(aTheater.getPhone());
				final boolean canCall = DeviceUtils.canDial(this);
				ticketBtn.setOnClickListener(new TicketButtonListener(this, showMessageForPhone, canCall, aTheater));
			}

			final View bannerInfo = findViewById(R.id.detail_banner_info);
			final View bannerVia = findViewById(R.id.detail_banner_tickets_via);
			final View bannerNoTicket = findViewById(R.id.detail_banner_no_tickets);

			// All three banners are hidden first, and then one of them is shown. Ticketing with
			// neither mobile nor print tickets shows "via", ticketing with either shows info, and
			// no ticketing shows the no-ticket banner.
			bannerInfo.setVisibility(View.INVISIBLE);
			bannerVia.setVisibility(View.INVISIBLE);
			bannerNoTicket.setVisibility(View.INVISIBLE);

			if (aTheater.isTicketingAvailable()) {
				if (!aTheater.hasMobileTickets() && !aTheater.hasPrintTickets()) {
					bannerVia.setVisibility(View.VISIBLE);
				} else {
					bannerInfo.setVisibility(View.VISIBLE);
				}
			} else {
				bannerNoTicket.setVisibility(View.VISIBLE);
			}
		}
	}

	// Formats the trailing digits of a phone number as "(area) number"
	private String formatPhoneNumber(final String raw) {
		String result = raw;
		// A blank input gives "". An input of 11 characters or fewer comes back unchanged.
		if (StringUtils.isBlank(raw)) {
			result = "";
		} else {
			int offset = raw.length();

			if (offset > 11) {
				// Counts from the end of the string. "1-555-123-4567" has length 14, takes 555
				// from positions 2 to 5 and 123-4567 from 6 to 14, and gives "(555) 123-4567".
				String x = raw.substring(offset - 12, offset - 9);
				String y = raw.substring(offset - 8, offset);
				result = String.format("(%s) %s", x, y);
			}
		}
		return result;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		Logger.debug(getLayoutName(), "Activity is being saved");
		super.onSaveInstanceState(outState);
		// The presenter saves its own state so that initialize can restore it from
		// savedInstanceState.
		presenter.saveState(outState);
	}

	private void reloadShowtimes() {

		// Sets up the now playing layout to be used while we are loading the
		// movies
		removeFooters();
		// Added as not selectable, so it never reaches onItemClick.
		listView.addFooterView(loadingFooter, null, false);
		adapter.clear();
		presenter.loadShowtimes();
	}

	@Override
	public void updateFavoriteIcon() {
		// Reads the favorite state from accountManager, not from the theater object.
		final int resource = (accountManager.getFavorite(theater.getId()) != null) ? R.drawable.favorite_yes_x : R.drawable.favorite_x;
		favoriteIcon.setImageResource(resource);
	}

	@Override
	public String getLayoutName() {
		return LOG_TAG;
	}	

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// `which` indexes menuItems, which onStart resets to an empty list. The share dialog's own
		// options lie outside that list and need nothing more here.
		Logger.debug(getLayoutName(), "the position of the item :\t" + which);
		// Guards menuItems.get against an index outside the list.
		if (which >= menuItems.size()) {
			return;
		}
		if (menuItems.get(which).equalsIgnoreCase(
				resources.getString(R.string.footer_overflow_call_theater))) {
			dialTheater();
		} else if (menuItems.get(which).equalsIgnoreCase(
				resources.getString(R.string.footer_overflow_view_theater_details))) {
			navigator.openTheater(this, theater);
		} else if (menuItems.get(which).equalsIgnoreCase(
				resources.getString(R.string.footer_overflow_email_theater))) {

			optionsDialog = new OptionsDialog(this, this, deepLinkTracker);
			// Offers a single call option and sets the dialog title. selectedIndex is reset to -1
			// so that onPrepareDialog builds the full-schedule message.
			optionsDialog.setOptions(new String[] { resources.getString(R.string.theater_overflow_call_theater) },
					resources.getString(R.string.footer_overflow_email_theater));
			selectedIndex = -1;
			if (!isFinishing()) {
				showDialog(DIALOG_OPTIONS);
			}
		}
	}

	private void dialTheater() {
		// Turns keypad letters into digits, so "1-800-FLICKS" becomes "1-800-354257". A null
		// result skips dialing.
		final String converted = PhoneNumberUtils.convertKeypadLettersToDigits(theater.getPhone());

		if (converted != null) {			
			// ACTION_DIAL only opens the dialer with the number filled in, and the user places the
			// call.
			final Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + converted));
			startActivity(callIntent);
		}
	}

	@Override
	public String getScreenId() {
		return screenName;
	}

	@Override
	public void onClick(View v) {
		Logger.log("view=" + v);
		switch (v.getId()) {
		case R.id.theater_detail_image:
			navigator.openTheater(this, theater);
			break;
		case R.id.btn_search_now:
		case R.id.no_showtimes_text:
			reloadShowtimes();
			break;
		case R.id.detail_banner_shortcut:
			// Lets the calling activity see RESULT_OK when this screen finishes after a favorite
			// change.
			setResult(Activity.RESULT_OK);
			presenter.toggleFavorite();
			updateFavoriteIcon();
			presenter.updateFavorite(theater.getFavoriteEntry());
			break;
		case R.id.performance_item_featured_ticket:
		case R.id.showtime_spinner_button:
		case R.id.performance_item_ticket:
			// Ticket views carry their Movie in the view tag, set outside this method, and the
			// cast expects that.
			Movie showtime = (Movie) v.getTag();
			navigator.openMovie(this, showtime);
			break;
		case R.id.text_view_item_showtime:
			Movie st = (Movie) v.getTag();
			presenter.onMovieClicked(st);
			break;
		default:
			// Any id not handled here goes to the base activity.
			super.onClick(v);
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Only the reload footer reacts to item clicks. It is added as selectable in
		// showReloadFooter, unlike the loading and no-date footers.
		if (view == ticketsFooter) {
			reloadShowtimes();
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// Drops the cached dialog so that showDialog calls onCreateDialog again and shows the new
		// optionsDialog created next.
		removeDialog(DIALOG_OPTIONS);
		optionsDialog = new OptionsDialog(this, this, deepLinkTracker);
		// Subtracts the header row, so the first movie row, at list position 1, becomes adapter
		// index 0.
		selectedIndex = position - 1;

		if (view.getTag() instanceof ItemViewHolder) {

			final ItemViewHolder holder = (ItemViewHolder) view.getTag();
			if (holder.item != null) {
				Object item = holder.item;
				if (!isFinishing()) {

					if (item instanceof Movie) {
						// If the device can neither call nor text, no dialog is shown, but the
						// long press still counts as handled because the method returns true.
						if (canCall | canText) {
							if (canCall & canText) {
								optionsDialog.setOptions(
										new String[] { resources.getString(R.string.theater_overflow_call_theater),
												resources.getString(R.string.theater_overflow_email_subject) }, resources.getString(R.string.footer_overflow_email_theater));
								showDialog(DIALOG_OPTIONS);
							} else {
								if (canCall & !canText) {
									optionsDialog.setOptions(
											new String[] { resources.getString(R.string.theater_overflow_call_theater) }, resources.getString(R.string.footer_overflow_email_theater));
									showDialog(DIALOG_OPTIONS);
								} else {
									optionsDialog.setOptions(
											new String[] { resources.getString(R.string.theater_overflow_email_subject) }, resources.getString(R.string.footer_overflow_email_theater));
									showDialog(DIALOG_OPTIONS);
								}
							}
						}

					}
				}
			}
		}
		return true;
	}

	@SuppressLint("StringFormatMatches")
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		// Despite the names, these are upper limits. A 20-character title is cut to its first 15
		// characters, and a 10-character title is kept whole.
		final int MOVIE_TITLE_MIN_LENGTH = 15;
		final int THEATER_NAME_MIN_LENGTH = 25;

		switch (id) {
		case DIALOG_OPTIONS:

			// All three text fields are reset because the same dialog instance is prepared again
			// on every show.
			optionsDialog.title = "";
			optionsDialog.htmlBody = "";
			optionsDialog.plainBody = "";

			// Non-null only because header and footer views were added in onCreate, which makes
			// the ListView wrap the adapter.
			WrapperListAdapter wrapperAdapter = (WrapperListAdapter) listView.getAdapter();
			if (selectedIndex == -1) {
				final Vector<String> sections = presenter.getShowtimeLines();

				optionsDialog.title = theater.getName() + " " + resources.getString(R.string.theater_overflow_email_title_suffix);
				// Calendar months are zero-based, so March is stored as 2 and printed as 03 after
				// the +1. The presenter's showtime lines follow, one paragraph each.
				optionsDialog.htmlBody = String.format(resources.getString(R.string.android_sharing_emailbody_title) + "<br>%s on %02d/%02d/%04d", theater.getName(),
						(selectedMonth + 1), selectedDay, selectedYear);
				for (int i = 0; i < sections.size(); i++) {
					optionsDialog.htmlBody += "<p>" + sections.elementAt(i) + "<p><p>";
				}

				optionsDialog.htmlBody += resources.getString(R.string.android_sharing_downloadappnow) + " <p>"
						+ resources.getString(R.string.android_sharing_app_name);
				
			} else if (selectedIndex == -2) {
				// Uses the movie and time that the listener classes stored through
				// setSelectedShowtime and setSelectedTime.
				final Movie movie = selectedShowtime;
				final String showtime = selectedTime;

				optionsDialog.title = movie.getTitle() + " " + resources.getString(R.string.theater_overflow_email_title_suffix);

				// The format string takes the bold title, theater name, month, day, year and
				// showtime in that order. "<br>%s<br>" adds one more argument slot after the
				// resource's own.
				optionsDialog.htmlBody = String.format(resources.getString(R.string.theater_overflow_email_body)
						+ "<br>%s<br>", "<b>" + movie.getTitle() + "</b> ", theater.getName(), selectedMonth + 1, selectedDay, selectedYear, showtime);
						
						
				// Adds a purchase link built from the theater code.
				optionsDialog.htmlBody += String.format(resources.getString(R.string.buy_tickets_on_site)
						+ " <a href=http://mobile.marquee.example/link.jsp?t=%s&a=11991>Marquee</a>.<br>", theater.getTheaterCode());

				final int titleWidth = Math.min(movie.getTitle().length(), MOVIE_TITLE_MIN_LENGTH);
				final int titleTheater = Math.min(theater.getName().length(), THEATER_NAME_MIN_LENGTH);

				optionsDialog.plainBody = String.format(resources.getString(R.string.theater_overflow_email_body) + " %s", movie
						.getTitle().substring(0, titleWidth), theater.getName().substring(0, titleTheater), selectedMonth + 1, selectedDay, selectedYear, showtime);
				optionsDialog.plainBody += String.format(" " + resources.getString(R.string.buy_tickets_on_site)
						+ " http://mobile.marquee.example/link.jsp?t=%s&a=11991", theater
						.getTheaterCode());
				// The plain-text body comes from the same HTML format strings, so &nbsp; and <br>
				// are replaced with spaces.
				optionsDialog.plainBody = optionsDialog.plainBody.replace("&nbsp;", " ").replace("<br>", " ");
			} else {

				// The ListView wraps the adapter because header and footer views were added, so
				// the row is read from the wrapped TheaterDetailsListAdapter.
				final Movie movie = ((TheaterDetailsListAdapter) wrapperAdapter.getWrappedAdapter()).getItem(selectedIndex);
				final String showtime = ((TheaterDetailsListAdapter) wrapperAdapter.getWrappedAdapter()).getShowtimesText(selectedIndex);
				optionsDialog.title = movie.getTitle() + " " + resources.getString(R.string.theater_overflow_email_title_suffix);

				optionsDialog.htmlBody = String.format(resources.getString(R.string.theater_overflow_email_body)
						+ "<br>%s<br>", "<b>" + movie.getTitle() + "</b> ", theater.getName(), selectedMonth + 1, selectedDay, selectedYear, showtime);
				optionsDialog.htmlBody += String.format(resources.getString(R.string.buy_tickets_on_site)
						+ " <a href=http://mobile.marquee.example/link.jsp?t=%s&a=11991>Marquee</a>.<br>", theater.getTheaterCode());

				final int titleWidth = Math.min(movie.getTitle().length(), MOVIE_TITLE_MIN_LENGTH);
				final int titleTheater = Math.min(theater.getName().length(), THEATER_NAME_MIN_LENGTH);

				optionsDialog.plainBody = String.format(resources.getString(R.string.theater_overflow_email_body) + " %s", movie
						.getTitle().substring(0, titleWidth), theater.getName().substring(0, titleTheater), selectedMonth + 1, selectedDay, selectedYear, showtime);
				optionsDialog.plainBody += String.format(" " + resources.getString(R.string.buy_tickets_on_site)
						+ " http://mobile.marquee.example/link.jsp?t=%s&a=11991", theater
						.getTheaterCode());
				optionsDialog.plainBody = optionsDialog.plainBody.replace("&nbsp;", " ").replace("<br>", " ");
				
			}

			// Every branch ends with the same HTML footer. The plain-text body gets no footer.
			optionsDialog.htmlBody += "<br>" + resources.getString(R.string.android_sharing_emailfooter_609) + "<br>"
					+ resources.getString(R.string.android_sharing_getthelatestappfrom) + " <a href=\"mobile.marquee.example\">mobile.marquee.example</a><br>"
					+ resources.getString(R.string.android_sharing_orbyvisiting) + " <a href=\"www.marquee.example\">www.marquee.example</a><p>"
					+ resources.getString(R.string.thanks_from_team) + " " + resources.getString(R.string.android_sharing_emailfooter_signature);
			break;
		}
	}

	@Override
	public Dialog onCreateDialog(int id) {
		Logger.debug(getLayoutName(), "the id of the dialog : " + id);
		Dialog result;

		switch (id) {
		case DIALOG_OPTIONS:
			// Returns the optionsDialog field as it was last built by a long press or a menu
			// choice. The activity caches it until removeDialog is called.
			result = optionsDialog;
			break;
		default:
			result = super.onCreateDialog(id);
			break;
		}

		return result;
	}

	@Override
	public void onShowtimesLoaded(ShowtimesResponse df) {
		// process() runs before getMovies is read.
		df.process();
		List<Movie> items = df.getMovies();
		
		// There are three outcomes: no movies shows a "no schedule" footer; movies plus a session
		// that needs dates starts a dates request; otherwise the movies go straight to the
		// adapter.
		if (StringUtils.isEmpty(items)) {
			removeFooters();
			final SimpleDateFormat sdf = new SimpleDateFormat("E, MMM d", Locale.US);
			Date date = ApiEndpoints.getSelectedDate(activityIdentifier);
			
			String izerName ="";
			if (DateUtils.isToday(date)) {
				// For today or tomorrow the lowercased word and a comma go in front of the date,
				// as in "today, " followed by the abbreviated weekday, month and day.
				izerName = String.format("%s, ", getResources().getString(R.string.today).toLowerCase(Locale.US));
			} else if (DateUtils.isTomorrow(date)) {
				izerName = String.format("%s, ", getResources().getString(R.string.tomorrow).toLowerCase(Locale.US));
			}
			String datePlusWeek = izerName + sdf.format(date);

			noDatesText.setText(String.format(resources.getString(R.string.theater_no_schedule_date), datePlusWeek));
			// Added as not selectable, so taps on it never reach onItemClick.
			listView.addFooterView(noDatesFooter, null, false);
		} else if (sessionProvider.forContext(this).shouldLoadDates(this, requestFactory)) {
			// The movies and the response are handed to DatesLoadCallback. The list is not filled
			// here.
			requestFactory.createDatesRequest(sessionProvider.forContext(this), "", notificationManager.forAccount(accountManager).getLocation())
					.execute(new DatesLoadCallback(this, items, df));
		} else {
			removeFooters();
			// Sorts newest release first before the presenter and the adapter see the list.
			new MovieSorter().sort(items, MovieSorter.SortType.ReleaseDateNewestToOldest);
			presenter.setMovies(items);

			// The response is set before the movies, and setMovies also gets the presenter's
			// showtime data.
			adapter.setResponse(df);
			adapter.setMovies(items, presenter.getShowtimeData());

		}

	}

	@Override
	public void onDatesLoaded(List<Date> dates, List<Performance> showtimes) {
		// The footer view is added again here because removeFooters removes it.
		listView.addFooterView(footerView);
		// Rebuilds the date strip in the header. The showtimes argument is not used here.
		renderDates(dates);
	}

	@Override
	public void showNoMoreShowtimes() {
		final SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
		// Formats the shared selected date as month/day/year with leading zeros.
		noDatesText.setText(String.format(resources.getString(R.string.theater_no_more_showtimes),
				sdf.format(ApiEndpoints.getSelectedDate(activityIdentifier))));
		listView.addFooterView(noDatesFooter, null, false);
	}

	private Theater currentTheater() {
		return theater;
	}

	private void dismissDialogs() {
		// Both dialogs may never have been created, so each is checked for null. messageDialog is
		// not touched here.
		if (optionsDialog != null) {
			optionsDialog.dismiss();
		}

		if (alertDialog != null) {
			alertDialog.dismiss();
		}		
	}

	private void showHtmlAlert(final String message) {
		// Only one HTML alert is kept. The previous one is dismissed before a new one replaces the
		// field.
		if (alertDialog != null) {
			alertDialog.dismiss();
		}

		alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setMessage(Html.fromHtml(message));
		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new HtmlAlertOkListener(this));
		alertDialog.show();
	}

	private void showMessageAlert(final String message) {
		// Same replace-and-show pattern as showHtmlAlert, but on a separate field and with plain
		// text.
		if (messageDialog != null) {
			messageDialog.dismiss();
		}

		messageDialog = new AlertDialog.Builder(this).create();
		messageDialog.setMessage(message);
		messageDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new MessageAlertOkListener(this));
		messageDialog.show();
	}

	@Override
	public void initAdListeners() {
		super.initAdListeners();
		// Set after super, so this listener replaces any that the base class assigned.
		eventAdListener = new AdLoadListener(this);
	}

	@Override
	public void removeFooters() {
		// ListView.removeFooterView returns false for a view that is not attached, so all four can
		// be removed without checking which are present.
		listView.removeFooterView(loadingFooter);
		listView.removeFooterView(noDatesFooter);
		listView.removeFooterView(ticketsFooter);
		listView.removeFooterView(footerView);

	}

	private void revealAdContainer() {

		Logger.debug(LOG_TAG, "show ad");

		// Both views are looked up once, cached in fields, and looked up again only while still
		// null.
		if (adContainer2 == null) {
			adContainer2 = (LinearLayout) findViewById(R.id.ad_container2);
		}

		if (adContainer2 != null) {
			// The second ad container fades in over 400 ms while the large ad view fades out and
			// is set invisible.
			AnimationUtil.fadeIn(adContainer2, 400L);
		}
		if (adView == null) {
			adView = findViewById(R.id.big_ad_view);
		}

		if (adView != null) {

			AnimationUtil.fadeOut(adView, 400L);
			adView.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public String getTitleText() {
		return "Theaters";
	}	

	@Override
	public SearchTab getSearchTab() {
		return SearchTab.THEATERS;
	}

	@Override
	public Context getScreenContext() {
		return this;
	}

	@Override
	public Activity getHostActivity() {
		return this;
	}

	@Override
	public void showReloadFooter() {
		// Added as selectable, so taps on the footer also reach onItemClick.
		listView.addFooterView(ticketsFooter);
		
	}

	@Override
	public void dismissOptionsDialog() {
		// removeDialog dismisses the dialog if it is showing and drops the cached instance. Both
		// methods here behave the same.
		removeDialog(DIALOG_OPTIONS);
		
	}

	@Override
	public void removeOptionsDialog() {
		removeDialog(DIALOG_OPTIONS);		
	}

	@Override
	public String getActivityIdentifier() {
		return activityIdentifier;
	}

	@Override
	public void publishShareContent() {
		if (presenter != null && presenter.getTheater() != null) {
			if (shareHelper != null) {

				final Theater theater = presenter.getTheater();
				final String title = presenter.getTheater().getName();
				String city = "";
				// A city is added as " - City" only when present, and it fills the second slot of
				// the message format.
				if (presenter.getTheater().getAddress() != null && !StringUtils.isNullOrEmpty(presenter.getTheater().getAddress().getCity())) {
					city = " - " + presenter.getTheater().getAddress().getCity();
				}								

				final String message = String.format(getString(R.string.android_sharing_itstimetogotothemovies), title, city);

				// The name is passed through StringUtils.normalize, then spaces are stripped and
				// the result lowercased, so "Grand Cinema" becomes "grandcinema". It fills the
				// share URL along with the lowercased theater code.
				final String friendlyName = StringUtils.normalize(theater.getName()).replace(" ", "").toLowerCase();
				final Uri shareIntentUrl = Uri.parse(String.format(getString(R.string.android_sharing_shareurl_theater), friendlyName, theater.getTheaterCode().toLowerCase()));
				// The app deep link carries the theater id, while the web URL uses the friendly
				// name and the code.
				final Uri shareAppUrl = Uri.parse(String.format("android-app://com.marquee.example/marquee/deeplink.marquee.example/?op=theaterdetail&tid=%s", theater.getId()));					

				shareHelper.publish(message, shareIntentUrl, shareAppUrl);

			}

		}
		
	}

	private void renderDates(final List<Date> dates) {

		// Clears the strip first, so repeated date loads don't stack views.
		dateContainer.removeAllViews();

		Calendar selectedCalendar = Calendar.getInstance();
		selectedCalendar.setTime(ApiEndpoints.getSelectedDate(activityIdentifier));

		dateContainer.setVisibility(View.VISIBLE);
		Date cursor = null;

		for (final Date date : dates) {
			Calendar currentCal = Calendar.getInstance();
			currentCal.setTime(date);

			// Separator between dates that are not consecutive days
			if (cursor != null) {
				Calendar cursorCal = Calendar.getInstance();
				cursorCal.setTime(cursor);
				cursorCal.add(Calendar.DATE, 1);

				if (currentCal.after(cursorCal)) {
					final View separator = new View(this);
					separator.setBackgroundColor(getResources().getColor(R.color.detailed_text));
					separator.setLayoutParams(new LinearLayout.LayoutParams(20, LinearLayout.LayoutParams.MATCH_PARENT));

					dateContainer.addView(separator);
				}
			}			

			// Only the day of year of each date is compared with the shared selected date.
			final boolean selected = selectedCalendar.get(Calendar.DAY_OF_YEAR) == currentCal.get(Calendar.DAY_OF_YEAR);

			final DateView dateView = new DateView(this, date, selected);
			// Each date view gets its own listener holding that date.
			dateView.setOnClickListener(new DateClickListener(this, date));
			dateContainer.addView(dateView);
			
			// Remembers this date for the gap check on the next one.
			cursor = date;
		}
	}
}
