/*
 * Opens the app's screens by class name through explicit intents, checking resolveActivity first
 * and only logging when nothing matches. Web, mail and messaging targets go through implicit
 * intents, checked with queryIntentActivities. Instance fields (postal code, referrer, previous
 * screen, pending navigation, location listener) belong to one navigator. The static fields
 * (current performer, movie and video, purchase, refund order, review tab, selected theater, open
 * ticket, video collection, attach count) are shared by every instance for the life of the
 * process. Callers must set that shared state before opening the screen that reads it, which is
 * why showPerformer, showRateReview and openVideo store it before they start anything.
 */
package unnamed;

import com.brabelio.activities.NewMovieDetailsListActivity;
import com.brabelio.activities.base.BaseBrabelioActivity;
import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Order;
import com.brabelio.model.core.Theater;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * The older screens' navigation controller (injected as the screens' navigator): opens the
 * places that the views and screens link to.
 */
public class NavigationController {
    /**
     * setClassName(activity, name) resolves the name inside the app's own package; a name the
     * manifest does not declare makes resolveActivity return null, and the open is only logged.
     */
    static final String SPOTLIGHT = "com.brabelio.activities.SpotlightActivity";
    static final String MOVIES = "com.brabelio.activities.MoviesListActivity";
    static final String THEATERS = "com.brabelio.activities.TheatersListActivity";
    static final String GO_NOW = "com.brabelio.activities.GoNowActivity";
    static final String ACCOUNT = "com.brabelio.activities.MyAccountActivity";
    static final String SIGN_IN = "com.brabelio.activities.SignInActivity";
    static final String SEARCH = "com.brabelio.activities.SearchListActivity";
    static final String FEEDBACK = "com.brabelio.activities.FeedBackWebViewActivity";
    static final String THEATER_DETAILS = "com.brabelio.activities.TheaterDetailsListActivity";
    static final String MOVIE_DETAILS = "com.brabelio.activities.NewMovieDetailsListActivity";
    static final String LOCATION = "com.brabelio.activities.LocationUtilityActivity";

    /** The extras that carry the theater and the movie to their older detail pages. */
    public static final String EXTRA_THEATER = "theater";
    public static final String EXTRA_MOVIE = "movie";
    /** The order the souvenir ticket shows. */
    public static final String EXTRA_ORDER = "order";

    /** The request code of the sign-in screen started for a result. */
    public static final int SIGN_IN_REQUEST = 100;

    /**
     * Instance state: it lives only as long as this navigator, unlike the static fields further
     * down.
     */
    private String postalCode;
    private String referrer;

    /** The home screen on top of a cleared stack. */
    public void openHome(Activity activity) {
        // FLAG_ACTIVITY_CLEAR_TOP: when the home is already in the task, the activities above it
        // are finished and that instance comes to the front instead of a second copy.
        open(activity, SPOTLIGHT, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /** The main screen (the home) over the current one. */
    public void openMain(Activity activity) {
        // With flags 0 a new home instance is pushed even when one already sits in the back stack.
        open(activity, SPOTLIGHT, 0);
    }

    /**
     * Like the other main sections, uses CLEAR_TOP, so a copy already in the back stack is brought
     * forward instead of stacked again.
     */
    public void openMovies(Activity activity) {
        open(activity, MOVIES, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    public void openTheaters(Activity activity) {
        open(activity, THEATERS, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    public void openGoNow(Activity activity) {
        open(activity, GO_NOW, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    public void openAccount(Activity activity) {
        open(activity, ACCOUNT, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /** Help is the feedback and help page. */
    public void openHelp(Activity activity) {
        open(activity, FEEDBACK, 0);
    }

    /** The sign-in screen, for a result (the screen restarts itself once signed in). */
    public void openSignIn(Activity activity) {
        // The result comes back to this activity's onActivityResult under SIGN_IN_REQUEST; when
        // the class cannot be resolved, nothing starts and no result ever arrives.
        Intent intent = new Intent().setClassName(activity, SIGN_IN);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, SIGN_IN_REQUEST);
        } else {
            Logger.warn("NavigationController", "No screen " + SIGN_IN);
        }
    }

    /** The search results for what the user typed. */
    public void openSearch(Activity activity, String query) {
        // The intent carries both ACTION_SEARCH and an explicit class, so the class picks the
        // target; the typed text travels under the extra key "query".
        Intent intent = new Intent(Intent.ACTION_SEARCH).setClassName(activity, SEARCH);
        intent.putExtra("query", query);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            Logger.warn("NavigationController", "No screen " + SEARCH);
        }
    }

    /** The postal code of the user's location, or null before one is set. */
    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    /** The referrer of the deep link that opened the app (its "a" parameter). */
    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public String getReferrer() {
        return referrer;
    }

    /** The older theater page of that theater. */
    public void openTheater(Activity activity, Theater theater) {
        // A null theater opens nothing; putExtra takes the Theater only because it is Parcelable
        // or Serializable.
        if (theater != null) {
            activity.startActivity(new Intent().setClassName(activity, THEATER_DETAILS).putExtra(EXTRA_THEATER, theater));
        }
    }

    /** The older movie page of that movie. */
    public void openMovie(Activity activity, Movie movie) {
        if (movie != null) {
            activity.startActivity(new Intent().setClassName(activity, MOVIE_DETAILS).putExtra(EXTRA_MOVIE, movie));
        }
    }

    /** The order's ticket page (its VPR ticket when asked for: the ticket page offers it). */
    public void openTicket(Activity activity, Order order, boolean openVprTicket) {
        if (order != null) {
            com.brabelio.material.activity.TicketInfoActivity.start(activity, order, com.brabelio.R.string.f_my_account_pref);
        }
    }

    /** An order named by its encrypted transaction number: its receipt page. */
    public void openEncryptedTransaction(Activity activity, String encryptedTransactionNumber) {
        // Uri.encode percent-encodes the number so characters such as '+' or '/' cannot break the
        // query; for example, a+b/c becomes a%2Bb%2Fc. The address then goes through
        // navigateToUrl's checks.
        navigateToUrl(activity, String.format("https://tickets.reeltix.example/UserConfirmation.aspx?receiptId=%s",
                Uri.encode(encryptedTransactionNumber)));
    }

    /** The Disney rewards program's page. */
    public void openDisneyOffer(Activity activity) {
        navigateToUrl(activity, ApiUrls.getDisneyOfferUrl());
    }

    /** A day for the page's showtimes: the date picked becomes the page's date (it loads again on resume). */
    public void openDatePicker(final Activity activity) {
        // The key under which the selected date is kept is the activity's activityIdentifier for
        // BaseBrabelioActivity screens; other activities use null as the key.
        final String screen = activity instanceof BaseBrabelioActivity ? ((BaseBrabelioActivity) activity).activityIdentifier : null;
        java.util.Calendar day = java.util.Calendar.getInstance();
        // The dialog opens on the date already selected for that key.
        day.setTime(ApiEndpoints.getSelectedDate(screen));
        new android.app.DatePickerDialog(activity, (picker, year, month, dayOfMonth) -> {
            java.util.Calendar chosen = java.util.Calendar.getInstance();
            // clear() empties every field, so after set() the date sits at midnight in the default
            // time zone instead of carrying the current time of day.
            chosen.clear();
            // DatePickerDialog reports a zero-based month, the same as Calendar expects, so the
            // month passes straight through: picking the fifth of March gives month 2.
            chosen.set(year, month, dayOfMonth);
            // The movie details screen applies the date itself through DateClickListener (with a
            // null view); any other screen stores the date and is recreated, so it is built again
            // with the new date.
            if (activity instanceof NewMovieDetailsListActivity) {
                new DateClickListener((NewMovieDetailsListActivity) activity, chosen.getTime()).onClick(null);
            } else {
                ApiEndpoints.setSelectedDate(screen, chosen.getTime());
                activity.recreate();
            }
        }, day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH)).show();
    }

    /** Opens a screen of the app by its class name; one the app doesn't declare is logged, not opened. */
    private static void open(Activity activity, String screen, int flags) {
        Intent intent = new Intent().setClassName(activity, screen);
        // addFlags(0) would change nothing, so 0 stands for no flags.
        if (flags != 0) {
            intent.addFlags(flags);
        }
        // resolveActivity returns null when no declared activity matches, and startActivity is
        // skipped, since it would throw ActivityNotFoundException.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            Logger.warn("NavigationController", "No screen " + screen);
        }
    }

    /**
     * Opens a link from a card or a perk: the app's own links and web pages alike go through a
     * view intent; a link nothing on the device can open is dropped.
     */
    public void navigateToUrl(Activity activity, String url) {
        // A null activity, or an address that is null, empty or only whitespace, returns silently.
        if (activity == null || StringUtils.isBlank(url)) {
            return;
        }
        // trim drops surrounding whitespace before parsing, so " mailto: " parses as "mailto:".
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
        // MATCH_DEFAULT_ONLY lists only activities that accept CATEGORY_DEFAULT, which is what
        // startActivity needs for an implicit intent; an empty list would mean startActivity
        // throws, so the link is logged instead.
        if (!activity.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
            activity.startActivity(intent);
        } else {
            Logger.warn("NavigationController", "No activity for " + url);
        }
    }

    /** The performer whose pages are open (kept for the whole process: each screen gets its own navigator). */
    private static Performer currentPerformer;

    /**
     * The field is static, so this returns whatever any navigator set last.
     */
    public Performer getCurrentPerformer() {
        return currentPerformer;
    }

    public void setCurrentPerformer(Performer performer) {
        currentPerformer = performer;
    }

    // where the user came from to the sign-in, and a navigation waiting for it
    private String previousScreenId;
    private String previousSelectionSection;
    /**
     * Defaults to false and, unlike the static fields, is not shared with other navigators.
     */
    private boolean navigationPending;

    /** The screen (its layout name) the user left for the current one. */
    public String getPreviousScreenId() {
        return previousScreenId;
    }

    public void setPreviousScreenId(String previousScreenId) {
        this.previousScreenId = previousScreenId;
    }

    /** The section (tab) selected on the previous screen. */
    public String getPreviousSelectionSection() {
        return previousSelectionSection;
    }

    public void setPreviousSelectionSection(String previousSelectionSection) {
        this.previousSelectionSection = previousSelectionSection;
    }

    /** Whether a navigation waits for the sign-in to end. */
    public boolean isNavigationPending() {
        return navigationPending;
    }

    public void setNavigationPending(boolean navigationPending) {
        this.navigationPending = navigationPending;
    }

    /** The movie whose older pages (photos, videos) are open, kept for the whole process like the performer. */
    private static Movie currentMovie;

    public Movie getCurrentMovie() {
        return currentMovie;
    }

    public void setCurrentMovie(Movie movie) {
        currentMovie = movie;
    }

    static final String COMPLETE_REGISTRATION = "com.brabelio.activities.CompleteRegistrationActivity";

    /**
     * The registration of an account with the social network's account (its type, as the
     * registration form reads it) for a result; the source names the page that asked.
     */
    public void startSocialAccount(Activity activity, String accountType, int requestCode, String sourceId) {
        // Both values travel as string extras; the result returns to the caller's onActivityResult
        // under the requestCode given.
        Intent intent = new Intent().setClassName(activity, COMPLETE_REGISTRATION)
                .putExtra("AccountType", accountType)
                .putExtra("SOURCEID", sourceId);
        activity.startActivityForResult(intent, requestCode);
    }

    // the purchase and the refund the older purchase pages open, kept for the whole process like the movie
    private static PurchaseInfo purchaseInfo;
    /**
     * Static, like purchaseInfo, so a refund order set through one navigator is seen by all of
     * them.
     */
    private static Order refundOrder;

    /** The purchase the older purchase screen opens, or null when none was chosen. */
    public PurchaseInfo getPurchaseInfo() {
        return purchaseInfo;
    }

    public void setPurchaseInfo(PurchaseInfo info) {
        purchaseInfo = info;
    }

    /** The order the older refund screen refunds, or null when none was chosen. */
    public Order getRefundOrder() {
        return refundOrder;
    }

    public void setRefundOrder(Order order) {
        refundOrder = order;
    }

    /** A purchase known only by its source and target ids: its page on the ticketing site. */
    public void openPurchase(Activity activity, String sourceId, String targetId) {
        // Only when both ids are blank is nothing opened; if just one is missing, it is sent as an
        // empty parameter. For example, source "12" with target null yields source=12&target=.
        if (StringUtils.isBlank(sourceId) && StringUtils.isBlank(targetId)) {
            Logger.warn("NavigationController", "No purchase to open");
            return;
        }
        // buildUpon keeps any query the base address already has and appends both parameters after
        // it, encoding their values.
        navigateToUrl(activity, Uri.parse(ApiUrls.getPurchaseUrl()).buildUpon()
                .appendQueryParameter("source", sourceId == null ? "" : sourceId)
                .appendQueryParameter("target", targetId == null ? "" : targetId)
                .build().toString());
    }

    /** The device's e-mail app, to write a new message. */
    public void openEmail(Activity activity) {
        // A mailto with no recipient opens a blank message, subject to navigateToUrl's check that
        // some app handles it.
        navigateToUrl(activity, "mailto:");
    }

    /** The device's messaging app with a text about the order's movie, showtime and theater. */
    public void openSms(Activity activity, Order order) {
        // ACTION_SENDTO with an smsto: address limits the choice to messaging apps; they read the
        // prefilled text from the sms_body extra.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        if (order != null) {
            intent.putExtra("sms_body", "I just purchased tickets for " + order.getPerformance().getMovie().getTitle()
                    + ", " + order.getPerformance().getDate() + " " + order.getPerformance().getTime()
                    + " at " + order.getPerformance().getTheater().getName());
        }
        // Same check as navigateToUrl: an empty match list means no app takes the intent, so only
        // a warning is logged.
        if (!activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
            activity.startActivity(intent);
        } else {
            Logger.warn("NavigationController", "No messaging app");
        }
    }

    // where the older screens' location label leads
    /** The screen where the user picks the location the lists are for. */
    public void openLocation(Activity activity) {
        // Opens the same class as showLocationPicker, but not for a result.
        open(activity, LOCATION, 0);
    }

    // the older reviews and write-review screens
    static final String WRITE_REVIEW = "com.brabelio.activities.WriteReviewActivity";
    /** The extra that carries the movie to the write-review screen. */
    public static final String EXTRA_REVIEW_MOVIE = "MOVIE";

    /** The tab the reviews screen opens on (kept for the process, like the current movie). */
    private static ReviewTab reviewTab = ReviewTab.FANS_SAY;

    public ReviewTab getReviewTab() {
        return reviewTab;
    }

    public void setReviewTab(ReviewTab tab) {
        // A null tab resets to FANS_SAY, the starting value, so getReviewTab never returns null.
        reviewTab = tab == null ? ReviewTab.FANS_SAY : tab;
    }

    /** The screen to rate and review the movie. */
    public void showRateReview(Activity activity, Movie movie) {
        if (movie == null) {
            return;
        }
        // Stored before the screen starts, so getCurrentMovie returns this movie while that screen
        // is open; it stays set afterwards.
        setCurrentMovie(movie);
        Intent intent = new Intent().setClassName(activity, WRITE_REVIEW).putExtra(EXTRA_REVIEW_MOVIE, movie);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            Logger.warn("NavigationController", "No screen " + WRITE_REVIEW);
        }
    }

    /** Told of the location picked on the older location screen (a LocationSelectionListener; null: none). */
    private Object locationListener;

    /**
     * Typed as Object, so callers cast it to the listener type they expect.
     */
    public Object getLocationListener() {
        return locationListener;
    }

    public void setLocationListener(Object locationListener) {
        this.locationListener = locationListener;
    }

    /** The theater last chosen on the older theater list, which then opens its page by id. */
    private static Theater selectedTheater;

    /**
     * Kept statically for the id-based openTheater, which reuses it when the ids match.
     */
    public void selectTheater(Theater theater) {
        selectedTheater = theater;
    }

    /** The older theater page of the theater of that id (the one chosen on the list, with its name and address). */
    public void openTheater(Activity activity, String theaterId) {
        if (theaterId != null) {
            // When the id matches the stored theater, that object, with its name and address, is
            // reused; otherwise a new Theater carries only the id. With "42" stored, a call with
            // "42" reuses it, while a call with "7" sends a blank Theater with id "7".
            Theater theater = selectedTheater != null && theaterId.equals(selectedTheater.getId()) ? selectedTheater : new Theater();
            theater.setId(theaterId);
            // Hands off to the Theater overload, so the theater travels under EXTRA_THEATER.
            openTheater(activity, theater);
        }
    }

    /**
     * The sign-in, for a result under requestCode (the older sign-in offers joining too); the
     * movie (extra) is what the screen asked about, source the page that asked.
     */
    public void showLoginForResult(Activity activity, NavigationHelper.SignInMode mode, int requestCode, int resultType,
            Movie extra, boolean finishOnSuccess, String source) {
        Intent intent = new Intent().setClassName(activity, SIGN_IN);
        // The movie is attached only when given; without one the sign-in gets no movie extra.
        if (extra != null) {
            intent.putExtra(EXTRA_MOVIE, extra);
        }
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            Logger.warn("NavigationController", "No screen " + SIGN_IN);
        }
    }

    /**
     * Plays a video of the older video screens (the video home, gallery and series) in the video
     * list, among the screen's videos, under the title given.
     */
    public void playVideo(Activity activity, String title, java.util.List<Video> videos, Video video) {
        // A temporary Movie only carries the title and videos into VideoListActivity.start; video
        // must be non-null because its id is read.
        Movie movie = new Movie();
        movie.setTitle(title);
        // Copied into a new ArrayList, so later changes to the caller's list do not reach the
        // movie.
        movie.setVideos(new java.util.ArrayList<>(videos));
        com.brabelio.material.activity.VideoListActivity.start(activity, movie, video, true, video.getId());
    }

    // the trailer screen's video
    /** The video the trailer screen plays (kept for the whole process like the movie). */
    private static Video currentVideo;

    public Video getCurrentVideo() {
        return currentVideo;
    }

    public void setCurrentVideo(Video video) {
        currentVideo = video;
    }

    /** The trailer played to its end: its screen closes, back to where it was opened. */
    public void handleTrailerCompletion(Activity activity) {
        // finish() returns to whichever activity is below it in the back stack.
        activity.finish();
    }

    /**
     * The sign-in screen in the mode asked for (a request code below 0: not for a result); the
     * source and the tag name where the user came from; a header (SignInPresenter's HEADER values)
     * picks the prompt above the form (null: the screen's own).
     */
    public void navigateToLogin(Activity activity, NavigationHelper.SignInMode mode, int requestCode, int source,
            Integer header, boolean returnToCaller, String tag) {
        // The mode travels as its enum constant's name, together with source, returnToCaller and
        // tag.
        Intent intent = new Intent().setClassName(activity, SIGN_IN).putExtra("signInMode", mode.name())
                .putExtra("source", source).putExtra("returnToCaller", returnToCaller).putExtra("tag", tag);
        // HEADER is added only when given, so a screen that finds no such extra falls back to its
        // own prompt.
        if (header != null) {
            intent.putExtra("HEADER", header.intValue());
        }
        // A negative requestCode starts the screen without a result; 0 or above starts it for a
        // result, so -1 gets no result and 5 comes back to onActivityResult as 5.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            Logger.warn("NavigationController", "No screen " + SIGN_IN);
        } else if (requestCode < 0) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** The older location screen, for a result. */
    public void showLocationPicker(Activity activity) {
        // The result returns under LOCATION_REQUEST.
        activity.startActivityForResult(new Intent().setClassName(activity, "com.brabelio.activities.LocationUtilityActivity"), LOCATION_REQUEST);
    }

    /** The request code of the location screen started for a result. */
    public static final int LOCATION_REQUEST = 121;

    /**
     * Same as openMovie: a null movie opens nothing.
     */
    public void showMovie(Activity activity, Movie movie) {
        openMovie(activity, movie);
    }

    public void showTheater(Activity activity, Theater theater) {
        openTheater(activity, theater);
    }

    /** The older performer page of that performer (the current performer of its pages). */
    public void showPerformer(Activity activity, Performer performer) {
        // The performer is stored before the screen opens, so getCurrentPerformer returns it by
        // the time that screen starts.
        if (performer != null) {
            setCurrentPerformer(performer);
            open(activity, PERFORMER, 0);
        }
    }

    static final String PERFORMER = "com.brabelio.activities.PerformerActivity";

    /**
     * The user's next show (of the orders the account holds), offered on the home: its ticket
     * opens from the prompt. No show ahead: nothing.
     */
    public void showUpcomingOrder(final Activity activity) {
        // Only BaseBrabelioActivity exposes the account manager used here, so other activities
        // show nothing.
        if (!(activity instanceof BaseBrabelioActivity)) {
            return;
        }
        // nextOrder gets all of the account's orders and the current time in milliseconds; null
        // means no show lies ahead.
        final Order order = UpcomingOrderLookup.nextOrder(((BaseBrabelioActivity) activity).getAccountManager().getOrders(),
                System.currentTimeMillis());
        if (order == null) {
            return;
        }
        // The pattern gives the short day name, short month, day of month and 12-hour time with
        // AM/PM.
        String when = DateUtils.format(UpcomingOrderLookup.showStart(order.getPerformance()), "EEE, MMM d 'at' h:mm a");
        // The positive button opens the order's ticket; the negative button has no listener, so it
        // only dismisses the dialog.
        new android.app.AlertDialog.Builder(activity)
                .setTitle(com.brabelio.R.string.spotlight_upcoming_title)
                .setMessage(activity.getString(com.brabelio.R.string.spotlight_upcoming_message,
                        order.getPerformance().getMovie().getTitle(), order.getPerformance().getTheater().getName(), when))
                .setPositiveButton(com.brabelio.R.string.spotlight_upcoming_view, (dialog, which) -> openTicket(activity, order, false))
                .setNegativeButton(com.brabelio.R.string.spotlight_upcoming_later, null)
                .show();
    }

    // the older performer screen's routes
    static final String PERFORMER_PHOTOS = "com.brabelio.activities.PerformerPhotosActivity";
    static final String TRAILER = "com.brabelio.activities.MovieTrailerActivity";

    /** Performer screens open now (attached); the current performer is let go when the last one closes. */
    private static int attachedScreens;

    /**
     * The count is static and shared by every navigator; each attach must be paired with one
     * detach for the performer to be released.
     */
    public void attach() {
        attachedScreens++;
    }

    public void detach() {
        // The count never drops below 0, and only the step from 1 to 0 clears the performer. With
        // two attached, the first detach leaves 1, the second clears, and a further detach at 0
        // does nothing.
        if (attachedScreens > 0 && --attachedScreens == 0) {
            setCurrentPerformer(null);
        }
    }

    /** The older performer page of that performer. */
    public void openPerformer(Activity activity, Performer performer) {
        showPerformer(activity, performer);
    }

    /** The performer's photo pages, on the photo at index. */
    public void openPhotos(Activity activity, Performer performer, int index) {
        if (performer != null) {
            setCurrentPerformer(performer);
            // The index is passed unchanged under "startphotopos"; a null performer opens nothing.
            Intent intent = new Intent().setClassName(activity, PERFORMER_PHOTOS).putExtra("startphotopos", index);
            activity.startActivity(intent);
        }
    }

    /** The video in the trailer screen (the navigator's current video), told whether a movie's or a performer's page asked. */
    public void openVideo(Activity activity, Video video, boolean isMovie, boolean isPerformer) {
        if (video != null) {
            // Stored as the current video before the start, and its id is also sent as "videoId".
            setCurrentVideo(video);
            activity.startActivity(new Intent().setClassName(activity, TRAILER).putExtra("isMovie", isMovie)
                    .putExtra("isPerformer", isPerformer).putExtra("videoId", video.getId()));
        }
    }

    // the older web page
    static final String WEB_PAGE = "com.brabelio.activities.GenericWebViewActivity";
    /** The address the older web page shows. */
    public static final String EXTRA_URL = "url";

    /** The page the older web page shows when it is given none: the site's home. */
    public String getDefaultWebUrl() {
        return ApiUrls.getSiteUrl();
    }

    /** A web page inside the app (the older web page); no address, nothing opens. */
    public void openWebPage(Activity activity, String url) {
        if (activity == null || StringUtils.isBlank(url)) {
            return;
        }
        // The trimmed address travels under EXTRA_URL to the in-app page.
        activity.startActivity(new Intent().setClassName(activity, WEB_PAGE).putExtra(EXTRA_URL, url.trim()));
    }

    /** The order's VPR ticket (the older ticket screen), opened once the older VPR building screen has the order claimed. */
    public void openOrder(Activity activity, Order order) {
        // Built from the class literal; a null order is put as a null extra, and the screen still
        // starts.
        Intent intent = new Intent(activity, com.brabelio.activities.VPRTicketActivity.class);
        intent.putExtra("order", order);
        activity.startActivity(intent);
        // Recorded after the start; a null order clears the shown ticket.
        openTicketOrderId = order == null ? null : order.getOrderId();
    }

    // the VPR ticket shown now (opened by openOrder, until its screen closes it)
    private static String openTicketOrderId;

    /** Whether the order's VPR ticket is the one shown now. */
    public boolean isTicketOpen(Order order) {
        // Compares the given order's id against the stored one, so that id must be non-null; with
        // nothing shown the stored id is null and the answer is false.
        return order != null && order.getOrderId().equals(openTicketOrderId);
    }

    /** The ticket screen of the order closed: no ticket is shown now. */
    public void closeTicket(Order order) {
        // A null order always clears; otherwise the stored id is cleared only when it matches, so
        // closing another order's ticket leaves the shown one recorded.
        if (order == null || order.getOrderId().equals(openTicketOrderId)) {
            openTicketOrderId = null;
        }
    }

    // the older video player's collection and its ends
    private static String videoCollectionId;
    private static int videoCollectionIndex;

    /** The video collection (a series) the older player plays from, and the item it starts at. */
    public String getVideoCollectionId() {
        return videoCollectionId;
    }

    public int getVideoCollectionIndex() {
        return videoCollectionIndex;
    }

    /**
     * Both values are set together, so id and starting item always come from the same call.
     */
    public void setVideoCollection(String collectionId, int index) {
        videoCollectionId = collectionId;
        videoCollectionIndex = index;
    }

    /** The player closes at the end of its video. */
    public void closePlayer(Activity activity) {
        activity.finish();
    }

    // the home cards' routes
    static final String OFFER_DETAILS = "com.brabelio.activities.OfferDetailsActivity";
    static final String VIDEO_SERIES = "com.brabelio.activities.VideoSeriesListActivity";
    static final String VIDEO_GALLERY = "com.brabelio.activities.VideoGalleryListActivity";

    /** The older offer page of the offer with that id (a global offer card's target). */
    public void navigate(Activity activity, int offerId) {
        // The offer id is an int under the presenter's key; start checks that the screen resolves.
        Intent intent = new Intent().setClassName(activity, OFFER_DETAILS).putExtra(OfferDetailsPresenter.EXTRA_OFFER_ID, offerId);
        start(activity, intent);
    }

    /** The older video series page of the series (opened as its web link, which names the series as gid). */
    public void showVideoSeries(Activity activity, String seriesId) {
        // The intent is a web view action, but setClassName forces it to the in-app series screen;
        // the data address carries the series as gid, so series "s1" yields gid=s1.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.brabelio.com/videos").buildUpon()
                .appendQueryParameter("gid", seriesId).build()).setClassName(activity, VIDEO_SERIES);
        start(activity, intent);
    }

    /** Plays the series' video at the position (1: its first) among the series' videos. */
    public void playVideoSeries(Activity activity, String seriesId, int position) {
        // Without the series page below the player.
        playVideoSeries(activity, seriesId, position, false);
    }

    /**
     * Plays the series' video at the position (1: its first) among the series' videos; with
     * withSeries the series page opens under the player, so back from the video shows the series.
     */
    public void playVideoSeries(final Activity activity, final String seriesId, final int position, boolean withSeries) {
        if (withSeries) {
            // The series page starts first, so the player opened later sits above it and back
            // returns to the series.
            showVideoSeries(activity, seriesId);
        }
        // The load is asynchronous, so its callbacks may run after the activity has begun
        // finishing.
        new VideoService().load(seriesId, new ApiCallback<VideoCardCollection>() {
            @Override
            public void onSuccess(VideoCardCollection series) {
                java.util.List<Video> videos = series.getVideos();
                // An empty series or a finishing activity plays nothing.
                if (!videos.isEmpty() && !activity.isFinishing()) {
                    // The position is clamped into 1..size and then made zero-based. Position 1
                    // gives index 0; 0 or a negative position gives 0; position 10 in a four-video
                    // series gives 3, the last video.
                    int index = Math.max(0, Math.min(position, videos.size()) - 1);
                    playVideo(activity, series.getTitle(), videos, videos.get(index));
                }
            }

            @Override
            public void onError(ApiError error) {
                // Only a warning is logged with the error's code, and nothing opens; getErrorInfo
                // must be non-null.
                Logger.warn("NavigationController", "Video series " + seriesId + ": " + error.getErrorInfo().getCode());
            }
        });
    }

    /** The older video gallery under the name given (the card's name, its index only tracked). */
    public void showVideoGallery(Activity activity, String collectionId, String name, int cardIndex) {
        // The gallery receives only the name, under its presenter's key.
        Intent intent = new Intent().setClassName(activity, VIDEO_GALLERY).putExtra(VideoGalleryPresenter.EXTRA_NAME, name);
        start(activity, intent);
    }

    /**
     * Shared by the home-card routes; when nothing resolves, the logged component shows which
     * class was asked for.
     */
    private static void start(Activity activity, Intent intent) {
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            Logger.warn("NavigationController", "No screen " + intent.getComponent());
        }
    }
}
