/*
 * A ListView adapter that places a movie's critic reviews between two label rows. Position 0 is
 * the score row, the last position is the source row, and every position between maps to
 * reviews[position - 1]. The view type, the item, the enabled state and the view all follow that
 * rule, so the plus two in getCount and the minus one in getItem and getView must stay in step.
 * The list is copied at construction, so later changes to the caller's list do not show.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brabelio.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The critics' reviews of a movie: a first row with the critics' score, a row for each review (its
 * tag R.id.critic_review_url_tag_id holds the full review's address) and a last row naming where
 * the reviews come from. Without reviews only the two outer rows stay.
 */
public class CriticsReviewsAdapter extends BaseAdapter {
    private static final int TYPE_SCORE = 0;
    private static final int TYPE_REVIEW = 1;
    private static final int TYPE_SOURCE = 2;

    private final Context context;
    /**
     * This is the adapter's own copy, filled once; a null list leaves it empty.
     */
    private final List<CriticReviewItem> reviews = new ArrayList<>();
    private final int score;
    private final String source;

    public CriticsReviewsAdapter(Context context, List<CriticReviewItem> reviews, int score, String source) {
        this.context = context;
        if (reviews != null) {
            this.reviews.addAll(reviews);
        }
        this.score = score;
        this.source = source;
    }

    @Override
    public int getCount() {
        // The two label rows are always counted. For example, three reviews give five rows, with
        // the source row at position 4.
        return reviews.size() + 2;
    }

    @Override
    public Object getItem(int position) {
        int type = getItemViewType(position);
        // Label rows have no data item. A review at position 2 is reviews.get(1).
        return type == TYPE_REVIEW ? reviews.get(position - 1) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_SCORE;
        }
        // Position 0 is tested first, so with no reviews the count is 2 and position 1 is the
        // source row, not a review.
        return position == getCount() - 1 ? TYPE_SOURCE : TYPE_REVIEW;
    }

    /** Only the reviews are rows to tap (they open the full review). */
    @Override
    public boolean isEnabled(int position) {
        return getItemViewType(position) == TYPE_REVIEW;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        if (type != TYPE_REVIEW) {
            // Both label types share one layout, so a recycled TextView of either is reused.
            // Because getViewTypeCount separates the types, review rows are not handed here for
            // reuse.
            TextView label = convertView instanceof TextView ? (TextView) convertView
                    : (TextView) LayoutInflater.from(context).inflate(R.layout.review_critic_label_row, parent, false);
            if (type == TYPE_SOURCE) {
                label.setText(source);
            } else {
                // the score row is blank without reviews (the list's footer tells why)
                label.setText(reviews.isEmpty() ? ""
                        : context.getString(R.string.critic_score, LocationLabelFormatter.format(score), reviews.size()));
            }
            return label;
        }
        // A non-null convertView here is a review row, because recycling follows the view type.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.review_critic_row, parent, false);
        CriticReviewItem review = reviews.get(position - 1);
        ((TextView) row.findViewById(R.id.critic_review_quote)).setText(review.getQuote());
        ((TextView) row.findViewById(R.id.critic_review_critic)).setText(
                StringUtils.isBlank(review.getPublication()) ? review.getCritic() : review.getCritic() + ", " + review.getPublication());
        ((TextView) row.findViewById(R.id.critic_review_verdict)).setText(
                review.isFresh() ? R.string.critic_review_fresh : R.string.critic_review_rotten);
        // A blank address is stored as null, so whoever reads the tag only has to test it for
        // null.
        row.setTag(R.id.critic_review_url_tag_id, StringUtils.isBlank(review.getUrl()) ? null : review.getUrl());
        return row;
    }
}
