package unnamed;

import androidx.annotation.NonNull;
import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Theater;
import com.sailthru.mobile.sdk.MessageStream;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Writes user attributes through the Sailthru wrapper under fixed fndg_ keys; each setter saves
 * only its own keys and leaves the others alone.
 */
@Singleton
public class PushNotificationController {

    @NonNull
    public final SailthruWrapper sailthru;

    @NonNull
    public final FeatureFlags featureFlags;

    @Inject
    public PushNotificationController(@NonNull SailthruWrapper sailthruWrapper,
                                      @NonNull FeatureFlags featureFlags) {
        this.sailthru = sailthruWrapper;
        this.featureFlags = featureFlags;
    }

    /**
     * Only the keys listed here are cleared; any key not in this list keeps its value.
     */
    public void clearUserData() {
        sailthru.clearValues(
                "fndg_account_vip_credit",
                "fndg_fanalert",
                "fndg_account_birth_date",
                "fndg_user_selected_genres",
                "fndg_location_dma",
                "fndg_favorite_movie_genre",
                "fndg_favorite_movie_ids",
                "fndg_favorite_movie_mpaa_ratings",
                "fndg_favorite_movie",
                "fndg_favorite_theater",
                "fndg_favorite_theater_chain",
                "fndg_partner_reward_chain",
                "fndg_app_purchase_genre",
                "fndg_purchase_history"
        );
    }

    /**
     * The listener is called only when Sailthru is enabled; otherwise nothing calls back, so
     * callers must not wait for a count.
     */
    public void fetchUnreadMessageCount(@NonNull final Function1<? super Integer, Unit> listener) {
        if (SailthruFeature.INSTANCE.isEnabled()) {
            MessageStream messageStream = new MessageStream();
            messageStream.getUnreadMessageCount(new UnreadCountListener(listener));
        }
    }

    public void setBirthDate(final int day, final int month) {
        // The year is fixed as 0000 because only day and month are passed, giving
        // 0000-<month>-<day> with each part from formatDatePart.
        sailthru.saveValue("fndg_account_birth_date", "0000-" + PushNotificationUtils.formatDatePart(month) + "-" + PushNotificationUtils.formatDatePart(day));
    }

    public void setLocationDma(@NonNull final String dma) {
        // An empty DMA saves nothing.
        if (dma.length() == 0) {
            return;
        }
        sailthru.saveValue("fndg_location_dma", dma);
    }

    public void setFanAlert() {
        sailthru.saveValue("fndg_fanalert", true);
    }

    public void setVipCredit() {
        sailthru.saveValue("fndg_account_vip_credit", true);
    }

    public void setFavoriteTheaters(@NonNull final List<Theater> favTheaters) {
        // Null or empty input saves nothing, not even the fndg_favorite_theater flag.
        if (CollectionUtils.isNullOrEmpty(favTheaters)) {
            return;
        }

        sailthru.saveValue("fndg_favorite_theater", true);

        List<Theater> filteredTheaters = new ArrayList<Theater>();
        for (Theater theater : favTheaters) {
            // Theaters with an empty chain id are left out of the chain list but still count
            // toward the flag saved above.
            if (theater.getChainId().length() > 0) {
                filteredTheaters.add(theater);
            }
        }
        List<String> chainIds = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(filteredTheaters, 10));
        Iterator<Theater> it = filteredTheaters.iterator();
        while (it.hasNext() == true) {
            chainIds.add(it.next().getChainId());
        }
        // Repeated chain ids go through distinct() before saving.
        sailthru.saveStringList("fndg_favorite_theater_chain", CollectionsKt.distinct(chainIds));
    }

    /**
     * Unlike setFavoriteTheaters, an empty input still reaches saveStringList, with an empty list.
     */
    public void setUserGenres(@NonNull final List<String> userGenres) {
        List<String> filteredGenres = new ArrayList<String>();
        for (String genre : userGenres) {
            // Emptiness is checked before trimming, so a whitespace-only entry passes this check.
            if (genre.length() > 0) {
                filteredGenres.add(genre);
            }
        }
        List<String> trimmedGenres = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(filteredGenres, 10));
        Iterator<String> it = filteredGenres.iterator();
        while (it.hasNext() == true) {
            trimmedGenres.add(StringsKt.trim(it.next()).toString());
        }
        sailthru.saveStringList("fndg_user_selected_genres", new ArrayList<String>(trimmedGenres));
    }

    public void clearVip() {
        sailthru.saveValue("fndg_account_vip", false);
    }

    public void setFavoriteMovies(@NonNull final List<Movie> myMoviesList) {

        // An empty list saves nothing, including the flag.
        if (myMoviesList.isEmpty()) {
            return;
        }
        // The set compares strings exactly, so entries that differ only in surrounding spaces are
        // both kept here. Its iteration order is unspecified, so the saved genre order does not
        // follow the input order.
        HashSet<String> uniqueGenres = new HashSet<>();
        for (Movie movie : myMoviesList) {
            for (String localString : StringsKt.split(movie.getGenre(), new char[]{','}, false, 0)) {
                // Parts that normalize to empty are skipped, but the raw part is what gets added,
                // not the normalized one.
                if (PushNotificationUtils.normalize(localString).length() > 0) {
                    uniqueGenres.add(localString);
                }
            }
        }
        List<String> filteredGenres = new ArrayList<String>();
        for (String genre : uniqueGenres) {
            if (genre.length() > 0) {
                filteredGenres.add(genre);
            }
        }
        List<String> trimmedGenres = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(filteredGenres, 10));
        Iterator<String> genreIterator = filteredGenres.iterator();
        while (genreIterator.hasNext() == true) {
            trimmedGenres.add(StringsKt.trim(genreIterator.next()).toString());
        }
        List<String> favoriteGenres = new ArrayList<String>(CollectionsKt.distinct(trimmedGenres));

        sailthru.saveValue("fndg_favorite_movie", true);

        // Ids keep input order and duplicates. Ids and ratings are built from the same list, so
        // index i in both refers to the same movie.
        List<String> movieIds = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(myMoviesList, 10));
        Iterator<Movie> it = myMoviesList.iterator();
        while (it.hasNext() == true) {
            movieIds.add(it.next().getId());
        }
        sailthru.saveStringList("fndg_favorite_movie_ids", movieIds);

        sailthru.saveStringList("fndg_favorite_movie_genre", favoriteGenres);

        List<String> mpaaRatings = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(myMoviesList, 10));
        Iterator<Movie> it2 = myMoviesList.iterator();
        while (it2.hasNext() == true) {
            mpaaRatings.add(it2.next().getMpaaRating().toLowerCase(Locale.US));
        }
        sailthru.saveStringList("fndg_favorite_movie_mpaa_ratings", mpaaRatings);
    }

    public void setPurchaseInfo(final boolean isVip, @NonNull final String movieGenre) {
        // Uses the same comma split as setFavoriteMovies, so both genre keys are tokenized alike.
        List<String> genreList = StringsKt.split(movieGenre, new char[]{','}, false, 0);

        sailthru.saveValue("fndg_app_purchase_ticket", true);

        sailthru.saveValue("fndg_app_purchase_vip", isVip ^ true);

        List<String> filteredGenres = new ArrayList<String>();
        for (String genre : genreList) {
            if (genre.length() > 0) {
                filteredGenres.add(genre);
            }
        }
        List<String> trimmedGenres = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(filteredGenres, 10));
        Iterator<String> it = filteredGenres.iterator();
        while (it.hasNext() == true) {
            trimmedGenres.add(StringsKt.trim(it.next()).toString());
        }
        sailthru.saveStringList("fndg_app_purchase_genre", new ArrayList<String>(CollectionsKt.distinct(trimmedGenres)));
    }

    public void setPurchaseHistory() {

        sailthru.saveValue("fndg_purchase_history", true);
    }

    public void setReviewer() {

        sailthru.saveValue("fndg_account_reviewer", true);
    }

    public void setPartnerRewards(@NonNull final List<RewardCard> rewards) {
        List<RewardCard> filteredRewards = new ArrayList<RewardCard>();
        for (RewardCard reward : rewards) {
            // Rewards with an empty chain name are dropped; duplicate names are kept.
            if (reward.getChainName().length() > 0) {
                filteredRewards.add(reward);
            }
        }

        List<String> chainNames = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(filteredRewards, 10));
        Iterator<RewardCard> it = filteredRewards.iterator();
        while (it.hasNext() == true) {
            chainNames.add(it.next().getChainName());
        }
        sailthru.saveStringList("fndg_partner_reward_chain", new ArrayList<String>(chainNames));
    }

    public void setVip() {
        sailthru.saveValue("fndg_account_vip", true);
    }

    public void setWelcome() {
        sailthru.saveValue("fndg_account_welcome", true);
    }

    public void setFanAlertMovieIds(@NonNull final String movieId) {
        // Saves a one-element list holding only this id.
        sailthru.saveStringList("fndg_fanalert_movie_ids", CollectionsKt.listOf(new String[]{movieId}));
    }

    /**
     * A purchase's showtime reminder is the messaging service's: an eligible order names the movie
     * to remind of (a one-element list, like the fan alert ids); other orders leave it unchanged.
     */
    public void scheduleReminder(final boolean eligible, @NonNull final String movieId) {
        if (eligible) {
            sailthru.saveStringList("fndg_reminder_movie_ids", CollectionsKt.listOf(new String[]{movieId}));
        }
    }

    public void setPurchaseTheaterChain(@NonNull final Theater theater) {
        // Saves a one-element list holding only this theater's chain id.
        sailthru.saveStringList("fndg_purchase_theater_chain_ids", CollectionsKt.listOf(new String[]{theater.getChainId()}));
    }

    public void setWatchedVideo(@NonNull final Movie movie, @NonNull final Video video) {
        // Both flags must be on; with either one off, nothing is saved.
        if (featureFlags.isPushTrackingEnabled() && featureFlags.isWatchedVideoTrackingEnabled()) {
            sailthru.saveStringList("fndg_watched_video_movie_ids", CollectionsKt.listOf(new String[]{movie.getId()}));
            // Lowercased with Locale.US so the stored id does not depend on the device locale.
            sailthru.saveStringList("fndg_watched_video_mpx_ids", CollectionsKt.listOf(new String[]{video.getId().toLowerCase(Locale.US)}));
        }
    }
}
