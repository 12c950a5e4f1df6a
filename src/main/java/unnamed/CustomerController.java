/*
 * A singleton that keeps the current customer and two tokens, with every read and write of them
 * synchronized on the instance. The customer is never null: it starts as an empty Customer, and
 * setCustomer puts in a new empty one for null, while the token setters turn null into "". Many
 * methods are aliases that call through to getCustomer, getGuid, getSessionToken or
 * getLegacyToken, so they all read one shared state.
 */
package unnamed;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The signed-in customer of this run and the tokens of the sign-in: the legacy access token of the
 * account API (also read as legacyToken) and the session token of the newer sign-in (saved by
 * saveToken; also read as cognitoToken, authToken and accountToken). A customer counts as signed
 * in while either token is held. The customer's id is its guid (customerId): after the legacy
 * sign-in, the token its credential check handed out, with which the later calls open the account.
 * The account's user id on the newer sign-in (accountUserId, which its data syncs read as soon as
 * the session resumes, before the customer is loaded) is that session's token, with which the
 * backend opens the account.
 */
@Singleton
public class CustomerController {

    private final SessionConfig sessionConfig;
    private final AppEnvironment appEnvironment;

    /**
     * Starting with an empty customer rather than null lets the getters below read it without a
     * null check.
     */
    private Customer customer = new Customer();
    /**
     * An empty string means no token; isSignedIn and getLegacyToken test for emptiness, never for
     * null.
     */
    private String accessToken = "";
    private String sessionToken = "";

    @Inject
    public CustomerController(SessionConfig sessionConfig, AppEnvironment appEnvironment) {
        this.sessionConfig = sessionConfig;
        this.appEnvironment = appEnvironment;
    }

    public synchronized Customer getCustomer() {
        return customer;
    }

    public synchronized void setCustomer(Customer customer) {
        // A null customer is swapped for a fresh empty Customer, so the field is never null.
        this.customer = customer == null ? new Customer() : customer;
    }

    public Customer customer() {
        return getCustomer();
    }

    public Customer currentCustomer() {
        return getCustomer();
    }

    public Customer getCurrentCustomer() {
        return getCustomer();
    }

    public Customer user() {
        return getCustomer();
    }

    /** The signed-in account: the customer, with its stored password. */
    public Customer getAccount() {
        return getCustomer();
    }

    public synchronized boolean isSignedIn() {
        return !accessToken.isEmpty() || !sessionToken.isEmpty();
    }

    public boolean isLoggedIn() {
        return isSignedIn();
    }

    /** Signed-in customers with at least one partner reward card. */
    public synchronized boolean isRewardsMember() {
        // isSignedIn locks the same instance; Java locks are reentrant, so calling it here does
        // not block.
        return isSignedIn() && !customer.getRewardCards().isEmpty();
    }

    /** The stored e-mail and password let the app sign in again without asking, when allowed. */
    public synchronized boolean canAutoSignIn() {
        return sessionConfig.isAutoSignInEnabled() && !customer.getEmail().isEmpty() && !customer.getPassword().isEmpty();
    }

    public synchronized String getGuid() {
        // The guid lives on the customer object itself, so setCustomer with another customer also
        // changes it.
        return customer.getUserId();
    }

    public synchronized void setGuid(String guid) {
        // A null guid becomes "" before it reaches the customer.
        customer.setUserId(guid == null ? "" : guid);
    }

    public String getCustomerId() {
        return getGuid();
    }

    public void setCustomerId(String customerId) {
        setGuid(customerId);
    }

    public String customerId() {
        return getGuid();
    }

    public String getAccountUserId() {
        return getSessionToken();
    }

    public synchronized String getAccessToken() {
        return accessToken;
    }

    public synchronized void setAccessToken(String accessToken) {
        this.accessToken = accessToken == null ? "" : accessToken;
    }

    /**
     * The legacy flow's token: the account API's access token, or, before one is held, the token a
     * legacy sign-in saved (the account screen saves it and then loads the orders with it).
     */
    public synchronized String getLegacyToken() {
        // The access token comes first and the session token is the fallback. With access "" and
        // session "s1" the result is "s1"; once access is "a1", the result is "a1".
        return accessToken.isEmpty() ? sessionToken : accessToken;
    }

    /** Keeps the session token a sign-in answered with. */
    public synchronized void saveToken(String token) {
        this.sessionToken = token == null ? "" : token;
    }

    public synchronized String getSessionToken() {
        return sessionToken;
    }

    public String getCognitoToken() {
        return getSessionToken();
    }

    /** The token the legacy account calls are authorized with (getLegacyToken). */
    public String getAuthToken() {
        return getLegacyToken();
    }

    public String getAccountToken() {
        return getSessionToken();
    }

    /** Marks the customer as not yet updated from the backend, so the next request reloads it. */
    public synchronized void resetState() {
        // Only the updated flag changes; the customer's data and both tokens stay.
        customer.setUpdated(false);
    }

    /** Before a page that acts on the account: the customer is reloaded on the next request. */
    public void refreshSession() {
        resetState();
    }

    /** Signing out: the customer and both tokens go. */
    public synchronized void clearCustomerData() {
        // The same customer object is reset and kept, not replaced, so anyone holding it sees the
        // reset state.
        customer.reset();
        customer.setUpdated(false);
        accessToken = "";
        // With both tokens empty, isSignedIn returns false afterwards.
        sessionToken = "";
    }
}
