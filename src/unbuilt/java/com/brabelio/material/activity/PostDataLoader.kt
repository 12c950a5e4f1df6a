/*
 * Holds an activity, its web view and a POST body, then loads the activity's URL with that body
 * through the activity's web view helper, so init must be called before load.
 */
package com.brabelio.material.activity

import android.webkit.WebView

class PostDataLoader {
    private var activity: BaseWebViewActivity? = null
    private var view: WebView? = null
    private var postData: String? = null
    /**
     * Returns this so load can be chained directly after init.
     */
    fun init(
        activity: BaseWebViewActivity,
        view: WebView,
        postData: String
    ): PostDataLoader {
        this.activity = activity
        this.view = view
        this.postData = postData
        return this
    }

    // Posts the activity's URL with the stored body into the web view
    fun load() {
        // Throws if init was skipped or the activity's URL is null, because of the non-null
        // assertions.
        activity!!.getWebViewHelper().loadWithPostData(
            this.view!!.context,
            this.view!!,
            this.activity!!.getUrl2()!!,
            this.postData,
            FinishActivityAction(activity!!)
        )
    }
}
