/*
 * An immutable value of four strings, set once in the constructor. Being Serializable, it can be
 * put in a Bundle or Intent extra. None of the values is checked, so any of them may be null.
 */
package unnamed;

import java.io.Serializable;

/** A partner's reward card the user linked, as the older rewards list shows it. */
public class PartnerReward implements Serializable {
    private final String partnerId;
    private final String name;
    private final String memberNumber;
    private final String logoUrl;

    public PartnerReward(String partnerId, String name, String memberNumber, String logoUrl) {
        this.partnerId = partnerId;
        this.name = name;
        this.memberNumber = memberNumber;
        this.logoUrl = logoUrl;
    }

    /** Which partner the card is of; the studio's own program is "disney". */
    public String getPartnerId() {
        return partnerId;
    }

    public String getName() {
        return name;
    }

    public String getMemberNumber() {
        return memberNumber;
    }

    public String getLogoUrl() {
        return logoUrl;
    }
}
