/*
 * The presenter draws through these methods. showImage receives the loaded poster bitmap together
 * with the header image view to put it in.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.ListAdapter;

/** The older movie video list as its presenter drives it. */
public interface VideosListView {
    Activity getActivity();

    void showHeaderTitle(String title);

    void setVideosAdapter(ListAdapter adapter);

    void showImage(Bitmap original, ImageView view);
}
