/*
 * Callback handed a name and a list of Android views.
 */
package unnamed;

import android.view.View;

import java.util.List;

public interface ViewListCallback {
  void notifyViews(String name, List<View> views);
}
