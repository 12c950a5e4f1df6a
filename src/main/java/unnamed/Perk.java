/*
 * Holds one perk's four texts, stored as given with no null checks and returned unchanged by the
 * getters. Being Serializable, a Perk or a list of them can go into a Bundle or an Intent extra.
 */
package unnamed;

import java.io.Serializable;

/** A perk of the insider (loyalty) program as the perks list shows it: what it is and where it links. */
public class Perk implements Serializable {
    private final String title;
    private final String subtitle;
    private final String callToAction;
    private final String link;

    public Perk(String title, String subtitle, String callToAction, String link) {
        this.title = title;
        this.subtitle = subtitle;
        this.callToAction = callToAction;
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    /** The description under the title; it may hold HTML. */
    public String getSubtitle() {
        return subtitle;
    }

    /** The label of the perk's link, e.g. "Redeem". */
    public String getCallToAction() {
        return callToAction;
    }

    public String getLink() {
        return link;
    }
}
