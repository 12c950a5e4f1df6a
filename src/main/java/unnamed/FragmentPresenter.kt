/*
 * Abstract base forwarding a fragment and optional context string to FragmentException.
 */
package unnamed

import androidx.fragment.app.Fragment

public abstract class FragmentPresenter(fragment: Fragment, activityContext: String? = null) : FragmentException(fragment, activityContext)
