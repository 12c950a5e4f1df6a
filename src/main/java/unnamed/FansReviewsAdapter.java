/*
 * A BaseAdapter backed by its own list, so later changes to the list given to setFanReviews don't
 * reach the rows. getCount, getItem and getView all read that list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.model.core.Movie;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The fans' reviews of a movie, one row each: who wrote it and when, the stars given, the text. */
public class FansReviewsAdapter extends BaseAdapter {
    private final Context context;
    private final Movie movie;
    private final List<AudienceReviewItem> reviews = new ArrayList<>();

    public FansReviewsAdapter(Context context, Movie movie) {
        this.context = context;
        this.movie = movie;
    }

    /** The reviews to list (none for null). */
    public void setFanReviews(List<AudienceReviewItem> fanReviews) {
        // Clearing first makes each call replace the rows instead of adding to them.
        reviews.clear();
        if (fanReviews != null) {
            reviews.addAll(fanReviews);
        }
        notifyDataSetChanged();
    }

    /** How many reviews the list holds. */
    public int getReviewCount() {
        return reviews.size();
    }

    @Override
    public int getCount() {
        return reviews.size();
    }

    @Override
    public AudienceReviewItem getItem(int position) {
        return reviews.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when given; its views are looked up by id on every call.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.review_fan_row, parent, false);
        // The author line joins name and date with a middle dot, or shows only the name when the
        // date is blank. The rating is formatted with one decimal under Locale.US, so 3.75 reads
        // "3.8 / 5" with a point whatever the device's locale.
        AudienceReviewItem review = getItem(position);
        ((TextView) row.findViewById(R.id.fan_review_author)).setText(
                StringUtils.isBlank(review.getDate()) ? review.getName() : review.getName() + " \u00b7 " + review.getDate());
        ((TextView) row.findViewById(R.id.fan_review_rating)).setText(
                String.format(Locale.US, "%.1f / 5", review.getRating()));
        ((TextView) row.findViewById(R.id.fan_review_text)).setText(review.getText());
        return row;
    }
}
