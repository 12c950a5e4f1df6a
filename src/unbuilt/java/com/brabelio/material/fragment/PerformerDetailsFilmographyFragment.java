/*
 * Shows a performer's films in a three-column grid once the host PerformerDetailsActivity delivers
 * PerformerDetails to callbacks registered with it. The fragment itself draws each result.
 * attachPendingListener may add one callback that asks the presenter to load the filmography.
 * onClick shows loading and registers again. Tapping a film opens it through the navigator.
 */
package com.brabelio.material.fragment;

import com.brabelio.R;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabelio.material.activity.PerformerDetailsActivity;
import com.brabelio.material.adapter.PerformerDetailsFilmsAdapter;

import unnamed.BaseFragment;
import unnamed.Film;
import unnamed.PerformerDetails;
import unnamed.ResultCallback;
import unnamed.StringUtils;
import unnamed.UserAccount;

public class PerformerDetailsFilmographyFragment extends BaseFragment implements View.OnClickListener, ResultCallback<PerformerDetails> {
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.swipe_refresh_layout)
    View mContainer;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.generic_list_layout, container, false);
        ButterKnife.bind(this, view);

        recyclerView = mRecycler;
        setupPage(inflater, (ViewGroup) view, this, "filmography");

        registerWithActivity();

        // mContainer is the swipe refresh layout, bound as a plain View and used only to set the
        // gray background.
        mContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray));

        // getSpanCount always returns 3, so the grid has three columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), getSpanCount());
        mRecycler.setLayoutManager(gridLayoutManager);

        restoreState(getArguments());
        attachPendingListener();

        return view;
    }

    @Override protected void attachPendingListener() {
        // pendingRegistration is cleared after the first registration, so later calls register
        // nothing more.
        if (!pendingRegistration) return;

        registerListener(new ResultCallback<PerformerDetails>() {
            @Override
            public void onResult(PerformerDetails performerDetails) {
                // Null details, a missing context or activity, or no account each stop the call
                // before the presenter is asked to load the filmography for the intent's data
                // string.
                if (performerDetails == null || getContext() == null) return;
                final UserAccount account = session.getAccount();

                if (getActivity() == null || account == null) return;

                presenter.loadFilmography(account, getActivity().getIntent().getDataString(), performerDetails);
            }

            @Override
            public void onError() {
            }
        });

        pendingRegistration = false;
    }

    private void registerListener(ResultCallback<PerformerDetails> callback) {
        if (getActivity() == null || callback == null) return;
        ((PerformerDetailsActivity) getActivity()).addPerformerDetailsCallback(callback);
    }

    private void registerWithActivity() {
        if (mRecycler == null) return;
        registerListener(this);
    }

    @Override
    public void onResult(final PerformerDetails performerDetails) {
        if (getContext() == null) return;

        if (performerDetails == null) {
            setState(ViewState.RETRY);
        } else if (StringUtils.isEmpty(performerDetails.getFilms())) {
            setState(ViewState.EMPTY);
        } else {
            setState(ViewState.CONTENT);

            // Poster size comes from dimension resources and is cut from float pixels to int
            // before it reaches the adapter.
            int targetWidth = (int) getResources().getDimension(R.dimen.performer_details_film_poster_width);
            int targetHeight = (int) getResources().getDimension(R.dimen.performer_details_film_poster_height);
            PerformerDetailsFilmsAdapter adapter = new PerformerDetailsFilmsAdapter(getContext(), performerDetails, targetWidth, targetHeight, new PerformerDetailsFilmsAdapter.OnFilmClickListener() {
                @Override public void onItemClick(int position, View view) {
                    // The click reads the list again from the captured details, so position
                    // indexes the same list given to setFilms; for example, position 2 opens the
                    // third film.
                    if (getActivity() == null || StringUtils.isEmpty(performerDetails.getFilms())) return;

                    Film film = (Film) performerDetails.getFilms().get(position);

                    navigator.openFilm(getActivity(), film.getId());
                }
            });

            adapter.setFilms(performerDetails.getFilms());
            mRecycler.setAdapter(adapter);
        }
    }

    @Override
    public void onError() {
        setState(ViewState.RETRY);
    }

    /**
     * Used as the page's click listener in setupPage; it returns to loading and registers this
     * fragment again, so the next delivered details draw the list again.
     */
    @Override
    public void onClick(View v) {
        setState(ViewState.LOADING);
        registerListener(this);
    }

    private int getSpanCount() {
        return 3;
    }

    @Override
    public String getTagName() {
        return "PerformerDetailsFilmographyFragment";
    }
}
