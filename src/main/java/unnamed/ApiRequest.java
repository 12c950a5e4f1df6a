package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One request of the older screens to the app's backend (an FRDI operation): sent off the main
 * thread, as a POST of its form body where it has one; its answer (the XML the backend sends) or
 * its error reaches the callback on the main thread.
 */
public class ApiRequest {
    private static final Pattern ERROR_ID = Pattern.compile("<error[^>]*\\bid=\"([^\"]*)\"(?:[^>]*\\bmessage=\"([^\"]*)\")?");
    private static final int TIMEOUT_MILLIS = 15000;

    private final String url;
    private final String authorization;
    private final String formBody;

    public ApiRequest(String url, String authorization) {
        this(url, authorization, null);
    }

    /** A request that posts the form body (URL-encoded name=value pairs, as PostBuilder writes them). */
    public ApiRequest(String url, String authorization, String formBody) {
        this.url = url;
        this.authorization = authorization;
        this.formBody = formBody;
    }

    public String getUrl() {
        return url;
    }

    /** Sends the request; its answer is not needed. */
    public void execute() {
        execute(null);
    }

    public void execute(final ApiCallback<String> callback) {
        TaskRunner.run(() -> {
            final Object outcome = send();
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> deliver(callback, outcome));
            }
        });
    }

    public void executeAsync(ApiCallback<String> callback) {
        execute(callback);
    }

    private static void deliver(ApiCallback<String> callback, Object outcome) {
        if (outcome instanceof ApiError) {
            callback.onError((ApiError) outcome);
        } else {
            callback.onSuccess((String) outcome);
        }
    }

    /** The answer's body, or the ApiError of a failed call. */
    Object send() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            if (authorization != null) {
                connection.setRequestProperty("Authorization", "Bearer " + authorization);
            }
            if (formBody != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(formBody.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String body = in == null ? "" : read(in);
            Matcher error = ERROR_ID.matcher(body);
            if (status >= 400 || error.find()) {
                boolean found = error.find(0);
                return new ApiError(found ? error.group(1) : "HTTP" + status, found ? error.group(2) : null);
            }
            return body;
        } catch (IOException | RuntimeException e) {
            return new ApiError(ApiError.NETWORK_ERROR, e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n = stream.read(buffer); n != -1; n = stream.read(buffer)) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    /** Sends the request; the answer reaches the callback (the purchase screens' name for execute). */
    public void enqueue(ApiCallback<String> callback) {
        execute(callback);
    }
}
