/*
 * Holds the three views of the go_now_sponsorship layout under its root. The inflate methods
 * produce the root and pass it to bind. Bind finds each required child by id and returns a full
 * binding or throws, naming the first view it couldn't find. GoNowHeaderBinding calls bind
 * directly on the sponsorship view inside its own layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelio.R;

/**
 * The views of layout go_now_sponsorship: the sponsored movie above the Go Now list: its title and release date.
 */
public final class GoNowSponsorshipBinding implements ViewBinding {
    /**
     * Bind casts the given root to LinearLayout, so a root of another type fails there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView releaseDate;

    private GoNowSponsorshipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull TextView title, @NonNull TextView releaseDate) {
        this.rootView = rootView;
        this.container = container;
        this.title = title;
        this.releaseDate = releaseDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoNowSponsorshipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoNowSponsorshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the result is always the layout's own root. With attachToParent
        // true, a null parent throws at addView.
        View root = inflater.inflate(R.layout.go_now_sponsorship, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoNowSponsorshipBinding bind(@NonNull View rootView) {
        // The id of the view being looked up; the message names the first one missing.
        int id;
        // Lookups run in the order container, title, release date. The first null breaks out with
        // id still naming that view.
        missingId: {
            id = R.id.go_now_sponsorship_container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.go_now_sponsorship_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.go_now_sponsorship_release_date;
            TextView releaseDate = ViewBindings.findChildViewById(rootView, id);
            if (releaseDate == null) {
                break missingId;
            }
            return new GoNowSponsorshipBinding((LinearLayout) rootView, container, title, releaseDate);
        }
        // Reached only through a break; resolves the id to its resource name for the exception's
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
