/*
 * Keeps a preset Result beside a pending result on a GoogleApiClient; on failure the stored object
 * is returned and the Status is ignored.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultWrapper<R extends Result> extends BasePendingResult<R> {
    public final Result result;

    public PendingResultWrapper(GoogleApiClient googleApiClient, Result result) {
        super(googleApiClient);
        this.result = result;
    }

    // A failure always yields the wrapped result.
    @Override // com.google.android.gms.common.api.internal.BasePendingResult
    public final R createFailedResult(Status status) {
        // Unchecked cast: R is erased at run time, so a mismatched type surfaces only where the
        // caller uses the result.
        return (R) this.result;
    }
}
