/*
 * Implemented by a result list's owner. The result arrives as Object, so the receiver checks its
 * type.
 */
package unnamed;

import android.view.View;

/** Told which result of an older result list was tapped (a movie, a theater), with the view tapped. */
public interface SearchResultClickListener {
    void onResultClick(Object result, View view);
}
