/*
 * Builds the constraint block TopBarKt uses for the count badge. It ties the receiver's F() and
 * s() anchors to the l() and g() anchors of the captured reference, with margins of 12 and 10
 * passed through ve6.g.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nTopBar.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TopBar.kt\ncom/brabelio/ui/compose/common/TopBarKt$AccountTopBarItem$2$2$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,261:1\n154#2:262\n154#2:263\n*S KotlinDebug\n*F\n+ 1 TopBar.kt\ncom/brabelio/ui/compose/common/TopBarKt$AccountTopBarItem$2$2$1\n*L\n142#1:262\n143#1:263\n*E\n"})
public final class AccountIconConstraints extends Lambda
    implements Function1 {
	final b64 $accountIcon;

	public AccountIconConstraints(
	    final b64 accountIcon) {
		$accountIcon = accountIcon;
		super(1);
	}

	// Places the badge near the account icon's start and bottom edges
	public final void applyConstraints(@NotNull 
	    final z54 $this$constrainAs) {
		Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
		// The default mask 4 sets only bit 2, so the 0.0F slot falls to the callee's default while
		// the 12 is used; the same holds for the 10 below.
		l8p.a_2.a($this$constrainAs.F(), $accountIcon.l(), ve6.g(12),
		    0.0F, 4, null);
		zfa.a_2.a($this$constrainAs.s(), $accountIcon.g(), ve6.g(10), 0.0F,
		    4, null);
	}

	@Override
	public Object invoke(Object p1) {
		applyConstraints((z54)p1);
		return Unit.INSTANCE;
	}
}
