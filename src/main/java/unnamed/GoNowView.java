/*
 * GoNowPresenter drives the screen only through this interface. It reads the activity and the
 * adapter, gets the adapter back through setAdapter at attach time, and clears footers before
 * showing either the offers footer or handleResponse's message.
 */
package unnamed;

import android.app.Activity;

import com.brabelio.BrabelioHandsetApplication;

/** The older Go Now screen as its presenter drives it. */
public interface GoNowView {
    String getScreenId();

    String getTitleText();

    Activity getActivity();

    void removeFooterViews();

    GoNowMovieAdapter getMovieAdapter();

    void showErrorFooter(int errorMessage);

    /** The offers footer under the list. */
    void showFooterView();

    void showMessageFooter();

    void setAdapter(GoNowMovieAdapter adapter);

    /** No showtimes to show: the error (null: none) with its message, or the message that no theater near has any. */
    void handleResponse(ApiError apiError, String errorMessage, String noTheatersInArea);

    BrabelioHandsetApplication getBrabelioApplication();
}
