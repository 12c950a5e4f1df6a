/*
 * Shows a full-width card for the first of the provider's orders whose showtime window covers the
 * current time, and hides itself when there is none. bind fills the movie, theater and poster
 * views, then posts a ShowtimeCountdownTask on a Handler; the task is built with this card, and
 * runCountdownUpdate runs one tick of updateCountdown. Each tick compares the clock with
 * startTime, preStartTime and endTime, which getUpcomingOrder stored. It then picks one of three
 * phases (countdown, in progress, ticket slide-in) or hides the card. bind must come before any
 * tick, and release stops the task and drops the card's references.
 */
package com.brabelio.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.brabelio.R;
import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Order;
import com.brabelio.model.core.Performance;
import com.brabelio.model.core.Theater;

import unnamed.AnimationUtil;
import unnamed.ApiClient;
import unnamed.BitmapUtil;
import unnamed.NavigationController;
import unnamed.CountdownHeaderClickListener;
import unnamed.DateUtils;
import unnamed.DetailsClickListener;
import unnamed.Dimension;
import unnamed.HeaderImageCallback;
import unnamed.InboxManager;
import unnamed.LocationManager2;
import unnamed.Logger;
import unnamed.Orientation;
import unnamed.PosterClickListener;
import unnamed.PosterImageHelper;
import unnamed.PurchaseClickListener;
import unnamed.ShowtimeCountdownTask;
import unnamed.SlideAnimationListener;
import unnamed.StringUtils;
import unnamed.UpcomingOrderLookup;

public class ShowtimeCountdownCard extends LinearLayout {
	
	/**
	 * Multiplies the screen width to give the container height, e.g. a 1080 px wide screen gives
	 * (int)(1080 × 1.08) = 1166 px.
	 */
	private static final float IMAGE_ASPECT_RATIO = 1.08f;

	private static final String TAG = "ShowtimeCountdownCard";

	private RelativeLayout containerLayout;
	private int imageHeight;
	private Bitmap placeholderBitmap;
	private Handler handler;
	private Runnable updateTask;
	/**
	 * startTime, preStartTime and endTime are epoch milliseconds written by getUpcomingOrder and
	 * read on every tick by updateCountdown.
	 */
	private long startTime;
	private long preStartTime;
	private long endTime;
	/**
	 * Length in ms of the in-progress phase right after the start; the constructor sets it to
	 * 60,000, one minute.
	 */
	private long countdownWindow;
	/**
	 * These flags record which phase last set up the views; each show method rebuilds visibility
	 * only when its own flag is false, so repeated ticks in one phase only refresh text.
	 */
	private boolean inTransition;
	private boolean countdownActive;
	private boolean showInProgress;
	private final Context context;
	private final PosterImageHelper sizeCalculator;
	private NavigationController cardData;
	private Order order;
	private InboxManager orderProvider;
	private LocationManager2 urlResolver;
	private Activity activity;
	private ApiClient imageRequester;
	private TextView titleView;
	private TextView countdownView;

	private View endedView;
	private View ticketView;
	private View actionView;
	private View detailsView;

	/**
	 * Static accessors expose private state to code outside this class.
	 */
	public static Handler getCountdownHandler(ShowtimeCountdownCard card) {
		return card.handler;
	}

	public static void runCountdownUpdate(ShowtimeCountdownCard card) {
		card.updateCountdown();
	}

	public static int getImageHeight(ShowtimeCountdownCard card) {
		return card.imageHeight;
	}

	public static PosterImageHelper getSizeCalculator(ShowtimeCountdownCard card) {
		return card.sizeCalculator;
	}

	public static Context getCardContext(ShowtimeCountdownCard card) {
		return card.context;
	}

	public static View getActionView(ShowtimeCountdownCard card) {
		return card.actionView;
	}

	public static View getDetailsView(ShowtimeCountdownCard card) {
		return card.detailsView;
	}

	public static Activity getActivity(ShowtimeCountdownCard card) {
		return card.activity;
	}

	public static NavigationController getCardData(ShowtimeCountdownCard card) {
		return card.cardData;
	}

	public static Order getOrder(ShowtimeCountdownCard card) {
		return card.order;
	}

	/**
	 * The layout is inflated at construction so findViewById works in bind; until bind runs the
	 * card has no order, handler or listeners.
	 */
	public ShowtimeCountdownCard(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		inflate(context, R.layout.card_showtime_countdown, this);
		this.countdownWindow = 60 * 1000;
		this.sizeCalculator = new PosterImageHelper();
	}

	/**
	 * The fields are assigned first because getUpcomingOrder reads orderProvider. With no matching
	 * order the card hides and returns before any view binding or handler is created, so handler
	 * stays null.
	 */
	public void bind(NavigationController dataItem, InboxManager orderProvider, LocationManager2 service, ApiClient imageRequester, Activity activity) {
		cardData = dataItem;
		this.orderProvider = orderProvider;
		this.urlResolver = service;
		this.imageRequester = imageRequester;
		this.activity = activity;

		containerLayout = (RelativeLayout) this.findViewById(R.id.container);

		order = getUpcomingOrder();

		if (order == null) {
			setVisibility(View.GONE);
			return;
		}

		bindViews();

		setVisibility(View.VISIBLE);
		containerLayout.setVisibility(View.VISIBLE);

		// The Handler uses the calling thread's Looper; a zero delay runs the first tick on the
		// next loop pass rather than inside bind.
		handler = new Handler();
		updateTask = new ShowtimeCountdownTask(this);
		handler.postDelayed(updateTask, 0);
	}

	/**
	 * Relies on order being set by bind and on containerLayout already being found. All three
	 * click targets (action, details and purchase button) get their own PurchaseClickListener.
	 */
	private void bindViews() {

		titleView = (TextView) this.findViewById(R.id.title);
		countdownView = (TextView) this.findViewById(R.id.countdown);
		TextView movieTitleView = (TextView) this.findViewById(R.id.movie_title);
		TextView theaterTitleView = (TextView) this.findViewById(R.id.theater_title);
		TextView actionView = (TextView) this.findViewById(R.id.action_button);

		Typeface td = Typeface.createFromAsset(context.getAssets(), "RobotoCondensed-Regular.ttf");
		movieTitleView.setTypeface(td);
		countdownView.setTypeface(Typeface.createFromAsset(context.getAssets(), "Roboto-Thin.ttf"));
		actionView.setTypeface(Typeface.createFromAsset(context.getAssets(), "RobotoCondensed-Regular.ttf"));

		LinearLayout.LayoutParams containerParams = (LayoutParams) containerLayout.getLayoutParams();
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		containerParams.height = (int) (metrics.widthPixels * IMAGE_ASPECT_RATIO);
		containerLayout.setLayoutParams(containerParams);

		// Assumes the order has a showtime; getUpcomingOrder only returns orders whose performance
		// and show start are non-null.
		Movie movie = order.getPerformance().getMovie();

		// A null movie leaves the poster, the movie title text and its listener untouched.
		if (movie != null) {
			ImageView imageView = (ImageView) this.findViewById(R.id.movie_poster_image);
			this.loadHeaderImage(movie, imageView,containerParams.height);

			if (!StringUtils.isEmpty(movie.getTitle())) {
				movieTitleView.setText(movie.getTitle().toUpperCase(Locale.US));
			} else {
				movieTitleView.setVisibility(View.GONE);
			}
			movieTitleView.setOnClickListener(this.createPosterClickListener(movie));
		}

		Theater theater = order.getPerformance().getTheater();

		// The theater title gets text and a listener only when the name is non-empty; otherwise
		// the layout's default stays.
		if (theater != null && !StringUtils.isEmpty(theater.getName())) {
			theaterTitleView.setText(theater.getName());
			theaterTitleView.setOnClickListener(this.createDetailsClickListener(theater));
		}

		this.endedView = this.findViewById(R.id.ended);
		this.ticketView = this.findViewById(R.id.ticket);
		this.actionView = this.findViewById(R.id.action);
		this.detailsView = this.findViewById(R.id.details);
		this.actionView.setOnClickListener(this.getPurchaseDetailsOnClickListener());
		this.detailsView.setOnClickListener(this.getPurchaseDetailsOnClickListener());
		View purchaseBtn = this.findViewById(R.id.purchase_button);
		purchaseBtn.setOnClickListener(this.getPurchaseDetailsOnClickListener());
	}

	/**
	 * Shows the bundled placeholder with a 400 ms fade first, then requests the movie image using
	 * the zip code resolved from the order provider; HeaderImageCallback receives the card and the
	 * view. imageHeight is set here, before the request is issued.
	 */
	private void loadHeaderImage(final Movie posterItem, ImageView posterImage, int height) {
		if (posterItem == null) {
			return;
		}

		posterImage.setOnClickListener(new CountdownHeaderClickListener(this));
		this.imageHeight = this.sizeCalculator.scaleDimension(height, Dimension.HEIGHT);
		this.placeholderBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.placeholder_ticket_header);
		this.fadeInImage(this.placeholderBitmap, posterImage);
		this.imageRequester.createMovieImageRequest(posterItem, this.urlResolver.getZipCode(this.orderProvider)).execute(new HeaderImageCallback(this,posterImage));
	}

	private void fadeInImage(Bitmap r, ImageView posterImage) {
		posterImage.setImageBitmap(r);
		AnimationUtil.fadeIn(posterImage, 400L);
	}

	/**
	 * With a 19:00 start, a 120-minute runtime and the default window: countdown from 17:30 to
	 * 19:00, in progress until 19:01, ticket until endTime 21:25, hidden after that. At exactly
	 * startTime the countdown branch wins because its upper bound is inclusive.
	 */
	private void updateCountdown() {

		Date currentTime = Calendar.getInstance().getTime();
		long currentTimeMillis = currentTime.getTime();

		// Times outside all three ranges, including those before preStartTime, fall through to
		// hideCard.
		boolean isInCountdown = currentTimeMillis >= this.preStartTime && currentTimeMillis <= this.startTime;
		boolean isInProgress = currentTimeMillis > this.startTime && currentTimeMillis <= this.startTime + this.countdownWindow;
		boolean isPastShowtime = currentTimeMillis > this.startTime + this.countdownWindow && currentTimeMillis <= this.endTime;

		if (isInCountdown) {
			showCountdown();
		} else if (isInProgress) {
			showInProgressState();
		} else if (isPastShowtime) {
			showTicketAnimation();
		} else {
			hideCard();
		}
	}

	private void showCountdown() {
		if (!this.countdownActive) {
			this.countdownActive = true;
			this.inTransition = false;
			this.showInProgress = false;

			String title = activity.getResources().getString(R.string.countdown_title);
			this.titleView.setVisibility(View.VISIBLE);
			this.countdownView.setVisibility(View.VISIBLE);
			this.actionView.setVisibility(View.VISIBLE);
			this.titleView.setText(title);

			this.ticketView.setVisibility(View.GONE);
			this.endedView.setVisibility(View.GONE);
			this.detailsView.setVisibility(View.GONE);
		}

		Date currentDate = Calendar.getInstance().getTime();
		long currentTimeMillis = currentDate.getTime();
		long showtimeStartMillis = this.startTime;
		long timeUntilShowtimeMillis = showtimeStartMillis - currentTimeMillis;
		// Integer division truncates, e.g. 5,432,100 ms left gives 5432 seconds; the text is
		// whatever DateUtils.formatDuration returns, with "0:00" only when that result is empty.
		int seconds = (int) (timeUntilShowtimeMillis / 1000);
		String result = DateUtils.formatDuration(seconds);

		if (StringUtils.isEmpty(result)) {
			result = "0:00";
		}

		this.countdownView.setText(result);
	}

	/**
	 * Unlike the countdown, the timer string here is set once on entering the phase and is not
	 * refreshed on later ticks.
	 */
	private void showInProgressState() {
		if (!this.showInProgress) {
			this.countdownActive = false;
			this.inTransition = false;
			this.showInProgress = true;

			String title = activity.getResources().getString(R.string.inprogress_title);
			String timer = activity.getResources().getString(R.string.inprogress_timer);
			this.titleView.setVisibility(View.VISIBLE);
			this.countdownView.setVisibility(View.VISIBLE);
			this.actionView.setVisibility(View.VISIBLE);
			this.titleView.setText(title);
			this.countdownView.setText(timer);

			this.ticketView.setVisibility(View.GONE);
			this.endedView.setVisibility(View.GONE);
			this.detailsView.setVisibility(View.GONE);
		}
	}

	/**
	 * Runs once per entry into the phase. The ticket slides from the right screen edge to its
	 * place over 1100 ms. The action view moves up by twice its own height over 1000 ms, and
	 * SlideAnimationListener is attached to that second animation only.
	 */
	private void showTicketAnimation() {
		if (!this.inTransition) {

			this.inTransition = true;
			this.countdownActive = false;
			this.showInProgress = false;

			this.titleView.setVisibility(View.GONE);
			this.countdownView.setVisibility(View.GONE);
			this.endedView.setVisibility(View.VISIBLE);

			Bitmap strip = BitmapFactory.decodeResource(getResources(),
					R.drawable.ticket_premium_strip_arrow);
			Bitmap logo = BitmapFactory.decodeResource(getResources(),
					R.drawable.ticket_premium_logo);

			// The cropped result replaces logo and is what the stub ImageView shows.
			logo = BitmapUtil.crop(logo, strip, 80F, Orientation.Horizontal);

			ImageView showtimeStub = (ImageView) this
					.findViewById(R.id.showtime_stub_ticket);
			showtimeStub.setImageBitmap(logo);

			this.inTransition = true;

			Display display = activity.getWindowManager().getDefaultDisplay();
			int width = display.getWidth();

			TranslateAnimation ticketAnimation = new TranslateAnimation(
					Animation.ABSOLUTE, width, Animation.ABSOLUTE, 0,
					Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
					0f);
			ticketAnimation.setDuration(1100);
			ticketAnimation.setInterpolator(new DecelerateInterpolator(1.5f));
			ticketAnimation.initialize(ticketView.getWidth(),
					ticketView.getHeight(), ticketView.getWidth(),
					ticketView.getHeight());
			ticketView.startAnimation(ticketAnimation);
			ticketView.setVisibility(View.VISIBLE);

			TranslateAnimation actionAnimation = new TranslateAnimation(
					Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
					0, Animation.RELATIVE_TO_SELF, 0,
					Animation.RELATIVE_TO_SELF, -2f);
			actionAnimation.setDuration(1000);
			actionAnimation.setInterpolator(new DecelerateInterpolator(1.5f));
			actionAnimation.initialize(actionView.getWidth(),
					actionView.getHeight(), ticketView.getWidth(),
					ticketView.getHeight());
			actionAnimation.setAnimationListener(new SlideAnimationListener(this));
			this.actionView.startAnimation(actionAnimation);
		}
	}

	/**
	 * Hides the whole card and removes pending posts of the update task from the handler.
	 */
	private void hideCard() {
		setVisibility(View.GONE);
		handler.removeCallbacks(this.updateTask);
	}

	/**
	 * Returns the first order, in list order, with no refund status, a showtime and a start date,
	 * whose window covers now. It has side effects: startTime, preStartTime and endTime keep the
	 * values of the last order examined, even when null is returned.
	 */
	private Order getUpcomingOrder() {
		// Orders are scanned in the provider's order, and the first match is returned even if a
		// later order starts sooner.
		List<Order> orders = this.orderProvider.getOrders();
		Date currentDate = Calendar.getInstance().getTime();
		long currentTime = currentDate.getTime();


		for (Order o : orders){

			Performance showtime = o.getPerformance();

			// Orders with any refund status, no performance or no start date are skipped before
			// any timestamp is written.
			if (!StringUtils.isEmpty(o.getRefundStatus()) || showtime == null
					|| UpcomingOrderLookup.showStart(showtime) == null) {
				continue;
			}

			this.startTime = UpcomingOrderLookup.showStart(showtime).getTime();

			long showtimeDuration = 0;

			if (showtime.getMovie() != null) {
				Integer runtime = showtime.getMovie().getRuntime();
				// Runtime is in minutes. The int product
				// overflows above about 35791 minutes.
				showtimeDuration = runtime != null ? runtime * 60 * 1000 : 0;
			}

			// the card is shown from 90 minutes before the start until 25 minutes after the end
			long buffer = 25 * 60 * 1000;
			// Example: a 19:00 start with a 100-minute runtime gives preStartTime 17:30 and
			// endTime 19:00 + 100 + 25 minutes = 21:05. A null movie or runtime gives an endTime
			// of the start plus 25 minutes.
			this.preStartTime = this.startTime - 90 * 60 * 1000;
			this.endTime = this.startTime + showtimeDuration + buffer;

			// Both edges of the window are inclusive.
			boolean shouldShowCard = !(currentTime < this.preStartTime || currentTime > this.endTime);

			if (shouldShowCard) {

				// The formatted strings only feed the debug log; the returned order does not
				// depend on them.
				SimpleDateFormat formatter = new SimpleDateFormat(
						"MM/dd/yyyy h:mm:a", Locale.US);
				String startDate = formatter.format(new Date(this.startTime));
				String endDate = formatter.format(new Date(this.endTime));
				String currentDateString = formatter.format(currentDate);
				String preStartDate = formatter.format(new Date(
						this.preStartTime));
				StringBuilder logLine = new StringBuilder();
				logLine.append("Showtime countdown performance for ");

				if (showtime.getMovie() != null) {
					logLine.append(showtime.getMovie().getTitle());
				}

				logLine.append(", current time: ").append(currentDateString)
						.append(", pre start: ").append(preStartDate)
						.append(", start time:").append(startDate)
						.append(", end time:").append(endDate);

				Logger.debug(TAG, logLine.toString());

				return o;
			}
		}

		return null;
	}

	private OnClickListener createDetailsClickListener(final Theater theaterItem) {
		return new DetailsClickListener(this, theaterItem);
	}

	private OnClickListener createPosterClickListener(final Movie posterItem) {
		return new PosterClickListener(this, posterItem);
	}

	/**
	 * Removes the update task and drops references to the activity, services and data; the views,
	 * their listeners and the size helper are kept. A later bind sets them up again.
	 */
	public void release() {
		if (this.handler != null && this.updateTask != null) {
			this.handler.removeCallbacks(this.updateTask);
			this.handler = null;
			this.updateTask = null;
		}
		this.placeholderBitmap = null;
		this.cardData = null;
		this.order = null;
		this.orderProvider = null;
		this.urlResolver = null;
		this.imageRequester = null;
		this.activity = null;
		this.containerLayout = null;
	}

	private OnClickListener getPurchaseDetailsOnClickListener() {
		return new PurchaseClickListener(this);
	}
}
