package unnamed;

import com.google.android.gms.internal.ads.zzgv;
import com.google.android.gms.internal.ads.zzhj;

public final class InvalidContentRangeException extends zzhj {
    public InvalidContentRangeException(String contentRangeHeader, zzgv dataSpec) {
        // String.valueOf turns a null header into the text "null" instead of throwing.
        super("Invalid content range: ".concat(String.valueOf(contentRangeHeader)), dataSpec, 2000, 1);
    }
}
