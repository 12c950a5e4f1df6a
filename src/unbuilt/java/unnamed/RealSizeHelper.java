/*
 * A singleton that writes a display's real size into the x and y of a Point the caller passes in;
 * it is marked as needing API level 17.
 */
package unnamed;

import android.graphics.Point;
import android.view.Display;

@RequiresSdk(17)
public final class RealSizeHelper
{
  @NotNullable
  public static final RealSizeHelper INSTANCE = new RealSizeHelper();
  
  public final void readRealSize(@NotNullable Display paramDisplay, @NotNullable Point paramPoint)
  {
    Intrinsics.checkNotNullParameter(paramDisplay, "display");
    Intrinsics.checkNotNullParameter(paramPoint, "point");
    paramDisplay.getRealSize(paramPoint);
  }
}
