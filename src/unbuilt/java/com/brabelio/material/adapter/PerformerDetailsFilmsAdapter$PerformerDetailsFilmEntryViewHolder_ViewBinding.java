/*
 * Wires the four view fields of a film card holder to views found under the given root view, and
 * clears them again in unbind. The constructor fills the fields once. unbind may then run at most
 * once, because a second call finds no target and throws.
 */
package com.brabelio.material.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelio.R;

/**
 * Binds the film card views by id; each lookup throws if the inflated layout lacks that id or the
 * view has a different type.
 */
public class PerformerDetailsFilmsAdapter$PerformerDetailsFilmEntryViewHolder_ViewBinding implements Unbinder {
    /**
     * Set only from construction until the first unbind; null afterwards marks the bindings as
     * cleared.
     */
    private PerformerDetailsFilmsAdapter.PerformerDetailsFilmEntryViewHolder target;

    @UiThread
    public PerformerDetailsFilmsAdapter$PerformerDetailsFilmEntryViewHolder_ViewBinding(PerformerDetailsFilmsAdapter.PerformerDetailsFilmEntryViewHolder target, View source) {
        this.target = target;

        // The quoted text names the target field in the exception message when a lookup fails.
        target.CardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'CardView'", ViewGroup.class);
        target.Poster = Utils.findRequiredViewAsType(source, R.id.movie_image, "field 'Poster'", ImageView.class);
        target.Title = Utils.findRequiredViewAsType(source, R.id.movie_title, "field 'Title'", TextView.class);
        target.Role = Utils.findRequiredViewAsType(source, R.id.movie_details, "field 'Role'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PerformerDetailsFilmsAdapter.PerformerDetailsFilmEntryViewHolder target = this.target;
        // The holder is copied to a local so its fields can still be cleared after this reference
        // is nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the card views.
        target.CardView = null;
        target.Poster = null;
        target.Title = null;
        target.Role = null;
    }
}
