/*
 * Builds a top bar and the items that fill it with Jetpack Compose. TopBar places three sections
 * in a row inside ml0.d, and fills in any defaulted section, margin or weight (3.0 and 1.6)
 * itself; BackArrowTopBar feeds it a back arrow and an optional title. Each clickable item turns a
 * tap into one TopBarAction singleton (Back, Account, Location or Search) passed to its onClick,
 * through a handler object that is reused until the onClick change bits call for a new one. Each
 * composable ends by handing $composer2.t(), when non-null, an updater that calls the same
 * function again with the captured arguments and $changed | 1.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nTopBar.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TopBar.kt\ncom/brabelio/ui/compose/common/TopBarKt\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 4 ConstraintLayout.kt\nandroidx/constraintlayout/compose/ConstraintLayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 6 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 7 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 8 Composer.kt\nandroidx/compose/runtime/Updater\n+ 9 Row.kt\nandroidx/compose/foundation/layout/RowKt\n*L\n1#1,261:1\n154#2:262\n154#2:312\n1116#3,6:263\n1116#3,6:269\n955#3,6:280\n1116#3,6:306\n1116#3,6:313\n1116#3,6:400\n73#4,4:275\n77#4,20:286\n25#5:279\n456#5,8:336\n464#5,3:350\n456#5,8:372\n464#5,3:386\n467#5,3:390\n467#5,3:395\n68#6,6:319\n74#6:353\n78#6:399\n79#7,11:325\n79#7,11:361\n92#7:393\n92#7:398\n3737#8,6:344\n3737#8,6:380\n86#9,7:354\n93#9:389\n97#9:394\n*S KotlinDebug\n*F\n+ 1 TopBar.kt\ncom/brabelio/ui/compose/common/TopBarKt\n*L\n53#1:262\n181#1:312\n97#1:263,6\n119#1:269,6\n116#1:280,6\n162#1:306,6\n183#1:313,6\n217#1:400,6\n116#1:275,4\n116#1:286,20\n116#1:279\n177#1:336,8\n177#1:350,3\n185#1:372,8\n185#1:386,3\n185#1:390,3\n177#1:395,3\n177#1:319,6\n177#1:353\n177#1:399\n177#1:325,11\n185#1:361,11\n185#1:393\n177#1:398\n177#1:344,6\n185#1:380,6\n185#1:354,7\n185#1:389\n185#1:394\n*E\n"})
public final class TopBarKt {
	// Draws a full-width, clickable constraint layout holding the account icon and, when
	// accountState.getCount() is above zero, a badge with that count; a tap passes
	// TopBarAction.AccountAction.INSTANCE to onClick. Only the onClick slot of $changed is read,
	// so there is no early-skip branch and every call draws the layout.
	@Composable
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	public static final void AccountTopBarItem(
	    @NotNull 
	    final androidx.compose.ui.e modifier,
	    @NotNull 
	    final TopBarStates.AccountState accountState,
	    @NotNull 
	    final Function1<? super TopBarAction, Unit> onClick,
	    @Nullable 
	    Composer $composer,
	    final int $changed
	) {
		Intrinsics.checkNotNullParameter(modifier, "modifier");
		Intrinsics.checkNotNullParameter(accountState, "accountState");
		Intrinsics.checkNotNullParameter(onClick, "onClick");
		Composer $composer2 = $composer.p(1837635968);
		// Every ComposeRuntimeTrace.r0 call in this file sits under b0() and is matched by a q0
		// call under b0() further down the same path; keep each pair together when moving code.
		if (ComposeRuntimeTrace.b0()) {
			ComposeRuntimeTrace.r0(1837635968, $changed, -1, "com.brabelio.ui.compose.common.AccountTopBarItem (TopBar.kt:114)");
		}

		androidx.compose.ui.e fillModifier = androidx.compose.foundation.layout.r.d(modifier, 0.0F, 1, null);
		$composer2.P(-1710415882);
		// The click handler is recreated only when onClick may have changed
		boolean invalid$iv = ($changed & 896 ^ 384) > 256 && $composer2.S(onClick) || ($changed & 384) == 256;
		final Function1<? super TopBarAction, Unit> function1 = onClick;
		Object rememberedValue$iv = $composer2.Q();
		// A new handler is built and passed to E only when invalid$iv is true or Q() returns
		// Composer.Companion.a(); otherwise the object Q() returned is cast and reused as the
		// click action.
		if (invalid$iv || rememberedValue$iv == Composer.Companion.a()) {

			// Zero-argument action that sends the fixed TopBarAction.AccountAction.INSTANCE to the
			// onClick it captured; invoke() only delegates to invoke_2() and returns
			// Unit.INSTANCE.
			final class AccountClickHandler extends Lambda
			    implements Function0 {
				final Function1<TopBarAction, Unit> $onClick;

				@Override
				public Object invoke() {
					invoke_2();
					return Unit.INSTANCE;
				}

				public final void invoke_2() {
					$onClick.invoke(TopBarAction.AccountAction.INSTANCE);
				}

				public AccountClickHandler(
				    final Function1<? super TopBarAction, Unit> onClick) {
					$onClick = (Function1<TopBarAction, Unit>) onClick;
					super(0);
				}
			}
			rememberedValue$iv = new AccountClickHandler(function1);
			$composer2.E(rememberedValue$iv);
		}
		Function0 onClickAction = (Function0)rememberedValue$iv;
		$composer2.p0();
		// The default mask 7 sets bits 0-2, so the false, null and null arguments fall to the
		// callee's defaults and only onClickAction is supplied; the click covers the full-width
		// area from fillModifier.
		androidx.compose.ui.e clickableModifier =
		    androidx.compose.foundation.e.f(fillModifier, false, null, null, onClickAction, 7, null);
		// The measurer, the k64 scope and the k4f state below have no invalidation flag: each is
		// created only when Q() returns Composer.Companion.a(), otherwise the object Q() returned
		// is reused, and i64.E receives whichever objects result.
		$composer2.P(-270267587);
		$composer2.P(-3687241);
		Object measurerValue$iv = $composer2.Q();
		Composer.Companion companion = Composer.Companion;
		if (measurerValue$iv == companion.a()) {
			measurerValue$iv = new a1e();
			$composer2.E(measurerValue$iv);
		}
		$composer2.p0();
		a1e measurer = (a1e)measurerValue$iv;
		$composer2.P(-3687241);
		Object scopeValue$iv = $composer2.Q();
		if (scopeValue$iv == companion.a()) {
			scopeValue$iv = new k64();
			$composer2.E(scopeValue$iv);
		}
		$composer2.p0();
		k64 scope = (k64)scopeValue$iv;
		$composer2.P(-3687241);
		Object changedValue$iv = $composer2.Q();
		if (changedValue$iv == companion.a()) {
			// The state starts at Boolean.FALSE; mask 2 leaves the null second argument to the
			// callee's default.
			changedValue$iv = StateCollector.l(Boolean.FALSE, null, 2, null);
			$composer2.E(changedValue$iv);
		}
		$composer2.p0();
		k4f remeasureRequesterState = (k4f)changedValue$iv;
		// Returns a pair: the izd given to ucc.d as the layout's measure policy, and the Function0
		// that AccountBadgeContent calls when scope.G() reads differently after its body than
		// before it.
		Pair<izd, Function0<Unit>> pair =
		    i64.E(257, scope, remeasureRequesterState, measurer, $composer2, 4544);
		izd constraintSetForInlineDsl$iv = (izd)pair.a();
		Function0<Unit> onConstraintsDirty$iv = (Function0<Unit>)pair.b();

		// Semantics block that passes the shared measurer to yvn.l; jfk.f adds it to the clickable
		// modifier, with mask 1 leaving the false argument to its default.
		@SourceDebugExtension({"SMAP\nConstraintLayout.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ConstraintLayout.kt\nandroidx/constraintlayout/compose/ConstraintLayoutKt$ConstraintLayout$1\n*L\n1#1,1524:1\n*E\n"})
		final class TopBarSemanticsModifier extends Lambda
		    implements Function1 {
			final a1e $measurer;

			public TopBarSemanticsModifier(
			    final a1e measurer) {
				$measurer = measurer;
				super(1);
			}

			public final void applySemantics(@NotNull 
			    final wfk $this$semantics) {
				Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
				yvn.l($this$semantics, $measurer);
			}

			@Override
			public Object invoke(Object p1) {
				applySemantics((wfk)p1);
				return Unit.INSTANCE;
			}
		}
		final Function1<wfk, Unit> contentSemantics =
		    new TopBarSemanticsModifier(measurer);

		// Body of the constraint layout. It reads scope.G(), calls J(), takes two references from
		// O(), draws the account icon and, for a positive count, the badge box with its text, then
		// compares G() again. The captured accountState is the one given to the AccountTopBarItem
		// call that built this object.
		@SourceDebugExtension({"SMAP\nConstraintLayout.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ConstraintLayout.kt\nandroidx/constraintlayout/compose/ConstraintLayoutKt$ConstraintLayout$2\n+ 2 TopBar.kt\ncom/brabelio/ui/compose/common/TopBarKt\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 4 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 5 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 6 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 7 Composer.kt\nandroidx/compose/runtime/Updater\n*L\n1#1,1524:1\n121#2,21:1525\n145#2:1552\n148#2,5:1588\n147#2,8:1593\n156#2:1606\n1116#3,6:1546\n68#4,6:1553\n74#4:1587\n78#4:1605\n79#5,11:1559\n92#5:1604\n456#6,8:1570\n464#6,3:1584\n467#6,3:1601\n3737#7,6:1578\n*S KotlinDebug\n*F\n+ 1 TopBar.kt\ncom/brabelio/ui/compose/common/TopBarKt\n*L\n141#1:1546,6\n137#1:1553,6\n137#1:1587\n137#1:1605\n137#1:1559,11\n137#1:1604\n137#1:1570,8\n137#1:1584,3\n137#1:1601,3\n137#1:1578,6\n*E\n"})
		final class AccountBadgeContent extends Lambda
		    implements Function2 {
			final k64 $scope;
			// Second item of the pair from i64.E; invoked only when scope.G() changes during one
			// Content run.
			final Function0<Unit> $onHelpersChanged;
			final TopBarStates.AccountState $accountState$inlined;
			final int $$changed;

			public AccountBadgeContent(
			    final k64 scope,
			    final int $changed,
			    final Function0<Unit> onHelpersChanged, final TopBarStates.AccountState accountState) {
				$scope = scope;
				$onHelpersChanged = onHelpersChanged;
				$accountState$inlined = accountState;
				$$changed = $changed;
				super(2);
			}

			@Composable
			public final void Content(
			    @Nullable 
			    Composer $composer,
			    final int $changed
			) {
				// & binds tighter than ^, so this tests ($changed & 11) == 2 together with q():
				// $changed 2 meets the first half, 3 does not since 3 & 11 = 3, and only when both
				// hold is e0() called instead of drawing.
				if (($changed & 0xb ^ 2) == 0 && $composer.q()) {
					$composer.e0();
				} else {
					// Value compared with G() after the body; the two reads bracket every
					// reference and constraint set up below.
					int count$iv$iv$iv = $scope.G();
					$scope.J();
					k64 layoutScope = $scope;
					k64.b refs$iv$iv = layoutScope.O();
					// accountIcon is given to the icon and to the badge's AccountIconConstraints,
					// while locationIcon is the reference the badge box itself takes.
					final b64 accountIcon = refs$iv$iv.a();
					final b64 locationIcon = refs$iv$iv.i();
					ogg accountPainter = qgg.d(2131231173, $composer, 6);
					AppTheme theme = AppTheme.INSTANCE;
					long contentColor = theme.getColors($composer, 6).getIconTint();
					androidx.compose.ui.e.a_2 modifier$iv = androidx.compose.ui.e.K0;
					Dimensions spacing = Dimensions.INSTANCE;
					// The icon is sized with getIconSize through both r.B and r.i, then tied to
					// accountIcon with the stateless AccountTextConstraints.INSTANCE, and tinted
					// with getIconTint.
					ypa.c(accountPainter, "account", layoutScope.M(androidx.compose.foundation.layout.r.i(androidx.compose.foundation.layout.r.B(modifier$iv, spacing.getIconSize($composer, 6)), spacing.getIconSize($composer, 6)), accountIcon, AccountTextConstraints.INSTANCE), contentColor, $composer, 56, 0);
					$composer.P(-1710415273);
					// The badge is only shown when there is something to count
					if ($accountState$inlined.getCount() > 0) {
						androidx.compose.ui.e size = androidx.compose.foundation.layout.r.i(androidx.compose.foundation.layout.r.B(modifier$iv, spacing.getSpacingSmall($composer, 6)), spacing.getSpacingSmall($composer, 6));
						$composer.P(688547426);
						// The constraint block captures accountIcon, so it is rebuilt when
						// q0(accountIcon) is true or Q() returns Composer.Companion.a(); otherwise
						// the stored AccountIconConstraints is reused.
						boolean changed$iv$iv$iv = $composer.q0(accountIcon);
						Object it$iv$iv$iv = $composer.Q();
						if (changed$iv$iv$iv || it$iv$iv$iv == Composer.Companion.a()) {
							it$iv$iv$iv = new AccountIconConstraints(accountIcon);
							$composer.E(it$iv$iv$iv);
						}
						Function1 refId = (Function1)it$iv$iv$iv;
						$composer.p0();
						// Chain order: the getSpacingSmall size first, then M with locationIcon
						// and the constraint block, then foundation.c.c with the
						// getBadgeBackground colour and amj.k().
						androidx.compose.ui.e badgeModifier = androidx.compose.foundation.c.c(layoutScope.M(size, locationIcon, refId), theme.getColors($composer, 6).getBadgeBackground(), amj.k());
						$composer.P(733328855);
						k30.a_2 contentAlignment$iv$iv$iv$iv = k30.a;
						izd measurePolicy$iv = p32.i(contentAlignment$iv$iv$iv$iv.C(), false, $composer, 0);
						$composer.P(-1323940314);
						int compoundKeyHash$iv$iv$iv$iv = qx3.j($composer, 0);
						gz3 localMap$iv$iv$iv$iv = $composer.B();
						cy3.a_2 factory$iv$iv$iv$iv = cy3.i0;
						Function0<cy3> factory$iv = factory$iv$iv$iv$iv.a();
						Function3<igl<cy3>, Composer, Integer, Unit> materialized$iv$iv$iv =
						    ucc.g(badgeModifier);
						if (!($composer.s() instanceof bp0)) {
							qx3.n();
						}

						$composer.W();
						// Exactly one of a0(factory$iv) and C() runs, chosen by m(); the lvo.j
						// updates after it run in both cases.
						if ($composer.m()) {
							$composer.a0(factory$iv);
						} else {
							$composer.C();
						}

						Composer updater = lvo.b($composer);
						lvo.j(updater, measurePolicy$iv,
						    factory$iv$iv$iv$iv.f());

						lvo.j(updater, localMap$iv$iv$iv$iv, factory$iv$iv$iv$iv.h());
						Function2 block$iv = factory$iv$iv$iv$iv.b();
						// The key hash from qx3.j is written and block$iv run when m() is true or
						// the value Q() holds differs; for a stored 17 against a current 42, both
						// E(42) and x(42, block$iv) run.
						if (updater.m() || !Intrinsics.areEqual(updater.Q(), (Object)compoundKeyHash$iv$iv$iv$iv)) {
							updater.E(compoundKeyHash$iv$iv$iv$iv);
							updater.x((Object)compoundKeyHash$iv$iv$iv$iv, block$iv);
						}

						materialized$iv$iv$iv.invoke(igl.a(igl.b($composer)), $composer,
						    0);
						$composer.P(2058660585);
						r32 boxScope = androidx.compose.foundation.layout.e.a;
						// The count is shown as its plain decimal string, e.g. 7 as "7" and 120 as
						// "120", with no upper cap.
						String it = String.valueOf($accountState$inlined.getCount());
						androidx.compose.ui.e modifier = boxScope.d(modifier$iv, contentAlignment$iv$iv$iv$iv.i());
						long color = theme.getColors($composer, 6).getBadgeContent();
						ufn style = theme.getTypography($composer, 6).getBadgeText();
						ycn.c(it, modifier, color, 0L, null, null, null, 0L, null, k8n.h(k8n.b.a()), 0L, 0, false, 0, 0, null, style, $composer, 0, 0, 65016);
						$composer.p0();
						$composer.H();
						$composer.p0();
						$composer.p0();
					}
					$composer.p0();

					// If the body changed G(), the callback from i64.E is invoked; with equal
					// reads nothing is called.
					if ($scope.G() != count$iv$iv$iv) {
						$onHelpersChanged.invoke();
					}
				}
			}

			@Override
			public Object invoke(Object p1, Object p2) {
				Content((Composer)p1, ((Number)p2).intValue());
				return Unit.INSTANCE;
			}
		}
		// Built anew on every AccountTopBarItem call with the current accountState and a $changed
		// of 0, so the badge branch sees the latest count.
		final Function2<Composer, Integer, Unit> content$iv =
		    new AccountBadgeContent(scope, 0, onConstraintsDirty$iv, accountState);
		// The semantics block wraps the clickable, full-width modifier; ComposableLambdaFactory.b
		// wraps content$iv under key -819894182, and the izd from i64.E is the measure policy for
		// it.
		ucc.d(jfk.f(clickableModifier, false, contentSemantics, 1, null),
		    (Function2)ComposableLambdaFactory.b($composer2, -819894182, true, content$iv),
		    constraintSetForInlineDsl$iv, $composer2, 48, 0);
		$composer2.p0();
		if (ComposeRuntimeTrace.b0()) {
			ComposeRuntimeTrace.q0();
		}

		// When t() returns an r1k, an updater holding the original modifier, accountState, onClick
		// and $changed is passed to its a(); if t() returns null nothing is registered.
		r1k scope$iv2 = $composer2.t();
		if (scope$iv2 != null) {

			// Its Content ignores the incoming $changed and re-enters AccountTopBarItem with the
			// captured arguments and the stored $changed, bit 0 set, passed through opi.b.
			final class AccountTopBarItemUpdater extends Lambda
			    implements Function2 {
				final androidx.compose.ui.e $modifier;
				final TopBarStates.AccountState $accountState;
				final Function1<TopBarAction, Unit> $onClick;

				final int $$changed;

				public AccountTopBarItemUpdater(
				    final androidx.compose.ui.e modifier,
				    final TopBarStates.AccountState accountState,
				    final Function1<? super TopBarAction, Unit> onClick,
				    final int $changed) {
					$modifier = modifier;
					$accountState = accountState;
					$onClick = (Function1<TopBarAction, Unit>) onClick;
					$$changed = $changed;
					super(2);
				}

				public final void Content(
				    @Nullable 
				    Composer $composer,
				    final int $changed
				) {
					TopBarKt.AccountTopBarItem($modifier, $accountState,
					    (Function1<? super TopBarAction, Unit>)$onClick, $composer,
					    opi.b($$changed | 1));
				}

				@Override
				public Object invoke(Object p1, Object p2) {
					Content((Composer)p1, ((Number)p2).intValue());
					return Unit.INSTANCE;
				}
			}
			scope$iv2.a(new AccountTopBarItemUpdater(modifier, accountState, onClick,
			    $changed));
		}
	}

	// Preview marked @ixh that renders getBackArrowPreview() from ComposableSingletonsTopBar
	// inside ComposeContent.Themed. With no parameters of its own, it takes the e0() branch only
	// when $changed is exactly 0 and q() is true.
	@Composable
	@ixh
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	public static final void BackArrowPreview(
	    @Nullable 
	    Composer $composer,
	    final int $changed
	) {
		Composer $composer2 = $composer.p(1701802970);
		if ($changed == 0 && $composer2.q()) {
			$composer2.e0();
		} else {
			if (ComposeRuntimeTrace.b0()) {
				ComposeRuntimeTrace.r0(1701802970, $changed, -1, "com.brabelio.ui.compose.common.BackArrowPreview (TopBar.kt:234)");
			}

			ComposeContent.Themed(ComposableSingletonsTopBar.INSTANCE.getBackArrowPreview(), $composer2, 6);
			if (ComposeRuntimeTrace.b0()) {
				ComposeRuntimeTrace.q0();
			}
		}

		r1k scope = $composer2.t();
		if (scope != null) {

			// Re-enters BackArrowPreview with the stored $changed, bit 0 set, through opi.b; the
			// $changed given to Content is not read.
			final class BackArrowPreviewUpdater extends Lambda
			    implements Function2 {
				final int $$changed;

				public BackArrowPreviewUpdater(
				    final int $changed) {
					$$changed = $changed;
					super(2);
				}

				public final void Content(
				    @Nullable 
				    Composer $composer,
				    final int $changed
				) {
					TopBarKt.BackArrowPreview($composer,
					    opi.b($$changed | 1));
				}

				@Override
				public Object invoke(Object p1, Object p2) {
					Content((Composer)p1, ((Number)p2).intValue());
					return Unit.INSTANCE;
				}
			}
			scope.a(new BackArrowPreviewUpdater($changed));
		}
	}

	// Back-arrow bar: TopBar gets BackArrowNavigationIcon as its start section and
	// BackArrowTitleContent as its middle section, with every other argument defaulted; a null or
	// empty title leaves the middle section blank.
	@Composable
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	public static final void BackArrowTopBar(
	    @Nullable 
	    String title,
	    @NotNull 
	    final Function1<? super TopBarAction, Unit> onClick,
	    @Nullable 
	    Composer $composer,
	    final int $changed,
	    final int $default
	) {
		Intrinsics.checkNotNullParameter(onClick, "onClick");
		Composer $composer2 = $composer.p(-1443651590);
		// Each parameter owns a 3-bit slot in title2, title at bits 1-3 (mask 14) and onClick at
		// bits 4-6 (mask 112). A defaulted title is marked 6; a slot the caller left at 0 is
		// filled with 4 or 2 from q0(title), and with 32 or 16 from S(onClick).
		int defaultTitle = $default & 1;
		int title2 = $changed;
		if (defaultTitle != 0) {
			title2 |= 6;
		} else if (($changed & 14) == 0) {
			title2 |= $composer2.q0(title) ? 4 : 2;
		}

		if (($default & 2) != 0) {
			title2 |= 48;
		} else if (($changed & 112) == 0) {
			title2 |= $composer2.S(onClick) ? 32 : 16;
		}

		// Mask 91 keeps bits 0, 1, 3, 4 and 6, and 18 means bits 1 and 4 only: a defaulted title
		// (6) with onClick at 16 gives 22 & 91 = 18 and may skip, while onClick at 32 gives 38 &
		// 91 = 2 and draws.
		if ((title2 & 91) == 18 && $composer2.q()) {
			$composer2.e0();
		} else {
			// A defaulted title is replaced before drawing; otherwise the caller's value, null
			// included, is used as is.
			final String title3 = defaultTitle != 0 ? "" : title;
			if (ComposeRuntimeTrace.b0()) {
				ComposeRuntimeTrace.r0(-1443651590, title2, -1, "com.brabelio.ui.compose.common.BackArrowTopBar (TopBar.kt:78)");
			}

			// Start-section content: it only null-checks the modifier it receives and draws
			// BackArrowTopBarItem with the captured onClick and a $changed of 0.
			final class BackArrowNavigationIcon extends Lambda
			    implements Function3 {
				final Function1<TopBarAction, Unit> $onClick;

				public BackArrowNavigationIcon(
				    final Function1<? super TopBarAction, Unit> onClick) {
					$onClick = (Function1<TopBarAction, Unit>) onClick;
					super(3);
				}

				@Composable
				@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
				public final void Content(@NotNull 
				    final androidx.compose.ui.e it,
				    @Nullable 
				    Composer $composer,
				    final int $changed
				) {
					Intrinsics.checkNotNullParameter(it, "it");
					// 0x51 is 81, keeping bits 0, 4 and 6; the e0() branch needs bit 4 alone among
					// them with q() true, e.g. $changed 16 or 18, but not 17 or 80.
					if (($changed & 0x51) == 16 && $composer.q()) {
						$composer.e0();
					} else {
						if (ComposeRuntimeTrace.b0()) {
							ComposeRuntimeTrace.r0(-147209938, $changed, -1, "com.brabelio.ui.compose.common.BackArrowTopBar.<anonymous> (TopBar.kt:80)");
						}

						TopBarKt.BackArrowTopBarItem($onClick, $composer, 0);
						if (ComposeRuntimeTrace.b0()) {
							ComposeRuntimeTrace.q0();
						}
					}
				}

				@Override
				public Object invoke(Object p1, Object p2, Object p3) {
					Content((androidx.compose.ui.e)p1, (Composer)p2, ((Number)p3).intValue());
					return Unit.INSTANCE;
				}
			}
			// Middle-section content that draws the captured title in the getTitleLarge style,
			// padded by getSpacingMedium, and draws nothing for a null or empty title; the
			// modifier it receives is only null-checked.
			final class BackArrowTitleContent extends Lambda
			    implements Function3 {
				final String $title;

				public BackArrowTitleContent(
				    final String title) {
					$title = title;
					super(3);
				}

				@Composable
				@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
				public final void Content(@NotNull 
				    final androidx.compose.ui.e it,
				    @Nullable 
				    Composer $composer,
				    final int $changed
				) {
					Intrinsics.checkNotNullParameter(it, "it");
					if (($changed & 0x51) == 16 && $composer.q()) {
						$composer.e0();
					} else {
						if (ComposeRuntimeTrace.b0()) {
							ComposeRuntimeTrace.r0(-87989201, $changed, -1, "com.brabelio.ui.compose.common.BackArrowTopBar.<anonymous> (TopBar.kt:82)");
						}

						boolean hasTitle = $title != null && $title.length() > 0;
						if (hasTitle) {
							ufn titleLarge = AppTheme.INSTANCE.getTypography($composer, 6).getTitleLarge();
							// The default mask 14 sets bits 1-3, so only the leading
							// getSpacingMedium value is used and the three 0.0F arguments take the
							// callee's defaults.
							androidx.compose.ui.e modifier = androidx.compose.foundation.layout.m.o(androidx.compose.ui.e.K0, Dimensions.INSTANCE.getSpacingMedium($composer, 6), 0.0F, 0.0F, 0.0F, 14, null);
							ycn.c($title, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLarge, $composer, 0, 0, 65532);
						}

						if (ComposeRuntimeTrace.b0()) {
							ComposeRuntimeTrace.q0();
						}
					}
				}

				@Override
				public Object invoke(Object p1, Object p2, Object p3) {
					Content((androidx.compose.ui.e)p1, (Composer)p2, ((Number)p3).intValue());
					return Unit.INSTANCE;
				}
			}
			// The keys given to ComposableLambdaFactory.b, -147209938 here and -87989201 below,
			// are the same ones each lambda traces in its own r0 call.
			Function3 startSection = (Function3)ComposableLambdaFactory.b($composer2,
			    -147209938, true, new BackArrowNavigationIcon(onClick));
			// Mask 252 sets bits 2-7, so endSection and all five floats are defaulted inside
			// TopBar and only the two lambdas are used; 54 puts 6 in the slots of both lambdas (54
			// & 14 = 6, 54 & 112 = 48).
			TopBar(startSection,
			    (Function3)ComposableLambdaFactory.b($composer2, -87989201, true,
			    new BackArrowTitleContent(title3)),
			    null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, $composer2, 54, 252);
			if (ComposeRuntimeTrace.b0()) {
				ComposeRuntimeTrace.q0();
			}

			// The updater below captures title after this reassignment, paired with the original
			// $default, so a re-entry with a defaulted title resolves it the same way again; on
			// the e0() path title keeps the caller's value.
			title = title3;
		}

		r1k scope = $composer2.t();
		if (scope != null) {

			// Re-enters BackArrowTopBar with the captured title, onClick and $$default and the
			// stored $changed with bit 0 set, through opi.b.
			final class BackArrowTopBarUpdater extends Lambda
			    implements Function2 {
				final String $title;

				final Function1<TopBarAction, Unit> $onClick;

				final int $$changed;
				final int $$default;

				public BackArrowTopBarUpdater(
				    final String title, final Function1<? super TopBarAction, Unit> onClick,
				    final int $changed, final int $default) {
					$title = title;
					$onClick = (Function1<TopBarAction, Unit>) onClick;
					$$changed = $changed;
					$$default = $default;
					super(2);
				}

				public final void Content(
				    @Nullable 
				    Composer $composer,
				    final int $changed
				) {
					TopBarKt.BackArrowTopBar($title,
					    (Function1<? super TopBarAction, Unit>)$onClick, $composer,
					    opi.b($$changed | 1), $$default);
				}

				@Override
				public Object invoke(Object p1, Object p2) {
					Content((Composer)p1, ((Number)p2).intValue());
					return Unit.INSTANCE;
				}
			}
			scope.a(new BackArrowTopBarUpdater(title, onClick, $changed, $default));
		}
	}

	// Icon button drawn by wpa.a with ComposableSingletonsTopBar's getBackArrowIcon(); a tap sends
	// TopBarAction.BackAction.INSTANCE to onClick.
	@Composable
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	public static final void BackArrowTopBarItem(
	    @NotNull 
	    final Function1<? super TopBarAction, Unit> onClick,
	    @Nullable 
	    Composer $composer,
	    final int $changed
	) {
		Intrinsics.checkNotNullParameter(onClick, "onClick");
		Composer $composer2 = $composer.p(1170331512);
		int $dirty = $changed;
		// onClick's slot is bits 1-3; when the caller leaves it 0 it becomes 4 or 2 from
		// S(onClick).
		if (($changed & 14) == 0) {
			$dirty |= $composer2.S(onClick) ? 4 : 2;
		}

		// Mask 11 keeps bits 0, 1 and 3; only a $dirty with bit 1 set and bits 0 and 3 clear, such
		// as 2, reaches e0(), while 4 or 3 draw.
		if (($dirty & 11) == 2 && $composer2.q()) {
			$composer2.e0();
		} else {
			if (ComposeRuntimeTrace.b0()) {
				ComposeRuntimeTrace.r0(1170331512, $dirty, -1, "com.brabelio.ui.compose.common.BackArrowTopBarItem (TopBar.kt:94)");
			}

			final Function1<? super TopBarAction, Unit> function1 = onClick;
			$composer2.P(1517562632);
			// Unlike AccountTopBarItem, this tests $dirty, which already holds the S(onClick)
			// result: a slot of 4 builds a new handler, while 2 or 6 reuse the stored one unless
			// Q() returns Composer.Companion.a().
			boolean invalid$iv = ($dirty & 14) == 4;
			Object rememberedValue$iv = $composer2.Q();
			if (invalid$iv || rememberedValue$iv == Composer.Companion.a()) {

				// Sends the fixed TopBarAction.BackAction.INSTANCE to the captured onClick each
				// time it runs.
				final class BackArrowClickHandler extends Lambda
				    implements Function0 {
					final Function1<TopBarAction, Unit> $onClick;

					@Override
					public Object invoke() {
						invoke_2();
						return Unit.INSTANCE;
					}

					public final void invoke_2() {
						$onClick.invoke(TopBarAction.BackAction.INSTANCE);
					}

					public BackArrowClickHandler(
					    final Function1<? super TopBarAction, Unit> onClick) {
						$onClick = (Function1<TopBarAction, Unit>) onClick;
						super(0);
					}
				}
				rememberedValue$iv = new BackArrowClickHandler(function1);
				$composer2.E(rememberedValue$iv);
			}
			Function0 onClickAction = (Function0)rememberedValue$iv;
			$composer2.p0();
			// The default mask 14 sets bits 1-3, so the null, false and null after onClickAction
			// take the callee's defaults.
			wpa.a(onClickAction, null, false, null, ComposableSingletonsTopBar.INSTANCE.getBackArrowIcon(),
			    $composer2, 24576, 14);
			if (ComposeRuntimeTrace.b0()) {
				ComposeRuntimeTrace.q0();
			}
		}

		r1k scope = $composer2.t();
		if (scope != null) {

			// Re-enters BackArrowTopBarItem with the captured onClick and the stored $changed with
			// bit 0 set, through opi.b.
			final class BackArrowTopBarItemUpdater extends Lambda
			    implements Function2 {
				final Function1<TopBarAction, Unit> $onClick;

				final int $$changed;

				public BackArrowTopBarItemUpdater(
				    final Function1<? super TopBarAction, Unit> onClick, final int $changed) {
					$onClick = (Function1<TopBarAction, Unit>) onClick;
					$$changed = $changed;
					super(2);
				}

				public final void Content(
				    @Nullable 
				    Composer $composer,
				    final int $changed
				) {
					TopBarKt.BackArrowTopBarItem(
					    (Function1<? super TopBarAction, Unit>)$onClick, $composer,
					    opi.b($$changed | 1));
				}

				@Override
				public Object invoke(Object p1, Object p2) {
					Content((Composer)p1, ((Number)p2).intValue());
					return Unit.INSTANCE;
				}
			}
			scope.a(new BackArrowTopBarItemUpdater(onClick, $changed));
		}
	}

	// Preview marked @ixh that renders getBackArrowWithTitlePreview() inside
	// ComposeContent.Themed; like BackArrowPreview, it reaches e0() only for a $changed of exactly
	// 0 with q() true.
	@Composable
	@ixh
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	public static final void BackArrowWithTitlePreview(
	    @Nullable 
	    Composer $composer,
	    final int $changed
	) {
		Composer $composer2 = $composer.p(-267042832);
		if ($changed == 0 && $composer2.q()) {
			$composer2.e0();
		} else {
			if (ComposeRuntimeTrace.b0()) {
				ComposeRuntimeTrace.r0(-267042832, $changed, -1, "com.brabelio.ui.compose.common.BackArrowWithTitlePreview (TopBar.kt:240)");
			}

			ComposeContent.Themed(ComposableSingletonsTopBar.INSTANCE.getBackArrowWithTitlePreview(), $composer2, 6);
			if (ComposeRuntimeTrace.b0()) {
				ComposeRuntimeTrace.q0();
			}
		}

		r1k scope = $composer2.t();
		if (scope != null) {

			// Re-enters BackArrowWithTitlePreview with the stored $changed, bit 0 set, through
			// opi.b.
			final class BackArrowWithTitlePreviewUpdater extends Lambda
			    implements Function2 {
				final int $$changed;

				public BackArrowWithTitlePreviewUpdater(
				    final int $changed) {
					$$changed = $changed;
					super(2);
				}

				public final void Content(
				    @Nullable 
				    Composer $composer,
				    final int $changed
				) {
					TopBarKt.BackArrowWithTitlePreview($composer,
					    opi.b($$changed | 1));
				}

				@Override
				public Object invoke(Object p1, Object p2) {
					Content((Composer)p1, ((Number)p2).intValue());
					return Unit.INSTANCE;
				}
			}
			scope.a(new BackArrowWithTitlePreviewUpdater($changed));
		}
	}

	// Wide search entry: a box with the getSearchBarBackground colour and amj.h(ve6.g(100)),
	// clickable to send TopBarAction.SearchAction.INSTANCE, holding a row with the search icon and
	// the hint text from vgm.d. Unlike SearchBarTopBarItem it draws its own field rather than an
	// icon button.
	@Composable
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	public static final void LargeSearchBarTopBarItem(
	    @NotNull 
	    final androidx.compose.ui.e modifier,
	    @NotNull 
	    final Function1<? super TopBarAction, Unit> onClick,
	    @Nullable 
	    Composer $composer,
	    final int $changed
	) {
		Intrinsics.checkNotNullParameter(modifier, "modifier");
		Intrinsics.checkNotNullParameter(onClick, "onClick");
		Composer $composer2 = $composer.p(-1683817743);
		int $dirty = $changed;
		// modifier owns bits 1-3 (4 or 2 from q0) and onClick bits 4-6 (32 or 16 from S); slots
		// the caller already filled are kept.
		if (($changed & 14) == 0) {
			$dirty |= $composer2.q0(modifier) ? 4 : 2;
		}

		if (($changed & 112) == 0) {
			$dirty |= $composer2.S(onClick) ? 32 : 16;
		}

		// Mask 91 with 18 asks for modifier at 2, onClick at 16 and bit 0 clear: a $dirty of 18
		// may skip, while 34 (modifier 2, onClick 32) gives 34 & 91 = 2 and draws.
		if (($dirty & 91) == 18 && $composer2.q()) {
			$composer2.e0();
		} else {
			if (ComposeRuntimeTrace.b0()) {
				ComposeRuntimeTrace.r0(-1683817743, $dirty, -1, "com.brabelio.ui.compose.common.LargeSearchBarTopBarItem (TopBar.kt:175)");
			}

			AppTheme theme = AppTheme.INSTANCE;
			// The background call takes the incoming modifier, the getSearchBarBackground colour
			// and amj.h(ve6.g(100)); the click is added on top of that chain.
			androidx.compose.ui.e rootModifier = androidx.compose.foundation.c.c(modifier, theme.getColors($composer2, 6).getSearchBarBackground(), amj.h(ve6.g(100)));
			$composer2.P(1152483269);
			// A new handler is built when onClick's slot in $dirty is 32 or when Q() returns
			// Composer.Companion.a().
			boolean invalid$iv = ($dirty & 112) == 32;
			final Function1<? super TopBarAction, Unit> function1 = onClick;
			Object rememberedValue$iv = $composer2.Q();
			if (invalid$iv || rememberedValue$iv == Composer.Companion.a()) {

				final class LargeSearchClickHandler extends Lambda
				    implements Function0 {
					final Function1<TopBarAction, Unit> $onClick;

					@Override
					public Object invoke() {
						invoke_2();
						return Unit.INSTANCE;
					}

					public final void invoke_2() {
						$onClick.invoke(TopBarAction.SearchAction.INSTANCE);
					}

					public LargeSearchClickHandler(
					    final Function1<? super TopBarAction, Unit> onClick) {
						$onClick = (Function1<TopBarAction, Unit>) onClick;
						super(0);
					}
				}
				rememberedValue$iv = new LargeSearchClickHandler(function1);
				$composer2.E(rememberedValue$iv);
			}
			Function0 onClickAction = (Function0)rememberedValue$iv;
			$composer2.p0();
			// The default mask 7 leaves the false, null and null to the callee's defaults, so only
			// onClickAction is supplied.
			androidx.compose.ui.e rootModifier2 = androidx.compose.foundation.e.f(rootModifier, false, null, null, onClickAction, 7, null);
			// Outer box holding the rounded, clickable search field
			$composer2.P(733328855);
			k30.a_2 contentAlignment$iv$iv$iv$iv = k30.a;
			// The box's measure policy uses alignment C() from k30.a with false; the same k30.a
			// companion later gives w() for the row and q() for its children.
			izd measurePolicy$iv = p32.i(contentAlignment$iv$iv$iv$iv.C(), false, $composer2, 0);
			$composer2.P(-1323940314);
			int compoundKeyHash$iv$iv$iv$iv = qx3.j($composer2, 0);
			gz3 localMap$iv$iv$iv$iv = $composer2.B();
			cy3.a_2 factory$iv$iv$iv$iv = cy3.i0;
			Function0<cy3> factory$iv = factory$iv$iv$iv$iv.a();
			Function3<igl<cy3>, Composer, Integer, Unit> materialized$iv$iv$iv = ucc.g(rootModifier2);
			if (!($composer2.s() instanceof bp0)) {
				qx3.n();
			}

			$composer2.W();
			if ($composer2.m()) {
				$composer2.a0(factory$iv);
			} else {
				$composer2.C();
			}

			Composer updater = lvo.b($composer2);
			lvo.j(updater, measurePolicy$iv,
			    factory$iv$iv$iv$iv.f());

			lvo.j(updater, localMap$iv$iv$iv$iv, factory$iv$iv$iv$iv.h());
			Function2 block$iv = factory$iv$iv$iv$iv.b();
			if (updater.m() || !Intrinsics.areEqual(updater.Q(), (Object)compoundKeyHash$iv$iv$iv$iv)) {
				updater.E(compoundKeyHash$iv$iv$iv$iv);
				updater.x((Object)compoundKeyHash$iv$iv$iv$iv, block$iv);
			}

			materialized$iv$iv$iv.invoke(igl.a(igl.b($composer2)), $composer2,
			    0);
			$composer2.P(2058660585);
			androidx.compose.foundation.layout.e boxScope = androidx.compose.foundation.layout.e.a;
			// Inner row with the search icon and the hint text
			$composer2.P(693286680);
			androidx.compose.ui.e modifier$iv = androidx.compose.ui.e.K0;
			// Row policy from c.a.p() and k30.a.w(); the row itself takes the plain e.K0 modifier,
			// so padding sits only on its children.
			izd rowMeasurePolicy$iv = androidx.compose.foundation.layout.p.d(androidx.compose.foundation.layout.c.a.p(), contentAlignment$iv$iv$iv$iv.w(), $composer2, 0);
			$composer2.P(-1323940314);
			int $changed$iv$iv$iv$iv = qx3.j($composer2, 0);
			gz3 localMap$iv$iv$iv$iv$iv = $composer2.B();
			// The row reuses the cy3 companion held in factory$iv$iv$iv$iv, taking a fresh factory
			// Function0 from its a().
			Function0<cy3> factory$iv$iv$iv$iv$iv = factory$iv$iv$iv$iv.a();
			Function3<igl<cy3>, Composer, Integer, Unit> materialized$iv$iv$iv$iv$iv = ucc.g(modifier$iv);
			if (!($composer2.s() instanceof bp0)) {
				qx3.n();
			}

			$composer2.W();
			if ($composer2.m()) {
				$composer2.a0(factory$iv$iv$iv$iv$iv);
			} else {
				$composer2.C();
			}

			Composer rowUpdater = lvo.b($composer2);
			lvo.j(rowUpdater, rowMeasurePolicy$iv,
			    factory$iv$iv$iv$iv.f());

			lvo.j(rowUpdater, localMap$iv$iv$iv$iv$iv, factory$iv$iv$iv$iv.h());
			Function2 block$iv$iv$iv$iv = factory$iv$iv$iv$iv.b();
			// Same key-hash test as the box, with the int boxed through Integer.valueOf before E
			// and x.
			if (rowUpdater.m() || !Intrinsics.areEqual(rowUpdater.Q(), (Object)$changed$iv$iv$iv$iv)) {
				rowUpdater.E(Integer.valueOf($changed$iv$iv$iv$iv));
				rowUpdater.x(Integer.valueOf($changed$iv$iv$iv$iv), block$iv$iv$iv$iv);
			}

			materialized$iv$iv$iv$iv$iv.invoke(igl.a(igl.b($composer2)),
			    $composer2, 0);
			$composer2.P(2058660585);
			poj rowScope = qoj.a;
			Dimensions spacing = Dimensions.INSTANCE;
			// The default mask 4 covers only the third float, so the icon gets getSpacingMedium in
			// the first, second and fourth positions and is then aligned with k30.a.q() in the
			// row.
			androidx.compose.ui.e modifier2 = androidx.compose.foundation.layout.m.o(modifier$iv, spacing.getSpacingMedium($composer2, 6), spacing.getSpacingMedium($composer2, 6), 0.0F, spacing.getSpacingMedium($composer2, 6), 4, null);
			androidx.compose.ui.e modifier3 = rowScope.c(modifier2, contentAlignment$iv$iv$iv$iv.q());
			ogg magnifyingGlass = qgg.d(2131231235, $composer2, 6);
			ypa.c(magnifyingGlass, "search", modifier3, theme.getColors($composer2, 6).getIconTint(), $composer2, 56, 0);
			// The default mask 14 keeps only the first float, so the hint text gets
			// getSpacingMedium in that position alone before the same q() alignment.
			androidx.compose.ui.e modifier4 = androidx.compose.foundation.layout.m.o(modifier$iv, spacing.getSpacingMedium($composer2, 6), 0.0F, 0.0F, 0.0F, 14, null);
			androidx.compose.ui.e modifier5 = rowScope.c(modifier4, contentAlignment$iv$iv$iv$iv.q());
			// The hint comes from a fixed string resource and uses the getBody1 style.
			String it = vgm.d(2131951702, $composer2, 6);
			ufn body1 = theme.getTypography($composer2, 6).getBody1();
			ycn.c(it, modifier5, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1, $composer2, 0, 0, 65532);
			// Eight closing calls mirror the eight opens since P(733328855), innermost first: each
			// P(...) meets a p0() and each W() an H(), so the row is closed before the box.
			$composer2.p0();
			$composer2.H();
			$composer2.p0();
			$composer2.p0();
			$composer2.p0();
			$composer2.H();
			$composer2.p0();
			$composer2.p0();
			if (ComposeRuntimeTrace.b0()) {
				ComposeRuntimeTrace.q0();
			}
		}

		r1k scope = $composer2.t();
		if (scope != null) {

			// Re-enters LargeSearchBarTopBarItem with the captured modifier and onClick and the
			// stored $changed, bit 0 set, through opi.b.
			final class LargeSearchBarUpdater extends Lambda
			    implements Function2 {
				final androidx.compose.ui.e $modifier;
				final Function1<TopBarAction, Unit> $onClick;

				final int $$changed;

				public LargeSearchBarUpdater(
				    final androidx.compose.ui.e modifier,
				    final Function1<? super TopBarAction, Unit> onClick, final int $changed) {
					$modifier = modifier;
					$onClick = (Function1<TopBarAction, Unit>) onClick;
					$$changed = $changed;
					super(2);
				}

				public final void Content(
				    @Nullable 
				    Composer $composer,
				    final int $changed
				) {
					TopBarKt.LargeSearchBarTopBarItem($modifier,
					    (Function1<? super TopBarAction, Unit>)$onClick, $composer,
					    opi.b($$changed | 1));
				}

				@Override
				public Object invoke(Object p1, Object p2) {
					Content((Composer)p1, ((Number)p2).intValue());
					return Unit.INSTANCE;
				}
			}
			scope.a(new LargeSearchBarUpdater(modifier, onClick, $changed));
		}
	}

	// Text button from dg2.d holding the location icon and text derived from
	// locationState.getLocation(); a tap sends TopBarAction.LocationAction.INSTANCE. It has no
	// early-skip branch, so every call draws.
	@Composable
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	public static final void LocationTopBarItem(
	    @Nullable 
	    androidx.compose.ui.e modifier,
	    @NotNull 
	    final TopBarStates.LocationState locationState,
	    @NotNull 
	    final Function1<? super TopBarAction, Unit> onClick,
	    @Nullable 
	    Composer $composer,
	    final int $changed,
	    final int $default
	) {
		Intrinsics.checkNotNullParameter(locationState, "locationState");
		Intrinsics.checkNotNullParameter(onClick, "onClick");
		Composer $composer2 = $composer.p(-925867898);
		// Bit 0 of $default replaces modifier with e.K0; modifier2 then holds the result, and the
		// updater captures that value.
		if (($default & 1) != 0) {
			modifier = androidx.compose.ui.e.K0;
		}

		androidx.compose.ui.e modifier2 = modifier;
		if (ComposeRuntimeTrace.b0()) {
			ComposeRuntimeTrace.r0(-925867898, $changed, -1, "com.brabelio.ui.compose.common.LocationTopBarItem (TopBar.kt:213)");
		}

		$composer2.P(-486289024);
		// Same test as in AccountTopBarItem, since onClick is again the third parameter: a slot of
		// 256 in bits 7-9 rebuilds, 128 reuses, and 0 defers to S(onClick).
		boolean invalid$iv = ($changed & 896 ^ 384) > 256 && $composer2.S(onClick) || ($changed & 384) == 256;
		final Function1<? super TopBarAction, Unit> function1 = onClick;
		Object rememberedValue$iv = $composer2.Q();
		if (invalid$iv || rememberedValue$iv == Composer.Companion.a()) {

			// Sends the fixed TopBarAction.LocationAction.INSTANCE to the captured onClick on each
			// run.
			final class LocationClickHandler extends Lambda
			    implements Function0 {
				final Function1<TopBarAction, Unit> $onClick;

				@Override
				public Object invoke() {
					invoke_2();
					return Unit.INSTANCE;
				}

				public final void invoke_2() {
					$onClick.invoke(TopBarAction.LocationAction.INSTANCE);
				}

				public LocationClickHandler(
				    final Function1<? super TopBarAction, Unit> onClick) {
					$onClick = (Function1<TopBarAction, Unit>) onClick;
					super(0);
				}
			}
			rememberedValue$iv = new LocationClickHandler(function1);
			$composer2.E(rememberedValue$iv);
		}
		Function0 onClickAction = (Function0)rememberedValue$iv;
		$composer2.p0();

		// Button content: the location painter tinted with getIconTint, followed by the location
		// string in the getLabelLarge style; getLocation() is read each time it draws.
		final class LocationTextContent extends Lambda
		    implements Function3 {
			final TopBarStates.LocationState $locationState;

			public LocationTextContent(
			    final TopBarStates.LocationState locationState) {
				$locationState = locationState;
				super(3);
			}

			@Composable
			@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
			public final void Content(@NotNull 
			    final poj $this$TextButton,
			    @Nullable 
			    Composer $composer,
			    final int $changed
			) {
				Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
				if (($changed & 0x51) == 16 && $composer.q()) {
					$composer.e0();
				} else {
					if (ComposeRuntimeTrace.b0()) {
						ComposeRuntimeTrace.r0(-267779607, $changed, -1, "com.brabelio.ui.compose.common.LocationTopBarItem.<anonymous> (TopBar.kt:218)");
					}

					ogg locationPainter = qgg.d(2131231211, $composer, 6);
					AppTheme theme = AppTheme.INSTANCE;
					long contentColor = theme.getColors($composer, 6).getIconTint();
					// The default mask 4 covers the null third argument, so the icon takes the
					// callee's default modifier.
					ypa.c(locationPainter, "location", null, contentColor, $composer, 56, 4);
					// getLocation() passes through jhm.C5, toString() and hgm.T before display;
					// the result goes straight to ycn.c.
					String locationText = hgm.T(jhm.C5($locationState.getLocation()).toString());
					ufn labelLarge = theme.getTypography($composer, 6).getLabelLarge();
					ycn.c(locationText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, sdn.b.c(), false, 1, 0, null, labelLarge, $composer, 0, 3120, 55294);
					if (ComposeRuntimeTrace.b0()) {
						ComposeRuntimeTrace.q0();
					}
				}
			}

			@Override
			public Object invoke(Object p1, Object p2, Object p3) {
				Content((poj)p1, (Composer)p2, ((Number)p3).intValue());
				return Unit.INSTANCE;
			}
		}
		// Shifting left by 3 moves the caller's modifier slot from bits 1-3 to bits 4-6, where
		// modifier2 sits as the second argument: a slot of 4 becomes 32, kept by mask 112. Mask
		// 508 sets bits 2-8, so the false and the six nulls take dg2.d's defaults.
		dg2.d(onClickAction, modifier2, false, null, null, null, null, null, null,
		    (Function3)ComposableLambdaFactory.b($composer2, -267779607, true,
		    new LocationTextContent(locationState)),
		    $composer2, ($changed << 3) & 112 | 805306368,
		    508);
		if (ComposeRuntimeTrace.b0()) {
			ComposeRuntimeTrace.q0();
		}

		r1k scope = $composer2.t();
		if (scope != null) {

			final class LocationTopBarItemUpdater extends Lambda
			    implements Function2 {
				final androidx.compose.ui.e $modifier;
				final TopBarStates.LocationState $locationState;
				final Function1<TopBarAction, Unit> $onClick;

				final int $$changed;
				final int $$default;

				public LocationTopBarItemUpdater(
				    final androidx.compose.ui.e modifier,
				    final TopBarStates.LocationState locationState,
				    final Function1<? super TopBarAction, Unit> onClick, final int $changed,
				    final int $default) {
					$modifier = modifier;
					$locationState = locationState;
					$onClick = (Function1<TopBarAction, Unit>) onClick;
					$$changed = $changed;
					$$default = $default;
					super(2);
				}

				public final void Content(
				    @Nullable 
				    Composer $composer,
				    final int $changed
				) {
					TopBarKt.LocationTopBarItem($modifier, $locationState,
					    (Function1<? super TopBarAction, Unit>)$onClick, $composer,
					    opi.b($$changed | 1), $$default);
				}

				@Override
				public Object invoke(Object p1, Object p2) {
					Content((Composer)p1, ((Number)p2).intValue());
					return Unit.INSTANCE;
				}
			}
			// The updater holds modifier2, so a re-entry passes the resolved modifier along with
			// the original $default.
			scope.a(new LocationTopBarItemUpdater(modifier2, locationState, onClick,
			    $changed, $default));
		}
	}

	// Icon button drawn by wpa.a with getSearchIcon(); a tap sends
	// TopBarAction.SearchAction.INSTANCE, the same action LargeSearchBarTopBarItem sends.
	@Composable
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	public static final void SearchBarTopBarItem(
	    @NotNull 
	    final Function1<? super TopBarAction, Unit> onClick,
	    @Nullable 
	    Composer $composer,
	    final int $changed
	) {
		Intrinsics.checkNotNullParameter(onClick, "onClick");
		Composer $composer2 = $composer.p(-1638818321);
		int $dirty = $changed;
		if (($changed & 14) == 0) {
			$dirty |= $composer2.S(onClick) ? 4 : 2;
		}

		// Same test as BackArrowTopBarItem: $dirty & 11 must equal 2, e.g. an onClick slot of 2,
		// before e0() may replace drawing.
		if (($dirty & 11) == 2 && $composer2.q()) {
			$composer2.e0();
		} else {
			if (ComposeRuntimeTrace.b0()) {
				ComposeRuntimeTrace.r0(-1638818321, $dirty, -1, "com.brabelio.ui.compose.common.SearchBarTopBarItem (TopBar.kt:159)");
			}

			final Function1<? super TopBarAction, Unit> function1 = onClick;
			$composer2.P(-2047659457);
			// A slot of 4 from S(onClick) builds a new SearchClickHandler; otherwise the one from
			// Q() is reused unless it equals Composer.Companion.a().
			boolean invalid$iv = ($dirty & 14) == 4;
			Object rememberedValue$iv = $composer2.Q();
			if (invalid$iv || rememberedValue$iv == Composer.Companion.a()) {

				final class SearchClickHandler extends Lambda
				    implements Function0 {
					final Function1<TopBarAction, Unit> $onClick;

					@Override
					public Object invoke() {
						invoke_2();
						return Unit.INSTANCE;
					}

					public final void invoke_2() {
						$onClick.invoke(TopBarAction.SearchAction.INSTANCE);
					}

					public SearchClickHandler(
					    final Function1<? super TopBarAction, Unit> onClick) {
						$onClick = (Function1<TopBarAction, Unit>) onClick;
						super(0);
					}
				}
				rememberedValue$iv = new SearchClickHandler(function1);
				$composer2.E(rememberedValue$iv);
			}
			Function0 onClickAction = (Function0)rememberedValue$iv;
			$composer2.p0();
			wpa.a(onClickAction, null, false, null, ComposableSingletonsTopBar.INSTANCE.getSearchIcon(),
			    $composer2, 24576, 14);
			if (ComposeRuntimeTrace.b0()) {
				ComposeRuntimeTrace.q0();
			}
		}

		r1k scope = $composer2.t();
		if (scope != null) {

			// Re-enters SearchBarTopBarItem with the captured onClick and the stored $changed with
			// bit 0 set, through opi.b.
			final class SearchBarTopBarItemUpdater extends Lambda
			    implements Function2 {
				final Function1<TopBarAction, Unit> $onClick;

				final int $$changed;

				public SearchBarTopBarItemUpdater(
				    final Function1<? super TopBarAction, Unit> onClick, final int $changed) {
					$onClick = (Function1<TopBarAction, Unit>) onClick;
					$$changed = $changed;
					super(2);
				}

				public final void Content(
				    @Nullable 
				    Composer $composer,
				    final int $changed
				) {
					TopBarKt.SearchBarTopBarItem(
					    (Function1<? super TopBarAction, Unit>)$onClick, $composer,
					    opi.b($$changed | 1));
				}

				@Override
				public Object invoke(Object p1, Object p2) {
					Content((Composer)p1, ((Number)p2).intValue());
					return Unit.INSTANCE;
				}
			}
			scope.a(new SearchBarTopBarItemUpdater(onClick, $changed));
		}
	}

	// Full-width bar drawn by ml0.d in the getTopBarBackground colour. Its row content places the
	// start section with a leading margin, and the middle and end sections with margins and the
	// weights passed to poj.f. Each of the eight parameters can be defaulted through its bit in
	// $default: sections from ComposableSingletonsTopBar, margins from getSpacingSmall, and
	// weights of 3.0 and 1.6.
	@Composable
	@ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable][androidx.compose.ui.UiComposable][androidx.compose.ui.UiComposable]]")
	public static final void TopBar(
	    @Nullable 
	    Function3<? super androidx.compose.ui.e, ? super Composer, ? super Integer, Unit> startSection,
	    @Nullable 
	    Function3<? super androidx.compose.ui.e, ? super Composer, ? super Integer, Unit> middleSection,
	    @Nullable 
	    Function3<? super androidx.compose.ui.e, ? super Composer, ? super Integer, Unit> endSection,
	    float startSectionMargin,
	    float middleSectionMargin,
	    float middleSectionWeight,
	    float endSectionMargin,
	    float endSectionWeight,
	    @Nullable 
	    Composer $composer,
	    int $changed,
	    final int $default
	) {
		Composer $composer2 = $composer.p(1538368013);
		// Collects per-parameter change flags; default-valued parameters are marked as unchanged
		int defaultStartSection = $default & 1;
		// startSection2 gathers every slot, parameter i in bits 3i+1 to 3i+3: startSection at bits
		// 1-3 through endSectionWeight at bits 22-24, e.g. middleSectionWeight's slot is 458752
		// (bits 16-18).
		int startSection2 = $changed;
		if (defaultStartSection != 0) {
			startSection2 |= 6;
		} else if (($changed & 14) == 0) {
			startSection2 |= $composer2.S(startSection) ? 4 : 2;
		}

		int defaultMiddleSection = $default & 2;
		if (defaultMiddleSection != 0) {
			startSection2 |= 48;
		} else if (($changed & 112) == 0) {
			startSection2 |= $composer2.S(middleSection) ? 32 : 16;
		}

		int defaultEndSection = $default & 4;
		if (defaultEndSection != 0) {
			startSection2 |= 384;
		} else if (($changed & 896) == 0) {
			startSection2 |= $composer2.S(endSection) ? 256 : 128;
		}

		int defaultStartSectionMargin = $default & 8;
		// Margins differ from the other parameters: a defaulted margin is marked 1024, 8192 or
		// 524288, the same value a false d() call gives, and that slot is cleared later once the
		// default is applied.
		if (($changed & 7168) == 0) {
			startSection2 |= defaultStartSectionMargin == 0 && $composer2.d(startSectionMargin) ? 2048 : 1024;
		}

		int defaultMiddleSectionMargin = $default & 16;
		if (($changed & 57344) == 0) {
			startSection2 |= defaultMiddleSectionMargin == 0 && $composer2.d(middleSectionMargin) ? 16384 : 8192;
		}

		int defaultMiddleSectionWeight = $default & 32;
		if (defaultMiddleSectionWeight != 0) {
			// A defaulted weight gets 196608 (bits 16 and 17), just as a defaulted section gets 6,
			// 48 or 384.
			startSection2 |= 196608;
		} else if (($changed & 458752) == 0) {
			startSection2 |= $composer2.d(middleSectionWeight) ? 131072 : 65536;
		}

		int defaultEndSectionMargin = $default & 64;
		if (($changed & 3670016) == 0) {
			startSection2 |= defaultEndSectionMargin == 0 && $composer2.d(endSectionMargin) ? 1048576 : 524288;
		}

		int defaultEndSectionWeight = $default & 128;
		if (defaultEndSectionWeight != 0) {
			startSection2 |= 12582912;
		} else if (($changed & 29360128) == 0) {
			startSection2 |= $composer2.d(endSectionWeight) ? 8388608 : 4194304;
		}

		// 0x16db6db keeps bit 0 plus the first and third bit of each slot; 4793490 is the sum of 2
		// << 3i for i from 0 to 7 (2 + 16 + 128 + ... + 4194304), so the e0() branch needs every
		// slot to show its 2-bit without its 8-bit, bit 0 clear and q() true.
		if ((startSection2 & 0x16db6db) == 4793490 && $composer2.q()) {
			$composer2.e0();
		} else {
			$composer2.T();
			// Defaults are computed when bit 0 of $changed is clear or j0() is true; the
			// reassignments below change the parameters themselves, so the updater registered at
			// the end captures the resolved values.
			if (($changed & 1) == 0 || $composer2.j0()) {
				if (defaultStartSection != 0) {
					startSection = ComposableSingletonsTopBar.INSTANCE.getDefaultStartSection();
				}

				if (defaultMiddleSection != 0) {
					middleSection = ComposableSingletonsTopBar.INSTANCE.getDefaultMiddleSection();
				}

				if (defaultEndSection != 0) {
					endSection = ComposableSingletonsTopBar.INSTANCE.getDefaultEndSection();
				}

				if (defaultStartSectionMargin != 0) {
					// -7169 is ~7168, clearing bits 10-12, the start margin's slot, to 0 once the
					// default value is in place; -57345 and -3670017 do the same for bits 13-15
					// and 19-21.
					startSection2 &= -7169;
					startSectionMargin = Dimensions.INSTANCE.getSpacingSmall($composer2, 6);
				}

				if (defaultMiddleSectionMargin != 0) {
					startSection2 &= -57345;
					middleSectionMargin = Dimensions.INSTANCE.getSpacingSmall($composer2, 6);
				}

				if (defaultMiddleSectionWeight != 0) {
					// Default weights: 3.0 for the middle section here and 1.6 for the end section
					// below.
					middleSectionWeight = 3.0F;
				}

				if (defaultEndSectionMargin != 0) {
					startSection2 &= -3670017;
					endSectionMargin = Dimensions.INSTANCE.getSpacingSmall($composer2, 6);
				}

				if (defaultEndSectionWeight != 0) {
					endSectionWeight = 1.6F;
				}
			} else {
				// Here no default value is recomputed; only the slots of defaulted margins are
				// cleared, so the passed arguments are used as they are.
				$composer2.e0();
				if (defaultStartSectionMargin != 0) {
					startSection2 &= -7169;
				}

				if (defaultMiddleSectionMargin != 0) {
					startSection2 &= -57345;
				}

				if (defaultEndSectionMargin != 0) {
					startSection2 &= -3670017;
				}
			}

			$composer2.I();
			if (ComposeRuntimeTrace.b0()) {
				ComposeRuntimeTrace.r0(1538368013, startSection2, -1, "com.brabelio.ui.compose.common.TopBar (TopBar.kt:48)");
			}

			// Read every time this branch runs and passed straight to ml0.d as the bar's colour.
			long containerColor = AppTheme.INSTANCE.getColors($composer2, 6).getTopBarBackground();

			// Row content of the bar: each section is called with its own modifier, built from the
			// captured margins and weights, and a $changed of 0.
			final class TopBarContent extends Lambda
			    implements Function3 {
				final Function3<androidx.compose.ui.e, Composer, Integer, Unit> $startSection;
				final float $startSectionMargin;
				final Function3<androidx.compose.ui.e, Composer, Integer, Unit> $middleSection;

				final float $middleSectionMargin;
				final float $middleSectionWeight;
				final Function3<androidx.compose.ui.e, Composer, Integer, Unit> $endSection;

				final float $endSectionMargin;
				final float $endSectionWeight;

				public TopBarContent(
				    final Function3<? super androidx.compose.ui.e, ? super Composer, ? super Integer, Unit> startSection,
				    final float startSectionMargin,
				    final Function3<? super androidx.compose.ui.e, ? super Composer, ? super Integer, Unit> middleSection,
				    final float middleSectionMargin, final float middleSectionWeight,
				    final Function3<? super androidx.compose.ui.e, ? super Composer, ? super Integer, Unit> endSection,
				    final float endSectionMargin, final float endSectionWeight) {
					$startSection = (Function3<androidx.compose.ui.e, Composer, Integer, Unit>) startSection;
					$startSectionMargin = startSectionMargin;
					$middleSection = (Function3<androidx.compose.ui.e, Composer, Integer, Unit>) middleSection;
					$middleSectionMargin = middleSectionMargin;
					$middleSectionWeight = middleSectionWeight;
					$endSection = (Function3<androidx.compose.ui.e, Composer, Integer, Unit>) endSection;
					$endSectionMargin = endSectionMargin;
					$endSectionWeight = endSectionWeight;
					super(3);
				}

				@Composable
				@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
				public final void Content(@NotNull 
				    final poj $this$TopAppBar,
				    @Nullable 
				    Composer $composer,
				    int $changed$iv
				) {
					Intrinsics.checkNotNullParameter($this$TopAppBar, "$this$TopAppBar");
					// The row scope's slot is bits 1-3, filled with 4 or 2 from
					// q0($this$TopAppBar) when the caller left it 0.
					if (($changed$iv & 14) == 0) {
						$changed$iv |= $composer.q0($this$TopAppBar) ? 4 : 2;
					}

					// Mask 91 with 18 needs bits 1 and 4 set and bits 0, 3 and 6 clear: a
					// $changed$iv of 18 qualifies, while 2 gives 2 & 91 = 2 and draws.
					if (($changed$iv & 91) == 18 && $composer.q()) {
						$composer.e0();
					} else {
						if (ComposeRuntimeTrace.b0()) {
							ComposeRuntimeTrace.r0(-192506626, $changed$iv, -1, "com.brabelio.ui.compose.common.TopBar.<anonymous> (TopBar.kt:54)");
						}

						Function3 function3 = $startSection;
						// The default mask 14 keeps only the first float, so the start section
						// gets startSectionMargin there plus k30.a.q() alignment; it receives no
						// weight.
						androidx.compose.ui.e modifier = $this$TopAppBar.c(androidx.compose.foundation.layout.m.o(androidx.compose.ui.e.K0, $startSectionMargin, 0.0F, 0.0F, 0.0F, 14, null), k30.a.q());
						function3.invoke(modifier, $composer, 0);
						// The middle section gets the same kind of modifier with
						// middleSectionMargin, then poj.f adds middleSectionWeight; mask 2 leaves
						// the false argument to its default.
						$middleSection.invoke(poj.f($this$TopAppBar, $this$TopAppBar.c(androidx.compose.foundation.layout.m.o(androidx.compose.ui.e.K0, $middleSectionMargin, 0.0F, 0.0F, 0.0F, 14, null), k30.a.q()), $middleSectionWeight, false, 2, null), $composer, 0);
						// The default mask 11 sets bits 0, 1 and 3, so of the four floats only the
						// third, endSectionMargin, is used before endSectionWeight is applied
						// through poj.f.
						$endSection.invoke(poj.f($this$TopAppBar, $this$TopAppBar.c(androidx.compose.foundation.layout.m.o(androidx.compose.ui.e.K0, 0.0F, 0.0F, $endSectionMargin, 0.0F, 11, null), k30.a.q()), $endSectionWeight, false, 2, null), $composer, 0);
						if (ComposeRuntimeTrace.b0()) {
							ComposeRuntimeTrace.q0();
						}
					}
				}

				@Override
				public Object invoke(Object p1, Object p2, Object p3) {
					Content((poj)p1, (Composer)p2, ((Number)p3).intValue());
					return Unit.INSTANCE;
				}
			}
			// Key -192506626 matches the r0 trace key inside TopBarContent.
			Function3 content = (Function3)ComposableLambdaFactory.b($composer2,
			    -192506626, true, new TopBarContent(startSection, startSectionMargin, middleSection, middleSectionMargin, middleSectionWeight, endSection, endSectionMargin, endSectionWeight));
			// The default mask 20 sets bits 2 and 4, so the 0L and the null take ml0.d's defaults,
			// while the full-width modifier, containerColor, ve6.g(0) and content are used.
			ml0.d(androidx.compose.foundation.layout.r.h(androidx.compose.ui.e.K0, 0.0F, 1, null), containerColor, 0L, ve6.g(0), null, content, $composer2, 199686, 20);
			if (ComposeRuntimeTrace.b0()) {
				ComposeRuntimeTrace.q0();
			}
		}

		r1k scope = $composer2.t();
		if (scope != null) {

			// Holds the eight TopBar arguments as they stand after any default resolution, plus
			// the original $changed and $default, and re-enters TopBar with them.
			final class TopBarUpdater extends Lambda
			    implements Function2 {
				final Function3<androidx.compose.ui.e, Composer, Integer, Unit> $startSection;
				final float $startSectionMargin;
				final Function3<androidx.compose.ui.e, Composer, Integer, Unit> $middleSection;

				final float $middleSectionMargin;
				final float $middleSectionWeight;
				final Function3<androidx.compose.ui.e, Composer, Integer, Unit> $endSection;

				final float $endSectionMargin;
				final float $endSectionWeight;

				final int $$changed;
				final int $$default;

				public TopBarUpdater(
				    final Function3<? super androidx.compose.ui.e, ? super Composer, ? super Integer, Unit> startSection,
				    final Function3<? super androidx.compose.ui.e, ? super Composer, ? super Integer, Unit> middleSection,
				    final Function3<? super androidx.compose.ui.e, ? super Composer, ? super Integer, Unit> endSection,
				    final float startSectionMargin, final float middleSectionMargin,
				    final float middleSectionWeight, final float endSectionMargin,
				    final float endSectionWeight, final int $changed, final int $default) {
					$startSection = (Function3<androidx.compose.ui.e, Composer, Integer, Unit>) startSection;
					$middleSection = (Function3<androidx.compose.ui.e, Composer, Integer, Unit>) middleSection;
					$endSection = (Function3<androidx.compose.ui.e, Composer, Integer, Unit>) endSection;
					$startSectionMargin = startSectionMargin;
					$middleSectionMargin = middleSectionMargin;
					$middleSectionWeight = middleSectionWeight;
					$endSectionMargin = endSectionMargin;
					$endSectionWeight = endSectionWeight;
					$$changed = $changed;
					$$default = $default;
					super(2);
				}

				public final void Content(
				    @Nullable 
				    Composer $composer,
				    final int $changed
				) {
					// $$default is passed again, so defaulted parameters keep their bits, and
					// whether their values are recomputed depends on the value opi.b returns and
					// on j0().
					TopBarKt.TopBar($startSection, $middleSection, $endSection, $startSectionMargin, $middleSectionMargin, $middleSectionWeight, $endSectionMargin, $endSectionWeight, $composer, opi.b($$changed | 1), $$default);
				}

				@Override
				public Object invoke(Object p1, Object p2) {
					Content((Composer)p1, ((Number)p2).intValue());
					return Unit.INSTANCE;
				}
			}
			scope.a(new TopBarUpdater(startSection, middleSection, endSection, startSectionMargin, middleSectionMargin, middleSectionWeight, endSectionMargin, endSectionWeight, $changed, $default));
		}
	}
}
