/*
 * Provides one stateless constraint block, shared through INSTANCE, that attaches the receiver's
 * H(), F() and s() anchors to the matching n(), l() and g() anchors of its own x() value; TopBarKt
 * applies it to the account icon.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class AccountTextConstraints extends Lambda
    implements Function1 {
	final public static AccountTextConstraints INSTANCE = new AccountTextConstraints();

	public AccountTextConstraints() {
		super(1);
	}

	// Pins the reference to the parent's top, start and bottom edges
	public final void applyConstraints(@NotNull 
	    final z54 $this$constrainAs) {
		Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
		// The default mask 6 sets bits 1 and 2, so both 0.0F slots take the callee's defaults.
		zfa.a_2.a($this$constrainAs.H(), $this$constrainAs.x().n(), 0.0F,
		    0.0F, 6, null);
		l8p.a_2.a($this$constrainAs.F(), $this$constrainAs.x().l(), 0.0F,
		    0.0F, 6, null);
		zfa.a_2.a($this$constrainAs.s(), $this$constrainAs.x().g(), 0.0F,
		    0.0F, 6, null);
	}

	@Override
	public Object invoke(Object p1) {
		applyConstraints((z54)p1);
		return Unit.INSTANCE;
	}
}
