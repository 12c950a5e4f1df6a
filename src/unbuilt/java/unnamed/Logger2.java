package unnamed;

public interface Logger2 {

   @bsf
   LoggerCompanion Companion = LoggerCompanion.INSTANCE;


   void d(@bsf String tag, @mxf String message);

   void i(@bsf String tag, @mxf String message);

   void w(@bsf String tag, @mxf String message);

   void e(@bsf String tag, @mxf String message);

   void logException(@bsf String tag, @mxf String message, @bsf Exception exception);

   void verbose(@bsf String tag, @mxf String message);

   public static final class LoggerCompanion {

      /**
       * Static and mutable: whatever setLogger stores here is what every later getLogger call
       * returns.
       */
      @bsf
      public static Logger2 logger;
      public static final LoggerCompanion INSTANCE = new LoggerCompanion();


      @bsf
      public final Logger2 getLogger() {
         return logger;
      }

      /**
       * Replaces the logger for all callers that read it through the companion, including calls
       * already in progress elsewhere.
       */
      public final void setLogger(@bsf Logger2 logger) {
         tdb.p(logger, "<set-?>");
         LoggerCompanion.logger = logger;
      }

      // Default logger until another one is set
      static {
         logger = new AndroidLogger();
      }
   }
}
