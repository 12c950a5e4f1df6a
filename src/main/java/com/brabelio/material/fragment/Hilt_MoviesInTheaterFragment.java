/*
 * Connects a state fragment to Hilt. When attached, it wraps the context once in a ContextWrapper
 * tied to this fragment and then injects this object as a MoviesInTheaterFragment. getContext()
 * returns the wrapper, and onGetLayoutInflater moves inflation onto a wrapper holding this
 * fragment. The two onAttach overloads keep the same wrap-then-inject order, and the injected flag
 * prevents a second injection.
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
import unnamed.MoviesInTheaterFragment_GeneratedInjector;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MoviesInTheaterFragment extends BaseStateFragment {
    /**
     * Made on the first attach and kept; later getContext() calls return it.
     */
    public ContextWrapper componentContext;
    /**
     * When true, getContext() keeps returning the wrapper after the fragment is detached.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super runs first so that the base context is set when the wrapper is built.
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
        // Allowed on the first attach or when the attaching activity is the very object the
        // wrapper already refers to.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            canAttach = true;
        }
        // Throws IllegalStateException when canAttach is false, which prevents reuse of the
        // wrapper under a different activity.
        Preconditions.checkState(canAttach, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // The null guard limits this to one run; the wrapper and the flag are fixed from then on.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // The flag is set first to stop double injection on re-entry. The casts need
            // GeneratedComponentManager and a MoviesInTheaterFragment at run time.
            this.injected = true;
            ((MoviesInTheaterFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMoviesInTheaterFragment((MoviesInTheaterFragment) UnsafeCasts.unsafeCast(this));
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
        // Views inflated through the clone get a context wrapper that carries this fragment.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
