/*
 * Wraps a performance as a row tag by handing it to the shared row-holder base, adding nothing of
 * its own.
 */
package unnamed;

import com.brabelio.model.core.Performance;

/** The tag of a showtime row: the performance it shows. */
public class PerformanceRowHolder extends ListRowHolder {
    public PerformanceRowHolder(Performance performance) {
        super(performance);
    }
}
