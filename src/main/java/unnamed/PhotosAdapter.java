/*
 * Each list item is a row: counts, items and views are all worked out from the row index times
 * columns. Each row is a horizontal LinearLayout holding columns ImageViews. A null photo list
 * becomes an empty one. A tap records an analytics event, gives the performer its own copy of the
 * list and opens the photo pages.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brabelio.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The older performer screen's photos: rows of columns square thumbnails. A thumbnail tapped opens
 * the performer's photo pages on that photo (the tap is tracked).
 */
public class PhotosAdapter extends BaseAdapter {
    private final Context context;
    private final List<MovieImage> photos;
    private final Performer performer;
    private final Activity activity;
    /**
     * Must be at least 1, because getCount and newRow divide by it.
     */
    private final int columns;
    private final NavigationController navigator;
    private final AnalyticsManager analytics;
    private final ImageLoader imageLoader = new ImageLoader();

    public PhotosAdapter(Context context, List<MovieImage> photos, Performer performer, Activity activity, int columns,
            NavigationController navigator, AnalyticsManager analytics) {
        this.context = context;
        this.photos = photos == null ? new ArrayList<>() : photos;
        this.performer = performer;
        this.activity = activity;
        this.columns = columns;
        this.navigator = navigator;
        this.analytics = analytics;
    }

    /** The rows: as many as the photos fill, columns to a row. */
    @Override
    public int getCount() {
        // Rounds up: 7 photos in 3 columns give (7 + 2) / 3 = 3 rows, and the last row holds one
        // photo.
        return (photos.size() + columns - 1) / columns;
    }

    /** The photos of the row. */
    @Override
    public List<MovieImage> getItem(int position) {
        int start = position * columns;
        // Returns a view backed by the photo list, cut short on the last row: row 2 of 7 photos in
        // 3 columns spans index 6 to 7, which is one photo.
        return photos.subList(start, Math.min(start + columns, photos.size()));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is taken only if it has exactly columns children, since the loop below
        // casts each child to ImageView.
        LinearLayout row = convertView instanceof LinearLayout && ((LinearLayout) convertView).getChildCount() == columns
                ? (LinearLayout) convertView : newRow(parent);
        for (int column = 0; column < columns; column++) {
            ImageView thumb = (ImageView) row.getChildAt(column);
            final int index = position * columns + column;
            if (index < photos.size()) {
                thumb.setVisibility(View.VISIBLE);
                imageLoader.loadImage(context, photos.get(index).getUrl(), R.drawable.movie_photo_placeholder, thumb);
                thumb.setOnClickListener(v -> open(index));
            } else {
                // INVISIBLE rather than GONE, so the empty cell keeps its weight and the row's
                // other thumbnails keep their width. The listener is cleared so a recycled cell
                // opens no old photo.
                thumb.setVisibility(View.INVISIBLE);
                thumb.setOnClickListener(null);
            }
        }
        return row;
    }

    private LinearLayout newRow(ViewGroup parent) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // This sets each thumbnail's height, while equal weights set the widths. Before layout the
        // parent's width is 0, so the screen width is used: 1080 pixels over 3 columns gives 360.
        int size = Math.max(parent.getWidth(), context.getResources().getDisplayMetrics().widthPixels) / columns;
        for (int column = 0; column < columns; column++) {
            ImageView thumb = new ImageView(context);
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            thumb.setPadding(2, 2, 2, 2);
            row.addView(thumb, new LinearLayout.LayoutParams(0, size, 1f));
        }
        return row;
    }

    /** The photo pages of the performer, on the photo at index. */
    private void open(int index) {
        // The label joins the performer's id and the photo's index with |, e.g. "42|4".
        analytics.trackEvent("PerformerPhotos", performer.getId() + "|" + index);
        performer.setPhotos(new ArrayList<>(photos));
        navigator.openPhotos(activity, performer, index);
    }
}
