/*
 * Reads the order from the host activity's intent in setView and builds the ticket from it. The
 * theater name and a ticket count go to the view. The overlay flag comes from the account
 * manager's seen flag, or is forced on for help.
 */
package unnamed;

import com.brabelio.model.core.Order;
import com.google.inject.Inject;

/**
 * The souvenir ticket's presenter: the order the screen was opened with (its theater and its
 * number of tickets), the details overlay until the user has seen it once, and the help that
 * shows it again.
 */
public class TicketPresenter {
    private final InboxManager accountManager;
    private SouvenirTicketView view;
    private Order order;

    @Inject
    public TicketPresenter(InboxManager accountManager) {
        this.accountManager = accountManager;
    }

    public void setView(SouvenirTicketView view) {
        this.view = view;
        // setView must run before start, showHelp, resume or close. A missing extra, or one that
        // is not an Order, falls back to an empty Order.
        Object extra = view.getHostActivity().getIntent().getSerializableExtra(NavigationController.EXTRA_ORDER);
        order = extra instanceof Order ? (Order) extra : new Order();
    }

    /** The ticket shows; the overlay explains it until it was once dismissed. */
    public void start() {
        showTicket(!accountManager.isSouvenirOverlaySeen());
    }

    /** Back on the screen: both buttons show again. */
    public void resume() {
        view.showHelpButton();
        view.showCloseButton();
    }

    /** Help: the details overlay shows again. */
    public void showHelp() {
        showTicket(true);
    }

    public void close() {
        view.closeTicket();
    }

    private void showTicket(boolean overlay) {
        String theater = order.getPerformance().getTheater().getName();
        // The larger of the two counts wins: for example, a quantity of 0 with 3 ticket entries
        // shows 3.
        int tickets = Math.max(order.getTicketQuantity(), order.getTickets().size());
        view.showTicket(overlay, theater, tickets, null);
    }
}
