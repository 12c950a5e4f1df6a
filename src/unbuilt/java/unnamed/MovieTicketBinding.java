/*
 * Holds typed references to the views of one ticket layout, which bind collects from an inflated
 * root. The two inflate overloads load a fixed layout resource, attach it themselves only on
 * request and pass the view to bind. bind looks up each child by id in a fixed order and either
 * builds the binding or throws, naming the first id it cannot find. getRoot returns the root
 * ConstraintLayout, and purchasedTicketCard is that same root rather than a child.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class MovieTicketBinding implements rfp {

    /**
     * Returned by getRoot; when built through bind it is the very view bind was given.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialTextView addSeatButton;

    @NonNull
    public final MaterialTextView auditorium;

    @NonNull
    public final MaterialTextView auditoriumLabel;

    @NonNull
    public final MaterialTextView bottomTextView;

    /**
     * The type declared for each field is the cast bind applies to its lookup, so changing a
     * view's class in the layout means changing it here too.
     */
    @NonNull
    public final MaterialCardView clock;

    @NonNull
    public final ContentLoadingProgressBar clockProgress;

    @NonNull
    public final MaterialTextView hoursTextView;

    @NonNull
    public final MaterialTextView hrTextView;

    @NonNull
    public final MaterialTextView midTextView;

    @NonNull
    public final Guideline middleGuideline;

    @NonNull
    public final MaterialTextView minTextView;

    @NonNull
    public final MaterialTextView minutesTextView;

    @NonNull
    public final AppCompatImageView purchaseBackground;

    @NonNull
    public final AppCompatImageView purchaseBarcode;

    /**
     * Declared as a plain View, so bind stores its lookup without a cast and a view of any class
     * is accepted for this id.
     */
    @NonNull
    public final View purchaseBarcodeBackground;

    @NonNull
    public final MaterialCardView purchaseCard;

    @NonNull
    public final MaterialTextView purchaseInstructions;

    /**
     * bind fills this with the root itself, not a looked-up child, so it and root refer to one
     * object.
     */
    @NonNull
    public final ConstraintLayout purchasedTicketCard;

    @NonNull
    public final MaterialTextView seats;

    @NonNull
    public final MaterialTextView seatsLabel;

    @NonNull
    public final MaterialTextView topTextView;

    /**
     * Stores each argument as given without checking it; bind reaches this constructor only after
     * every lookup returned a non-null view.
     */
    public MovieTicketBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView addSeatButton,
            @NonNull MaterialTextView auditorium, @NonNull MaterialTextView auditoriumLabel,
            @NonNull MaterialTextView bottomTextView, @NonNull MaterialCardView clock,
            @NonNull ContentLoadingProgressBar clockProgress, @NonNull MaterialTextView hoursTextView,
            @NonNull MaterialTextView hrTextView, @NonNull MaterialTextView midTextView,
            @NonNull Guideline middleGuideline, @NonNull MaterialTextView minTextView,
            @NonNull MaterialTextView minutesTextView, @NonNull AppCompatImageView purchaseBackground,
            @NonNull AppCompatImageView purchaseBarcode, @NonNull View purchaseBarcodeBackground,
            @NonNull MaterialCardView purchaseCard, @NonNull MaterialTextView purchaseInstructions,
            @NonNull ConstraintLayout purchasedTicketCard, @NonNull MaterialTextView seats,
            @NonNull MaterialTextView seatsLabel, @NonNull MaterialTextView topTextView) {
        this.root = rootView;
        this.addSeatButton = addSeatButton;
        this.auditorium = auditorium;
        this.auditoriumLabel = auditoriumLabel;
        this.bottomTextView = bottomTextView;
        this.clock = clock;
        this.clockProgress = clockProgress;
        this.hoursTextView = hoursTextView;
        this.hrTextView = hrTextView;
        this.midTextView = midTextView;
        this.middleGuideline = middleGuideline;
        this.minTextView = minTextView;
        this.minutesTextView = minutesTextView;
        this.purchaseBackground = purchaseBackground;
        this.purchaseBarcode = purchaseBarcode;
        this.purchaseBarcodeBackground = purchaseBarcodeBackground;
        this.purchaseCard = purchaseCard;
        this.purchaseInstructions = purchaseInstructions;
        this.purchasedTicketCard = purchasedTicketCard;
        this.seats = seats;
        this.seatsLabel = seatsLabel;
        this.topTextView = topTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the new view is neither attached nor given layout parameters
     * from a parent.
     */
    @NonNull
    public static MovieTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MovieTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Parent is passed with attachToRoot false so the inflater can use it for layout
        // parameters while attaching stays under this method's control.
        View view = inflater.inflate(2131558819, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException; the view is added before bind runs, so a bind failure leaves it
        // attached.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MovieTicketBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Leaving this labelled block by break skips the constructor call and falls through to the
        // throw below, with id still holding the lookup that failed.
        missingId: {
            // Lookups run in this fixed order and stop at the first null, so only one missing id
            // is reported even if several are absent; for example, if auditorium and seats are
            // both missing, the message names auditorium.
            id = R.id.addSeatButton;
            // A view found under this id but of another class fails the cast with a
            // ClassCastException instead of the missing-view error.
            MaterialTextView addSeatButton = (MaterialTextView) sfp.a(rootView, id);
            if (addSeatButton == null) {
                break missingId;
            }

            id = R.id.auditorium;
            MaterialTextView auditorium = (MaterialTextView) sfp.a(rootView, id);
            if (auditorium == null) {
                break missingId;
            }

            id = R.id.auditoriumLabel;
            MaterialTextView auditoriumLabel = (MaterialTextView) sfp.a(rootView, id);
            if (auditoriumLabel == null) {
                break missingId;
            }

            id = R.id.bottomTextView;
            MaterialTextView bottomTextView = (MaterialTextView) sfp.a(rootView, id);
            if (bottomTextView == null) {
                break missingId;
            }

            id = R.id.clock;
            MaterialCardView clock = (MaterialCardView) sfp.a(rootView, id);
            if (clock == null) {
                break missingId;
            }

            id = R.id.clockProgress;
            ContentLoadingProgressBar clockProgress = (ContentLoadingProgressBar) sfp.a(rootView, id);
            if (clockProgress == null) {
                break missingId;
            }

            id = R.id.hoursTextView;
            MaterialTextView hoursTextView = (MaterialTextView) sfp.a(rootView, id);
            if (hoursTextView == null) {
                break missingId;
            }

            id = R.id.hrTextView;
            MaterialTextView hrTextView = (MaterialTextView) sfp.a(rootView, id);
            if (hrTextView == null) {
                break missingId;
            }

            id = R.id.midTextView;
            MaterialTextView midTextView = (MaterialTextView) sfp.a(rootView, id);
            if (midTextView == null) {
                break missingId;
            }

            id = R.id.middleGuideline;
            Guideline middleGuideline = (Guideline) sfp.a(rootView, id);
            if (middleGuideline == null) {
                break missingId;
            }

            id = R.id.minTextView;
            MaterialTextView minTextView = (MaterialTextView) sfp.a(rootView, id);
            if (minTextView == null) {
                break missingId;
            }

            id = R.id.minutesTextView;
            MaterialTextView minutesTextView = (MaterialTextView) sfp.a(rootView, id);
            if (minutesTextView == null) {
                break missingId;
            }

            id = R.id.purchaseBackground;
            AppCompatImageView purchaseBackground = (AppCompatImageView) sfp.a(rootView, id);
            if (purchaseBackground == null) {
                break missingId;
            }

            id = R.id.purchaseBarcode;
            AppCompatImageView purchaseBarcode = (AppCompatImageView) sfp.a(rootView, id);
            if (purchaseBarcode == null) {
                break missingId;
            }

            id = R.id.purchaseBarcodeBackground;
            View purchaseBarcodeBackground = sfp.a(rootView, id);
            if (purchaseBarcodeBackground == null) {
                break missingId;
            }

            id = R.id.purchaseCard;
            MaterialCardView purchaseCard = (MaterialCardView) sfp.a(rootView, id);
            if (purchaseCard == null) {
                break missingId;
            }

            id = R.id.purchaseInstructions;
            MaterialTextView purchaseInstructions = (MaterialTextView) sfp.a(rootView, id);
            if (purchaseInstructions == null) {
                break missingId;
            }

            // The root is taken as purchasedTicketCard without a lookup or null check; if rootView
            // is not a ConstraintLayout this cast throws a ClassCastException after the earlier
            // lookups have already succeeded.
            ConstraintLayout purchasedTicketCard = (ConstraintLayout) rootView;

            id = R.id.seats;
            MaterialTextView seats = (MaterialTextView) sfp.a(rootView, id);
            if (seats == null) {
                break missingId;
            }

            id = R.id.seatsLabel;
            MaterialTextView seatsLabel = (MaterialTextView) sfp.a(rootView, id);
            if (seatsLabel == null) {
                break missingId;
            }

            id = R.id.topTextView;
            MaterialTextView topTextView = (MaterialTextView) sfp.a(rootView, id);
            if (topTextView == null) {
                break missingId;
            }

            // Reached only when all twenty lookups returned views; the root is cast again here for
            // the root field.
            return new MovieTicketBinding((ConstraintLayout) rootView, addSeatButton, auditorium, auditoriumLabel, bottomTextView, clock, clockProgress, hoursTextView, hrTextView, midTextView, middleGuideline, minTextView, minutesTextView, purchaseBackground, purchaseBarcode, purchaseBarcodeBackground, purchaseCard, purchaseInstructions, purchasedTicketCard, seats, seatsLabel, topTextView);
        }
        // getResourceName turns the numeric id into its resource name for the message; if the id
        // is unknown to the resources it throws Resources.NotFoundException instead of the
        // exception below.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the full resource name of the id that
        // failed, in the package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
