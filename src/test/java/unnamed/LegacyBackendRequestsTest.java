/*
 * Java Robolectric tests of the older request classes against a BackendServer serving a JSON data
 * file. The server's port goes into the system property named by
 * BuildConfigSource.BACKEND_PORT_PROPERTY before each test and is cleared after it.
 * ApiRequest.send answers synchronously with either the body text or an ApiError, which the tests
 * cast to check. execute instead hands the answer to an ApiCallback, which the last test waits for
 * by idling the main looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import backend.BackendServer;

/**
 * The older screens' backend requests against the backend stand-in: the header search's
 * suggestions (then from the cache), an operation the backend doesn't serve, no backend at all,
 * and answers reaching a callback on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyBackendRequestsTest {
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer(0, Paths.get("stubs/backend/data.json"));
        backend.start();
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, String.valueOf(backend.port()));
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY);
    }

    @Test
    public void searchSuggestionsNameWhatTheBackendFindsAndComeFromTheCacheAfter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CacheManager cache = new CacheManager();
        SearchSuggestionAdapter adapter = new SearchSuggestionAdapter(activity, android.R.layout.simple_list_item_1,
                new PosterImageHelper(), cache, null);

        // Spaces around the term do not stop the backend from matching both harbor titles.
        List<String> found = adapter.find(" Harbor ");
        assertTrue(found.toString(), found.containsAll(Arrays.asList("The Long Harbor", "Night Shift at the Harbor")));

        backend.stop();
        // The backend is stopped, so equal results for a differently cased term come from the
        // CacheManager, as the clear below confirms.
        assertEquals(found, adapter.find("harbor"));
        cache.clear(CacheType.InstantSearch);
        // With the InstantSearch entries cleared and no backend, the adapter finds nothing rather
        // than throwing.
        assertTrue(adapter.find("harbor").isEmpty());
    }

    @Test
    public void anUnservedOperationOrNoBackendIsAnApiError() {
        // The cast assumes send returned an ApiError; a String body would make it throw
        // ClassCastException.
        Object unserved = new ApiRequest(ApiEndpoints.getOperationUrl("customerlistlookup", "listname", "favoritemovies"), "t").send();
        assertEquals("UnknownOperation", ((ApiError) unserved).getErrorInfo().getCode());

        backend.stop();
        Object none = new ApiRequest(ApiEndpoints.getOperationUrl("contentsearch", "q", "x"), null).send();
        // With the server stopped, send reports the connection failure under the NETWORK_ERROR
        // code.
        assertEquals(ApiError.NETWORK_ERROR, ((ApiError) none).getErrorInfo().getCode());
    }

    @Test
    public void theCredentialsSignInChecksThemWithoutThePasswordInItsAddress() {
        ApiRequest request = new ApiClient(RuntimeEnvironment.getApplication()).createCredentialsRequest("pat@example.com", "harbor-2026");
        // The URL doubles as the failure message; the password must not appear in it, while
        // sign-in still returns account A-3001.
        assertFalse(request.getUrl(), request.getUrl().contains("harbor-2026"));
        assertTrue(String.valueOf(request.send()).contains("<account id=\"A-3001\""));
    }

    @Test
    public void theAnswerReachesTheCallbackOnTheMainThread() throws Exception {
        final AtomicReference<Object> answer = new AtomicReference<>();
        final AtomicReference<Thread> thread = new AtomicReference<>();
        new ApiRequest(ApiEndpoints.getSearchUrl() + "&q=comet", null).execute(new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                thread.set(Thread.currentThread());
                answer.set(result);
            }

            @Override
            public void onError(ApiError error) {
                answer.set(error);
            }
        });
        // Waits at most 100 rounds of 50 ms, about five seconds, idling the main looper each round
        // so the callback posted there can run.
        for (int i = 0; i < 100 && answer.get() == null; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(String.valueOf(answer.get()), answer.get() instanceof String && ((String) answer.get()).contains("Comet Runners"));
        // onSuccess recorded the thread it ran on, which must be the main looper's thread.
        assertEquals(Looper.getMainLooper().getThread(), thread.get());
    }
}
