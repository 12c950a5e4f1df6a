/*
 * Sets up a fragment for dependency injection. Either attach overload builds the context wrapper
 * once and then injects once. Injection goes through the component, and the fragment casts itself
 * to PartnerRewardFragment, so the concrete class must be that type. After attach, getContext
 * hands out the cached wrapper, and each layout inflater is cloned around a new wrapper for this
 * fragment. The three public fields carry state between attach calls and getContext.
 */
package com.brabelio.material.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.annotation.MainThread;
import unnamed.PartnerRewardComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for a fragment whose dependencies are injected once on attach, with its context wrapped so
 * lookups reach the fragment's component.
 */
public abstract class HiltPartnerRewardFragment extends BaseStateFragment {

    /**
     * Built on the first attach, or on a non-null getContext, and then reused; null until then.
     */
    public ContextWrapper componentContext;

    /**
     * Read from the base context only when the wrapper is first built, so later changes to that
     * flag are not seen.
     */
    public boolean disableGetContextFix;
    /**
     * Set inside inject before the component call, so it stays true even if that call throws.
     */
    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both overloads run the same two steps, and the guards make whichever runs second a
        // no-op.
        initComponentContext();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach is allowed only with the same activity that the existing wrapper holds;
        // another activity fails here.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    private void initComponentContext()
    {
        // The wrapper is built once and kept, so a later attach or getContext call reuses the
        // first one.
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, at the same time as the wrapper is built.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject()
    {
        // The flag is set before the injection call, so a second onAttach overload never injects
        // twice.
        if (!injected) {
            // Setting the flag first means a call to inject that arrives during injection finds it
            // already set and returns.
            injected = true;
            ((PartnerRewardComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((PartnerRewardFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // If super.getContext() is null, and disableGetContextFix is false,
        // don't create a componentContext.
        if (super.getContext() == null && !disableGetContextFix) {
            // Before attach this returns null rather than building a wrapper around a null base,
            // unless the fix is disabled.
            return null;
        }
        // Once past the check, the wrapper is built if it is missing, and the same instance is
        // returned on every call.
        initComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // A new wrapper is built around the inflater on each call, unlike componentContext, which
        // is cached.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context tied to this fragment instead of only the activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
