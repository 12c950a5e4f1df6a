/*
 * Singleton Kotlin one-argument function that takes a Compose placement scope, places nothing and
 * returns Unit.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class EmptyBlockFunction extends Lambda implements Function1 {
  public static final EmptyBlockFunction INSTANCE = new EmptyBlockFunction();

  public EmptyBlockFunction() {
    // 1 is the arity reported to Kotlin.
    super(1);
  }

  // Places nothing.
  public final void invoke(@NotNull Placeable.PlacementScope scope) {
  }

  @Override  // kotlin.jvm.functions.Function1
  public Object invoke(Object p1) {
    // Any argument that is not a PlacementScope throws ClassCastException here.
    Placeable.PlacementScope scope = (Placeable.PlacementScope)p1;
    invoke(scope);
    return Unit.INSTANCE;
  }
}
