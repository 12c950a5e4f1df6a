/*
 * Shows a movie's photos, cast and info in a grid once the host MovieDetailsActivity delivers the
 * loaded Movie. The fragment registers itself as a details listener when its view is created. The
 * callback stores the movie and builds a photos adapter, or switches to an empty or retry state.
 * The grid's first position spans the full row and every later item takes one span. The state
 * view's click handler shows loading and registers with the host again, and photo and cast clicks
 * open their screens through the navigator.
 */
package com.brabelio.material.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabelio.material.activity.MovieDetailsActivity;
import com.brabelio.material.adapter.MovieDetailsPhotosAdapter;

import unnamed.BaseFragment;
import unnamed.CastClickListener;
import unnamed.CastMember;
import unnamed.DetailsListener;
import unnamed.FragmentHost;
import unnamed.Movie;
import unnamed.PhotoClickListener;
import unnamed.Session;
import unnamed.StringUtils;

/**
 * Shows the cast and info views of the movie details page.
 */
@SuppressWarnings("ConstantConditions")
public class MovieDetailsCastInfoFragment
        extends BaseFragment
        implements View.OnClickListener,
        PhotoClickListener,
        CastClickListener,
        DetailsListener<Movie>,
        FragmentHost {

  @BindView(2131297122) RecyclerView mRecycler;

  /**
   * Movie from the last onDetailsLoaded call; null until then, so bindAdapter and onPhotoClick
   * check it before use.
   */
  private Movie details;

  /**
   * Footer view handed to the photos adapter.
   */
  private View footerView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    prepare();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(2131427450, container, false);
    ButterKnife.bind(this, view);
    // The recycler becomes the base class's content view before setupStateViews runs; this
    // fragment is passed as the click listener, so onClick below answers those clicks.
    contentView = mRecycler;
    setupStateViews(inflater, (ViewGroup) view, this, "info");
    // Registering here means onDetailsLoaded can arrive any time after the view is bound.
    registerDetailsListener(this);
    GridLayoutManager gridLayout = new GridLayoutManager(getContext(), getSpanCount());
    // With a span count of 3, position 0 takes all 3 columns, and positions 1, 2 and 3 share the
    // next row.
    gridLayout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // The first item spans the whole row.
        return position == 0 ? MovieDetailsCastInfoFragment.this.getSpanCount() : 1;
      }
    });
    mRecycler.setLayoutManager(gridLayout);
    readArguments(getArguments());
    // getView() is still null inside onCreateView, so the footer is inflated without a parent;
    // bindAdapter later passes it to each new adapter.
    footerView = inflater.inflate(2131427472, (ViewGroup) getView(), false);

    trackPageView();

    return view;
  }

  @Override
  protected void trackPageView() {
    // Registers the analytics listener once per pending flag; the flag is cleared as soon as the
    // listener is registered, not when the event is sent.
    if (!trackingPending) {
      return;
    }

    registerDetailsListener(new DetailsListener<Movie>() {
      @Override
      public void onDetailsLoaded(Movie details) {
        if (details == null || getContext() == null) {
          return;
        }

        Session session = sessionProvider.getSession();
        Activity activity = getActivity();

        if (activity == null || session == null) {
          return;
        }

        if (analytics != null && appState != null) {
          // The event carries the launching intent's data string together with the loaded movie.
          analytics.trackMovieInfo(session, appState, activity.getIntent().getDataString(), details);
        }
      }

      @Override
      public void onDetailsFailed() {
        showState(State.RETRY);
      }
    });
    trackingPending = false;
  }

  /**
   * Hands the recycler view adapter the {@link Movie} object if it exists.
   */
  private void bindAdapter() {
    // A missing recycler or a missing movie is treated as a failure and shows retry, not the empty
    // state.
    if (mRecycler == null || details == null) {
      showState(State.RETRY);
      return;
    }

    if (isEmptyDetails(details)) {
      showState(State.EMPTY);
      return;
    }

    showState(State.CONTENT);

    // This fragment is passed twice, as the photo click listener and as the cast click listener.
    MovieDetailsPhotosAdapter adapter = new MovieDetailsPhotosAdapter(getContext(),
                                                                      details,
                                                                      getSpanCount(),
                                                                      getImageLoader(),
                                                                      this,
                                                                      this);
    adapter.setFooterView(footerView);
    adapter.setPhotos(details.getPhotos());
    mRecycler.setAdapter(adapter);
  }

  /**
   * Checks against a list of potential page data and returns true if all details are determined to
   * be empty.
   */
  private boolean isEmptyDetails(Movie details) {
    // Only when every list is empty and every text field blank is the page empty; a movie with
    // just a rating, for example, still shows content.
    return (StringUtils.isEmpty(details.getPhotos()) &&
            StringUtils.isEmpty(details.getCastMembers()) &&
            StringUtils.isEmpty(details.getCrewMembers()) &&
            StringUtils.isBlank(details.getSynopsis()) &&
            StringUtils.isBlank(details.getGenre()) &&
            StringUtils.isBlank(details.getRuntime()) &&
            StringUtils.isBlank(details.getRating()));
  }

  @Override
  public void finishActivity() {
    Activity activity = getActivity();
    if (activity == null) {
      return;
    }
    activity.finish();
  }

  @Override
  public Context getAppContext() {
    return getActivity() != null ? getActivity().getApplicationContext() : null;
  }

  @Override
  public void onPhotoClick(int position) {
    if (getActivity() == null || details == null || StringUtils.isEmpty(details.getPhotos())) {
      return;
    }
    navigator.openPhotos(getActivity(), details.getPhotos(), position);
  }

  @Override
  public void onCastClick(CastMember cast, View view) {
    if (getActivity() == null || cast == null) {
      return;
    }
    navigator.openCastMember(getActivity(), cast);
  }

  @Override
  public String getScreenName() {
    return "MovieDetailsCastAndInfoFragment";
  }

  /**
   * Simply passes the details listener up to the movie details host.
   */
  private void registerDetailsListener(DetailsListener<Movie> detailsListener) {
    // Does nothing when detached; otherwise the cast requires the host to be a
    // MovieDetailsActivity.
    if (detailsListener == null || getActivity() == null) {
      return;
    }
    ((MovieDetailsActivity) getActivity()).addDetailsListener(detailsListener);
  }

  @Override
  public void onDetailsLoaded(Movie movie) {
    // Each delivery replaces the stored movie and builds a fresh adapter.
    details = movie;
    bindAdapter();
  }

  @Override
  public void onDetailsFailed() {
    showState(State.RETRY);
  }

  @Override
  public void onClick(View item) {
    // Shows loading first; the next details callback then replaces that state with content, empty
    // or retry.
    showState(State.LOADING);
    registerDetailsListener(this);
  }

  @Override
  public void setActivityResult(int resultCode) {

  }
}
