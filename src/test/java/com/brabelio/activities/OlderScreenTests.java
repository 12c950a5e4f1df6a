/*
 * Shared base for the Robolectric screen tests. Every test gets its own BackendServer on a free
 * port, serving a JSON data file. That port is published as a system property so requests the app
 * builds reach it. Subclasses open activities with open, poll with await for results that arrive
 * on the backend's thread, and read a screen's visible text by flattening its view tree with text.
 */
package com.brabelio.activities;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BuildConfigSource;

/** What the older screens' tests share: the backend stand-in, opening a screen by name, its text. */
abstract class OlderScreenTests {
    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer(0, Paths.get("stubs/backend/data.json"));
        backend.start();
        // Set after start, since port 0 only gets a real port once the server is bound.
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, String.valueOf(backend.port()));
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        intent.setClassName(RuntimeEnvironment.getApplication(), screen.getName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper until the condition holds (the backend answers on its own thread). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 300 passes of 50 ms each, about 15 seconds in all; each pass drains the main
        // looper so callbacks posted from other threads run.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    static String text(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ListView && ((ListView) view).getAdapter() != null) {
            // a list in a test lays out only what fits: its rows (headers and footers too) as its adapter draws them
            ListView list = (ListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // A null convertView makes the adapter build each row afresh, and the row is then
                // flattened like any other view.
                all.append(text(list.getAdapter().getView(i, null, list)));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
