package unnamed;

import android.app.Activity;

import java.util.concurrent.Executor;

/**
 * Both calls report back through a ReviewResult callback, never a return value.
 */
public interface ReviewFlowLauncher {
  void prepareFlow(@NonNull2 Callback<ReviewResult> callback);

  void launchFlow(
      @NonNull2 Activity activity, @NonNull2 Executor executor, @NonNull2 Callback<ReviewResult> callback);
}
