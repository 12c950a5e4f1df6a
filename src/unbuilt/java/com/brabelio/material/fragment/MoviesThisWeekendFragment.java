/*
 * Shows the this-weekend movie list. onCreateView binds the views, builds the adapter, attaches a
 * presenter to this fragment and starts loading; the fragment implements the view callbacks the
 * presenter receives through attach, such as showMovies, showError and the filter and sort
 * callbacks. Offer sections arrive separately through setSections and are kept in a field, so
 * showMovies can reapply them after each new movie list. Row clicks open movie details through the
 * navigator, and filter and sort choices are handed to the host activity.
 */
package com.brabelio.material.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabelio.R;
import com.brabelio.material.activity.MoviesActivity;
import com.brabelio.material.adapter.MoviesInTheaterAdapter;

import java.util.Hashtable;
import java.util.List;
import java.util.Set;

import unnamed.ListDivider;
import unnamed.BaseFragment;
import unnamed.TransitionHelper;
import unnamed.MovieClickListener;
import unnamed.MoviesThisWeekendPresenter;
import unnamed.MoviesThisWeekendView;
import unnamed.Movie;
import unnamed.MovieFilters;
import unnamed.OfferInfo;
import unnamed.StringUtils;

/**
 * This-weekend list that shares the in-theater adapter but has no featured header, ads or scroll
 * tracking.
 */
public class MoviesThisWeekendFragment extends BaseFragment implements MovieClickListener,
		MoviesThisWeekendView {
	@BindView(R.id.list)
	RecyclerView mRecycler;
	@BindView(R.id.layout_container)
	ViewGroup mContainer;
	@BindView(R.id.layout_error)
	RelativeLayout mErrorState;

	private MoviesInTheaterAdapter adapter;
	private MoviesThisWeekendPresenter weekendPresenter;
	/**
	 * Holds the last non-empty offer map given to setSections. While it is null, showMovies sets
	 * only the movies.
	 */
	private Hashtable<String, OfferInfo> sections;

	@OnClick(R.id.layout_ghost_reload)
	public void reload() {
		showView(mRecycler);
		hideView(mErrorState);
		adapter.setGhostRows(isCompactMode());
		// No null check: a tap before onCreateView sets up the presenter would throw.
		weekendPresenter.retry();
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {

		View view = inflateLayout(R.layout.fragment_list, inflater, container);
		ButterKnife.bind(this, view);
		contentView = mRecycler;

		adapter = new MoviesInTheaterAdapter(getContext(), this);
		mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
		mRecycler.addItemDecoration(new ListDivider(getContext(),
				R.drawable.divider));
		// The background is set here in code instead of in the shared list layout.
		mRecycler.setBackgroundResource(R.color.list_background_color);
		mRecycler.setAdapter(adapter);

		weekendPresenter = new MoviesThisWeekendPresenter(getDataProvider());
		// Attached before the placeholder rows and loadContent, so the presenter already has its
		// view when load runs.
		weekendPresenter.attach(this);
		// Placeholder rows are shown before loading so the list is not empty while data arrives.
		adapter.setGhostRows(isCompactMode());
		loadContent();

		return view;
	}

	@Override
	public void setActivityResult(int resultCode) {
		Activity activity = getActivity();
		if (activity != null) {
			activity.setResult(resultCode);
		}
	}

	@Override
	public Context getAppContext() {
		return getActivity() != null ? getActivity().getApplicationContext()
				: null;
	}

	@Override
	public void finishActivity() {
		Activity activity = getActivity();
		if (activity != null) {
			activity.finish();
		}
	}

	@Override
	public void onFiltersAvailable(Set<MovieFilters.Filter> availableFilters) {
		// The host must be a MoviesActivity, because the cast throws ClassCastException for any
		// other activity.
		if (getActivity() != null) {
			((MoviesActivity) getActivity()).setAvailableFilters(availableFilters);
		}
	}

	@Override
	public void onWeekendSortAvailable(MoviesThisWeekendPresenter.SortOptions sort) {
		if (getActivity() != null) {
			((MoviesActivity) getActivity()).setWeekendSort(sort);
		}
	}

	@Override
	public boolean isSelected() {
		return selected;
	}

	@Override
	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	@Override
	public void onMoviePosterClick(Movie movie, View poster) {
		// Reads movie.getId() directly, so a null movie throws here. onMovieClick passes the movie
		// on without that read.
		navigator.openMovieDetailsWithTransition(getActivity(), movie,
				TransitionHelper.makeSceneTransition(getActivity(), poster, movie.getId()));
	}

	@Override
	public void onMovieClick(Movie movie) {
		navigator.openMovieDetails(getActivity(), movie);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		Runnable callback = new Runnable() {
			@Override
			public void run() {
				if (weekendPresenter != null) {
					weekendPresenter.onVisible();
				}
			}
		};
		// Fires 500 ms after the fragment becomes visible; it does nothing if the presenter
		// does not exist by then.
		if (isVisibleToUser) {
			new Handler().postDelayed(callback, 500L);
		}
	}

	/**
	 * The adapter's loader row is not touched here; filters go only to the presenter. Before
	 * onCreateView has run, they are dropped.
	 */
	public void applyFilters(Set<MovieFilters.Filter> availableFilters) {
		if (weekendPresenter != null) {
			weekendPresenter.applyFilters(availableFilters);
		}
	}

	@Override
	public void loadContent() {
		// Does nothing until onCreateView has created the presenter. After that it reloads on
		// every call.
		if (weekendPresenter != null) {
			weekendPresenter.load(getActivity());
		}
	}

	@Override
	public void showMovies(List<Movie> movies) {
		// Returns early if the presenter delivers movies before onCreateView has created the
		// adapter.
		if (adapter == null) {
			return;
		}

		// Movies are set first and the stored sections are reapplied after them, so offers stay in
		// the list each time it is replaced.
		adapter.setExtraItems(movies);
		if (!StringUtils.isEmpty(sections)) {
			adapter.setOffers(sections);
		}
	}

	@Override
	public void showError() {
		// Hides the list and shows the error view; reload does the reverse before retrying.
		hideView(mRecycler);
		showView(mErrorState);
	}

	public void setSections(Hashtable<String, OfferInfo> offers) {
		// Empty maps are ignored; offers reach the adapter only once, and later maps are kept for
		// showMovies.
		if (!StringUtils.isEmpty(offers)) {
			sections = offers;
			// hasOffers ensures that only the first non-empty map refreshes the adapter. Later
			// maps only replace the field and appear on the next showMovies.
			if (adapter != null && !adapter.hasOffers()) {
				adapter.setOffers(offers);
				adapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public String getScreenName() {
		return "MovieDetailsShowtimesFragment";
	}
}
