/*
 * Builds the endpoint and page URLs the app calls, each taken from remote configuration with a
 * hard-coded fallback. Plain pages go through resolveUrl from ConfigBase with a key and a default.
 * Gateway operations go through getConfigUrl, which tries a full-URL key, then a part key whose
 * value is put into a format base, then the default. Defaults are chained: the gateway root feeds
 * the frdi, wacs and placement bases, and those feed the operation templates. Passing build = true
 * makes getConfigUrl skip configuration, and many returned strings still hold %s placeholders that
 * the caller fills with String.format.
 */
package unnamed

import android.net.Uri
import androidx.annotation.Keep
import javax.inject.Inject

@Keep
open class UrlConfig @Inject constructor(
    configMap: ConfigMap,
    private val values: ValueConfigs,
) : ConfigBase(configMap) {

    /**
     * Appends the suffix and then "_apig" to the base key. For example, getKey("AcctLookup",
     * "Url") gives "AcctLookupUrl_apig" and getKey("AcctLookup", "_part") gives
     * "AcctLookup_part_apig". With the empty default suffix the result is just the base plus
     * "_apig".
     */
    fun getKey(baseKey: ConfigKey, suffix: String = ""): ConfigKey = "${baseKey}${suffix}_apig"

    /**
     * Uses baseKey + "Url" as the full-URL key and baseKey + "_part" as the part key. A configured
     * part is appended straight after the frdi base, because the format base is that base followed
     * by a bare %s. For AcctLookup, a part of "?op=x" gives "<frdi base>?op=x".
     */
    open fun getCustomerOperationsUrl(baseKey: ConfigKey, default: String, build: Boolean = false): String {
        return getConfigUrl(baseKey, "Url", "_part", default, build) {
            getFormatBaseUrl(it)
        }
    }
    
    /**
     * Placement template made of the tars base plus /%s/content, where the single %s takes a slug.
     * For example, "mobile-gift-cards" gives "<tars base>/mobile-gift-cards/content".
     */
    private fun getContentFormatUrl(build: Boolean): String = "${getApiGatewayBaseTarsUrl(build)}/%s/content"

    /**
     * The full key is baseKey + urlSuffix + "_apig" and the part key is baseKey + "_slug_apig". A
     * configured slug is placed into the content template. With base "whatsNext" and suffix "Url",
     * the keys are "whatsNextUrl_apig" and "whatsNext_slug_apig".
     */
    open fun getTarsUrl(
        baseKey: ConfigKey,
        urlSuffix: ConfigKey = "",
        default: String,
        build: Boolean = false
    ): String = getConfigUrl(baseKey, urlSuffix, "_slug", default, build) { b -> getContentFormatUrl(b) }

    /**
     * Same lookup as getTarsUrl, but with "_part" as the part suffix. A configured part is
     * appended to the pid template, directly after the pid value. So the part has to start with
     * "&" to begin a new query parameter.
     */
    open fun getFrdiUrl(
        baseKey: ConfigKey,
        urlSuffix: ConfigKey = "",
        default: String,
        build: Boolean = false
    ): String {
        return getConfigUrl(baseKey, urlSuffix, "_part", default, build) {
            getPidUrl(it)
        }
    }

    /**
     * Frdi base plus a pid query parameter and a trailing %s. Callers format their "&op=..."
     * string into that %s, which keeps the pid first in the query.
     */
    private fun getPidUrl(build: Boolean) = getApiGatewayBaseFrdiUrl(build) + "?pid=${ApiKeys.pid}%s"

    // A configured full URL wins; otherwise a configured part is put into the format URL; otherwise the default is used.
    private fun getConfigUrl(
        base: ConfigKey,
        suffix: ConfigKey = "",
        partSuffix: ConfigKey = "",
        default: String,
        build: Boolean = false,
        getFrmUrl: (build: Boolean) -> String
    ): String {

        // When build is set, configuration is never read and the caller's default comes back
        // unchanged. For the same reason, getFrmUrl below is only ever called with build false.
        if (build) return default

        val urlKey = getKey(base, suffix)
        // The isEmpty check treats an empty result as unset. So a key configured with an empty
        // value falls through to the part key, just as an absent key that yields the "" fallback
        // does.
        var url = getConfigValue(urlKey, "")
        if (url.isEmpty()) {
            // The part key uses the same base with the part suffix, for example
            // "FrdiBlkDt_part_apig" for getBulkDataUrl.
            val urlPartKey = getKey(base, partSuffix)
            val urlPartValue = getConfigValue(urlPartKey, "")
            // String.format parses only the format URL; the part value goes in as an argument, so
            // any % or %s inside it survives unchanged. Example: template "<frdi>?pid=<pid>%s"
            // with part "&op=a&q=%s" gives "<frdi>?pid=<pid>&op=a&q=%s", which leaves q open for
            // the caller.
            url = if (urlPartValue.isNotEmpty()) {
                String.format(
                    getFrmUrl(build),
                    urlPartValue
                )
            } else {
                // With neither key set, the result is the caller's default, which callers
                // precompute from the same base templates and so get the same shape.
                default
            }
        }
        return url
    }

    /**
     * Site base. The help, privacy, terms, cookies, forgot-password, delete-account, about,
     * ticket-policy, password-rules and join defaults are built from whatever this returns for the
     * same build flag.
     */
    fun getBrabelioBaseUrl(build: Boolean = false): String =
        resolveUrl(base_url_key, "https://www.movietix.example", build)

    /**
     * Commerce base. The jump pages, the wallet token endpoint and the snack URLs all build their
     * defaults on what this returns.
     */
    fun getCommerceBaseUrl(build: Boolean = false): String =
        resolveUrl(baseCommerceUrl, "https://tickets.movietix.example", build)

    /**
     * Frdi base followed by a bare %s. Unlike getPidUrl it adds no pid, so the "?op=..." strings
     * formatted into it open the query themselves.
     */
    private fun getFormatBaseUrl(build: Boolean) = getApiGatewayBaseFrdiUrl(build) + "%s"

    fun getLookupBrabelioUrl(build: Boolean = false): String =
        getCustomerOperationsUrl(AcctLookup, String.format(getFormatBaseUrl(build), "?op=customerlookup"), build)

    fun getCreateAccountUrl(build: Boolean = false): String =
        getCustomerOperationsUrl(AcctCreate, String.format(getFormatBaseUrl(build), "?op=accountcreate"), build)

    fun getUpdateCreditCardUrl(build: Boolean = false): String =
        getCustomerOperationsUrl(CcUpdate, String.format(getFormatBaseUrl(build), "?op=customerupdate"), build)

    fun getAuthenticateAccountUrl(build: Boolean = false): String =
        getCustomerOperationsUrl(AcctAuth, String.format(getFormatBaseUrl(build), "?op=accountauthenticate"), build)

    fun getUpdateAccountUrl(build: Boolean = false): String =
        getCustomerOperationsUrl(AcctUpdate, String.format(getFormatBaseUrl(build), "?op=accountupdate"), build)

    /**
     * FrdTrnsOp is the base key, so overrides are read from "FrdTrnsOpUrl_apig" and then
     * "FrdTrnsOp_part_apig". The verbosity and xform values exist only in the default, so a
     * configured URL must supply its own.
     */
    fun getPurchaseHistoryUrl(build: Boolean = false): String =
        getCustomerOperationsUrl(
            FrdTrnsOp,
            String.format(
                getFormatBaseUrl(build),
                "?op=customerpurchasehistorylookup&verbosity=4&xform=customerpurchasehistorylookup_android"
            ),
            build
        )

    /**
     * Built on getBrabelioBaseUrl with the same build flag, so the help page follows any change to
     * the site base unless helpUrl itself is configured.
     */
    fun getHelpUrl(build: Boolean = false): String =
        resolveUrl(helpUrl, "${getBrabelioBaseUrl(build)}/help", build)

    fun getFanAlertByZipCodeUrl(build: Boolean = false): String =
        getCustomerOperationsUrl(
            FanAlertSignUpByZipcode,
            String.format(getFormatBaseUrl(build), "?op=fanalertsignupbypostalcode&gzip=true&gzipbyteencoding=utf-8"),
            build
        )

    /**
     * The default keeps two %f placeholders, latitude then longitude, for the caller to format.
     * The Google API key from ApiKeys is embedded when the string is built.
     */
    fun getGoogleReverseGeocodeWebServiceUrl(build: Boolean = false): String =
        resolveUrl(
            GoogleReverseGeocodeWebServiceUrl, "https://maps.googleapis.com/maps/api/geocode/xml?latlng=%f,%f&key=${ApiKeys.googleApiKey}", build
        )

    fun getAddToMyMoviesUrl(build: Boolean = false): String =
        getCustomerOperationsUrl(AddToMovieList, String.format(getFormatBaseUrl(build), "?op=userlistadditem"), build)

    fun getRemoveFromMyMoviesUrl(build: Boolean = false): String =
        getCustomerOperationsUrl(RemoveFromMovieList, String.format(getFormatBaseUrl(build), "?op=userlistremoveitem"), build)


    /**
     * The op string is the format argument, not the format, so its radius=%s stays in the result
     * for the caller to fill. Passing Url as the suffix gives the keys "FrdiGetMovieListUrl_apig"
     * and "FrdiGetMovieList_part_apig".
     */
    fun getMyMoviesUrl(build: Boolean = false): String {
        val url = "&op=userlistget&verbosity=4&popularity=true&pagesize=100" +
                "&radius=%s&itemizedaterange=true&gzip=true&gzipbyteencoding=utf-8&nestshowdaterange=true&relations=true" +
                "&xform=userlistgetresponse_android_4_9"
        return getFrdiUrl(FrdiGetMovieList, Url, String.format(getPidUrl(build), url), build)
    }

    fun getFeaturedMovieCarouselUrl(build: Boolean = false): String {
        // With no configured URL or slug, this yields "<tars
        // base>/home-carousel-movie-list/content".
        val default = String.format(getContentFormatUrl(build), "home-carousel-movie-list")
        return getTarsUrl(FiveMoviesList, Url, default, build)
    }

    /**
     * Root of the gateway. The frdi, wacs and placement bases, and several API defaults below,
     * append their paths to whatever this returns.
     */
    fun getApiGatewayBaseUrl(build: Boolean = false): String =
        resolveUrl(baseApiGatewayUrlKey, "https://public-api.movietix.example", build)


    /**
     * The default is the gateway root plus /placements/v1, which getContentFormatUrl then extends
     * with /<slug>/content.
     */
    fun getApiGatewayBaseTarsUrl(build: Boolean = false): String =
        resolveUrl(baseApiGatewayTarsUrl, "${getApiGatewayBaseUrl(build)}/placements/v1", build)

    fun getSplitPayBrabelioIconUrl(build: Boolean = false): String =
        resolveUrl(split_pay_logo, "${getContentBaseUrl(build)}/mobile/ios/homepage/card-images/fanmk_rgb.png", build)

    /**
     * Read with getConfigValue under the raw key, without the "_apig" suffix and without a build
     * parameter, so the build flag cannot force this getter back to its default.
     */
    fun getSplitPayBaseUrl() = getConfigValue(base_url_splitpay, "https://www.paypal.com/myaccount/transfer/request/external/MovieTix")

    fun getContentBaseUrl(build: Boolean = false): String =
        resolveUrl(baseContentUrl, "https://images.movietix.example", build)

    /**
     * Like getSplitPayBaseUrl, this skips resolveUrl and the build flag. The %s takes the address
     * the caller wants geocoded.
     */
    fun getGoogleGeocodeUrl(): String {
        val webUrl = "https://maps.googleapis.com/maps/api/geocode/xml?address=%s&key=${ApiKeys.googleApiKey}"
        return getConfigValue(GoogleGeocodeWebServiceUrl, webUrl,)
    }

    fun getSpotlightConfigUrl(build: Boolean = false): String {
        val descriptorFilePath = "/mobile/android/homepage/card_descriptors_json_android.txt"
        return resolveUrl(spotlightUrl, getContentBaseUrl(build) + descriptorFilePath, build)
    }

    /**
     * values.maxComingSoonCount is read on every call, so the default follows the current value
     * from ValueConfigs. The listname parameter carries two list names joined by "|".
     */
    fun getContentCuratedMoviesUrl(build: Boolean = false): String {
        val url = "&op=editoriallookupbymultilistname&listname=OpeningThisWeek|ComingSoonSearch" +
                "&verbosity=3&xform=editoriallookupbymultilistname_android_4_9" +
                "&performerdetails=true&NowPlayingByPopularityMaxCount=60" +
                "&ComingSoonMaxCount=${values.maxComingSoonCount}" +
                "&devicetype=androidHandheld&gzip=true&gzipbyteencoding=utf-8&relations=true" +
                "&relationsappendix=true"
        return getFrdiUrl(FrdiContentLists, Url, String.format(getPidUrl(build), url), build)
    }

    fun getFavoriteTheatersUrl(build: Boolean = false): String {
        val url = "&op=customerfavoritessearch&gzip=true&gzipbyteencoding=utf-8&verbosity=3&xform=theatersbylatlonsearch_android_3_0"
        // Contains no placeholders, so the result can be used without further formatting.
        return getFrdiUrl(FrdiGetFavoriteTheaters, Url, String.format(getPidUrl(build), url), build)
    }

    fun getFavoriteTheatersUpdateUrl(build: Boolean = false): String {
        // fandangoidlist=%s stays open for the caller to fill.
        val url = "&op=favoritetheatersupdate&gzip=true&gzipbyteencoding=utf-8&verbosity=3&fandangoidlist=%s"
        return getFrdiUrl(FrdiGetFavoriteTheatersUpdate, Url, String.format(getPidUrl(build), url), build)
    }

    fun getVideoLookupUrl(build: Boolean = false): String {
        // Four placeholders stay open, in the order movieid, sourceid, providerid, cliptype. This
        // variant requests datarate 212.
        val url = "&op=videolookup&xform=videolookup_android_3_0&filetype=mp4&datarate=212&movieid=%s&sourceid=%s&providerid=%s&cliptype=%s"
        return getFrdiUrl(FrdiVideoLookup, Url, String.format(getPidUrl(build), url), build)
    }

    fun getVideoLookupWifiUrl(build: Boolean = false): String {
        // Same four placeholders as getVideoLookupUrl, but with datarate 750. No urlSuffix is
        // passed, so the keys are "FrdiVideoLookupUrlWifi_apig" and
        // "FrdiVideoLookupUrlWifi_part_apig".
        val url = "&op=videolookup&xform=videolookup_android_3_0&filetype=mp4" +
                "&datarate=750&movieid=%s&sourceid=%s&providerid=%s&cliptype=%s"
        return getFrdiUrl(FrdiVideoLookupUrlWifi, default = String.format(getPidUrl(build), url), build = build)
    }

    /**
     * getKey wraps the key before resolveUrl sees it, so the key read is "wacs_sign_up_apig". The
     * sign-in, update and reset getters below are keyed the same way.
     */
    fun getSignUpUrl(build: Boolean = false): String =
        resolveUrl(getKey(wacsSignUp), getApiGatewayBaseWacsUrl() + "/signup?signIn=false", build)

    fun getSignInUrl(build: Boolean = false): String =
        resolveUrl(getKey(wacsSignIn), getApiGatewayBaseWacsUrl() + "/signin", build)

    fun getUpdateCustomerUrl(build: Boolean = false): String =
        resolveUrl(getKey(wacsUpdateName), "${getApiGatewayBaseWacsUrl()}/update", build)

    fun getUpdateCustomerPasswordUrl(build: Boolean = false): String =
        resolveUrl(getKey(wacsUpdatePassword), "${getApiGatewayBaseWacsUrl()}/reset", build)


    /**
     * The string template only wraps the constant, so the key is plain "baseApiGatewayFrdiUrl".
     * getFormatBaseUrl and getPidUrl both start from this value.
     */
    fun getApiGatewayBaseFrdiUrl(build: Boolean = false): String =
        resolveUrl("${baseApiGatewayFrdiUrl}", "${getApiGatewayBaseUrl(build)}/frdi", build)


    /**
     * Wacs base, the gateway root plus /wacs, used by the sign-up, sign-in, update and reset
     * defaults.
     */
    fun getApiGatewayBaseWacsUrl(build: Boolean = false): String =
        resolveUrl(baseApiGatewayWacsUrl, "${getApiGatewayBaseUrl(build)}/wacs", build)

    fun getVuduRequestUrl(build: Boolean = false): String {
        return resolveUrl(vuduRequestUrl,
            "https://api.vudu.com/api2/?_type=uxStrandRequest&contentEncoding=gzip&format=application/json&clientType=web&domain=movietix&elementCount=30",
            build,
        )
    }

    fun getVuduImageUrl(assetId: String, build: Boolean = false): String {
        // The resolved template is formatted with assetId. A configured value needs its own %s for
        // the id, and more than one placeholder would make String.format throw for lack of
        // arguments.
        return String.format(resolveUrl(vuduImageUrl, "https://images2.vudu.com/poster2/%s-144", build), assetId)
    }

    fun getVuduDetailsLink(assetId: String, build: Boolean = false): String {
        // Same formatting rule as getVuduImageUrl. The xxxx segment in the default is fixed path
        // text, not a placeholder.
        return String.format(resolveUrl(vuduDetailsLinkUrl, "https://www.vudu.com/content/movies/details/xxxx/%s", build), assetId)
    }

    fun getLoyaltyJumpPageUrl(build: Boolean = false): String =
        resolveUrl(loyaltyJumpUrl, "${getCommerceBaseUrl(build)}/transaction/ticketing/mobile/jump.aspx", build)

    /**
     * Resolves to the same default page as getLoyaltyJumpPageUrl but under a different key, so the
     * two can be overridden separately.
     */
    fun getPurchaseProcessJumpPageUrl(build: Boolean = false): String =
        resolveUrl(prchsPrcsJmpUrl, "${getCommerceBaseUrl(build)}/transaction/ticketing/mobile/jump.aspx", build)

    fun getConcessionsRefundUrl(build: Boolean = false): String =
        resolveUrl(concessions_refund_url, "https://support.movietix.example/movietixsupport/s/article/Can-I-refund-my-food-and-drink-order", build)

    fun getSponsoredFanAlertSignUpUrl(build: Boolean = false): String =
        getCustomerOperationsUrl(
            SponsoredFanAlertSignUp,
            String.format(getFormatBaseUrl(build), "?op=sponsoredfanalertsignup&gzip=true&gzipbyteencoding=utf-8"),
            build
        )

    /**
     * The key is wrapped by getKey, so configuration is read from "mshryOffrsrl_apig".
     */
    fun getOffersApiUrl(build: Boolean = false): String =
        resolveUrl(getKey(mshryOffrsrl), "${getApiGatewayBaseUrl(build)}/offers", build)

    fun getBraintreeTokenUrl(build: Boolean = false): String =
        resolveUrl(braintreeTokenUrl, "${getCommerceBaseUrl(build)}/Wallets/GetClientToken", build)

    fun getSearchLoyaltyCardUrl(build: Boolean = false): String =
        getCustomerOperationsUrl(SearchLoyalty, String.format(getFormatBaseUrl(build), "?op=loyaltycardsearch"), build)

    fun getSaveLoyaltyCardUrl(build: Boolean = false): String =
        getCustomerOperationsUrl(SaveLoyalty, String.format(getFormatBaseUrl(build), "?op=loyaltycardsave"), build)

    fun getVprTrackingUrl(build: Boolean = false): String =
        getCustomerOperationsUrl(FrdiVprTracking, String.format(getFormatBaseUrl(build), "?op=vprtracking"), build)

    fun getVprClaimApiUrl(build: Boolean = false): String =
        resolveUrl(getKey(vprClaimApiMasheryUrl), "${getApiGatewayBaseUrl(build)}/vprticket/claim", build)

    /**
     * Base key "tars" with suffix Url gives the keys "tarsUrl_apig" and "tars_slug_apig". The slug
     * default is "brabelio-partner-rewards".
     */
    fun getPartnerRewardsApiUrl(build: Boolean = false): String =
        getTarsUrl(tars, Url, String.format(getContentFormatUrl(build), "brabelio-partner-rewards"), build)

    fun getDisneySupportLink(build: Boolean = false): String =
        resolveUrl(disneyRewardsSupportLink, "https://support.disneymovieinsiders.com", build)

    /**
     * This default only passes through resolveUrl, never String.format, so its percent-encoded
     * successUrl (%3A, %2F and so on) stays as text. Formatting it would make Formatter read those
     * sequences as specifiers.
     */
    fun getDisneyMovieRewardsWebViewUrl(build: Boolean = false): String =
        resolveUrl(disneyRewardsWebViewUrl,
            "https://www.disneymovieinsiders.com/link-from-partner?partnerId=PARTNER_ID&successUrl=https%3A%2F%2Fwww.movietix.example%2FAccountLinkCallback.aspx%3Fmobile%3Dtrue%26pid%3D1",
            build,
        )

    /**
     * Uri.decode turns any %xx escapes in the resolved URL, configured or default, back into
     * characters before the URL is returned. The V2 getter below does the same.
     */
    fun getPartnerAccountApiUrl(build: Boolean = false): String =
        Uri.decode(
            resolveUrl(getKey(partnerAccountApiMasheryUrl), "${getApiGatewayBaseUrl(build)}/account/", build)
        )

    fun getPartnerAccountApiV2Url(build: Boolean = false): String =
        Uri.decode(
            resolveUrl(getKey(partnerAccountApiV2Url), "${getApiGatewayBaseUrl(build)}/account/v2/", build)
        )

    fun getOneTrustDeleteAccountUrl(build: Boolean = false): String =
        resolveUrl(one_trust_delete_account_url, "${getBrabelioBaseUrl(build)}/deleteaccount", build)

    fun getForgotPasswordUrl(build: Boolean = false): String =
        resolveUrl(frgtPsswrdUrl, "${getBrabelioBaseUrl(build)}/Androidforgotpassword", build)

    fun getPrivacyPolicyUrl(build: Boolean = false): String =
        resolveUrl(privacyPolicyUrl, "${getBrabelioBaseUrl(build)}/PrivacyPolicy.aspx", build)

    fun getTermsPoliciesUrl(build: Boolean = false): String =
        resolveUrl(termsPoliciesUrl, "${getBrabelioBaseUrl(build)}/terms-and-policies", build)

    /** The page that tells how the site uses cookies (the join form's legal links). */
    fun getCookiesUrl(build: Boolean = false): String =
        resolveUrl(cookiesUrl, "${getBrabelioBaseUrl(build)}/cookies", build)

    /**
     * The receipt id fills the single %s and is inserted exactly as passed, with no encoding
     * applied here.
     */
    fun getConcessionsConfirmationUrl(concessionReceiptId: String, build: Boolean = false): String =
        String.format(
            resolveUrl(concessions_confirmation_url, "${getCommerceBaseUrl(build)}/snacks/confirmation?concessionReceiptId=%s", build),
            concessionReceiptId
        )

    fun getConcessionsPurchaseFlow(receiptID: String, build: Boolean = false): String =
        String.format(
            resolveUrl(concessions_purchase_flow_url, "${getCommerceBaseUrl(build)}/snacks?receiptId=%s&deviceType=androidApp", build),
            receiptID
        )

    /**
     * Two placeholders are filled in order: receiptID goes into receiptId and concessionId into
     * addProduct.
     */
    fun getConcessionsPurchaseFlowWithProductUrl(receiptID: String, concessionId: String, build: Boolean = false): String =
        String.format(
            resolveUrl(
                concessions_purchase_with_product_flow_url,
                "${getCommerceBaseUrl(build)}/snacks?receiptId=%s&deviceType=androidApp&addProduct=%s",
                build
            ),
            receiptID,
            concessionId
        )

    /**
     * The %s sits in the path and is left for the caller to fill.
     */
    fun getReviewsUrl(build: Boolean = false): String = resolveUrl(getKey(rt_reviews_url), "${getApiGatewayBaseUrl(build)}/movies/v1/%s/reviews", build)

    fun getSubmitReviewUrl(build: Boolean = false): String =
        resolveUrl(getKey(submit_review_url), "${getApiGatewayBaseUrl(build)}/movies/v1/reviews", build)

    fun getSubmitReviewV2Url(build: Boolean = false): String =
        resolveUrl(getKey(submit_review_v2_url), "${getApiGatewayBaseUrl(build)}/movies/v2/reviews", build)

    fun getFeedbackUrl(build: Boolean = false): String = resolveUrl(feed_back_url, "https://feedback.movietix.example/jfe/form/SURVEY_ID", build)

    fun getMobileSponsorshipsUrl(build: Boolean = false): String {
        val url = "&op=editoriallookupbymultilistname&listname=MobileSponsorship&verbosity=3" +
                "&xform=editoriallookupbymultilistname_android_4_9&performerdetails=true&devicetype=androidHandheld&gzip=true" +
                "&gzipbyteencoding=utf-8&relations=true&relationsappendix=true"
        return getFrdiUrl(MobileSponsorshipList, Url, String.format(getPidUrl(build), url), build)
    }

    /**
     * Only baseKey and default are named, so urlSuffix is "" and the keys are
     * "theater_chain_mapping_apig" and "theater_chain_mapping_slug_apig".
     */
    fun getTheaterChainMappingsUrl(build: Boolean = false): String =
        getTarsUrl(
            theater_chain_mapping,
            default = String.format(getContentFormatUrl(build), "theater-chain-code-to-display-name-mapping"),
            build = build
        )

    fun getSponsoredFanAlertInfo(build: Boolean = false): String =
        getTarsUrl(
            sponsored_fan_alert,
            default = String.format(getContentFormatUrl(build), "brabelio-sponsored-fanalerts"),
            build = build
        )

    /**
     * auditoriumId fills the first placeholder. theaterId is an Int passed to %s, which prints its
     * decimal form.
     */
    fun getSeatMapUrl(auditoriumId: String, theaterId: Int, build: Boolean = false): String =
        String.format(
            resolveUrl(getKey(seat_map_url), "${getApiGatewayBaseUrl(build)}/seat-maps/v2?auditoriumId=%s&theaterId=%s", build),
            auditoriumId,
            theaterId
        )

    fun getBulkDataUrl(build: Boolean = false): String {
        // Five placeholders stay open, in the order pagesize, lat, lon, radius, date. The page is
        // fixed at 1.
        val url = "&op=performancesbylatlonsearch&xform=bulkdata_android_4_9&comingattractions=true" +
                "&verbosity=3&page=1&pagesize=%s&lat=%s&lon=%s&radius=%s&date=%s&autoexpandradius=true" +
                "&itemizedaterange=true&nestshowdaterange=true&popularity=true" +
                "&relations=true&relationsappendix=true" +
                "&gzip=true&gzipbyteencoding=utf-8"
        return getFrdiUrl(FrdiBlkDt, Url, String.format(getPidUrl(build), url), build)
    }

    fun getTrailersTabInTheatersUrl(build: Boolean = false): String =
        getTarsUrl(tarsInTheaters, Url, String.format(getContentFormatUrl(build), "brabelio-video-gallery-list-1"), build)

    fun getVeneerMovieDetails(build: Boolean = false) =
        resolveUrl(veneer_movie_detail_url, "https://veneer.movietix.example/graphql", build)

    fun getGiftCardModelUrl(build: Boolean = false): String =
        getTarsUrl(giftCardsTars, Url, String.format(getContentFormatUrl(build), "mobile-gift-cards"), build)

    fun getLoyaltyBannerModelUrl(build: Boolean = false): String =
        getTarsUrl(loyaltyBannerTars, Url, String.format(getContentFormatUrl(build), "brabelio-loyalty-banner-native-apps"), build)

    /**
     * The "_url" suffix makes the full key "snack_suggestions_url_apig", while the slug key stays
     * "snack_suggestions_slug_apig".
     */
    fun getSnackSuggestions(build: Boolean = false): String =
        getTarsUrl(
            snack_suggestions,
            "_url",
            default = String.format(getContentFormatUrl(build), "confirmation-page-concessions-module"),
            build = build
        )

    fun getMovieBundleCardsUrl(build: Boolean = false): String =
        getTarsUrl(
            movie_bundle_cards,
            "_url",
            default = String.format(getContentFormatUrl(build), "mop-bundle-cards"),
            build = build
        )

    fun getBrabelioMediaBrandsUrl(build: Boolean = false): String =
        resolveUrl(mediaBrandsUrl, "${getBrabelioBaseUrl(build)}/about-us", build)

    fun getMovieTicketPolicyUrl(build: Boolean = false): String =
        resolveUrl(movieTicketPolicyUrl, "${getBrabelioBaseUrl(build)}/movie-ticket-policy", build)

    fun getWhatsNextUrl(build: Boolean = false) =
        getTarsUrl(whatsNext, Url, default = String.format(getContentFormatUrl(build), "brabelio-whats-next-sponsorship"), build = build)

    fun getNearbyPlacesUrl(build: Boolean = false): String =
        getTarsUrl(
            nearby_places,
            "_url",
            default = String.format(getContentFormatUrl(build), "mobile-nearby-places"),
            build = build
        )

    fun getBrandCardInfo(build: Boolean = false): String =
        getTarsUrl(BrandCardInfo, Url, default = String.format(getContentFormatUrl(build), "enhanced-ticket-brand-sponsorship"), build = build)

    fun getGlobalPromo(build: Boolean = false): String =
        getTarsUrl(GlobalPromo, Url, default = String.format(getContentFormatUrl(build), "brabelio-global-nav-promo-banner-carousel"), build = build)

    fun getHomeOffers(build: Boolean = false): String =
        getTarsUrl(HomeOffers, Url, default = String.format(getContentFormatUrl(build), "brabelio-apps-home-marketing-units"), build = build)
    fun getComingSoonMovieCarouselUrl(build: Boolean = false): String =
        getTarsUrl(
            coming_soon_carousel,
            "_url",
            default = String.format(getContentFormatUrl(build), "brabelio-home-coming-soon-movie-list"),
            build = build
        )

    /**
     * Only resolved, never formatted, so the %7b and %7d escapes in its from parameter stay
     * literal.
     */
    fun getJoinBrabelioVipUrl(build: Boolean = false): String =
        resolveUrl(
            sweepsJoinUrl,
            "${getBrabelioBaseUrl(build)}/account/joinnow?source=source_to_be_later_determined&from=%7bdeeplink_specified_in_case4.a_below%7d&action=MobileAppGatedSweeps",
            build
        )

    fun getLoyaltyCardLookupUrl(build: Boolean = false): String =
        getFrdiUrl(lytyCrd, Url, String.format(getPidUrl(build), "&op=loyaltycardlookup&programname=%s&number=%s"), build)

    fun getLoyaltyModelMasterSwitchUrl(build: Boolean = false): String =
        getTarsUrl(loyaltyTars, Url, String.format(getContentFormatUrl(build), "loyalty-config-v6-prd"), build)

    fun getPerformerUrl(build: Boolean = false): String {
        val url = "&op=performerlookup&performerid=%s&xform=performerlookup_android&verbosity=1" +
                "&awardcount=0&gzip=true&gzipbyteencoding=utf-8&relationsappendix=true&fndgmappedonly=false"
        return getFrdiUrl(FrdiPerformer, Url, String.format(getPidUrl(build), url), build)
    }

    /**
     * Built in two steps: the template is resolved with q=%s still open, then the term passed
     * through urlEncode fills it. A configured URL without a placeholder drops the term, because
     * String.format ignores extra arguments, and one with two or more placeholders throws.
     */
    fun getUniversalSearchUrl(searchTerm: String, build: Boolean = false): String {
        val url = "&op=contentsearch&gzip=true&gzipbyteencoding=utf-8&verbosity=3&xform=universal_search_android_5_0" +
                "&repos=all&relations=true&relationsappendix=true&fndgmappedonly=true&q=%s"
        var urlText = getFrdiUrl(FrdiUniversalSearch, Url, String.format(getPidUrl(build), url), build)
        urlText = String.format(urlText, searchTerm.urlEncode())
        return urlText
    }

    /**
     * Same two-step fill as getUniversalSearchUrl. This template adds pagesize=3 and reads the
     * FrdiInstantSearch keys.
     */
    fun getInstantSearchUrl(searchTerm: String, build: Boolean = false): String {
        val url = "&op=contentsearch&gzip=true&gzipbyteencoding=utf-8&verbosity=3&xform=universal_search_android_5_0" +
                "&repos=all&relations=true&relationsappendix=true&fndgmappedonly=true&pagesize=3&q=%s"
        var urlText = getFrdiUrl(FrdiInstantSearch, Url, String.format(getPidUrl(build), url), build)
        urlText = String.format(urlText, searchTerm.urlEncode())
        return urlText
    }

    fun getMovieDetailInfoUrl(build: Boolean = false): String {
        // Leaves movieid and cast open, in that order. postalcode and date are fixed literals in
        // this template.
        val url = "&gzip=true&gzipbyteencoding=utf-8&op=performancesbymoviepostalcodesearch&movieid=%s" +
                "&cast=%s&verbosity=4&performerdetails=true&postalcode=90210&date=2007-01-01" +
                "&xform=performancesbymovielatlonsearch_amenity_details_showtime_android_5_3"
        return getFrdiUrl(FrdiMovieDetailInfo, Url, String.format(getPidUrl(build), url), build)
    }

    fun getMovieDetailUrl(build: Boolean = false): String {
        // Eight placeholders remain, in the order cast, page, pagesize, lat, lon, radius, movieid,
        // date, and callers must pass them in that order.
        val url = "&op=performancesbymovielatlonsearch&verbosity=4&cast=%s&itemizedaterange=true&showdaterange=true" +
                "&page=%s&pagesize=%s&lat=%s&lon=%s&radius=%s&movieid=%s" +
                "&date=%s&performerdetails=true&gzip=true&gzipbyteencoding=utf-8" +
                "&relations=true&relationsappendix=true&xform=performancesbymovielatlonsearch_amenity_details_showtime_android_5_3"
        return getFrdiUrl(FrdiMovieDetail, Url, String.format(getPidUrl(build), url), build)
    }

    fun getPerformancesByMovieLatLonUrl(build: Boolean = false): String {
        // Same query and placeholder order as getMovieDetailUrl, read under the
        // FrdiPerformancesByMovieLatLon keys instead.
        val url = "&op=performancesbymovielatlonsearch&verbosity=4&cast=%s&itemizedaterange=true&showdaterange=true&page=%s" +
                "&pagesize=%s&lat=%s&lon=%s&radius=%s&movieid=%s&date=%s&performerdetails=true" +
                "&gzip=true&gzipbyteencoding=utf-8&relations=true&relationsappendix=true" +
                "&xform=performancesbymovielatlonsearch_amenity_details_showtime_android_5_3"
        return getFrdiUrl(FrdiPerformancesByMovieLatLon, Url, String.format(getPidUrl(build), url), build)
    }

    fun getPerformancesByTheaterUrl(build: Boolean = false): String {
        // theaterid, date and istms stay open, in that order.
        val url = "&op=performancesbytheatersearch&theaterid=%s&verbosity=3&showdaterange=true" +
                "&gzip=true&relations=true&relationsappendix=true" +
                "&gzipbyteencoding=utf-8&itemizedaterange=true" +
                "&xform=performancesbytheatersearch_android_4_9&date=%s&istms=%s"
        return getFrdiUrl(FrdiPerformancesByTheater, Url, String.format(getPidUrl(build), url), build)
    }

    fun getPasswordRulesUrl(build: Boolean = false): String =
        resolveUrl(PasswordRulesUrl, "${getBrabelioBaseUrl(build)}/api/account/passwordrules", build)

    /**
     * Passes "_url" and the default positionally, so the keys are "legal_disclaimer_url_apig" and
     * "legal_disclaimer_slug_apig".
     */
    fun getLegalDisclaimerUrl(build: Boolean = false): String =
        getTarsUrl(legal_disclaimer, "_url", String.format(getContentFormatUrl(build), "mobile-legal-disclaimer"), build)


    fun getVideoAdsUrl(build: Boolean = false): String =
        resolveUrl(video_ads_url, "https://NETWORK_ID.v.fwmrm.net/ad/p/1", build)

    fun getRtAboutUrl(build: Boolean = false): String =
        resolveUrl(rt_about_url, "https://www.rottentomatoes.com/about", build)

    /**
     * showtimeId fills the path placeholder after the template is resolved.
     */
    fun getSeatMapAvailabilityUrl(showtimeId: String, build: Boolean = false): String =
        String.format(
            resolveUrl(getKey(seat_map_availability_url), "${getApiGatewayBaseUrl()}/showtimes/v2/%s/seat-map/preview", build),
            showtimeId
        )

    fun getPartnerCampaignsUrl(build: Boolean = false): String =
        getTarsUrl(
            partner_campaigns,
            "_url",
            default = String.format(getContentFormatUrl(build), "partner-campaigns"),
            build = build
        )

    fun getAtHomeMoviesOverridesUrl(build: Boolean = false): String =
        getTarsUrl(
            at_home_overrides,
            "_url",
            default = String.format(getContentFormatUrl(build), "now-streaming-list"),
            build = build
        )

    /**
     * Like the split-pay and geocode getters, this reads the raw key directly and takes no build
     * flag.
     */
    fun getMpsHostUrl(): String = getConfigValue(mpshost, "https://mps.mediagroup.example")

    fun getStudioBannerUrl(build: Boolean = false): String =
        getTarsUrl(
            studio_banner,
            "_url",
            default = String.format(getContentFormatUrl(build), "brabelio-studio-banner-images"),
            build = build
        )

    /**
     * Configuration is keyed by these values, not by the Kotlin names, and some differ. For
     * example, FiveMoviesList is "BrabelioFiveMoviesList" and braintreeTokenUrl is
     * "braintree_token_url".
     */
    companion object {
        // Suffix passed by most getTarsUrl and getFrdiUrl calls, giving full keys of the form base
        // + "Url_apig".
        const val Url = "Url"
        const val _url = "_url"
        const val _slug = "_slug"
        const val _part = "_part"

        // Key for the site base. It goes to resolveUrl as is, not wrapped by getKey.
        const val base_url_key = "base_brabelio_url_key"
        const val baseCommerceUrl = "baseCommerceUrl"
        const val baseTarsUrl = "baseTarsUrl"
        const val wacsSignUp = "wacs_sign_up"
        const val wacsSignIn = "wacs_sign_in"
        const val wacsUpdateName = "wacs_update_name"
        const val wacsUpdatePassword = "wacs_update_password"
        const val AcctLookup = "AcctLookup"
        const val AcctCreate = "AcctCreate"
        const val CcUpdate = "CcUpdate"
        const val AcctAuth = "AcctAuth"
        const val AcctUpdate = "AcctUpdate"
        const val FrdTrnsOp = "FrdTrnsOp"
        const val helpUrl = "helpUrl"
        const val FanAlertSignUpByZipcode = "FanAlertSignUpByZipcode"
        const val GoogleGeocodeWebServiceUrl = "GoogleGeocodeWebServiceUrl"
        const val GoogleReverseGeocodeWebServiceUrl = "GoogleReverseGeocodeWebServiceUrl"
        const val AddToMovieList = "AddToMovieList"
        const val RemoveFromMovieList = "RemoveFromMovieList"
        const val baseApiGatewayFrdiUrl = "baseApiGatewayFrdiUrl"
        const val baseApiGatewayUrlKey = "baseApiGatewayUrlKey"
        const val baseContentUrl = "baseContentUrl"
        const val baseApiGatewayWacsUrl = "baseApiGatewayWacsUrl"
        const val baseApiGatewayTarsUrl = "baseApiGatewayTarsUrl"
        const val FrdiGetMovieList = "FrdiGetMovieList"
        const val spotlightUrl = "spotlightUrl"
        const val FrdiContentLists = "FrdiContentLists"
        const val FiveMoviesList = "BrabelioFiveMoviesList"
        const val lytyCrd = "lytyCrd"
        const val tars = "tars"
        const val FrdiGetFavoriteTheaters = "FrdiGetFavoriteTheaters"
        const val FrdiGetFavoriteTheatersUpdate = "FrdiGetFavoriteTheatersUpdate"
        const val FrdiBlkDt = "FrdiBlkDt"
        const val FrdiVideoLookup = "FrdiVideoLookup"
        const val FrdiVideoLookupUrlWifi = "FrdiVideoLookupUrlWifi"
        const val FrdiPerformancesByTheater = "FrdiPerformancesByTheater"
        const val FrdiPerformancesByMovieLatLon = "FrdiPerformancesByMovieLatLon"
        const val FrdiInstantSearch = "FrdiInstantSearch"
        const val FrdiUniversalSearch = "FrdiUniversalSearch"
        const val FrdiPerformer = "FrdiPerformer"
        const val FrdiMovieDetailInfo = "FrdiMovieDetailInfo"
        const val FrdiMovieDetail = "FrdiMovieDetail"
        const val tarsInTheaters = "tarsInTheaters"
        const val veneer_movie_detail_url = "veneer_movie_detail_url"
        const val giftCardsTars = "giftCardsTars"
        const val loyaltyBannerTars = "loyaltyBannerTars"
        const val video_ads_url = "video_ads_url"
        const val MobileSponsorshipList = "MobileSponsorshipList"
        const val rt_about_url = "rt_about_url"
        const val SearchLoyalty = "SearchLoyalty"
        const val SaveLoyalty = "SaveLoyalty"
        const val GlobalPromo = "GlobalPromo"
        const val BrandCardInfo = "BrandCardInfo"
        const val HomeOffers = "HomeOffers"
        const val coming_soon_carousel = "coming_soon_carousel"
        const val whatsNext = "whatsNext"
        const val loyaltyTars = "loyaltyTars"
        const val braintreeTokenUrl = "braintree_token_url"
        const val FrdiVprTracking = "FrdiVprTracking"
        const val mshryOffrsrl = "mshryOffrsrl"
        const val disneyRewardsWebViewUrl = "disneyRewardsWebViewUrl"
        const val disneyRewardsSupportLink = "disneyRewardsSupportLink"
        const val partnerAccountApiMasheryUrl = "partnerAccountApiMasheryUrl"
        const val partnerAccountApiV2Url = "partnerAccountApiV2Url"
        const val vprClaimApiMasheryUrl = "vprClaimApiMasheryUrl"
        const val split_pay_logo = "split_pay_brabelio_logo"
        const val base_url_splitpay = "base_url_splitpay"
        const val one_trust_delete_account_url = "one_trust_delete_account_url"
        const val frgtPsswrdUrl = "frgtPsswrdUrl"
        const val privacyPolicyUrl = "privacyPolicyUrl"
        const val termsPoliciesUrl = "termsPoliciesUrl"
        const val cookiesUrl = "cookiesUrl"
        const val rt_reviews_url = "rt_reviews_url"
        const val submit_review_url = "submit_review_url"
        const val submit_review_v2_url = "submit_review_v2_url"
        const val feed_back_url = "feed_back_url"
        const val concessions_confirmation_url = "concessions_confirmation_url"
        const val concessions_purchase_flow_url = "concessions_purchase_flow_url"
        const val concessions_purchase_with_product_flow_url = "concessions_purchase_with_product_flow_url"
        const val concessions_refund_url = "concessions_refund_url"
        const val movie_bundle_cards = "movie_bundle_cards"
        const val snack_suggestions = "snack_suggestions"
        const val mediaBrandsUrl = "brabelioMediaBrandsUrl"
        const val movieTicketPolicyUrl = "movieTicketPolicyUrl"
        const val sweepsJoinUrl = "sweepsJoinUrl"
        const val loyaltyJumpUrl = "loyaltyJumpUrl"
        const val prchsPrcsJmpUrl = "prchsPrcsJmpUrl"
        const val legal_disclaimer = "legal_disclaimer"
        const val at_home_overrides = "at_home_overrides"
        const val PasswordRulesUrl = "PasswordRulesUrl"
        const val nearby_places = "nearby_places"
        const val vuduRequestUrl = "vuduRequestUrl"
        const val vuduImageUrl = "vuduImageUrl"
        const val vuduDetailsLinkUrl = "vuduDetailsLinkUrl"
        const val theater_chain_mapping = "theater_chain_mapping"
        const val studio_banner = "studio_banner"
        const val sponsored_fan_alert = "sponsored_fan_alert"
        const val seat_map_availability_url = "seat_map_availability_url"
        const val SponsoredFanAlertSignUp = "SponsoredFanAlertSignUp"
        const val mpshost = "mpshost"
        const val seat_map_url = "seat_map_url"
        const val partner_campaigns = "partner_campaigns"
    }
}

/** The URL configuration under the name the join form's view model injects it by. */
typealias UrlProvider = UrlConfig
