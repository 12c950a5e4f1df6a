/*
 * Click handler bound to one amenity icon and its row. The row's listener is fetched on each click
 * rather than at construction, so a listener set or replaced later is the one told. With no
 * listener set, the tap does nothing.
 */
package unnamed;

import android.view.View;

import com.brabelio.views.MultipleAmenityView;

/** Tap on an amenity's icon: tells the row's listener which amenity it was. */
public final class AmenityImageClickListener implements View.OnClickListener {
    private final MultipleAmenityView amenityView;
    private final Amenity amenity;

    public AmenityImageClickListener(MultipleAmenityView amenityView, Amenity amenity) {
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
