/*
 * Lists user reviews in a RecyclerView, building on FooterAdapter for its shared button and text
 * rows. onCreateViewHolder picks one of three row layouts by view type, and the bind methods fill
 * them: bindReviewItem copies one UserRating into a ReviewViewHolder's rating bar, badge, date,
 * title and body, while bindFooter shows a clickable footer text when the review list has a footer
 * link. Clicks are reported as FooterAction values to the listener passed at construction.
 * formatRelativeTime turns a review's date into an elapsed-time phrase for recent dates and a
 * formatted date for older ones.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.StringCompanionObject;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.time.LocalDateTime;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@StabilityInferred(parameters = 1)
public final class ReviewsAdapter extends FooterAdapter<UserRating> {

    /**
     * View type 0 yields the button row from FooterAdapter; types 1 and 2, written as literals
     * below, yield a review row and a text row.
     */
    public static final int VIEW_TYPE_HEADER = 0;

    public ReviewsAdapter(
            boolean forceTextColor,
            @NonNull ReviewList reviews,
            @NonNull Function1<? super FooterAction, Unit> clickListener
    ) {
        // The superclass receives the arguments first; the null checks after it then throw for a
        // null reviews list or listener.
        super(forceTextColor, reviews, clickListener);
        Intrinsics.checkNotNullParameter(reviews, "reviews");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Each holder is stored as its own itemView's tag, so code that has only the view can get
        // back to its holder.
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                View buttonView = createButtonView();
                Intrinsics.checkNotNull(buttonView);
                RecyclerView.ViewHolder buttonHolder = new FooterAdapter.ButtonViewHolder(buttonView);
                buttonHolder.itemView.setTag(buttonHolder);
                return buttonHolder;
            case 2:
                View textView = createTextView();
                Intrinsics.checkNotNull(textView);
                RecyclerView.ViewHolder textHolder = new FooterAdapter.TextViewHolder(textView);
                textHolder.itemView.setTag(textHolder);
                return textHolder;
            case 1:
                // Inflated against parent without attaching, so the parent's layout parameters
                // apply while RecyclerView adds the view itself.
                View reviewView = LayoutInflater.from(parent.getContext()).inflate(2131558757, parent, false);
                Intrinsics.checkNotNull(reviewView);
                RecyclerView.ViewHolder reviewHolder = new ReviewViewHolder(reviewView);
                reviewHolder.itemView.setTag(reviewHolder);
                return reviewHolder;
            default:
                // Any other view type is rejected; for example, view type 3 throws
                // IllegalArgumentException with the message "Invalid view type: 3".
                StringCompanionObject formatUtils = StringCompanionObject.INSTANCE;
                String message = String.format(
                        "Invalid view type: %d",
                        Arrays.copyOf(new Object[]{viewType}, 1)
                );
                Intrinsics.checkNotNullExpressionValue(message, "format(...)");
                throw new IllegalArgumentException(message);
        }
    }

    /**
     * A null holder is ignored. Otherwise the holder must be a ReviewViewHolder, which only view
     * type 1 creates, or the cast throws ClassCastException; getReviewAt must also return non-null
     * for the position.
     */
    @Override
    public void bindReviewItem(@Nullable RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }

        ReviewViewHolder reviewHolder = (ReviewViewHolder) holder;
        UserRating review = getReviewAt(position);
        Intrinsics.checkNotNull(review);

        reviewHolder.getRatingBar().setRating((float) review.getRating());
        // Unverified reviews hide the badge with GONE so it takes no space; the click listener is
        // set either way and reports FooterAction.Verified.
        reviewHolder.getVerifiedBadge().setVisibility(review.isVerified() ? View.VISIBLE : View.GONE);
        reviewHolder.getVerifiedBadge().setOnClickListener(
                view -> getListener().invoke(FooterAction.Verified)
        );
        // Dates under a week old show as elapsed time; older ones fall back to the "MMMM d, yyyy"
        // pattern.
        reviewHolder.getDateText().setText(
                formatRelativeTime(
                        reviewHolder.itemView.getContext().getResources(),
                        review.getDate(),
                        "MMMM d, yyyy"
                )
        );
        reviewHolder.getTitleText().setText(StringExtensionKt.htmlToSpanned(review.getTitle()));
        reviewHolder.getBodyText().setText(StringExtensionKt.htmlToSpanned(review.getBody()));

        applyFooterOffset(
                position,
                1,
                getFooterOffset(),
                reviewHolder.getContainer()
        );
    }

    /**
     * The footer row gets its text and its FooterAction.FooterLink click handler only when the
     * current list has a non-empty footer link; with a null list or an empty link the holder is
     * left as it is.
     */
    @Override
    public void bindFooter(@Nullable RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }

        ReviewList reviews = getItem();
        if (StringExtensionKt.isNotEmpty(reviews != null ? reviews.getFooterLink() : null)) {
            TextViewHolder textHolder = (TextViewHolder) holder;
            textHolder.getTextView().setText(2131952501);
            textHolder.getTextView().setOnClickListener(
                    view -> getListener().invoke(FooterAction.FooterLink)
            );
        }
    }

    /**
     * Returns an empty string when the resources, date or pattern is null or the pattern is empty.
     * Otherwise both times become epoch milliseconds in the default zone and the gap picks the
     * output: under 3 minutes a fixed string, under an hour whole minutes, under a day whole
     * hours, under 7 days whole days, each put into its own string resource template, and anything
     * older the date formatted with the pattern.
     */
    public final String formatRelativeTime(
            @Nullable Resources resources,
            @Nullable LocalDateTime dateTime,
            @Nullable String dateFormatPattern
    ) {
        if (dateTime == null || dateFormatPattern == null) {
            return "";
        }

        if (dateFormatPattern.length() == 0 || resources == null) {
            return "";
        }

        // The reference time comes from the AppSettings instance's current date-time, converted
        // the same way as the review date so the two millisecond values are comparable.
        long now = DateTimeUtils.toEpochMillisInDefaultZone(
                AppSettings.Companion.getInstance().getCurrentDateTime(),
                null,
                1,
                null
        );

        long then = DateTimeUtils.toEpochMillisInDefaultZone(dateTime, null, 1, null);
        // Counts are truncated by integer division and only the one matching the branch is shown;
        // for example, a gap of 5,000,000 ms gives minutes 83 and hours 1, lands in the
        // under-a-day branch and shows 1. A date later than now gives a negative gap and takes the
        // first branch.
        long diff = now - then;
        long minutes = diff / 60000L;
        long hours = diff / 3600000L;
        long days = diff / 86400000L;

        if (diff < 180000L) {
            String value = resources.getString(2131951668);
            Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
            return value;
        } else if (diff < 3600000L) {
            StringCompanionObject formatUtils = StringCompanionObject.INSTANCE;
            String value = resources.getString(2131951667);
            Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
            String formatted = String.format(value, Arrays.copyOf(new Object[]{minutes}, 1));
            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
            return formatted;
        } else if (diff < 86400000L) {
            StringCompanionObject formatUtils = StringCompanionObject.INSTANCE;
            String value = resources.getString(2131951666);
            Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
            String formatted = String.format(value, Arrays.copyOf(new Object[]{hours}, 1));
            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
            return formatted;
        } else if (diff < 604800000L) {
            StringCompanionObject formatUtils = StringCompanionObject.INSTANCE;
            String value = resources.getString(2131951665);
            Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
            String formatted = String.format(value, Arrays.copyOf(new Object[]{days}, 1));
            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
            return formatted;
        } else {
            return DateFormatter.format$default(DateFormatter.INSTANCE, dateFormatPattern, dateTime, null, 4, null);
        }
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter. The constructor
     * looks up all six child views once; an ID not found in the inflated row fails its not-null
     * check and throws, and a found view of the wrong type throws ClassCastException.
     */
    public final class ReviewViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        public ViewGroup container;
        @NonNull
        public MaterialTextView titleText;
        @NonNull
        public MaterialTextView bodyText;
        @NonNull
        public MaterialTextView dateText;
        @NonNull
        public RatingBar ratingBar;
        @NonNull
        public View verifiedBadge;

        public ReviewViewHolder(@NonNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");

            View containerView = view.findViewById(2131363202);
            Intrinsics.checkNotNullExpressionValue(containerView, "findViewById(...)");
            container = (ViewGroup) containerView;

            View titleView = view.findViewById(2131363640);
            Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
            titleText = (MaterialTextView) titleView;

            View bodyView = view.findViewById(2131363186);
            Intrinsics.checkNotNullExpressionValue(bodyView, "findViewById(...)");
            bodyText = (MaterialTextView) bodyView;

            View dateView = view.findViewById(2131362188);
            Intrinsics.checkNotNullExpressionValue(dateView, "findViewById(...)");
            dateText = (MaterialTextView) dateView;

            View ratingView = view.findViewById(2131363153);
            Intrinsics.checkNotNullExpressionValue(ratingView, "findViewById(...)");
            ratingBar = (RatingBar) ratingView;

            View verifiedView = view.findViewById(2131363673);
            Intrinsics.checkNotNullExpressionValue(verifiedView, "findViewById(...)");
            verifiedBadge = verifiedView;
        }

        @NonNull
        public final ViewGroup getContainer() {
            return container;
        }

        /**
         * Each setter rejects null with a not-null check, keeping every field non-null after
         * construction.
         */
        public final void setContainer(@NonNull ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "<set-?>");
            container = viewGroup;
        }

        @NonNull
        public final MaterialTextView getDateText() {
            return dateText;
        }

        public final void setDateText(@NonNull MaterialTextView materialTextView) {
            Intrinsics.checkNotNullParameter(materialTextView, "<set-?>");
            dateText = materialTextView;
        }

        @NonNull
        public final RatingBar getRatingBar() {
            return ratingBar;
        }

        public final void setRatingBar(@NonNull RatingBar ratingBar) {
            Intrinsics.checkNotNullParameter(ratingBar, "<set-?>");
            this.ratingBar = ratingBar;
        }

        @NonNull
        public final MaterialTextView getBodyText() {
            return bodyText;
        }

        public final void setBodyText(@NonNull MaterialTextView materialTextView) {
            Intrinsics.checkNotNullParameter(materialTextView, "<set-?>");
            bodyText = materialTextView;
        }

        @NonNull
        public final MaterialTextView getTitleText() {
            return titleText;
        }

        public final void setTitleText(@NonNull MaterialTextView materialTextView) {
            Intrinsics.checkNotNullParameter(materialTextView, "<set-?>");
            titleText = materialTextView;
        }

        @NonNull
        public final View getVerifiedBadge() {
            return verifiedBadge;
        }

        public final void setVerifiedBadge(@NonNull View view) {
            Intrinsics.checkNotNullParameter(view, "<set-?>");
            verifiedBadge = view;
        }
    }
}
