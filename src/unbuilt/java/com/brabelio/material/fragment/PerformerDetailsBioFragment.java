/*
 * Shows a performer's biography as a list of paragraphs once the host PerformerDetailsActivity
 * delivers PerformerDetails to callbacks registered with it. The fragment registers itself to draw
 * the result. attachPendingListener may also register a second callback that asks the presenter to
 * load the biography. A null result or onError switches to the retry state. onClick, passed to
 * setupPage as the page's click listener, shows loading and registers again.
 */
package com.brabelio.material.fragment;

import com.brabelio.R;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabelio.material.activity.PerformerDetailsActivity;
import com.brabelio.material.adapter.PerformerDetailsBioAdapter;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.BaseFragment;
import unnamed.PerformerDetails;
import unnamed.ResultCallback;
import unnamed.StringUtils;
import unnamed.UserAccount;

public class PerformerDetailsBioFragment extends BaseFragment implements View.OnClickListener, ResultCallback<PerformerDetails> {
    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.generic_list_layout, container, false);
        ButterKnife.bind(this, view);

        // The inherited recyclerView field is set from the newly bound view before setupPage runs.
        recyclerView = mRecycler;
        setupPage(inflater, (ViewGroup) view, this, "biography");

        registerWithActivity();

        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        restoreState(getArguments());
        attachPendingListener();

        return view;
    }

    @Override protected void attachPendingListener() {
        // pendingRegistration is cleared after the first registration, so later calls add no more
        // callbacks.
        if (!pendingRegistration) return;

        registerListener(new ResultCallback<PerformerDetails>() {
            @Override
            public void onResult(PerformerDetails performerDetails) {
                // The callback ignores a null result or a detached fragment, and loads nothing
                // when there is no account.
                if (performerDetails == null || getContext() == null) return;
                UserAccount account = session.getAccount();

                if (getActivity() == null || account == null) return;

                // The activity's intent data string is passed to the presenter along with the
                // account and the details.
                presenter.loadBiography(account, getActivity().getIntent().getDataString(), performerDetails);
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
    public void onResult(PerformerDetails performerDetails) {
        if (getContext() == null) return;

        if (performerDetails == null) {
            setState(ViewState.RETRY);
        } else if (StringUtils.isEmpty(performerDetails.getBiography())) {
            setState(ViewState.EMPTY);
        } else {
            setState(ViewState.CONTENT);

            PerformerDetailsBioAdapter adapter = new PerformerDetailsBioAdapter(getContext());

            ArrayList<String> paragraphs = new ArrayList<>();
            // Paragraphs are split on a double line-break tag, and each piece becomes one adapter
            // item. For example, A<br><br>B gives two items, while a single <br> stays inside its
            // item. Trailing empty pieces are dropped by split.
            Collections.addAll(paragraphs, performerDetails.getBiography().split("<br><br>"));
            adapter.setItems(paragraphs);

            mRecycler.setAdapter(adapter);
        }
    }

    @Override
    public void onError() {
        setState(ViewState.RETRY);
    }

    @Override
    public void onClick(View v) {
        setState(ViewState.LOADING);
        registerListener(this);
    }

    @Override
    public String getTagName() {
        return "PerformerDetailsBioFragment";
    }
}
