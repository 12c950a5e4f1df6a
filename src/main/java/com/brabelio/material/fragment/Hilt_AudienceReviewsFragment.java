/*
 * Connects a reviews fragment to Hilt. On attach it wraps the context once in a ContextWrapper
 * bound to this fragment, then injects this object as an AudienceReviewsFragment. getContext()
 * returns that wrapper instead of the raw context. onGetLayoutInflater moves the inflater onto a
 * wrapper that carries this fragment. Both onAttach overloads wrap first and then inject, and the
 * injected flag keeps injection to one time.
 */
package com.brabelio.material.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.AudienceReviewsFragment_GeneratedInjector;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AudienceReviewsFragment extends ReviewsFragment {
    /**
     * Built on the first attach and never replaced, so later attaches and getContext() calls all
     * get this same wrapper.
     */
    public ContextWrapper componentContext;
    /**
     * When true, getContext() keeps returning the wrapper after the base context is gone.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super runs first so that super.getContext() is non-null when the wrapper is built.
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
        // Allowed when there is no wrapper yet (first attach) or when the wrapper's activity is
        // the same object now attaching. A different activity fails.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            canAttach = true;
        }
        // checkState throws IllegalStateException with this message when canAttach is false, so
        // the fragment cannot keep a wrapper bound to an old activity.
        Preconditions.checkState(canAttach, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // The null check makes this a one-time step; the wrapper and the flag stay fixed for the
        // life of the instance.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting. The casts require this object to implement
            // GeneratedComponentManager and to be an AudienceReviewsFragment at run time.
            this.injected = true;
            ((AudienceReviewsFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAudienceReviewsFragment((AudienceReviewsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // When detached with the fix in effect, this returns null like a plain Fragment. With the
        // fix disabled, it falls through and returns the existing wrapper.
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
