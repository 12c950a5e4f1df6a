package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * The image loader of the older lists (material adapters): sizes an image request to the screen,
 * writes the size into the image address, and loads the image into a view through Glide with a
 * placeholder. The callers name its members in several ways; each name below is one of theirs.
 */
public class ImageLoader {

    /** The axis a requested size is measured on. */
    public enum ImageAxis {
        WIDTH,
        HEIGHT
    }

    /**
     * The pixel size to ask the image service for: the size the view wants, but never more than
     * the screen's extent on that axis (a larger image could not show more).
     */
    public int getScaledSize(int size, ImageAxis axis) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int extent = axis == ImageAxis.HEIGHT ? metrics.heightPixels : metrics.widthPixels;
        if (size <= 0) {
            return 0;
        }
        return extent > 0 ? Math.min(size, extent) : size;
    }

    public int resolveSize(int size, ImageAxis axis) {
        return getScaledSize(size, axis);
    }

    public int scaleDimension(int size, ImageAxis axis) {
        return getScaledSize(size, axis);
    }

    public int getSize(int size, ImageAxis axis) {
        return getScaledSize(size, axis);
    }

    public int toImageParam(int size, ImageAxis axis) {
        return getScaledSize(size, axis);
    }

    /** The image address with the given width and height written into its size part. */
    public String getResizedUrl(String url, int width, int height) {
        return ImageHelper.INSTANCE.applyDimensions(url, width, height);
    }

    public String buildUrl(String url, int width, int height) {
        return getResizedUrl(url, width, height);
    }

    public String buildImageUrl(String url, int width, int height) {
        return getResizedUrl(url, width, height);
    }

    /** Shows the image at url in the view; the placeholder shows while it loads and if it fails. */
    public void loadImage(Context context, String url, Drawable placeholder, ImageView view) {
        if (view == null) {
            return;
        }
        if (StringUtils.isBlank(url)) {
            Glide.with(view).clear(view);
            view.setImageDrawable(placeholder);
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(view).load(url);
        if (placeholder != null) {
            request = request.placeholder(placeholder).error(placeholder);
        }
        request.into(view);
    }

    /** loadImage with the placeholder given as a drawable resource (0 for none). */
    public void loadImage(Context context, String url, int placeholderResId, ImageView view) {
        Drawable placeholder = placeholderResId != 0 && context != null ? context.getResources().getDrawable(placeholderResId, context.getTheme()) : null;
        loadImage(context, url, placeholder, view);
    }

    public void loadInto(Context context, String url, int placeholderResId, ImageView view) {
        loadImage(context, url, placeholderResId, view);
    }

    public void load(Context context, String url, int placeholderResId, ImageView view) {
        loadImage(context, url, placeholderResId, view);
    }
}
