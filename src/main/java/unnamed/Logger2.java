/*
 * Defines six core logging methods, default aliases that forward to them, and static access
 * through a companion that holds one replaceable logger. The companion's static initializer stores
 * an AndroidLogger, and setLogger swaps it for another. getInstance, instance and get read the
 * field at call time, so a caller that keeps their result won't see a later swap. CurrentLogger
 * instead looks the field up again on every call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Logger2 {

   /**
    * Reading this field loads LoggerCompanion, whose static initializer sets the default logger
    * before any lookup can happen.
    */
   @NotNull
   LoggerCompanion Companion = LoggerCompanion.INSTANCE;


   void d(@NotNull String tag, @Nullable String message);

   void i(@NotNull String tag, @Nullable String message);

   void w(@NotNull String tag, @Nullable String message);

   void e(@NotNull String tag, @Nullable String message);

   void logException(@NotNull String tag, @Nullable String message, @NotNull Exception exception);

   void verbose(@NotNull String tag, @Nullable String message);

   /**
    * Follows the companion: every call goes to the logger that setLogger last stored.
    */
   @NotNull
   Logger2 instance = new CurrentLogger();

   @NotNull
   static Logger2 getInstance() {
      return Companion.getLogger();
   }

   @NotNull
   static Logger2 instance() {
      return Companion.getLogger();
   }

   @NotNull
   static Logger2 get() {
      return Companion.getLogger();
   }

   /**
    * debug and log both map to d, info maps to i and the two-argument error maps to e; each only
    * forwards its arguments.
    */
   default void debug(@NotNull String tag, @Nullable String message) {
      d(tag, message);
   }

   default void log(@NotNull String tag, @Nullable String message) {
      d(tag, message);
   }

   default void info(@NotNull String tag, @Nullable String message) {
      i(tag, message);
   }

   default void error(@NotNull String tag, @Nullable String message) {
      e(tag, message);
   }

   /**
    * Both the three-argument error and errorWithCause go to logException, so an implementer
    * handles exceptions in that one method.
    */
   default void error(@NotNull String tag, @Nullable String message, @NotNull Exception exception) {
      logException(tag, message, exception);
   }

   default void errorWithCause(@NotNull String tag, @Nullable String message, @NotNull Exception exception) {
      logException(tag, message, exception);
   }

   /** The logger that the companion holds at each call. */
   final class CurrentLogger implements Logger2 {
      @Override
      public void d(@NotNull String tag, @Nullable String message) {
         Companion.getLogger().d(tag, message);
      }

      @Override
      public void i(@NotNull String tag, @Nullable String message) {
         Companion.getLogger().i(tag, message);
      }

      @Override
      public void w(@NotNull String tag, @Nullable String message) {
         Companion.getLogger().w(tag, message);
      }

      @Override
      public void e(@NotNull String tag, @Nullable String message) {
         Companion.getLogger().e(tag, message);
      }

      @Override
      public void logException(@NotNull String tag, @Nullable String message, @NotNull Exception exception) {
         Companion.getLogger().logException(tag, message, exception);
      }

      @Override
      public void verbose(@NotNull String tag, @Nullable String message) {
         Companion.getLogger().verbose(tag, message);
      }
   }

   public static final class LoggerCompanion {

      /**
       * Public and non-final, so assigning it directly skips the null check that setLogger
       * performs.
       */
      @NotNull
      public static Logger2 logger;
      public static final LoggerCompanion INSTANCE = new LoggerCompanion();


      @NotNull
      public final Logger2 getLogger() {
         return logger;
      }

      @NotNull
      public final Logger2 getInstance() {
         return logger;
      }

      public final void setLogger(@NotNull Logger2 logger) {
         // Throws on a null argument before the field changes, so the previous logger stays in
         // place.
         Intrinsics.checkNotNullParameter(logger, "<set-?>");
         LoggerCompanion.logger = logger;
      }

      // Default logger until another one is set
      static {
         logger = new AndroidLogger();
      }
   }
}
