/*
 * Adapts an upload-result callback onto the stored service: zza forwards responseCode, error and
 * response together with the stored appInstanceId, passes true as the first argument, and drops
 * source and headers.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzmp;

import java.util.List;
import java.util.Map;

public final class ServiceResultCallback implements UploadResultListener {
    public final String appInstanceId;
    public final zzmp service;

    public ServiceResultCallback(zzmp service, String appInstanceId) {
        this.appInstanceId = appInstanceId;
        this.service = service;
    }

    @Override
    public final void zza(String source, int responseCode, Throwable error, byte[] response, Map<String, List<String>> headers) {
        this.service.zza(true, responseCode, error, response, this.appInstanceId);
    }
}
