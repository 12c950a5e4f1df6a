/*
 * Maps config type strings to builder lambdas in ComponentFactory. Every lambda passes its config,
 * notifier and scope straight through and wraps the activity in a new NavProvider, so no two
 * components share one. register must run before the first build, and adding a component takes
 * both a constant here and a register call.
 */
package unnamed

/**
 * The builders of the movie screens' components (the movie details, cast and videos screens), each
 * under the type its config names; ComponentFactory registers them before it builds the first
 * component.
 */
object MovieDetailsComponents {

    /**
     * These strings are what a config's type is matched against, so changing one changes which
     * configs reach that component.
     */
    const val MOVIE_PROVIDER = "movie_provider"
    const val PERFORMERS_LIST = "performers_list"
    const val MOVIE_INFO_WITH_REVIEWS = "movie_info_with_reviews"
    const val MOVIE_PHOTO_LIST = "movie_photo_list"
    const val GLOBAL_PROMOS_MODAL = "global_promos_modal"
    const val MOVIE_BUNDLE_CARD_SECTION = "movie_bundle_card_section"
    const val MOVIE_EXTENDED_INFORMATION = "movie_extended_information"
    const val PERFORMANCES_COORDINATOR = "performances_coordinator"
    const val SHOW_DATE_CALENDAR = "show_date_calendar"
    const val PERFORMANCES_SECTION = "performances_section"
    const val FORMAT_FILTERS = "format_filters"
    const val ALTERNATE_SHOW_DATES = "alternate_show_dates"
    const val VIDEO_LIST = "video_list"
    const val BANNER_AD = "banner_ad"
    const val STUDIO_BANNER = "studio_banner"
    const val MOVIE_DETAILS_FAN_ALERT = "movie_details_fan_alert"

    @JvmStatic
    fun register() {
        ComponentFactory.register(MOVIE_PROVIDER) { config, activity, notifier, scope ->
            MovieProvider(config, NavProvider(activity), notifier, scope)
        }
        ComponentFactory.register(PERFORMERS_LIST) { config, activity, notifier, scope ->
            PerformersList(config, NavProvider(activity), notifier, scope)
        }
        ComponentFactory.register(MOVIE_INFO_WITH_REVIEWS) { config, activity, notifier, scope ->
            MovieInfoWithReviews(config, NavProvider(activity), notifier, scope)
        }
        ComponentFactory.register(MOVIE_PHOTO_LIST) { config, activity, notifier, scope ->
            MoviePhotoList(config, NavProvider(activity), notifier, scope)
        }
        ComponentFactory.register(GLOBAL_PROMOS_MODAL) { config, activity, notifier, scope ->
            GlobalPromosModal(config, NavProvider(activity), notifier, scope)
        }
        ComponentFactory.register(MOVIE_BUNDLE_CARD_SECTION) { config, activity, notifier, scope ->
            MovieBundleCardSection(config, NavProvider(activity), notifier, scope)
        }
        ComponentFactory.register(MOVIE_EXTENDED_INFORMATION) { config, activity, notifier, scope ->
            MovieExtendedInformation(config, NavProvider(activity), notifier, scope)
        }
        // the coordinator loads the showtimes and shares their state (it comes before
        // the calendar and the list, which read it)
        ComponentFactory.register(PERFORMANCES_COORDINATOR) { config, activity, notifier, scope ->
            PerformancesCoordinator(config, NavProvider(activity), notifier, scope)
        }
        ComponentFactory.register(SHOW_DATE_CALENDAR) { config, activity, notifier, scope ->
            ShowDateCalendar(config, NavProvider(activity), notifier, scope)
        }
        ComponentFactory.register(PERFORMANCES_SECTION) { config, activity, notifier, scope ->
            PerformancesSection(config, NavProvider(activity), notifier, scope)
        }
        ComponentFactory.register(FORMAT_FILTERS) { config, activity, notifier, scope ->
            FormatFilters(config, NavProvider(activity), notifier, scope)
        }
        ComponentFactory.register(ALTERNATE_SHOW_DATES) { config, activity, notifier, scope ->
            AlternateShowDatesComponent(config, NavProvider(activity), notifier, scope)
        }
        // the movie's videos (the videos screen's list, and a row on the movie page)
        ComponentFactory.register(VIDEO_LIST) { config, activity, notifier, scope ->
            VideoList(config, NavProvider(activity), notifier, scope)
        }
        // the movie page's ad banner (its ad_info names where the ad is asked for)
        ComponentFactory.register(BANNER_AD) { config, activity, notifier, scope ->
            BannerAd(config, NavProvider(activity), notifier, scope)
        }
        // the studio banner of the content service
        ComponentFactory.register(STUDIO_BANNER) { config, activity, notifier, scope ->
            StudioBanner(config, NavProvider(activity), notifier, scope)
        }
        // the fan alert sign-up (its card, the release date and the form)
        ComponentFactory.register(MOVIE_DETAILS_FAN_ALERT) { config, activity, notifier, scope ->
            MovieDetailsFanAlert(config, NavProvider(activity), notifier, scope)
        }
    }
}
