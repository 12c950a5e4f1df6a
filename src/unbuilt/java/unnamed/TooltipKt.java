/*
 * Draws a surface-backed tooltip bubble with an optional triangular tip, and wraps it in show/hide
 * animation. Tooltip resolves defaults and converts the tip height dimension to pixels. It
 * remembers a drawBehind lambda that builds a TooltipShape from color, tip position, tip height
 * and the current draw size, then paints the triangle, and it puts the caller's content in a
 * rounded Surface. AnimatedTooltip resolves its own defaults and hands a composable that calls
 * Tooltip to either the collapse or the plain animation helper. Both track per-parameter change
 * flags in $dirty and register a restart lambda that re-invokes them with captured arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SourceDebugExtension({"SMAP\nTooltip.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Tooltip.kt\ncom/brabelio/ui/compose/common/TooltipKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 4 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,155:1\n74#2:156\n1116#3,6:157\n154#4:163\n*S KotlinDebug\n*F\n+ 1 Tooltip.kt\ncom/brabelio/ui/compose/common/TooltipKt\n*L\n46#1:156\n53#1:157,6\n60#1:163\n*E\n"})
public final class TooltipKt {
    // Draws the bubble: a Surface in color with small rounded corners holding content, with the
    // tip painted behind it. Defaults apply when the matching $default bit is set: 1 makes
    // modifier Modifier, 2 makes color the theme's surfaceVariant, 4 makes tipPosition None, and 8
    // makes content the TooltipDefaults content.
    @Composable
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    public static final void Tooltip(@Nullable Modifier modifier,
                                     long color,
                                     @Nullable TipPosition tipPosition,
                                     @Nullable Function2<? super Composer, ? super Integer, Unit> content,
                                     @Nullable Composer composer,
                                     int $changed, int $default) {
        // $dirty gathers three bits per parameter in declaration order: modifier in 0xe, color in
        // 0x70, tipPosition in 0x380, content in 0x1c00. Each slot gets the higher value (4, 32,
        // 256, 2048) when the composer reports a change and the lower one (2, 16, 128, 1024) when
        // it does not. Flags already present in $changed are kept without asking the composer.
        Composer $composer = composer.startRestartGroup(-755255164);
        int modifierDefault = $default & 1;
        Modifier modifier2;
        int $dirty;
        // A defaulted argument is not compared. Its slot is filled with a fixed pattern instead: 6
        // here, 0x180 for tipPosition and 0xc00 for content.
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 0xe) == 0) {
            modifier2 = modifier;
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
            $dirty = $changed;
        }
        // Color is compared only when its $default bit is clear. A defaulted color records 16, the
        // unchanged value, until the defaults block clears its slot.
        if (($changed & 0x70) == 0) {
            $dirty |= ($default & 2) == 0 && $composer.changed(color) ? 32 : 16;
        }
        int tipPositionDefault = $default & 4;
        TipPosition tipPosition2;
        if (tipPositionDefault != 0) {
            $dirty |= 0x180;
            tipPosition2 = tipPosition;
        } else if (($changed & 0x380) == 0) {
            tipPosition2 = tipPosition;
            $dirty |= $composer.changed(tipPosition) ? 256 : 128;
        } else {
            tipPosition2 = tipPosition;
        }
        int contentDefault = $default & 8;
        Function2 content2;
        if (contentDefault != 0) {
            $dirty |= 0xc00;
            content2 = content;
        } else if (($changed & 0x1c00) == 0) {
            content2 = content;
            $dirty |= $composer.changedInstance(content) ? 2048 : 1024;
        } else {
            content2 = content;
        }
        // The body is skipped only when every slot holds its unchanged value and bits 0 and 12 are
        // clear, that is 2 + 16 + 128 + 1024 = 1170 under the mask 0x16db, and the composer also
        // reports skipping.
        if (($dirty & 0x16db) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startDefaults();
            // The restart lambda below passes $changed with bit 0 set. When that bit is set and
            // the composer's defaults are still valid, the defaults block is skipped and the
            // arguments as given are used unchanged.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 2) != 0) {
                    // A defaulted color's slot is cleared to 0, so later checks treat it as
                    // unknown and ask the composer.
                    $dirty &= ~0x70;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (($default & 2) != 0) {
                    // The fallback is read from the theme during composition, so a defaulted
                    // tooltip follows the theme's surfaceVariant.
                    color = AppTheme.INSTANCE.getColors($composer, 6).getSurfaceVariant();
                    $dirty &= ~0x70;
                }
                if (tipPositionDefault != 0) {
                    tipPosition2 = TipPosition.None;
                }
                if (contentDefault != 0) {
                    content2 = TooltipDefaults.Companion.getContent();
                }
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-755255164, $dirty, -1, "com.brabelio.ui.compose.common.Tooltip (Tooltip.kt:44)");
            }
            $composer.startReplaceableGroup(-2070515469);
            // Tip height is a dimension resource converted to pixels with the current
            // LocalDensity. It feeds both the remember check and the draw lambda.
            float tipHeightPx = $composer.consume(CompositionLocalsKt.getLocalDensity()).toPx(DimensionResources_androidKt.dimensionResource(2131166003, $composer, 6));
            $composer.endReplaceableGroup();
            Modifier.Companion companion = Modifier.Companion;
            // In the check below, the color slot decides as follows: with 0 (after defaulting), 0
            // ^ 0x30 = 48 > 32, so the composer is asked; with 32 (changed), the second test
            // holds; with 16 (unchanged), 16 ^ 0x30 = 32 and both tests fail. Tip position counts
            // only when its slot is 256, which excludes the defaulted 0x180. The boolean | is not
            // short-circuit, so changed(tipHeightPx) runs on every pass.
            $composer.startReplaceableGroup(-2070515289);
            // The draw lambda is rebuilt only when color, tip position or tip height change
            boolean invalid = (($dirty & 0x70 ^ 0x30) > 32 && $composer.changed(color) || ($dirty & 0x30) == 32) | ($dirty & 0x380) == 256 | $composer.changed(tipHeightPx);
            Object remembered = $composer.rememberedValue();
            // Composer.Companion.getEmpty marks a slot with nothing remembered yet, so the first
            // composition always builds the lambda.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // Draw-behind callback holding the color, tip position and tip height it was built
                // with. Each draw rebuilds the TooltipShape from the current draw size, so a size
                // change alone needs no new lambda.
                final class DrawTooltipBehind extends Lambda implements Function1 {
                    final long $color;
                    final TipPosition $tipPosition;
                    final float $tipHeightPx;

                    public DrawTooltipBehind(long color, TipPosition tipPosition, float tipHeightPx) {
                        super(1);
                        $color = color;
                        $tipPosition = tipPosition;
                        $tipHeightPx = tipHeightPx;
                    }

                    /**
                     * Runs on every draw of the modified element. The shape is recomputed each
                     * time, and nothing is kept between frames.
                     */
                    public final void invoke(@NonNull DrawScope $this$drawBehind) {
                        Intrinsics.checkNotNullParameter($this$drawBehind, "$this$drawBehind");
                        TooltipKt.drawTooltipShape(TooltipKt.tooltipShape($color, $tipPosition, $tipHeightPx, $this$drawBehind), $this$drawBehind);
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke((DrawScope) o);
                        return Unit.INSTANCE;
                    }
                }
                // Stored in the slot so later compositions reuse it until the check above reports
                // a change.
                remembered = new DrawTooltipBehind(color, tipPosition2, tipHeightPx);
                $composer.updateRememberedValue(remembered);
            }
            Function1 drawBehind = (Function1) remembered;
            $composer.endReplaceableGroup();
            // Wraps the caller's content as the Surface's child. It forwards 0 as the flags, so
            // content gets no change information from here.
            final class TooltipContent extends Lambda implements Function2 {
                final Function2<Composer, Integer, Unit> $content;

                public TooltipContent(Function2<? super Composer, ? super Integer, Unit> content) {
                    super(2);
                    $content = (Function2<Composer, Integer, Unit>) content;
                }

                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(@Nullable Composer $composer2, int $changed2) {
                    // Masked with 0xb, the value 2 means the incoming flags report no change. If
                    // the composer is also skipping, content is not called.
                    if (($changed2 & 0xb) == 2 && $composer2.getSkipping()) {
                        $composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-844013887, $changed2, -1, "com.brabelio.ui.compose.common.Tooltip.<anonymous> (Tooltip.kt:61)");
                        }
                        $content.invoke($composer2, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            // drawBehind is applied to a fresh Modifier and appended after modifier2, so the tip
            // paints beneath the Surface's own drawing. Shifting $dirty left by 3 moves color's
            // bits from 0x70 to 0x380, matching color's position as the third argument; for
            // example, 32 (changed) becomes 256.
            SurfaceKt.Surface(modifier2.then(DrawModifierKt.drawBehind(companion, drawBehind)), RoundedCornerShapeKt.getRoundedCornerShape(Dimens.INSTANCE.getSpacingExtraTiny($composer, 6)), color, 0L, null, Dp.of(0),
                    (Function2) ComposableLambdaKt.composableLambda($composer, -844013887, true, new TooltipContent(content2)), $composer, $dirty << 3 & 0x380 | 0x1b0000, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a scope is returned, it gets a lambda that can re-run Tooltip on its own during
        // recomposition.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Captures the argument values of this pass together with the original $changed and
            // $default, so a re-run sees the same default bits.
            final class TooltipRestart extends Lambda implements Function2 {
                final Modifier $modifier;
                final long $color;
                final TipPosition $tipPosition;
                final Function2<Composer, Integer, Unit> $content;
                final int $$changed;
                final int $$default;

                public TooltipRestart(Modifier modifier, long color, TipPosition tipPosition,
                        Function2<? super Composer, ? super Integer, Unit> content, int changed, int defaults) {
                    super(2);
                    $modifier = modifier;
                    $color = color;
                    $tipPosition = tipPosition;
                    $content = (Function2<Composer, Integer, Unit>) content;
                    $$changed = changed;
                    $$default = defaults;
                }

                public final void invoke(@Nullable Composer $composer2, int $changed2) {
                    // Sets bit 0 on the original flags before passing them through
                    // updateChangedFlags; that bit is what the defaults block tests.
                    TooltipKt.Tooltip($modifier, $color, $tipPosition, $content, $composer2, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new TooltipRestart(modifier2, color, tipPosition2, content2, $changed, $default));
        }
    }

    // Shows or hides a Tooltip with animation driven by show. Defaults by $default bit: 2 makes
    // modifier Modifier, 4 makes collapseAnimation true, 8 makes color the theme's surface rather
    // than the surfaceVariant Tooltip uses, 0x10 makes tipPosition None, and 0x20 makes content
    // the animated default content. Bit 1 only fixes show's change flag and assigns no value.
    @Composable
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    public static final void AnimatedTooltip(boolean show,
                                             @Nullable Modifier modifier, boolean collapseAnimation, long color,
                                             @Nullable TipPosition tipPosition,
                                             @Nullable Function2<? super Composer, ? super Integer, Unit> content,
                                             @Nullable Composer composer,
                                             int $changed, int $default) {
        // Slots in $dirty, three bits each: show 0xe, modifier 0x70, collapseAnimation 0x380,
        // color 0x1c00, tipPosition 0xe000, content 0x70000. The higher value in each slot marks a
        // reported change.
        Composer $composer = composer.startRestartGroup(797931335);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = ($composer.changed(show) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
            modifier2 = modifier;
        } else if (($changed & 0x70) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int collapseAnimationDefault = $default & 4;
        if (collapseAnimationDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= $composer.changed(collapseAnimation) ? 256 : 128;
        }
        // As in Tooltip, a defaulted color records 1024, the unchanged value, without asking the
        // composer.
        if (($changed & 0x1c00) == 0) {
            int colorDirty;
            if (($default & 8) == 0 && $composer.changed(color)) {
                colorDirty = 2048;
            } else {
                colorDirty = 1024;
            }
            $dirty |= colorDirty;
        }
        int tipPositionDefault = $default & 0x10;
        TipPosition tipPosition2;
        if (tipPositionDefault != 0) {
            $dirty |= 0x6000;
            tipPosition2 = tipPosition;
        } else if ((0xe000 & $changed) == 0) {
            tipPosition2 = tipPosition;
            $dirty |= $composer.changed(tipPosition) ? 16384 : 8192;
        } else {
            tipPosition2 = tipPosition;
        }
        int contentDefault = $default & 0x20;
        Function2 content2;
        if (contentDefault != 0) {
            $dirty |= 0x30000;
            content2 = content;
        } else if ((0x70000 & $changed) == 0) {
            content2 = content;
            $dirty |= $composer.changedInstance(content) ? 131072 : 65536;
        } else {
            content2 = content;
        }
        // Skip test over six slots: 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898 under mask 0x5b6db,
        // with bit 0 required clear.
        if ((0x5b6db & $dirty) == 74898 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startDefaults();
            // Same bit-0 rule as in Tooltip; the color slot 0x1c00 is cleared whenever color is
            // defaulted.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 8) != 0) {
                    $dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (collapseAnimationDefault != 0) {
                    collapseAnimation = true;
                }
                if (($default & 8) != 0) {
                    // The resolved color, like every other argument, is passed to Tooltip
                    // explicitly with $default 0, so Tooltip's own surfaceVariant default never
                    // applies on this path.
                    color = AppTheme.INSTANCE.getColors($composer, 6).getSurface();
                    $dirty &= ~0x1c00;
                }
                if (tipPositionDefault != 0) {
                    tipPosition2 = TipPosition.None;
                }
                if (contentDefault != 0) {
                    content2 = TooltipDefaults.Companion.getAnimatedContent();
                }
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(797931335, $dirty, -1, "com.brabelio.ui.compose.common.AnimatedTooltip (Tooltip.kt:26)");
            }
            // collapseAnimation picks the helper. Each branch sits in its own replaceable group
            // with a distinct key, so switching branches replaces the subtree rather than reusing
            // its slots.
            if (collapseAnimation) {
                $composer.startReplaceableGroup(1008542191);
                // Composable body for the collapse helper. It calls Tooltip with every argument
                // supplied and $default 0, so none of Tooltip's defaults are used.
                final class CollapsingTooltipContent extends Lambda implements Function2 {
                    final Modifier $modifier;
                    final long $color;
                    final TipPosition $tipPosition;
                    final Function2<Composer, Integer, Unit> $content;

                    public CollapsingTooltipContent(Modifier modifier, long color, TipPosition tipPosition,
                            Function2<? super Composer, ? super Integer, Unit> content) {
                        super(2);
                        $modifier = modifier;
                        $color = color;
                        $tipPosition = tipPosition;
                        $content = (Function2<Composer, Integer, Unit>) content;
                    }

                    @Composable
                    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                    public final void invoke(@Nullable Composer $composer2, int $changed2) {
                        if (($changed2 & 0xb) == 2 && $composer2.getSkipping()) {
                            $composer2.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(1139590050, $changed2, -1, "com.brabelio.ui.compose.common.AnimatedTooltip.<anonymous> (Tooltip.kt:29)");
                            }
                            TooltipKt.Tooltip($modifier, $color, $tipPosition, $content, $composer2, 0, 0);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object o, Object o1) {
                        invoke((Composer) o, ((Number) o1).intValue());
                        return Unit.INSTANCE;
                    }
                }
                // Only show's change bits (0xe) are forwarded, ORed with a fixed 0x30 in the
                // lambda argument's slot. The composable lambda's key matches the trace id used
                // inside it.
                TooltipAnimation.showAnimatedCollapse(show, (Function2) ComposableLambdaKt.composableLambda($composer, 1139590050, true, new CollapsingTooltipContent(modifier2, color, tipPosition2, content2)), $composer, $dirty & 0xe | 0x30, 0);
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(1008542310);
                // Same wrapper as above for the non-collapsing helper, under its own key.
                final class AnimatedTooltipContent extends Lambda implements Function2 {
                    final Modifier $modifier;
                    final long $color;
                    final TipPosition $tipPosition;
                    final Function2<Composer, Integer, Unit> $content;

                    public AnimatedTooltipContent(Modifier modifier, long color, TipPosition tipPosition,
                            Function2<? super Composer, ? super Integer, Unit> content) {
                        super(2);
                        $modifier = modifier;
                        $color = color;
                        $tipPosition = tipPosition;
                        $content = (Function2<Composer, Integer, Unit>) content;
                    }

                    @Composable
                    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                    public final void invoke(@Nullable Composer $composer2, int $changed2) {
                        if (($changed2 & 0xb) == 2 && $composer2.getSkipping()) {
                            $composer2.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-2014182582, $changed2, -1, "com.brabelio.ui.compose.common.AnimatedTooltip.<anonymous> (Tooltip.kt:33)");
                            }
                            TooltipKt.Tooltip($modifier, $color, $tipPosition, $content, $composer2, 0, 0);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object o, Object o1) {
                        invoke((Composer) o, ((Number) o1).intValue());
                        return Unit.INSTANCE;
                    }
                }
                // The plain helper receives show's bits and the lambda exactly as the collapse
                // branch does.
                TooltipAnimation.showAnimated(show, (Function2) ComposableLambdaKt.composableLambda($composer, -2014182582, true, new AnimatedTooltipContent(modifier2, color, tipPosition2, content2)), $composer, $dirty & 0xe | 0x30, 0);
                $composer.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Restart lambda for AnimatedTooltip, capturing this pass's argument values along with
            // the untouched $changed and $default.
            final class AnimatedTooltipRestart extends Lambda implements Function2 {
                final boolean $show;
                final Modifier $modifier;
                final boolean $collapseAnimation;
                final long $color;
                final TipPosition $tipPosition;
                final Function2<Composer, Integer, Unit> $content;
                final int $$changed;
                final int $$default;

                public AnimatedTooltipRestart(boolean show, Modifier modifier, boolean collapseAnimation, long color,
                        TipPosition tipPosition, Function2<? super Composer, ? super Integer, Unit> content,
                        int changed, int defaults) {
                    super(2);
                    $show = show;
                    $modifier = modifier;
                    $collapseAnimation = collapseAnimation;
                    $color = color;
                    $tipPosition = tipPosition;
                    $content = (Function2<Composer, Integer, Unit>) content;
                    $$changed = changed;
                    $$default = defaults;
                }

                public final void invoke(@Nullable Composer $composer2, int $changed2) {
                    TooltipKt.AnimatedTooltip($show, $modifier, $collapseAnimation, $color, $tipPosition, $content, $composer2,
                            RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new AnimatedTooltipRestart(show, modifier2, collapseAnimation, color, tipPosition2, content2, $changed, $default));
        }
    }

    // Thin wrapper over createTooltipShape, called from the draw lambda on every draw.
    public static final TooltipShape tooltipShape(long color, TipPosition tipPosition, float tipHeightPx, DrawScope $this$tooltipShape) {
        return createTooltipShape(color, tipPosition, tipHeightPx, $this$tooltipShape);
    }

    // Delegates to drawTooltipPath. The shape should come from the same DrawScope so its offset
    // matches the size being drawn.
    public static final void drawTooltipShape(TooltipShape tooltipShape, DrawScope $this$drawTooltipShape) {
        drawTooltipPath(tooltipShape, $this$drawTooltipShape);
    }

    // Paints only the triangular tip; the bubble body is the Surface itself. An offset of zero or
    // less draws nothing. For a top tip with offset 40 and tip height 8, the path runs (40,0),
    // (32,0), (40,-8), (48,0) and back to (40,0): a triangle whose apex rises 8 px above the top
    // edge.
    public static final void drawTooltipPath(TooltipShape tooltipShape, DrawScope $this$draw) {
        if (tooltipShape.getTipOffset() <= 0.0f) {
            return;
        }
        Path path2 = PathFactory.createPath();
        if (tooltipShape.isTipAtTop()) {
            // Triangle pointing up from the top edge
            long tipTip = OffsetKt.Offset(tooltipShape.getTipOffset(), 0.0f);
            path2.moveTo(Offset.m645getXimpl(tipTip), Offset.m646getYimpl(tipTip));
            path2.lineTo(Offset.m645getXimpl(tipTip) - tooltipShape.getTipHeight(), Offset.m646getYimpl(tipTip));
            path2.lineTo(Offset.m645getXimpl(tipTip), Offset.m646getYimpl(tipTip) - tooltipShape.getTipHeight());
            path2.lineTo(Offset.m645getXimpl(tipTip) + tooltipShape.getTipHeight(), Offset.m646getYimpl(tipTip));
            path2.lineTo(Offset.m645getXimpl(tipTip), Offset.m646getYimpl(tipTip));
        } else {
            // Triangle pointing down from the bottom edge
            long tipTip2 = OffsetKt.Offset(tooltipShape.getTipOffset(), Size.m690getHeightimpl($this$draw.mo237getSizeNHjbRc()));
            // The bottom tip mirrors the top one: its base lies on the bottom edge at y = height,
            // and its apex sits tipHeight px below it.
            path2.moveTo(Offset.m645getXimpl(tipTip2), Offset.m646getYimpl(tipTip2));
            path2.lineTo(Offset.m645getXimpl(tipTip2) + tooltipShape.getTipHeight(), Offset.m646getYimpl(tipTip2));
            path2.lineTo(Offset.m645getXimpl(tipTip2), Offset.m646getYimpl(tipTip2) + tooltipShape.getTipHeight());
            path2.lineTo(Offset.m645getXimpl(tipTip2) - tooltipShape.getTipHeight(), Offset.m646getYimpl(tipTip2));
            path2.lineTo(Offset.m645getXimpl(tipTip2), Offset.m646getYimpl(tipTip2));
        }
        // Fills the traced triangle with the shape's color.
        DrawScope.drawPath$default($this$draw, path2, tooltipShape.getColor(), 0.0f, null, null, 0, 60, null);
        path2.close();
    }

    // Places the tip at 20%, 50% or 80% of the draw width for the Left, Center and Right
    // positions; on a 300 px wide bubble that is 60, 150 and 240 px. The width is read from the
    // draw context at call time, so the tip follows resizes.
    public static final TooltipShape createTooltipShape(long color, TipPosition tipPosition, float tipHeightPx, DrawScope $this$createTooltipShape) {
        TooltipShape tooltipShape;
        // A null tipPosition throws NullPointerException here, because Java's enum switch reads
        // the ordinal. A value without a case reaches default and throws NoWhenBranchException.
        switch (tipPosition) {
            case None:
                // None uses none of its inputs: color, offset and tip height are passed as zeros.
                tooltipShape = new TooltipShape(0L, false, 0.0f, 0.0f, 15, null);
                break;
            case TopLeft:
                {
                    // Computed in double, then narrowed to float; for example, width 250 gives
                    // 50.0.
                    float tipOffset = (float) (Size.m693getWidthimpl($this$createTooltipShape.getDrawContext().getSize()) * 0.2d);
                    tooltipShape = new TooltipShape(color, false, tipOffset, tipHeightPx, 2, null);
                    break;
                }
            case TopCenter:
                {
                    // Dividing the float width by the integer 2 keeps the fraction: width 251
                    // gives 125.5.
                    float tipOffset = Size.m693getWidthimpl($this$createTooltipShape.getDrawContext().getSize()) / 2;
                    tooltipShape = new TooltipShape(color, false, tipOffset, tipHeightPx, 2, null);
                    break;
                }
            case TopRight:
                {
                    float tipOffset = (float) (Size.m693getWidthimpl($this$createTooltipShape.getDrawContext().getSize()) * 0.8d);
                    tooltipShape = new TooltipShape(color, false, tipOffset, tipHeightPx, 2, null);
                    break;
                }
            case BottomLeft:
                {
                    float tipOffset = (float) (Size.m693getWidthimpl($this$createTooltipShape.getDrawContext().getSize()) * 0.2d);
                    // The Bottom cases use the same offsets as the matching Top cases; only the
                    // constructor form differs.
                    tooltipShape = new TooltipShape(color, false, tipOffset, tipHeightPx, null);
                    break;
                }
            case BottomCenter:
                {
                    float tipOffset = Size.m693getWidthimpl($this$createTooltipShape.getDrawContext().getSize()) / 2;
                    tooltipShape = new TooltipShape(color, false, tipOffset, tipHeightPx, null);
                    break;
                }
            case BottomRight:
                {
                    float tipOffset = (float) (Size.m693getWidthimpl($this$createTooltipShape.getDrawContext().getSize()) * 0.8d);
                    tooltipShape = new TooltipShape(color, false, tipOffset, tipHeightPx, null);
                    break;
                }
            default:
                throw new NoWhenBranchException();
        }
        return tooltipShape;
    }
}
