/*
 * A view binding for a showcase layout whose root is a ScrollView, exposing one text view,
 * linksText. inflate creates the layout, and bind checks that the text view exists, throwing an
 * exception with its resource name if it does not.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout fragment_font_style_showcase: the text styles, with the links line.
 */
public final class FragmentFontStyleShowcaseBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView linksText;

    private FragmentFontStyleShowcaseBinding(@NonNull ScrollView rootView, @NonNull TextView linksText) {
        this.rootView = rootView;
        this.linksText = linksText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFontStyleShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets default layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFontStyleShowcaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout's own root, which bind needs. The parent,
        // when given, only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_font_style_showcase, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFontStyleShowcaseBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        missingId: {
            id = R.id.links_text;
            // The search covers only the views below rootView.
            TextView linksText = ViewBindings.findChildViewById(rootView, id);
            if (linksText == null) {
                break missingId;
            }
            // Throws ClassCastException when the layout root is not a ScrollView.
            return new FragmentFontStyleShowcaseBinding((ScrollView) rootView, linksText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
