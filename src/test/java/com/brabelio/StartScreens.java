/*
 * Walks the app screen by screen under Robolectric. firstIntent picks the starting intent. start
 * then builds and sets up each activity, and runCourse advances the main looper until the screen
 * starts another, finishes or runs out of time. print dumps the visible text and save draws the
 * screen to a PNG. The intent that runCourse returns feeds the next pass. The walk ends on a
 * screen that starts nothing or after MAX_SCREENS screens. Both limits come from system
 * properties, so a run can be widened from the command line.
 */
package com.brabelio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README, "Start"): with Robolectric as the host, the application comes from
 * the manifest, the launcher activity (or -Dstart.activity=class with -Dstart.extras=k=v,...)
 * starts and runs its course; each screen that it reaches prints the text it shows and is saved
 * as a PNG under target/start/. Not run by a plain `mvn test` (its name is no test name).
 * The host's geocoder is the geocoder stand-in (GeocoderHost).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeocoderHost.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreens {

    /** How long each screen may run (its timers, its loading) before the next one is taken. */
    private static final long RUN_MILLIS = Long.getLong("start.millis", 8000L);
    /**
     * Upper bound on the screens walked, from -Dstart.screens with a default of 6; it stops a
     * chain of screens that keeps starting one more.
     */
    private static final int MAX_SCREENS = Integer.getInteger("start.screens", 6);

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Endless animations would keep the looper busy for ever.
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        System.out.println("application: " + app.getClass().getName());

        Intent intent = firstIntent(app);
        for (int screen = 1; intent != null && screen <= MAX_SCREENS; screen++) {
            // The started intent's component names the class; asSubclass throws if that class is
            // no Activity, which ends the run.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            System.out.println("== screen " + screen + ": " + type.getName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            // setup drives create, start, resume and visible, so the screen is laid out before its
            // course runs.
            Activity activity = controller.setup().get();
            Intent next = runCourse(activity);
            print(activity);
            save(activity, screen);
            // Only a screen still running is taken down here; one that finished itself during its
            // course is left as it is.
            if (!activity.isFinishing()) {
                controller.pause().stop().destroy();
            }
            // A null next, from a finished screen or an exhausted time budget, ends the loop.
            intent = next;
        }
    }

    /** The named activity with its extras, else the manifest's launcher. */
    private static Intent firstIntent(Application app) {
        // An empty or blank property falls back to the launcher.
        String name = System.getProperty("start.activity", "").trim();
        if (name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            // When several activities answer MAIN/LAUNCHER in this package, the first one found is
            // taken.
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
            if (found.isEmpty()) {
                throw new AssertionError("the manifest names no launcher activity");
            }
            return main.setComponent(new ComponentName(app, found.get(0).activityInfo.name));
        }
        Intent intent = new Intent().setComponent(new ComponentName(app, name));
        String extras = System.getProperty("start.extras", "").trim();
        // Pairs split on commas and each at its first '=', and every value goes in as a String
        // extra: -Dstart.extras=id=42,mode=a=b gives id "42" and mode "a=b". A pair without '='
        // makes substring throw.
        for (String pair : extras.isEmpty() ? new String[0] : extras.split(",")) {
            int eq = pair.indexOf('=');
            intent.putExtra(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
        }
        return intent;
    }

    /** Runs the main looper (and gives background work time) until the screen starts another. */
    private static Intent runCourse(Activity activity) throws InterruptedException {
        // ran counts looper time, not wall time. Each pass moves the main looper 100 ms ahead and
        // sleeps 20 real ms for background threads, so the default 8000 ms is 80 passes and about
        // 1.6 s of sleeping.
        long ran = 0;
        while (ran < RUN_MILLIS) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            ran += 100;
            // The check follows every step, so the first start wins; a start without a component,
            // such as an implicit intent, is ignored and the course goes on.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                // Idles the looper once more so that whatever the screen posted along with the
                // start has run before it is printed and saved.
                shadowOf(Looper.getMainLooper()).idle();
                System.out.println("   started " + next.getComponent().getClassName()
                        + (activity.isFinishing() ? " (and finished)" : ""));
                return next;
            }
            // A screen that finishes without starting anything ends the walk.
            if (activity.isFinishing()) {
                System.out.println("   finished");
                return null;
            }
        }
        return null;
    }

    /** Prints the text that the screen shows: its text views and its Compose text. */
    private static void print(Activity activity) {
        List<String> lines = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), lines);
        for (String line : lines) {
            System.out.println("   | " + line);
        }
    }

    private static void collect(View view, List<String> lines) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                lines.add(text.toString());
            }
        }
        // A Compose root keeps its text in its semantics tree rather than in TextViews, so that
        // tree is walked from the unmerged root and each node's text is listed separately.
        if (view instanceof RootForTest) {
            collect(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), lines);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), lines);
            }
        }
    }

    private static void collect(SemanticsNode node, List<String> lines) {
        // Nodes without a Text property give null through the default; a node may carry several
        // text parts, and each is printed as its own line.
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString part : text) {
                lines.add(part.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, lines);
        }
    }

    /** Saves the screen as target/start/<n>-<Activity>.png. */
    private static void save(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A screen that was never laid out reports zero size, so 1080 by 1920 is drawn instead and
        // createBitmap gets positive sizes.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/start");
        dir.mkdirs();
        // The path is relative to the working directory, and a file of the same number and class
        // from an earlier run is overwritten.
        File file = new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file.getPath());
    }
}
