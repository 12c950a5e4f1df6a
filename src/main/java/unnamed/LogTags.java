package unnamed;

public final class LogTags {
   /**
    * A compile-time constant, so it is copied into callers; changing it requires recompiling them.
    */
   @NonNull2
   public static final String TAG = "MarketingOffersResponseBuilderLog";
}
