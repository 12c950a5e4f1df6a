package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Images of the older screens (posters, card art, icons): the size to ask the image server for,
 * the sized URL, and loading an image into a view off the main thread.
 */
public class PosterImageHelper {

    /** The size to ask for: the wanted pixels, at most the screen's size on that side. */
    public int scaleDimension(int pixels, Dimension dimension) {
        android.util.DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int screen = dimension == Dimension.WIDTH ? metrics.widthPixels : metrics.heightPixels;
        return screen > 0 ? Math.min(pixels, screen) : pixels;
    }

    /** The image's URL asking for the given width and height (a side of 0 or less is left free). */
    public String buildImageUrl(String url, int width, int height) {
        if (StringUtils.isBlank(url)) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if (width > 0) {
            builder.appendQueryParameter("width", String.valueOf(width));
        }
        if (height > 0) {
            builder.appendQueryParameter("height", String.valueOf(height));
        }
        return builder.build().toString();
    }

    /**
     * Shows the placeholder (if any) at once, then the image from the URL once downloaded; an
     * image that can't be had leaves the placeholder.
     */
    public void loadImageInto(Context context, final String url, Drawable placeholder, final ImageView imageView) {
        if (imageView == null) {
            return;
        }
        if (placeholder != null) {
            imageView.setImageDrawable(placeholder);
        }
        imageView.setTag(url);
        if (StringUtils.isBlank(url)) {
            return;
        }
        TaskRunner.run(() -> {
            final Bitmap bitmap = download(url);
            if (bitmap != null) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    // A view reused for another image since keeps that one.
                    if (url.equals(imageView.getTag())) {
                        imageView.setImageBitmap(bitmap);
                    }
                });
            }
        });
    }

    static Bitmap download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            Logger.debug("PosterImageHelper", "No image from " + url + ": " + e.getMessage());
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    // the offer screens' image calls

    /** Told when an image asked for with {@link #loadImage} has been downloaded. */
    public interface ImageListener {
        void onImageLoaded(Bitmap bitmap);
    }

    /** The image URL as a URI when it is a web address the image server can size, else null. */
    public Uri parseImageUrl(String url) {
        if (StringUtils.isBlank(url)) {
            return null;
        }
        Uri uri = Uri.parse(url.trim());
        String scheme = uri.getScheme();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) && uri.getHost() != null ? uri : null;
    }

    /** The size to ask the image server for on that side (at most the screen's). */
    public int getNearestSize(int pixels, Dimension dimension) {
        return scaleDimension(pixels, dimension);
    }

    /** The image's URL asking for the given width and height. */
    public String getResizedUrl(String url, int width, int height) {
        return buildImageUrl(url, width, height);
    }

    /** Downloads the image off the main thread and hands it to the listener on the main thread. */
    public void loadImage(Context context, final String url, Drawable placeholder, final ImageListener listener) {
        if (StringUtils.isBlank(url) || listener == null) {
            return;
        }
        TaskRunner.run(() -> {
            final Bitmap bitmap = download(url);
            if (bitmap != null) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onImageLoaded(bitmap));
            }
        });
    }

    // cards
    /**
     * The sized image URL of an image path from the URL template ({base}, {width}, {height} and
     * {path} filled in); a path that is a whole web address is sized as it is.
     */
    public String buildTemplateImageUrl(String baseUrl, String template, int width, int height, String path) {
        if (parseImageUrl(path) != null) {
            return buildImageUrl(path, width, height);
        }
        return template.replace("{base}", baseUrl == null ? "" : baseUrl).replace("{width}", String.valueOf(width))
                .replace("{height}", String.valueOf(height)).replace("{path}", path == null ? "" : path);
    }

    // vprticket
    /** Where the app keeps its downloaded images on the device (the external files folder, else the internal one). */
    public static String getStoragePath(Context context) {
        java.io.File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getPath();
    }
}
