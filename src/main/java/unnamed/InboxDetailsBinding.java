/*
 * View binding for the inbox details layout: inflate inflates activity_inbox_details and hands the
 * root to bind. bind looks up each required child by id and wraps them, with the retry state
 * wrapped in its own ItemRetryBinding. A missing view fails at once, naming the first id not
 * found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * The views of layout activity_inbox_details: the toolbar, the message's web view and the retry
 * state (layout item_retry, included as error_state) shown when the message can't be loaded.
 */
public final class InboxDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final WebView webView;

    @NonNull
    public final ItemRetryBinding errorState;

    private InboxDetailsBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull WebView webView, @NonNull ItemRetryBinding errorState) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
        this.errorState = errorState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InboxDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InboxDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false and added by hand below, so inflate always returns the
        // layout's root, never the parent.
        View root = inflater.inflate(R.layout.activity_inbox_details, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InboxDetailsBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // Each failed lookup breaks out of the labelled block with id still holding the view being
        // sought; only when all three are found does the method return from inside it.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            id = R.id.error_state;
            View errorState = ViewBindings.findChildViewById(rootView, id);
            if (errorState == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; errorState is an included
            // layout, so it gets its own binding.
            return new InboxDetailsBinding((LinearLayout) rootView, toolbar, webView, ItemRetryBinding.bind(errorState));
        }
        // For example, when web_view is absent, id is R.id.web_view and the message ends with its
        // full resource name in package:id/web_view form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
