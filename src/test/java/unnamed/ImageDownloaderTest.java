/*
 * Puts an ImageView in a Robolectric activity and loads images into it through ImageDownloader,
 * checking what the view holds at each stage. The placeholder color appears at once, then the
 * decoded bitmap follows. A null URL or a missing file gives the broken-image color instead. The
 * await helper polls the view's drawable, idling the main looper so the loader's result can be
 * delivered.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Images shown in the screens' views: the placeholder while loading, the image, the broken image. */
@RunWith(RobolectricTestRunner.class)
public class ImageDownloaderTest {

    /**
     * Two distinct framework color resources, so the view's drawable shows which of the two was
     * set.
     */
    private static final int PLACEHOLDER = android.R.color.black;
    private static final int BROKEN = android.R.color.holo_red_dark;

    private Activity activity;
    private ImageView view;
    private ImageDownloader downloader;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new ImageView(activity);
        activity.setContentView(view);
        downloader = new ImageDownloader(activity.getApplicationContext());
    }

    /**
     * Polls at most 500 times with 10 ms sleeps, about five seconds in all. It returns whatever
     * drawable is there at the end, so the caller's assertion reports a timeout.
     */
    private Drawable await(Predicate<Drawable> done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.test(view.getDrawable()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return view.getDrawable();
    }

    private static boolean isColor(Drawable d, int color) {
        // Compares resolved color values, so callers pass activity.getColor of the resource id
        // rather than the id itself.
        return d instanceof ColorDrawable && ((ColorDrawable) d).getColor() == color;
    }

    @Test
    public void anImageOnFileIsShownAfterThePlaceholder() throws Exception {
        File file = new File(activity.getCacheDir(), "poster.png");
        Bitmap bitmap = Bitmap.createBitmap(4, 6, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        // Writes a real 4 by 6 PNG to the cache dir, so the loader has an actual file to decode.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        downloader.loadImage(file.toURI().toString(), null, PLACEHOLDER, view);
        // The placeholder is set synchronously, before any loading work has run.
        assertTrue(isColor(view.getDrawable(), activity.getColor(PLACEHOLDER)));

        Drawable shown = await(d -> !(d instanceof ColorDrawable));
        assertTrue(String.valueOf(shown), shown instanceof BitmapDrawable);
    }

    @Test
    public void aMissingOrFailingImageShowsTheBrokenImageOrElseThePlaceholder() throws Exception {
        // With no URL, the broken image is shown at once when one is given.
        downloader.loadImage(null, BROKEN, PLACEHOLDER, view);
        assertTrue(isColor(view.getDrawable(), activity.getColor(BROKEN)));

        downloader.load(" ", null, PLACEHOLDER, view);
        assertTrue(isColor(view.getDrawable(), activity.getColor(PLACEHOLDER)));

        File missing = new File(activity.getCacheDir(), "no-such-poster.png");
        downloader.loadImage(missing.toURI().toString(), BROKEN, PLACEHOLDER, view);
        // A file that does not exist fails only once the load is attempted, so the broken color
        // appears asynchronously.
        Drawable shown = await(d -> isColor(d, activity.getColor(BROKEN)));
        assertEquals(activity.getColor(BROKEN), ((ColorDrawable) shown).getColor());
    }
}
