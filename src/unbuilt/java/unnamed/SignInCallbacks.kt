/*
 * Adapts the SignInEvents interface to reassignable function properties: every on… override and
 * getActivity forwards to its matching var. Constructor defaults let callers supply only the
 * handlers they need. The defaults are singleton objects that do nothing, except the activity
 * provider, which throws.
 */
package unnamed

import com.brabelio.material.activity.BaseMaterialActivity

/**
 * Callbacks for sign-in events; each event invokes the matching function property.
 */
class SignInCallbacks(
    var showLoading: () -> Unit = DefaultShowLoading,
    var hideLoading: () -> Unit = DefaultHideLoading,
    var navigateToJoin: () -> Unit = DefaultNavigateToJoin,
    var handleWeakPassword: () -> Unit = DefaultHandleWeakPassword,
    var getBrabelioActivity: () -> BaseMaterialActivity = DefaultGetActivity,
    var showErrorMessage: (String?) -> Unit = DefaultShowError,
    var trackLogin: () -> Unit = DefaultTrackLogin,
    var signInComplete: () -> Unit = DefaultSignInComplete
) : SignInEvents {
    /**
     * Each default is a singleton object, so every instance built without that argument shares the
     * same handler.
     */
    private object DefaultShowLoading : () -> Unit {
        override fun invoke() = Unit
    }

    private object DefaultHideLoading : () -> Unit {
        override fun invoke() = Unit
    }

    private object DefaultNavigateToJoin : () -> Unit {
        override fun invoke() = Unit
    }

    private object DefaultHandleWeakPassword : () -> Unit {
        override fun invoke() = Unit
    }

    /**
     * There is no usable default activity: getActivity() throws IllegalArgumentException until
     * getBrabelioActivity is assigned.
     */
    private object DefaultGetActivity : () -> BaseMaterialActivity {
        /**
         * Never returns normally; the declared return type only satisfies the function type.
         */
        override fun invoke(): BaseMaterialActivity {
            throw IllegalArgumentException()
        }
    }

    private object DefaultShowError : (String?) -> Unit {
        /**
         * Forwards to ignoreMessage so the parameter is used; null and non-null messages are both
         * discarded.
         */
        override fun invoke(p1: String?) = ignoreMessage(p1)

        @Suppress("UNUSED_PARAMETER")
        fun ignoreMessage(message: String?) = Unit
    }

    private object DefaultTrackLogin : () -> Unit {
        override fun invoke() = Unit
    }

    private object DefaultSignInComplete : () -> Unit {
        override fun invoke() = Unit
    }

    /**
     * Each call reads the property at that moment, so a handler assigned after construction
     * applies to the next event.
     */
    override fun onShowLoading() = showLoading()

    override fun onHideLoading() = hideLoading()

    override fun onNavigateToJoin() = navigateToJoin()

    override fun onSignInComplete() = signInComplete()

    override fun onWeakPassword() = handleWeakPassword()

    /**
     * The message may be null and reaches the handler unchanged.
     */
    override fun onError(message: String?) = showErrorMessage(message)

    override fun getActivity() = getBrabelioActivity()

    override fun onTrackLogin() = trackLogin()
}
