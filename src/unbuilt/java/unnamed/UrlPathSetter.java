/*
 * A shared singleton callback that sets a URL builder's encoded path to "/". invoke adapts it to
 * the generic one-argument function form.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Sets the URL path to {@code /}. */
public final class UrlPathSetter extends BaseLambda implements Function1 {
  public static final UrlPathSetter INSTANCE = new UrlPathSetter();

  public UrlPathSetter() {
    super(1);
  }

  public final void setRootPath(@NonNull UrlBuilderScope $this$url) {
    NullChecks.checkParameterNotNull($this$url, "$this$url");
    $this$url.getPath().setEncoded("/");
  }

  @Override
  public Object invoke(Object p1) {
    // The cast throws ClassCastException for any argument that is not a UrlBuilderScope. The
    // call's result is always Unit.
    setRootPath((UrlBuilderScope) p1);
    return Unit.INSTANCE;
  }
}
