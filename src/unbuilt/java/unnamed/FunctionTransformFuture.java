/*
 * Future that feeds the result of another future through a zzftn function: transform casts the
 * stored function and applies it to the input, and setResult hands the output to zzc.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzftn;
import com.google.common.util.concurrent.ListenableFuture;

public final class FunctionTransformFuture extends TransformingFuture {
    @Override
    public final void setResult(Object result) {
        zzc(result);
    }

    @Override
    public final Object transform(Object function, Object input) throws Exception {
        return ((zzftn) function).apply(input);
    }

    public FunctionTransformFuture(ListenableFuture future, zzftn function) {
        super(future, function);
    }
}
