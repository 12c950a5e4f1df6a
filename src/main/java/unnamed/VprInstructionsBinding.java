/*
 * Gives typed handles to the thirteen views of the vpr_instructions layout. inflate builds the
 * layout and passes its root to bind. bind looks up each required child by id and throws at the
 * first one it cannot find. The constructor is private, so every instance comes from bind with
 * every view present. Callers read the views as public final fields and the root through getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;
import com.brabelio.material.customview.vpr.VprTicketOverlay;

/**
 * The views of layout vpr_instructions: the first page of the virtual ticket: the ticket to swipe,
 * the movie, theater, showtime and seats, the scan instructions, captions and the countdown to the
 * scan window.
 */
public final class VprInstructionsBinding implements ViewBinding {
    /**
     * The layout's root, exposed only through getRoot. bind casts whatever root it is given to
     * ConstraintLayout, so a root of another class throws ClassCastException there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * findChildViewById returns whatever view type the assignment asks for. A view of another
     * class under ticket_overlay therefore fails with ClassCastException in bind, not later.
     */
    @NonNull
    public final VprTicketOverlay ticketOverlay;

    @NonNull
    public final TextView movieTitle;

    @NonNull
    public final TextView theaterName;

    @NonNull
    public final TextView ticketCount;

    @NonNull
    public final TextView showDateTime;

    @NonNull
    public final TextView ticketLocation;

    /**
     * Held as a plain View, so any view class may carry the close_button id. Without a cast, only
     * View methods such as click listeners and visibility are available on it.
     */
    @NonNull
    public final View closeButton;

    @NonNull
    public final TextView scanInstructions;

    @NonNull
    public final TextView captionHeader;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView countdown;

    @NonNull
    public final TextView countdownLabel;

    /**
     * Private, so callers must go through inflate or bind, which guarantee that every argument was
     * found.
     */
    private VprInstructionsBinding(@NonNull ConstraintLayout rootView, @NonNull VprTicketOverlay ticketOverlay, @NonNull TextView movieTitle, @NonNull TextView theaterName, @NonNull TextView ticketCount, @NonNull TextView showDateTime, @NonNull TextView ticketLocation, @NonNull View closeButton, @NonNull TextView scanInstructions, @NonNull TextView captionHeader, @NonNull TextView captionText, @NonNull TextView countdown, @NonNull TextView countdownLabel) {
        this.rootView = rootView;
        this.ticketOverlay = ticketOverlay;
        this.movieTitle = movieTitle;
        this.theaterName = theaterName;
        this.ticketCount = ticketCount;
        this.showDateTime = showDateTime;
        this.ticketLocation = ticketLocation;
        this.closeButton = closeButton;
        this.scanInstructions = scanInstructions;
        this.captionHeader = captionHeader;
        this.captionText = captionText;
        this.countdown = countdown;
        this.countdownLabel = countdownLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's layout_ attributes from the XML have no container to resolve
     * against, and the view is returned unattached.
     */
    @NonNull
    public static VprInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attach set to false and then added by hand. This way the
     * returned root is the layout's own view, not the parent that LayoutInflater returns when it
     * attaches. The parent still supplies the layout params. Passing attachToParent true requires
     * a non-null parent, because addView is called on it.
     */
    @NonNull
    public static VprInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vpr_instructions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VprInstructionsBinding bind(@NonNull View rootView) {
        // Children are checked in layout order, and the first absent one stops the lookup. For
        // example, with ticket_overlay present and movie_title absent, missing throws naming
        // movie_title, and no later id is looked up.
        VprTicketOverlay ticketOverlay = ViewBindings.findChildViewById(rootView, R.id.ticket_overlay);
        if (ticketOverlay == null) {
            return missing(rootView, R.id.ticket_overlay);
        }
        TextView movieTitle = ViewBindings.findChildViewById(rootView, R.id.movie_title);
        if (movieTitle == null) {
            return missing(rootView, R.id.movie_title);
        }
        TextView theaterName = ViewBindings.findChildViewById(rootView, R.id.theater_name);
        if (theaterName == null) {
            return missing(rootView, R.id.theater_name);
        }
        TextView ticketCount = ViewBindings.findChildViewById(rootView, R.id.ticket_count);
        if (ticketCount == null) {
            return missing(rootView, R.id.ticket_count);
        }
        TextView showDateTime = ViewBindings.findChildViewById(rootView, R.id.show_date_time);
        if (showDateTime == null) {
            return missing(rootView, R.id.show_date_time);
        }
        TextView ticketLocation = ViewBindings.findChildViewById(rootView, R.id.ticket_location);
        if (ticketLocation == null) {
            return missing(rootView, R.id.ticket_location);
        }
        View closeButton = ViewBindings.findChildViewById(rootView, R.id.close_button);
        if (closeButton == null) {
            return missing(rootView, R.id.close_button);
        }
        TextView scanInstructions = ViewBindings.findChildViewById(rootView, R.id.scan_instructions);
        if (scanInstructions == null) {
            return missing(rootView, R.id.scan_instructions);
        }
        TextView captionHeader = ViewBindings.findChildViewById(rootView, R.id.caption_header);
        if (captionHeader == null) {
            return missing(rootView, R.id.caption_header);
        }
        TextView captionText = ViewBindings.findChildViewById(rootView, R.id.caption_text);
        if (captionText == null) {
            return missing(rootView, R.id.caption_text);
        }
        TextView countdown = ViewBindings.findChildViewById(rootView, R.id.countdown);
        if (countdown == null) {
            return missing(rootView, R.id.countdown);
        }
        TextView countdownLabel = ViewBindings.findChildViewById(rootView, R.id.countdown_label);
        if (countdownLabel == null) {
            return missing(rootView, R.id.countdown_label);
        }
        // Reached only when all twelve children were found.
        return new VprInstructionsBinding((ConstraintLayout) rootView, ticketOverlay, movieTitle, theaterName, ticketCount, showDateTime, ticketLocation, closeButton, scanInstructions, captionHeader, captionText, countdown, countdownLabel);
    }

    /**
     * Declared to return the binding only so that each check in bind can read return missing(...).
     * It always throws. getResourceName gives the full package:id/name form of the id for the
     * message.
     */
    private static VprInstructionsBinding missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
