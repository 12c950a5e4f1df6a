/*
 * Connects a reviews fragment base to Hilt. When attached, it wraps the context once in a
 * ContextWrapper bound to this fragment and then injects this object as a ReviewsFragment.
 * getContext() returns the wrapper rather than the raw context, and onGetLayoutInflater moves
 * inflation onto a wrapper holding this fragment. Both onAttach overloads wrap and then inject,
 * and the injected flag stops a second injection.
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
import dagger.hilt.internal.Preconditions;
import unnamed.ReviewsFragment_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReviewsFragment extends BaseStateFragment {
    /**
     * Created on the first attach and kept; getContext() returns this same wrapper afterwards.
     */
    public ContextWrapper componentContext;
    /**
     * When true, getContext() keeps returning the wrapper after the base context is cleared.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super first, so that super.getContext() is set before the wrapper is made.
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
        // Allowed on a first attach or when the activity is the exact object the wrapper already
        // holds.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            canAttach = true;
        }
        // Throws IllegalStateException when canAttach is false, so the wrapper cannot move to a
        // different activity.
        Preconditions.checkState(canAttach, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Guarded so that the wrapper and flag are set once and then never change.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // The flag is set first so re-entry cannot inject twice. The casts need
            // GeneratedComponentManager and a ReviewsFragment at run time.
            this.injected = true;
            ((ReviewsFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectReviewsFragment((ReviewsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // A detached fragment with the fix active gets null; otherwise the stored wrapper is
        // returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context is a wrapper carrying this fragment, which inflated views receive.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
