/*
 * Builds the app's Compose dialogs: AlertDialog, InfoDialog, SimpleInfoDialog and WebViewDialog
 * each remember a dismiss wrapper, build a content lambda and hand both to za0.a with a bw5 made
 * from (true, true, null, 4, null). The first three render through DialogBodyCompat into
 * DialogBody, which stacks an optional title, an optional description and a row of buttons;
 * WebViewDialog lays out its own header, WebView and action button. Each function packs
 * per-parameter change codes into a dirty bit field, may skip its body based on those codes and
 * q(), fills omitted arguments, and then registers a restart object that calls the same function
 * again with the resolved arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogsKt {

    /**
     * Shows a two-button dialog. Bits 2 to 5 of $default mark primaryButtonText,
     * primaryButtonAction, secondaryButtonText and secondaryButtonAction as omitted, and they then
     * become the platform OK string, NoOpAction, the platform Cancel string and NoOpCancelAction.
     * Bits 0, 1 and 6 are read too, but only to set change codes; title, description and onDismiss
     * get no replacement value.
     */
    @gv3
    @ox3(applier = "androidx.compose.ui.UiComposable")
    public static final void AlertDialog(@bsf String title, @bsf String description, @mxf String primaryButtonText,
            @mxf Function0<Unit> primaryButtonAction, @mxf String secondaryButtonText,
            @mxf Function0<Unit> secondaryButtonAction, @bsf Function0<Unit> onDismiss, @mxf fy3 $composer,
            int $changed, int $default) {
        tdb.p(title, "title");
        tdb.p(description, "description");
        tdb.p(onDismiss, "onDismiss");
        // Everything below works on the fy3 returned by p(-2044581731) rather than on $composer;
        // the same key is passed to my3.r0.
        fy3 composer = $composer.p(-2044581731);
        // Change flags for each parameter
        int dirty;
        // Each parameter owns a 3-bit slot of dirty: title at 0xe, description at 0x70, then every
        // 3 bits up to onDismiss at 0x380000, with bit 0 kept apart. A slot the caller filled is
        // kept; an omitted parameter gets 6 there; otherwise q0 or S picks 4 when it returns true
        // and 2 when false, shifted into place, e.g. 32 or 16 for description.
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = (composer.q0(title) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($default & 2) != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= composer.q0(description) ? 32 : 16;
        }
        String primaryText;
        // An omitted primaryButtonText records 128, the code q0 gives for false, rather than the
        // 0x180 other defaults use; that slot is cleared again once the OK text is filled in, and
        // secondaryButtonText follows the same pattern with 8192.
        if (($changed & 0x380) == 0) {
            int primaryTextFlag;
            if (($default & 4) == 0) {
                primaryText = primaryButtonText;
                if (composer.q0(primaryButtonText)) {
                    primaryTextFlag = 256;
                } else {
                    primaryTextFlag = 128;
                }
            } else {
                primaryText = primaryButtonText;
                primaryTextFlag = 128;
            }
            dirty |= primaryTextFlag;
        } else {
            primaryText = primaryButtonText;
        }
        // primaryActionDefault and secondaryActionDefault are kept as locals because the
        // default-filling step tests them again; actions go through S rather than q0, giving 2048
        // or 1024 in the 0x1c00 slot.
        int primaryActionDefault = $default & 8;
        Function0 primaryAction;
        if (primaryActionDefault != 0) {
            dirty |= 0xc00;
            primaryAction = primaryButtonAction;
        } else if (($changed & 0x1c00) == 0) {
            primaryAction = primaryButtonAction;
            dirty |= composer.S(primaryButtonAction) ? 2048 : 1024;
        } else {
            primaryAction = primaryButtonAction;
        }
        String secondaryText;
        if ((0xe000 & $changed) == 0) {
            int secondaryTextFlag;
            if (($default & 0x10) == 0) {
                secondaryText = secondaryButtonText;
                if (composer.q0(secondaryButtonText)) {
                    secondaryTextFlag = 16384;
                } else {
                    secondaryTextFlag = 8192;
                }
            } else {
                secondaryText = secondaryButtonText;
                secondaryTextFlag = 8192;
            }
            dirty |= secondaryTextFlag;
        } else {
            secondaryText = secondaryButtonText;
        }
        int secondaryActionDefault = $default & 0x20;
        Function0 secondaryAction;
        if (secondaryActionDefault != 0) {
            dirty |= 0x30000;
            secondaryAction = secondaryButtonAction;
        } else if ((0x70000 & $changed) == 0) {
            secondaryAction = secondaryButtonAction;
            dirty |= composer.S(secondaryButtonAction) ? 131072 : 65536;
        } else {
            secondaryAction = secondaryButtonAction;
        }
        int onDismissFlag;
        // This is the slot dismissChanged reads later: 1048576 means S(onDismiss) returned true,
        // 524288 false, and 1572864 marks onDismiss as omitted.
        if (($default & 0x40) != 0) {
            onDismissFlag = 1572864;
            dirty |= onDismissFlag;
        } else if (($changed & 0x380000) == 0) {
            onDismissFlag = composer.S(onDismiss) ? 1048576 : 524288;
            dirty |= onDismissFlag;
        }
        // 599186 is the value 2 in all seven slots (2+16+128+1024+8192+65536+524288); 0x2db6db
        // keeps bit 0 and the low and high bit of every slot, so the body is skipped only when bit
        // 0 is clear, every slot holds 2 or 6, and q() returns true. If S(onDismiss) returned
        // true, its slot holds 1048576 instead of 524288, the masked value drops to 74898 and the
        // else branch runs.
        if ((0x2db6db & dirty) == 599186 && composer.q()) {
            composer.e0();
        } else {
            composer.T();
            // With bit 0 of $changed set and j0() false, the arguments are kept as passed and only
            // the text slots are cleared. AlertRestart sets bit 0 before passing its saved
            // $changed through opi.b and holds texts and actions that were already resolved, so
            // keeping them still yields the defaults.
            if (($changed & 1) != 0 && !composer.j0()) {
                composer.e0();
                if (($default & 4) != 0) {
                    dirty &= ~0x380;
                }
                if (($default & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                // Fill in default arguments
                if (($default & 4) != 0) {
                    // The default primary label is the platform android.R.string.ok text read
                    // through vgm.d; clearing 0x380 afterwards leaves that slot at 0.
                    primaryText = vgm.d(android.R.string.ok, composer, 6);
                    dirty &= ~0x380;
                }
                // Omitted actions become the shared NoOpAction and NoOpCancelAction singletons, so
                // a press on a defaulted button runs an empty perform.
                if (primaryActionDefault != 0) {
                    primaryAction = NoOpAction.INSTANCE;
                }
                if (($default & 0x10) != 0) {
                    secondaryText = vgm.d(android.R.string.cancel, composer, 6);
                    dirty &= ~0xe000;
                }
                if (secondaryActionDefault != 0) {
                    secondaryAction = NoOpCancelAction.INSTANCE;
                }
            }
            // T() and I() bracket the default-filling step; the dismiss wrapper and content below
            // use the resolved primaryText, primaryAction, secondaryText and secondaryAction.
            composer.I();
            if (my3.b0()) {
                my3.r0(-2044581731, dirty, -1, "com.example.ui.compose.common.AlertDialog (Dialogs.kt:74)");
            }
            composer.P(623393996);
            // dismissChanged is 1 only when onDismiss's slot is 1048576, the code for S(onDismiss)
            // returning true; 524288, 1572864 or any other code gives 0.
            int dismissChanged = (0x380000 & dirty) == 1048576 ? 1 : 0;
            Object remembered = composer.Q();
            // A new AlertDismiss is built and passed to E only when dismissChanged is 1 or Q()
            // returned the same object as fy3.a.a(); otherwise the object from Q() is reused, so
            // za0.a keeps getting the same Function0 instance while dismissChanged stays 0.
            if (dismissChanged != 0 || remembered == fy3.a.a()) {
                // Forwards invoke to the onDismiss it captured; since the instance may be reused
                // across passes, it calls the onDismiss from the pass that built it.
                final class AlertDismiss extends z7c implements Function0 {
                    final Function0<Unit> $onDismiss;

                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }

                    public final void perform() {
                        $onDismiss.invoke();
                    }

                    public AlertDismiss(Function0<Unit> onDismiss) {
                        super(0);
                        $onDismiss = onDismiss;
                    }
                }
                remembered = new AlertDismiss(onDismiss);
                composer.E(remembered);
            }
            Function0 dismissRequest = (Function0) remembered;
            composer.p0();
            // Content handed to za0.a: it holds the resolved texts and actions and, when rendered,
            // passes title, description and an AlertDialogButtons lambda to DialogBodyCompat. The
            // 384 it passes puts 6 into DialogBody's buttons slot, so DialogBody keeps that slot
            // as given and only runs q0 for title and description.
            final class AlertContent extends z7c implements Function2 {
                final String $title;
                final String $description;
                final Function0<Unit> $secondaryButtonAction;
                final Function0<Unit> $primaryButtonAction;
                final String $secondaryButtonText;
                final String $primaryButtonText;

                public AlertContent(String title, String description, Function0<Unit> secondaryButtonAction,
                        Function0<Unit> primaryButtonAction, String secondaryButtonText, String primaryButtonText) {
                    super(2);
                    $title = title;
                    $description = description;
                    $secondaryButtonAction = secondaryButtonAction;
                    $primaryButtonAction = primaryButtonAction;
                    $secondaryButtonText = secondaryButtonText;
                    $primaryButtonText = primaryButtonText;
                }

                @gv3
                @ox3(applier = "androidx.compose.ui.UiComposable")
                public final void render(@mxf fy3 $composer, int $changed) {
                    // The test holds only when bits 0 and 3 are clear and bit 1 is set, i.e. the
                    // fy3 slot holds 2 or 6; only then can q() lead to e0() instead of drawing.
                    if (($changed & 0xb) == 2 && $composer.q()) {
                        $composer.e0();
                    } else {
                        if (my3.b0()) {
                            my3.r0(-265643084, $changed, -1,
                                    "com.example.ui.compose.common.AlertDialog.<anonymous> (Dialogs.kt:79)");
                        }
                        // The key 1875991989 given to mv3.b is the one AlertDialogButtons passes
                        // to my3.r0, and $default 0 marks no DialogBody parameter as omitted.
                        DialogsKt.DialogBodyCompat($title, $description,
                                mv3.b($composer, 1875991989, true,
                                new AlertDialogButtons($secondaryButtonAction, $primaryButtonAction,
                                $secondaryButtonText, $primaryButtonText)), $composer, 384, 0);
                        if (my3.b0()) {
                            my3.q0();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    render((fy3) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // za0.a receives the remembered dismissRequest, a bw5 built from (true, true, null, 4,
            // null), the content wrapped by mv3.b under the key AlertContent reports to my3.r0,
            // and 432 as its change bits.
            za0.a(dismissRequest, new bw5(true, true, null, 4, null),
                    (Function2) mv3.b(composer, -265643084, true,
                    new AlertContent(title, description, secondaryAction, primaryAction, secondaryText, primaryText)),
                    composer, 432, 0);
            if (my3.b0()) {
                my3.q0();
            }
        }
        // t() may return null, in which case no restart is registered; otherwise scope.a keeps an
        // AlertRestart holding the resolved texts and actions with the caller's original $changed
        // and $default.
        r1k scope = composer.t();
        if (scope != null) {
            // Recomposes this dialog with the same arguments
            final class AlertRestart extends z7c implements Function2 {
                final String $title;
                final String $description;
                final String $primaryButtonText;
                final Function0<Unit> $primaryButtonAction;
                final String $secondaryButtonText;
                final Function0<Unit> $secondaryButtonAction;
                final Function0<Unit> $onDismiss;
                final int $$changed;
                final int $$default;

                public AlertRestart(String title, String description, String primaryButtonText,
                        Function0<Unit> primaryButtonAction, String secondaryButtonText,
                        Function0<Unit> secondaryButtonAction, Function0<Unit> onDismiss, int changed, int defaults) {
                    super(2);
                    $title = title;
                    $description = description;
                    $primaryButtonText = primaryButtonText;
                    $primaryButtonAction = primaryButtonAction;
                    $secondaryButtonText = secondaryButtonText;
                    $secondaryButtonAction = secondaryButtonAction;
                    $onDismiss = onDismiss;
                    $$changed = changed;
                    $$default = defaults;
                }

                /**
                 * The saved $changed gets bit 0 set and goes through opi.b, and the saved $default
                 * is passed back unchanged, so AlertDialog sees the same omitted-parameter bits as
                 * on the first call.
                 */
                public final void restart(@mxf fy3 $composer, int $force) {
                    DialogsKt.AlertDialog($title, $description, $primaryButtonText, $primaryButtonAction,
                            $secondaryButtonText, $secondaryButtonAction, $onDismiss, $composer,
                            opi.b($$changed | 1), $$default);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    restart((fy3) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new AlertRestart(title, description, primaryText, primaryAction, secondaryText, secondaryAction,
                    onDismiss, $changed, $default));
        }
    }

    /**
     * Draws a dialog body inside uv2.b: a column with the title and the description, each only
     * when non-empty, and a row in which the buttons lambda is invoked. All three parameters can
     * be omitted through bits 0 to 2 of $default; they then become "", "" and the value iw3.a.a()
     * returns.
     */
    @gv3
    @hv3(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    public static final void DialogBody(String title, String description,
            l99<? super poj, ? super fy3, ? super Integer, Unit> buttons, fy3 $composer, int $changed, int $default) {
        fy3 composer = $composer.p(706198240);
        int titleDefault = $default & 1;
        int dirty;
        String titleText;
        // Slot coding matches AlertDialog: 6 for an omitted parameter, otherwise 4 or 2 from q0
        // (title, description) or S (buttons) unless the caller already set the slot, as
        // AlertContent and InfoContent do with 384 for buttons.
        if (titleDefault != 0) {
            dirty = $changed | 6;
            titleText = title;
        } else if (($changed & 0xe) == 0) {
            titleText = title;
            dirty = (composer.q0(title) ? 4 : 2) | $changed;
        } else {
            titleText = title;
            dirty = $changed;
        }
        int descriptionDefault = $default & 2;
        String descriptionText;
        if (descriptionDefault != 0) {
            dirty |= 0x30;
            descriptionText = description;
        } else if (($changed & 0x70) == 0) {
            descriptionText = description;
            dirty |= composer.q0(description) ? 32 : 16;
        } else {
            descriptionText = description;
        }
        int buttonsDefault = $default & 4;
        l99 buttonsContent;
        if (buttonsDefault != 0) {
            dirty |= 0x180;
            buttonsContent = buttons;
        } else if (($changed & 0x380) == 0) {
            buttonsContent = buttons;
            dirty |= composer.S(buttons) ? 256 : 128;
        } else {
            buttonsContent = buttons;
        }
        // 146 is 2 in each of the three slots (2+16+128). With title and description unchanged and
        // buttons given with 384, dirty is 2|16|384 = 402, which masks to 146, so q() decides the
        // skip; if q0(title) returned true, dirty is 404, which masks to 144, and the body is
        // drawn.
        if ((dirty & 0x2db) == 146 && composer.q()) {
            composer.e0();
        } else {
            // Defaults go into the same locals the restart captures, so DialogBodyRestart carries
            // "" or iw3.a.a()'s value instead of the raw arguments; with $default unchanged, the
            // restarted call writes the same values again.
            if (titleDefault != 0) {
                titleText = "";
            }
            if (descriptionDefault != 0) {
                descriptionText = "";
            }
            if (buttonsDefault != 0) {
                buttonsContent = iw3.a.a();
            }
            if (my3.b0()) {
                my3.r0(706198240, dirty, -1, "com.example.ui.compose.common.DialogBody (Dialogs.kt:100)");
            }
            // Content given to uv2.b; render builds the column itself, so each group it opens with
            // P is closed by a p0 in reverse order and each W is matched by an H before render
            // returns.
            final class DialogBodyContent extends z7c implements Function2 {
                final String $title;
                final String $description;
                final l99<poj, fy3, Integer, Unit> $buttons;

                public DialogBodyContent(String title, String description,
                        l99<? super poj, ? super fy3, ? super Integer, Unit> buttons) {
                    super(2);
                    $title = title;
                    $description = description;
                    $buttons = (l99<poj, fy3, Integer, Unit>) buttons;
                }

                @gv3
                @ox3(applier = "androidx.compose.ui.UiComposable")
                public final void render(@mxf fy3 $composer, int $changed) {
                    if (($changed & 0xb) == 2 && $composer.q()) {
                        $composer.e0();
                    } else {
                        if (my3.b0()) {
                            my3.r0(719296861, $changed, -1,
                                    "com.example.ui.compose.common.DialogBody.<anonymous> (Dialogs.kt:105)");
                        }
                        String title = $title;
                        String description = $description;
                        l99<poj, fy3, Integer, Unit> buttons = $buttons;
                        // The column is measured with the policy f.b builds from arrangement.r()
                        // and alignment.u(); its key hash comes from qx3.j and its locals from
                        // B().
                        $composer.P(-483455358);
                        androidx.compose.ui.e.a modifier = androidx.compose.ui.e.K0;
                        androidx.compose.foundation.layout.c arrangement = androidx.compose.foundation.layout.c.a;
                        androidx.compose.foundation.layout.c.m verticalArrangement = arrangement.r();
                        k30.a alignment = k30.a;
                        izd columnMeasurePolicy = androidx.compose.foundation.layout.f.b(verticalArrangement,
                                alignment.u(), $composer, 0);
                        $composer.P(-1323940314);
                        int columnKeyHash = qx3.j($composer, 0);
                        gz3 columnLocals = $composer.B();
                        cy3.a node = cy3.i0;
                        Function0<cy3> columnFactory = node.a();
                        l99<igl<cy3>, fy3, Integer, Unit> columnModifierContent = ucc.g(modifier);
                        // qx3.n() runs whenever s() is not a bp0; after W(), m() decides whether
                        // a0 receives the node factory or C() is called instead.
                        if (!($composer.s() instanceof bp0)) {
                            qx3.n();
                        }
                        $composer.W();
                        if ($composer.m()) {
                            $composer.a0(columnFactory);
                        } else {
                            $composer.C();
                        }
                        // Through the updater from lvo.b, the measure policy and locals are
                        // written with node.f() and node.h(); the key hash is stored with E and x
                        // only when m() is true or tdb.g(Q(), hash) is false.
                        fy3 columnUpdater = lvo.b($composer);
                        lvo.j(columnUpdater, columnMeasurePolicy, node.f());
                        lvo.j(columnUpdater, columnLocals, node.h());
                        Function2 setColumnKeyHash = node.b();
                        if (columnUpdater.m() || !tdb.g(columnUpdater.Q(), columnKeyHash)) {
                            columnUpdater.E(columnKeyHash);
                            columnUpdater.x(columnKeyHash, setColumnKeyHash);
                        }
                        // The modifier content from ucc.g(modifier) is invoked before any child;
                        // the P(2058660585) that follows is closed only after the button row.
                        columnModifierContent.invoke(igl.a(igl.b($composer)), $composer, 0);
                        $composer.P(2058660585);
                        bp3 columnScope = cp3.a;
                        // P(1145266637) and its p0 run whether or not the title is shown; only the
                        // ycn.c call depends on title.length() > 0, so a title left at "" draws
                        // nothing.
                        $composer.P(1145266637);
                        if (title.length() > 0) {
                            gx5 dimens = gx5.a;
                            float topPadding = dimens.h($composer, 6);
                            // The title receives gx5.a.h for the first three m.o values and 0 for
                            // the fourth, with the style from ekn.a.b(...).m(); the description
                            // uses the same layout with style c().
                            ycn.c(title, androidx.compose.foundation.layout.m.o(modifier, dimens.h($composer, 6),
                                    topPadding, dimens.h($composer, 6), 0.0F, 8, null), 0L, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, ekn.a.b($composer, 6).m(), $composer, 0, 0,
                                    65532);
                        }
                        $composer.p0();
                        $composer.P(1145267044);
                        if (description.length() > 0) {
                            // Less space above the description when a title is shown
                            float descriptionTopPadding;
                            // Each arm opens its own P key, 1145267208 or 1145267232, and the
                            // single p0 after the if closes whichever was opened; the branch uses
                            // the same title.length() > 0 test as the title block.
                            if (title.length() > 0) {
                                $composer.P(1145267208);
                                descriptionTopPadding = gx5.a.j($composer, 6);
                            } else {
                                $composer.P(1145267232);
                                descriptionTopPadding = gx5.a.h($composer, 6);
                            }
                            $composer.p0();
                            gx5 dimens = gx5.a;
                            ycn.c(description,
                                    androidx.compose.foundation.layout.m.o(modifier, dimens.h($composer, 6),
                                    descriptionTopPadding, dimens.h($composer, 6), 0.0F, 8, null), 0L, 0L, null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, ekn.a.b($composer, 6).c(),
                                    $composer, 0, 0, 65532);
                        }
                        $composer.p0();
                        // The button row is aligned in the column by columnScope.e with
                        // alignment.s(), given the same three gx5.a.h values through m.o as the
                        // texts, and measured with the policy p.d builds from arrangement.p() and
                        // alignment.w().
                        androidx.compose.ui.e alignedModifier = columnScope.e(modifier, alignment.s());
                        gx5 dimens = gx5.a;
                        float rowTopPadding = dimens.h($composer, 6);
                        androidx.compose.ui.e rowModifier = androidx.compose.foundation.layout.m.o(alignedModifier,
                                dimens.h($composer, 6), rowTopPadding, dimens.h($composer, 6), 0.0F, 8, null);
                        $composer.P(693286680);
                        izd rowMeasurePolicy = androidx.compose.foundation.layout.p.d(arrangement.p(), alignment.w(),
                                $composer, 0);
                        $composer.P(-1323940314);
                        // The row repeats the column's node steps with its own key hash, locals
                        // and modifier content, reusing the factory and setters from cy3.i0.
                        int rowKeyHash = qx3.j($composer, 0);
                        gz3 rowLocals = $composer.B();
                        Function0<cy3> rowFactory = node.a();
                        l99<igl<cy3>, fy3, Integer, Unit> rowModifierContent = ucc.g(rowModifier);
                        if (!($composer.s() instanceof bp0)) {
                            qx3.n();
                        }
                        $composer.W();
                        if ($composer.m()) {
                            $composer.a0(rowFactory);
                        } else {
                            $composer.C();
                        }
                        fy3 rowUpdater = lvo.b($composer);
                        lvo.j(rowUpdater, rowMeasurePolicy, node.f());
                        lvo.j(rowUpdater, rowLocals, node.h());
                        Function2 setRowKeyHash = node.b();
                        if (rowUpdater.m() || !tdb.g(rowUpdater.Q(), rowKeyHash)) {
                            rowUpdater.E(rowKeyHash);
                            rowUpdater.x(rowKeyHash, setRowKeyHash);
                        }
                        rowModifierContent.invoke(igl.a(igl.b($composer)), $composer, 0);
                        $composer.P(2058660585);
                        // The buttons lambda runs inside the row with qoj.a as its poj receiver
                        // and 6 as its change bits; that receiver reaches AlertDialogButtons and
                        // InfoDialogButton as $this$DialogBody.
                        buttons.invoke(qoj.a, $composer, 6);
                        // This p0, H, p0, p0 closes the row's P(2058660585), its W, then
                        // P(-1323940314) and P(693286680); the next four calls do the same for the
                        // column.
                        $composer.p0();
                        $composer.H();
                        $composer.p0();
                        $composer.p0();
                        $composer.p0();
                        $composer.H();
                        $composer.p0();
                        $composer.p0();
                        if (my3.b0()) {
                            my3.q0();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    render((fy3) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The column is passed to uv2.b wrapped by mv3.b under the key DialogBodyContent
            // reports to my3.r0, together with amj.h of gx5.a.j and the O() value of ekn.a.a(...).
            uv2.b(null, amj.h(gx5.a.j(composer, 6)), ekn.a.a(composer, 6).O(), 0L, null, 0.0F,
                    (Function2) mv3.b(composer, 719296861, true,
                    new DialogBodyContent(titleText, descriptionText, buttonsContent)), composer, 1572864, 57);
            if (my3.b0()) {
                my3.q0();
            }
        }
        r1k scope = composer.t();
        if (scope != null) {
            // Recomposes the body with the same arguments
            final class DialogBodyRestart extends z7c implements Function2 {
                final String $title;
                final String $description;
                final l99<poj, fy3, Integer, Unit> $buttons;
                final int $$changed;
                final int $$default;

                public DialogBodyRestart(String title, String description,
                        l99<? super poj, ? super fy3, ? super Integer, Unit> buttons, int changed, int defaults) {
                    super(2);
                    $title = title;
                    $description = description;
                    $buttons = (l99<poj, fy3, Integer, Unit>) buttons;
                    $$changed = changed;
                    $$default = defaults;
                }

                public final void restart(@mxf fy3 $composer, int $force) {
                    // Restarts go through DialogBodyCompat, the same entry the dialog content
                    // lambdas use, with bit 0 of the saved $changed set before opi.b.
                    DialogsKt.DialogBodyCompat($title, $description, $buttons, $composer, opi.b($$changed | 1),
                            $$default);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    restart((fy3) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new DialogBodyRestart(titleText, descriptionText, buttonsContent, $changed, $default));
        }
    }

    /**
     * Shows a one-button dialog: onDismiss is given both to za0.a through InfoDismiss and to the
     * button through InfoDialogButton. All four parameters are required and there is no $default,
     * so every slot comes from the caller or from q0/S, and the skip test uses the four-slot mask
     * 0x16db against 1170 (2+16+128+1024).
     */
    @gv3
    @ox3(applier = "androidx.compose.ui.UiComposable")
    public static final void InfoDialog(@bsf String title, @bsf String description, @bsf String buttonText,
            @bsf Function0<Unit> onDismiss, @mxf fy3 $composer, int $changed) {
        tdb.p(title, "title");
        tdb.p(description, "description");
        tdb.p(buttonText, "buttonText");
        tdb.p(onDismiss, "onDismiss");
        fy3 composer = $composer.p(-1088238536);
        int dirty;
        if (($changed & 0xe) == 0) {
            dirty = (composer.q0(title) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x70) == 0) {
            dirty |= composer.q0(description) ? 32 : 16;
        }
        if (($changed & 0x380) == 0) {
            dirty |= composer.q0(buttonText) ? 256 : 128;
        }
        if (($changed & 0x1c00) == 0) {
            dirty |= composer.S(onDismiss) ? 2048 : 1024;
        }
        if ((dirty & 0x16db) == 1170 && composer.q()) {
            composer.e0();
        } else {
            if (my3.b0()) {
                my3.r0(-1088238536, dirty, -1, "com.example.ui.compose.common.InfoDialog (Dialogs.kt:39)");
            }
            composer.P(399404558);
            // dismissChanged is 1 only when the onDismiss slot (0x1c00) holds 2048, the code for
            // S(onDismiss) returning true; then, or when Q() returns fy3.a.a()'s object, a new
            // InfoDismiss is stored through E.
            int dismissChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object remembered = composer.Q();
            if (dismissChanged != 0 || remembered == fy3.a.a()) {
                final class InfoDismiss extends z7c implements Function0 {
                    final Function0<Unit> $onDismiss;

                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }

                    public final void perform() {
                        $onDismiss.invoke();
                    }

                    public InfoDismiss(Function0<Unit> onDismiss) {
                        super(0);
                        $onDismiss = onDismiss;
                    }
                }
                remembered = new InfoDismiss(onDismiss);
                composer.E(remembered);
            }
            Function0 dismissRequest = (Function0) remembered;
            composer.p0();
            // Passes title and description to DialogBodyCompat with an InfoDialogButton lambda
            // under key 950801744, again with 384 so DialogBody keeps its buttons slot as given;
            // the raw onDismiss, not the remembered wrapper, goes to the button.
            final class InfoContent extends z7c implements Function2 {
                final String $title;
                final String $description;
                final Function0<Unit> $onDismiss;
                final String $buttonText;

                public InfoContent(String title, String description, Function0<Unit> onDismiss, String buttonText) {
                    super(2);
                    $title = title;
                    $description = description;
                    $onDismiss = onDismiss;
                    $buttonText = buttonText;
                }

                @gv3
                @ox3(applier = "androidx.compose.ui.UiComposable")
                public final void render(@mxf fy3 $composer, int $changed) {
                    if (($changed & 0xb) == 2 && $composer.q()) {
                        $composer.e0();
                    } else {
                        if (my3.b0()) {
                            my3.r0(-1607862321, $changed, -1,
                                    "com.example.ui.compose.common.InfoDialog.<anonymous> (Dialogs.kt:44)");
                        }
                        DialogsKt.DialogBodyCompat($title, $description,
                                mv3.b($composer, 950801744, true, new InfoDialogButton($onDismiss, $buttonText)),
                                $composer, 384, 0);
                        if (my3.b0()) {
                            my3.q0();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    render((fy3) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // InfoContent is built straight from the arguments, as InfoDialog has no defaults to
            // resolve.
            za0.a(dismissRequest, new bw5(true, true, null, 4, null),
                    (Function2) mv3.b(composer, -1607862321, true,
                    new InfoContent(title, description, onDismiss, buttonText)), composer, 432, 0);
            if (my3.b0()) {
                my3.q0();
            }
        }
        r1k scope = composer.t();
        if (scope != null) {
            // Recomposes this dialog with the same arguments
            final class InfoRestart extends z7c implements Function2 {
                final String $title;
                final String $description;
                final String $buttonText;
                final Function0<Unit> $onDismiss;
                final int $$changed;

                public InfoRestart(String title, String description, String buttonText, Function0<Unit> onDismiss,
                        int changed) {
                    super(2);
                    $title = title;
                    $description = description;
                    $buttonText = buttonText;
                    $onDismiss = onDismiss;
                    $$changed = changed;
                }

                /**
                 * InfoRestart passes no $default, matching InfoDialog's signature; only the saved
                 * $changed, with bit 0 set, goes through opi.b.
                 */
                public final void restart(@mxf fy3 $composer, int $force) {
                    DialogsKt.InfoDialog($title, $description, $buttonText, $onDismiss, $composer,
                            opi.b($$changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    restart((fy3) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new InfoRestart(title, description, buttonText, onDismiss, $changed));
        }
    }

    /**
     * Shows a dialog with title and description but no buttons; its only callback is onDismiss,
     * reached through the SimpleInfoDismiss handed to za0.a. Bits 0 and 1 of $default make title
     * and description default to ""; bit 2 only marks onDismiss's slot with 0x180, and onDismiss
     * is used as passed.
     */
    @gv3
    @ox3(applier = "androidx.compose.ui.UiComposable")
    public static final void SimpleInfoDialog(@mxf String title, @mxf String description,
            @bsf Function0<Unit> onDismiss, @mxf fy3 $composer, int $changed, int $default) {
        tdb.p(onDismiss, "onDismiss");
        fy3 composer = $composer.p(-1727101333);
        int titleDefault = $default & 1;
        int dirty;
        if (titleDefault != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = (composer.q0(title) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        int descriptionDefault = $default & 2;
        if (descriptionDefault != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= composer.q0(description) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            dirty |= composer.S(onDismiss) ? 256 : 128;
        }
        // Three-slot skip test as in DialogBody: 146 is 2 in the title, description and onDismiss
        // slots; an omitted title contributes 6, which still masks to 2.
        if ((dirty & 0x2db) == 146 && composer.q()) {
            composer.e0();
        } else {
            // The title and description parameters are overwritten here, and restartTitle and
            // restartDescription copy them after the if, so the restart receives "" for omitted
            // texts; on the skip path they keep the values passed in.
            if (titleDefault != 0) {
                title = "";
            }
            if (descriptionDefault != 0) {
                description = "";
            }
            if (my3.b0()) {
                my3.r0(-1727101333, dirty, -1, "com.example.ui.compose.common.InfoDialog (Dialogs.kt:56)");
            }
            composer.P(399405070);
            // Here the onDismiss slot is 0x380 and 256 marks S(onDismiss) returning true, the same
            // rule InfoDialog applies at 0x1c00.
            int dismissChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object remembered = composer.Q();
            if (dismissChanged != 0 || remembered == fy3.a.a()) {
                final class SimpleInfoDismiss extends z7c implements Function0 {
                    final Function0<Unit> $onDismiss;

                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }

                    public final void perform() {
                        $onDismiss.invoke();
                    }

                    public SimpleInfoDismiss(Function0<Unit> onDismiss) {
                        super(0);
                        $onDismiss = onDismiss;
                    }
                }
                remembered = new SimpleInfoDismiss(onDismiss);
                composer.E(remembered);
            }
            Function0 dismissRequest = (Function0) remembered;
            composer.p0();
            // Calls DialogBodyCompat with null buttons, $changed 0 and $default 4; bit 2 makes
            // DialogBody replace the null with iw3.a.a()'s value, and the 0 slots make it run q0
            // on title and description.
            final class SimpleInfoContent extends z7c implements Function2 {
                final String $title;
                final String $description;

                public SimpleInfoContent(String title, String description) {
                    super(2);
                    $title = title;
                    $description = description;
                }

                @gv3
                @ox3(applier = "androidx.compose.ui.UiComposable")
                public final void render(@mxf fy3 $composer, int $changed) {
                    if (($changed & 0xb) == 2 && $composer.q()) {
                        $composer.e0();
                    } else {
                        if (my3.b0()) {
                            my3.r0(1711875764, $changed, -1,
                                    "com.example.ui.compose.common.InfoDialog.<anonymous> (Dialogs.kt:61)");
                        }
                        DialogsKt.DialogBodyCompat($title, $description, null, $composer, 0, 4);
                        if (my3.b0()) {
                            my3.q0();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    render((fy3) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            za0.a(dismissRequest, new bw5(true, true, null, 4, null),
                    (Function2) mv3.b(composer, 1711875764, true, new SimpleInfoContent(title, description)),
                    composer, 432, 0);
            if (my3.b0()) {
                my3.q0();
            }
        }
        String restartTitle = title;
        String restartDescription = description;
        r1k scope = composer.t();
        if (scope != null) {
            // Recomposes this dialog with the same arguments
            final class SimpleInfoRestart extends z7c implements Function2 {
                final String $title;
                final String $description;
                final Function0<Unit> $onDismiss;
                final int $$changed;
                final int $$default;

                public SimpleInfoRestart(String title, String description, Function0<Unit> onDismiss, int changed,
                        int defaults) {
                    super(2);
                    $title = title;
                    $description = description;
                    $onDismiss = onDismiss;
                    $$changed = changed;
                    $$default = defaults;
                }

                public final void restart(@mxf fy3 $composer, int $force) {
                    DialogsKt.SimpleInfoDialog($title, $description, $onDismiss, $composer, opi.b($$changed | 1),
                            $$default);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    restart((fy3) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new SimpleInfoRestart(restartTitle, restartDescription, onDismiss, $changed, $default));
        }
    }

    /**
     * Shows a dialog with a header row (title and a close icon), a WebView rendering html, and an
     * optional action button. Every parameter can be omitted through bits 0 to 4 of $default:
     * title, html and buttonText become "", onActionClicked becomes NoOpPrimaryAction and
     * onDismiss becomes NoOpDismissAction.
     */
    @gv3
    @ox3(applier = "androidx.compose.ui.UiComposable")
    public static final void WebViewDialog(@mxf String title, @mxf String html, @mxf String buttonText,
            @mxf Function0<Unit> onActionClicked, @mxf Function0<Unit> onDismiss, @mxf fy3 $composer, int $changed,
            int $default) {
        fy3 composer = $composer.p(-951211179);
        int titleDefault = $default & 1;
        int dirty;
        String titleText;
        // Slots follow the other dialogs' coding over five parameters, from title at 0xe to
        // onDismiss at 0xe000; omitted ones get 6 in their slot (6, 0x30, 0x180, 0xc00, 0x6000).
        if (titleDefault != 0) {
            dirty = $changed | 6;
            titleText = title;
        } else if (($changed & 0xe) == 0) {
            titleText = title;
            dirty = (composer.q0(title) ? 4 : 2) | $changed;
        } else {
            titleText = title;
            dirty = $changed;
        }
        int htmlDefault = $default & 2;
        String htmlText;
        if (htmlDefault != 0) {
            dirty |= 0x30;
            htmlText = html;
        } else if (($changed & 0x70) == 0) {
            htmlText = html;
            dirty |= composer.q0(html) ? 32 : 16;
        } else {
            htmlText = html;
        }
        int buttonTextDefault = $default & 4;
        String buttonLabel;
        if (buttonTextDefault != 0) {
            dirty |= 0x180;
            buttonLabel = buttonText;
        } else if (($changed & 0x380) == 0) {
            buttonLabel = buttonText;
            dirty |= composer.q0(buttonText) ? 256 : 128;
        } else {
            buttonLabel = buttonText;
        }
        int actionDefault = $default & 8;
        Function0 actionClicked;
        if (actionDefault != 0) {
            dirty |= 0xc00;
            actionClicked = onActionClicked;
        } else if (($changed & 0x1c00) == 0) {
            actionClicked = onActionClicked;
            dirty |= composer.S(onActionClicked) ? 2048 : 1024;
        } else {
            actionClicked = onActionClicked;
        }
        int dismissDefault = $default & 0x10;
        Function0 dismissAction;
        if (dismissDefault != 0) {
            dirty |= 0x6000;
            dismissAction = onDismiss;
        } else if (($changed & 0xe000) == 0) {
            dismissAction = onDismiss;
            dirty |= composer.S(onDismiss) ? 16384 : 8192;
        } else {
            dismissAction = onDismiss;
        }
        // 9362 is 2 in all five slots (2+16+128+1024+8192); with $changed 0 and every parameter
        // omitted, dirty is 6+48+384+3072+24576 = 28086, which masks with 0xb6db to 9362, so q()
        // alone decides whether the body is skipped.
        if ((dirty & 0xb6db) == 9362 && composer.q()) {
            composer.e0();
        } else {
            // Defaults are filled after the skip test with no bit-0 branch as in AlertDialog;
            // since they are constants, a restart passing the saved $default writes the same
            // values again.
            if (titleDefault != 0) {
                titleText = "";
            }
            if (htmlDefault != 0) {
                htmlText = "";
            }
            if (buttonTextDefault != 0) {
                buttonLabel = "";
            }
            if (actionDefault != 0) {
                actionClicked = NoOpPrimaryAction.INSTANCE;
            }
            if (dismissDefault != 0) {
                dismissAction = NoOpDismissAction.INSTANCE;
            }
            if (my3.b0()) {
                my3.r0(-951211179, dirty, -1, "com.example.ui.compose.common.WebViewDialog (Dialogs.kt:152)");
            }
            composer.P(1196089074);
            // The wrapper is built from dismissAction, the resolved value, so an omitted onDismiss
            // yields a WebViewDismiss around NoOpDismissAction; 16384 in the 0xe000 slot marks
            // S(onDismiss) as true.
            int dismissChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object remembered = composer.Q();
            if (dismissChanged != 0 || remembered == fy3.a.a()) {
                final class WebViewDismiss extends z7c implements Function0 {
                    final Function0<Unit> $onDismiss;

                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }

                    public final void perform() {
                        $onDismiss.invoke();
                    }

                    public WebViewDismiss(Function0<Unit> onDismiss) {
                        super(0);
                        $onDismiss = onDismiss;
                    }
                }
                remembered = new WebViewDismiss(dismissAction);
                composer.E(remembered);
            }
            Function0 dismissRequest = (Function0) remembered;
            composer.p0();
            // Draws the WebView dialog's content: a column whose first row holds the title and a
            // close icon, then the WebView and, when hgm.y(buttonText) is true, a row with the
            // action button. Its click handlers are remembered inside render, each keyed on S of
            // its own callback.
            final class WebViewContent extends z7c implements Function2 {
                final String $html;
                final String $buttonText;
                final String $title;
                final Function0<Unit> $onDismiss;
                final Function0<Unit> $onActionClicked;

                public WebViewContent(String html, String buttonText, String title, Function0<Unit> onDismiss,
                        Function0<Unit> onActionClicked) {
                    super(2);
                    $html = html;
                    $buttonText = buttonText;
                    $title = title;
                    $onDismiss = onDismiss;
                    $onActionClicked = onActionClicked;
                }

                @gv3
                @ox3(applier = "androidx.compose.ui.UiComposable")
                public final void render(@mxf fy3 $composer, int $changed) {
                    if (($changed & 0xb) == 2 && $composer.q()) {
                        $composer.e0();
                    } else {
                        if (my3.b0()) {
                            my3.r0(-2074718946, $changed, -1,
                                    "com.example.ui.compose.common.WebViewDialog.<anonymous> (Dialogs.kt:157)");
                        }
                        androidx.compose.ui.e.a modifier = androidx.compose.ui.e.K0;
                        // For a screenWidthDp of 360 and an h value of 16, the width handed to r.B
                        // is 360 - 32 = 328; r.F is then applied with null, false, 3, null.
                        float screenWidth = ve6.g($composer.w(androidx.compose.ui.platform.c.f()).screenWidthDp);
                        gx5 dimens = gx5.a;
                        // Screen width minus padding on both sides
                        androidx.compose.ui.e sizedModifier = androidx.compose.foundation.layout.r.F(
                                androidx.compose.foundation.layout.r.B(modifier,
                                ve6.g(screenWidth - ve6.g(dimens.h($composer, 6) * 2))), null, false, 3, null);
                        ekn theme = ekn.a;
                        // The same amj.h(gx5.a.j) value is passed twice, once to c.c with the
                        // theme's O() value and once to se3.a around the result; the column uses
                        // this modifier in place of the plain one.
                        androidx.compose.ui.e containerModifier = se3.a(androidx.compose.foundation.c.c(sizedModifier,
                                theme.a($composer, 6).O(), amj.h(dimens.j($composer, 6))),
                                amj.h(dimens.j($composer, 6)));
                        String html = $html;
                        String buttonText = $buttonText;
                        String title = $title;
                        Function0<Unit> onDismiss = $onDismiss;
                        Function0<Unit> onActionClicked = $onActionClicked;
                        $composer.P(-483455358);
                        androidx.compose.foundation.layout.c arrangement = androidx.compose.foundation.layout.c.a;
                        androidx.compose.foundation.layout.c.m verticalArrangement = arrangement.r();
                        k30.a alignment = k30.a;
                        izd columnMeasurePolicy = androidx.compose.foundation.layout.f.b(verticalArrangement,
                                alignment.u(), $composer, 0);
                        $composer.P(-1323940314);
                        int columnKeyHash = qx3.j($composer, 0);
                        gz3 columnLocals = $composer.B();
                        cy3.a node = cy3.i0;
                        Function0<cy3> columnFactory = node.a();
                        l99<igl<cy3>, fy3, Integer, Unit> columnModifierContent = ucc.g(containerModifier);
                        if (!($composer.s() instanceof bp0)) {
                            qx3.n();
                        }
                        $composer.W();
                        if ($composer.m()) {
                            $composer.a0(columnFactory);
                        } else {
                            $composer.C();
                        }
                        fy3 columnUpdater = lvo.b($composer);
                        lvo.j(columnUpdater, columnMeasurePolicy, node.f());
                        lvo.j(columnUpdater, columnLocals, node.h());
                        Function2 setColumnKeyHash = node.b();
                        if (columnUpdater.m() || !tdb.g(columnUpdater.Q(), columnKeyHash)) {
                            columnUpdater.E(columnKeyHash);
                            columnUpdater.x(columnKeyHash, setColumnKeyHash);
                        }
                        columnModifierContent.invoke(igl.a(igl.b($composer)), $composer, 0);
                        $composer.P(2058660585);
                        cp3 columnScope = cp3.a;
                        // The header row is built from m.k with gx5.a.i and measured with the same
                        // p.d policy DialogBody uses for its button row.
                        androidx.compose.ui.e headerModifier = androidx.compose.foundation.layout.m.k(modifier,
                                dimens.i($composer, 6));
                        $composer.P(693286680);
                        izd headerMeasurePolicy = androidx.compose.foundation.layout.p.d(arrangement.p(),
                                alignment.w(), $composer, 0);
                        $composer.P(-1323940314);
                        int headerKeyHash = qx3.j($composer, 0);
                        gz3 headerLocals = $composer.B();
                        Function0<cy3> headerFactory = node.a();
                        l99<igl<cy3>, fy3, Integer, Unit> headerModifierContent = ucc.g(headerModifier);
                        if (!($composer.s() instanceof bp0)) {
                            qx3.n();
                        }
                        $composer.W();
                        if ($composer.m()) {
                            $composer.a0(headerFactory);
                        } else {
                            $composer.C();
                        }
                        fy3 headerUpdater = lvo.b($composer);
                        lvo.j(headerUpdater, headerMeasurePolicy, node.f());
                        lvo.j(headerUpdater, headerLocals, node.h());
                        Function2 setHeaderKeyHash = node.b();
                        if (headerUpdater.m() || !tdb.g(headerUpdater.Q(), headerKeyHash)) {
                            headerUpdater.E(headerKeyHash);
                            headerUpdater.x(headerKeyHash, setHeaderKeyHash);
                        }
                        headerModifierContent.invoke(igl.a(igl.b($composer)), $composer, 0);
                        $composer.P(2058660585);
                        poj rowScope = qoj.a;
                        ufn titleStyle = theme.b($composer, 6).o();
                        int overflow = sdn.b.c();
                        // The title's modifier comes from poj.f with 1.0F, then c.d with the
                        // theme's O() value, aligned with alignment.q(); the close icon gets the
                        // same alignment.
                        ycn.c(title,
                                rowScope.c(androidx.compose.foundation.c.d(poj.f(rowScope, modifier, 1.0F, false, 2,
                                null), theme.a($composer, 6).O(), null, 2, null), alignment.q()), 0L, 0L, null, null,
                                null, 0L, null, null, 0L, overflow, false, 1, 0, null, titleStyle, $composer, 0, 3120,
                                55292);
                        wta closeIcon = de3.a(bqa.a.a());
                        $composer.P(719177370);
                        // The close click is remembered here, keyed on S(onDismiss) rather than on
                        // a dirty slot; a new DismissAction is created when S returns true or Q()
                        // returns fy3.a.a()'s object, and e.f receives it with 7 and null.
                        boolean closeChanged = $composer.S(onDismiss);
                        Object rememberedClose = $composer.Q();
                        if (closeChanged || rememberedClose == fy3.a.a()) {
                            rememberedClose = new DismissAction(onDismiss);
                            $composer.E(rememberedClose);
                        }
                        Function0 closeClick = (Function0) rememberedClose;
                        $composer.p0();
                        ypa.b(closeIcon, "close",
                                rowScope.c(androidx.compose.foundation.e.f(modifier, false, null, null, closeClick, 7,
                                null), alignment.q()), theme.a($composer, 6).W(), $composer, 48, 0);
                        $composer.p0();
                        $composer.H();
                        $composer.p0();
                        $composer.p0();
                        // WebViewFactory.INSTANCE creates the WebView, and the HtmlLoader
                        // remembered here, rebuilt when q0(html) returns true, is passed to bf0.a
                        // as its third argument with 6 and 2.
                        WebViewFactory webViewFactory = WebViewFactory.INSTANCE;
                        $composer.P(1373289437);
                        boolean htmlChanged = $composer.q0(html);
                        Object rememberedUpdate = $composer.Q();
                        if (htmlChanged || rememberedUpdate == fy3.a.a()) {
                            rememberedUpdate = new HtmlLoader(html);
                            $composer.E(rememberedUpdate);
                        }
                        Function1 htmlUpdate = (Function1) rememberedUpdate;
                        $composer.p0();
                        bf0.a(webViewFactory, null, htmlUpdate, $composer, 6, 2);
                        // P(-1155889505) is opened before the hgm.y check and closed by a p0 after
                        // it, so that group exists whether or not the button row is built;
                        // everything inside the if is balanced on its own.
                        $composer.P(-1155889505);
                        if (hgm.y(buttonText)) {
                            androidx.compose.ui.e buttonRowModifier = androidx.compose.foundation.layout.m.k(modifier,
                                    dimens.i($composer, 6));
                            $composer.P(693286680);
                            izd buttonRowMeasurePolicy = androidx.compose.foundation.layout.p.d(arrangement.p(),
                                    alignment.w(), $composer, 0);
                            $composer.P(-1323940314);
                            int buttonRowKeyHash = qx3.j($composer, 0);
                            gz3 buttonRowLocals = $composer.B();
                            Function0<cy3> buttonRowFactory = node.a();
                            l99<igl<cy3>, fy3, Integer, Unit> buttonRowModifierContent = ucc.g(buttonRowModifier);
                            if (!($composer.s() instanceof bp0)) {
                                qx3.n();
                            }
                            $composer.W();
                            if ($composer.m()) {
                                $composer.a0(buttonRowFactory);
                            } else {
                                $composer.C();
                            }
                            fy3 buttonRowUpdater = lvo.b($composer);
                            lvo.j(buttonRowUpdater, buttonRowMeasurePolicy, node.f());
                            lvo.j(buttonRowUpdater, buttonRowLocals, node.h());
                            Function2 setButtonRowKeyHash = node.b();
                            if (buttonRowUpdater.m() || !tdb.g(buttonRowUpdater.Q(), buttonRowKeyHash)) {
                                buttonRowUpdater.E(buttonRowKeyHash);
                                buttonRowUpdater.x(buttonRowKeyHash, setButtonRowKeyHash);
                            }
                            buttonRowModifierContent.invoke(igl.a(igl.b($composer)), $composer, 0);
                            $composer.P(2058660585);
                            $composer.P(719178299);
                            // The action click is an ActionClickHandler remembered like the close
                            // click, keyed on S(onActionClicked); with onActionClicked omitted it
                            // wraps NoOpPrimaryAction.
                            boolean actionChanged = $composer.S(onActionClicked);
                            Object rememberedAction = $composer.Q();
                            if (actionChanged || rememberedAction == fy3.a.a()) {
                                rememberedAction = new ActionClickHandler(onActionClicked);
                                $composer.E(rememberedAction);
                            }
                            Function0 actionClick = (Function0) rememberedAction;
                            $composer.p0();
                            // dg2.a gets the click, r.h(modifier, 0.0F, 1, null), and an
                            // ActionButtonLabel wrapped by mv3.b under the key that label passes
                            // to my3.r0.
                            dg2.a(actionClick, androidx.compose.foundation.layout.r.h(modifier, 0.0F, 1, null), false,
                                    null, null, null, null, null, null,
                                    (l99) mv3.b($composer, -437641319, true, new ActionButtonLabel(buttonText)),
                                    $composer, 805306416, 508);
                            $composer.p0();
                            $composer.H();
                            $composer.p0();
                            $composer.p0();
                        }
                        // The first p0 closes the optional-button group; the next p0, H, p0, p0
                        // close the column opened at the start of render.
                        $composer.p0();
                        $composer.p0();
                        $composer.H();
                        $composer.p0();
                        $composer.p0();
                        if (my3.b0()) {
                            my3.q0();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    render((fy3) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // WebViewContent receives the resolved htmlText, buttonLabel, titleText, dismissAction
            // and actionClicked, so defaults reach the header, WebView and button.
            za0.a(dismissRequest, new bw5(true, true, null, 4, null),
                    (Function2) mv3.b(composer, -2074718946, true,
                    new WebViewContent(htmlText, buttonLabel, titleText, dismissAction, actionClicked)), composer, 432,
                    0);
            if (my3.b0()) {
                my3.q0();
            }
        }
        r1k scope = composer.t();
        if (scope != null) {
            // Recomposes this dialog with the same arguments
            final class WebViewRestart extends z7c implements Function2 {
                final String $title;
                final String $html;
                final String $buttonText;
                final Function0<Unit> $onActionClicked;
                final Function0<Unit> $onDismiss;
                final int $$changed;
                final int $$default;

                public WebViewRestart(String title, String html, String buttonText, Function0<Unit> onActionClicked,
                        Function0<Unit> onDismiss, int changed, int defaults) {
                    super(2);
                    $title = title;
                    $html = html;
                    $buttonText = buttonText;
                    $onActionClicked = onActionClicked;
                    $onDismiss = onDismiss;
                    $$changed = changed;
                    $$default = defaults;
                }

                /**
                 * The stored resolved values go back with bit 0 of the saved $changed set before
                 * opi.b and the saved $default unchanged.
                 */
                public final void restart(@mxf fy3 $composer, int $force) {
                    DialogsKt.WebViewDialog($title, $html, $buttonText, $onActionClicked, $onDismiss, $composer,
                            opi.b($$changed | 1), $$default);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    restart((fy3) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new WebViewRestart(titleText, htmlText, buttonLabel, actionClicked, dismissAction, $changed,
                    $default));
        }
    }

    // Accessor used by the dialog content lambdas
    public static final void DialogBodyCompat(String title, String description, l99 buttons, fy3 $composer,
            int $changed, int $default) {
        // Passes all six arguments to DialogBody unchanged; AlertContent, InfoContent,
        // SimpleInfoContent and DialogBodyRestart call this instead of DialogBody.
        DialogBody(title, description, buttons, $composer, $changed, $default);
    }
}
