/*
 * Binds the movie view holder's poster and title fields to views in its item layout, and clears
 * them again on unbind. The constructor looks up both views by id and expected type, and fails if
 * either is missing. unbind nulls both fields and may run only once per binding.
 */
package com.brabelio.material.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelio.R;
import com.brabelio.material.customview.PosterImageView;

public class PopularMoviesAdapter$PopularMovieViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the view holder whose fields were filled; null once unbind has run, which is how a
     * repeated unbind is detected.
     */
    private PopularMoviesAdapter.PopularMovieViewHolder target;

    @UiThread
    public PopularMoviesAdapter$PopularMovieViewHolder_ViewBinding(PopularMoviesAdapter.PopularMovieViewHolder target, View source) {
        this.target = target;

        target.Poster = Utils.findRequiredViewAsType(source, R.id.movie_image, "field 'Poster'", PosterImageView.class);
        target.Title = Utils.findRequiredViewAsType(source, R.id.movie_title, "field 'Title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PopularMoviesAdapter.PopularMovieViewHolder target = this.target;
        // A second call finds target already cleared and throws instead of silently nulling fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.Poster = null;
        target.Title = null;
    }
}
