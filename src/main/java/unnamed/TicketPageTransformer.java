/*
 * The pager calls this for each page as it scrolls, but only the header page changes anything. For
 * that page, the GL view's ticket alpha becomes 1 − |position|, clamped to 0..1.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.brabelio.activities.VPRTicketActivity;
import com.brabelio.views.VPRGLSurfaceView;

/** Fades the rendered ticket behind the ticket page as that page scrolls away (position 0 shown, 1 gone). */
public final class TicketPageTransformer implements ViewPager.PageTransformer {
    private final VPRTicketActivity activity;

    public TicketPageTransformer(VPRTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void transformPage(View page, float position) {
        VPRGLSurfaceView glView = VPRTicketActivity.getGlView(activity);
        if (page == VPRTicketActivity.getHeaderView(activity) && glView != null) {
            // For example, position −0.25 gives 0.75, and position 1.5 gives −0.5, clamped to 0.
            glView.setTicketAlpha(MathUtil.clamp(1f - Math.abs(position), 0f, 1f));
        }
    }
}
