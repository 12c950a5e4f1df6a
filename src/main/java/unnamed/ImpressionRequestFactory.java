/*
 * Wraps an ad selection id and its config in a platform ReportImpressionRequest, with no checks
 * and nothing stored.
 */
package unnamed;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;

public final class ImpressionRequestFactory {
    public static ReportImpressionRequest createRequest(long adSelectionId, AdSelectionConfig adSelectionConfig) {
        return new ReportImpressionRequest(adSelectionId, adSelectionConfig);
    }
}
