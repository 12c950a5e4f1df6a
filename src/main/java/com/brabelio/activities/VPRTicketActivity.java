/*
 * Shows a purchased movie ticket on a two-page vertical pager: a header page with a GL-rendered
 * ticket and a countdown, and a detail page with the receipt and price rows. onCreate reads the
 * Order from the intent extras, fills both pages, builds the GL view, schedules its start and sets
 * up the pager; without an order it finishes at once. Countdown ticks, reached through the static
 * accessors, switch the ticket to its redeemed state once the show is within 90 minutes, and
 * markReady then does its one-time setup. Each pause sends the ticket timer with a session
 * request, session events refresh the theater distance, and onDistanceChecked either records the
 * redemption or shows a too-far dialog.
 */
package com.brabelio.activities;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioActivity;
import com.brabelio.views.VPRGLSurfaceView;
import com.brabelio.views.VPRTicketOverlay;
import com.brabelio.views.VerticalViewPager;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import roboguice.inject.InjectView;

import unnamed.CloseClickListener;
import unnamed.DelayedRefreshRunnable;
import unnamed.DistanceDialogListener;
import unnamed.GlStartRunnable;
import unnamed.TicketSessionCallback;
import unnamed.SessionErrorRunnable;
import unnamed.TicketOverlayListener;
import unnamed.TicketPagerAdapter;
import unnamed.TicketPageChangeListener;
import unnamed.TicketPageTransformer;
import unnamed.TicketView;
import unnamed.ApiUrls;
import unnamed.PosterImageHelper;
import unnamed.TicketTimer;
import com.brabelio.model.core.Address;
import unnamed.LegacySession;
import unnamed.FavoritesData;
import unnamed.TicketImage;
import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Order;
import com.brabelio.model.core.Performance;
import com.brabelio.model.core.Theater;
import unnamed.LocationProvider;
import unnamed.Logger;
import unnamed.DateUtils;
import unnamed.StringUtils;
import unnamed.ImageLoader;
import unnamed.DrawStage;
import unnamed.AlphaListener;
import unnamed.LocationSessionEvent;
import unnamed.SessionEvent;
import unnamed.PriceItem;
import unnamed.DistanceMessageDialog;

public class VPRTicketActivity extends BaseBrabelioActivity implements TicketView, AlphaListener {
    private static final String LOG_TAG_NEW = VPRTicketActivity.class.getName();
    @InjectView(R.id.vertical_viewpager)
    private VerticalViewPager pager;
    /**
     * Taken from the intent extra "order"; when it is null the screen finishes in onCreate, and
     * most later methods assume it is set.
     */
    private Order order;
    /**
     * Result of LocationProvider.distanceBetween, or -1 when either point has no usable
     * coordinates.
     */
    private double theaterDistance;
    /**
     * False when this account already marked the order redeemed, unless demo mode is on; the
     * overlay receives it once the redeem window opens.
     */
    private boolean swipable = true;
    private View detailView;
    private View headerView;
    private VPRTicketOverlay ticketOverlay;
    private VPRGLSurfaceView glView;
    private DistanceMessageDialog distanceDialog;
    private TicketTimer ticketTimer;
    private Handler refreshHandler;
    private TextView countdownView;
    private TextView statusView;
    private String countdownLabel;
    private String priceText;
    private String expiredMessage;
    /**
     * Starts false and is set once, by updateCountdown, when the show enters the 90-minute window;
     * it selects the tracking variant, the refresh in markReady and the distance check.
     */
    private boolean redeemed;
    /**
     * Makes markReady run its body only on the first countdown tick.
     */
    private boolean readyHandled;
    /**
     * Showtime bounds in epoch milliseconds, set in loadTicketImages; both stay 0 when the order
     * has no showtime or movie.
     */
    private long showtimeStartMillis;
    private long showtimeEndMillis;
    /**
     * Intent data string passed to the tracker; onResume replaces a missing one with an empty
     * string so tracking never receives null.
     */
    private String dataString;
    private String ticketTitle;
    private TextView ticketCountView;
    private String headerTicketCount;
    private TextView quantityView;
    private String detailTicketCount;

    /** Accessors for the screen's runnables and listeners (they reach its private members). */
    public static void updateCountdown(VPRTicketActivity activity) {
        activity.updateCountdown();
    }

    public static void trackSwipe(VPRTicketActivity activity, int position) {
        activity.trackSwipe(position);
    }

    public static View getHeaderView(VPRTicketActivity activity) {
        return activity.headerView;
    }

    public static View getDetailView(VPRTicketActivity activity) {
        return activity.detailView;
    }

    public static VPRGLSurfaceView getGlView(VPRTicketActivity activity) {
        return activity.glView;
    }

    public static VPRTicketOverlay getTicketOverlay(VPRTicketActivity activity) {
        return activity.ticketOverlay;
    }

    public static TicketTimer getTicketTimer(VPRTicketActivity activity) {
        return activity.ticketTimer;
    }

    public static Handler getRefreshHandler(VPRTicketActivity activity) {
        return activity.refreshHandler;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ticket_main);

        headerView = View.inflate(this, R.layout.ticket_header, null);
        detailView = View.inflate(this, R.layout.ticket_detail, null);
        Resources resources = getResources();
        this.countdownLabel = resources.getString(R.string.ticket_countdown_to_show_unscanned);
        this.priceText = resources.getString(R.string.ticket_price_to_be_collected);
        this.expiredMessage = resources.getString(R.string.ticket_movie_is_over);
        this.ticketTitle = resources.getString(R.string.ticket_title);
        this.headerTicketCount = resources.getString(R.string.ticket_count_text);

        applyTypefaceToChildViews(headerView, new int[]{R.id.receipt_number, R.id.date_time, R.id.ticket_count}, "Roboto-Light.ttf");
        applyTypefaceToChildViews(headerView, new int[]{R.id.ticket_count}, "Roboto-Thin.ttf");
        applyTypefaceToChildViews(headerView, new int[]{R.id.movie_title}, "RobotoCondensed-Regular.ttf");
        this.countdownView = (TextView) headerView.findViewById(R.id.countdown_to_show);
        this.statusView = (TextView) headerView.findViewById(R.id.ticket_status_msg);
        this.ticketCountView = (TextView) headerView.findViewById(R.id.ticket_footer_count);
        this.ticketOverlay = (VPRTicketOverlay) headerView.findViewById(R.id.ticket_overlay);
        this.quantityView = (TextView) headerView.findViewById(R.id.ticket_count);
        this.ticketOverlay.setView(this);

        setPendingView(headerView);

        // Filled by loadTicketImages with the cached ticket images that exist, then handed to
        // setupGlView.
        ArrayList<TicketImage> list = new ArrayList<TicketImage>();
        order = (Order) getIntent().getExtras().get("order");
        ticketOverlay.setOrder(order);

        // The plural strings replace the singular ones read above, and must be set before
        // loadTicketImages because bindHeader and bindDetail copy them into views.
        if (order != null) {
            headerTicketCount = getResources().getQuantityString(R.plurals.ticket_count_text_plural, this.order.getTicketCount());
            detailTicketCount = getResources().getQuantityString(R.plurals.detail_ticket_footer_count, this.order.getTicketCount());
            this.loadTicketImages(this.order, list);
            // setupGlView depends on the showtime bounds set by loadTicketImages, and
            // scheduleGlStart creates the handler that getRefreshHandler returns.
            this.setupGlView(list);
            this.scheduleGlStart();
            this.setupPager();
            FavoritesData theaterLocation = this.buildLocation(this.order);

            // isValidLocation rejects any point at exactly 0,0, so the distance stays -1 when
            // either the saved cookie location or the theater lacks coordinates.
            if (this.isValidLocation(this.accountManager.getCookie(), theaterLocation)) {
                this.theaterDistance = LocationProvider.distanceBetween(this.accountManager.getCookie(), theaterLocation);
            } else {
                this.theaterDistance = -1;
            }

            // Swiping stays allowed when this order is not yet marked redeemed, and always in demo
            // mode.
            this.swipable = !this.accountManager.isTicketRedeemed(this.order.getOrderId()) || ApiUrls.isDemoMode().booleanValue();
            this.ticketOverlay.setListener(new TicketOverlayListener(this));
        } else {
            // With no order there is nothing to show, so the screen closes with result code 6737.
            finishWithResult(6737);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        glView.onResume();
        this.dataString = getIntent().getDataString();
        if (this.dataString == null) {
            this.dataString = "";
        }
        // A new TicketTimer is built on every resume and carries the current redeemed flag, so a
        // redemption seen before a pause is kept.
        if (this.order != null && this.order.getShowtime() != null) {
            ticketTimer = new TicketTimer(this.order.getOrderId(), this.order.getShowtime().getTheater(), accountManager, redeemed);
        }
        // Reports the visible page again, since the tracking call depends on both position and
        // redeemed state.
        if (pager != null) {
            this.trackSwipe(pager.getCurrentItem());
        }
    }

    /**
     * Runs once per activity instance, after the first countdown display: a ticket already in the
     * redeem window gets DelayedRefreshRunnable posted 500 ms later, otherwise the barcode is
     * loaded and both ticket count labels are hidden.
     */
    private void markReady() {
        if (!readyHandled) {
            if (redeemed) {
                DelayedRefreshRunnable refreshRunnable = new DelayedRefreshRunnable(this);
                new Handler().postDelayed(refreshRunnable, 500);
            } else {
                ticketOverlay.loadBarcode();
                ticketCountView.setVisibility(View.GONE);
                quantityView.setVisibility(View.GONE);
            }
            readyHandled = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stores the pause time on the timer before requestSessionInfo sends that timer with the
        // session request.
        this.ticketTimer.setPausedAt(Calendar.getInstance());
        this.glView.onPause();
        this.requestSessionInfo();
    }

    @Override
    public void onDestroy() {
        // Releases the overlay's ticket bitmap before the activity is torn down.
        this.ticketOverlay.recycleTicketBitmap();
        super.onDestroy();
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // An order that is null after a restore closes the screen with result code 7738, the same
        // code used on session errors.
        if (order == null) {
            finishWithResult(7738);
        }
    }

    /**
     * Binds both pages and sets the showtime bounds only when the order has a showtime with a
     * movie; otherwise the bounds stay 0 and setupGlView treats the show as over.
     */
    private void loadTicketImages(Order order, ArrayList<TicketImage> list) {
        Performance showtime = order.getShowtime();
        if (showtime != null) {
            Movie movie = order.getShowtime().getMovie();
            if (movie != null) {
                Theater theater = showtime.getTheater();
                String movieTitle = movie.getTitle().toUpperCase(Locale.US);
                this.bindHeader(order, showtime, theater, movieTitle);
                this.bindDetail(order, showtime, theater, movieTitle);
                if (ApiUrls.isDemoMode().booleanValue()) {
                    // 99 minutes from now
                    showtimeStartMillis = DateUtils.now().getTime() + (99 * 60000L);
                } else {
                    showtimeStartMillis = DateUtils.toDate(showtime.getDateTime()).getTime();
                }
                // Runtime is in minutes: a 120-minute movie starting at S ends at S + 7,200,000
                // ms.
                showtimeEndMillis = showtimeStartMillis + showtime.getMovie().getRuntime() * 60000;
                File externalDir = new File(String.format("%s/%s", PosterImageHelper.getStoragePath(this), "/vpr"));
                // Looks for files named movieId-0 to movieId-2 in the vpr folder and loads only
                // those that exist as files, in index order; a missing -1 just makes the list
                // shorter.
                for (int index = 0; index < 3; index++) {
                    String bitmapName = String.format("%s-%s", movie.getId(), index);
                    Logger.debug(LOG_TAG_NEW, "VPR Loading bitmap: " + bitmapName);
                    File file = new File(externalDir, bitmapName);
                    if (file.exists() && !file.isDirectory()) {
                        TicketImage bitmap = ImageLoader.loadTicketImage(this, "", bitmapName);
                        list.add(bitmap);
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindHeader(Order order, Performance showtime, Theater theater, String movieTitle) {
        Resources resources = getResources();
        ((TextView) headerView.findViewById(R.id.movie_title)).setText(movieTitle);
        String address = String.format(resources.getString(R.string.ticket_receipt_number), order.getConfirmationNumber());
        if (!StringUtils.isEmpty(order.getNote())) {
            address = address + String.format(" | %s", order.getNote().replace(",", ""));
        }
        ((TextView) headerView.findViewById(R.id.receipt_number)).setText(address);
        ((TextView) headerView.findViewById(R.id.date_time)).setText(String.format(resources.getString(R.string.ticket_date_time), DateUtils.format(showtime.getDate(), "EEEE, MMM dd, yyyy"), DateUtils.format(showtime.getTime(), "h:mm a")));
        ((TextView) headerView.findViewById(R.id.ticket_count)).setText(Integer.toString(order.getTicketCount()));
        // ticketCountView is looked up in onCreate before loadTicketImages runs, so it is never
        // null here.
        ticketCountView.setText(this.headerTicketCount);
        headerView.findViewById(R.id.ticket_back_button).setOnClickListener(new CloseClickListener(this));
        // Without a theater the theater name view keeps its layout text.
        if (theater != null) {
            ((TextView) headerView.findViewById(R.id.theater_name)).setText(showtime.getTheater().getName());
        }
    }


    /**
     * Fills the detail page with the title, theater and address, the receipt with the note on its
     * own line, the card, the transaction id, one row per price item, and the fee and total in the
     * device's default currency.
     */
    private void bindDetail(Order order, Performance showtime, Theater theater, String movieTitle) {
        Resources resources = getResources();
        ((TextView) detailView.findViewById(R.id.detail_title)).setText(movieTitle);
        ((TextView) detailView.findViewById(R.id.detail_ticket_footer_count)).setText(this.detailTicketCount);

        if (theater != null) {
            ((TextView) detailView.findViewById(R.id.detail_theater_name)).setText(showtime.getTheater().getName());
            Address address = theater.getAddress();
            if (address != null) {
                ((TextView) detailView.findViewById(R.id.detail_theater_address)).setText(String.format("%s, %s, %s %s", address.getStreet(), address.getCity(), address.getState(), address.getZip()));
            }
        }

        String theaterFullInfo = String.format(resources.getString(R.string.ticket_receipt_number), order.getConfirmationNumber());
        if (!StringUtils.isEmpty(order.getNote())) {
            theaterFullInfo = theaterFullInfo + String.format("\n%s", order.getNote().replace(",", ""));
        }

        ((TextView) detailView.findViewById(R.id.detail_receipt_number)).setText(theaterFullInfo);
        ((TextView) detailView.findViewById(R.id.detail_date_time)).setText(String.format(resources.getString(R.string.ticket_full_date_time), DateUtils.format(showtime.getDate(), "EEEE, MMM dd "), DateUtils.format(showtime.getTime(), "h:mm a")));
        ((TextView) detailView.findViewById(R.id.card)).setText(order.getPaymentDetails().getCardLabel());
        ((TextView) detailView.findViewById(R.id.transaction)).setText(order.getTransactionId());

        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
        this.addPriceRows(currencyInstance, order.getPriceItems());
        ((TextView) detailView.findViewById(R.id.processing)).setText(currencyInstance.format(order.getConveniencefee()));
        ((TextView) detailView.findViewById(R.id.total)).setText(currencyInstance.format(order.getTotal()));
    }

    /**
     * Appends one inflated price_item row per PriceItem to the prices layout, in list order; each
     * line total is quantity times price, so 2 at 12.50 shows 25.00, and an empty list adds no
     * rows.
     */
    private void addPriceRows(NumberFormat format, List<PriceItem> list) {
        LinearLayout prices = (LinearLayout) detailView.findViewById(R.id.prices);
        Iterator<PriceItem> iterator = list.iterator();

        while (iterator.hasNext()) {
            PriceItem next = iterator.next();
            View médiáview = View.inflate(this, R.layout.price_item, null);
            TextView txtPriceName = (TextView) médiáview.findViewById(R.id.price_name);
            ((TextView) médiáview.findViewById(R.id.price_calc)).setText(String.format(getResources().getString(R.string.ticket_price_calc), next.getQuantity(), format.format(next.getPrice()), format.format(next.getQuantity() * next.getPrice().doubleValue())));
            txtPriceName.setText(next.getName());
            prices.addView(médiáview);
        }

    }

    private void setupPager() {
        // The adapter, page-change listener and transformer each receive this activity.
        TicketPagerAdapter adapter = new TicketPagerAdapter(this);

        pager.setOnPageChangeListener(new TicketPageChangeListener(this));
        pager.setPageTransformer(false, new TicketPageTransformer(this));
        pager.setAdapter(adapter);
    }

    /**
     * Picks one of four tracker calls: a position of 0 or less is the ticket page and anything
     * above is the detail page, and redeemed selects the redeemed variant; nothing is sent without
     * a tracker, a session and an order.
     */
    private void trackSwipe(int position) {
        LegacySession session = this.sessionProvider.getSession(this);
        if (this.deepLinkTracker != null && session != null && this.order != null) {
            if (position > 0 && !this.redeemed) {
                this.deepLinkTracker.trackDetailPage(session, dataString, this.order);
            } else if (position > 0 && this.redeemed) {
                this.deepLinkTracker.trackRedeemedDetailPage(session, this.dataString, this.order);
            } else if (position <= 0 && !this.redeemed) {
                this.deepLinkTracker.trackTicketPage(session, this.dataString, this.order);
            } else if (position <= 0 && this.redeemed) {
                this.deepLinkTracker.trackRedeemedTicketPage(session, this.dataString, this.order);
            }
        }
    }

    private void updateCountdown() {
        long now = Calendar.getInstance().getTime().getTime();
        long millisUntilShow = this.showtimeStartMillis - now;
        // Whole seconds for formatDuration; 3,725,400 ms until the show gives 3725.
        int i = (int) (millisUntilShow / 1000L);
        String timerText = DateUtils.formatDuration(i);
        // The redeem window opens 5,400,000 ms (90 minutes) before the start and closes at the end
        // time; entering it flips redeemed exactly once.
        boolean movieStarted = millisUntilShow < 5400000L && now < this.showtimeEndMillis;
        if (movieStarted && !this.redeemed) {
            this.redeemed = true;
            this.ticketTimer.setRedeemed(true);
            this.glView.setDrawStage(DrawStage.NORMAL);
            // Only tickets without a QR code get the redeem animation and the swipe setting.
            if (this.ticketOverlay != null && !order.hasQrCode()) {
                this.ticketOverlay.animateRedeem();
                this.ticketOverlay.setSwipable(swipable);
            }

            // Tracks the current page again so it is logged under its redeemed variant.
            this.trackSwipe(this.pager.getCurrentItem());
        }

        // Three display states: after the end the countdown is hidden and the expired message
        // shown; from the start until the end the price-to-be-collected text takes its place;
        // before the start the remaining time is shown.
        if (now >= this.showtimeEndMillis) {
            this.countdownView.setVisibility(View.INVISIBLE);
            this.statusView.setText(expiredMessage);
        } else if (millisUntilShow <= 0) {
            this.countdownView.setText(Html.fromHtml(priceText));
            this.countdownView.setVisibility(View.VISIBLE);
            this.statusView.setText(countdownLabel);
        } else {
            this.countdownView.setText(Html.fromHtml(String.format(getResources().getString(R.string.ticket_time_remaining), timerText)));
            this.countdownView.setVisibility(View.VISIBLE);
            this.statusView.setText(this.countdownLabel);
        }

        // Called after the display update on every tick; its own flag limits it to one run.
        markReady();
    }

    /**
     * Uses the same 90-minute window as updateCountdown for the initial stage: past the end or
     * more than 90 minutes away draws STATIC, inside the window draws NORMAL with the overlay
     * given the swipable flag, and more than 90 minutes away also turns swiping off.
     */
    private void setupGlView(ArrayList<TicketImage> list) {
        DrawStage drawStage;
        long now = DateUtils.now().getTime();
        if (now > showtimeEndMillis) {
            drawStage = DrawStage.STATIC;
        } else if (showtimeStartMillis - now < 5400000L) {
            drawStage = DrawStage.NORMAL;
            ticketOverlay.setSwipable(swipable);
        } else {
            drawStage = DrawStage.STATIC;
            ticketOverlay.setSwipable(false);
        }
        // With no cached images the view is built from the drawable ring sets.
        if (list.size() == 0) {
            int[][] rings = new int[][]{{R.drawable.ring_a_b, R.drawable.ring_b_b, R.drawable.ring_c_b}, {R.drawable.ring_a_b, R.drawable.ring_b_b, R.drawable.ring_c_b}, {R.drawable.ring_L_b, R.drawable.ring_M_b, R.drawable.ring_L_b}};
            this.glView = new VPRGLSurfaceView(this, rings, R.drawable.ticket_bg, drawStage, this);
        } else {
            // The array is one longer than the list and slot 0 repeats the first image, so images
            // a, b, c become a, a, b, c.
            TicketImage[] newList = new TicketImage[list.size() + 1];
            newList[0] = list.get(0);
            for (int index = 0; index < list.size(); index++) {
                newList[index + 1] = list.get(index);
            }
            this.glView = new VPRGLSurfaceView(this, newList, R.drawable.ticket_bg, drawStage, this);
        }

        ((RelativeLayout) this.findViewById(R.id.rl_renderer)).addView(this.glView, 0);
    }

    private void scheduleGlStart() {
        // This handler is kept so getRefreshHandler can return it; GlStartRunnable runs 100 ms
        // after onCreate.
        this.refreshHandler = new Handler();
        GlStartRunnable glStartRunnable = new GlStartRunnable(this);
        this.refreshHandler.postDelayed(glStartRunnable, 100);
    }

    @Override
    public String getTitleText() {
        return "My Account";
    }

    @Override
    public String getLayoutName() {
        return null;
    }

    private void requestSessionInfo() {
        // Sends the current ticketTimer with a session request, with TicketSessionCallback
        // receiving the result.
        super.requestFactory.createSessionRequest(this.ticketTimer).execute(new TicketSessionCallback(this));
    }

    @Override
    public void onSessionEvent(SessionEvent e) {
        // Expects a LocationSessionEvent and uses only its first location; an error or an empty
        // list leaves the distance unchanged, and only a valid distance is passed to the timer.
        if (e != null && this.order != null) {
            LocationSessionEvent locationEvent = (LocationSessionEvent) e;
            List<FavoritesData> locations = locationEvent.getLocations();
            if (!locationEvent.hasError() && locations.size() > 0) {
                FavoritesData theaterLocation = this.buildLocation(this.order);
                if (this.isValidLocation(locations.get(0), theaterLocation)) {
                    this.theaterDistance = LocationProvider.distanceBetween(locations.get(0), theaterLocation);
                    this.ticketTimer.setDistance(this.theaterDistance);
                } else {
                    this.theaterDistance = -1;
                }
            }
        }
    }

    @Override
    public void onSessionError() {
        // Runs SessionErrorRunnable on the UI thread and then closes the screen with result code
        // 7738.
        this.runOnUiThread(new SessionErrorRunnable(this));
        finishWithResult(7738);
    }

    @Override
    public void onDistanceChecked() {
        // Dismisses any dialog left by an earlier check so that at most one is shown.
        if (this.distanceDialog != null) {
            this.distanceDialog.dismiss();
        }

        // For a redeemed ticket without a QR code, a distance above 0.5 shows the distance dialog;
        // otherwise, including the unknown -1 and 0, swiping is locked and the order is stored as
        // redeemed.
        if (this.redeemed && !this.order.hasQrCode()) {
            Logger.debug(LOG_TAG_NEW, "Distance to Theater: " + theaterDistance);
            if (this.theaterDistance > 0 && this.theaterDistance > .5) {
                this.distanceDialog = new DistanceMessageDialog(this, getResources().getString(R.string.ticket_distance_exceeded), new DistanceDialogListener(this));
                this.distanceDialog.show();
            } else {
                this.ticketOverlay.setSwipable(false);
                this.accountManager.setTicketRedeemed(this.order.getOrderId(), true);
            }
        }

        // Orders with a QR code skip the distance rule and just show their barcode, hiding both
        // ticket count labels.
        if (this.order.hasQrCode()) {
            this.ticketOverlay.loadBarcode();
            this.ticketCountView.setVisibility(View.GONE);
            this.quantityView.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the theater's latitude and longitude into a FavoritesData so it can be compared with
     * a saved location; it assumes the showtime, theater and address are all present.
     */
    private FavoritesData buildLocation(Order order) {
        Theater theater = order.getShowtime().getTheater();
        FavoritesData location = new FavoritesData();
        location.setLatitude(theater.getAddress().getLatitude());
        location.setLongitude(theater.getAddress().getLongitude());
        return location;
    }

    /**
     * Returns true only when at least one point is given and none is at exactly 0,0; a null or
     * empty argument returns false.
     */
    private boolean isValidLocation(FavoritesData... items) {
        boolean error = false;
        if (items != null) {
            error = items.length > 0;

            for (FavoritesData theater : items) {
                if (theater.getLatitude() == 0 && theater.getLongitude() == 0) {
                    error = false;
                }
            }
        }
        return error;
    }

    /**
     * Returns the original intent with the result code, has the navigator close the ticket for the
     * current order, which may be null, and then finishes.
     */
    private void finishWithResult(int resultCode) {
        this.setResult(resultCode, this.getIntent());
        this.navigator.closeTicket(order);
        this.finish();
    }
}
