/*
 * An immutable pair of a program id and an optional username; the one-argument constructor leaves
 * username null.
 */
package unnamed;

/** A request about a linked reward program: the program's id and, when linking, the account's username (token). */
public class RewardRequest {
    private final String programId;
    private final String username;

    public RewardRequest(String programId) {
        this(programId, null);
    }

    public RewardRequest(String programId, String username) {
        // Neither value is checked, so a null passes through to the getters.
        this.programId = programId;
        this.username = username;
    }

    public String getProgramId() {
        return programId;
    }

    public String getUsername() {
        return username;
    }
}
