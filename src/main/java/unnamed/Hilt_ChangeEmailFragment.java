/*
 * Holds three pieces of per-instance state, each set at most once: the wrapped context, the
 * context-fix flag and the injected flag. Both onAttach overloads call super first, so the host
 * context exists when the wrapper is built, and they inject only after that. componentManager is
 * made lazily and serves both generatedComponent and inject.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.fragment.app.DialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injection base for ChangeEmailFragment (an @AndroidEntryPoint dialog): it takes the fragment's component from
 * its activity's, injects the dialog's members on attach, and wraps the host context so inflated
 * views and getContext() use the component context.
 */
public abstract class Hilt_ChangeEmailFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public boolean injected = false;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // The framework's onAttach(Context) also calls onAttach(Activity) when a host activity
        // exists. The null check in initializeComponentContext and the injected flag make that
        // repeat do nothing.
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
        // Attaching to a different activity than the wrapper was built for throws
        // IllegalStateException, since a retained fragment would keep a wrapper around the old
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets other threads see a fully built manager
        // without taking the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** Injects the members once, through the graph's fragment component. */
    public void inject() {
        if (!this.injected) {
            // Set before the call, so a nested or repeated inject never injects twice, even if the
            // first one throws.
            this.injected = true;
            ((ChangeEmailFragment_GeneratedInjector) generatedComponent()).injectChangeEmailFragment(UnsafeCasts.<ChangeEmailFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Once detached, super.getContext() is null, and null is returned rather than the old
        // wrapper, unless the fix flag read at attach turns this off.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with the clone get a context wrapped for this fragment.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
