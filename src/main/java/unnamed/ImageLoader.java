/*
 * Serves two groups of callers. Instance methods cap a requested image size at the screen's size
 * on one axis and rewrite a URL's size part through ImageHelper. They also load a URL into an
 * ImageView through Glide, with one drawable as both placeholder and error image, and every alias
 * forwards to these. Static methods keep a file cache under the app cache's images directory,
 * keyed by a hash of a string key. In that cache, preload downloads a poster on a background task,
 * isCached and loadBitmap read it back, blur makes a softened copy of a bitmap, and
 * loadTicketImage reads a ticket image from app storage.
 */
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
        // Resources.getSystem() gives the whole display's metrics rather than one window's, so the
        // cap is the screen size.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int extent = axis == ImageAxis.HEIGHT ? metrics.heightPixels : metrics.widthPixels;
        // Zero or negative sizes give 0. On a 1080-pixel-wide screen, (1500, WIDTH) gives 1080 and
        // (600, WIDTH) gives 600; with an extent reported as 0, the size is returned uncapped.
        if (size <= 0) {
            return 0;
        }
        return extent > 0 ? Math.min(size, extent) : size;
    }

    /**
     * An alias of getScaledSize, like getSize and toImageParam below.
     */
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
        // buildUrl and buildImageUrl below both forward here.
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
        // A null view is ignored, and nothing is loaded.
        if (view == null) {
            return;
        }
        // For a blank URL, any running request for the view is cancelled and the placeholder is
        // set directly; a null placeholder leaves the view empty.
        if (StringUtils.isBlank(url)) {
            Glide.with(view).clear(view);
            view.setImageDrawable(placeholder);
            return;
        }
        // The context parameter plays no part in the request; Glide is tied to the view itself.
        RequestBuilder<Drawable> request = Glide.with(view).load(url);
        if (placeholder != null) {
            // One drawable serves while loading and on failure; with none, the view gets neither.
            request = request.placeholder(placeholder).error(placeholder);
        }
        request.into(view);
    }

    /** loadImage with the placeholder given as a drawable resource (0 for none). */
    public void loadImage(Context context, String url, int placeholderResId, ImageView view) {
        // A resource of 0 or a null context gives no placeholder; otherwise the drawable is
        // resolved against the context's theme.
        Drawable placeholder = placeholderResId != 0 && context != null ? context.getResources().getDrawable(placeholderResId, context.getTheme()) : null;
        loadImage(context, url, placeholder, view);
    }

    public void loadInto(Context context, String url, int placeholderResId, ImageView view) {
        loadImage(context, url, placeholderResId, view);
    }

    public void load(Context context, String url, int placeholderResId, ImageView view) {
        loadImage(context, url, placeholderResId, view);
    }

    // the older VPR screens' image cache (files under the app's cache, one a key)
    /**
     * The file that caches the image of this key in the folder (the poster's key is its address,
     * a dash and the image's variant; a preload stores variant 0).
     */
    static java.io.File cacheFile(Context context, String folder, String key) {
        // Files live at the cache directory's images/<folder>/<hashed key>; an empty folder puts
        // the file straight into the images directory.
        java.io.File dir = new java.io.File(new java.io.File(context.getCacheDir(), "images"), StringUtils.nullToEmpty(folder));
        // The key goes through StringUtils.hash rather than being used as the name, since a URL
        // key holds slashes.
        return new java.io.File(dir, StringUtils.hash(key));
    }

    private static String posterKey(String url) {
        // For example, url u gives key "u-0", and a null url gives "null-0" through String.format.
        return String.format("%s-%d", url, 0);
    }

    /** The image at this address is cached already. */
    public static boolean isCached(Context context, String url) {
        // Looks only in the images root, where preload writes; a file under the real name there
        // means a preload completed.
        return cacheFile(context, "", posterKey(url)).isFile();
    }

    /** Downloads the poster into the cache off the main thread (kept only when whole). */
    public static void preload(Context context, final com.brabelio.model.core.Photo poster) {
        // The target file is computed on the calling thread; only the download runs in the task
        // given to TaskRunner.run.
        final java.io.File file = cacheFile(context, "", posterKey(poster.getImageUrl()));
        TaskRunner.run(() -> {
            // The bytes go to a sibling .part file first, so isCached and loadBitmap never see a
            // half-written image under the real name.
            java.io.File partial = new java.io.File(file.getPath() + ".part");
            try {
                // Creates the images directory on first use; if that fails, opening the .part file
                // throws and the catch below handles it.
                file.getParentFile().mkdirs();
                java.net.URLConnection connection = new java.net.URL(poster.getImageUrl()).openConnection();
                try (java.io.InputStream in = connection.getInputStream();
                     java.io.OutputStream out = new java.io.FileOutputStream(partial)) {
                    byte[] buffer = new byte[8192];
                    // Copies 8 KB at a time until read returns -1 at the end of the stream.
                    for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                        out.write(buffer, 0, n);
                    }
                }
                // The rename comes after try-with-resources has closed both streams, so the cached
                // file is complete when it appears.
                partial.renameTo(file);
            } catch (java.io.IOException | RuntimeException e) {
                // Any I/O or runtime failure, such as a malformed or null image URL, removes the
                // partial file and is only logged; the cache stays without the poster.
                partial.delete();
                Logger.info("ImageLoader", "Poster preload failed: " + e.getMessage());
            }
        });
    }

    /** The cached image of this key in the folder, or null when none is cached (or it can't be read). */
    public static android.graphics.Bitmap loadBitmap(Context context, String folder, String key) {
        java.io.File file = cacheFile(context, folder, key);
        // A file that exists but can't be decoded also gives null, from BitmapFactory.decodeFile.
        return file.isFile() ? android.graphics.BitmapFactory.decodeFile(file.getPath()) : null;
    }

    /**
     * The image blurred (drawn at an eighth of its size and stretched back), and for DIMBLUR
     * darkened to half its brightness; null stays null.
     */
    public static android.graphics.Bitmap blur(android.graphics.Bitmap image, BlurMode mode) {
        if (image == null) {
            return null;
        }
        // Dividing by 8 with a floor of 1 keeps tiny images valid: 1080x1920 shrinks to 135x240,
        // and 5x5 to 1x1.
        int width = Math.max(1, image.getWidth() / 8);
        int height = Math.max(1, image.getHeight() / 8);
        // Shrinking with filtering averages neighbouring pixels, and stretching back with
        // filtering smooths between them; together these soften the image.
        android.graphics.Bitmap small = android.graphics.Bitmap.createScaledBitmap(image, width, height, true);
        // copy(ARGB_8888, true) yields a mutable bitmap, which the Canvas below needs to draw on;
        // the input image is left unchanged.
        android.graphics.Bitmap blurred = android.graphics.Bitmap.createScaledBitmap(small, image.getWidth(), image.getHeight(), true)
                .copy(android.graphics.Bitmap.Config.ARGB_8888, true);
        // Any other mode, including null, returns the plain blur.
        if (mode == BlurMode.DIMBLUR) {
            new android.graphics.Canvas(blurred).drawColor(0x80000000);
        }
        return blurred;
    }

    /** A movie's VPR ticket image stored on the device (the "vpr" folder of the storage path), or null. */
    public static TicketImage loadTicketImage(Context context, String folder, String name) {
        // The directory is <storage path>/vpr/<folder>, with the storage path taken from
        // PosterImageHelper.
        java.io.File dir = new java.io.File(new java.io.File(PosterImageHelper.getStoragePath(context), "vpr"), StringUtils.nullToEmpty(folder));
        java.io.File file = new java.io.File(dir, name);
        android.graphics.Bitmap bitmap = file.isFile() ? android.graphics.BitmapFactory.decodeFile(file.getPath()) : null;
        // A missing or undecodable file gives null; otherwise the result pairs the file name with
        // its bitmap.
        return bitmap == null ? null : new TicketImage(name, bitmap);
    }
}
