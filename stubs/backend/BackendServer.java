package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/**
 * Stands in for the app's own backend (the FRDI operations of its API gateway), which can't be had
 * here. It answers the operations the network code calls, in the XML the app's parsers read, from
 * the data file it ships (data.json beside it): the movie lists, theaters and their performances
 * near a location on a date, a theater's performances on a date, a content search, sign-in (which
 * checks the password it holds and hands out an access token), a signed-in user's orders, the VPR
 * tracking records of its orders, a payment, which is always answered unpaid (a card saved with the
 * account is declined), the signed-in
 * account (lookup, creation, update), its reward cards (search, save, redeem), theaters by id, a
 * movie's information, videos and recommendations, a performer, a movie shared or its information
 * sent by e-mail, a movie added to the user's list or rated, and (as JSON, from the data file's
 * "configuration") the app's remote configuration (its "items": the older home's spotlight cards) and (from its "placements") the content
 * service's placements, such as the theater chains' display names; and the account service's
 * sign-up (JSON, the join form's account creation), into the same accounts as accountcreate; and
 * (as JSON, from each movie's "reviews") a movie's critic and audience reviews; and (as HTML, from
 * its "checkout" prices) the pages the app's web views load: a showtime's checkout and payment, food
 * and drinks for an order, an order's refund (payments and refunds answered unpaid), the rewards
 * ledger and help, an offer's page and the gift cards' buy page (its payment answered unpaid).
 *
 * Start: java -cp target/classes:$(cat target/cp.txt) backend.BackendServer [port] [data file]
 * and give the app the port in the setting brabelio.backend.port.
 */
public final class BackendServer {

    private final ServerSocket socket;
    private final ExecutorService workers = Executors.newCachedThreadPool();
    private final JsonObject data;
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    // the device holding each claimed order's VPR tickets
    private final Map<String, String> vprClaims = new ConcurrentHashMap<>();
    private final List<Map<String, String>> vprTracking = java.util.Collections.synchronizedList(new ArrayList<>());

    /** Where the app's remote configuration is asked for (under the content base URL). */
    static final String CONFIGURATION_PATH = "/content/mobile/android/homepage/card_descriptors_json_android.txt";

    /** Where the content service's placements are asked for, each by its slug. */
    static final String PLACEMENTS_PATH = "/placements/v1/";
    static final String OFFERS_PATH = "/offers";

    /** A movie's reviews (under the API gateway): /movies/v1/<movie id>/reviews. */
    static final String REVIEWS_PATH = "/movies/v1/";

    /** The payment client token (under the commerce base). */
    static final String CLIENT_TOKEN_PATH = "/Wallets/GetClientToken";

    /** The partner account API's operations (under the API gateway's /account/ and /account/v2/). */
    static final java.util.regex.Pattern PARTNER_ACCOUNT_PATH =
        java.util.regex.Pattern.compile("/account/(?:v2/)?(linkpartneraccount|unlinkpartneraccount|partnerlinkstatus)/?");

    // the checkout's jump page (the purchase, concessions, refund and ledger forms post to it),
    // its own pages, the site's help (commerce base URL)
    static final String JUMP_PATH = "/transaction/ticketing/mobile/jump.aspx";
    static final String PAYMENT_PATH = "/transaction/ticketing/mobile/payment.aspx";
    static final String PAY_PATH = "/transaction/ticketing/mobile/pay.aspx";
    static final String REFUND_PATH = "/transaction/ticketing/mobile/refund.aspx";
    static final String SNACKS_PAY_PATH = "/snacks/pay";
    static final String HELP_PATH = "/help";
    /** The gift cards' buy page and its payment (the gift card page's "buyUrl"). */
    static final String GIFT_CARDS_BUY_PATH = "/giftcards/buy";
    static final String GIFT_CARDS_PAY_PATH = "/giftcards/pay";

    /** The account service's sign-up (under the API gateway's /wacs). */
    static final String SIGNUP_PATH = "/wacs/signup";
    /** The account service's sign-in (the hosted sign-in service's stand-in checks credentials here). */
    static final String SIGNIN_PATH = "/wacs/signin";
    /** settings: the account service's changes of the signed-in customer's name or e-mail, and of its password. */
    static final String UPDATE_PATH = "/wacs/update";
    static final String RESET_PATH = "/wacs/reset";

    /** The account service's password rules (account: the rules a password must meet). */
    static final String PASSWORD_RULES_PATH = "/api/account/passwordrules";

    public BackendServer(int port, Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        // Each show is given as days from today ("day") and a time: its date is counted from
        // today, the setting brabelio.backend.today (yyyy-MM-dd) where set (the tests' fixed day)
        String fixedToday = System.getProperty("brabelio.backend.today", "");
        java.time.LocalDate today = fixedToday.isEmpty() ? java.time.LocalDate.now() : java.time.LocalDate.parse(fixedToday);
        for (JsonObject performance : objects("performances")) {
            if (performance.has("day")) performance.addProperty("date", today.plusDays(performance.get("day").getAsLong()).toString());
        }
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    public void start() {
        workers.execute(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    try {
                        workers.execute(() -> serve(client));
                    } catch (RejectedExecutionException e) {
                        // accepted while stop() ran: closing it fails the request at once instead of leaving it waiting
                        client.close();
                    }
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        });
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
        workers.shutdownNow();
    }

    /** The port the server listens on (the one given, or the one picked for port 0). */
    public int port() {
        return socket.getLocalPort();
    }

    // One request per connection: the request line, the headers, a body of Content-Length bytes
    private void serve(Socket client) {
        try (Socket c = client; InputStream in = new BufferedInputStream(c.getInputStream()); OutputStream out = c.getOutputStream()) {
            String requestLine = readLine(in);
            String[] parts = requestLine.split(" ");
            if (parts.length < 2) return;
            Map<String, String> headers = new HashMap<>();
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                if (colon > 0) headers.put(line.substring(0, colon).trim().toLowerCase(Locale.US), line.substring(colon + 1).trim());
            }
            int length = Integer.parseInt(headers.getOrDefault("content-length", "0"));
            byte[] body = in.readNBytes(length);
            String target = parts[1];
            int q = target.indexOf('?');
            String path = q < 0 ? target : target.substring(0, q);
            String query = q < 0 ? "" : target.substring(q + 1);
            int status = 404;
            String answer = "<error id=\"NotFound\"/>";
            if (path.equals("/frdi")) {
                Map<String, String> params = parseQuery(query);
                if ("POST".equalsIgnoreCase(parts[0])) params.putAll(parseQuery(new String(body, StandardCharsets.UTF_8)));
                String[] result = handle(params, headers.get("authorization"));
                status = Integer.parseInt(result[0]);
                answer = result[1];
            }
            boolean json = path.equals(CONFIGURATION_PATH) && data.has("configuration");
            if (json) {
                status = 200;
                answer = data.get("configuration").toString();
            }
            // The offers service (/offers, mdc: the movie screen's promotion modal): the data file's
            // "offers" without targets, or with an eventId (even an empty one) those that target it,
            // as {"offers": [...]}; a link given as a path on this stand-in's address
            if (!json && path.equals(OFFERS_PATH) && data.has("offers")) {
                json = true;
                status = 200;
                answer = offers(parseQuery(query).get("eventid")).toString();
            }
            // The content service's placements (/placements/v1/<slug>/content): the data file's
            // "placements" entry of that slug, as JSON (a link given as a path on this stand-in's address).
            String slug = path.startsWith(PLACEMENTS_PATH) && path.endsWith("/content")
                ? path.substring(PLACEMENTS_PATH.length(), path.length() - "/content".length()) : "";
            // The content service's at-home list (/placements/v1/now-streaming-list/content): the
            // movies with a video to watch at home, as {"content": {"list": [...]}}
            if (!json && slug.equals("now-streaming-list")) {
                json = true;
                status = 200;
                answer = atHomeList().toString();
            }
            if (!json && data.has("placements") && data.getAsJsonObject("placements").has(slug)) {
                json = true;
                status = 200;
                answer = onThisHost(data.getAsJsonObject("placements").get(slug)).toString();
            }
            // A review posted (/movies/v1/reviews with the account's access token, /movies/v2/reviews
            // with a bearer token): see postReview
            if (!json && "POST".equalsIgnoreCase(parts[0]) && (path.equals(REVIEWS_PATH + "reviews") || path.equals("/movies/v2/reviews"))) {
                json = true;
                status = 200;
                answer = postReview(new String(body, StandardCharsets.UTF_8), headers.get("authorization"));
            }
            // A movie's reviews (/movies/v1/<id>/reviews): the movie's "reviews" of the data file as
            // the reviews readers parse them ({"canReview", "url", "critics", "audience"}); a movie
            // without any answers empty lists, an unknown one 404
            if (!json && path.startsWith(REVIEWS_PATH) && path.endsWith("/reviews") && path.length() > REVIEWS_PATH.length() + "/reviews".length()) {
                json = true;
                answer = reviews(path.substring(REVIEWS_PATH.length(), path.length() - "/reviews".length()));
                status = answer == null ? 404 : 200;
                if (answer == null) answer = "{\"error\": \"MovieNotFound\"}";
            }
            // the payment client token (commerce base, /Wallets/GetClientToken) the card
            // screens start their payment client with: a new one for each request
            if (!json && path.equals(CLIENT_TOKEN_PATH)) {
                json = true;
                status = 200;
                answer = "{\"token\": \"" + UUID.randomUUID() + "\"}";
            }
            // the partner account API (/account/ and /account/v2/): link, unlink and the link's status
            java.util.regex.Matcher partner = PARTNER_ACCOUNT_PATH.matcher(path);
            if (!json && partner.matches() && "POST".equalsIgnoreCase(parts[0])) {
                String[] result = partnerAccount(partner.group(1), new String(body, StandardCharsets.UTF_8), headers.get("authorization"));
                json = true;
                status = Integer.parseInt(result[0]);
                answer = result[1];
            }
            if (!json && path.equals(SIGNIN_PATH) && "POST".equalsIgnoreCase(parts[0])) {
                String[] result = wacsSignIn(new String(body, StandardCharsets.UTF_8));
                json = true;
                status = Integer.parseInt(result[0]);
                answer = result[1];
            }
            if (!json && path.equals(SIGNUP_PATH) && "POST".equalsIgnoreCase(parts[0])) {
                String[] result = signUp(new String(body, StandardCharsets.UTF_8));
                json = true;
                status = Integer.parseInt(result[0]);
                answer = result[1];
            }
            // settings: the signed-in customer's name or e-mail (/wacs/update) and password (/wacs/reset), by the bearer token
            if (!json && (path.equals(UPDATE_PATH) || path.equals(RESET_PATH)) && "POST".equalsIgnoreCase(parts[0])) {
                String request = new String(body, StandardCharsets.UTF_8);
                String[] result = path.equals(UPDATE_PATH) ? wacsUpdate(request, headers.get("authorization")) : wacsReset(request, headers.get("authorization"));
                json = true;
                status = Integer.parseInt(result[0]);
                answer = result[1];
            }
            // the password rules ({"pattern", "message"}), from the data file's "passwordRules"
            if (!json && path.equals(PASSWORD_RULES_PATH) && data.has("passwordRules")) {
                json = true;
                status = 200;
                answer = data.get("passwordRules").toString();
            }
            // the pages the app's web views load
            boolean html = false;
            if (!json && !path.equals("/frdi")) {
                Map<String, String> form = parseQuery(query);
                if ("POST".equalsIgnoreCase(parts[0])) form.putAll(parseQuery(new String(body, StandardCharsets.UTF_8)));
                String page = page(path, form);
                if (page != null) {
                    html = true;
                    status = 200;
                    answer = page;
                }
            }
            byte[] bytes = (json || html ? answer : "<?xml version=\"1.0\" encoding=\"utf-8\"?>" + answer).getBytes(StandardCharsets.UTF_8);
            String head = "HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\n"
                + "Content-Type: " + (json ? "application/json" : html ? "text/html" : "text/xml") + "; charset=utf-8\r\nContent-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n";
            out.write(head.getBytes(StandardCharsets.US_ASCII));
            out.write(bytes);
            out.flush();
        } catch (IOException | RuntimeException e) {
            System.err.println("Backend stand-in: " + e);
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != -1 && b != '\n'; b = in.read()) {
            if (b != '\r') line.write(b);
        }
        return line.toString(StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path file = Paths.get(args.length > 1 ? args[1] : "stubs/backend/data.json");
        BackendServer backend = new BackendServer(port, file);
        backend.start();
        System.out.println("Backend stand-in on http://localhost:" + backend.port() + "/frdi");
    }

    // The status and the answer of one FRDI operation
    private String[] handle(Map<String, String> params, String authorization) {
        String op = params.getOrDefault("op", "").toLowerCase(Locale.US);
        String answer;
        int status = 200;
        switch (op) {
            case "editoriallookupbymultilistname":
                answer = movieLists(params.getOrDefault("listname", ""));
                break;
            case "performancesbylatlonsearch":
                answer = theatersNear(params);
                break;
            case "performancesbytheatersearch":
                answer = theaterPerformances(params.getOrDefault("theaterid", ""), params.getOrDefault("date", ""));
                break;
            case "contentsearch":
                answer = search(params.getOrDefault("q", ""), params.getOrDefault("entitytype", ""));
                break;
            case "accountauthenticate":
                answer = signIn(params.getOrDefault("email", ""), params.getOrDefault("password", ""));
                break;
            case "customerpurchasehistorylookup":
                answer = orders(authorization);
                break;
            case "orderlookup":
                answer = orderLookup(params);
                break;
            case "vprclaim":
                answer = vprClaim(params);
                break;
            case "videolookup":
                answer = videoLookup(params.getOrDefault("videoid", ""));
                break;
            case "vprtracking":
                answer = vprTracking(params);
                break;
            case "purchase":
                answer = "<payment status=\"unpaid\"/>";
                break;
            case "creditcardsave":
                // a card the older purchase page saves with the account is declined, as every payment card here
                answer = "<error id=\"CardDeclined\"/>";
                break;
            case "customerupdate":
                // the saved-card screen's card update; a card (its payment nonce) is declined,
                // as every payment card here; without one it answers the signed-in account
                answer = params.containsKey("nonce") ? "<error id=\"CardDeclined\"/>" : accountLookup(params, authorization);
                break;
            case "customerlookup":
            case "customersettingslookup":
                // a lookup by the customer's credentials (the legacy sign-in) checks them like accountauthenticate
                answer = params.containsKey("password") && !params.containsKey("accesstoken")
                        ? signIn(params.getOrDefault("email", ""), params.get("password"))
                        : accountLookup(params, authorization);
                break;
            case "accountcreate":
                answer = createAccount(params);
                break;
            case "accountupdate":
                answer = updateAccount(params, authorization);
                break;
            case "insiderperkslookup":
                answer = insiderPerks();
                break;
            case "loyaltycardsearch":
                answer = rewardCards(params, authorization);
                break;
            case "loyaltycardsave":
                answer = saveRewardCards(params, authorization);
                break;
            case "rewardredeem":
                answer = redeemReward(params.getOrDefault("rewardid", ""));
                break;
            case "theaterlookup":
                answer = theatersById(params.getOrDefault("theaterids", ""));
                break;
            case "movielookup":
                answer = movieLookup(params.getOrDefault("movieid", ""));
                break;
            case "movieavailability":
                answer = movieAvailability(params);
                break;
            case "personlookup":
                answer = personLookup(params.getOrDefault("personid", ""));
                break;
            case "movierecommendations":
                answer = recommendations(params, authorization);
                break;
            case "moviesharebyemail":
                answer = emailAboutMovie(params, "<share sent=\"true\"/>");
                break;
            case "sponsoredfanalertsignup":
                answer = emailAboutMovie(params, "<fanalert success=\"true\"/>");
                break;
            case "videoserieslookup":
                answer = videoSeries(params.getOrDefault("seriesid", ""));
                break;
            case "userlistadditem":
            case "movieratingsave":
                answer = saveMovieItem(params, authorization);
                break;
            case "smssignup":
                answer = textMessageSignup(params, authorization);
                break;
            case "seatmaplookup":
                answer = seatMap(params);
                break;
            default:
                status = 400;
                answer = "<error id=\"UnknownOperation\"/>";
        }
        return new String[] {String.valueOf(status), answer};
    }

    // A VPR tracking record of an order it holds, kept with the others; an unknown order is an error
    private String vprTracking(Map<String, String> params) {
        String orderId = params.getOrDefault("orderid", "");
        for (JsonObject order : objects("orders")) {
            if (!text(order, "id").equals(orderId)) continue;
            vprTracking.add(new LinkedHashMap<>(params));
            return "<vpr orderid=\"" + esc(orderId) + "\" status=\"saved\"/>";
        }
        return "<error id=\"OrderNotFound\"/>";
    }

    /** The VPR tracking records posted so far, oldest first. */
    public List<Map<String, String>> vprTrackingRecords() {
        return new ArrayList<>(vprTracking);
    }

    // The lists named in listname ("|" between them), each a <lst> that opens with its key
    private String movieLists(String listNames) {
        StringBuilder xml = new StringBuilder("<mvs>");
        for (String listName : listNames.split("\\|")) {
            String key = listKey(listName);
            if (key.isEmpty()) continue;
            xml.append("<lst><").append(key).append("/>");
            for (JsonObject movie : objects("movies")) {
                // the movie-list parser reads release dates as MM/dd/yyyy
                if (contains(movie.getAsJsonArray("lists"), key)) xml.append(usReleaseDate(movieXml(movie)));
            }
            xml.append("</lst>");
        }
        return xml.append("</mvs>").toString();
    }

    // A date of the data file (yyyy-MM-dd) as MM/dd/yyyy
    private static String usDate(String isoDate) {
        return java.time.LocalDate.parse(isoDate).format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US));
    }

    // A time of the data file (HH:mm) as h:mm a
    private static String usTime(String isoTime) {
        return java.time.LocalTime.parse(isoTime).format(java.time.format.DateTimeFormatter.ofPattern("h:mm a", Locale.US));
    }

    // A movie's <rldt> (yyyy-MM-dd in the data file) as MM/dd/yyyy
    private static String usReleaseDate(String movieXml) {
        return movieXml.replaceFirst("<rldt>(\\d{4})-(\\d{2})-(\\d{2})</rldt>", "<rldt>$2/$3/$1</rldt>");
    }

    private static String listKey(String listName) {
        switch (listName.toLowerCase(Locale.US)) {
            case "nowplayingbypopularity":
            case "npg":
                return "npg";
            case "openingthisweek":
            case "otw":
                return "otw";
            case "comingsoonsearch":
            case "css":
                return "css";
            default:
                return "";
        }
    }

    // Theaters within radius miles of lat/lon, nearest first, at most pagesize, with the date's performances
    private String theatersNear(Map<String, String> params) {
        double lat = parseDouble(params.get("lat"));
        double lon = parseDouble(params.get("lon"));
        double radius = params.containsKey("radius") ? parseDouble(params.get("radius")) : 25;
        int pageSize = params.containsKey("pagesize") ? (int) parseDouble(params.get("pagesize")) : Integer.MAX_VALUE;
        String date = params.getOrDefault("date", "");
        List<JsonObject> near = new ArrayList<>();
        Map<JsonObject, Double> distances = new HashMap<>();
        for (JsonObject theater : objects("theaters")) {
            double miles = miles(lat, lon, theater.get("lat").getAsDouble(), theater.get("lon").getAsDouble());
            if (miles <= radius) {
                near.add(theater);
                distances.put(theater, miles);
            }
        }
        near.sort(Comparator.comparing(distances::get));
        // The performance answers close on their data root <dt>, where the performance parsers file their results
        StringBuilder xml = new StringBuilder("<dt><thtrs>");
        List<JsonObject> listed = near.subList(0, Math.min(pageSize, near.size()));
        for (JsonObject theater : listed) {
            xml.append(theaterXml(theater, date));
        }
        xml.append("</thtrs>");
        // The show dates of each movie playing at these theaters (its date range and days), which
        // the movie details' date picker offers; a movie's request (movieid) names that movie only
        Set<String> listedIds = new HashSet<>();
        for (JsonObject theater : listed) listedIds.add(text(theater, "id"));
        Map<String, TreeSet<String>> datesByMovie = new LinkedHashMap<>();
        String movieId = params.getOrDefault("movieid", "");
        for (JsonObject performance : objects("performances")) {
            if (!listedIds.contains(text(performance, "theaterId"))) continue;
            if (!movieId.isEmpty() && !text(performance, "movieId").equals(movieId)) continue;
            datesByMovie.computeIfAbsent(text(performance, "movieId"), k -> new TreeSet<>()).add(text(performance, "date"));
        }
        if (!datesByMovie.isEmpty()) {
            xml.append("<mvs>");
            for (Map.Entry<String, TreeSet<String>> entry : datesByMovie.entrySet()) {
                xml.append("<mv id=\"").append(esc(entry.getKey())).append("\"><sdr sdt=\"").append(esc(usDate(entry.getValue().first())))
                    .append("\" edt=\"").append(esc(usDate(entry.getValue().last()))).append("\">");
                for (String day : entry.getValue()) xml.append("<sd>").append(esc(usDate(day))).append("</sd>");
                xml.append("</sdr>");
                // A movie's request answers that movie's title too (the reviews and the movie page read it)
                JsonObject listedMovie = movieId.isEmpty() ? null : movie(entry.getKey());
                if (listedMovie != null) xml.append("<ttl>").append(esc(text(listedMovie, "title"))).append("</ttl>");
                xml.append("</mv>");
            }
            xml.append("</mvs>");
        }
        return xml.append("</dt>").toString();
    }

    private String theaterPerformances(String theaterId, String date) {
        StringBuilder xml = new StringBuilder("<dt><thtrs>");
        for (JsonObject theater : objects("theaters")) {
            if (text(theater, "id").equals(theaterId)) xml.append(theaterXml(theater, date));
        }
        xml.append("</thtrs>");
        // The theater's show dates (its date range and days), which the theater page's day strip offers
        TreeSet<String> days = new TreeSet<>();
        for (JsonObject performance : objects("performances")) {
            if (text(performance, "theaterId").equals(theaterId)) days.add(text(performance, "date"));
        }
        if (!days.isEmpty()) {
            xml.append("<sdr sdt=\"").append(esc(usDate(days.first()))).append("\" edt=\"").append(esc(usDate(days.last()))).append("\">");
            for (String day : days) xml.append("<sd dt=\"").append(esc(usDate(day))).append("\"/>");
            xml.append("</sdr>");
        }
        return xml.append("</dt>").toString();
    }

    // Movies, theaters and people whose title or name holds the query, ignoring case
    private String search(String query, String entityType) {
        String q = query.trim().toLowerCase(Locale.US);
        StringBuilder movies = new StringBuilder("<mvs>");
        StringBuilder theaters = new StringBuilder("<thtrs>");
        StringBuilder people = new StringBuilder("<prfs>");
        if (!q.isEmpty()) {
            boolean all = entityType.isEmpty();
            for (JsonObject movie : objects("movies")) {
                if ((all || entityType.equals("movie")) && text(movie, "title").toLowerCase(Locale.US).contains(q)) movies.append(movieXml(movie));
            }
            for (JsonObject theater : objects("theaters")) {
                if ((all || entityType.equals("theater")) && text(theater, "name").toLowerCase(Locale.US).contains(q)) theaters.append(theaterXml(theater, ""));
            }
            for (JsonObject person : objects("people")) {
                if ((all || entityType.equals("person")) && text(person, "name").toLowerCase(Locale.US).contains(q)) {
                    people.append("<prf id=\"").append(esc(text(person, "id"))).append("\"><prfnm>")
                        .append(esc(text(person, "name"))).append("</prfnm></prf>");
                }
            }
        }
        return "<rslts>" + movies + "</mvs>" + theaters + "</thtrs>" + people + "</prfs></rslts>";
    }

    private String signIn(String email, String password) {
        for (JsonObject account : objects("accounts")) {
            if (!text(account, "email").equalsIgnoreCase(email.trim())) continue;
            if (!text(account, "password").equals(password)) return "<error id=\"PasswordInvalid\"/>";
            String token = UUID.randomUUID().toString();
            tokens.put(token, text(account, "id"));
            return "<account id=\"" + esc(text(account, "id")) + "\" token=\"" + token + "\"><mustupdatepassword>"
                + account.get("mustUpdatePassword").getAsBoolean() + "</mustupdatepassword>"
                + (isVip(text(account, "id")) ? "<vip>true</vip>" : "") + "</account>";
        }
        return "<error id=\"AccountNotFound\"/>";
    }

    // Whether the account is a VIP member of the insider program
    private boolean isVip(String accountId) {
        JsonObject perks = data.getAsJsonObject("insiderPerks");
        return perks != null && contains(perks.getAsJsonArray("vipAccounts"), accountId);
    }

    // The insider program's perks, the VIP members' marked vip="true"
    private String insiderPerks() {
        StringBuilder xml = new StringBuilder("<perks>");
        JsonObject perks = data.getAsJsonObject("insiderPerks");
        if (perks != null) {
            for (JsonElement element : perks.getAsJsonArray("perks")) {
                JsonObject perk = element.getAsJsonObject();
                xml.append("<perk vip=\"").append(perk.has("vip") && perk.get("vip").getAsBoolean()).append("\" url=\"")
                    .append(esc(text(perk, "url"))).append("\"><title>").append(esc(text(perk, "title"))).append("</title><header>")
                    .append(esc(text(perk, "header"))).append("</header><footer>").append(esc(text(perk, "footer"))).append("</footer></perk>");
            }
        }
        return xml.append("</perks>").toString();
    }

    // A request's access token: its accesstoken field, else its bearer header
    private static String requestToken(Map<String, String> params, String authorization) {
        String token = params.getOrDefault("accesstoken", "");
        if (token.isEmpty() && authorization != null && authorization.startsWith("Bearer ")) token = authorization.substring(7).trim();
        return token;
    }

    // The account a request's access token was handed out for
    private JsonObject signedIn(Map<String, String> params, String authorization) {
        String accountId = tokens.get(requestToken(params, authorization));
        if (accountId == null) return null;
        for (JsonObject account : objects("accounts")) if (text(account, "id").equals(accountId)) return account;
        return null;
    }

    private static String accountXml(JsonObject account) {
        return "<account id=\"" + esc(text(account, "id")) + "\" username=\"" + esc(text(account, "email")) + "\" disabled=\""
            + (account.has("disabled") && account.get("disabled").getAsBoolean()) + "\"><email>" + esc(text(account, "email"))
            + "</email><fn>" + esc(text(account, "firstName")) + "</fn><ln>" + esc(text(account, "lastName"))
            + "</ln><zip>" + esc(text(account, "zip")) + "</zip>"
            + (account.has("mobile") ? "<mobile>" + esc(text(account, "mobile")) + "</mobile>" : "")
            + (account.has("birthDate") ? "<bd>" + esc(text(account, "birthDate")) + "</bd>" : "")
            + (account.has("genres") ? "<genres>" + esc(text(account, "genres")) + "</genres>" : "") + "</account>";
    }

    // The signed-in account (a card token given adds that reward card to it); without a token, the account of the e-mail given
    private synchronized String accountLookup(Map<String, String> params, String authorization) {
        JsonObject account = signedIn(params, authorization);
        String cardToken = params.getOrDefault("cardtoken", "");
        if (account != null && !cardToken.isEmpty()) {
            JsonObject card = null;
            for (JsonObject candidate : objects("rewardCards")) if (text(candidate, "id").equals(cardToken)) card = candidate;
            if (card == null) return "<error id=\"CardNotFound\"/>";
            card.addProperty("accountId", text(account, "id"));
        }
        // the signed-in account answers with the token it was looked up by (the app keeps it as the access token)
        if (account != null) {
            return accountXml(account).replaceFirst("<account ", "<account token=\"" + esc(requestToken(params, authorization)) + "\" ");
        }
        String email = params.getOrDefault("email", "");
        if (email.isEmpty()) return "<error id=\"InvalidAccessToken\"/>";
        for (JsonObject candidate : objects("accounts")) {
            if (text(candidate, "email").equalsIgnoreCase(email.trim())) return accountXml(candidate);
        }
        return "<error id=\"AccountNotFound\"/>";
    }

    // A new account for an e-mail no account has yet, with the password given
    private synchronized String createAccount(Map<String, String> params) {
        String email = params.getOrDefault("email", "").trim();
        String password = params.getOrDefault("password", "");
        if (!email.contains("@")) return "<error id=\"InvalidEmail\"/>";
        if (password.isEmpty()) return "<error id=\"PasswordInvalid\"/>";
        for (JsonObject account : objects("accounts")) {
            if (text(account, "email").equalsIgnoreCase(email)) return "<error id=\"EmailInUse\"/>";
        }
        JsonObject account = new JsonObject();
        account.addProperty("id", "A-" + UUID.randomUUID().toString().substring(0, 8));
        account.addProperty("email", email);
        account.addProperty("password", password);
        account.addProperty("mustUpdatePassword", false);
        data.getAsJsonArray("accounts").add(account);
        return accountXml(account);
    }

    // The account service's sign-up: the JSON body's e-mail and password make an account as
    // accountcreate does, and the account keeps the body's first and last name; the answer is the
    // service's JSON (SUCCESS with the customer, CONFLICT when the e-mail is taken, FAILED with the
    // error id otherwise)
    private String[] signUp(String body) {
        JsonObject request = jsonBody(body);
        Map<String, String> params = new HashMap<>();
        params.put("email", text(request, "email"));
        params.put("password", text(request, "password"));
        String created = createAccount(params);
        JsonObject answer = new JsonObject();
        if (created.startsWith("<error")) {
            String id = created.replaceAll(".*id=\"([^\"]*)\".*", "$1");
            boolean conflict = id.equals("EmailInUse");
            answer.addProperty("status", conflict ? "CONFLICT" : "FAILED");
            answer.addProperty("message", id);
            return new String[] {conflict ? "409" : "400", answer.toString()};
        }
        for (JsonObject account : objects("accounts")) {
            if (text(account, "email").equalsIgnoreCase(params.get("email").trim())) {
                account.addProperty("firstName", text(request, "firstName"));
                account.addProperty("lastName", text(request, "lastName"));
                answer.addProperty("status", "SUCCESS");
                answer.add("customer", customerJson(account));
            }
        }
        return new String[] {"200", answer.toString()};
    }

    // An account service request's JSON body (an unreadable one is empty)
    private static JsonObject jsonBody(String body) {
        try {
            return JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    // An account as the account service answers its customer
    private static JsonObject customerJson(JsonObject account) {
        JsonObject customer = new JsonObject();
        customer.addProperty("userId", text(account, "id"));
        customer.addProperty("email", text(account, "email"));
        customer.addProperty("firstName", text(account, "firstName"));
        customer.addProperty("lastName", text(account, "lastName"));
        return customer;
    }

    // The account service's sign-in: the JSON body's e-mail and password checked as accountauthenticate
    // does; SUCCESS with the session token (good for the account's later calls) and the customer,
    // else FAILED (401) with the error id
    private String[] wacsSignIn(String body) {
        JsonObject request = jsonBody(body);
        String signedIn = signIn(text(request, "email"), text(request, "password"));
        JsonObject answer = new JsonObject();
        if (signedIn.startsWith("<error")) {
            answer.addProperty("status", "FAILED");
            answer.addProperty("message", signedIn.replaceAll(".*id=\"([^\"]*)\".*", "$1"));
            return new String[] {"401", answer.toString()};
        }
        String id = signedIn.replaceAll("(?s).*<account id=\"([^\"]*)\".*", "$1");
        for (JsonObject account : objects("accounts")) {
            if (text(account, "id").equals(id)) answer.add("customer", customerJson(account));
        }
        answer.addProperty("status", "SUCCESS");
        answer.addProperty("token", signedIn.replaceAll("(?s).*token=\"([^\"]*)\".*", "$1"));
        return new String[] {"200", answer.toString()};
    }

    // settings: the account service's update: the JSON body's first and last name, or e-mail, saved on the
    // account of the bearer token as accountupdate saves them; SUCCESS with the customer, CONFLICT (409)
    // when another account holds the e-mail, FAILED (401) without a signed-in account
    private String[] wacsUpdate(String body, String authorization) {
        JsonObject request = jsonBody(body);
        Map<String, String> params = new HashMap<>();
        params.put("email", text(request, "email"));
        params.put("firstname", text(request, "firstName"));
        params.put("lastname", text(request, "lastName"));
        String updated = updateAccount(params, authorization);
        JsonObject answer = new JsonObject();
        if (updated.startsWith("<error")) {
            String id = updated.replaceAll(".*id=\"([^\"]*)\".*", "$1");
            boolean conflict = id.equals("AccountAlreadyExists");
            answer.addProperty("status", conflict ? "CONFLICT" : "FAILED");
            answer.addProperty("message", id);
            return new String[] {conflict ? "409" : "401", answer.toString()};
        }
        answer.addProperty("status", "SUCCESS");
        answer.add("customer", customerJson(signedIn(new HashMap<>(), authorization)));
        return new String[] {"200", answer.toString()};
    }

    // settings: the account service's password change: the account of the bearer token (else of the body's
    // e-mail) takes the new password only when the old one is its password (else OLD_PASSWORD_MISMATCH);
    // a new password ends a forced update, as accountupdate's does
    private synchronized String[] wacsReset(String body, String authorization) {
        JsonObject request = jsonBody(body);
        JsonObject account = signedIn(new HashMap<>(), authorization);
        for (JsonObject candidate : objects("accounts")) {
            if (account == null && text(candidate, "email").equalsIgnoreCase(text(request, "email").trim())) account = candidate;
        }
        JsonObject answer = new JsonObject();
        if (account == null) {
            answer.addProperty("status", "FAILED");
            answer.addProperty("message", "AccountNotFound");
            return new String[] {"401", answer.toString()};
        }
        if (!text(account, "password").equals(text(request, "oldPassword"))) {
            answer.addProperty("status", "OLD_PASSWORD_MISMATCH");
            answer.addProperty("message", "PasswordInvalid");
            return new String[] {"400", answer.toString()};
        }
        if (text(request, "newPassword").isEmpty()) {
            answer.addProperty("status", "FAILED");
            answer.addProperty("message", "PasswordInvalid");
            return new String[] {"400", answer.toString()};
        }
        account.addProperty("password", text(request, "newPassword"));
        account.addProperty("mustUpdatePassword", false);
        answer.addProperty("status", "SUCCESS");
        return new String[] {"200", answer.toString()};
    }

    // Changes the signed-in account's e-mail, names and postal code to those given
    private synchronized String updateAccount(Map<String, String> params, String authorization) {
        JsonObject account = signedIn(params, authorization);
        if (account == null) return "<error id=\"InvalidAccessToken\"/>";
        // a new password sent with the one it replaces is taken only when that one is the account's
        if (params.containsKey("oldpassword") && !text(account, "password").equals(params.get("oldpassword"))) {
            return "<error id=\"PasswordInvalid\"/>";
        }
        String newEmail = params.getOrDefault("email", "").trim();
        for (JsonObject other : objects("accounts")) {
            if (other != account && text(other, "email").equalsIgnoreCase(newEmail)) return "<error id=\"AccountAlreadyExists\"/>";
        }
        String[][] fields = {{"email", "email"}, {"firstname", "firstName"}, {"lastname", "lastName"}, {"zip", "zip"}};
        for (String[] field : fields) {
            String value = params.getOrDefault(field[0], "");
            if (!value.isEmpty()) account.addProperty(field[1], value);
        }
        // the birthday and favorite genres ("none" clears them)
        for (String[] field : new String[][] {{"birthdate", "birthDate"}, {"genres", "genres"}}) {
            String value = params.getOrDefault(field[0], "");
            if (value.equals("none")) account.remove(field[1]);
            else if (!value.isEmpty()) account.addProperty(field[1], value);
        }
        // a new password (the older password form) ends a forced update
        if (!params.getOrDefault("password", "").isEmpty()) {
            account.addProperty("password", params.get("password"));
            account.addProperty("mustUpdatePassword", false);
        }
        return accountXml(account);
    }

    private String cardsXml(String accountId) {
        StringBuilder xml = new StringBuilder("<lcs>");
        for (JsonObject card : objects("rewardCards")) {
            if (!text(card, "accountId").equals(accountId)) continue;
            xml.append("<lc id=\"").append(esc(text(card, "id"))).append("\" pid=\"").append(esc(text(card, "partnerId")))
                .append("\" code=\"").append(esc(text(card, "code"))).append("\" status=\"").append(esc(text(card, "status")))
                .append("\"><nm>").append(esc(text(card, "program"))).append("</nm><num>").append(esc(text(card, "number")))
                .append("</num></lc>");
        }
        return xml.append("</lcs>").toString();
    }

    // The signed-in account's reward cards
    private String rewardCards(Map<String, String> params, String authorization) {
        JsonObject account = signedIn(params, authorization);
        return account == null ? "<error id=\"InvalidAccessToken\"/>" : cardsXml(text(account, "id"));
    }

    // Links the cards of the ids given ("|" between them) to the signed-in account and answers its cards;
    // with member numbers (rewardnumbers, in the same order) a card whose "numberPattern" a
    // number given doesn't match is not linked, and a linked card keeps the number given
    private synchronized String saveRewardCards(Map<String, String> params, String authorization) {
        JsonObject account = signedIn(params, authorization);
        if (account == null) return "<error id=\"InvalidAccessToken\"/>";
        // one card (its program and number) added to the account, or its program's card renumbered
        if (params.containsKey("cardnumber")) {
            saveCard(text(account, "id"), params.get("programid"), params.getOrDefault("programname", ""), params.get("cardnumber"));
            return cardsXml(text(account, "id"));
        }
        // the account's whole list (numbers and programs, "|" between them): cards left out are unlinked
        if (params.containsKey("programids")) {
            String[] numbers = params.getOrDefault("rewardids", "").split("\\|");
            String[] programs = params.get("programids").split("\\|");
            List<String> kept = new ArrayList<>();
            for (int i = 0; i < numbers.length && i < programs.length; i++) {
                if (numbers[i].isEmpty()) continue;
                saveCard(text(account, "id"), programs[i], programs[i], numbers[i]);
                kept.add(programs[i]);
            }
            for (JsonObject card : objects("rewardCards")) {
                if (text(card, "accountId").equals(text(account, "id")) && !kept.contains(text(card, "code"))) card.addProperty("accountId", "");
            }
            return cardsXml(text(account, "id"));
        }
        String[] ids = params.getOrDefault("rewardids", "").split("\\|");
        String[] numbers = params.getOrDefault("rewardnumbers", "").split("\\|", -1);
        for (int i = 0; i < ids.length; i++) {
            String number = i < numbers.length && !numbers[i].isEmpty() ? numbers[i] : null;
            for (JsonObject card : objects("rewardCards")) {
                if (!text(card, "id").equals(ids[i])) continue;
                if (number != null && card.has("numberPattern") && !number.matches(text(card, "numberPattern"))) continue;
                card.addProperty("accountId", text(account, "id"));
                if (number != null) card.addProperty("number", number);
            }
        }
        return cardsXml(text(account, "id"));
    }

    // the account's card of the program takes the number; without one, a new card of that program
    private void saveCard(String accountId, String code, String program, String number) {
        if (code == null || code.isEmpty() || number == null || number.isEmpty()) return;
        for (JsonObject card : objects("rewardCards")) {
            if (text(card, "accountId").equals(accountId) && text(card, "code").equals(code)) {
                card.addProperty("number", number);
                return;
            }
        }
        JsonObject card = new JsonObject();
        card.addProperty("id", "RC-" + (data.getAsJsonArray("rewardCards").size() + 1));
        card.addProperty("accountId", accountId);
        card.addProperty("partnerId", "");
        card.addProperty("code", code);
        card.addProperty("program", program.isEmpty() ? code : program);
        card.addProperty("number", number);
        card.addProperty("status", "valid");
        data.getAsJsonArray("rewardCards").add(card);
    }

    // Marks the card redeemed and answers its account's cards
    private synchronized String redeemReward(String rewardId) {
        for (JsonObject card : objects("rewardCards")) {
            if (!text(card, "id").equals(rewardId)) continue;
            card.addProperty("status", "redeemed");
            return cardsXml(text(card, "accountId"));
        }
        return "<error id=\"RewardNotFound\"/>";
    }

    // a partner program account of the signed-in account ({"programId", "partnerToken",
    // "accessToken"}, or the bearer token): link keeps the partner's token for the program, unlink
    // drops the link, the status tells whether one is held; {"status": ""} is a success, else the
    // status is the error's code
    private synchronized String[] partnerAccount(String operation, String body, String authorization) {
        JsonObject request = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        Map<String, String> params = new HashMap<>();
        params.put("accesstoken", text(request, "accessToken"));
        JsonObject account = signedIn(params, authorization);
        JsonObject answer = new JsonObject();
        if (account == null) {
            answer.addProperty("status", "InvalidAccessToken");
            answer.addProperty("message", "Sign in to manage partner accounts.");
            return new String[] {"401", answer.toString()};
        }
        String programId = text(request, "programId");
        if (!data.has("partnerLinks")) data.add("partnerLinks", new JsonArray());
        JsonArray links = data.getAsJsonArray("partnerLinks");
        JsonObject link = null;
        for (JsonObject candidate : objects("partnerLinks")) {
            if (text(candidate, "accountId").equals(text(account, "id")) && text(candidate, "programId").equals(programId)) link = candidate;
        }
        String status = "";
        String message = "";
        if (operation.equals("linkpartneraccount")) {
            if (text(request, "partnerToken").isEmpty()) {
                status = "InvalidPartnerToken";
                message = "The partner did not confirm the account.";
            } else {
                if (link == null) {
                    link = new JsonObject();
                    link.addProperty("accountId", text(account, "id"));
                    link.addProperty("programId", programId);
                    links.add(link);
                }
                link.addProperty("partnerToken", text(request, "partnerToken"));
            }
        } else if (link == null) {
            status = "PartnerAccountNotLinked";
            message = "No partner account is linked for this program.";
        } else if (operation.equals("unlinkpartneraccount")) {
            links.remove(link);
        }
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        return new String[] {"200", answer.toString()};
    }

    // The theaters of the ids given ("|" between them), in that order
    private String theatersById(String ids) {
        StringBuilder xml = new StringBuilder("<thtrs>");
        for (String id : ids.split("\\|")) {
            for (JsonObject theater : objects("theaters")) if (text(theater, "id").equals(id)) xml.append(theaterXml(theater, ""));
        }
        return xml.append("</thtrs>").toString();
    }

    private JsonObject movie(String movieId) {
        for (JsonObject movie : objects("movies")) if (text(movie, "id").equals(movieId)) return movie;
        return null;
    }

    private String movieLookup(String movieId) {
        JsonObject movie = movie(movieId);
        if (movie == null) return "<error id=\"MovieNotFound\"/>";
        String xml = movieXml(movie);
        // The cast, as the people of its ids
        StringBuilder cast = new StringBuilder("<ct>");
        JsonArray castIds = movie.getAsJsonArray("cast");
        for (JsonObject person : objects("people")) {
            if (!contains(castIds, text(person, "id"))) continue;
            cast.append("<mb id=\"").append(esc(text(person, "id"))).append("\" imagehref=\"\"><nm>")
                .append(esc(text(person, "name"))).append("</nm></mb>");
        }
        // The movie's photos (mdc: the movie screen's photo row), each <ph href>
        StringBuilder photos = new StringBuilder("<phs>");
        JsonArray photoUrls = movie.getAsJsonArray("photos");
        if (photoUrls != null) for (JsonElement url : photoUrls) photos.append("<ph href=\"").append(esc(url.getAsString())).append("\"/>");
        // The movie's videos (videolist: the videos screen's list), each <vd id ttl url> as the
        // availability answer gives them
        StringBuilder videos = new StringBuilder("<vds>");
        for (JsonObject video : objects("videos")) {
            if (!text(video, "movieId").equals(movieId)) continue;
            videos.append("<vd id=\"").append(esc(text(video, "id"))).append("\" ttl=\"").append(esc(text(video, "title")))
                .append("\" url=\"").append(esc(text(video, "url"))).append("\"/>");
        }
        return "<mvs>" + xml.substring(0, xml.length() - "</mv>".length()) + "<syn>" + esc(text(movie, "synopsis")) + "</syn>"
            + cast + "</ct>" + photos + "</phs>" + videos + "</vds></mv></mvs>";
    }

    // A video series (the data file's "videoSeries" entry of that id): its title and image, and its
    // videos (of "videos", in the series' order) each with its movie's id and title
    private String videoSeries(String seriesId) {
        for (JsonObject series : objects("videoSeries")) {
            if (!text(series, "id").equals(seriesId)) continue;
            StringBuilder xml = new StringBuilder("<vs id=\"").append(esc(seriesId)).append("\" ttl=\"")
                .append(esc(text(series, "title"))).append("\" img=\"").append(esc(text(series, "imageUrl"))).append("\">");
            for (JsonElement id : series.getAsJsonArray("videos")) {
                for (JsonObject video : objects("videos")) {
                    if (!text(video, "id").equals(id.getAsString())) continue;
                    JsonObject movie = movie(text(video, "movieId"));
                    xml.append("<vd id=\"").append(esc(text(video, "id"))).append("\" ttl=\"").append(esc(text(video, "title")))
                        .append("\" url=\"").append(esc(text(video, "url"))).append("\" movieid=\"").append(esc(text(video, "movieId")))
                        .append("\" mvttl=\"").append(esc(movie == null ? "" : text(movie, "title"))).append("\"/>");
                }
            }
            return xml.append("</vs>").toString();
        }
        return "<error id=\"VideoSeriesNotFound\"/>";
    }

    // The movie's videos (the one of videoid only, when given; only those to watch at home, when athome is true)
    private String movieAvailability(Map<String, String> params) {
        JsonObject movie = movie(params.getOrDefault("movieid", ""));
        if (movie == null) return "<error id=\"MovieNotFound\"/>";
        String videoId = params.getOrDefault("videoid", "");
        boolean atHome = "true".equals(params.get("athome"));
        StringBuilder videos = new StringBuilder("<vds>");
        for (JsonObject video : objects("videos")) {
            if (!text(video, "movieId").equals(text(movie, "id"))) continue;
            if (!videoId.isEmpty() && !text(video, "id").equals(videoId)) continue;
            if (atHome && !(video.has("atHome") && video.get("atHome").getAsBoolean())) continue;
            videos.append("<vd id=\"").append(esc(text(video, "id"))).append("\" ttl=\"").append(esc(text(video, "title")))
                .append("\" url=\"").append(esc(text(video, "url"))).append("\"/>");
        }
        String xml = movieXml(movie);
        return "<avl>" + xml.substring(0, xml.length() - "</mv>".length()) + videos + "</vds></mv></avl>";
    }

    // The older performer page's parts of a person: its credit lines (attributions), its filmography (the
    // movies whose cast holds it), its photos and the videos of those movies
    private String performerPages(JsonObject person) {
        StringBuilder xml = new StringBuilder();
        JsonArray credits = person.getAsJsonArray("attributions");
        if (credits != null) for (JsonElement credit : credits) xml.append("<attr>").append(esc(credit.getAsString())).append("</attr>");
        xml.append("<flm>");
        List<String> movieIds = new ArrayList<>();
        for (JsonObject movie : objects("movies")) {
            if (!contains(movie.getAsJsonArray("cast"), text(person, "id"))) continue;
            movieIds.add(text(movie, "id"));
            JsonArray photos = movie.getAsJsonArray("photos");
            xml.append("<fm id=\"").append(esc(text(movie, "id"))).append("\" ttl=\"").append(esc(text(movie, "title")))
                .append("\" rel=\"").append(esc(text(movie, "releaseDate"))).append("\" img=\"")
                .append(photos == null || photos.size() == 0 ? "" : esc(photos.get(0).getAsString())).append("\"/>");
        }
        xml.append("</flm><phs>");
        JsonArray photos = person.getAsJsonArray("photos");
        if (photos != null) for (JsonElement element : photos) {
            JsonObject photo = element.getAsJsonObject();
            xml.append("<ph url=\"").append(esc(text(photo, "url"))).append("\" ttl=\"").append(esc(text(photo, "title")))
                .append("\" cap=\"").append(esc(text(photo, "caption"))).append("\"/>");
        }
        xml.append("</phs><vds>");
        for (JsonObject video : objects("videos")) {
            if (!movieIds.contains(text(video, "movieId"))) continue;
            xml.append("<vd id=\"").append(esc(text(video, "id"))).append("\" ttl=\"").append(esc(text(video, "title"))).append("\"/>");
        }
        return xml.append("</vds>").toString();
    }

    private String personLookup(String personId) {
        for (JsonObject person : objects("people")) {
            if (!text(person, "id").equals(personId)) continue;
            return "<prf id=\"" + esc(personId) + "\" imagehref=\"" + esc(text(person, "image")) + "\"><prfnm>" + esc(text(person, "name")) + "</prfnm><bio>"
                + esc(text(person, "bio")) + "</bio>" + performerPages(person) + "</prf>";
        }
        return "<error id=\"PersonNotFound\"/>";
    }

    // Now-playing movies the signed-in account holds no order for, at most pagesize
    private String recommendations(Map<String, String> params, String authorization) {
        JsonObject account = signedIn(params, authorization);
        if (account == null) return "<error id=\"InvalidAccessToken\"/>";
        int pageSize = params.containsKey("pagesize") ? (int) parseDouble(params.get("pagesize")) : Integer.MAX_VALUE;
        java.util.Set<String> seen = new java.util.HashSet<>();
        Map<String, String> movieBySid = new HashMap<>();
        for (JsonObject performance : objects("performances")) movieBySid.put(text(performance, "sid"), text(performance, "movieId"));
        for (JsonObject order : objects("orders")) {
            if (text(order, "accountId").equals(text(account, "id"))) seen.add(movieBySid.getOrDefault(text(order, "sid"), ""));
        }
        StringBuilder xml = new StringBuilder("<mvs>");
        int count = 0;
        for (JsonObject movie : objects("movies")) {
            if (count >= pageSize) break;
            if (seen.contains(text(movie, "id")) || !contains(movie.getAsJsonArray("lists"), "npg")) continue;
            xml.append(movieXml(movie));
            count++;
        }
        return xml.append("</mvs>").toString();
    }

    // An e-mail about a movie (shared, or its information sent): needs an address and a movie it holds
    private String emailAboutMovie(Map<String, String> params, String sent) {
        if (!params.getOrDefault("email", "").contains("@")) return "<error id=\"InvalidEmail\"/>";
        if (movie(params.getOrDefault("movieid", "")) == null) return "<error id=\"MovieNotFound\"/>";
        return sent;
    }

    // The signed-in account's sign-up for text messages: a US number of ten digits, kept as the account's mobile number
    private synchronized String textMessageSignup(Map<String, String> params, String authorization) {
        JsonObject account = signedIn(params, authorization);
        if (account == null) return "<error id=\"InvalidAccessToken\"/>";
        String phone = params.getOrDefault("phonenumber", "");
        if (!phone.matches("[0-9]{10}")) return "<error id=\"InvalidPhoneNumber\"/>";
        account.addProperty("mobile", phone);
        return "<sms phonenumber=\"" + esc(phone) + "\" optin=\"true\"/>";
    }

    // A movie item of the signed-in user (a movie added to its list, a rating), for a movie it holds
    private String saveMovieItem(Map<String, String> params, String authorization) {
        if (signedIn(params, authorization) == null) return "<error id=\"InvalidAccessToken\"/>";
        if (movie(params.getOrDefault("movieid", "")) == null) return "<error id=\"MovieNotFound\"/>";
        return "<saved movieid=\"" + esc(params.get("movieid")) + "\"/>";
    }

    // The orders of the account whose token the bearer header carries
    private String orders(String authorization) {
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : "";
        String accountId = tokens.get(token);
        if (accountId == null) return "<error id=\"InvalidAccessToken\"/>";
        Map<String, JsonObject> performances = new LinkedHashMap<>();
        for (JsonObject performance : objects("performances")) performances.put(text(performance, "sid"), performance);
        StringBuilder xml = new StringBuilder("<prchs>");
        for (JsonObject order : objects("orders")) {
            if (!text(order, "accountId").equals(accountId)) continue;
            orderXml(xml, order, performances.get(text(order, "sid")));
        }
        return xml.append("</prchs>").toString();
    }

    // One order of an order history: <prch id sid qty ttl> with its show's theater, movie, date and time, and its ticket types <tkt nm qty prc>
    private void orderXml(StringBuilder xml, JsonObject order, JsonObject performance) {
        xml.append("<prch id=\"").append(esc(text(order, "id"))).append("\" sid=\"").append(esc(text(order, "sid")))
            .append("\" qty=\"").append(order.get("quantity").getAsInt())
            .append("\" ttl=\"").append(esc(text(order, "total"))).append("\"");
        // an order whose tickets are not on the phone (picked up at the theater) shows its details only
        if (order.has("detailsOnly") && order.get("detailsOnly").getAsBoolean()) xml.append(" dtlsonly=\"true\"");
        if (performance != null) {
            xml.append(" thtrid=\"").append(esc(text(performance, "theaterId")))
                .append("\" mvid=\"").append(esc(text(performance, "movieId")))
                .append("\" sd=\"").append(esc(text(performance, "date")))
                .append("\" st=\"").append(esc(text(performance, "time"))).append("\">");
            // the show's movie title and theater name, which the order screens show
            JsonObject movie = movie(text(performance, "movieId"));
            xml.append("<mv id=\"").append(esc(text(performance, "movieId"))).append("\"><ttl>")
                .append(movie == null ? "" : esc(text(movie, "title"))).append("</ttl></mv>");
            for (JsonObject theater : objects("theaters")) {
                if (!text(theater, "id").equals(text(performance, "theaterId"))) continue;
                // a VPR theater (its "vpr"): the order's tickets are virtual ones (vpr="true")
                xml.append("<thtr id=\"").append(esc(text(theater, "id"))).append(vpr(theater)).append("\"><nm>").append(esc(text(theater, "name"))).append("</nm>")
                    // the theater's address, which the older VPR ticket shows under its name
                    .append("<adr1>").append(esc(text(theater, "street"))).append("</adr1><cty>").append(esc(text(theater, "city")))
                    .append("</cty><st>").append(esc(text(theater, "state"))).append("</st><pc>").append(esc(text(theater, "postalCode"))).append("</pc>");
                // its amenities (concessions among them: the ticket offers the order's snacks)
                JsonArray amenities = theater.getAsJsonArray("amenities");
                if (amenities != null) {
                    for (JsonElement element : amenities) {
                        JsonObject amenity = element.getAsJsonObject();
                        xml.append("<amn id=\"").append(esc(text(amenity, "id"))).append("\" nm=\"").append(esc(text(amenity, "name"))).append("\"/>");
                    }
                }
                xml.append("</thtr>");
            }
            // the order's ticket types: name, how many, the price of one
            JsonArray tickets = order.getAsJsonArray("tickets");
            if (tickets != null) {
                for (JsonElement element : tickets) {
                    JsonObject ticket = element.getAsJsonObject();
                    xml.append("<tkt nm=\"").append(esc(text(ticket, "name"))).append("\" qty=\"").append(ticket.get("quantity").getAsInt())
                        .append("\" prc=\"").append(esc(text(ticket, "price"))).append("\"/>");
                }
            }
            xml.append("</prch>");
        } else {
            xml.append("/>");
        }
    }

    // the older VPR building screen's order lookup (the encrypted id stands as the order's id here)
    private String orderLookup(Map<String, String> params) {
        String id = params.getOrDefault("encryptedid", "");
        for (JsonObject order : objects("orders")) {
            if (!text(order, "id").equals(id)) continue;
            JsonObject performance = null;
            for (JsonObject p : objects("performances")) if (text(p, "sid").equals(text(order, "sid"))) performance = p;
            StringBuilder xml = new StringBuilder("<prchs>");
            orderXml(xml, order, performance);
            return xml.append("</prchs>").toString();
        }
        return "<error id=\"OrderNotFound\"/>";
    }

    // the VPR claim of an order's tickets: the first device to claim holds them
    private String vprClaim(Map<String, String> params) {
        String id = params.getOrDefault("transactionid", "");
        boolean known = false;
        for (JsonObject order : objects("orders")) known |= text(order, "id").equals(id);
        if (!known) return "<error id=\"OrderNotFound\"/>";
        String device = params.getOrDefault("deviceid", "");
        String holder = vprClaims.computeIfAbsent(id, k -> device);
        return "<claim status=\"" + (holder.equals(device) ? "SameDeviceClaimed" : "DifferentDeviceClaimed") + "\"/>";
    }

    // One video by its id: its address, title and movie (the older player and performer page ask before playing)
    private String videoLookup(String videoId) {
        for (JsonObject video : objects("videos")) {
            if (!text(video, "id").equals(videoId)) continue;
            JsonObject movie = movie(text(video, "movieId"));
            return "<vd id=\"" + esc(videoId) + "\" ttl=\"" + esc(text(video, "title")) + "\" url=\"" + esc(text(video, "url"))
                + "\" movieid=\"" + esc(text(video, "movieId")) + "\" mvttl=\"" + esc(movie == null ? "" : text(movie, "title")) + "\"/>";
        }
        return "<error id=\"VideoNotFound\"/>";
    }

    // A VPR theater's attribute (the data file's "vpr": its tickets are virtual ones), else nothing
    private static String vpr(JsonObject theater) {
        return theater.has("vpr") && theater.get("vpr").getAsBoolean() ? "\" vpr=\"true" : "";
    }

    private String theaterXml(JsonObject theater, String date) {
        String id = text(theater, "id");
        StringBuilder xml = new StringBuilder("<thtr id=\"").append(esc(id)).append("\" tmsid=\"").append(esc(text(theater, "tmsid")))
            .append("\" chainid=\"").append(esc(text(theater, "chainId"))).append("\" tz=\"").append(esc(text(theater, "timeZone")))
            .append("\" isticketing=\"true").append(vpr(theater)).append("\">")
            .append("<nm>").append(esc(text(theater, "name"))).append("</nm>")
            .append("<adr1>").append(esc(text(theater, "street"))).append("</adr1>")
            .append("<cty>").append(esc(text(theater, "city"))).append("</cty>")
            .append("<st>").append(esc(text(theater, "state"))).append("</st>")
            .append("<pc>").append(esc(text(theater, "postalCode"))).append("</pc>")
            .append("<lat>").append(theater.get("lat").getAsDouble()).append("</lat>")
            .append("<lon>").append(theater.get("lon").getAsDouble()).append("</lon>")
            .append("<phn>").append(esc(text(theater, "phone"))).append("</phn>");
        if (!date.isEmpty()) {
            // The date's performances, grouped by movie
            Map<String, StringBuilder> byMovie = new LinkedHashMap<>();
            for (JsonObject performance : objects("performances")) {
                if (!text(performance, "theaterId").equals(id) || !text(performance, "date").equals(date)) continue;
                byMovie.computeIfAbsent(text(performance, "movieId"), k -> new StringBuilder())
                    // the performance parsers read the show date as MM/dd/yyyy and the time as h:mm a
                    .append("<prf sid=\"").append(esc(text(performance, "sid"))).append("\" sd=\"").append(esc(usDate(date)))
                    .append("\" st=\"").append(esc(usTime(text(performance, "time")))).append("\"/>");
            }
            xml.append("<mvs>");
            for (Map.Entry<String, StringBuilder> entry : byMovie.entrySet()) {
                // the movie's title, rating and runtime before its performances
                JsonObject movie = movie(entry.getKey());
                xml.append("<mv id=\"").append(esc(entry.getKey())).append("\">");
                if (movie != null) {
                    xml.append("<ttl>").append(esc(text(movie, "title"))).append("</ttl><rtg>").append(esc(text(movie, "rating")))
                        .append("</rtg><rt>").append(movie.get("runtime").getAsInt()).append("</rt>");
                }
                xml.append(entry.getValue()).append("</mv>");
            }
            xml.append("</mvs>");
        }
        return xml.append("</thtr>").toString();
    }

    private static String movieXml(JsonObject movie) {
        return "<mv id=\"" + esc(text(movie, "id")) + "\" tmsid=\"" + esc(text(movie, "tmsid")) + "\" pstr=\"\">"
            + "<ttl>" + esc(text(movie, "title")) + "</ttl>"
            + "<rtg>" + esc(text(movie, "rating")) + "</rtg>"
            + "<rt>" + movie.get("runtime").getAsInt() + "</rt>"
            + "<rldt>" + esc(text(movie, "releaseDate")) + "</rldt>"
            + "<gnr>" + esc(text(movie, "genre")) + "</gnr>"
            // its popularity (the "Most Popular" sorts read it; 0 when the data file gives none)
            + "<pop>" + (movie.has("popularity") ? movie.get("popularity").getAsInt() : 0) + "</pop></mv>";
    }

    // The movie's reviews as JSON; null for a movie the data file doesn't hold
    private String reviews(String movieId) {
        for (JsonObject movie : objects("movies")) {
            if (!text(movie, "id").equals(movieId)) continue;
            JsonObject reviews = movie.has("reviews") ? movie.getAsJsonObject("reviews").deepCopy() : new JsonObject();
            if (!reviews.has("critics")) reviews.add("critics", new JsonArray());
            if (!reviews.has("audience")) reviews.add("audience", new JsonArray());
            return reviews.toString();
        }
        return null;
    }

    // A posted review {"movieId", "rating", "review", "name"} of the account whose token authorizes
    // it: one with a rating of half a star to five is kept among the movie's audience reviews
    // (in memory) and answers {"reviewId", "accepted": true}; one without a rating is refused
    private synchronized String postReview(String body, String authorization) {
        String token = authorization == null ? "" : authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : authorization.trim();
        JsonObject review = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        JsonObject movie = movie(text(review, "movieId"));
        double rating = review.has("rating") ? review.get("rating").getAsDouble() : 0;
        JsonObject answer = new JsonObject();
        String error = !tokens.containsKey(token) ? "NotSignedIn" : movie == null ? "MovieNotFound" : rating < 0.5 || rating > 5 ? "RatingRequired" : "";
        if (!error.isEmpty()) {
            answer.addProperty("accepted", false);
            answer.addProperty("errorCode", error);
            answer.addProperty("errorMessage", error.equals("RatingRequired") ? "Rate the movie with one to five stars." : "The review could not be posted.");
            return answer.toString();
        }
        if (!movie.has("reviews")) movie.add("reviews", new JsonObject());
        JsonObject reviews = movie.getAsJsonObject("reviews");
        if (!reviews.has("audience")) reviews.add("audience", new JsonArray());
        JsonObject posted = new JsonObject();
        posted.addProperty("name", text(review, "name"));
        posted.addProperty("date", java.time.LocalDate.now().toString());
        posted.addProperty("rating", rating);
        posted.addProperty("text", text(review, "review"));
        posted.addProperty("isVerified", true);
        reviews.getAsJsonArray("audience").add(posted);
        answer.addProperty("reviewId", 5000 + reviews.getAsJsonArray("audience").size());
        answer.addProperty("accepted", true);
        return answer.toString();
    }

    // The data file's movies that have a video with "atHome" set, each once: its title, id, first
    // photo, that video's address to watch it and whether it is now playing ("npg")
    private JsonObject atHomeList() {
        JsonArray list = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonObject video : objects("videos")) {
            JsonObject movie = movie(text(video, "movieId"));
            if (movie == null || !(video.has("atHome") && video.get("atHome").getAsBoolean()) || !seen.add(text(movie, "id"))) continue;
            JsonArray photos = movie.getAsJsonArray("photos");
            JsonObject item = new JsonObject();
            item.addProperty("movieTitle", text(movie, "title"));
            item.addProperty("movieId", text(movie, "id"));
            item.addProperty("posterUrl", photos == null || photos.size() == 0 ? "" : photos.get(0).getAsString());
            item.addProperty("destinationUrl", text(video, "url"));
            item.addProperty("isStreaming", true);
            item.addProperty("inTheaters", contains(movie.getAsJsonArray("lists"), "npg"));
            list.add(item);
        }
        JsonObject content = new JsonObject();
        content.add("list", list);
        JsonObject answer = new JsonObject();
        answer.add("content", content);
        return answer;
    }

    // A link the data file gives as a path ("/offers/900") names a page of this stand-in: it is
    // answered on the stand-in's own address (http://localhost:<port>, as the app's base URLs name it)
    private JsonElement onThisHost(JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) copy.add(entry.getKey(), onThisHost(entry.getValue()));
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) copy.add(onThisHost(item));
            return copy;
        }
        String value = element.isJsonPrimitive() && element.getAsJsonPrimitive().isString() ? element.getAsString() : "";
        return value.startsWith("/") && !value.startsWith("//") ? new JsonPrimitive("http://localhost:" + port() + value) : element;
    }

    private JsonObject offers(String eventId) {
        JsonArray list = new JsonArray();
        for (JsonObject offer : objects("offers")) {
            boolean targeted = false;
            JsonArray targets = offer.getAsJsonArray("targets");
            if (targets != null) for (JsonElement target : targets) targeted |= text(target.getAsJsonObject(), "targetId").equals(eventId);
            if (eventId == null ? targets == null || targets.size() == 0 : targeted) list.add(onThisHost(offer));
        }
        JsonObject answer = new JsonObject();
        answer.add("offers", list);
        return answer;
    }

    // A showtime's seat map (by its theater and showtime id, or by its tms id, the showtime id):
    // the data file's "seatMaps" entry of that showtime as a grid of 8x8 seats, a row a letter,
    // those listed in "taken" taken; a showtime with none answers SeatMapNotFound
    private String seatMap(Map<String, String> params) {
        String showtimeId = params.getOrDefault("tmsid", params.getOrDefault("showtimeid", ""));
        String theaterId = params.get("theaterid");
        boolean known = false;
        for (JsonObject performance : objects("performances")) {
            known |= text(performance, "sid").equals(showtimeId) && (theaterId == null || text(performance, "theaterId").equals(theaterId));
        }
        JsonObject maps = data.getAsJsonObject("seatMaps");
        if (!known || maps == null || !maps.has(showtimeId)) return "<error id=\"SeatMapNotFound\"/>";
        JsonObject map = maps.getAsJsonObject(showtimeId);
        JsonArray rows = map.getAsJsonArray("rows");
        int perRow = map.get("seatsPerRow").getAsInt();
        StringBuilder xml = new StringBuilder("<seatmap width=\"").append(perRow * 8).append("\" height=\"").append(rows.size() * 8).append("\">");
        for (int r = 0; r < rows.size(); r++) {
            for (int c = 1; c <= perRow; c++) {
                String id = rows.get(r).getAsString() + c;
                xml.append("<seat id=\"").append(esc(id)).append("\" row=\"").append(esc(rows.get(r).getAsString()))
                    .append("\" col=\"").append(c).append("\" x=\"").append((c - 1) * 8).append("\" y=\"").append(r * 8)
                    .append("\" w=\"8\" h=\"8\" status=\"").append(contains(map.getAsJsonArray("taken"), id) ? "taken" : "available").append("\"/>");
            }
        }
        return xml.append("</seatmap>").toString();
    }

    // the pages of the checkout (a showtime, its payment, the payment's unpaid answer), food and
    // drinks for an order, an order's refund, the rewards ledger and help, as plain HTML whose links
    // are the ones the app's web clients act on ("brabelio://purchase?op=..."); null: no page here
    private String page(String path, Map<String, String> form) {
        String op = form.getOrDefault("op", "").toLowerCase(Locale.US);
        // an offer's page (its "buttonUrl"): /offers/<id>
        if (path.startsWith(OFFERS_PATH + "/")) return offerPage(path.substring(OFFERS_PATH.length() + 1));
        switch (path) {
            case JUMP_PATH:
                if (op.equals("snacks-checkout")) return snacksPage(form.getOrDefault("tguid", ""), form.getOrDefault("addproduct", ""));
                if (op.equals("snacks-receipt")) return html("Food and drinks", "<p>No food and drink order " + esc(form.getOrDefault("snackguid", "")) + " was found.</p>");
                if (op.equals("returns") || op.equals("refund")) return refundPage(form.containsKey("tguid") ? form.get("tguid") : form.getOrDefault("orderid", ""));
                if (op.endsWith("_ledger")) return ledgerPage(form.getOrDefault("e", ""), form.getOrDefault("passwd", ""));
                return checkoutPage(form);
            case PAYMENT_PATH:
                return paymentPage(form.getOrDefault("sid", ""), form.getOrDefault("qty", "1"));
            case PAY_PATH:
            case SNACKS_PAY_PATH:
                // the payment stand-in answers unpaid, as every payment here
                return html("Payment", "<p id=\"unpaid\">The payment was not made.</p>"
                    + "<p><a href=\"brabelio://purchase?op=purchasedone\">Done</a></p>");
            case REFUND_PATH:
                return html("Refund", "<p id=\"unpaid\">The refund was not made: no payment was taken for order "
                    + esc(form.getOrDefault("orderid", "")) + ".</p>"
                    + "<p><a href=\"brabelio://purchase?op=returnconfirmation&amp;status=NotRefunded\">Done</a></p>");
            case GIFT_CARDS_BUY_PATH:
                return giftCardsPage();
            case GIFT_CARDS_PAY_PATH:
                return html("Gift cards", "<p id=\"unpaid\">The payment was not made: no gift card of $"
                    + esc(form.getOrDefault("amount", "")) + " was bought.</p>");
            case HELP_PATH:
                return html("Help", "<ul><li><a href=\"" + HELP_PATH + "?topic=tickets\">Buying tickets</a></li>"
                    + "<li><a href=\"" + HELP_PATH + "?topic=refunds\">Refunds</a></li></ul>"
                    + ("refunds".equals(form.get("topic")) ? "<p>An order can be refunded from its details until the show starts.</p>" : "")
                    + ("tickets".equals(form.get("topic")) ? "<p>Pick a showtime, then the number of tickets, then pay.</p>" : ""));
            default:
                return null;
        }
    }

    // An offer's page: its title, description, terms and end date; null for an offer the data file doesn't hold
    private String offerPage(String offerId) {
        for (JsonObject offer : objects("offers")) {
            if (!text(offer, "id").equals(offerId)) continue;
            return html(text(offer, "title"), "<p>" + esc(text(offer, "description")) + "</p><p>" + esc(text(offer, "termsAndConditions")) + "</p>"
                + (offer.has("offerEndDate") ? "<p>Ends " + esc(text(offer, "offerEndDate").replace('T', ' ')) + "</p>" : ""));
        }
        return null;
    }

    // The gift cards' buy page: a card of each amount of the gift card page ("mobile-gift-cards"), each
    // paid on its payment page (answered unpaid)
    private String giftCardsPage() {
        JsonObject placements = data.getAsJsonObject("placements");
        JsonObject cards = placements == null ? null : placements.getAsJsonObject("mobile-gift-cards");
        StringBuilder content = new StringBuilder("<ul>");
        if (cards != null && cards.has("amounts")) {
            for (JsonElement amount : cards.getAsJsonArray("amounts")) {
                content.append("<li><a href=\"").append(GIFT_CARDS_PAY_PATH).append("?amount=").append(esc(amount.getAsString()))
                    .append("\">Gift card $").append(esc(amount.getAsString())).append("</a></li>");
            }
        }
        return html(cards == null ? "Gift cards" : text(cards, "title"), content.append("</ul>").toString());
    }

    private static String html(String title, String content) {
        return "<!DOCTYPE html><html><head><title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + content + "</body></html>";
    }

    private JsonObject performance(String sid) {
        for (JsonObject performance : objects("performances")) if (text(performance, "sid").equals(sid)) return performance;
        return null;
    }

    private JsonObject theater(String theaterId) {
        for (JsonObject theater : objects("theaters")) if (text(theater, "id").equals(theaterId)) return theater;
        return null;
    }

    // The showtime as the pages show it: the movie, the theater, the date and the time
    private String showtime(JsonObject performance) {
        JsonObject movie = movie(text(performance, "movieId"));
        JsonObject theater = theater(text(performance, "theaterId"));
        return "<p>" + esc(movie == null ? "" : text(movie, "title")) + "</p><p>" + esc(theater == null ? "" : text(theater, "name"))
            + "</p><p>" + esc(text(performance, "date")) + " " + esc(text(performance, "time")) + "</p>";
    }

    private String ticketPrice() {
        JsonObject checkout = data.getAsJsonObject("checkout");
        return checkout == null ? "0.00" : text(checkout, "ticketPrice");
    }

    private static String times(String price, int quantity) {
        return new java.math.BigDecimal(price.isEmpty() ? "0" : price).multiply(java.math.BigDecimal.valueOf(quantity)).setScale(2).toPlainString();
    }

    // The checkout of a showtime (by its performance id, else its theater and movie), one or two tickets
    private String checkoutPage(Map<String, String> form) {
        JsonObject performance = performance(form.getOrDefault("sid", ""));
        if (performance == null) {
            for (JsonObject p : objects("performances")) {
                if (text(p, "theaterId").equals(form.getOrDefault("tid", "")) && text(p, "movieId").equals(form.getOrDefault("mid", ""))) {
                    performance = p;
                    break;
                }
            }
        }
        if (performance == null) return html("Checkout", "<p>This showtime can't be bought here.</p>"
            + "<p><a href=\"brabelio://purchase?op=close\">Close</a></p>");
        StringBuilder content = new StringBuilder(showtime(performance));
        for (int quantity = 1; quantity <= 2; quantity++) {
            content.append("<p><a href=\"").append(PAYMENT_PATH).append("?sid=").append(esc(text(performance, "sid"))).append("&amp;qty=").append(quantity)
                .append("\">").append(quantity).append(quantity == 1 ? " ticket" : " tickets").append(", $").append(times(ticketPrice(), quantity)).append("</a></p>");
        }
        return html("Checkout", content.append("<p><a href=\"brabelio://purchase?op=close\">Cancel</a></p>").toString());
    }

    // The payment of a showtime's tickets: by card (the payment stand-in's answer) or by the wallet
    private String paymentPage(String sid, String qty) {
        JsonObject performance = performance(sid);
        int quantity = Math.max(1, (int) Math.min(10, parseDouble(qty) > 0 ? parseDouble(qty) : 1));
        if (performance == null) return html("Payment", "<p>This showtime can't be bought here.</p>");
        String total = times(ticketPrice(), quantity);
        return html("Payment", showtime(performance) + "<p>" + quantity + (quantity == 1 ? " ticket" : " tickets") + ", total $" + total + "</p>"
            + "<p><a href=\"" + PAY_PATH + "?sid=" + esc(sid) + "&amp;qty=" + quantity + "\">Pay by card</a></p>"
            + "<p><a href=\"brabelio://purchase?op=purchasewithwallet&amp;walletid=androidpay&amp;linecount=1&amp;linevalue1=" + total
            + "&amp;timeoutsecs=180&amp;generrmsg=" + java.net.URLEncoder.encode("The payment was not made.", StandardCharsets.UTF_8).replace("+", "%20")
            + "\">Pay with Google Pay</a></p>");
    }

    private JsonObject order(String orderId) {
        for (JsonObject order : objects("orders")) if (text(order, "id").equals(orderId)) return order;
        return null;
    }

    // Food and drinks for an order's show: the theater's menu, the product asked for in the cart
    private String snacksPage(String orderId, String productId) {
        JsonObject order = order(orderId);
        JsonObject performance = order == null ? null : performance(text(order, "sid"));
        if (performance == null) return html("Food and drinks", "<p>No order " + esc(orderId) + " was found.</p>");
        StringBuilder content = new StringBuilder(showtime(performance)).append("<ul>");
        JsonObject checkout = data.getAsJsonObject("checkout");
        JsonArray items = checkout == null ? null : checkout.getAsJsonArray("concessions");
        if (items != null) {
            for (JsonElement element : items) {
                JsonObject item = element.getAsJsonObject();
                content.append("<li>").append(esc(text(item, "name"))).append(" $").append(esc(text(item, "price")))
                    .append(text(item, "id").equals(productId) ? " (in your cart)" : "").append("</li>");
            }
        }
        return html("Food and drinks", content.append("</ul><p><a href=\"").append(SNACKS_PAY_PATH).append("?tguid=").append(esc(orderId))
            .append("\">Pay</a></p>").toString());
    }

    // An order's refund: the order, and the refund asked for (the payment stand-in's answer)
    private String refundPage(String orderId) {
        JsonObject order = order(orderId);
        JsonObject performance = order == null ? null : performance(text(order, "sid"));
        if (performance == null) return html("Refund", "<p>No order " + esc(orderId) + " was found.</p>");
        return html("Refund", "<p>Order " + esc(orderId) + "</p>" + showtime(performance) + "<p>" + order.get("quantity").getAsInt()
            + " tickets, $" + esc(text(order, "total")) + "</p><p><a href=\"" + REFUND_PATH + "?orderid=" + esc(orderId) + "\">Refund this order</a></p>");
    }

    // The rewards ledger of the account the form signs in (its e-mail and password): its orders
    private String ledgerPage(String email, String password) {
        for (JsonObject account : objects("accounts")) {
            if (!text(account, "email").equalsIgnoreCase(email.trim()) || !text(account, "password").equals(password)) continue;
            StringBuilder content = new StringBuilder("<p>" + esc(text(account, "firstName")) + " " + esc(text(account, "lastName")) + "</p><ul>");
            for (JsonObject order : objects("orders")) {
                if (!text(order, "accountId").equals(text(account, "id"))) continue;
                JsonObject performance = performance(text(order, "sid"));
                JsonObject movie = performance == null ? null : movie(text(performance, "movieId"));
                content.append("<li>").append(esc(text(order, "id"))).append(" ").append(movie == null ? "" : esc(text(movie, "title")))
                    .append(" $").append(esc(text(order, "total"))).append("</li>");
            }
            return html("Rewards ledger", content.append("</ul>").toString());
        }
        return html("Rewards ledger", "<p>Sign in to see your ledger.</p>");
    }

    private List<JsonObject> objects(String name) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray array = data.getAsJsonArray(name);
        if (array != null) for (JsonElement element : array) list.add(element.getAsJsonObject());
        return list;
    }

    private static boolean contains(JsonArray array, String value) {
        if (array == null) return false;
        for (JsonElement element : array) if (element.getAsString().equals(value)) return true;
        return false;
    }

    private static String text(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    private static double parseDouble(String text) {
        try {
            return Double.parseDouble(text == null ? "" : text.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    // Great-circle distance in miles
    private static double miles(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
            + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> params = new HashMap<>();
        if (query == null || query.isEmpty()) return params;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).toLowerCase(Locale.US),
                URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
