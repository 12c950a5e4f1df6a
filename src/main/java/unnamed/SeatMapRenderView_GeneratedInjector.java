/*
 * Hilt's injection entry for SeatMapRenderView; the component's implementation fills the view's
 * injected members.
 */
package unnamed;

import com.brabelio.material.customview.seatmap.SeatMapRenderView;

/**
 * The entry point through which Hilt_SeatMapRenderView has its members injected; the graph's component
 * implements it.
 */
public interface SeatMapRenderView_GeneratedInjector {
    void injectSeatMapRenderView(SeatMapRenderView instance);
}
