/*
 * Base for search result lists: subclasses supply the adapter and title, and the host pushes
 * states through showResults, showRetry and showLoading. Results that arrive before the view
 * exists are stored and marked pending. onCreateView replays them once the recycler is bound. The
 * adapter is created once and reused across recreated views, with new items set on each call.
 */
package com.brabelio.material.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabelio.R;
import com.brabelio.material.activity.SearchActivity;

import java.util.List;

import unnamed.BaseFragment;
import unnamed.BaseRecyclerAdapter;
import unnamed.DividerDecoration;
import unnamed.StringUtils;

public abstract class SearchResultFragment<T> extends BaseFragment
{
    @BindView(R.id.search_root)
    RelativeLayout mRoot;
    @BindView(R.id.all_rv_container)
    RecyclerView mRecycler;

    private List<T> items;
    private BaseRecyclerAdapter<T> adapter;
    /**
     * Set by every showResults call and cleared only once items are actually shown. An empty list
     * stays pending and is replayed as EMPTY.
     */
    private boolean pending;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable final ViewGroup parent,
                             @Nullable Bundle savedInstanceState)
    {
        View root = inflater.inflate(R.layout.fragment_recyclerview, parent, false);
        ButterKnife.bind(this, root);
        contentView = mRecycler;

        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.addItemDecoration(new DividerDecoration(getContext(), R.drawable.bg_line_horizontal));

        // Header clicks ask the SearchActivity host to reload.
        setupHeader(inflater, mRoot, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (getActivity() != null)
                {
                    ((SearchActivity) getActivity()).reload();
                }
            }
        }, getTitle(), true);

        // Set before the replay, so any pending results override the loading state.
        setState(State.LOADING);

        readArguments(getArguments());

        if (pending)
        {
            // Replayed without scrolling.
            showResults(items, false);
        }
        return root;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Cleared so that showResults after the view is gone only stores the items.
        mRecycler = null;
    }

    public void showResults(List<T> items, boolean scroll)
    {
        this.items = items;
        pending = true;

        if (getContext() == null || mRecycler == null)
        {
            return;
        }

        if (StringUtils.isEmpty(items))
        {
            setState(State.EMPTY);
            return;
        }
        pending = false;

        if (adapter == null)
        {
            adapter = createAdapter();
        }

        // A recreated recycler has no adapter, so it receives the kept one here.
        if (mRecycler.getAdapter() == null)
        {
            mRecycler.setAdapter(adapter);
        }

        // The list scrolls to the top before the new items are set.
        if (scroll)
        {
            mRecycler.scrollToPosition(0);
        }
        adapter.setItems(items);
        setState(State.CONTENT);
    }

    public void showRetry()
    {
        setState(State.RETRY);
    }

    public void showLoading()
    {
        setState(State.LOADING);
    }

    public abstract BaseRecyclerAdapter<T> createAdapter();

    public abstract String getTitle();
}
