/*
 * Connects a critic-reviews fragment to Hilt. When attached, it wraps the context once in a
 * ContextWrapper bound to this fragment and then injects this object as a CriticReviewsFragment.
 * getContext() returns the wrapper rather than the raw context, and onGetLayoutInflater moves the
 * inflater onto a wrapper that holds this fragment. Both attach paths keep the wrap-then-inject
 * order, and a flag keeps injection to one time.
 */
package com.brabelio.material.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import unnamed.CriticReviewsFragment_GeneratedInjector;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CriticReviewsFragment extends ReviewsFragment {
    /**
     * Set on the first attach and kept; every later getContext() returns this same object.
     */
    public ContextWrapper componentContext;
    /**
     * Read from the base context at wrap time. When true, getContext() still returns the wrapper
     * after detach.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // Calling super first makes the base context available to initializeComponentContext().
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
        // Passes on the first attach (wrapper still null), or when the wrapper's activity is
        // identical to the incoming one.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            canAttach = true;
        }
        // Throws IllegalStateException when canAttach is false, which blocks reuse of a wrapper
        // tied to a different activity.
        Preconditions.checkState(canAttach, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Runs its body only once; both onAttach overloads and getContext() can call it without
        // rebuilding the wrapper.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // The flag is set first so that re-entry cannot inject twice. The casts need the
            // object to implement GeneratedComponentManager and be a CriticReviewsFragment.
            this.injected = true;
            ((CriticReviewsFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCriticReviewsFragment((CriticReviewsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Detached with the fix active gives null. With the fix disabled, it goes on and returns
        // the existing wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater gives inflated views a context wrapper that carries this fragment.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
