/*
 * Binds the views of the showtimes_content layout to typed fields. Both inflate forms create the
 * layout and then go through bind. bind finds each required child by id and builds the binding
 * only when all six are present; otherwise it throws and names the first missing id. The fields
 * are set once in the constructor, and the binding holds no other state.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.brabelio.material.customview.BrabelioAdView;
import com.brabelio.material.customview.CalendarView;
import com.brabelio.material.customview.LoyaltyBanner;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout showtimes_content: the header of a theater's showtimes: the loyalty banner, the calendar of days and the error message with its button.
 */
public final class ShowtimesContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LoyaltyBanner loyaltyBanner;

    @NonNull
    public final BrabelioAdView adView;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final LinearLayout errorContainer;

    @NonNull
    public final TextView errorMessage;

    @NonNull
    public final MaterialButton errorButton;

    private ShowtimesContentBinding(@NonNull LinearLayout rootView, @NonNull LoyaltyBanner loyaltyBanner, @NonNull BrabelioAdView adView, @NonNull CalendarView calendarView, @NonNull LinearLayout errorContainer, @NonNull TextView errorMessage, @NonNull MaterialButton errorButton) {
        this.rootView = rootView;
        this.loyaltyBanner = loyaltyBanner;
        this.adView = adView;
        this.calendarView = calendarView;
        this.errorContainer = errorContainer;
        this.errorMessage = errorMessage;
        this.errorButton = errorButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind was given, which is the layout's own root and not any
        // parent it was added to.
        return rootView;
    }

    @NonNull
    public static ShowtimesContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowtimesContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added afterwards. This way bind receives the
        // layout's own root rather than the parent that the inflater returns when it attaches.
        View root = inflater.inflate(R.layout.showtimes_content, parent, false);
        // attachToParent set to true needs a non-null parent; with a null parent, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShowtimesContentBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // Each lookup assigns id before it searches, so breaking out of the block leaves id at the
        // first missing view. The lookups run in the order listed, banner first.
        missingId: {
            id = R.id.showtimes_loyalty_banner;
            LoyaltyBanner loyaltyBanner = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyBanner == null) {
                break missingId;
            }
            id = R.id.showtimes_ad_view;
            BrabelioAdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }
            id = R.id.showtimes_calendar;
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }
            id = R.id.showtimes_error_container;
            LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorContainer == null) {
                break missingId;
            }
            id = R.id.showtimes_error_message;
            TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }
            id = R.id.showtimes_error_button;
            MaterialButton errorButton = ViewBindings.findChildViewById(rootView, id);
            if (errorButton == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a layout whose root is of another type throws
            // ClassCastException here.
            return new ShowtimesContentBinding((LinearLayout) rootView, loyaltyBanner, adView, calendarView, errorContainer, errorMessage, errorButton);
        }
        // getResourceName gives the id's full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
