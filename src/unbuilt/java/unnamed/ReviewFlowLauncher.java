/*
 * Declares two review-flow calls, prepareFlow and launchFlow, each reporting a ReviewResult
 * through a callback.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import java.util.concurrent.Executor;

public interface ReviewFlowLauncher {
  void prepareFlow(@NonNull Callback<ReviewResult> callback);

  void launchFlow(
      @NonNull Activity activity, @NonNull Executor executor, @NonNull Callback<ReviewResult> callback);
}
