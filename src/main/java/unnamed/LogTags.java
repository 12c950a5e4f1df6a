/*
 * Holds one constant string named as a log tag.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class LogTags {
   @NonNull
   public static final String TAG = "MarketingOffersResponseBuilderLog";
}
