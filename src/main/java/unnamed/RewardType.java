/*
 * Lists the reward programs by backend code. The declaration order is the order that
 * Reward.getSupportedRewardTypes returns.
 */
package unnamed;

/**
 * The partner reward programs a user can add on the rewards screen, by the program code the
 * backend uses (a reward's type code is the enum's name).
 */
public enum RewardType {
    AMC,
    REGL,
    COBB,
    READ,
    WEHR,
    PENN,
    SOUT,
    W,
    CWST,
    CHNS,
    PARG,
    MRCS,
    RGCY,
    DPSN,
    PRCM;

    /** The name a reward of the program is shown and saved under: its program code. */
    public String getDisplayName() {
        return name();
    }

    /** The program code of the program shown under that name (or code), or null for none. */
    public static String getCode(String displayName) {
        // The name is trimmed and matched without case, so "amc" gives "AMC". An unknown or null
        // name gives null.
        RewardType type = Reward.parseRewardType(displayName);
        return type == null ? null : type.name();
    }
}
