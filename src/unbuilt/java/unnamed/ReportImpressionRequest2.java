/*
 * Immutable value pairing an ad selection ID with its AdSelectionConfig. equals, hashCode and
 * toString are all built from both fields.
 */
package unnamed;

public final class ReportImpressionRequest2 {
    public final long adSelectionId;
    @NotNull
    public final AdSelectionConfig adSelectionConfig;

    public ReportImpressionRequest2(long adSelectionId, @NotNull AdSelectionConfig adSelectionConfig) {
        Intrinsics.p(adSelectionConfig, "adSelectionConfig");
        this.adSelectionId = adSelectionId;
        this.adSelectionConfig = adSelectionConfig;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReportImpressionRequest2)) {
            return false;
        } else {
            ReportImpressionRequest2 that = (ReportImpressionRequest2)other;
            // Equal only when the IDs match exactly and the two configs pass Intrinsics.g; any
            // other type, including null, is unequal.
            if (this.adSelectionId == that.adSelectionId && Intrinsics.g(this.adSelectionConfig, that.adSelectionConfig)) {
                return true;
            } else {
                return false;
            }
        }
    }

    @NotNull
    public final AdSelectionConfig getAdSelectionConfig() {
        return this.adSelectionConfig;
    }

    public final long getAdSelectionId() {
        return this.adSelectionId;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals. For example, ID 1 gives Long.hashCode of 1, so the
        // result is 31 plus the config's hash.
        return Long.hashCode(this.adSelectionId) * 31 + this.adSelectionConfig.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The label printed is ReportImpressionRequest, without the 2 in the class name, followed
        // by both fields.
        sb.append("ReportImpressionRequest: adSelectionId=").append(this.adSelectionId).append(", adSelectionConfig=").append(this.adSelectionConfig);
        return sb.toString();
    }
}
