/*
 * Looks up the layout's four child views by id once and keeps them in final fields, so callers do
 * not search again. inflate always inflates without attaching, adds the root itself when asked,
 * and then hands off to bind. bind stops at the first missing id and throws with that id's
 * resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout city_circle_test: the theater-circle test: the start button, the progress and its text, and the log.
 */
public final class CityCircleTestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton startButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final TextView logView;

    private CityCircleTestBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton startButton, @NonNull ProgressBar progressBar, @NonNull TextView progressText, @NonNull TextView logView) {
        this.rootView = rootView;
        this.startButton = startButton;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.logView = logView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CityCircleTestBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout parameters are not applied by the inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CityCircleTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view the layout's own root rather than the
        // parent. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.city_circle_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CityCircleTestBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // Each failed lookup breaks out of the labelled block with id still naming the missing
        // view; only the success path returns from inside.
        missingId: {
            id = R.id.city_circle_start;
            MaterialButton startButton = ViewBindings.findChildViewById(rootView, id);
            if (startButton == null) {
                break missingId;
            }
            id = R.id.city_circle_progress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.city_circle_progress_text;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }
            id = R.id.city_circle_log;
            TextView logView = ViewBindings.findChildViewById(rootView, id);
            if (logView == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a root of another type throws
            // ClassCastException here.
            return new CityCircleTestBinding((LinearLayout) rootView, startButton, progressBar, progressText, logView);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
