/*
 * Holds typed references to the views of the activity_ticket_info layout, each found once by id so
 * callers reach it as a field. Inflation runs inflate(inflater), then inflate(inflater, parent,
 * attach), then bind(root). bind looks up each id under the root in a fixed order and passes the
 * complete set to the private constructor, so a returned binding never has a null field. The first
 * id that cannot be found ends the lookup through missing, which throws instead of returning. The
 * root itself must be a NestedScrollView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import com.google.android.material.appbar.MaterialToolbar;

import com.brabelio.R;

/**
 * The views of layout activity_ticket_info: the ticket screen of an order (movie, theater,
 * showtime, order and payment, the QR code or the order's status, the trailer, the rating and the
 * order's actions). TicketInfoBinding names another layout's views (a ticket row).
 */
public final class TicketInfoActivityBinding implements ViewBinding {
    /**
     * Private, so getRoot is the only way to reach it. It is the view bind was given, after its
     * cast to NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * The fields below are public and final. Callers read them directly, and the constructor sets
     * each one once from a non-null lookup in bind.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView toolbarTitleView;

    @NonNull
    public final TextView movieTitleView;

    @NonNull
    public final TextView theaterNameView;

    @NonNull
    public final TextView addressView;

    @NonNull
    public final TextView phoneView;

    @NonNull
    public final TextView dayView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView orderIdView;

    @NonNull
    public final TextView emailView;

    @NonNull
    public final TextView confirmationNumberView;

    @NonNull
    public final TextView ticketCountView;

    @NonNull
    public final TextView seatsView;

    @NonNull
    public final TextView totalView;

    @NonNull
    public final TextView cardTypeView;

    @NonNull
    public final TextView cardNumberView;

    @NonNull
    public final TextView notesView;

    /**
     * qrContainer and statusLayout are separate LinearLayouts, and bind requires both. Which of
     * them shows for an order is decided by the code that uses this binding.
     */
    @NonNull
    public final LinearLayout qrContainer;

    @NonNull
    public final ImageView qrCodeImage;

    @NonNull
    public final TextView qrHintView;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final TextView statusLabelView;

    @NonNull
    public final ImageView trailerImage;

    @NonNull
    public final Button trailerButton;

    /**
     * trailerDivider is bound as a plain View, so without a cast only View members, such as
     * visibility, are reachable through this field.
     */
    @NonNull
    public final View trailerDivider;

    @NonNull
    public final LinearLayout ratingLayout;

    /**
     * A RatingBar rather than a TextView: its value is read and set as a float rating through the
     * widget's own API.
     */
    @NonNull
    public final RatingBar ratingBar;

    /**
     * Six action buttons follow, and bind requires every one of them. A layout variant that drops
     * a button therefore fails at bind time, not when the button is first used.
     */
    @NonNull
    public final Button directionsButton;

    @NonNull
    public final Button supportButton;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button modifyButton;

    @NonNull
    public final Button concessionsButton;

    @NonNull
    public final Button buyAgainButton;

    private TicketInfoActivityBinding(@NonNull NestedScrollView rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitleView, @NonNull TextView movieTitleView, @NonNull TextView theaterNameView, @NonNull TextView addressView, @NonNull TextView phoneView, @NonNull TextView dayView, @NonNull TextView timeView, @NonNull TextView orderIdView, @NonNull TextView emailView, @NonNull TextView confirmationNumberView, @NonNull TextView ticketCountView, @NonNull TextView seatsView, @NonNull TextView totalView, @NonNull TextView cardTypeView, @NonNull TextView cardNumberView, @NonNull TextView notesView, @NonNull LinearLayout qrContainer, @NonNull ImageView qrCodeImage, @NonNull TextView qrHintView, @NonNull LinearLayout statusLayout, @NonNull TextView statusLabelView, @NonNull ImageView trailerImage, @NonNull Button trailerButton, @NonNull View trailerDivider, @NonNull LinearLayout ratingLayout, @NonNull RatingBar ratingBar, @NonNull Button directionsButton, @NonNull Button supportButton, @NonNull Button cancelButton, @NonNull Button modifyButton, @NonNull Button concessionsButton, @NonNull Button buyAgainButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarTitleView = toolbarTitleView;
        this.movieTitleView = movieTitleView;
        this.theaterNameView = theaterNameView;
        this.addressView = addressView;
        this.phoneView = phoneView;
        this.dayView = dayView;
        this.timeView = timeView;
        this.orderIdView = orderIdView;
        this.emailView = emailView;
        this.confirmationNumberView = confirmationNumberView;
        this.ticketCountView = ticketCountView;
        this.seatsView = seatsView;
        this.totalView = totalView;
        this.cardTypeView = cardTypeView;
        this.cardNumberView = cardNumberView;
        this.notesView = notesView;
        this.qrContainer = qrContainer;
        this.qrCodeImage = qrCodeImage;
        this.qrHintView = qrHintView;
        this.statusLayout = statusLayout;
        this.statusLabelView = statusLabelView;
        this.trailerImage = trailerImage;
        this.trailerButton = trailerButton;
        this.trailerDivider = trailerDivider;
        this.ratingLayout = ratingLayout;
        this.ratingBar = ratingBar;
        this.directionsButton = directionsButton;
        this.supportButton = supportButton;
        this.cancelButton = cancelButton;
        this.modifyButton = modifyButton;
        this.concessionsButton = concessionsButton;
        this.buyAgainButton = buyAgainButton;
    }

    /**
     * Returns the same NestedScrollView on every call. It is the whole inflated layout, the view
     * to hand to setContentView or to a container.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The root's own layout_ attributes from the
     * XML are therefore not turned into layout params for any container.
     */
    @NonNull
    public static TicketInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: attachToParent true needs a non-null parent, because parent.addView is called
     * on it directly. Passing a parent even when not attaching lets the inflater build the root's
     * layout params for that parent's type.
     */
    @NonNull
    public static TicketInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then adding the view by hand keeps root pointing
        // at the inflated layout. Had the inflater attached it, inflate would return the parent
        // instead, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.activity_ticket_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree that is already inflated and contains every id below. The lookups run
     * in field order and stop at the first absent id, so the error names only that id even when
     * several are absent.
     */
    @NonNull
    public static TicketInfoActivityBinding bind(@NonNull View rootView) {
        // findChildViewById searches the root's descendants and skips the root itself. The generic
        // result is cast to the variable's type, so a view with the right id but the wrong class
        // fails here with a ClassCastException rather than a missing-id error.
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            return missing(rootView, R.id.toolbar);
        }
        TextView toolbarTitleView = ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
        if (toolbarTitleView == null) {
            return missing(rootView, R.id.toolbar_title);
        }
        TextView movieTitleView = ViewBindings.findChildViewById(rootView, R.id.movie_title_view);
        if (movieTitleView == null) {
            return missing(rootView, R.id.movie_title_view);
        }
        TextView theaterNameView = ViewBindings.findChildViewById(rootView, R.id.theater_name_view);
        if (theaterNameView == null) {
            return missing(rootView, R.id.theater_name_view);
        }
        TextView addressView = ViewBindings.findChildViewById(rootView, R.id.address_view);
        if (addressView == null) {
            return missing(rootView, R.id.address_view);
        }
        TextView phoneView = ViewBindings.findChildViewById(rootView, R.id.phone_view);
        if (phoneView == null) {
            return missing(rootView, R.id.phone_view);
        }
        TextView dayView = ViewBindings.findChildViewById(rootView, R.id.day_view);
        if (dayView == null) {
            return missing(rootView, R.id.day_view);
        }
        TextView timeView = ViewBindings.findChildViewById(rootView, R.id.time_view);
        if (timeView == null) {
            return missing(rootView, R.id.time_view);
        }
        TextView orderIdView = ViewBindings.findChildViewById(rootView, R.id.order_id_view);
        if (orderIdView == null) {
            return missing(rootView, R.id.order_id_view);
        }
        TextView emailView = ViewBindings.findChildViewById(rootView, R.id.email_view);
        if (emailView == null) {
            return missing(rootView, R.id.email_view);
        }
        TextView confirmationNumberView = ViewBindings.findChildViewById(rootView, R.id.confirmation_number_view);
        if (confirmationNumberView == null) {
            return missing(rootView, R.id.confirmation_number_view);
        }
        TextView ticketCountView = ViewBindings.findChildViewById(rootView, R.id.ticket_count_view);
        if (ticketCountView == null) {
            return missing(rootView, R.id.ticket_count_view);
        }
        TextView seatsView = ViewBindings.findChildViewById(rootView, R.id.seats_view);
        if (seatsView == null) {
            return missing(rootView, R.id.seats_view);
        }
        TextView totalView = ViewBindings.findChildViewById(rootView, R.id.total_view);
        if (totalView == null) {
            return missing(rootView, R.id.total_view);
        }
        TextView cardTypeView = ViewBindings.findChildViewById(rootView, R.id.card_type_view);
        if (cardTypeView == null) {
            return missing(rootView, R.id.card_type_view);
        }
        TextView cardNumberView = ViewBindings.findChildViewById(rootView, R.id.card_number_view);
        if (cardNumberView == null) {
            return missing(rootView, R.id.card_number_view);
        }
        TextView notesView = ViewBindings.findChildViewById(rootView, R.id.notes_view);
        if (notesView == null) {
            return missing(rootView, R.id.notes_view);
        }
        LinearLayout qrContainer = ViewBindings.findChildViewById(rootView, R.id.qr_container);
        if (qrContainer == null) {
            return missing(rootView, R.id.qr_container);
        }
        ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, R.id.qr_code_image);
        if (qrCodeImage == null) {
            return missing(rootView, R.id.qr_code_image);
        }
        TextView qrHintView = ViewBindings.findChildViewById(rootView, R.id.qr_hint_view);
        if (qrHintView == null) {
            return missing(rootView, R.id.qr_hint_view);
        }
        LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, R.id.status_layout);
        if (statusLayout == null) {
            return missing(rootView, R.id.status_layout);
        }
        TextView statusLabelView = ViewBindings.findChildViewById(rootView, R.id.status_label_view);
        if (statusLabelView == null) {
            return missing(rootView, R.id.status_label_view);
        }
        ImageView trailerImage = ViewBindings.findChildViewById(rootView, R.id.trailer_image);
        if (trailerImage == null) {
            return missing(rootView, R.id.trailer_image);
        }
        Button trailerButton = ViewBindings.findChildViewById(rootView, R.id.trailer_button);
        if (trailerButton == null) {
            return missing(rootView, R.id.trailer_button);
        }
        View trailerDivider = ViewBindings.findChildViewById(rootView, R.id.trailer_divider);
        if (trailerDivider == null) {
            return missing(rootView, R.id.trailer_divider);
        }
        LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, R.id.rating_layout);
        if (ratingLayout == null) {
            return missing(rootView, R.id.rating_layout);
        }
        RatingBar ratingBar = ViewBindings.findChildViewById(rootView, R.id.rating_bar);
        if (ratingBar == null) {
            return missing(rootView, R.id.rating_bar);
        }
        Button directionsButton = ViewBindings.findChildViewById(rootView, R.id.directions_button);
        if (directionsButton == null) {
            return missing(rootView, R.id.directions_button);
        }
        Button supportButton = ViewBindings.findChildViewById(rootView, R.id.support_button);
        if (supportButton == null) {
            return missing(rootView, R.id.support_button);
        }
        Button cancelButton = ViewBindings.findChildViewById(rootView, R.id.cancel_button);
        if (cancelButton == null) {
            return missing(rootView, R.id.cancel_button);
        }
        Button modifyButton = ViewBindings.findChildViewById(rootView, R.id.modify_button);
        if (modifyButton == null) {
            return missing(rootView, R.id.modify_button);
        }
        Button concessionsButton = ViewBindings.findChildViewById(rootView, R.id.concessions_button);
        if (concessionsButton == null) {
            return missing(rootView, R.id.concessions_button);
        }
        Button buyAgainButton = ViewBindings.findChildViewById(rootView, R.id.buy_again_button);
        if (buyAgainButton == null) {
            return missing(rootView, R.id.buy_again_button);
        }
        // The cast is checked only after every child has been found. A tree that contains all the
        // ids but whose root is not a NestedScrollView fails here with a ClassCastException.
        return new TicketInfoActivityBinding((NestedScrollView) rootView, toolbar, toolbarTitleView, movieTitleView, theaterNameView, addressView, phoneView, dayView, timeView, orderIdView, emailView, confirmationNumberView, ticketCountView, seatsView, totalView, cardTypeView, cardNumberView, notesView, qrContainer, qrCodeImage, qrHintView, statusLayout, statusLabelView, trailerImage, trailerButton, trailerDivider, ratingLayout, ratingBar, directionsButton, supportButton, cancelButton, modifyButton, concessionsButton, buyAgainButton);
    }

    /**
     * Declared to return a binding only so that each call site can be written as return
     * missing(...); it never returns normally.
     */
    private static TicketInfoActivityBinding missing(View rootView, int id) {
        // getResourceName gives the full package:type/entry name, so the message names the exact
        // id. An id unknown to these resources throws Resources.NotFoundException before the
        // NullPointerException is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
