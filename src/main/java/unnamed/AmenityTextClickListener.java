/*
 * Click handler bound to one amenity title and its row. It behaves like the icon's handler: it
 * asks the row for its current listener at each click and does nothing when there is none.
 */
package unnamed;

import android.view.View;

import com.brabelio.views.MultipleAmenityView;

/** Tap on an amenity's title: tells the row's listener which amenity it was. */
public final class AmenityTextClickListener implements View.OnClickListener {
    private final MultipleAmenityView amenityView;
    private final Amenity amenity;

    public AmenityTextClickListener(MultipleAmenityView amenityView, Amenity amenity) {
        this.amenityView = amenityView;
        this.amenity = amenity;
    }

    @Override
    public void onClick(View view) {
        AmenityClickListener listener = MultipleAmenityView.getListener(amenityView);
        if (listener != null) {
            listener.onAmenityClicked(amenity);
        }
    }
}
