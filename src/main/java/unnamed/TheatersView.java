/*
 * The calls the older theater list's presenter makes into its screen. They cover filling both
 * sections, loading and error states, favorite events, and reading back the screen's context,
 * activity, labels and current favorites.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.brabelio.model.core.Theater;

import java.util.List;

/** The older theater list as its presenter drives it. */
public interface TheatersView {
    String getScreenId();

    void onFavoriteAdded(TheaterFavoriteEvent theaterFavoriteEvent);

    void onFavoriteRemoved(TheaterFavoriteEvent theaterFavoriteEvent);

    void setFavoriteTheaters(List<Theater> theaters);

    void setTheaters(List<Theater> theaters);

    void showLoading();

    void showErrorMessage();

    void hideLoading();

    /** Empties the list and puts the load-more footer under it. */
    void resetLoadMore();

    /**
     * The position counts header rows above the adapter's rows, and offset is how many there are.
     */
    void refreshItem(int position, int offset);

    Context getContext();

    String getTitleText();

    String getLocationLabel();

    Activity getActivity();

    /**
     * Takes the id as an int; the adapter compares it as a string.
     */
    void removeItem(int theaterId);

    List<Theater> getFavoriteTheaters();
}
