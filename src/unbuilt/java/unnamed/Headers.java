/*
 * Defines a read-only multi-value map keyed by header name. A companion supplies a shared empty
 * instance and a build entry point that runs a configuration block on a fresh HeadersBuilder.
 * Static helpers check for an entry, iterate, and fetch a header by delegating to the
 * MultiValueMap defaults.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract interface Headers
  extends MultiValueMap<String>
{
  @NotNullable
  public static final Companion Default = Headers.Companion.INSTANCE;
  
  public static final class Companion
  {
    public static final Companion INSTANCE = new Companion();
    @NotNullable
    public static final Headers EMPTY = EmptyHeaders.INSTANCE;
    
    @NotNullable
    public final Headers getEmpty()
    {
      return EMPTY;
    }
    
    /**
     * Each call starts from a new builder, so nothing carries over from earlier builds; what the
     * block sets is what build() returns.
     */
    @NotNullable
    public final Headers build(@NotNullable Function1<? super HeadersBuilder, Unit> paramFunction1)
    {
      Intrinsics.checkNotNullParameter(paramFunction1, "block");
      HeadersBuilder localBuilder = new HeadersBuilder();
      paramFunction1.invoke(localBuilder);
      return localBuilder.build();
    }
  }
  
  public static final class HeaderOps
  {
    public static boolean containsHeader(@NotNullable Headers headers, @NotNullable String name, @NotNullable String value)
    {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(value, "value");
      return MultiValueMap.MultiValueMapDefaults.containsEntry(headers, name, value);
    }
    
    public static void forEachHeader(@NotNullable Headers headers, @NotNullable Function2<? super String, ? super List<String>, Unit> body)
    {
      Intrinsics.checkNotNullParameter(body, "body");
      MultiValueMap.MultiValueMapDefaults.forEach(headers, body);
    }
    
    /**
     * May return null; for a header with several values, only the one getFirst selects is
     * returned.
     */
    @MayBeNull
    public static String getHeader(@NotNullable Headers headers, @NotNullable String key)
    {
      Intrinsics.checkNotNullParameter(key, "name");
      return MultiValueMap.MultiValueMapDefaults.getFirst(headers, key);
    }
  }
}
