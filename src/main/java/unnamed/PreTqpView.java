/*
 * Implemented by the sponsor screen and called by PreTqpController as it fills the page from the
 * sponsor's JSON.
 */
package unnamed;

import java.util.List;

/** The older pre-ticket-quantity sponsor page as its controller sees it. */
public interface PreTqpView {
    /** The page's title, above the list. */
    void showTitle(String labelText);

    /** The sponsor's offers, one row each. */
    void setItems(List<PreTqpItem> entries);

    /** The prompt asking a signed-out user to sign in. */
    void showSignInPrompt(String text);

    /**
     * The sponsor's message; an empty string when the page has none.
     */
    void showMessage(String message);

    /**
     * The footer line; an empty string when the page has none.
     */
    void showFooter(String footer);
}
