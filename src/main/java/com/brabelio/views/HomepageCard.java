/*
 * Base view for homepage cards: a static factory maps a card_type string to a concrete subclass,
 * hands it its collaborators, then attaches a CardDataItem whose keys fill the common fields.
 * shouldDisplay later decides visibility from that same item, applying each rule (login status,
 * fire dates, app version, OS version) only when the required_features list holds the matching
 * resource string, and requiring every listed feature to appear in R.array.available_features. The
 * factory's order matters: collaborators are set before setCardDataItem, because setCardDataItem
 * runs loadFromDataItem, which subclasses override to build views and start fetches with those
 * collaborators.
 */
package com.brabelio.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.brabelio.R;
import com.google.inject.Inject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AnalyticsManager;
import unnamed.NavigationController;
import unnamed.CardDataItem;
import unnamed.CellDimensions;
import unnamed.FireDateRange;
import unnamed.CacheManager;
import unnamed.SessionProvider;
import unnamed.LocationManager2;
import unnamed.InboxManager;
import unnamed.ApiClient;
import unnamed.Logger;
import unnamed.StringUtils;
import unnamed.HomepageCardType;

public abstract class HomepageCard extends LinearLayout
{
    /**
     * Keys read from the card's CardDataItem; loadFromDataItem copies a key's value only when
     * getString gives a non-null result.
     */
    private static final String     AspectRatioKey          = "aspect_ratio";
    private static final String     ActionTextKey           = "action_text";
    private static final String     ActionUrlKey            = "action_url";
    private static final String     BackgroundImageUrlKey   = "background_image_url";
    private static final String     TitleKey                = "title";
    private static final String     CardTypeKey             = "card_type";
    private static final String     CardNameKey             = "card_name";
    private static final String     TAG                     = "HomepageCard";
    /**
     * Accepted values of required_login_status, compared ignoring case; any other non-empty value
     * makes isLoginStatusMatch fail.
     */
    private static final String     SIGNED_OUT_VALUE        = "signed_out";
    private static final String     SIGNED_IN_VALUE         = "signed_in";
    /**
     * Package name that isExternalUrl looks for among the activities able to view a URL.
     */
    private static final String     BRABELIO_PACKAGE        = "com.brabelio";
    /**
     * App versions are dotted strings compared by compareVersions, while OS versions are read with
     * getInt and compared with Build.VERSION.SDK_INT.
     */
    private static final String     MaxAppVersionKey        = "max_app_version";
    private static final String     MinAppVersionKey        = "min_app_version";
    private static final String     MaxOsVersionKey         = "max_os_version";
    private static final String     MinOsVersionKey         = "min_os_version";
    private static final String     RequiredFeaturesKey     = "required_features";
    private static final String     CardStyleKey            = "card_style";

    /**
     * Keys inside each fire_dates entry, plus the top-level login status key.
     */
    private static final String     TimezoneKey             = "timezone";
    private static final String     DateEndKey              = "date_end";
    private static final String     DateStartKey            = "date_start";
    private static final String     FireDatesKey            = "fire_dates";
    private static final String     RequiredLoginStatusKey  = "required_login_status";

    /**
     * Kept so subclasses can reuse the constructor arguments; MultiCard passes both on to the
     * child cards it creates.
     */
    final Context                   context;
    final AttributeSet              attributeSet;

    /**
     * Collaborators filled in by createCardOfType before the data item is attached, so subclass
     * loading code can rely on them.
     */
    public InboxManager           storageManager;
    public LocationManager2    locationManager;
    public CacheManager        cacheManager;
    public AnalyticsManager    analyticsManager;
    public NavigationController  navigationController;
    /**
     * Set by the factory; MultiCard passes its own index to every child, so children share one
     * value.
     */
    public int                      cardIndex;
    public Activity                 activity;
    ApiClient frdiOperations;
    SessionProvider       customerManager;
    /**
     * Source of all per-card settings; most checks below dereference it, so they assume
     * setCardDataItem has already run.
     */
    CardDataItem                    cardDataItem;

    /**
     * Common display fields; each keeps its previous value, null at first, when the data item
     * lacks the key.
     */
    String                          affiliateId;
    String                          cardStyle;
    String                          title;
    String                          backgroundImageUrl;
    String                          actionUrl;
    String                          actionText;
    /**
     * Stays 0 when the key is absent or blank on the first load, and is reset to 0 when the value
     * is not a number.
     */
    float                           aspectRatio;

    private String                  cardName;

    public HomepageCard(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        this.context = context;
        this.attributeSet = attrs;
    }

    /**
     * Copies each recognised key into its field, skipping null values so earlier values survive;
     * subclasses override it, call super first and then build their views from the fields.
     */
    void loadFromDataItem()
    {
        if (cardDataItem != null)
        {
            String value;

            if ((value = cardDataItem.getString(CardNameKey)) != null)
            {
                cardName = value;
            }

            if ((value = cardDataItem.getString(TitleKey)) != null)
            {
                title = value;
            }

            if ((value = cardDataItem.getString(BackgroundImageUrlKey)) != null)
            {
                backgroundImageUrl = value;
            }

            if ((value = cardDataItem.getString(ActionUrlKey)) != null)
            {
                actionUrl = value;
            }

            if ((value = cardDataItem.getString(ActionTextKey)) != null)
            {
                actionText = value;
            }

            if ((value = cardDataItem.getString(CardStyleKey)) != null)
            {
                cardStyle = value;
            }

            // A blank value leaves aspectRatio untouched; "1.5" gives 1.5f, while "wide" throws
            // NumberFormatException and resets it to 0.
            if (!StringUtils.isBlank(cardDataItem.getString(AspectRatioKey)))
            {
                try
                {
                    aspectRatio = Float.parseFloat(cardDataItem.getString(AspectRatioKey));
                }
                catch (NumberFormatException e)
                {
                    aspectRatio = 0f;
                }
            }
        }
    }

    public void onResume()
    {
        // Meant to be overridden but not required.
    }

    public void onPause()
    {
        // Meant to be overridden but not required.
    }

    /**
     * Replaces the noxsquare.jpg and noxlandscape.jpg image path segments with the plain nox.jpg segment.
     *
     * @param imageUrl
     * @return the rewritten url, or null if imageUrl is null
     */
    static String normalizeImageUrl(String imageUrl)
    {
        return imageUrl != null ? imageUrl.replace("/redesign/static/img/noxsquare.jpg/", "/nox.jpg/").replace("/redesign/static/img/noxlandscape.jpg/", "/nox.jpg/")
                                : imageUrl;

    }

    /**
     * Resolves an ACTION_VIEW intent for the URL and reports it as external unless one matching
     * activity belongs to com.brabelio, compared ignoring case. With no matching activities the
     * loop never runs and the answer stays true; any exception while resolving gives false.
     */
    boolean isExternalUrl(String url)
    {
        boolean isExternal = true;

        try
        {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            PackageManager pm = context.getPackageManager();

            // Flag 0 lists every matching activity, not only those with the default category that
            // isIntentResolvable counts.
            List<ResolveInfo> list = pm.queryIntentActivities(intent, 0);

            for (ResolveInfo resolveInfo : list)
            {
                if (resolveInfo.activityInfo.packageName.equalsIgnoreCase(BRABELIO_PACKAGE))
                {
                    isExternal = false;
                    break;
                }
            }
        }
        catch (Exception e)
        {
            isExternal = false;
            Logger.debug("isExternalUrl: Unable to determine if url is externally handled.");
        }

        return isExternal;
    }

    /**
     * The checks run with short-circuit &&, and each rule counts as passed unless the
     * required_features list contains its resource string, so an empty list shows the card.
     * Example: a list holding only the fire_dates string makes visibility depend on
     * hasRequiredFeatures and getIsScheduledToDisplay alone, whatever the login or version keys
     * say.
     */
    public boolean shouldDisplay(boolean isLoggedIn)
    {
        // Parsed once here and shared by every check below.
        ArrayList<String> requiredFeatures = parseRequiredFeatures();

        return hasRequiredFeatures(requiredFeatures) &&
                ((!containsIgnoreCase(getResources().getString(R.string.required_login_status), requiredFeatures)) || isLoginStatusMatch(isLoggedIn)) &&
                ((!containsIgnoreCase(getResources().getString(R.string.fire_dates), requiredFeatures)) || getIsScheduledToDisplay()) &&
                ((!containsIgnoreCase(getResources().getString(R.string.min_app_version), requiredFeatures)) || getIsAppVersionCorrectToDisplay()) &&
                ((!containsIgnoreCase(getResources().getString(R.string.min_os_version), requiredFeatures)) || getIsOsVersionCorrectToDisplay());
    }

    /**
     * Builds one card from a data item: card_type chooses the subclass, then the data item and
     * affiliate id are attached. setCardDataItem must follow createCardOfType's injection because
     * it triggers loadFromDataItem. Returns null when the type is empty or unknown.
     */
    public static HomepageCard createCard(Context context, Activity activity, AttributeSet attrs, CardDataItem dataItem, NavigationController navigationController, ApiClient frdiOperations,
            InboxManager storageManager, SessionProvider customerManager, LocationManager2 locationManager, CacheManager cacheManager, CellDimensions cellDimensions,
            String affiliateId, AnalyticsManager analyticsManager, int cardIndex)
    {
        HomepageCard card = createCardOfType(context, activity, attrs, dataItem.getString(CardTypeKey), navigationController, frdiOperations, storageManager, customerManager,
                locationManager, cacheManager, cellDimensions, affiliateId, analyticsManager, cardIndex);

        if (card != null)
        {
            card.setCardDataItem(dataItem);
            card.setAffiliateID(affiliateId);
        }

        return card;
    }


    /**
     * Maps cardType to a subclass by exact HomepageCardType constant name; valueOf throws
     * IllegalArgumentException for a name with no constant, including one that differs only in
     * case, which is logged and yields null. Only the fixed cards and the global offer card
     * receive cellDimensions, and only the global offer card receives the affiliate id at
     * construction.
     */
    public static HomepageCard createCardOfType(Context context, Activity activity, AttributeSet attrs, String cardType, NavigationController navigationController, ApiClient frdiOperations,
            InboxManager storageManager, SessionProvider customerManager, LocationManager2 locationManager, CacheManager cacheManager, CellDimensions cellDimensions,
            String affiliateId, AnalyticsManager analyticsManager, int cardIndex)
    {
        HomepageCard card = null;

        if (!StringUtils.isEmpty(cardType))
        {
            try
            {
                // Get the appropriate homepage card.
                HomepageCardType ct = HomepageCardType.valueOf(cardType);
                switch (ct)
                {
                    case multi_card:
                        card = new MultiCard(context, attrs);
                        break;
                    case simple_card:
                        card = new SimpleCard(context, attrs);
                        break;
                    case favorite_theater_card:
                        card = new FavoriteTheaterCard(context, attrs);
                        break;
                    case fixed_multi_card:
                        card = new FixedMultiCard(context, attrs, cellDimensions);
                        break;
                    case fixed_simple_card:
                        card = new FixedSimpleCard(context, attrs, cellDimensions);
                        break;
                    case brabelio_five_card:
                        card = new HorizontalCardCarousel(context, attrs);
                        break;
                    case featured_video_card:
                        card = new FeaturedVideoCard(context, attrs);
                        break;
                    case video_series_card:
                        card = new VideoSeriesCard(context, attrs);
                        break;
                    case video_gallery_card:
                        card = new VideoGalleryCard(context, attrs);
                        break;
                    case video_collection_item_card:
                        card = new VideoCollectionItemCard(context, attrs);
                        break;
                    case global_offer_card:
                        card = new GlobalOfferCard(context, attrs, cellDimensions, affiliateId);
                        break;
                    default:
                        card = null;
                        break;
                }
            }
            catch (IllegalArgumentException e)
            {
                Logger.error(TAG, e.getMessage());
                card = null;
            }

            // Collaborators reach the card before any data item exists; setFRDIOperations is
            // overridable, so MultiCard's override is the one called here.
            if (card != null)
            {
                card.setNavigationController(navigationController);
                card.setFRDIOperations(frdiOperations);
                card.setStorageManager(storageManager);
                card.setCustomerManager(customerManager);
                card.setLocationManager(locationManager);
                card.setCacheManager(cacheManager);
                card.setAnalyticsManager(analyticsManager);
                card.setActivity(activity);
                card.setCardIndex(cardIndex);
            }
        }

        return card;
    }

    /**
     * Creates a card for each child item of cardData in order and drops those whose type yields
     * null; all children get the same collaborators, cellDimensions and cardIndex.
     */
    static ArrayList<HomepageCard> createCards(Context context, Activity activity, AttributeSet attrs, CardDataItem cardData, NavigationController navigationController,
            ApiClient frdiOperations, InboxManager storageManager, SessionProvider customerManager, LocationManager2 locationManager,
            CacheManager cacheManager, CellDimensions cellDimensions, String affiliateId, AnalyticsManager analyticsManager, int cardIndex)
    {
        ArrayList<HomepageCard> cards = new ArrayList<HomepageCard>();

        for (CardDataItem dataItem : cardData.getItems())
        {
            HomepageCard card = createCard(context, activity, attrs, dataItem, navigationController, frdiOperations, storageManager, customerManager, locationManager,
                    cacheManager, cellDimensions, affiliateId, analyticsManager, cardIndex);

            if (card != null)
            {
                cards.add(card);
            }
        }

        return cards;
    }

    /**
     * The intent is started only when some activity can resolve it.
     */
    void openUrl(String url)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));

        launchIntent(intent);
    }

    private void launchIntent(Intent intent)
    {

        // Checking first avoids the ActivityNotFoundException that startActivity throws when
        // nothing handles the intent; the unhandled case is only logged.
        if (isIntentResolvable(context, intent))
        {
            context.startActivity(intent);
        }
        else
        {
            // No app installed to handle this intent.
            Logger.warn(TAG, "Detected app not installed, handle this here");
        }
    }

    /**
     * MATCH_DEFAULT_ONLY limits the query to activities accepting CATEGORY_DEFAULT, the ones
     * startActivity can launch for an implicit intent.
     */
    private boolean isIntentResolvable(Context context, Intent intent)
    {
        return context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    /**
     * True unless the item has required_features and a non-empty list holds a name absent from
     * R.array.available_features, compared ignoring case; the first missing name ends the loop.
     * Example: requirements "a" and "b" against available "A" fail on "b".
     */
    private boolean hasRequiredFeatures(ArrayList<String> requirements)
    {
        boolean hasFeatures = true;

        if (cardDataItem.has(RequiredFeaturesKey) && !StringUtils.isEmptyCollection(requirements))
        {
            // Copied into an ArrayList because containsIgnoreCase takes that type.
            ArrayList<String> allAvailableFeatures = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.available_features)));

            for (String requirement : requirements)
            {
                if (!containsIgnoreCase(requirement, allAvailableFeatures))
                {
                    hasFeatures = false;
                    break;
                }
            }
        }

        return hasFeatures;
    }

    /**
     * No fire dates, whether the key is absent or every entry was skipped, means no schedule
     * limit; otherwise one active range is enough to show the card.
     */
    private boolean getIsScheduledToDisplay()
    {
        ArrayList<FireDateRange> fireDates = parseFireDates();
        boolean activeRange = true;

        if (!StringUtils.isEmptyCollection(fireDates))
        {
            activeRange = false;

            for (FireDateRange dateRange : fireDates)
            {
                if (dateRange.isActive())
                {
                    activeRange = true;
                    break;
                }
            }
        }

        return activeRange;
    }

    /**
     * A missing or empty required_login_status matches anything; signed_in needs isLoggedIn true,
     * signed_out needs it false, and any other value such as "either" never matches.
     */
    private boolean isLoginStatusMatch(boolean isLoggedIn)
    {
        boolean isMatch = true;

        if (cardDataItem.has(RequiredLoginStatusKey))
        {
            String value = cardDataItem.getString(RequiredLoginStatusKey);

            if (!StringUtils.isEmpty(value))
            {
                if (!(value.equalsIgnoreCase(SIGNED_IN_VALUE) && isLoggedIn) && !(value.equalsIgnoreCase(SIGNED_OUT_VALUE) && !isLoggedIn))
                {
                    isMatch = false;
                }
            }
        }

        return isMatch;
    }

    /**
     * Without either OS key the card stays visible; with only one of them, the other bound falls
     * back to the defaults below.
     */
    private boolean getIsOsVersionCorrectToDisplay()
    {
        boolean isVisible = true; // If we aren't excluding based on OS version, in theory we are good.

        if (cardDataItem.has(MinOsVersionKey) || cardDataItem.has(MaxOsVersionKey))
        {
            int minVersion = cardDataItem.has(MinOsVersionKey) ? cardDataItem.getInt(MinOsVersionKey) : 1; // Assume a minimum OS version exists to start with.
            int maxVersion = cardDataItem.has(MaxOsVersionKey) ? cardDataItem.getInt(MaxOsVersionKey) : 1000000; // Effectively no upper limit.
            int osVersion = Build.VERSION.SDK_INT;

            // The minimum is inclusive, the maximum exclusive: with min_os_version 21 and
            // max_os_version 28, only SDK levels 21 through 27 show the card.
            if (osVersion >= minVersion && osVersion < maxVersion)
            {
                isVisible = true;
            }
            else
            {
                isVisible = false;
            }
        }

        return isVisible;
    }

    /**
     * Both app version bounds are inclusive: with min_app_version 2.0 and max_app_version 3.1, app
     * version 3.1 passes and 3.1.1 fails, because compareVersions("3.1", "3.1.1") is -1. A missing
     * max defaults to "*", which compareVersions treats as equal to anything.
     */
    private boolean getIsAppVersionCorrectToDisplay()
    {
        boolean isCorrectAppVersion = true; // If we aren't excluding based on app version, in theory we are good.

        if (cardDataItem.has(MinAppVersionKey) || cardDataItem.has(MaxAppVersionKey))
        {
            // Defaults when no minimum or maximum app version is given
            String minVersion = "0.0";
            String maxVersion = "*";

            if (cardDataItem.has(MinAppVersionKey))
            {
                minVersion = cardDataItem.getString(MinAppVersionKey);
            }

            if (cardDataItem.has(MaxAppVersionKey))
            {
                maxVersion = cardDataItem.getString(MaxAppVersionKey);
            }

            // Fetch the current app version.
            String appVersion = "0.0";
            // If the lookup throws, appVersion stays "0.0", which passes the default minimum but
            // fails any minimum above it, such as 2.0.
            try
            {
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                appVersion = pInfo.versionName;
            }
            catch (Exception e)
            {
                Logger.warn(TAG, e.getMessage());
            }

            isCorrectAppVersion = (compareVersions(appVersion, minVersion) >= 0) && (compareVersions(maxVersion, appVersion) >= 0);
        }

        return isCorrectAppVersion;
    }

    /**
     * Linear, case-insensitive search; toTest must not be null since equalsIgnoreCase is called on
     * it, while null list entries simply do not match.
     */
    private boolean containsIgnoreCase(String toTest, ArrayList<String> list)
    {
        boolean ignoreCaseContains = false;
        for (String x : list)
        {
            if (toTest.equalsIgnoreCase(x))
            {
                ignoreCaseContains = true;
                break;
            }
        }
        return ignoreCaseContains;
    }

    /**
     * Reads the required_features array into a list of strings.
     **/
    private ArrayList<String> parseRequiredFeatures()
    {
        // An entry getString cannot read is logged and left out, so the list can be shorter than
        // the array.
        ArrayList<String> reqFeatures = new ArrayList<String>();

        JSONArray jRequiredFeatures = cardDataItem.getJSONArray(RequiredFeaturesKey);
        for (int i = 0; i < jRequiredFeatures.length(); i++)
        {
            try
            {
                reqFeatures.add(jRequiredFeatures.getString(i));
            }
            catch (Exception e)
            {
                Logger.warn(TAG, e.getMessage());
            }
        }

        return reqFeatures;
    }

    /**
     * Reads the fire_dates array into date ranges. Each entry may hold a timezone (PST when missing) and the optional
     * date_start and date_end attributes in the format "yyyy-MM-dd HH:mm"; a missing or unparsable date stays null.
     **/
    private ArrayList<FireDateRange> parseFireDates()
    {
        ArrayList<FireDateRange> fireDates = new ArrayList<FireDateRange>();

        if (cardDataItem.getJSONArray(FireDatesKey) != null)
        {
            JSONArray jFireDates = cardDataItem.getJSONArray(FireDatesKey);

            // One formatter serves every entry; its timezone is reset for each entry before any
            // parse, so each date is read in that entry's own zone.
            SimpleDateFormat dateFromatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);

            for (int i = 0; i < jFireDates.length(); i++)
            {
                JSONObject obj;
                String timezone;
                Calendar startDate;
                Calendar endDate;

                try
                {
                    obj = jFireDates.getJSONObject(i);

                    // Without a timezone key a start of 09:00 means 09:00 Pacific time; an ID
                    // TimeZone.getTimeZone does not recognise falls back to GMT.
                    timezone = obj.has(TimezoneKey) ? obj.getString(TimezoneKey) : "PST";
                    dateFromatter.setTimeZone(TimeZone.getTimeZone(timezone));
                }
                catch (Exception e)
                {
                    // An entry that is not an object, or whose timezone cannot be read, is skipped
                    // entirely rather than added with null dates.
                    Logger.debug(e.getMessage());
                    continue;
                }

                if (obj.has(DateStartKey))
                {
                    try
                    {
                        // The date is parsed in the entry's timezone.
                        startDate = Calendar.getInstance();
                        startDate.setTime(dateFromatter.parse(obj.getString(DateStartKey)));
                        // Setting the zone after setTime keeps the parsed instant and only changes
                        // the zone in which the Calendar's fields are read.
                        startDate.setTimeZone(TimeZone.getTimeZone(timezone));
                    }
                    catch (Exception e)
                    {
                        // A bad start date becomes null, but the entry is still added with
                        // whatever end date it has.
                        startDate = null;
                        Logger.debug(e.getMessage());
                    }
                }
                else
                {
                    startDate = null;
                }

                if (obj.has(DateEndKey))
                {
                    try
                    {
                        endDate = Calendar.getInstance();
                        endDate.setTime(dateFromatter.parse(obj.getString(DateEndKey)));
                        endDate.setTimeZone(TimeZone.getTimeZone(timezone));
                    }
                    catch (Exception e)
                    {
                        endDate = null;
                        Logger.debug(e.getMessage());
                    }
                }
                else
                {
                    endDate = null;
                }

                // Added even when both dates are null.
                fireDates.add(new FireDateRange(startDate, endDate, timezone));
            }
        }

        return fireDates;
    }

    /**
     * Compares dotted versions segment by segment as integers, padding the shorter one with zeros,
     * and returns -1, 0 or 1. Example: "1.10" against "1.9" is 1 because 10 is greater than 9
     * numerically, and "1.2" against "1.2.0" is 0. A "*" segment on either side stops the loop and
     * keeps the result so far, which is 0 since all earlier segments were equal.
     */
    private int compareVersions(String left, String right)
    {
        int valReturn = 0; // Assume they are the same.

        /* Examples:
         * 1.0 vs 1.0 == 0 (eg, equal, inclusive)
         * 1.0   vs 1.1 == -1 (eg, first param less, exclusive)
         * 1.1   vs 1.0 == 1 (eg first param more, exclusive)
         */
        String[] leftSplit = left.split("\\.");
        String[] rightSplit = right.split("\\.");
        int len = Math.max(leftSplit.length, rightSplit.length);
        for (int i = 0; i < len; i++)
        {
            String leftVal = i < leftSplit.length ? leftSplit[i] : "";
            String rightVal = i < rightSplit.length ? rightSplit[i] : "";
            if (leftVal.equalsIgnoreCase("*") || rightVal.equalsIgnoreCase("*"))
            {
                //Since anything is true vs *, let's take the loop out.
                break;
            }
            else
            {
                // Segments past the end of the shorter array count as 0; others are parsed with 0
                // passed as the fallback value.
                int v1 = i < leftSplit.length ? StringUtils.parseInt(leftVal, 0) : 0;
                int v2 = i < rightSplit.length ? StringUtils.parseInt(rightVal, 0) : 0;
                if (v1 > v2)
                {
                    valReturn = 1;
                    break;
                }
                else if (v1 < v2)
                {
                    valReturn = -1;
                    break;
                }
            }
        }

        return valReturn;
    }

    /**
     * Every call reloads the fields from the new item, but only keys present in it overwrite old
     * values.
     */
    public void setCardDataItem(CardDataItem cardDataItem)
    {
        this.cardDataItem = cardDataItem;

        loadFromDataItem();
    }

    private void setNavigationController(NavigationController navigationController)
    {
        this.navigationController = navigationController;
    }

    /**
     * Marked for Guice method injection; createCardOfType also calls it directly.
     */
    @Inject
    void setFRDIOperations(ApiClient operations)
    {
        frdiOperations = operations;
    }

    private void setStorageManager(InboxManager storageManager)
    {
        this.storageManager = storageManager;
    }

    private void setCustomerManager(SessionProvider customerManager)
    {
        this.customerManager = customerManager;
    }

    private void setLocationManager(LocationManager2 locationManager)
    {
        this.locationManager = locationManager;
    }

    private void setCacheManager(CacheManager cacheManager)
    {
        this.cacheManager = cacheManager;
    }

    private void setAnalyticsManager(AnalyticsManager analyticsManager)
    {
        this.analyticsManager = analyticsManager;
    }

    private void setActivity(Activity activity)
    {
        this.activity = activity;
    }

    /**
     * The card_name value, or null if no data item has supplied one.
     */
    public String getName()
    {
        return cardName;
    }

    public String getTitle()
    {
        return title;
    }

    void setTitle(String title)
    {
        this.title = title;
    }

    public String getActionUrl()
    {
        return actionUrl;
    }

    private void setAffiliateID(String affiliateId)
    {
        this.affiliateId = affiliateId;
    }

    private void setCardIndex(int cardIndex)
    {
        this.cardIndex = cardIndex;
    }

    int getCardIndex()
    {
        return this.cardIndex;
    }
}
