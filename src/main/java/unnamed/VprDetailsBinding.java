/*
 * Binds the vpr_details layout. inflate or bind finds each required child by id and returns an
 * object whose final fields hold those views for screens to fill. A missing child makes bind throw
 * with that view's resource name, so a binding, once made, never holds a null view. The root is
 * exposed twice, through getRoot and as detailsContainer, and both are the same ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout vpr_details: the details page of the virtual ticket: movie, showtime, theater, seats, order and totals, with share, directions and refund.
 */
public final class VprDetailsBinding implements ViewBinding {
    /**
     * The layout's root, answered by getRoot. The constructor sets it and detailsContainer from
     * the same argument.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** The root itself, the page that the ticket's pager shows. */
    @NonNull
    public final ConstraintLayout detailsContainer;

    /**
     * Bound from R.id.details_content, not from an id named content.
     */
    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TextView movieTitle;

    @NonNull
    public final TextView showDateTime;

    @NonNull
    public final TextView ticketLocation;

    /**
     * A LinearLayout container, bound from R.id.ticket_list.
     */
    @NonNull
    public final LinearLayout ticketList;

    @NonNull
    public final TextView captionTitle;

    @NonNull
    public final TextView captionFirst;

    @NonNull
    public final TextView captionMore;

    @NonNull
    public final TextView theaterName;

    @NonNull
    public final TextView theaterStreet;

    @NonNull
    public final TextView theaterCityStateZip;

    @NonNull
    public final TextView theaterPhone;

    @NonNull
    public final Button directionsButton;

    @NonNull
    public final TextView confirmationNumber;

    @NonNull
    public final TextView purchaseDate;

    @NonNull
    public final TextView subtotal;

    @NonNull
    public final TextView total;

    @NonNull
    public final Button shareButton;

    @NonNull
    public final Button refundButton;

    @NonNull
    public final Button crossAppButton;

    /**
     * Private, so instances come only from bind, which has already checked every view for null.
     */
    private VprDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout content, @NonNull TextView movieTitle, @NonNull TextView showDateTime, @NonNull TextView ticketLocation, @NonNull LinearLayout ticketList, @NonNull TextView captionTitle, @NonNull TextView captionFirst, @NonNull TextView captionMore, @NonNull TextView theaterName, @NonNull TextView theaterStreet, @NonNull TextView theaterCityStateZip, @NonNull TextView theaterPhone, @NonNull Button directionsButton, @NonNull TextView confirmationNumber, @NonNull TextView purchaseDate, @NonNull TextView subtotal, @NonNull TextView total, @NonNull Button shareButton, @NonNull Button refundButton, @NonNull Button crossAppButton) {
        this.rootView = rootView;
        this.detailsContainer = rootView;
        this.content = content;
        this.movieTitle = movieTitle;
        this.showDateTime = showDateTime;
        this.ticketLocation = ticketLocation;
        this.ticketList = ticketList;
        this.captionTitle = captionTitle;
        this.captionFirst = captionFirst;
        this.captionMore = captionMore;
        this.theaterName = theaterName;
        this.theaterStreet = theaterStreet;
        this.theaterCityStateZip = theaterCityStateZip;
        this.theaterPhone = theaterPhone;
        this.directionsButton = directionsButton;
        this.confirmationNumber = confirmationNumber;
        this.purchaseDate = purchaseDate;
        this.subtotal = subtotal;
        this.total = total;
        this.shareButton = shareButton;
        this.refundButton = refundButton;
        this.crossAppButton = crossAppButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VprDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VprDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so bind runs on the returned root itself. The
        // parent is still passed so the root's layout params are built for it, and attaching, when
        // asked, is done by hand below.
        View root = inflater.inflate(R.layout.vpr_details, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent; otherwise this addView call
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on an already inflated view and checks all twenty required children before any binding
     * object exists.
     */
    @NonNull
    public static VprDetailsBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // The labeled block runs the lookups one by one. Any null lookup breaks out with id still
        // naming that view, and only a complete set reaches the return at the end of the block.
        missingId: {
            id = R.id.details_content;
            // findChildViewById searches the root's children and their descendants, so the root's
            // own id never matches. If the root is not a ViewGroup, every lookup answers null, and
            // bind fails on details_content first.
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.movie_title;
            TextView movieTitle = ViewBindings.findChildViewById(rootView, id);
            if (movieTitle == null) {
                break missingId;
            }
            id = R.id.show_date_time;
            TextView showDateTime = ViewBindings.findChildViewById(rootView, id);
            if (showDateTime == null) {
                break missingId;
            }
            id = R.id.ticket_location;
            TextView ticketLocation = ViewBindings.findChildViewById(rootView, id);
            if (ticketLocation == null) {
                break missingId;
            }
            id = R.id.ticket_list;
            LinearLayout ticketList = ViewBindings.findChildViewById(rootView, id);
            if (ticketList == null) {
                break missingId;
            }
            id = R.id.caption_title;
            TextView captionTitle = ViewBindings.findChildViewById(rootView, id);
            if (captionTitle == null) {
                break missingId;
            }
            id = R.id.caption_first;
            TextView captionFirst = ViewBindings.findChildViewById(rootView, id);
            if (captionFirst == null) {
                break missingId;
            }
            id = R.id.caption_more;
            TextView captionMore = ViewBindings.findChildViewById(rootView, id);
            if (captionMore == null) {
                break missingId;
            }
            id = R.id.theater_name;
            TextView theaterName = ViewBindings.findChildViewById(rootView, id);
            if (theaterName == null) {
                break missingId;
            }
            id = R.id.theater_street;
            TextView theaterStreet = ViewBindings.findChildViewById(rootView, id);
            if (theaterStreet == null) {
                break missingId;
            }
            id = R.id.theater_city_state_zip;
            TextView theaterCityStateZip = ViewBindings.findChildViewById(rootView, id);
            if (theaterCityStateZip == null) {
                break missingId;
            }
            id = R.id.theater_phone;
            TextView theaterPhone = ViewBindings.findChildViewById(rootView, id);
            if (theaterPhone == null) {
                break missingId;
            }
            id = R.id.directions_button;
            Button directionsButton = ViewBindings.findChildViewById(rootView, id);
            if (directionsButton == null) {
                break missingId;
            }
            id = R.id.confirmation_number;
            TextView confirmationNumber = ViewBindings.findChildViewById(rootView, id);
            if (confirmationNumber == null) {
                break missingId;
            }
            id = R.id.purchase_date;
            TextView purchaseDate = ViewBindings.findChildViewById(rootView, id);
            if (purchaseDate == null) {
                break missingId;
            }
            id = R.id.subtotal;
            TextView subtotal = ViewBindings.findChildViewById(rootView, id);
            if (subtotal == null) {
                break missingId;
            }
            id = R.id.total;
            TextView total = ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }
            id = R.id.share_button;
            Button shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }
            id = R.id.refund_button;
            Button refundButton = ViewBindings.findChildViewById(rootView, id);
            if (refundButton == null) {
                break missingId;
            }
            // This is the last lookup, so a layout lacking only the cross-app button still fails
            // the whole bind.
            id = R.id.cross_app_button;
            Button crossAppButton = ViewBindings.findChildViewById(rootView, id);
            if (crossAppButton == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so a root of another type fails here with a
            // ClassCastException even when every child was found.
            return new VprDetailsBinding((ConstraintLayout) rootView, content, movieTitle, showDateTime, ticketLocation, ticketList, captionTitle, captionFirst, captionMore, theaterName, theaterStreet, theaterCityStateZip, theaterPhone, directionsButton, confirmationNumber, purchaseDate, subtotal, total, shareButton, refundButton, crossAppButton);
        }
        // getResourceName gives the full package:type/name form of the missing id. For example, a
        // layout without movie_title fails with a message ending in id/movie_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
