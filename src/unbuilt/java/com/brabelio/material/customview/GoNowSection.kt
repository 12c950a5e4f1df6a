/*
 * Shows a horizontal list of the performances whose sales are open, or an empty view when there
 * are none, along with a progress bar driven by setLoading. The hosting Context acts as the
 * GoNowCallback: it receives clicks from the action text, from the empty-state button and, through
 * GoNowAdapter, from the list.
 */
package com.brabelio.material.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.R
import com.brabelio.model.core.Performance
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.CollectionUtils
import unnamed.FeatureFlags
import unnamed.GoNowAdapter
import unnamed.GoNowCallback
import unnamed.ImageDownloader
import unnamed.setGone
import unnamed.setVisible
import unnamed.setVisibleOrGone

@AndroidEntryPoint
class GoNowSection(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var featureFlags: FeatureFlags

    @Inject
    lateinit var imageDownloader: ImageDownloader

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * The Context passed in must implement GoNowCallback, or construction fails with a
     * ClassCastException.
     */
    private val callback = context as GoNowCallback

    /**
     * setData fills this list, and the same list object is given to each GoNowAdapter it creates.
     */
    private val performances = mutableListOf<Performance>()

    private val recyclerView: RecyclerView
    private val contentView: RelativeLayout
    private val emptyView: LinearLayout
    private val titleView: TextView
    private val actionView: TextView
    private val progressBar: ProgressBar

    init {

        val root = inflate(context, R.layout.view_gonow_container, this)
        // The inflated layout is attached as a child of this LinearLayout and is stacked
        // vertically.
        orientation = VERTICAL

        recyclerView = root.findViewById(R.id.list_go_now)
        contentView = root.findViewById(R.id.content)
        emptyView = root.findViewById(R.id.empty_view)
        titleView = root.findViewById(R.id.section_title)
        actionView = root.findViewById(R.id.action_text)
        progressBar = root.findViewById(R.id.progress)

        actionView.setOnClickListener { callback.onGoNowClick() }

        val emptyButton = root.findViewById<Button>(R.id.empty_action)
        emptyButton.setOnClickListener { callback.onGoNowClick() }
    }

    /**
     * Rebuilds the list on every call: clears performances, keeps only the ones whose sales are
     * open, and installs a new layout manager and adapter. Null or empty input, or a list with no
     * open performances, shows the empty view and hides the content.
     */
    fun setData(goNowPerformanceList: List<Performance>?) {

        // filter only open sales performances
        performances.clear()
        if (CollectionUtils.isNotEmpty(goNowPerformanceList) && goNowPerformanceList != null) {
            for (perf in goNowPerformanceList) {
                if (perf.salesState.isOpen()) {
                    performances.add(perf)
                }
            }
        }

        // if there are any performances to be shown, then update the adapter.
        // otherwise, show the empty section
        if (performances.isNotEmpty()) {

            emptyView.setGone()
            contentView.setVisible()

            val layoutManager = LinearLayoutManager(
                context, RecyclerView.HORIZONTAL,
                false
            )

            // adapter
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = GoNowAdapter(
                featureFlags,
                performances,
                callback,
                imageDownloader,
                analyticsTracker
            )


        } else {
            emptyView.setVisible()
            contentView.setGone()
        }
    }

    /**
     * Only the progress bar is affected; the content and empty views are left as they are.
     */
    fun setLoading(isLoading: Boolean) {
        progressBar.setVisibleOrGone(isLoading)
    }
}
