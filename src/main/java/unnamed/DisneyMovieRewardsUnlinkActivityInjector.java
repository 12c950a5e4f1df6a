/*
 * Declares the injection method the dependency graph's component supplies for the unlink activity,
 * which sets the given instance's injected members.
 */
package unnamed;

import com.brabelio.material.activity.DisneyMovieRewardsUnlinkActivity;

/**
 * The entry point through which Hilt_DisneyMovieRewardsUnlinkActivity has its members injected; the graph's component
 * implements it.
 */
public interface DisneyMovieRewardsUnlinkActivityInjector {
    void injectDisneyMovieRewardsUnlinkActivity(DisneyMovieRewardsUnlinkActivity instance);
}
