/*
 * Handler that sends each request through a Decorator, passing the wrapped handler so the
 * decorator can act before, after or instead of it. The class is a value holder of those two
 * objects: equals, hashCode and toString use both fields, and copy builds a new pair. handle is a
 * suspending call, so its Object result may be a suspension marker rather than a Response.
 */
package unnamed;

public final class DecoratedHandler<Request, Response> implements Handler<Request, Response> {
  @NotNull
  public final Handler<Request, Response> handler;

  @NotNull
  public final Decorator<Request, Response> decorator;

  public DecoratedHandler(@NotNull Handler<? super Request, ? extends Response> handler, @NotNull Decorator<Request, Response> decorator) {
    Intrinsics.checkNotNullParameter(handler, "handler");
    Intrinsics.checkNotNullParameter(decorator, "with");
    // The wildcard handler type is narrowed by an unchecked cast so it can be stored and later
    // handed to the decorator under the exact Request and Response types.
    this.handler = (Handler<Request, Response>)handler;
    this.decorator = decorator;
  }

  public static DecoratedHandler copy$default(DecoratedHandler original, Handler handler, Decorator decorator, int mask, Object unused) {
    // Bit 1 of mask keeps the original handler and bit 2 the original decorator; mask 3 returns a
    // new instance equal to the original.
    return original.copy((mask & 1) != 0 ? original.handler : handler, (mask & 2) != 0 ? original.decorator : decorator);
  }

  @Override
  @Nullable
  public Object handle(Request request, @NotNull Continuation<? super Response> $completion) {
    // Returns the decorator's result unchanged, so any exception or suspension from it or from the
    // wrapped handler passes straight to the caller.
    return this.decorator.decorate(request, this.handler, $completion);
  }

  @NotNull
  public final Handler<Request, Response> getHandler() {
    return this.handler;
  }

  @NotNull
  public final Decorator<Request, Response> getDecorator() {
    return this.decorator;
  }

  @NotNull
  public final DecoratedHandler<Request, Response> copy(@NotNull Handler<? super Request, ? extends Response> handler, @NotNull Decorator<Request, Response> decorator) {
    Intrinsics.checkNotNullParameter(handler, "handler");
    Intrinsics.checkNotNullParameter(decorator, "with");
    return new DecoratedHandler<>(handler, decorator);
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other)
      return true;
    if (!(other instanceof DecoratedHandler))
      return false;
    DecoratedHandler that = (DecoratedHandler)other;
    if (!Intrinsics.areEqual(this.handler, that.handler))
      return false;
    if (!Intrinsics.areEqual(this.decorator, that.decorator))
      return false;
    return true;
  }

  @NotNull
  public final Handler<Request, Response> getHandlerView() {
    return this.handler;
  }

  @NotNull
  public final Decorator<Request, Response> getDecoratorView() {
    return this.decorator;
  }

  @Override
  public int hashCode() {
    // Combines both hashes as handler times 31 plus decorator, matching equals, which compares
    // exactly these two fields.
    return this.handler.hashCode() * 31 + this.decorator.hashCode();
  }

  @Override
  @NotNull
  public String toString() {
    return "DecoratedHandler(handler=" + this.handler + ", with=" + this.decorator + ')';
  }
}
