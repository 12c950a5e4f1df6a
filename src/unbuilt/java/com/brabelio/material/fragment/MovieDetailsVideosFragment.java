/*
 * Shows the videos for one movie in a list inside the movie details screen. The movie comes from
 * the host activity, where the fragment registers itself as a details listener. showMovie then
 * picks a retry, empty or content state, and in the content case passes the movie to the
 * presenter. showVideos fills the adapter, and a tapped video goes through the presenter to
 * playVideo, which opens it through the navigator. loadContent also registers a one-off listener
 * that forwards the movie, the current location and the activity's intent data to the base class's
 * callback.
 */
package com.brabelio.material.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabelio.R;
import com.brabelio.material.activity.MovieDetailsActivity;
import com.brabelio.material.adapter.DetailsVideosAdapter;

import java.util.List;

import unnamed.BaseFragment;
import unnamed.DateUtils;
import unnamed.DetailsListener;
import unnamed.Location;
import unnamed.MediaDetails;
import unnamed.Movie;
import unnamed.MovieDetailsCallback;
import unnamed.StringUtils;
import unnamed.Video;
import unnamed.VideosPresenter;

public class MovieDetailsVideosFragment extends BaseFragment implements View.OnClickListener, DetailsListener<Movie>,
        MovieDetailsCallback, DetailsVideosAdapter.OnVideoClickListener {
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    private DetailsVideosAdapter adapter;
    private VideosPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.movie_details_videos_fragment, container, false);
        ButterKnife.bind(this, view);

        // The base class scrolls this recycler.
        scrollTarget = mRecycler;

        initAds(inflater, (ViewGroup) view, this, "videos");

        // The presenter and adapter are created before registerCallback(this) because showMovie
        // calls presenter.setMovie once this fragment is registered as a listener.
        presenter = new VideosPresenter(getViewContext());
        presenter.attachView(this);

        adapter = new DetailsVideosAdapter(getContext(), this);

        registerCallback(this);

        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.setAdapter(adapter);

        // Arguments are read before loadContent, which acts only while the inherited loading flag
        // is still true.
        readArguments(getArguments());

        loadContent();

        return view;
    }

    @Override
    protected void loadContent() {
        // The flag is cleared at the end, so the forwarding listener below is registered at most
        // once for each true value of loading.
        if (!loading)
            return;

        registerCallback(new DetailsListener<Movie>() {
            @Override
            public void showMovie(Movie movie) {
                // A movie is forwarded only when it is non-null, a location provider exists, the
                // fragment is added, the activity is present and the provider returns a location.
                // Otherwise it is dropped without notice.
                if (movie == null || locationProvider == null || !isAdded())
                    return;

                Location location = locationProvider.getLocation();
                if (getActivity() == null || location == null)
                    return;

                // The intent's data string is passed unchanged, and it may be null when the intent
                // carries no data.
                if (callback != null)
                    callback.showDetails(location, getActivity().getIntent().getDataString(), movie);
            }

            @Override
            public void showError() {

            }
        });

        loading = false;
    }

    @Override
    public Context getAppContext() {
        // This returns null while the fragment is detached, so callers must handle a missing
        // context.
        return getActivity() != null ? getActivity().getApplicationContext() : null;
    }

    @Override
    public void closeScreen() {
        Activity activity = getActivity();
        if (activity != null)
            activity.finish();
    }

    @Override
    public void setResultCode(int code) {
        Activity activity = getActivity();
        if (activity != null)
            activity.setResult(code);
    }

    @Override
    public void showVideos(List<Video> videos) {
        // The list goes straight to the adapter, which renders it.
        adapter.setVideos(videos);
    }

    @Override
    public void playVideo(MediaDetails mediaDetails) {
        if (getActivity() != null)
            navigator.openVideo(getActivity(), mediaDetails, true, false);
    }

    /**
     * The host activity must be a MovieDetailsActivity, because the cast below fails with any
     * other host. A null listener is ignored.
     */
    private void registerCallback(DetailsListener<Movie> callback) {
        if (callback == null)
            return;

        ((MovieDetailsActivity) getActivity()).registerDetailsListener(callback);
    }

    @Override
    public void onVideoClick(Video video) {
        // A null video is ignored. Otherwise only its media details reach the presenter.
        if (video == null)
            return;

        MediaDetails details = video.getMediaDetails();

        presenter.openVideo(details);
    }

    @Override
    public void showMovie(Movie movie) {
        // Results that arrive after the fragment has left its activity are dropped before any view
        // state is touched.
        if (!isAdded())
            return;

        if (movie == null) {
            setViewState(ViewState.RETRY);
        } else {
            // With no videos, the empty text depends on whether the release date still counts as
            // coming soon. A future release gets the hype-trailers message, and a past one gets
            // the ended variant.
            if (StringUtils.isEmpty(movie.getVideos())) {
                // The empty-state text view is looked up in the inherited rootView, not in a bound
                // field.
                TextView emptyText = (TextView) rootView.findViewById(R.id.empty_text);

                emptyText.setText(getString(DateUtils.isComingSoon(movie.getReleaseDate()) ? R.string.zero_state_hype_trailers
                        : R.string.zero_state_hype_trailers_end));

                setViewState(ViewState.EMPTY);
            } else {
                setViewState(ViewState.CONTENT);
                // The presenter receives the movie only in the content case.
                presenter.setMovie(movie);
            }
        }
    }

    @Override
    public void showError() {
        if (!isAdded())
            return;

        setViewState(ViewState.RETRY);
    }

    @Override
    public void onClick(View v) {
        // A click shows the loading state and registers this fragment again, so the next movie the
        // activity delivers goes back through showMovie.
        setViewState(ViewState.LOADING);
        registerCallback(this);
    }

    @Override
    public String getAnalyticsName() {
        return "MovieDetailsVideosFragment";
    }
}
