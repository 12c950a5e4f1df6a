/*
 * Lists a performer's videos vertically and opens media details when one is tapped.
 * PerformerDetails arrive through callbacks registered on the host PerformerDetailsActivity.
 * loadData registers a one-shot callback that asks the service to load videos, and the fragment
 * registers itself in onStart and on header clicks to handle results. When details contain videos,
 * onSuccess passes them to a VideoLoader. The loader reports back through the VideosView methods,
 * which forward to the adapter, navigator or host activity. The adapter and loader exist only
 * after onCreateView.
 */
package com.brabelio.material.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabelio.R;
import com.brabelio.material.activity.PerformerDetailsActivity;
import com.brabelio.material.adapter.DetailsVideosAdapter;

import java.util.List;

import unnamed.BaseFragment;
import unnamed.DataCallback;
import unnamed.MediaDetails;
import unnamed.PerformerDetails;
import unnamed.StringUtils;
import unnamed.User;
import unnamed.Video;
import unnamed.VideoLoader;
import unnamed.VideosView;

public class PerformerDetailsVideosFragment extends BaseFragment implements
        View.OnClickListener,
        DataCallback<PerformerDetails>,
        VideosView,
        DetailsVideosAdapter.OnVideoClickListener
{
    @BindView(R.id.all_rv_container)
    RecyclerView mRecycler;

    private DetailsVideosAdapter adapter;
    private VideoLoader videoLoader;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {
        View root = inflater.inflate(R.layout.fragment_recyclerview, container, false);
        ButterKnife.bind(this, root);
        contentView = mRecycler;

        setupHeader(inflater, (ViewGroup) root, this, "videos");

        // The loader gets this fragment as its view before loadData runs, so its results can reach
        // showVideos and openDetails.
        videoLoader = new VideoLoader(getLoaderService());
        videoLoader.setView(this);

        // The adapter is attached once here; later results only replace its videos through
        // showVideos.
        adapter = new DetailsVideosAdapter(getContext(), this);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.setAdapter(adapter);

        readArguments(getArguments());

        loadData();

        return root;
    }

    /**
     * Registers on every start, so the fragment registers again each time it returns to the
     * started state.
     */
    @Override
    public void onStart()
    {
        super.onStart();
        registerCallback(this);
    }

    /**
     * The callback registered here only starts the service request; its onError does nothing.
     * needsLoad is cleared afterwards, so later calls return at once until it is set again.
     */
    @Override
    public void loadData()
    {
        if (!needsLoad)
        {
            return;
        }

        DataCallback<PerformerDetails> dataCallback = new DataCallback<PerformerDetails>()
        {
            @Override
            public void onSuccess(PerformerDetails data)
            {
                if (data == null || getContext() == null)
                {
                    return;
                }
                User user = session.getUser();
                if (getActivity() != null && user != null)
                {
                    Intent intent = getActivity().getIntent();
                    service.loadVideos(user, intent.getDataString(), data);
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
     * Returns null while the fragment is not attached to an activity.
     */
    @Override
    public Context getAppContext()
    {
        return getActivity() != null ? getActivity().getApplicationContext() : null;
    }

    /**
     * These forwards do nothing while detached, because getActivity() is then null.
     */
    @Override
    public void finish()
    {
        Activity activity = getActivity();
        if (activity != null)
        {
            activity.finish();
        }
    }

    @Override
    public void setResult(int result)
    {
        Activity activity = getActivity();
        if (activity != null)
        {
            activity.setResult(result);
        }
    }

    /**
     * Depends on adapter, which is assigned in onCreateView.
     */
    @Override
    public void showVideos(List<Video> videos)
    {
        adapter.setVideos(videos);
    }

    @Override
    public void openDetails(MediaDetails details)
    {
        navigator.openMedia(getActivity(), details, false, true);
    }

    /**
     * Skips null callbacks but not a null activity. Callers must therefore be attached, and the
     * host must be PerformerDetailsActivity for the cast to succeed.
     */
    private void registerCallback(DataCallback<PerformerDetails> callback)
    {
        if (callback == null)
        {
            return;
        }
        ((PerformerDetailsActivity) getActivity()).registerCallback(callback);
    }

    /**
     * Null videos are ignored. The loader resolves the details and answers through openDetails,
     * which opens the media screen.
     */
    @Override
    public void onVideoClick(Video video)
    {
        if (video == null)
        {
            return;
        }
        MediaDetails details = video.getDetails();
        videoLoader.openDetails(details);
    }

    /**
     * Null details mean RETRY and no videos mean EMPTY. Otherwise the state is set to CONTENT
     * before the loader runs, so the list fills in later through showVideos.
     */
    @Override
    public void onSuccess(PerformerDetails details)
    {
        if (details == null)
        {
            setState(State.RETRY);
            return;
        }
        if (StringUtils.isEmpty(details.getVideos()))
        {
            setState(State.EMPTY);
            return;
        }
        setState(State.CONTENT);
        videoLoader.loadVideos(details);
    }

    @Override
    public void onError()
    {
        setState(State.RETRY);
    }

    @Override
    public void onClick(View v)
    {
        setState(State.LOADING);
        registerCallback(this);
    }

    @Override
    public String getScreenName()
    {
        return "PerformerDetailsVideosFragment";
    }
}
