/*
 * Shows one movie's details screen: a header with poster, title, rating, offers and a date strip,
 * then a ListView of theaters and their showtimes, with footers below. Loading and decisions are
 * delegated to the injected MovieDetailsPresenter, which calls back through the MovieDetailsView
 * methods here to fill, show or hide views. onCreate inflates views before the presenter is
 * initialized, and adds the header before setting the adapter. The list footers (status, spacer,
 * no-showtimes, loading row, tickets prompt, navigation footer) are added by presenter callbacks
 * and cleared together by removeFooterViews. The share/alarm dialog is built by
 * showTheaterOptions, which stores the selected theater and date; onPrepareDialog later reads them
 * to compose the share texts.
 */
package com.brabelio.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.brabelio.R;
import com.brabelio.activities.base.NewBaseBrabelioBannerAdActivity;
import com.brabelio.views.DateView;
import com.brabelio.views.BrabelioFooterView;
import com.brabelio.views.MultiItemDropDownFilterView;
import com.brabelio.views.MultipleAmenityView;
import com.brabelio.views.OfferContainerView;
import com.google.inject.Inject;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.Amenity;
import unnamed.AnimationUtil;
import unnamed.ApiEndpoints;
import unnamed.ApiUrls;
import unnamed.BitmapUtil;
import unnamed.CacheManager;
import unnamed.Offer;
import unnamed.DateClickListener;
import unnamed.DateScrollRunnable;
import unnamed.DeepLinkShareHelper;
import unnamed.DeviceUtils;
import unnamed.GenreClickListener;
import unnamed.Logger;
import com.brabelio.model.core.Movie;
import unnamed.MovieDetailsModel;
import unnamed.MovieDetailsPresenter;
import unnamed.MovieDetailsView;
import unnamed.Orientation;
import unnamed.SearchTab;
import unnamed.PosterAnimationListener;
import unnamed.PriceClickListener;
import unnamed.SelectionState;
import unnamed.ShareDialog;
import com.brabelio.model.core.Performance;
import unnamed.ShowtimeListHost;
import unnamed.ShowtimePriceResult;
import unnamed.ShowtimeTag;
import unnamed.StringUtils;
import com.brabelio.model.core.Theater;
import unnamed.TheaterShowtimeAdapter;
import unnamed.ThumbsDownClickListener;
import unnamed.ThumbsUpClickListener;
import unnamed.TicketButtonClickListener;
import unnamed.TransitionDirection;
import unnamed.TransitionType;

/**
 * Activity acting as the presenter's view, as the ShowtimeListHost for the adapter, and as click
 * listener for header, footer and offer views, whose clicks it routes by view id.
 */
public class NewMovieDetailsListActivity extends NewBaseBrabelioBannerAdActivity 
implements
DialogInterface.OnClickListener, View.OnClickListener, AdapterView.OnItemClickListener, MovieDetailsView, ShowtimeListHost {
	
	/**
	 * Log tag; SCREEN_NAME below is used for debug logging and returned by getLayoutName.
	 */
	public static final String TAG = "NewMovieDetailsListActivity";
	public static final String SCREEN_NAME = "MovieDetailsListActivity";
		
	/**
	 * Dialog id shared by showDialog, removeDialog, onCreateDialog and onPrepareDialog for the
	 * options dialog.
	 */
	private static final int DIALOG_OPTIONS = 1;
	private static final int LONG_TITLE_LENGTH = 50;
	private static final int DEFAULT_POSITION = 0;
	/**
	 * Font asset name; the typeface is loaded from it in onCreate and loaded again on each
	 * setupTicketsPrompt call.
	 */
	private static final String REGULAR_FONT = "RobotoCondensed-Regular.ttf";
	
	/**
	 * Computed once when the class is loaded and returned by getScreenId.
	 */
	private static final String SCREEN_ID = ApiUrls.movieDetailsScreenId();
	
	private TextView priceView;
	private HorizontalScrollView dateScrollView;
	private View ticketsPromptView;
	private View spacerView;
	
	/**
	 * Despite its name, this is the title inside spacerView; headerSubtitleView is the title
	 * inside the status footer, and footerTitleView is the title inside the no-showtimes footer.
	 */
	private TextView headerTitleView;
	private TextView headerSubtitleView;
	private TextView footerTitleView;
	private TextView ticketsTitleView;
	
	private View dateListHeaderView;
	private View headerView;
	
	private ImageView posterImageView;
	private ImageView backdropImageView;
	
	
	private TextView movieTitleView;
	private TextView movieSubtitleView;
	
	private ImageView ratingImageView;
	
	private LinearLayout offersContainer;
	private TextView promoTextView;
	
	/**
	 * Created in onCreate only after the presenter is initialized, because its constructor takes
	 * the presenter's movie.
	 */
	private TheaterShowtimeAdapter listAdapter;
	
	/**
	 * Both flags are refreshed in onStart and decide which entries the options dialog offers in
	 * showTheaterOptions.
	 */
	private boolean hasCalendarPermission;
	
	private boolean hasShareSupport;
	
	private ImageView thumbsDownImageView;
	private ImageView thumbsUpImageView;
	
	private Button ticketButton;
	private ImageView ticketsIconView;
	private TextView ticketsLabelView;
	
	private View footerView;
	private View noShowtimesFooterView;
	private View adContainerView;
	
	@Inject
	private MovieDetailsPresenter presenter;
	/**
	 * Replaced by a new instance on every showTheaterOptions call; onCreateDialog returns it and
	 * onPrepareDialog fills its title and messages.
	 */
	private ShareDialog shareDialogBuilder;
	
	private LinearLayout dateStripLayout;
	
	private Typeface regularTypeface;
	
	@Inject
	private CacheManager injectedDependency;
	
	private LinearLayout movieFormatContainer;
	private MultiItemDropDownFilterView movieFormatView;
	
	private Button footerButton;
	private Button showtimesButton;
	private TextView genreTextView;
	
	private View ticketsContainerView;
	private TextView synopsisView;
	
	private View loadingView;
	private ListView showtimeListView;
	/**
	 * Holds the Theater chosen in showTheaterOptions, read by onPrepareDialog for the share text;
	 * selectedShowtimeKey holds the matching formatted date string.
	 */
	private Theater selectedMovie;
	private String selectedShowtimeKey;
	
	private BrabelioFooterView footerNavigationView;
	private DeepLinkShareHelper deepLinkShareHelper;
	
	protected MovieDetailsModel movieDetailsModel;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The typeface and share helper are created before super.onCreate, so they already exist
		// when the base class's setup runs.
		regularTypeface = Typeface.createFromAsset(getAssets(), REGULAR_FONT);
		deepLinkShareHelper = new DeepLinkShareHelper(this);		

		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_movie_details_list_activity);
		setNavigationState(TransitionDirection.Up, TransitionType.NONE);
		
		initViews();
		// Must follow initViews, because the presenter receives this activity as its view and may
		// call back into the view fields.
		presenter.initialize(this, savedInstanceState);
		
		Movie movie = presenter.getMovie();

		listAdapter = new TheaterShowtimeAdapter(this, this, injectedDependency, movie);
		listAdapter.clear();
		
		bindClickListeners();
		// When the presenter is not ready, no header, adapter or loads are set up here.
		if (presenter.isReady()) {
			presenter.loadMovie();
			
			presenter.setRefreshRequired(Boolean.valueOf(false));
			presenter.setPageTitle(getPageTitle());
			presenter.loadHeader();
			
			// The header is added before setAdapter; on older Android versions ListView rejects
			// addHeaderView once an adapter is set.
			showtimeListView.addHeaderView(headerView);
			showtimeListView.setAdapter(listAdapter);
			
			hideViewInvisible(dateListHeaderView);
			presenter.loadOffers();
			
			// Showtimes are requested only when a zip code is stored; otherwise the list shows the
			// non-selectable no-showtimes footer.
			if (!StringUtils.isEmpty(notificationManager.getZipCode(accountManager))) {
				presenter.loadShowtimes();
			} else {
				addNoShowtimesFooter();
			}
		}
		
		// Page tracking and footer links are set up whether or not the presenter was ready.
		if(footerNavigationView != null) {
			presenter.trackPageView(getPageTitle());
			footerNavigationView.setFooterLinks(presenter.getFooterLinks());
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, 
			Intent data) {
		presenter.onActivityResult(requestCode, resultCode);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Checked on every start so permission changes made while the screen was stopped are
		// reflected in the next options dialog.
		hasCalendarPermission = DeviceUtils.hasCalendarPermission(this);
		hasShareSupport = DeviceUtils.hasShareSupport(this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		presenter.resume();
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);	    	  
		presenter.saveState(outState);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Closes the format dropdown so its popup does not stay open while the activity is paused.
		if(movieFormatView != null)
			movieFormatView.dismiss();
	}
	
	@Override
	public void onStop() {
		super.onStop();
		// Pairs with deepLinkShareHelper.start in startAppIndexing.
		deepLinkShareHelper.stop();
	}
	
	@SuppressLint("InflateParams")
	private void initViews() {
		LayoutInflater layoutInflater = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		headerView = layoutInflater.inflate(R.layout.view_movie_details_list_header, null);
		
		showtimeListView = (ListView)findViewById(R.id.movie_details_list_activity_list);
		ticketsPromptView = layoutInflater.inflate(R.layout.view_tickets_prompt, null);
		// The spacer and the no-showtimes footer inflate the same layout twice, giving two
		// separate instances, because one View can belong to only one parent.
		spacerView = layoutInflater.inflate(R.layout.view_empty_list_footer, null);
		footerView = layoutInflater.inflate(R.layout.view_theater_status, null);
		noShowtimesFooterView = layoutInflater.inflate(R.layout.view_empty_list_footer, null);
		
		ticketButton = (Button)ticketsPromptView.findViewById(R.id.view_tickets_prompt_button);
		ticketsLabelView = (TextView) ticketsPromptView.findViewById(R.id.view_tickets_prompt_label);
		ticketsIconView = (ImageView) ticketsPromptView.findViewById(R.id.view_tickets_prompt_icon);
		ticketsTitleView = (TextView) ticketsPromptView.findViewById(R.id.view_tickets_prompt_title);
		ticketsContainerView = ticketsPromptView.findViewById(R.id.view_tickets_prompt_container);
		
		headerTitleView = (TextView) spacerView.findViewById(R.id.view_theater_status_title);
		headerSubtitleView = (TextView) footerView.findViewById(R.id.view_theater_status_title);
		footerTitleView = (TextView) noShowtimesFooterView.findViewById(R.id.view_theater_status_title);
		
		posterImageView = (ImageView) headerView.findViewById(R.id.view_movie_details_list_header_poster);
		backdropImageView = (ImageView)headerView.findViewById(R.id.view_movie_details_list_header_backdrop);
		loadingView = headerView.findViewById(R.id.view_movie_details_list_header_loading_container);
		
		movieTitleView = (TextView)headerView.findViewById(R.id.movie_details_list_title);
		movieSubtitleView = (TextView)headerView.findViewById(R.id.view_movie_details_list_header_subtitle);
		synopsisView = (TextView) headerView.findViewById(R.id.movie_detail_synopsys);
		showtimesButton = (Button) headerView.findViewById(R.id.view_movie_details_header_promptbutton);
		movieFormatContainer = (LinearLayout) headerView.findViewById(R.id.format_filter_container);
		genreTextView = (TextView) headerView.findViewById(R.id.movie_details_list_genre);
		priceView = (TextView) headerView.findViewById(R.id.movie_price_details);
		
		ratingImageView = (ImageView)headerView.findViewById(R.id.movie_details_list_rating);
		offersContainer = (LinearLayout)headerView.findViewById(R.id.offers_container);
		promoTextView = (TextView) headerView.findViewById(R.id.movie_promo_details);
		
		thumbsDownImageView = (ImageView)headerView.findViewById(R.id.view_movie_details_list_header_thumbs_down);
		thumbsUpImageView = (ImageView)headerView.findViewById(R.id.movie_details_list_thumbs_up);
		dateListHeaderView = headerView.findViewById(R.id.theater_details_showtime_section_header);
		footerButton = (Button) footerView.findViewById(R.id.view_theater_status_button);
		
		// The navigation footer is built in code and wired to the base class navigator; it is
		// added to the list later as the last footer.
		footerNavigationView = new BrabelioFooterView(this);
		footerNavigationView.setNavigationController(navigator);
		
		dateStripLayout = (LinearLayout) headerView.findViewById(R.id.movie_details_header_list_alarm_date_layout);
		dateScrollView = (HorizontalScrollView)headerView.findViewById(R.id.movie_details_header_list_alarm_date_scrollview);

		TextView titleView = (TextView) headerView.findViewById(R.id.header_widget_button_text);
		titleView.setTypeface(regularTypeface);
	}

	/**
	 * Sums the widths of the strip children before v, pulls back half of v's width when v sits
	 * after index 4, then subtracts v's width and smooth-scrolls there. With 100 px children, v at
	 * index 2 gives 200 - 100 = 100; v at index 6 gives 600 - 50 - 100 = 450. If v is not in the
	 * strip, every child width is summed.
	 */
	private void scrollToView(View v) {
		int count = dateStripLayout.getChildCount();
		int position = 0;
		
		for(int i = 0;i < count; i++) {
			View childView = dateStripLayout.getChildAt(i);
			if(childView == v) {
				if(i>4)
					position -= childView.getWidth()/2;
				break;
			}
			position += childView.getWidth();
		}
		
		int scrollWidth = position - v.getWidth();
		dateScrollView.smoothScrollTo(scrollWidth, 0);
	}
	
	private void bindClickListeners() {
		
		if (promoTextView != null) {
			promoTextView.setOnClickListener(this);
		}
		
		if (showtimeListView != null) {
			showtimeListView.setOnItemClickListener(this);
		}
		
		if (ticketButton != null) {
			// The native purchase type string is handed to the ticket button's listener.
			String nativePurchase = this.getResources().getString(R.string.purchase_type_native);
			ticketButton.setOnClickListener(new TicketButtonClickListener(this, nativePurchase));
		}
		
		if (genreTextView != null) {
			// The genre line starts hidden; setGenreVisible shows it later.
			genreTextView.setVisibility(View.GONE);
			genreTextView.setOnClickListener(new GenreClickListener(this));
		}
		
		if (showtimesButton != null) {
			showtimesButton.setOnClickListener(this);
		}
		
		if(priceView != null) {
			priceView.setOnClickListener(new PriceClickListener(this));
		}
		
		if (thumbsUpImageView != null) {
			thumbsUpImageView.setOnClickListener(new ThumbsUpClickListener(this));
		}

		if (thumbsDownImageView != null) {
			thumbsDownImageView.setOnClickListener(new ThumbsDownClickListener(this));
		}

		if (footerView != null) {
			footerView.setOnClickListener(this);
		}
		
		if (footerButton != null) {
			footerButton.setOnClickListener(this);
		}
	}

	@Override
	public void hideTicketButton() {
		if (ticketButton != null) {
			ticketButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void showTicketsLoading() {
		if (ticketsIconView != null) {
			ticketsIconView.setVisibility(View.VISIBLE);
		}
		
		if (ticketsLabelView != null) {
			ticketsLabelView.setText(R.string.loading_orders);
		}
	}
	
	@Override
	public void showLoadingShowtimes() {
		if (showtimeListView != null) {
			showSecondaryView(getResources().getString(R.string.theater_list_loading_showtimes));
			showtimeListView.addFooterView(customView, null, false);
		}
	}

	@Override
	public void animatePoster() {
		if(posterImageView != null) {
			// Scales the poster from 100% to 110% around its centre over 100 ms, decelerating;
			// PosterAnimationListener is notified of the animation's progress.
			ScaleAnimation imageAnimation = new ScaleAnimation(1.0f,1.1f,1.0f,1.1f, posterImageView.getWidth()/2, posterImageView.getHeight()/2);	
			imageAnimation.setDuration(100);
			imageAnimation.setInterpolator(new DecelerateInterpolator(0.5f));
			imageAnimation.initialize(posterImageView.getWidth(), posterImageView.getHeight(), posterImageView.getWidth(), posterImageView.getHeight());
			posterImageView.startAnimation(imageAnimation);
			imageAnimation.setAnimationListener(new PosterAnimationListener(this));
		}
	}
	
	@Override
	public void applyFavoriteState(boolean theaterAdded) {
		if(!isFinishing()) {
			if (theaterAdded) {
				setSelectionState(SelectionState.Unselected);
			} else {
				setSelectionState(SelectionState.Selected);
			}
			
			Toast toast = Toast.makeText(this, ApiUrls.favoritesMessage(), Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
	}

	@Override
	public void setRatingAndOffersVisible(boolean viewsVisible) {
		if (ratingImageView != null) {
			// INVISIBLE rather than GONE keeps the space these views take in the header layout.
			ratingImageView.setVisibility(viewsVisible ? View.VISIBLE : View.INVISIBLE);
		}
		
		if (offersContainer != null) {
			offersContainer.setVisibility(viewsVisible ? View.VISIBLE : View.INVISIBLE);
		}
	}

	@Override
	public String getScreenId() {
		return SCREEN_ID;
	}
	
	@Override
	public void removeFooterViews() {
		if (showtimeListView != null) {
			showtimeListView.removeFooterView(footerView);
			showtimeListView.removeFooterView(noShowtimesFooterView);
			showtimeListView.removeFooterView(spacerView);
			showtimeListView.removeFooterView(customView);
			showtimeListView.removeFooterView(ticketsPromptView);
			showtimeListView.removeFooterView(footerNavigationView);
		}
	}

	@Override
	public void onClick(View view) {
		// Routes clicks by view id: the spend-less view and its text send offer 1, the save-time
		// view sends offer 2, and ids not listed fall through to the base class.
		switch (view.getId()) {
			case R.id.header_widget_button_spend_less:
			case R.id.spend_less_save_time_text:
				presenter.onOfferClicked(1);
				break;
			case R.id.header_widget_save_time:
				presenter.onOfferClicked(2);
				break;
			case R.id.view_theater_status_title: 
			case R.id.view_theater_status_button:
				presenter.onStatusClicked();
				break;
			case R.id.view_movie_details_header_promptbutton:
				getNavigator().openDatePicker(this);
				break;
			case R.id.movie_price_details:
				break;
			case R.id.movie_promo_details:
				presenter.onPromoClicked();
				break;	
			case R.id.promotion_dotted_region_theater_displayname:
				getNavigator().openTheater(this, (Theater)view.getTag());
				break;
			default:
				super.onClick(view);
				break;
		}
	}
	
	@Override
	public Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
			case DIALOG_OPTIONS:
				dialog = shareDialogBuilder;
				break;
			default:
				dialog = super.onCreateDialog(id);
				break;
		}
				
		return dialog;
	}
		
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		if (view == footerView) {
			presenter.onStatusClicked();
		} else if ((ShowtimeTag) view.getTag() == null) {
			presenter.onEmptyItemClicked();
		}
	}

	@Override
	public void setSelectionState(SelectionState selectedState) {
		if(selectedState == SelectionState.Selected) {
			thumbsUpImageView.setVisibility(View.VISIBLE);
			thumbsDownImageView.setVisibility(View.INVISIBLE);
		} else {
			thumbsUpImageView.setVisibility(View.INVISIBLE);
			thumbsDownImageView.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void showAlert(CharSequence alertText) {
		showToast(alertText);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {}

	@SuppressLint("StringFormatMatches")
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {
			case DIALOG_OPTIONS:
				shareDialogBuilder.title = "";
				shareDialogBuilder.htmlMessage = "";
				shareDialogBuilder.smsMessage = "";
				Theater selectedTheater = selectedMovie;
				Movie movie = presenter.getMovie();
				// Despite their names, myCount is the selected day, myIndex the month and
				// totalCount the year.
				int myCount = presenter.getSelectedDay();
				int myIndex = presenter.getSelectedMonth();
				int totalCount = presenter.getSelectedYear();
				String formattedDate = selectedShowtimeKey;

				shareDialogBuilder.title = movie.getTitle() + " " + getResources().getString(R.string.movie_share_title);
				shareDialogBuilder.htmlMessage = String.format(
						getResources().getString(R.string.theater_share_header) + "<br>%s<br>", 
						"<b>" + movie.getTitle() + "</b> ", selectedTheater.getName(), myIndex + 1, myCount, totalCount, formattedDate);

				// Append the share link
				shareDialogBuilder.htmlMessage = shareDialogBuilder.htmlMessage 
						+ String.format(getResources().getString(R.string.attached_image_press_and_hold_to_save) + " <a href=http://mobile.movieapp.example/link.jsp?t=%s&a=11991>MovieApp</a>.<br>", selectedTheater.getId());

				// Setup the sms string
				int movieTitleCharLimit = Math.min(movie.getTitle().length(), 15);
				// The SMS text keeps at most 15 characters of the title and 25 of the theater
				// name; a 40-character title becomes its first 15 characters, a 10-character one
				// is kept whole.
				int theaterNameCharLimit = Math.min(selectedTheater.getName().length(), 25);
				shareDialogBuilder.smsMessage = String.format(getResources().getString(R.string.theater_share_header) + " %s", 
						movie.getTitle().substring(0, movieTitleCharLimit), 
						selectedTheater.getName().substring(0, theaterNameCharLimit),
						myIndex + 1, myCount, totalCount, formattedDate);
				
				// Append the share link to the sms text
				shareDialogBuilder.smsMessage = shareDialogBuilder.smsMessage + 
						String.format(" " + getResources().getString(R.string.attached_image_press_and_hold_to_save) + " http://mobile.movieapp.example/link.jsp?t=%s&a=11991", selectedTheater.getId());
				// SMS is plain text, so the HTML non-breaking spaces and line breaks copied from
				// the resource strings become plain spaces.
				shareDialogBuilder.smsMessage = shareDialogBuilder.smsMessage.replace("&nbsp;", " ").replace("<br>", " ");
				
				// Only the HTML message gets the extra download, login and learn-more lines.
				shareDialogBuilder.htmlMessage = shareDialogBuilder.htmlMessage 
						+ "<br>" + getResources().getString(R.string.get_brabelio_sp) + "<br>" 
						+ getResources().getString(R.string.download) 
						+ " <a href=\"mobile.movieapp.example\">mobile.movieapp.example</a><br>" 
					    + getResources().getString(R.string.login_to)
					    + " <a href=\"www.movieapp.example\">www.movieapp.example</a><p>" 
					    + getResources().getString(R.string.get_a_movie_ticket_delivered) + " " 
					    + getResources().getString(R.string.learn_more);
				break;
		}
	}
	
	@Override
	public void setPriceVisible(boolean priceVisible) {
		// Unlike most setters here, this one does not null-check its view.
		priceView.setVisibility(priceVisible ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	public void clearOffers() {
		// Remove all views in the offers container, in reverse order,
		// except the promo text view.
		for(int i = offersContainer.getChildCount() -1;i >= 0; i--) {
			// Walking from the last child down means removing one never shifts the index of a
			// child not yet visited.
			View childView = offersContainer.getChildAt(i);
			if(childView.getId() != R.id.movie_promo_details) {
				offersContainer.removeViewAt(i);
			}
		}
	}
	
	@Override
	public void setPromoWeight(float promoWeightPortion) {
		if (promoTextView != null) {
			if (promoWeightPortion > 0) {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)promoTextView.getLayoutParams();
				layoutParams.weight = promoWeightPortion;
				promoTextView.setLayoutParams(layoutParams);
				promoTextView.setVisibility(View.VISIBLE);
			} else {
				promoTextView.setVisibility(View.GONE);
			}
		}
	}
	
	@Override
	public void addSpendLessView(float brabelioRating, float rewardsCredits) {
		
		LayoutInflater layoutInflater = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, rewardsCredits);
		View brabelioRewardsView = layoutInflater.inflate(R.layout.spend_less_save_time_view, offersContainer, false);
		brabelioRewardsView.setLayoutParams(layoutParams);
		brabelioRewardsView.setId(R.id.header_widget_button_spend_less);
		
		final Bitmap handleBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.handle); 
		final Bitmap starsBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.brabelio_rated_star); 
		// The star strip is cropped to match brabelioRating, for example a partial fill for a
		// fractional rating.
		Bitmap cropStar = BitmapUtil.crop(starsBitmap, handleBitmap, brabelioRating, Orientation.Horizontal);
		
		TextView viewText = (TextView)brabelioRewardsView.findViewById(R.id.spend_less_save_time_text);
		viewText.setText(getResources().getString(R.string.spend_less));
		ImageView barView = (ImageView)brabelioRewardsView.findViewById(R.id.spend_less_save_time_bar);
		barView.setImageBitmap(cropStar);
		
		// Index 0 places this view before anything already in the row, including the promo text.
		offersContainer.addView(brabelioRewardsView,0);
		
		brabelioRewardsView.setOnClickListener(this);
	}
	
	@Override
	public void addRewardsView(float brabelioRating, float rewardsCredits) {
		
		LayoutInflater layoutInflater = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, rewardsCredits);
		View rewardsView = layoutInflater.inflate(R.layout.save_time_view, offersContainer, false);
		rewardsView.setLayoutParams(layoutParams);
		rewardsView.setId(R.id.header_widget_save_time);
		
		final Bitmap handleBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.gold_fill); 
		final Bitmap starsBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.gold_fill_back); 
		Bitmap cropStar = BitmapUtil.crop(starsBitmap, handleBitmap, brabelioRating, Orientation.Horizontal);

		String saveTimeString = getResources().getString(R.string.brabelio_rewards);
		TextView rewardsText = (TextView)rewardsView.findViewById(R.id.spend_less_save_time_text);
		rewardsText.setText(saveTimeString);
		
		TextView textView = (TextView) rewardsView.findViewById(R.id.view_details_rewards_percentage);	
		// The "##" pattern prints no decimals and rounds half-even: 87.4 gives "87", 7.6 gives
		// "8", 4.5 gives "4".
		textView.setText(new DecimalFormat("##").format(brabelioRating));
		applyTypefaceToChildViews(rewardsView, new int[]{
				R.id.view_details_rewards_percentage
		}, "RobotoCondensed-Bold.ttf");
		
		ImageView barView = (ImageView)rewardsView.findViewById(R.id.spend_less_save_time_bar);
		barView.setImageBitmap(cropStar);
		
		// Index 1 needs at least one child already in the row, such as the promo text that
		// clearOffers keeps.
		offersContainer.addView(rewardsView,1);
		rewardsView.setOnClickListener(this);
	}

	@Override
	public void setMovieTitle(CharSequence movieTitle) {
		if (movieTitleView != null) {
			movieTitleView.setTypeface(regularTypeface);
			movieTitleView.setText(movieTitle);
			
			// Titles longer than 50 characters get 90% line spacing and 18 sp text; a 60-character
			// title is shrunk, a 50-character one is not.
			if (movieTitle.length() > 50) {
				movieTitleView.setLineSpacing(0f, 0.9f);
				movieTitleView.setTextSize(18);
			}
		}
	}

	@Override
	public void showSubtitle(CharSequence ratingString) {		
		if(movieSubtitleView != null) {
			movieSubtitleView.setVisibility(View.VISIBLE);
			movieSubtitleView.setText(ratingString);
		}
	}

	@Override
	public void hideSubtitle() {
		if(movieSubtitleView != null) {
			movieSubtitleView.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void showSynopsis() {
		synopsisView.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideSynopsis() {
		synopsisView.setVisibility(View.GONE);
	}
	
	@Override
	public void resetFilters() {}

	@Override
	public void disableFormatFilter() {
		if(movieFormatView != null) {
			movieFormatView.setEnabled(false);
		}
	}

	@Override
	public void resetShowtimes() {
		resetFilters();
		disableFormatFilter();
		removeFooterViews();
		showLoadingShowtimes();
		if(listAdapter != null) {
			listAdapter.clear();
		}
	}

	@Override
	public void clearFooters() {
		removeFooterViews();
	}

	@Override
	public void setStatusMessages(CharSequence title, CharSequence subtitle) {
		if (ticketsTitleView != null) {
			ticketsTitleView.setText(title);
		}
		
		if (headerTitleView != null) {
			headerTitleView.setText(title);
		}
		
		if (headerSubtitleView != null) {
			headerSubtitleView.setText(subtitle);
		}
		
		Button button = (Button)ticketsPromptView.findViewById(R.id.view_tickets_prompt_button);
		TextView label = (TextView) ticketsPromptView.findViewById(R.id.view_tickets_prompt_label);
		ImageView image = (ImageView) ticketsPromptView.findViewById(R.id.view_tickets_prompt_icon);
		
		if (button != null) {
			button.setVisibility(View.GONE);
		}
		if (label != null) {
			label.setVisibility(View.GONE);
		}
		if (image != null) {
			image.setVisibility(View.GONE);
		}
	}

	@Override
	public void addStatusFooter() {
		if (showtimeListView != null && footerView != null) {
			showtimeListView.addFooterView(footerView);
		}
	}

	@Override
	public void addSpacerFooter(boolean isShowing) {
		if (showtimeListView != null && spacerView != null) {
			if (isShowing) {
				showtimeListView.addFooterView(spacerView);
			} else {
				showtimeListView.addFooterView(spacerView, null, false);
			}
			
			showtimeListView.addFooterView(footerNavigationView);
		}
	}
	
	private void addNoShowtimesFooter() {
		if (showtimeListView != null && noShowtimesFooterView != null) {
			footerTitleView.setText(getResources().getText(R.string.view_theater_no_showtimes));
			showtimeListView.addFooterView(noShowtimesFooterView, null, false);
		}
	}

	@Override
	public void setTheaters(List<Theater> theaterList, ShowtimePriceResult showtimePriceServiceResult) {
		if(listAdapter != null) {
			listAdapter.setPriceResult(showtimePriceServiceResult);
			listAdapter.setTheaters(theaterList);
		}
		showtimeListView.addFooterView(footerNavigationView);
	}

	@Override
	public void setGenreVisible(boolean shouldShowGenre) {
		if(genreTextView != null) {
			genreTextView.setVisibility(shouldShowGenre ? View.VISIBLE : View.INVISIBLE);
		}
	}

	@Override
	public void attachAdapter() {
		if (showtimeListView != null) {
			showtimeListView.setAdapter(listAdapter);
		}
	}

	@Override
	public void showAmenity(Amenity amenity) {		
		MultipleAmenityView.showAmenityDialog(this, amenity);
	}

	@Override
	public void onAdReceived() {
		Logger.debug(SCREEN_NAME, "received ad");		
		showAdView();	
	}
	
	private void showAdView(){
		Logger.debug(SCREEN_NAME, "show ad");
		if (adContainerView == null){
			adContainerView = headerView.findViewById(R.id.view_movie_details_list_header_ad_container);
		}
		if (adContainerView != null){
			AnimationUtil.fadeIn(adContainerView,400);
		}
	}

	@Override
	public void setThumbsHidden(boolean toggledAway) {
		thumbsUpImageView.setVisibility(toggledAway ? View.INVISIBLE : View.VISIBLE);
		thumbsDownImageView.setVisibility(toggledAway ? View.INVISIBLE : View.VISIBLE);
	}
	
	@Override
	public void setSpacerHeight(int listHeight) {
		int spacerPadding = (int) getResources().getDimension(R.dimen.activity_margin);
		int bottomPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, listHeight + 15, 
				getResources().getDisplayMetrics());
		spacerView.setPadding(spacerPadding, spacerPadding, spacerPadding, bottomPadding);
	}

	@Override
	public void showTicketsPrompt(String movieId) {
		if (ticketsTitleView != null) {
			ticketsTitleView.setText(movieId);
		}
		
		if (showtimeListView.findViewById(ticketsPromptView.getId()) == null) {
			showtimeListView.addFooterView(ticketsPromptView, null, false);
		}
	}
	
	@Override
	public void setupTicketsPrompt(String promptButton, String promptLine1, 
			String promptLine2ButtonLabel, boolean hideTicketContainerView) {
		Button button = (Button)ticketsPromptView.findViewById(R.id.view_tickets_prompt_button);
		TextView text = (TextView) ticketsPromptView.findViewById(R.id.view_tickets_prompt_label);
		ImageView icon = (ImageView) ticketsPromptView.findViewById(R.id.view_tickets_prompt_icon);
		
		if(!StringUtils.areEqual(getResources().getString(R.string.purchase_type_native), promptLine2ButtonLabel)) {
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			int margin = (int) getResources().getDimension(R.dimen.activity_margin);
			layoutParams.setMargins(margin, 0, margin, 0);
			ticketsTitleView.setLayoutParams(layoutParams);
			ticketsContainerView.setVisibility(View.GONE);
			ticketsLabelView.setText(promptLine1);
			button.setText(promptLine2ButtonLabel);
			showtimeListView.setDividerHeight(0);
			icon.setVisibility(View.GONE);
			button.setVisibility(View.VISIBLE);
		} else {
			dateScrollView.setVisibility(View.GONE);
			View dateHeader = this.findViewByIdTyped(R.id.theater_details_showtime_date_list_stripe_header);
			dateHeader.setVisibility(View.GONE);
			
			if(hideTicketContainerView) {
				text.setText(R.string.loading_orders);
				icon.setVisibility(View.VISIBLE);
				button.setVisibility(View.GONE);
			}else {
				ticketsContainerView.setVisibility(View.VISIBLE);
				this.ticketsLabelView.setText(promptLine1);
				button.setText(promptLine2ButtonLabel);
				showtimeListView.setDividerHeight(0);
				icon.setVisibility(View.GONE);
				button.setVisibility(View.VISIBLE);
			}
		}
		
		// Applies to both branches: the prompt title text, a freshly loaded typeface and a visible
		// label.
		ticketsTitleView.setText(promptButton);
		ticketsTitleView.setTypeface(Typeface.createFromAsset(getAssets(), REGULAR_FONT));
		ticketsLabelView.setVisibility(View.VISIBLE);
		
		// Adds the prompt footer at most once by id, then appends the navigation footer.
		if (showtimeListView.findViewById(ticketsPromptView.getId()) == null) {
			showtimeListView.addFooterView(ticketsPromptView, null, false);
		}
		
		showtimeListView.addFooterView(footerNavigationView);
	}

	/**
	 * Rebuilds the date strip from scratch: one DateView per date, plus a 20 px translucent
	 * separator wherever a date lies more than one day after the previous one. The current date
	 * comes from parsing activityIdentifier.
	 */
	private void populateDateStrip(List<Date> forwardDateList) {
		final int padding = 20;
		int tempCounter = 0;

		dateStripLayout.removeAllViews();

		Date currentDate = ApiEndpoints.parseDate(activityIdentifier);
		Calendar currentCal = Calendar.getInstance();
		currentCal.setTime(currentDate);

		Calendar iterationCal;
		Date lastIteratedDate = null;
		Calendar lastIteratedCalendar;

		for(Date foreverDate : forwardDateList) {
			iterationCal = Calendar.getInstance();
			iterationCal.setTime(foreverDate);

			if (lastIteratedDate != null) {
				lastIteratedCalendar = Calendar.getInstance();
				lastIteratedCalendar.setTime(lastIteratedDate);
				lastIteratedCalendar.add(Calendar.DATE, 1);
				// For dates 5, 6 and 9 of a month, the 9th is after 6 + 1 day, so a separator goes
				// before it, while the 6th sits directly after the 5th.
				if(iterationCal.after(lastIteratedCalendar)) {
					final View view = new View(this);
					view.setBackgroundColor(getResources().getColor(R.color.translucent_black));
					view.setLayoutParams(new LinearLayout.LayoutParams(padding, LinearLayout.LayoutParams.MATCH_PARENT));
					dateStripLayout.addView(view);
					tempCounter++;
				}
			}

			// A date counts as selected when its day of year matches the current date's; the year
			// is not compared.
			boolean dateSelected = currentCal.get(Calendar.DAY_OF_YEAR) == iterationCal.get(Calendar.DAY_OF_YEAR);

			DateView customView = new DateView(this, foreverDate, dateSelected);

			customView.setOnClickListener(new DateClickListener(this, foreverDate));
			dateStripLayout.addView(customView);
			tempCounter++;

			if(dateSelected) {
				// tempCounter includes separators and has already been incremented, so it is the
				// 1-based position of the selected view; for dates 5, 6, 9 with 9 selected the
				// strip is D5, D6, separator, D9, giving 4.
				final int dateStripIndex = tempCounter;

				Handler handler = new Handler();
				// The scroll is posted 50 ms later instead of running immediately.
				handler.postDelayed(new DateScrollRunnable(this, dateStripIndex), 50);
			}

			lastIteratedDate = foreverDate;
		}
	}

	@Override
	public void addMovieFormatView(View view) {
		if (movieFormatContainer != null) {
			if(movieFormatView != null) { 
				movieFormatContainer.removeView(movieFormatView);
			}
			if (view != null) {
				movieFormatView = (MultiItemDropDownFilterView) view;
				movieFormatContainer.addView(movieFormatView);
			}
		}
	}

	@Override
	public void onShowtimeSelected(Performance lastSelectedShowtime) {
		if (lastSelectedShowtime != null) {
			presenter.selectShowtime(lastSelectedShowtime);
		}
	}

	@Override
	public void onAmenityClicked(Amenity amenity) {
		showAmenity(amenity);
	}
	
	@Override
	public void showMovieOptions(Movie movie, String date) {}

	@Override
	public void showTheaterOptions(Theater selectedTheater, String formattedDate) {
		selectedMovie = selectedTheater;
		selectedShowtimeKey = formattedDate;
		removeDialog(DIALOG_OPTIONS);
		shareDialogBuilder = new ShareDialog(this, presenter);
		if(hasCalendarPermission | hasShareSupport){
			String[] options;
			if(hasCalendarPermission & hasShareSupport){
				options = new String[2];
				options[0] = getResources().getString(R.string.alarm_option);
				options[1] = getResources().getString(R.string.share_option);
			}else if(hasCalendarPermission & !hasShareSupport){
				options = new String[1];
				options[0] = getResources().getString(R.string.alarm_option);
			}else{
				options = new String[1];
				options[0] = getResources().getString(R.string.share_option);		
			}
			shareDialogBuilder.setOptions(options, getResources().getString(R.string.share_via));
			showDialog(DIALOG_OPTIONS);
		}
	}
	
	@Override
	public void dismissOptions() {
		removeDialog(DIALOG_OPTIONS);
	}
	
	@SuppressLint("InflateParams")
	@Override
	public void showSecondaryView(String loadingMessage) {
		if (!StringUtils.isBlank(loadingMessage)) {
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			customView = inflater.inflate(R.layout.load_more_item, null);
			((TextView) customView.findViewById(R.id.load_more_item_text)).setText(loadingMessage);
		}
	}

	@Override
	public void showLoading() {
		loadingView.setVisibility(View.VISIBLE);
		// Made visible first, then faded in over 400 ms.
		AnimationUtil.fadeIn(loadingView,400);
	}

	@Override
	public void hideLoading() {
		loadingView.setVisibility(View.INVISIBLE);
	}

	@Override
	public LinearLayout getTopAdContainer() {
		return homeAdContainer;
	}

	@Override
	public LinearLayout getBottomAdContainer() {
		return overlayLayout;
	}

	@Override
	public void showOffer(Offer cmsView) {
		if (cmsView != null) {
			OfferContainerView customView = (OfferContainerView) headerView.findViewById(R.id.offer_container_view);
			customView.setNavigationController(navigator);
			customView.setOffer(cmsView);
		}
	}

	@Override
	public void scrollToShowtimes() {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int bottomY = headerView.getBottom();
		int threshold = 300;
		// Jumps to the first list row only when the format filter is visible and the header ends
		// within 300px of the bottom of the screen. Nothing happens if no format filter was added.
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB 
				&& movieFormatView != null
				&& movieFormatView.getVisibility() == View.VISIBLE && bottomY > (metrics.heightPixels - threshold)) 
			showtimeListView.smoothScrollToPosition(1); 
	}

	@Override
	public void startAppIndexing() {
		if(presenter != null && presenter.getMovie() != null && deepLinkShareHelper != null) {
			Movie movie = presenter.getMovie();
			String shareTitle = String.format(this.getString(R.string.action_share_saved_movies_title), presenter.getMovie().getTitle());
			String formatedMovieTitle = StringUtils.sanitize(movie.getTitle()).replace(" ", "").toLowerCase();
			Uri webUri = Uri.parse(String.format(getString(R.string.movie_web_uri_format), formatedMovieTitle, movie.getId()));
			Uri appUri = Uri.parse(String.format("android-app://com.brabelio/movieapp/deeplink.movieapp.example/?op=moviedetail&mid=%s", movie.getId()));
			deepLinkShareHelper.start(shareTitle, webUri, appUri);
		}
	}

	@Override
	public String getActivityIdentifier() {
		// The same string populateDateStrip parses as the current date.
		return activityIdentifier;
	}

	@Override
	public ImageView getBackdropImageView() {
		return backdropImageView;
	}

	@Override
	public String getLayoutName() {
		return SCREEN_NAME;
	}

	@Override
	public String getTitleText() {
		return "Movies";
	}
	
	@Override
	public Activity getHostActivity() {
		return this;
	}
	
	@Override
	public Context getHostContext() {
		return this;
	}

	@Override
	public ImageView getPosterImageView() {
		return posterImageView;
	}

	@Override
	public void setDatePath(String datePath) {}

	@Override
	public void setDateButtonText(CharSequence dateString) {
		// The date text is wrapped in bold HTML before it is shown on the showtimes button.
		showtimesButton.setText(Html.fromHtml("<b>" + dateString + "</b>"));
	}

	@Override
	public void updateTheaters(List<Theater> theaterList) {
		if(listAdapter != null) {
			listAdapter.updateTheaters(theaterList);
		}
	}

	@Override
	public void setDates(List<Date> dateList) {
		// Ignored when the header has no date strip layout.
		if(null == dateStripLayout) return;
		populateDateStrip(dateList);
	}

	@Override
	public SearchTab getPerformerSection() {
		return SearchTab.MOVIES;
	}

}
