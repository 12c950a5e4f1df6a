/*
 * Holds one TransitionDetails, set at construction and returned unchanged by its override of b.
 */
package unnamed;

@StableMarker
public final class ContentStateHolder
  extends androidx.compose.animation.g
{
  @NotNullable
  public final TransitionDetails state;

public ContentStateHolder(@NotNullable TransitionDetails paramState)
  {
    super(null);
    this.state = paramState;
  }
  
  @Override
  @NotNullable
  public TransitionDetails b()
  {
    return this.state;
  }
}
