/*
 * Hilt's injection entry for SeatMapView, implemented by the component to fill its injected
 * members.
 */
package unnamed;

import com.brabelio.material.customview.seatmap.SeatMapView;

/**
 * The entry point through which Hilt_SeatMapView has its members injected; the graph's component
 * implements it.
 */
public interface SeatMapView_GeneratedInjector {
    void injectSeatMapView(SeatMapView instance);
}
