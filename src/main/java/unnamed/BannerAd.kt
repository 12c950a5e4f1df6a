/*
 * Shows one banner ad inside a Compose list item, building the native ad view when the host
 * activity starts and dropping it when the activity is destroyed. Ad settings are read once from
 * the "ad_info" JSON at construction. The view is only configured and loaded when both the ad type
 * and the filter type are known. An optional "delay_ad_call" flow holds loading back, and each
 * false it emits configures the existing view again. The UI reads adCallCounter, so each increment
 * on start or refresh recomposes it.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import com.brabelio.material.customview.BrabelioAdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BannerAd(config: ComponentConfig, navProvider: NavProvider, notifier: EventNotifier, scope: CoroutineScope):
    BaseComponent(config, navProvider, notifier, scope), ComponentContainer, LifecycleAwareComponent{

    override var topDivider = config.topDividerInfo
    override var bottomDivider: DividerConfig = config.bottomDividerInfo
    private var adView: BrabelioAdView? =null
    private var adCategory: String = ""
    private var adPath: String = ""
    private var adFilterType: AdFilter.AdFilterType? = null
    private var adType: AdType? = null
    private var delayAdCall: StateFlow<Boolean>? = null
    /**
     * Its value is used only as a recomposition trigger for BannerAdUi.
     */
    private var adCallCounter = mutableLongStateOf(0L)


    /**
     * Both are set only when an AdSettingsHolder is found, and configureAdView reads them, so that
     * holder must exist before a view is configured.
     */
    private lateinit var locationHelper: LocationHelper
    private lateinit var sharedPrefsManager: SharedPrefsManager

    init {
        getComponent(AdSettingsHolder::class.java)?.let {
            locationHelper = it.locationHelper()
            sharedPrefsManager = it.sharedPrefsManager()
        }
        parseAdInfo()
    }



    override fun getChildren(): List<ComponentContainer> =
        listOf(this)


    @Composable
    private fun BannerAdUi() {
        // Reading the counter here subscribes this composition to it, although the number itself
        // is unused.
        val adCallCount = adCallCounter.longValue
        adView?.let {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 116.dp),
                contentAlignment = Alignment.TopStart
            ) {
                ComponentItem(config, config.topDividerInfo, config.bottomDividerInfo) {
                    // The factory hands Compose the component's own view instance rather than
                    // creating one.
                    AndroidView(factory = {
                        adView!!
                    }, modifier = Modifier.padding(AppDimens.adPadding).align(Alignment.Center))
                }
            }
        }
    }

    override fun registerLifecycleObserver() {
        val fragment = navProvider.activity
        fragment?.lifecycle?.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
       // A repeated start keeps the existing view, so there is at most one ad view per component
       // until onDestroy clears it.
       if(adView!=null) return
        (navProvider.activity)?.let{
            adView =  BrabelioAdView(it)
                .also {
                    configureAdView(it)
                }
            // Makes BannerAdUi recompose so the newly created view appears.
            adCallCounter.longValue ++
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Clearing the view lets the next onStart build a fresh one.
        adView = null
        scope.launch(Dispatchers.Main) {
            owner.lifecycle.removeObserver(this@BannerAd)
        }
    }
    private fun parseAdInfo() {
        config.data.optJSONObject("ad_info")?.let {
            it.run {
                adCategory = optString("ad_category")
                adPath = optString("ad_path")
                // A missing or unknown filter_type falls back to AndroidBanner, but an unknown
                // ad_type leaves adType null, which turns configureAdView into a no-op.
                adFilterType = AdFilter.AdFilterType.entries.find { it.type == optString("filter_type") } ?: AdFilter.AdFilterType.AndroidBanner
                adType = AdType.entries.find { it.type == optString("ad_type") }
            }
        }
    }

    override fun refreshAd() {
        // Incremented even when loading is held back, so the UI recomposes either way.
        adCallCounter.longValue ++
        if(delayAdCall?.value != true){
            adView?.loadAd()
        }
    }

    private fun configureAdView(adView: BrabelioAdView){
        adType?.let {
            adFilterType?.let {
                adView.withLocation(locationHelper.currentLocation().locationValue())
                    .withAdId(sharedPrefsManager.gglAdvId)
                    .withAdCategory(adCategory)
                    .withAdPath(adPath)
                    .withAdFormat(adType!!)
                    .withAdType(adFilterType!!)
                // A null flow counts as not delayed, so the ad loads at once.
                if(delayAdCall?.value != true){
                    adView.loadAd()
                }
            }
        }
    }


    @Composable
    override fun Content() {
        BannerAdUi()
    }

    @Composable
    override fun ComposeListItem() {
        BannerAdUi()
    }

    override fun onSetup(){
        // A missing entry, or one of another type, leaves delayAdCall null, so loads are never
        // held back.
        delayAdCall = variables["delay_ad_call"] as? MutableStateFlow<Boolean>
        scope.launch(Dispatchers.Main) {
            delayAdCall?.let {flow->
                flow.collect{
                    // A StateFlow also delivers its current value on collection, so a flow that
                    // starts at false reloads the view if it already exists.
                    if(!it){
                        adView?.let {
                            configureAdView(it)
                        }
                    }
                }
            }
        }
        scope.launch(Dispatchers.IO) {
         // Lifecycle observers must be added on the main thread, hence the switch.
         withContext(Dispatchers.Main) {
                navProvider.activity?.lifecycle?.addObserver(this@BannerAd)
            }
        }
    }
}
