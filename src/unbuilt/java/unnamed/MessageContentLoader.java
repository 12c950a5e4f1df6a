package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;
import com.sailthru.mobile.sdk.MessageActivity;

import java.util.Arrays;

public final class MessageContentLoader implements DeviceRequest.ResponseHandler {
    public final MessageActivity activity;
    public final Uri uri;
    public final String url;

    public MessageContentLoader(MessageActivity activity, Uri uri, String url) {
        super();
        this.activity = activity;
        this.uri = uri;
        this.url = url;
    }

    @Override
    public void onSuccess(int code, Object response) {
        // The response must be a String; any other type throws ClassCastException.
        String localHtml = (String) response;
        showResponse(localHtml);
    }

    @Override
    public void onError(int code, @NonNull Error error) {
        // Creates the Logger on first use if no instance exists yet.
        if (Logger.instance == null) {
            Logger.instance = new Logger();
        }
        Logger logger = Logger.instance;
        logger.log.w(MessageActivity.e(), String.format("Received Error: %s, %d %s", Arrays.copyOf(new Object[] {this.url, code, error.getMessage()}, 3)));
        MessageActivity.j(activity, true);
    }

    public void showResponse(@NonNull final String response) {
        MessageActivity activity = this.activity;
        Uri uri = this.uri;
        String url = this.url;


        // Loading always runs on the UI thread via runOnUiThread. The lambda captures these local
        // copies.
        activity.runOnUiThread(() -> loadHtml(activity, uri, response, url));
    }

    public static final void loadHtml(MessageActivity this$0, final Uri $uri, String response, String $url) {
        // The base URL is only the uri host, not the full uri; the request url is passed as the
        // last argument.
        this$0.p().loadDataWithBaseURL($uri.getHost(), response, "text/html", "utf-8", $url);
    }
}
