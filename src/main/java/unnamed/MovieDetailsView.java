/*
 * Commands a presenter sends to the older movie page, loosely grouped: loading and ticket states,
 * the header (title, subtitle, synopsis, genre, poster and backdrop), offers and promos, date and
 * format filters, the theater list with its footers, and the ad containers. Most methods change
 * what the page shows, while the getters hand the presenter views to fill itself (the two ad
 * containers, the poster and backdrop image views) or values it needs (an activity identifier, the
 * performer section).
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brabelio.model.core.Theater;

import java.util.Date;
import java.util.List;

/** The older movie page as its presenter drives it: the header, the offers, the dates and the theaters' showtimes. */
public interface MovieDetailsView {
    void hideTicketButton();
    void showTicketsLoading();
    void showLoadingShowtimes();
    void animatePoster();
    void applyFavoriteState(boolean theaterAdded);
    void setRatingAndOffersVisible(boolean viewsVisible);
    void removeFooterViews();
    void setSelectionState(SelectionState selectedState);
    void showAlert(CharSequence alertText);
    void setPriceVisible(boolean priceVisible);
    void clearOffers();
    void setPromoWeight(float promoWeightPortion);
    /**
     * addSpendLessView and addRewardsView take the same two values, the rating and the rewards
     * credits.
     */
    void addSpendLessView(float brabelioRating, float rewardsCredits);
    void addRewardsView(float brabelioRating, float rewardsCredits);
    void setMovieTitle(CharSequence movieTitle);
    void showSubtitle(CharSequence ratingString);
    void hideSubtitle();
    void showSynopsis();
    void hideSynopsis();
    void resetFilters();
    void disableFormatFilter();
    void resetShowtimes();
    void clearFooters();
    void setStatusMessages(CharSequence title, CharSequence subtitle);
    void addStatusFooter();
    void addSpacerFooter(boolean isShowing);
    /**
     * Takes the full theater list together with the price result for its showtimes; updateTheaters
     * below takes the list alone.
     */
    void setTheaters(List<Theater> theaterList, ShowtimePriceResult showtimePriceServiceResult);
    void setGenreVisible(boolean shouldShowGenre);
    void attachAdapter();
    void showAmenity(Amenity amenity);
    void onAdReceived();
    void setThumbsHidden(boolean toggledAway);
    void setSpacerHeight(int listHeight);
    void showTicketsPrompt(String movieId);
    void setupTicketsPrompt(String promptButton, String promptLine1, String promptLine2ButtonLabel, boolean hideTicketContainerView);
    void addMovieFormatView(View view);
    void dismissOptions();
    void showLoading();
    void hideLoading();
    LinearLayout getTopAdContainer();
    LinearLayout getBottomAdContainer();
    void showOffer(Offer cmsView);
    void scrollToShowtimes();
    void startAppIndexing();
    String getActivityIdentifier();
    ImageView getBackdropImageView();
    ImageView getPosterImageView();
    void setDatePath(String datePath);
    void setDateButtonText(CharSequence dateString);
    void updateTheaters(List<Theater> theaterList);
    void setDates(List<Date> dateList);
    SearchTab getPerformerSection();
}
