/*
 * Wraps SplashScreenActivity.reportAdError as a two-argument function object: untyped arguments
 * are narrowed to Int and Long, then handed to the bound activity.
 */
package com.brabelio.material.activity

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference that forwards its two arguments to SplashScreenActivity.reportAdError.
class ReportAdErrorFunction(activity: SplashScreenActivity) : FunctionReferenceImpl(2, activity, SplashScreenActivity::class.java, "reportAdError", "reportAdError(IJ)V", 0), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any  {
        // Arguments that are not Numbers throw ClassCastException; others are truncated by
        // toInt/toLong, so 3.9 becomes 3.
        reportAdError((p1 as Number).toInt(), (p2 as Number).toLong())
        return Unit
    }

    fun reportAdError(p1: Int, p2: Long) {
        (receiver as SplashScreenActivity).reportAdError(p1, p2)
    }
}
