/*
 * Receives the picks from BrabelioFiveRequest and hands them to its carousel through
 * HorizontalCardCarousel's static method.
 */
package unnamed;

import com.brabelio.model.core.Movie;
import com.brabelio.views.HorizontalCardCarousel;

import java.util.List;

/** The five picks loaded for the home's carousel card: the carousel shows them and scrolls through them. */
public class BrabelioFiveObserver {
    private final HorizontalCardCarousel carousel;

    public BrabelioFiveObserver(HorizontalCardCarousel carousel) {
        this.carousel = carousel;
    }

    public void onNext(List<Movie> movies) {
        HorizontalCardCarousel.showPicks(carousel, movies);
    }

    public void onError(ApiError error) {
        // Only the error code is logged, and the carousel keeps whatever it showed before.
        Logger.warn("BrabelioFiveObserver", "Picks not loaded: " + error.getErrorInfo().getCode());
    }
}
