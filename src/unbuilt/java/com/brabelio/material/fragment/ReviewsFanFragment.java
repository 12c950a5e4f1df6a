/*
 * Lists a movie's fan reviews, keeping the signed-in user's own review (the reviewer) out of the
 * general list. When there are none, it offers a write-review button. The fragment attaches its
 * own header, empty and retry views, shows loading, and registers itself with ReviewsActivity as a
 * Movie callback. loadData registers a separate one-shot callback asking the service to load fan
 * reviews. Each onSuccess stores the movie, fetches the reviewer from the activity and rebuilds
 * the adapter; setReviewer rebuilds it again when the reviewer changes.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabelio.R;
import com.brabelio.material.activity.ReviewsActivity;
import com.brabelio.material.adapter.FanReviewsAdapter;

import java.util.Iterator;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.DataCallback;
import unnamed.DateUtils;
import unnamed.FanReview;
import unnamed.Movie;
import unnamed.ReviewsView;
import unnamed.SignInFlow;
import unnamed.StringUtils;
import unnamed.User;

public class ReviewsFanFragment extends BaseFragment implements View.OnClickListener, DataCallback<Movie>, ReviewsView
{
    /**
     * Span counts for the tablet grid.
     */
    private static final int COLUMNS_TWO = 2;
    private static final int COLUMNS_ONE = 1;

    /**
     * The last Movie from onSuccess; populateAdapter dereferences it, so it must be set before
     * setReviewer is called.
     */
    private Movie reviewData;
    /**
     * Null means there is no own review to filter out of the list.
     */
    private FanReview reviewer;
    /**
     * The parent passed to onCreateView, kept so the adapter header is inflated against it.
     */
    private ViewGroup container;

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

        // Builds the state views directly, and gives this fragment as the retry view's click
        // listener.
        attachHeaderView(createHeaderView(inflater, (ViewGroup) root), (ViewGroup) root);
        attachEmptyView(inflater.inflate(R.layout.section_empty, (ViewGroup) root, false), (ViewGroup) root);
        attachRetryView(createRetryView(inflater, (ViewGroup) root, this), (ViewGroup) root);

        // Loading is shown before registering, so it stays visible until a result or error
        // arrives.
        setState(State.LOADING);

        // Registered before the null-recycler check, so this happens even when the layout setup
        // below returns early.
        registerCallback(this);

        this.container = container;

        if (mRecycler == null || getContext() == null)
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
                    // Position 0 spans both columns and every other position takes one, so
                    // positions 1 and 2 share the first half-width row.
                    return position == 0 ? 2 : 1;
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

        DataCallback<Movie> dataCallback = new DataCallback<Movie>()
        {
            @Override
            public void onSuccess(Movie data)
            {
                // A fragment that is no longer added makes no request.
                if (data == null || !isAdded())
                {
                    return;
                }

                User user = session.getUser();
                if (getActivity() != null && user != null)
                {
                    Intent intent = getActivity().getIntent();
                    service.loadFanReviews(user, intent.getDataString(), data);
                }
            }

            @Override
            public void onError()
            {
            }
        };
        registerCallback(dataCallback);
        needsLoad = false;
    }

    /**
     * Replaces the reviewer and rebuilds the adapter at once, so the own review is filtered with
     * the new reviewer.
     */
    public void setReviewer(FanReview reviewer)
    {
        this.reviewer = reviewer;
        populateAdapter();
    }

    /**
     * Returns when not added. Otherwise it builds a fresh adapter on every call, with a column
     * count (2 on tablets, 1 otherwise) that matches the grid.
     */
    private void populateAdapter()
    {
        if (!isAdded())
        {
            return;
        }
        FanReviewsAdapter adapter = new FanReviewsAdapter(getContext(), reviewData, reviewer, this, isTablet() ? 2 : 1);
        adapter.setHeader(LayoutInflater.from(getContext()).inflate(R.layout.user_reviews_header, this.container, false));
        // excludeOwnReview removes from the list it receives and returns that same list.
        adapter.setItems(excludeOwnReview(reviewData.getFanReviews()));
        if (!StringUtils.isEmpty(reviewData.getFanReviews()))
        {
            setState(State.CONTENT);
        }
        else
        {
            setState(State.EMPTY);
            // These ids are looked up in the inherited rootView, so the attached empty view must
            // contain them.
            TextView numOthers = (TextView) rootView.findViewById(R.id.no_reviews_txt);
            // The count of other reviewers is formatted as 0 in the empty case.
            numOthers.setText(String.format(getString(R.string.prereview_numofothers), 0));
            View writeReview = rootView.findViewById(R.id.write_review_btn);
            // When DateUtils.isValid accepts the movie id, tapping write-review starts sign-in.
            // Otherwise the button is made INVISIBLE, so it still takes up its space.
            if (DateUtils.isValid(reviewData.getId()))
            {
                writeReview.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        signIn();
                    }
                });
            }
            else
            {
                writeReview.setVisibility(View.INVISIBLE);
            }
        }
        mRecycler.setAdapter(adapter);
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
     * Returns null when not added; otherwise it returns whatever reviewer the activity holds.
     */
    private FanReview findReviewer()
    {
        if (!isAdded())
        {
            return null;
        }
        return ((ReviewsActivity) getActivity()).getReviewer();
    }

    /**
     * A review is removed only when its author id equals the reviewer's non-empty id and its text
     * equals the reviewer's text. Only the first match is removed. With reviewer id "42" and two
     * reviews by "42" with the same text, one remains. A missing reviewer or reviewer id returns
     * the list untouched.
     */
    private List<FanReview> excludeOwnReview(List<FanReview> reviews)
    {
        if (reviewer == null)
        {
            return reviews;
        }

        String reviewerContent = reviewer.getText() != null ? reviewer.getText() : "";
        String reviewerId = reviewer.getAuthor() != null && reviewer.getAuthor().getId() != null ? reviewer.getAuthor().getId() : "";

        if (reviewerId.equals(""))
        {
            return reviews;
        }

        Iterator<FanReview> iter = reviews.iterator();
        while (iter.hasNext())
        {
            FanReview review = iter.next();
            // A review without an author gets an empty id, which cannot match the non-empty
            // reviewerId.
            String id = review.getAuthor() != null ? review.getAuthor().getId() : "";

            if (reviewerId.equals(id) && reviewerContent.equals(review.getText()))
            {
                iter.remove();
                break;
            }
        }
        return reviews;
    }

    /**
     * The order matters: the movie is stored before the reviewer is looked up, and both are in
     * place before populateAdapter reads them.
     */
    @Override
    public void onSuccess(Movie data)
    {
        reviewData = data;
        reviewer = findReviewer();
        populateAdapter();

    }

    @Override
    public void onError()
    {
        setState(State.RETRY);
    }

    /**
     * Used by the write-review button. It hands the navigator a fixed set of sign-in arguments.
     */
    @Override
    public void signIn()
    {
        navigator.open(getActivity(), SignInFlow.Mode.SIGNIN_FIRST, 4179, 8, null, true, "mobile_androidapp_ratereview");
    }

    /**
     * Retry path: shows loading and registers this fragment again for the next Movie.
     */
    @Override
    public void onClick(View v)
    {
        setState(State.LOADING);
        registerCallback(this);
    }

    @Override
    public String getScreenName()
    {
        return "ReviewListsFanFragment";
    }
}
