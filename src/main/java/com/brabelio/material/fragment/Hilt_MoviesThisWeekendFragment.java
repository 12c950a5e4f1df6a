/*
 * Connects a state fragment to Hilt. On attach it wraps the context once in a ContextWrapper bound
 * to this fragment and then injects this object as a MoviesThisWeekendFragment. getContext() hands
 * out the wrapper instead of the raw context. onGetLayoutInflater moves inflation onto a wrapper
 * that holds this fragment. Both onAttach overloads wrap and then inject, and a flag keeps
 * injection to a single run.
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
import unnamed.MoviesThisWeekendFragment_GeneratedInjector;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MoviesThisWeekendFragment extends BaseStateFragment {
    /**
     * Set on the first attach and never rebuilt; every getContext() after that returns it.
     */
    public ContextWrapper componentContext;
    /**
     * When true, getContext() returns the wrapper even while the base context is null.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super first, so that super.getContext() is non-null when the wrapper is created.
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
        // True for a first attach, or when the incoming activity is identical to the one the
        // wrapper already holds.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            canAttach = true;
        }
        // A false canAttach throws IllegalStateException with this message, so the fragment cannot
        // move to another activity.
        Preconditions.checkState(canAttach, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; repeat calls from onAttach or
        // getContext() change nothing.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting to stop re-entry. The casts require
            // GeneratedComponentManager and a MoviesThisWeekendFragment.
            this.injected = true;
            ((MoviesThisWeekendFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMoviesThisWeekendFragment((MoviesThisWeekendFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Detached with the fix active returns null; otherwise the stored wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater gives inflated views a context wrapper carrying this fragment.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
