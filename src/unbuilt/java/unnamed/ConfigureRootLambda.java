/*
 * Single shared Kotlin function object that, given a UrlBuilder, appends a "/" segment to its
 * path. The generic invoke casts its argument to UrlBuilder, delegates to the typed overload and
 * returns Unit.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfigureRootLambda extends Lambda implements Function1 {
    public static final ConfigureRootLambda INSTANCE = new ConfigureRootLambda();

    public ConfigureRootLambda() {
        super(1);
    }

    public final void invoke(@NonNull UrlBuilder $this$url) {
        Intrinsics.checkNotNullParameter($this$url, "$this$url");
        $this$url.getPath().appendSegment("/");
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        invoke((UrlBuilder) o);
        return Unit.INSTANCE;
    }
}
