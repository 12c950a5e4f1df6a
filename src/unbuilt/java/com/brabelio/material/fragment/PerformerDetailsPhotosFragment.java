/*
 * Shows a performer's photos in a grid and opens a gallery at the tapped photo. Data comes through
 * callbacks registered on the host PerformerDetailsActivity. requestData registers the fragment
 * itself so its onSuccess and onError update the view. loadData registers a one-shot anonymous
 * callback that asks the service to load photos for the current user and the intent's data string.
 * A click from the header sets the loading state and registers the fragment again.
 */
package com.brabelio.material.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabelio.R;
import com.brabelio.material.activity.PerformerDetailsActivity;

import unnamed.BaseFragment;
import unnamed.DataCallback;
import unnamed.OnPhotoClickListener;
import unnamed.PerformerDetails;
import unnamed.PhotosAdapter;
import unnamed.StringUtils;
import unnamed.User;

public class PerformerDetailsPhotosFragment extends BaseFragment implements
        View.OnClickListener,
        DataCallback<PerformerDetails>
{
    @BindView(R.id.all_rv_container)
    RecyclerView mRecycler;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {
        View root = inflater.inflate(R.layout.fragment_recyclerview, container, false);
        ButterKnife.bind(this, root);
        // Assigned after ButterKnife.bind, because mRecycler stays null until binding fills it.
        contentView = mRecycler;
        // Passing this as the listener routes header clicks to onClick below, which registers
        // again for data.
        setupHeader(inflater, (ViewGroup) root, this, "photos");
        // Must follow binding: requestData registers nothing while mRecycler is null.
        requestData();

        // The same columnCount() is handed to PhotosAdapter in onSuccess, so the grid and the
        // adapter agree on the column count.
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), columnCount());
        mRecycler.setLayoutManager(layoutManager);

        // Runs before loadData, so anything read from the arguments is in place when loadData
        // checks needsLoad.
        readArguments(getArguments());

        loadData();

        return root;
    }

    /**
     * Does nothing while the inherited needsLoad is false, and clears it after registering. A
     * second call is therefore a no-op until needsLoad is set true again. The registered callback
     * only triggers the service request; rendering is left to the fragment's own onSuccess.
     */
    @Override
    protected void loadData()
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
                // A null context means the fragment is detached, so no request is made.
                if (data == null || getContext() == null)
                {
                    return;
                }
                User user = session.getUser();
                // Without a host activity or a signed-in user the request is silently skipped; the
                // empty onError below also leaves the state unchanged.
                if (getActivity() != null && user != null)
                {
                    Intent intent = getActivity().getIntent();
                    service.loadPhotos(user, intent.getDataString(), data);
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
     * The cast means this fragment must be hosted by PerformerDetailsActivity. A null activity or
     * callback returns without registering.
     */
    private void registerCallback(@Nullable DataCallback<PerformerDetails> callback)
    {
        if (getActivity() == null || callback == null)
        {
            return;
        }
        ((PerformerDetailsActivity) getActivity()).registerCallback(callback);
    }

    private void requestData()
    {
        if (mRecycler == null)
        {
            return;
        }
        registerCallback(this);
    }

    /**
     * Checks run in order: detached means ignore, null details means RETRY, no photos per
     * StringUtils.isEmpty means EMPTY, and anything else means CONTENT. A details object with an
     * empty photo list therefore shows the empty view and builds no adapter.
     */
    @Override
    public void onSuccess(final PerformerDetails details)
    {
        if (getContext() == null)
        {
            return;
        }
        if (details == null)
        {
            setState(State.RETRY);
            return;
        }

        if (StringUtils.isEmpty(details.getPhotos()))
        {
            setState(State.EMPTY);
            return;
        }
        setState(State.CONTENT);

        // A new adapter is built on every success and replaces any earlier one on the recycler.
        PhotosAdapter adapter = new PhotosAdapter(getContext(), details, columnCount(), isTablet(), service, new OnPhotoClickListener()
        {
            @Override
            public void onPhotoClick(int position)
            {
                if (getActivity() == null)
                {
                    return;
                }
                // The photo list is checked again at click time before the gallery opens at the
                // tapped position.
                if (!StringUtils.isEmpty(details.getPhotos()))
                {
                    navigator.openGallery(getActivity(), details.getPhotos(), position);
                }
            }
        });
        adapter.setItems(details.getPhotos());
        mRecycler.setAdapter(adapter);
    }

    @Override
    public void onError()
    {
        setState(State.RETRY);
    }

    /**
     * Retry path: shows loading, then registers this fragment so the next result reaches onSuccess
     * or onError.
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
        return "PerformerDetailsPhotosFragment";
    }
}
