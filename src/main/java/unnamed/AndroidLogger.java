/*
 * Implements Logger2 on android.util.Log: d, i, w and e map to the same-named calls, verbose maps
 * to Log.v, and logException maps to Log.e with the exception attached, so its stack trace is
 * logged too.
 */
package unnamed;

import android.util.Log;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The default logger of {@link Logger2}: each line goes to the platform log under the caller's tag.
 */
public final class AndroidLogger implements Logger2 {

   @Override
   public void d(@NotNull String tag, @Nullable String message) {
      // String.valueOf turns a null message into the text "null", so Log never receives null;
      // every method here does the same.
      Log.d(tag, String.valueOf(message));
   }

   @Override
   public void i(@NotNull String tag, @Nullable String message) {
      Log.i(tag, String.valueOf(message));
   }

   @Override
   public void w(@NotNull String tag, @Nullable String message) {
      Log.w(tag, String.valueOf(message));
   }

   @Override
   public void e(@NotNull String tag, @Nullable String message) {
      Log.e(tag, String.valueOf(message));
   }

   @Override
   public void logException(@NotNull String tag, @Nullable String message, @NotNull Exception exception) {
      Log.e(tag, String.valueOf(message), exception);
   }

   @Override
   public void verbose(@NotNull String tag, @Nullable String message) {
      Log.v(tag, String.valueOf(message));
   }
}
