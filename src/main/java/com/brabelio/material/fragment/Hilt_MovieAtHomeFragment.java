/*
 * Connects a state fragment to Hilt for field injection and ViewModel creation. On attach it wraps
 * the context once in a ContextWrapper bound to this fragment and then injects this object as a
 * MovieAtHomeFragment. getContext() returns the wrapper, and onGetLayoutInflater moves inflation
 * onto a wrapper holding this fragment. The default ViewModel factory is routed through Hilt's
 * fragment factory, with the base factory as the fallback. A flag keeps injection to one time.
 */
package com.brabelio.material.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.MovieAtHomeFragment_GeneratedInjector;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MovieAtHomeFragment extends BaseStateFragment {
    /**
     * Built at first attach and reused afterwards; getContext() returns it.
     */
    public ContextWrapper componentContext;
    /**
     * When true, getContext() returns the wrapper even after the base context becomes null.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super first, so the base context exists when the wrapper is made from it.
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
        // True on the first attach, or when the wrapper's activity is the same object as the one
        // attaching.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            canAttach = true;
        }
        // Throws IllegalStateException when canAttach is false, which rejects attaching to another
        // activity with the old wrapper.
        Preconditions.checkState(canAttach, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // The guard keeps the wrapper and flag from the first call; later calls change nothing.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        // Setting the flag first stops a nested call from injecting again. The casts require
        // GeneratedComponentManager and a MovieAtHomeFragment at run time.
        if (!this.injected) {
            this.injected = true;
            ((MovieAtHomeFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMovieAtHomeFragment((MovieAtHomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels requested without an explicit factory go through Hilt's fragment factory,
        // which falls back to the base factory given here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Null when detached and the fix is active; otherwise the existing wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a context that carries this fragment.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
