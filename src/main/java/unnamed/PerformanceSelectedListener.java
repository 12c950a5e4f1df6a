/*
 * One callback per picked showtime, called from the showtime button taps when a listener is set.
 */
package unnamed;

import com.brabelio.model.core.Performance;

/** Told which showtime the user picked on the older showtime buttons. */
public interface PerformanceSelectedListener {
    void onPerformanceSelected(Performance performance);
}
