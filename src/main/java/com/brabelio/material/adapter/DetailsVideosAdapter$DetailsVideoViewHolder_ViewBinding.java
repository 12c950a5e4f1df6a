/*
 * Binds the thumbnail, title and run-time views of a video row to the DetailsVideoViewHolder
 * fields, by id under the row's root view, and clears them on unbind. The typed lookups fail with
 * the quoted field name when a view is missing or has the wrong class.
 */
package com.brabelio.material.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.brabelio.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DetailsVideosAdapter$DetailsVideoViewHolder_ViewBinding implements Unbinder {
    private DetailsVideosAdapter.DetailsVideoViewHolder target;

    @UiThread
    public DetailsVideosAdapter$DetailsVideoViewHolder_ViewBinding(DetailsVideosAdapter.DetailsVideoViewHolder target, View source) {
        this.target = target;
        target.Thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'Thumbnail'", ImageView.class);
        target.Title = Utils.findRequiredViewAsType(source, R.id.title, "field 'Title'", TextView.class);
        target.RunTime = Utils.findRequiredViewAsType(source, R.id.run_time, "field 'RunTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailsVideosAdapter.DetailsVideoViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a second unbind throw at the check above instead of clearing
        // twice.
        this.target = null;
        target.Thumbnail = null;
        target.Title = null;
        target.RunTime = null;
    }
}
