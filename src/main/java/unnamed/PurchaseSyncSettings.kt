/*
 * Holds purchase-sync flags and an immutable options value that can be changed only through fluent
 * setters. Each setter mutates this same instance and returns it, so a configuration can be built
 * in one chained expression and then read through the public getters.
 */
package unnamed

class PurchaseSyncSettings {
    var isDebugMode: Boolean = false
        private set
    var isShowDialog: Boolean = false
        private set
    var isRetryOnFailure: Boolean = false
        private set
    var purchaseSyncOptions: PurchaseSyncOptions = PurchaseSyncOptions()
        private set
    /**
     * Screen tracking and event logging default to on, and every other flag defaults to off.
     */
    var isTrackScreens: Boolean = true
        private set
    var isLogEvents: Boolean = true
        private set
    var isVerbose: Boolean = false
        private set

    /**
     * Because apply returns this rather than a copy, setShowDialog(true).setVerbose(true) updates
     * one shared object, and every holder of the reference sees the change.
     */
    fun setShowDialog(showDialog: Boolean): PurchaseSyncSettings = this.apply {
        this.isShowDialog = showDialog
    }

    fun setRetryOnFailure(retryOnFailure: Boolean): PurchaseSyncSettings = this.apply {
        this.isRetryOnFailure = retryOnFailure
    }

    fun setPurchaseSyncOptions(purchaseSyncOptions: PurchaseSyncOptions): PurchaseSyncSettings = this.apply {
        this.purchaseSyncOptions = purchaseSyncOptions
    }

    fun setTrackScreens(trackScreens: Boolean): PurchaseSyncSettings = this.apply {
        this.isTrackScreens = trackScreens
    }

    fun setLogEvents(logEvents: Boolean): PurchaseSyncSettings = this.apply {
        this.isLogEvents = logEvents
    }

    fun setVerbose(verbose: Boolean): PurchaseSyncSettings = this.apply {
        this.isVerbose = verbose
    }

    fun setDebugMode(debugMode: Boolean): PurchaseSyncSettings = this.apply {
        this.isDebugMode = debugMode
    }

    /**
     * Its fields are vals, so changing one means passing a new value, for example
     * options.copy(shouldSyncPurchases = true), to setPurchaseSyncOptions.
     */
    data class PurchaseSyncOptions(
        val shouldSyncPurchases: Boolean = false,
        val screenDimensions: Pair<Int, Int> = 0 to 0,
    ) {
        override fun toString(): String = "PurchaseSyncOptions(shouldSyncPurchases=$shouldSyncPurchases, " +
            "screenDimensions=$screenDimensions)"
    }
}
