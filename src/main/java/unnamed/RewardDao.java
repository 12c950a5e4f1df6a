package unnamed;

/**
 * The Room DAO of the available_rewards table (the reward programs a user can add). No code of the
 * app queries it through the DAO; the database still creates, validates and clears the table.
 */
public interface RewardDao {
}
