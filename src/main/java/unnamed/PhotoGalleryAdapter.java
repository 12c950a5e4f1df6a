/*
 * Gives one ImageView per photo from the caller's own list, which is kept as passed and not
 * copied. Changes to that list show only after notifyDataSetChanged.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.brabelio.R;

import java.util.List;

/** The photo galleries' pages: one full-size image a photo, loaded from its address. */
public class PhotoGalleryAdapter extends BaseAdapter {
    private final Context context;
    private final List<MovieImage> photos;
    private final ImageLoader imageLoader = new ImageLoader();

    public PhotoGalleryAdapter(Context context, List<MovieImage> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public MovieImage getItem(int position) {
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id does not stay with its photo when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is an ImageView; any other view is replaced.
        ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_CENTER fits the whole photo into the page and keeps its proportions.
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageLoader.loadImage(context, getItem(position).getUrl(), R.drawable.movie_photo_placeholder, image);
        return image;
    }
}
