package unnamed;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Helper for accessing features in {@link AccessibilityManager}.
 */
public final class AccessibilityManagerCompat {

    /**
     * Interface definition for a callback to be invoked when the touch
     * exploration state changed.
     */
    public interface OnTouchExplorationStateChangedListener {
        /**
         * Called when the touch exploration enabled state changes.
         *
         * @param enabled Whether touch exploration is enabled.
         */
        void onTouchExplorationStateChanged(boolean enabled);
    }

    /**
     * Base class for an {@link OnAccessibilityStateChangedListener}.
     */
    @Deprecated
    public static abstract class AbstractAccessibilityStateListener
            implements OnAccessibilityStateChangedListener {
    }

    /**
     * Wrapper for the {@link OnAccessibilityStateChangedListener}.
     */
    public static class AccessibilityStateListenerWrapper
            implements AccessibilityManager.AccessibilityStateChangeListener {
        /**
         * Wraps a listener so the platform manager can register it.
         */
        public AccessibilityManagerCompat.OnAccessibilityStateChangedListener mListener;

        public AccessibilityStateListenerWrapper(@NonNull OnAccessibilityStateChangedListener listener) {
            mListener = listener;
        }

        /**
         * Equality depends only on the wrapped listener. This lets the fresh wrapper built when
         * removing match the wrapper that was registered.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof AccessibilityStateListenerWrapper)) return false;

            AccessibilityStateListenerWrapper other = (AccessibilityStateListenerWrapper) object;
            return mListener.equals(other.mListener);
        }

        /**
         * Kept consistent with equals, so a wrapper built for removal also matches a registered
         * wrapper by hash.
         */
        @Override
        public int hashCode() {
            return mListener.hashCode();
        }

        @Override
        public void onAccessibilityStateChanged(boolean enabled) {
            mListener.onAccessibilityStateChanged(enabled);
        }
    }

    /**
     * Listener for the accessibility state. To listen for changes to the
     * accessibility state on the device, implement this interface and
     * register it with the system by calling {@link #addAccessibilityStateChangeListener}.
     */
    @Deprecated
    public interface OnAccessibilityStateChangedListener {
        /**
         * Called when the accessibility enabled state changes.
         *
         * @param enabled Whether accessibility is enabled.
         */
        @Deprecated
        void onAccessibilityStateChanged(boolean enabled);
    }

    /**
     * Wrapper for the {@link OnTouchExplorationStateChangedListener}.
     */
    public static final class TouchExplorationListenerWrapper
            implements AccessibilityManager.TouchExplorationStateChangeListener {
        /**
         * Wrapper for the touch exploration listener.
         */
        public final AccessibilityManagerCompat.OnTouchExplorationStateChangedListener mListener;

        public TouchExplorationListenerWrapper(@NonNull OnTouchExplorationStateChangedListener listener) {
            mListener = listener;
        }

        /**
         * Equality depends only on the wrapped listener, so removal with a new wrapper finds the
         * one that was added.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof TouchExplorationListenerWrapper)) return false;

            TouchExplorationListenerWrapper that = (TouchExplorationListenerWrapper) object;
            return mListener.equals(that.mListener);
        }

        @Override
        public int hashCode() {
            // Must stay consistent with equals.
            return mListener.hashCode();
        }

        @Override
        public void onTouchExplorationStateChanged(boolean enabled) {
            mListener.onTouchExplorationStateChanged(enabled);
        }
    }

    /**
     * Checks if the {@link AccessibilityManager} is requested by an accessibility tool.
     * On SDK level 34 and above this calls
     * {@link AccessibilityManager#isRequestFromAccessibilityTool()}; on lower levels it
     * always returns {@code true}.
     *
     * @return whether the {@link AccessibilityManager} is requested by an accessibility tool.
     */
    public static boolean isRequestFromAccessibilityToolSafe(
            @NonNull AccessibilityManager accessibilityManager) {
        // The level 34 call is isolated in Api34Impl, so the newer method is only reached on
        // devices that have it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return Api34Impl.isRequestFromAccessibilityTool(accessibilityManager);
        }

        // Below level 34 the answer is always true.
        return true;
    }

    /**
     * Registers an {@link OnAccessibilityStateChangedListener}.
     *
     * @param manager The current accessibility manager.
     * @param listener The listener.
     * @return True if successfully registered.
     */
    @SuppressWarnings("deprecation")
    @Deprecated
    public static boolean addAccessibilityStateChangeListener(AccessibilityManager manager,
            OnAccessibilityStateChangedListener listener) {
        // A null listener is rejected with false, and the manager is not called.
        if (listener == null) {
            return false;
        }
        // Each call registers a new wrapper. Adding the same listener again produces a wrapper
        // that is equal to the first one.
        return manager
                .addAccessibilityStateChangeListener(new AccessibilityStateListenerWrapper(listener));
    }

    /**
     * Registers a {@link OnTouchExplorationStateChangedListener}.
     *
     * @param manager The current accessibility manager.
     * @param listener The listener.
     * @return True if successfully registered.
     */
    public static boolean addTouchExplorationStateChangeListener(@NonNull AccessibilityManager
            manager, @NonNull OnTouchExplorationStateChangedListener listener) {
        // There is no null check here, unlike the deprecated variant. Callers must pass a non-null
        // listener.
        return manager
                .addTouchExplorationStateChangeListener(new TouchExplorationListenerWrapper(listener));
    }

    /**
     * Returns the list of enabled accessibility services for the specified
     * accessibility feedback type.
     *
     * @param accessibilityManager The current accessibility manager.
     * @param feedbackType The feedback type.
     * @return The enabled services for the given feedback type.
     */
    @Deprecated
    public static List<AccessibilityServiceInfo> getEnabledAccessibilityServiceList(
            AccessibilityManager accessibilityManager, int feedbackType) {
        return accessibilityManager.getEnabledAccessibilityServiceList(feedbackType);
    }

    /**
     * Returns the list of installed accessibility services.
     *
     * @param accessibilityManager The current accessibility manager.
     * @return The installed services.
     */
    @Deprecated
    public static List<AccessibilityServiceInfo> getInstalledAccessibilityServiceList(
            AccessibilityManager accessibilityManager) {
        return accessibilityManager.getInstalledAccessibilityServiceList();
    }

    /**
     * Returns if the touch exploration is enabled.
     *
     * @return True if touch exploration is enabled, false otherwise.
     */
    @Deprecated
    public static boolean isTouchExplorationEnabled(AccessibilityManager accessibilityManager) {
        return accessibilityManager.isTouchExplorationEnabled();
    }

    /**
     * Unregisters an {@link OnAccessibilityStateChangedListener}.
     *
     * @param manager The current accessibility manager.
     * @param listener The listener.
     * @return True if successfully unregistered.
     */
    @SuppressWarnings("deprecation")
    @Deprecated
    public static boolean removeAccessibilityStateChangeListener(AccessibilityManager manager,
            OnAccessibilityStateChangedListener listener) {
        if (listener == null) {
            return false;
        }
        // Removal works only because this new wrapper equals the registered one through the
        // wrapped listener.
        return manager.removeAccessibilityStateChangeListener(
                new AccessibilityStateListenerWrapper(listener));
    }

    /**
     * Unregisters a {@link OnTouchExplorationStateChangedListener}.
     *
     * @param manager The current accessibility manager.
     * @param listener The listener.
     * @return True if successfully unregistered.
     */
    public static boolean removeTouchExplorationStateChangeListener(@NonNull
            AccessibilityManager manager, @NonNull OnTouchExplorationStateChangedListener listener) {
        // Relies on TouchExplorationListenerWrapper equality to find the registered wrapper.
        return manager
                .removeTouchExplorationStateChangeListener(new TouchExplorationListenerWrapper(listener));
    }

    /**
     * Only loaded on API level 34 and above.
     */
    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    public static class Api34Impl {
        @DoNotInline
        public static boolean isRequestFromAccessibilityTool(AccessibilityManager accessibilityManager) {
            return accessibilityManager.isRequestFromAccessibilityTool();
        }
    }
}
