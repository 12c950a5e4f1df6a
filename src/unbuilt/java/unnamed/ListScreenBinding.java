/*
 * Wraps an inflated list-screen layout and holds typed references to its toolbar, recycler,
 * empty-state views and nested error and loading bindings. Callers either inflate the layout
 * through one of the inflate overloads or pass an existing root to bind. Both routes end in bind,
 * which looks up each required child by resource id and builds the binding only when every lookup
 * succeeds. If any child is missing, bind throws a NullPointerException naming the first missing
 * id, so a layout that drops a view fails at bind time rather than later.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.kotlin.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every field is final and set once in the constructor; when built through bind, root and
 * contentRoot are the same ConstraintLayout.
 */
public final class ListScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout contentRoot;

    @NonNull
    public final RelativeLayout emptyContainer;

    @NonNull
    public final MaterialTextView emptyMessage;

    @NonNull
    public final MaterialTextView emptyTitle;

    @NonNull
    public final ErrorContainerBinding errorContainer;

    @NonNull
    public final LoadingContainerBinding loadingContainer;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final MaterialToolbar toolbar;

    public ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentRoot,
                              @NonNull RelativeLayout emptyContainer, @NonNull MaterialTextView emptyMessage, @NonNull MaterialTextView emptyTitle,
                              @NonNull ErrorContainerBinding errorContainer, @NonNull LoadingContainerBinding loadingContainer,
                              @NonNull RecyclerView recycler, @NonNull MaterialToolbar toolbar) {
        this.root = rootView;
        this.contentRoot = contentRoot;
        this.emptyContainer = emptyContainer;
        this.emptyMessage = emptyMessage;
        this.emptyTitle = emptyTitle;
        this.errorContainer = errorContainer;
        this.loadingContainer = loadingContainer;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so parent layout params are not applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, then adds the view itself. parent
        // may be null only when attachToParent is false; otherwise addView is called on null.
        View root = inflater.inflate(2131558439, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListScreenBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup fall through to the single throw below, while
        // id still holds the id that was being searched for.
        missingId:
        {
            // The root view itself serves as the content root, so no lookup is needed; the cast
            // throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout contentRoot = (ConstraintLayout) rootView;

            id = 2131362333;
            RelativeLayout emptyContainer = ViewFinder.findChildViewById(rootView, id);
            if (emptyContainer != null) {

                id = 2131362334;
                MaterialTextView emptyMessage = ViewFinder.findChildViewById(rootView, id);
                if (emptyMessage != null) {

                    id = 2131362335;
                    MaterialTextView emptyTitle = ViewFinder.findChildViewById(rootView, id);
                    if (emptyTitle != null) {

                        id = 2131362366;
                        // The error and loading containers are found as plain views and then
                        // wrapped by their own bind calls, which can throw for missing children of
                        // their own.
                        View errorContainer = ViewFinder.findChildViewById(rootView, id);
                        if (errorContainer != null) {
                            ErrorContainerBinding _errorContainer = ErrorContainerBinding.bind(errorContainer);

                            id = 2131362739;
                            View loadingContainer = ViewFinder.findChildViewById(rootView, id);
                            if (loadingContainer != null) {
                                LoadingContainerBinding _loadingContainer = LoadingContainerBinding.bind(loadingContainer);

                                id = 2131363161;
                                RecyclerView recycler = ViewFinder.findChildViewById(rootView, id);
                                if (recycler != null) {

                                    id = R.id.toolbar;
                                    MaterialToolbar toolbar = ViewFinder.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        return new ListScreenBinding((ConstraintLayout) rootView, contentRoot, emptyContainer, emptyMessage,
                                                emptyTitle, _errorContainer, _loadingContainer, recycler, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the failing id into its package:type/name form for the message; it
        // throws Resources.NotFoundException if the id has no name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
