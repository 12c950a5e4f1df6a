/*
 * Shows a movie's critic reviews as a list, or as two columns on tablets where some rows span the
 * full width. It uses the host ReviewsActivity in two ways. registerListener subscribes this
 * fragment to receive finished CriticReviews in onReviewsLoaded. loadData registers a one-shot
 * Movie callback that asks the service to load critic reviews for the current user and the
 * intent's data string. On each delivery the reviews are stored, and the adapter is rebuilt with
 * header, footer and items before content or empty state is chosen.
 */
package com.brabelio.material.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabelio.R;
import com.brabelio.material.activity.ReviewsActivity;
import com.brabelio.material.adapter.CriticReviewsAdapter;

import unnamed.BaseFragment;
import unnamed.CriticReviews;
import unnamed.DataCallback;
import unnamed.Movie;
import unnamed.StringUtils;
import unnamed.User;

public class ReviewsCriticFragment extends BaseFragment implements View.OnClickListener, ReviewsActivity.CriticReviewsListener
{

    /**
     * Span counts for the tablet grid: COLUMNS_TWO is the full row width, COLUMNS_ONE is half of
     * it.
     */
    private static final int COLUMNS_TWO = 2;
    private static final int COLUMNS_ONE = 1;

    private CriticReviewsAdapter adapter;
    /**
     * The last non-null delivery; while it is null, setupAdapter returns without building
     * anything.
     */
    private CriticReviews criticReviews = null;

    @BindView(R.id.all_rv_container)
    RecyclerView mRecycler;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {
        View root = inflater.inflate(R.layout.fragment_recyclerview, container, false);
        ButterKnife.bind(this, root);
        contentView = mRecycler;
        setupHeader(inflater, (ViewGroup) root, this, "Rotten Tomatoes reviews");

        // Registers with force false at view creation; the retry click below passes true.
        registerListener(this, false);

        // If binding produced no recycler, the layout setup and load are skipped.
        if (mRecycler == null)
        {
            return root;
        }

        if (isTablet())
        {
            final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), COLUMNS_TWO);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
            {
                @Override
                public int getSpanSize(int position)
                {
                    // Reads the adapter field, which setupAdapter assigns before attaching it.
                    // View types 0 and 2 take both columns and every other type takes one, so a
                    // type-0 row fills a line while two type-1 rows share one.
                    final int viewType = adapter.getItemViewType(position);
                    if (viewType != 0 && viewType != 2)
                    {
                        return COLUMNS_ONE;
                    }
                    return COLUMNS_TWO;
                }
            });
            mRecycler.setLayoutManager(layoutManager);
        }
        else
        {
            mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        readArguments(getArguments());
        loadData();

        return root;
    }

    @Override
    protected void loadData()
    {
        if (!needsLoad)
        {
            return;
        }

        // Unlike the listener path, a failure here sets RETRY directly.
        DataCallback<Movie> dataCallback = new DataCallback<Movie>()
        {
            @Override
            public void onSuccess(Movie data)
            {
                if (data == null || getContext() == null)
                {
                    return;
                }

                User user = session.getUser();
                if (getActivity() != null && user != null)
                {
                    Intent intent = getActivity().getIntent();
                    service.loadCriticReviews(user, intent.getDataString(), data);
                }
            }

            @Override
            public void onError()
            {
                setState(State.RETRY);
            }
        };
        registerCallback(dataCallback);
        needsLoad = false;
    }

    /**
     * Needs stored reviews and an attached context. The column count passed to the adapter (2 on
     * tablets, 1 otherwise) matches the layout manager chosen in onCreateView.
     */
    private void setupAdapter()
    {
        if (criticReviews == null || getContext() == null)
        {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());

        adapter = new CriticReviewsAdapter(getContext(),
                criticReviews,
                navigator,
                imageLoader,
                isTablet() ? 2 : 1);
        // Header and footer are inflated without a parent.
        adapter.setHeader(inflater.inflate(R.layout.reviews_header, null));
        adapter.setFooter(inflater.inflate(R.layout.reviews_footer, null));
        adapter.setReviews(criticReviews.getReviews());
        contentView = mRecycler;
        mRecycler.setAdapter(adapter);

        // The adapter is attached even for an empty review list. The EMPTY state is chosen
        // afterwards.
        boolean hasContent = !StringUtils.isEmpty(criticReviews.getReviews());
        setState(hasContent ? State.CONTENT : State.EMPTY);
    }

    /**
     * A null listener is ignored. The cast requires an attached ReviewsActivity host, and force is
     * passed through to that activity unchanged.
     */
    private void registerListener(ReviewsActivity.CriticReviewsListener listener, boolean force)
    {
        if (listener == null)
        {
            return;
        }
        ((ReviewsActivity) getActivity()).registerListener(listener, force);
    }

    private void registerCallback(DataCallback<Movie> callback)
    {
        if (callback == null)
        {
            return;
        }
        ((ReviewsActivity) getActivity()).registerCallback(callback);
    }

    /**
     * A null delivery sets RETRY and leaves the previously stored reviews and adapter as they
     * were.
     */
    @Override
    public void onReviewsLoaded(CriticReviews reviews)
    {
        if (reviews == null)
        {
            setState(State.RETRY);
            return;
        }
        criticReviews = reviews;
        setupAdapter();
    }

    /**
     * Retry path: shows loading and registers again with force set to true.
     */
    @Override
    public void onClick(View v)
    {
        setState(State.LOADING);
        registerListener(this, true);
    }

    @Override
    public String getScreenName()
    {
        return "ReviewListsCriticFragment";
    }
}
