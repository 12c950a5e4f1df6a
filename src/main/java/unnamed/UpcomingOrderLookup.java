/*
 * Finds the user's next show among the stored orders and refreshes those orders. loadOrders
 * requests the history, parses the XML answer through parseOrders and stores the list in the
 * account manager. findOrder may start that refresh, then runs nextOrder, which relies on
 * showStart, over what is stored at that moment.
 */
package unnamed;

import android.content.Context;

import com.brabelio.model.core.Order;
import com.brabelio.model.core.Performance;

import java.io.StringReader;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;

/**
 * The older home's order lookup: the signed-in user's orders (the backend's purchase history, kept
 * by the account manager) and, among them, the next show the user holds tickets for.
 */
public class UpcomingOrderLookup {
    private static final String TAG = "UpcomingOrderLookup";

    /**
     * The held order whose show starts next (null: none ahead). With reload the user's orders
     * are asked for again as well; they are held once the backend answers.
     */
    public Order findOrder(Context context, LegacySession session, InboxManager accountManager, ApiClient requestFactory, boolean reload) {
        if (reload) {
            // No callback is passed, and nextOrder reads getOrders right after this call, so the
            // reloaded orders count only if the callback has already run.
            loadOrders(session, accountManager, requestFactory, null);
        }
        return nextOrder(accountManager.getOrders(), System.currentTimeMillis());
    }

    /**
     * Asks the backend for the signed-in user's orders and holds them in the account manager;
     * onLoaded (may be null) runs once they are held. Signed out, nothing is asked.
     */
    public void loadOrders(LegacySession session, final InboxManager accountManager, ApiClient requestFactory, final Runnable onLoaded) {
        // Without a session, or with a blank token, the method returns before any request and
        // onLoaded never runs.
        if (session == null || StringUtils.isBlank(session.getSessionToken())) {
            return;
        }
        requestFactory.createOrderHistoryRequest(session).execute(new ApiCallback<String>() {
            @Override
            public void onSuccess(String xml) {
                accountManager.setOrders(parseOrders(xml));
                if (onLoaded != null) {
                    onLoaded.run();
                }
            }

            @Override
            public void onError(ApiError error) {
                // On failure the stored orders stay as they were and onLoaded does not run.
                Logger.debug(TAG, "No order history: " + error);
            }
        });
    }

    /** The orders of a purchase-history answer, in its order; none for an answer that can't be read. */
    public static List<Order> parseOrders(String xml) {
        OrderResultsBuilder builder = new OrderResultsBuilder();
        try {
            // A null answer is parsed as an empty document, which the SAX parser rejects, so it
            // too ends in the empty list below; a fresh builder for each call keeps answers apart.
            SAXParserFactory.newInstance().newSAXParser().parse(new InputSource(new StringReader(xml == null ? "" : xml)), builder);
            return builder.getResults();
        } catch (Exception e) {
            Logger.debug(TAG, "Unreadable order history: " + e.getMessage());
            return new ArrayList<>();
        }
    }

    /** Of the orders not refunded or exchanged, the one whose show starts soonest at or after now; null for none. */
    public static Order nextOrder(List<Order> orders, long now) {
        Order next = null;
        long nextStart = Long.MAX_VALUE;
        for (Order order : orders) {
            Date start = showStart(order.getPerformance());
            // Orders with any refund status, or with no known start, are never chosen.
            if (!StringUtils.isEmpty(order.getRefundStatus()) || start == null) {
                continue;
            }
            // A start exactly at now qualifies, and strict less-than keeps the first of two equal
            // starts. Example: now 1000 with starts 900, 1500 and 1200 yields 1200.
            if (start.getTime() >= now && start.getTime() < nextStart) {
                next = order;
                nextStart = start.getTime();
            }
        }
        return next;
    }

    /** When the show starts (its date and time on the device's zone); null for a performance with no date. */
    public static Date showStart(Performance performance) {
        // LocalDate.MIN is handled like a missing date.
        if (performance == null || performance.getDate() == null || LocalDate.MIN.equals(performance.getDate())) {
            return null;
        }
        return DateUtils.toDate(performance.getDateTime());
    }
}
