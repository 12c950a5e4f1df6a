/*
 * Takes the status attribute out of the claim answer, records it on the screen's order, and picks
 * the screen's next step from it. Any status other than the two claimed values, and any transport
 * error, goes to retryOrGiveUp. The constructor's isLoadComplete fixes whether that means another
 * claim call or the retry options.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.brabelio.activities.BuildingVprActivity;
import com.brabelio.model.core.Order;

/**
 * The answer to the older VPR building screen's claim (<claim status="..."/>): claimed on this
 * device lets the ticket be revealed; claimed on another device ends the screen (6877). A claim
 * that failed with the device's id is tried once more with the fallback id; failing again, the
 * screen offers to rescan.
 */
public final class ClaimStatusCallback implements ApiCallback<String> {
    /**
     * Captures the first status attribute's quoted value; for example, status="SameDeviceClaimed"
     * gives SameDeviceClaimed.
     */
    private static final Pattern STATUS = Pattern.compile("status=\"([^\"]*)\"");

    private final BuildingVprActivity activity;
    private final boolean isLoadComplete;

    public ClaimStatusCallback(BuildingVprActivity activity, boolean isLoadComplete) {
        this.activity = activity;
        this.isLoadComplete = isLoadComplete;
    }

    @Override
    public void onSuccess(String result) {
        Order order = BuildingVprActivity.getOrder(activity);
        Order.ClaimStatus status = parse(result);
        // The status is stored even when it is Unknown. Without a loaded order it is still acted
        // on below, just not recorded.
        if (order != null) {
            order.setClaimStatus(status);
        }
        if (status == Order.ClaimStatus.SameDeviceClaimed) {
            BuildingVprActivity.setAlreadyClaimed(activity, true);
        } else if (status == Order.ClaimStatus.DifferentDeviceClaimed) {
            BuildingVprActivity.finishWithResult(activity, 6877);
        } else {
            retryOrGiveUp();
        }
    }

    @Override
    public void onError(ApiError error) {
        retryOrGiveUp();
    }

    /**
     * Which branch runs is fixed when the callback is built, not by the answer it receives.
     */
    private void retryOrGiveUp() {
        if (isLoadComplete) {
            BuildingVprActivity.claimOrder(activity, false);
        } else {
            BuildingVprActivity.showRetryOptions(activity);
        }
    }

    static Order.ClaimStatus parse(String answer) {
        // A null answer is matched as an empty string and ends as Unknown.
        Matcher matcher = STATUS.matcher(answer == null ? "" : answer);
        if (matcher.find()) {
            for (Order.ClaimStatus status : Order.ClaimStatus.values()) {
                // The match is exact and case-sensitive against the constant names, so a value
                // such as "sameDeviceClaimed" gives Unknown.
                if (status.name().equals(matcher.group(1))) {
                    return status;
                }
            }
        }
        return Order.ClaimStatus.Unknown;
    }
}
