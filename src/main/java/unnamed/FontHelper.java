/*
 * Sets typefaces on text views from three asset font files. Each Typeface is cached in a static
 * map, so all helper instances share one loaded face per file. The public methods are aliases that
 * pick one of the three files, and all of them go through apply.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's typefaces for the rows of the older lists (material adapters), loaded once from the
 * fonts in assets: the condensed face for titles and labels, Roboto for body text.
 */
public class FontHelper {
    static final String TITLE_FONT = "RobotoCondensed-Bold.ttf";
    static final String LABEL_FONT = "RobotoCondensed-Regular.ttf";
    static final String BODY_FONT = "Roboto-Regular.ttf";

    /**
     * The cache is static and keyed by asset file name, so it lasts for the whole process. Access
     * is guarded by synchronizing on the map itself.
     */
    private static final Map<String, Typeface> CACHE = new HashMap<>();

    private final Context context;

    public FontHelper(Context context) {
        this.context = context;
    }

    /** The label face (condensed), for names, titles and small captions of a row. */
    public void applyFont(TextView view) {
        apply(view, LABEL_FONT);
    }

    /** The body face, for running text. */
    public void applyTextFont(TextView view) {
        apply(view, BODY_FONT);
    }

    /** The body face under the name the search rows use. */
    public void applyDefaultFont(TextView view) {
        apply(view, BODY_FONT);
    }

    /** The bold condensed face of headers and calls to action. */
    public void applyTitleTypeface(TextView view) {
        apply(view, TITLE_FONT);
    }

    public void applyBodyTypeface(TextView view) {
        apply(view, BODY_FONT);
    }

    /** The body face, under the name the suggestion rows call. */
    public void applyStyle(TextView view) {
        applyTextFont(view);
    }

    /** The label face, in the form the reward rows call it (the context they were made in). */
    public void applyLabelFont(Context context, TextView view) {
        // The context argument is ignored; the helper's own context loads the font.
        applyFont(view);
    }

    public void applyBodyFont(Context context, TextView view) {
        applyTextFont(view);
    }

    private void apply(TextView view, String font) {
        // A null view or a null context makes the call do nothing instead of failing.
        if (view == null || context == null) {
            return;
        }
        Typeface typeface;
        synchronized (CACHE) {
            typeface = CACHE.get(font);
            if (typeface == null) {
                // Loading happens inside the lock, so two threads asking for the same uncached
                // font create it only once. A missing asset makes createFromAsset throw.
                typeface = Typeface.createFromAsset(context.getAssets(), font);
                CACHE.put(font, typeface);
            }
        }
        view.setTypeface(typeface);
    }
}
