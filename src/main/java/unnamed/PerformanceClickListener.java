/*
 * Binds one showtime to one button, so each tap hands that showtime to whatever listener the
 * section holds at the moment of the tap.
 */
package unnamed;

import android.view.View;

import com.brabelio.model.core.Performance;
import com.brabelio.views.BrabelioTicketingSectionView;

/** A tap on a showtime button of the older showtime rows tells the rows' listener which showtime was picked. */
public class PerformanceClickListener implements View.OnClickListener {
    private final BrabelioTicketingSectionView section;
    private final Performance performance;

    public PerformanceClickListener(BrabelioTicketingSectionView section, Performance performance) {
        this.section = section;
        this.performance = performance;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at tap time, not when the button was built, so a listener set later
        // still hears the tap; with none set the tap does nothing.
        if (section.performanceListener != null) {
            section.performanceListener.onPerformanceSelected(performance);
        }
    }
}
