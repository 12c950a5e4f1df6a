package unnamed;

import android.location.Location;

import com.brabelio.model.core.Theater;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import android.content.Context;

import com.google.inject.Inject;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The older screens' requests to the app's backend (their request factory): each builds the
 * FRDI operation for the session, the account or the rewards, with the session's token as the
 * bearer; the screens send it and take the answer in a callback.
 */
public class ApiClient {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final Context context;
    /** The push SDK's key, when this is the SDK's client of the push service (DeviceRequest). */
    private final String apiKey;
    private final OkHttpClient client = new OkHttpClient();

    @Inject
    public ApiClient(Context context) {
        this.context = context.getApplicationContext();
        this.apiKey = null;
    }

    /** The push SDK's client: its requests to the push service carry the SDK's API key. */
    public ApiClient(String apiKey) {
        this.context = null;
        this.apiKey = apiKey;
    }

    /** GET of a push-service path; the answer's JSON. */
    public Either<JSONObject, ErrorInfo> get(String path) {
        return request("GET", path, null);
    }

    /**
     * A push-service call with an optional JSON body; the answer's JSON. A null path (a device
     * without an id) fails without a call.
     */
    public Either<JSONObject, ErrorInfo> request(String method, String path, JSONObject body) {
        if (path == null) {
            return new Failure<>(new ErrorInfo(0, "The device has no id yet"));
        }
        return send(buildRequest(method, resolveUrl(path), buildHeaders(body), body)).flatMap(ApiClient::parseJson);
    }

    /** The push service's address for a path; a full URL stays as it is. */
    public String resolveUrl(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return ApiEndpoints.getGatewayUrl() + url;
    }

    /** The headers of every push-service call (a mutable map: callers add their own). */
    public Map<String, String> buildHeaders(JSONObject body) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        if (apiKey != null) {
            headers.put("Authorization", "Token " + apiKey);
        }
        if (body != null) {
            headers.put("Content-Type", "application/json");
        }
        return headers;
    }

    public Request buildRequest(String method, String url, Map<String, String> headers, JSONObject body) {
        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        RequestBody requestBody = body == null ? null : RequestBody.create(body.toString(), JSON);
        if (requestBody == null && !"GET".equals(method) && !"DELETE".equals(method)) {
            requestBody = RequestBody.create(new byte[0], null);
        }
        return builder.method(method, requestBody).build();
    }

    /** Runs the call: the answer's body, or its status and message when it failed. */
    public Either<String, ErrorInfo> send(Request request) {
        try (Response response = client.newCall(request).execute()) {
            String text = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) {
                return new Failure<>(new ErrorInfo(response.code(), text.isEmpty() ? response.message() : text));
            }
            return new Success<>(text);
        } catch (IOException e) {
            return new Failure<>(new ErrorInfo(0, e.getMessage()));
        }
    }

    private static Either<JSONObject, ErrorInfo> parseJson(String text) {
        try {
            return new Success<>(text.trim().isEmpty() ? new JSONObject() : new JSONObject(text));
        } catch (JSONException e) {
            return new Failure<>(new ErrorInfo(200, "Answer is no JSON object: " + e.getMessage()));
        }
    }

    /** A search warm-up for the header's search field, with the user's stored search cookie. */
    public ApiRequest createSearchRequest(Context context, String url, FavoritesData cookie) {
        return new ApiRequest(url, null);
    }

    /** Refreshes the session behind the token: the customer it belongs to. */
    public ApiRequest createRefreshRequest(LegacySession session, Context context) {
        return request(session, "customerlookup");
    }

    /** Tells the backend the session is in use on this device. */
    public ApiRequest createSessionActionRequest(LegacySession session, InboxManager accountManager) {
        return request(session, "customersessionupdate");
    }

    /** The account data (profile and preferences) of the session's customer. */
    public ApiRequest createAccountRequest(LegacySession session) {
        return request(session, "customerlookup");
    }

    /** The customer's lists (favourite movies, theaters, ...) named in lists. */
    public ApiRequest createListsRequest(LegacySession session, List<AccountList> lists) {
        StringBuilder names = new StringBuilder();
        if (lists != null) {
            for (AccountList list : lists) {
                names.append(names.length() == 0 ? "" : "|").append(list.getName());
            }
        }
        return new ApiRequest(ApiEndpoints.getOperationUrl("customerlistlookup", "listname", names.toString()),
                token(session));
    }

    /**
     * The theater's showtimes on a day (today when date is null). The page path, page id, section
     * and ad slot name the page for the analytics; the flag asks for the cached answer.
     */
    public ApiRequest createShowtimesRequest(Date date, Theater theater, String pagePath, String pageId,
            String section, String adSlot, boolean cached) {
        Date day = date == null ? ApiEndpoints.getSelectedDate(null) : date;
        return new ApiRequest(ApiEndpoints.getOperationUrl("performancesbytheatersearch",
                "theaterid", theater == null ? null : theater.getId(),
                "date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day)), null);
    }

    /** The movie's details. */
    public ApiRequest createMovieRequest(String movieId) {
        return new ApiRequest(ApiEndpoints.getOperationUrl("movielookup", "movieid", movieId), null);
    }

    /** The theaters near the location with their performances of the day (the movie's among them). */
    public ApiRequest createMovieShowtimesRequest(String movieId, Date date, Location location) {
        return new ApiRequest(ApiEndpoints.getOperationUrl("performancesbylatlonsearch",
                "lat", location == null ? null : String.valueOf(location.getLatitude()),
                "lon", location == null ? null : String.valueOf(location.getLongitude()),
                "movieid", movieId,
                "date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date == null ? new Date() : date)), null);
    }

    /** The session's partner-reward status (the program's cards linked to the account). */
    public ApiRequest getRewardStatus(RewardRequest request, LegacySession session) {
        return new ApiRequest(ApiEndpoints.getOperationUrl("loyaltycardsearch",
                "programid", request.getProgramId(), "accesstoken", token(session)), token(session));
    }

    /** Links the partner account signed in as the request's user to the session's account. */
    public ApiRequest linkRewardAccount(RewardRequest request, LegacySession session) {
        return new ApiRequest(ApiEndpoints.getOperationUrl("loyaltycardsave",
                "programid", request.getProgramId(), "username", request.getUsername(),
                "accesstoken", token(session)), token(session));
    }

    /** The session's reward cards anew. */
    public ApiRequest refreshRewards(LegacySession session) {
        return new ApiRequest(ApiEndpoints.getOperationUrl("loyaltycardsearch", "accesstoken", token(session)), token(session));
    }

    /**
     * Saves the session's reward cards as the account's cards (their numbers, "|" between them,
     * and their programs in the same order).
     */
    public ApiRequest saveRewards(LegacySession session, List<Reward> rewards) {
        StringBuilder ids = new StringBuilder();
        StringBuilder programs = new StringBuilder();
        if (rewards != null) {
            for (Reward reward : rewards) {
                if (!StringUtils.isBlank(reward.getNumber())) {
                    ids.append(ids.length() == 0 ? "" : "|").append(reward.getNumber());
                    programs.append(programs.length() == 0 ? "" : "|").append(reward.getTypeCode());
                }
            }
        }
        return new ApiRequest(ApiEndpoints.getOperationUrl("loyaltycardsave",
                "rewardids", ids.toString(), "programids", programs.toString(),
                "accesstoken", token(session)), token(session));
    }

    /** Adds the card (its program and number) to the account's cards, or renumbers its program's card. */
    public ApiRequest saveRewardCard(LegacySession session, RewardCard card) {
        return new ApiRequest(ApiEndpoints.getOperationUrl("loyaltycardsave",
                "programid", card.getProgramCode(), "programname", card.getProgramName(),
                "cardnumber", card.getCardNumber(), "accesstoken", token(session)), token(session));
    }

    /** Asks the backend whether the card (its program and number) is valid. */
    public ApiRequest validateReward(Reward reward) {
        return new ApiRequest(ApiEndpoints.getOperationUrl("loyaltycardsearch",
                "cardtoken", reward.getNumber(), "programid", reward.getTypeCode()), null);
    }

    /** The insider program's perks: those of its VIP members and those of every member. */
    public ApiRequest createInsiderPerksRequest() {
        return new ApiRequest(ApiEndpoints.getOperationUrl("insiderperkslookup"), null);
    }

    /** The days with showtimes near the location (of the movie, when one is named). */
    public ApiRequest createDatesRequest(LegacySession session, String movieId, Location location) {
        return new ApiRequest(ApiEndpoints.getOperationUrl("performancesbylatlonsearch",
                "lat", location == null ? null : String.valueOf(location.getLatitude()),
                "lon", location == null ? null : String.valueOf(location.getLongitude()),
                "movieid", StringUtils.isBlank(movieId) ? null : movieId), token(session));
    }

    /** Signs the session's account up for text messages to that ten-digit number. */
    public ApiRequest createTextMessageSignupRequest(LegacySession session, String phoneNumber) {
        return new ApiRequest(ApiEndpoints.getOperationUrl("smssignup",
                "phonenumber", phoneNumber, "accesstoken", token(session)), token(session));
    }

    /** The movie's critic and audience reviews, asked for with the session's token. */
    public ApiRequest getReviews(com.brabelio.model.core.Movie movie, LegacySession session) {
        return new ApiRequest(ApiEndpoints.getReviewsUrl(movie.getId()), token(session));
    }

    /** Posts the user's review of the movie (its stars, title and text) as the movie's rating. */
    public ApiRequest postReview(com.brabelio.model.core.Movie movie, int rating, String title, String review, LegacySession session) {
        return new ApiRequest(ApiEndpoints.getOperationUrl("movieratingsave", "movieid", movie.getId(),
                "rating", String.valueOf(rating), "title", title, "review", review, "accesstoken", token(session)), token(session));
    }

    private ApiRequest request(LegacySession session, String operation) {
        return new ApiRequest(ApiEndpoints.getOperationUrl(operation, "userid", session == null ? null : session.getUserId()),
                token(session));
    }

    private static String token(LegacySession session) {
        return session == null ? null : session.getSessionToken();
    }

    // the older purchase pages' requests
    /**
     * The payment state of the purchase behind the page (the backend's purchase operation), asked
     * with the screen's dpi, the app's version, the device model and the account's token.
     */
    public ApiRequest getPurchaseDetails(String url, int xdpi, int ydpi, String appVersion, String deviceModel, String authToken) {
        return new ApiRequest(ApiEndpoints.getOperationUrl("purchase", "url", url,
                "xdpi", String.valueOf(xdpi), "ydpi", String.valueOf(ydpi),
                "appversion", appVersion, "devicemodel", deviceModel), authToken);
    }

    /** Saves the session's loyalty cards (their numbers, "|" between them) with its account. */
    public ApiRequest updateLoyaltyCards(LegacySession session, List<RewardCard> cards) {
        StringBuilder ids = new StringBuilder();
        for (RewardCard card : cards) {
            ids.append(ids.length() == 0 ? "" : "|").append(card.getCardNumber());
        }
        return new ApiRequest(ApiEndpoints.getOperationUrl("loyaltycardsave",
                "rewardids", ids.toString(), "accesstoken", token(session)), token(session));
    }

    /** Saves the last card entered in the session with its account. */
    public ApiRequest saveCreditCard(LegacySession session) {
        List<com.brabelio.model.core.CreditCard> cards = session.getCreditCards();
        com.brabelio.model.core.CreditCard card = cards.isEmpty() ? new com.brabelio.model.core.CreditCard() : cards.get(cards.size() - 1);
        return new ApiRequest(ApiEndpoints.getOperationUrl("creditcardsave",
                "userid", session.getUserId(), "cardholder", session.getFullName(),
                "cardnumber", card.getNumber(), "expiration", card.getExpDateString(),
                "cardtype", card.getType().name()), token(session));
    }

    /** The movie's showtimes (performances) for the push token's device. */
    public ApiRequest getShowtimes(com.brabelio.model.core.Movie movie, String pushToken) {
        return new ApiRequest(ApiEndpoints.getOperationUrl("performancesbylatlonsearch",
                "movieid", movie == null ? null : movie.getId(), "pushtoken", pushToken), null);
    }

    /** The customer behind the current session (signed in when the backend knows its token). */
    public ApiRequest getSession() {
        LegacySession session = roboguice.RoboGuice.getInjector(context).getInstance(SessionProvider.class).getSession(context);
        return new ApiRequest(ApiEndpoints.getOperationUrl("customerlookup", "userid", session.getUserId(),
                "accesstoken", token(session)), token(session));
    }

    /** Signs in with an e-mail and password: the customer lookup by those credentials (posted in its body). */
    public ApiRequest createCredentialsRequest(String email, String password) {
        return new ApiRequest(ApiEndpoints.getOperationUrl("customerlookup"), null,
                PostBuilder.form("email", email, "password", password));
    }

    /** The places an address (a city, "city, state" or a zip code) names, for the older location screen. */
    public LocationSearchRequest searchLocations(Context context, String address) {
        return new LocationSearchRequest(context, address);
    }

    /** The theaters near the location, nearest first, at most pageSize of them (their performances not asked for). */
    public ApiRequest createTheatersRequest(Location location, int pageSize) {
        return new ApiRequest(ApiEndpoints.getOperationUrl("performancesbylatlonsearch",
                "lat", location == null ? null : String.valueOf(location.getLatitude()),
                "lon", location == null ? null : String.valueOf(location.getLongitude()),
                "pagesize", String.valueOf(pageSize)), null);
    }

    /**
     * The ad service's answer for a page (its path, tags, position and slot; the flag asks for the
     * cached answer): the backend's "adrequest" operation.
     */
    public ApiRequest createAdRequest(String movieId, String theaterId, String pagePath, String pageTags,
            String position, String adSlot, boolean cached) {
        return new ApiRequest(ApiEndpoints.getOperationUrl("adrequest", "movieid", movieId, "theaterid", theaterId,
                "path", pagePath, "tags", pageTags, "position", position, "slot", adSlot), null);
    }

    /** The movie's lookup (its poster and photos) for the countdown card's header, in the user's market (zip code). */
    public ApiRequest createMovieImageRequest(com.brabelio.model.core.Movie movie, String zipCode) {
        return new ApiRequest(ApiEndpoints.getOperationUrl("movielookup", "movieid", movie == null ? null : movie.getId(),
                "zip", zipCode), null);
    }

    /** The signed-in user's orders (the purchase history behind the session's token). */
    public ApiRequest createOrderHistoryRequest(LegacySession session) {
        return new ApiRequest(ApiEndpoints.getOperationUrl("customerpurchasehistorylookup"), token(session));
    }

    /** The performer's page data: name, bio, filmography, photos and videos (the backend's personlookup). */
    public ApiRequest createPerformerRequest(String personId) {
        return new ApiRequest(ApiEndpoints.getOperationUrl("personlookup", "personid", personId), null);
    }

    /** The address to play the video from, for the device (the backend's videolookup; the movie as the caller names it). */
    public ApiRequest requestVideo(Video video, com.brabelio.model.core.Movie movie, String deviceInfo) {
        return new ApiRequest(ApiEndpoints.getOperationUrl("videolookup", "videoid", video.getId(),
                "movieid", movie == null ? null : movie.getId(), "device", deviceInfo), null);
    }

    /** The sponsor's page shown before the ticket quantity: the content service's "brabelio-pre-tqp" placement. */
    public ApiRequest createPreTqpRequest() {
        return new ApiRequest(ApiEndpoints.getGatewayUrl() + "/placements/v1/brabelio-pre-tqp/content", null);
    }

    /** The clips promo's clips, from the content service's clips feed. */
    public ClipsService getClipsService() {
        return new ClipsService(this);
    }

    /** The clips feed: the content service's "brabelio-movie-clips" placement. */
    public ApiRequest createClipsRequest() {
        return new ApiRequest(ApiEndpoints.getGatewayUrl() + "/placements/v1/brabelio-movie-clips/content", null);
    }

    // the older VPR building screen's requests
    /**
     * The order behind an encrypted transaction id (the order lookup: an order history of one),
     * asked with the screen's dpi, the client's version, the device model and the device's id.
     */
    public ApiRequest createLookupRequest(String encryptedTransId, int dpiX, int dpiY, int clientVersion, String deviceModel, String deviceId) {
        return new ApiRequest(ApiEndpoints.getOperationUrl("orderlookup", "encryptedid", encryptedTransId,
                "xdpi", String.valueOf(dpiX), "ydpi", String.valueOf(dpiY), "clientversion", String.valueOf(clientVersion),
                "devicemodel", deviceModel, "deviceid", deviceId), null);
    }

    /** Claims the order's virtual ticket for the device (the answer names the device that holds it). */
    public ApiRequest createClaimCheckRequest(String transactionId, String deviceId) {
        return new ApiRequest(ApiEndpoints.getOperationUrl("vprclaim", "transactionid", transactionId, "deviceid", deviceId), null);
    }

    // the older video player's requests
    /** The video collection the navigator holds now (a video series, by its id). */
    public ApiRequest getCollectionRequest() {
        NavigationController navigator = roboguice.RoboGuice.getInjector(context).getInstance(NavigationController.class);
        return new ApiRequest(ApiEndpoints.getOperationUrl("videoserieslookup", "seriesid", navigator.getVideoCollectionId()), null);
    }

    /** The address and title of a video (by its source and provider ids, for the movie; the network tells the quality). */
    public ApiRequest getVideoRequest(Video video, com.brabelio.model.core.Movie movie, boolean isWifi) {
        return new ApiRequest(ApiEndpoints.getOperationUrl("videolookup", "videoid", video.getVideoSourceId(),
                "providerid", video.getProviderId(), "movieid", movie == null ? null : movie.getId(),
                "wifi", String.valueOf(isWifi)), null);
    }

    // the home cards' requests
    /** The user's favorite theaters among those near the location, from the operations at the gateway given. */
    public FavoriteTheatersRequest fetchFavoriteTheaters(Context context, String gateway, FavoritesData location) {
        return new FavoriteTheatersRequest(FavoriteTheatersRequest.url(gateway, location), new InboxManager(context));
    }

    /** The home's five picks: the five most popular movies now playing. */
    public BrabelioFiveRequest fetchBrabelioFive() {
        return new BrabelioFiveRequest();
    }

    /** The global offer of the key (the offer of that id; else the first offer with no targets). */
    public OfferLookup getOffer(String offerKey) {
        return new OfferLookup(context, offerKey);
    }

    /** The video collections (series and galleries) of the home's video cards. */
    public VideoService getVideoService() {
        return new VideoService();
    }

    /** The older VPR ticket's session record (the vprtracking operation with the ticket timer's values). */
    public ApiRequest createSessionRequest(TicketTimer ticketTimer) {
        return new ApiRequest(ApiEndpoints.getOperationUrl("vprtracking", ticketTimer.toParams()), null);
    }
}
