package unnamed

import android.view.View

// The short names some screens give FrameworkExtensionKt's visibility setters.

/** Hides the view and frees its space (see setGone). */
fun View?.gone() = setGone()

/** Shows the view (see setVisible). */
fun View?.visible() = setVisible()

/** Hides the view and keeps its space (see setInvisible). */
fun View?.invisible() = setInvisible()
