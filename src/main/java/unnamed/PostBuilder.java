package unnamed;

import android.net.Uri;

import com.brabelio.model.core.BrabelioLocation;
import com.brabelio.model.core.Movie;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Writes the form bodies the FRDI service posts (name=value pairs, URL-encoded, joined by &):
 * the session's access token and what each call sends with it (the customer, the order, the
 * rewards, the purchase's tracking, ...). Empty values are left out.
 */
public final class PostBuilder {
    @Inject
    public PostBuilder() {
    }

    public String buildAccessTokenBody(String accessToken) {
        return form("accesstoken", accessToken);
    }

    public String buildAccountBody(String accessToken) {
        return form("accesstoken", accessToken);
    }

    public String buildLoyaltyBody(String accessToken) {
        return form("accesstoken", accessToken, "includeloyalty", "true");
    }

    public String buildCouponBody(String accessToken, String cardToken) {
        return form("accesstoken", accessToken, "cardtoken", cardToken);
    }

    /** Sign-in: the customer's e-mail and password, and where the sign-in comes from. */
    public String buildLoginBody(Customer customer, String source) {
        return form("email", customer.getEmail(), "password", customer.getPassword(), "source", source);
    }

    /** The customer's account and credentials: user id, e-mail and password (the legacy sign-in checks them). */
    public String buildCustomerBody(Customer customer) {
        return form("userid", customer.getUserId(), "email", customer.getEmail(), "password", customer.getPassword());
    }

    public String buildProfileBody(String accessToken, Customer customer) {
        return form("accesstoken", accessToken,
                "firstname", customer.getFirstName(),
                "lastname", customer.getLastName(),
                "email", customer.getEmail(),
                "phone", customer.getMobilePhoneNumber(),
                "zip", customer.getHomeZipCode(),
                "birthdate", customer.getBirthDate() == null ? null : customer.getBirthDate().toString(),
                "genres", String.join("|", customer.getFavoriteGenres()));
    }

    /**
     * A change of the account: the e-mail and user id it had and the ones it gets, with the new
     * customer's name, birthday and genres; a new password goes with the one it replaces.
     */
    public String buildSwapBody(String accessToken, Customer oldCustomer, Customer newCustomer) {
        boolean newPassword = !newCustomer.getPassword().isEmpty() && !newCustomer.getPassword().equals(oldCustomer.getPassword());
        return form("accesstoken", accessToken,
                "oldemail", oldCustomer.getEmail(), "olduserid", oldCustomer.getUserId(),
                "email", newCustomer.getEmail(), "userid", newCustomer.getUserId(),
                "firstname", newCustomer.getFirstName(), "lastname", newCustomer.getLastName(),
                "birthdate", newCustomer.getBirthDate() == null ? "none" : newCustomer.getBirthDate().toString(),
                "genres", newCustomer.getFavoriteGenres().isEmpty() ? "none" : String.join("|", newCustomer.getFavoriteGenres()),
                "oldpassword", newPassword ? oldCustomer.getPassword() : null,
                "password", newPassword ? newCustomer.getPassword() : null);
    }

    public String buildRewardsBody(String accessToken, List<RewardCard> rewards) {
        StringBuilder ids = new StringBuilder();
        // the member number of each card, in the same order (payments: the backend checks it)
        StringBuilder numbers = new StringBuilder();
        for (RewardCard reward : rewards) {
            numbers.append(ids.length() == 0 ? "" : "|").append(reward.getNumber());
            ids.append(ids.length() == 0 ? "" : "|").append(reward.getId());
        }
        return form("accesstoken", accessToken, "rewardids", ids.toString(), "rewardnumbers", numbers.toString());
    }

    /** An order of tickets: the two ticket counts, the amount and the extras of each. */
    public String buildOrderBody(String accessToken, int first, int second, float amount, String firstExtra, String secondExtra) {
        return form("accesstoken", accessToken,
                "qty1", String.valueOf(first), "qty2", String.valueOf(second),
                "amount", String.format(Locale.US, "%.2f", amount),
                "extra1", firstExtra, "extra2", secondExtra);
    }

    /** A checkout, for a signed-in account or a guest identifier, with the order's counts, amount and extras. */
    public String buildCheckoutBody(String accountId, String identifier, int first, int second, float amount, String firstExtra, String secondExtra) {
        return form("accountid", accountId, "identifier", identifier,
                "qty1", String.valueOf(first), "qty2", String.valueOf(second),
                "amount", String.format(Locale.US, "%.2f", amount),
                "extra1", firstExtra, "extra2", secondExtra);
    }

    /** buildCheckoutBody with the account id (bit 0) or the identifier (bit 1) left out. */
    public static String buildCheckoutBody$default(PostBuilder builder, String accountId, String identifier, int first, int second, float amount, String firstExtra, String secondExtra, int mask, Object marker) {
        if ((mask & 1) != 0) {
            accountId = null;
        }
        if ((mask & 2) != 0) {
            identifier = null;
        }
        return builder.buildCheckoutBody(accountId, identifier, first, second, amount, firstExtra, secondExtra);
    }

    public String buildMovieOrderBody(String accessToken, Movie movie) {
        return form("accesstoken", accessToken, "movieid", movie.getId());
    }

    public String buildMovieRatingBody(String accessToken, Movie movie) {
        return form("accesstoken", accessToken, "movieid", movie.getId());
    }

    /** The tickets sent by e-mail (or the movie shared): the address, the place and the movie. */
    public String buildEmailBody(String email, BrabelioLocation location, String movieId, boolean flag) {
        return form("email", email, "lat", String.valueOf(location.getLatitude()), "lon", String.valueOf(location.getLongitude()),
                "movieid", movieId, "optin", String.valueOf(flag));
    }

    public String buildShareBody(String email, BrabelioLocation location, String movieId, boolean flag) {
        return buildEmailBody(email, location, movieId, flag);
    }

    /** The purchase's VPR tracking: the order, the theater's and the user's places, and this install. */
    public String buildPurchaseBody(TrackingInfo trackingInfo, SharedPrefsManager sharedPrefsManager) {
        if (trackingInfo == null) {
            return form("deviceid", sharedPrefsManager.getDeviceUuid());
        }
        return form("orderid", trackingInfo.getOrderId(), "theaterid", trackingInfo.getTheaterId(),
                "theaterlat", String.valueOf(trackingInfo.getTheaterLatitude()), "theaterlon", String.valueOf(trackingInfo.getTheaterLongitude()),
                "userlat", String.valueOf(trackingInfo.getUserLatitude()), "userlon", String.valueOf(trackingInfo.getUserLongitude()),
                "startedat", trackingInfo.getStartedAt().toString(), "deviceid", sharedPrefsManager.getDeviceUuid());
    }

    static String form(String... namesAndValues) {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            String value = namesAndValues[i + 1];
            if (value == null || value.isEmpty()) {
                continue;
            }
            body.append(body.length() == 0 ? "" : "&").append(namesAndValues[i]).append('=').append(Uri.encode(value));
        }
        return body.toString();
    }
}
