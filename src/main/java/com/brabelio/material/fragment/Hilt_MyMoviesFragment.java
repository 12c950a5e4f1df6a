/*
 * Connects a state fragment to Hilt. At attach time it wraps the context once in a ContextWrapper
 * bound to this fragment and then injects this object as a MyMoviesFragment. getContext() returns
 * the wrapper, and onGetLayoutInflater moves inflation onto a wrapper that holds this fragment.
 * Both onAttach overloads use the same wrap-then-inject order, and the injected flag keeps the
 * injector to a single run.
 */
package com.brabelio.material.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.MyMoviesFragment_GeneratedInjector;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyMoviesFragment extends BaseStateFragment {
    /**
     * Built on the first attach and reused; getContext() returns it from then on.
     */
    public ContextWrapper componentContext;
    /**
     * When true, getContext() keeps handing out the wrapper after detach.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super comes first so the base context exists for the wrapper.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    @Deprecated
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean canAttach = false;
        // Passes for a first attach or for the same activity object the wrapper already points to;
        // any other activity fails.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            canAttach = true;
        }
        // Throws IllegalStateException when canAttach is false, so the wrapper is never reused
        // under a new activity.
        Preconditions.checkState(canAttach, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // The guard means only the first call sets the wrapper and the flag.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // The flag is set first to block double injection. The casts require
            // GeneratedComponentManager and a MyMoviesFragment.
            this.injected = true;
            ((MyMoviesFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMyMoviesFragment((MyMoviesFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Null when detached with the fix active; otherwise the existing wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a context wrapper that carries this fragment.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
