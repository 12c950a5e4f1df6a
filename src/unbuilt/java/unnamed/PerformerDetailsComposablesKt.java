/*
 * Builds the performer detail screens with Compose: a biography list, a filmography grid, a photo
 * grid and a video list, plus the item composable each one repeats. List screens pass an item
 * count and an index-based content lambda to PerformerDetailsInfoScreen, a LazyColumn; grid
 * screens pass them to PerformerDetailsGridInfoScreen, a three-column LazyVerticalGrid. Both
 * containers append one extra item after the indexed ones. Each composable opens a restart group,
 * emits its nodes and registers a lambda that reruns it with the same arguments; several also read
 * three-bit slots in $changed to skip unchanged input. Clicks become PerformerDetailsEvent values.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Photo;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Source-mapping data for debuggers; no code in this class reads it.
 */
@SourceDebugInfo("SMAP\nPerformerDetailsComposables.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PerformerDetailsComposables.kt\ncom/brabelio/compose/performerdetails/PerformerDetailsComposablesKt\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 4 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 5 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 6 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 7 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 8 Composer.kt\nandroidx/compose/runtime/Updater\n+ 9 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 10 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 11 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n*L\n1#1,365:1\n154#2:366\n154#2:373\n154#2:417\n154#2:423\n154#2:424\n154#2:425\n154#2:434\n154#2:513\n154#2:549\n1116#3,6:367\n1116#3,6:374\n1116#3,6:428\n74#4:380\n74#4:426\n74#4:506\n74#4:507\n86#5,7:381\n93#5:416\n97#5:422\n87#5,6:435\n93#5:469\n97#5:559\n79#6,11:388\n92#6:421\n79#6,11:441\n79#6,11:477\n92#6:511\n79#6,11:520\n92#6:553\n92#6:558\n456#7,8:399\n464#7,3:413\n467#7,3:418\n456#7,8:452\n464#7,3:466\n456#7,8:488\n464#7,3:502\n467#7,3:508\n456#7,8:531\n464#7,3:545\n467#7,3:550\n467#7,3:555\n3737#8,6:407\n3737#8,6:460\n3737#8,6:496\n3737#8,6:539\n1#9:427\n67#10,7:470\n74#10:505\n78#10:512\n74#11,6:514\n80#11:548\n84#11:554\n*S KotlinDebug\n*F\n+ 1 PerformerDetailsComposables.kt\ncom/brabelio/compose/performerdetails/PerformerDetailsComposablesKt\n*L\n52#1:366\n72#1:373\n125#1:417\n175#1:423\n196#1:424\n198#1:425\n247#1:434\n286#1:513\n300#1:549\n57#1:367,6\n79#1:374,6\n234#1:428,6\n116#1:380\n226#1:426\n271#1:506\n272#1:507\n121#1:381,7\n121#1:416\n121#1:422\n257#1:435,6\n257#1:469\n257#1:559\n121#1:388,11\n121#1:421\n257#1:441,11\n264#1:477,11\n264#1:511\n284#1:520,11\n284#1:553\n257#1:558\n121#1:399,8\n121#1:413,3\n121#1:418,3\n257#1:452,8\n257#1:466,3\n264#1:488,8\n264#1:502,3\n264#1:508,3\n284#1:531,8\n284#1:545,3\n284#1:550,3\n257#1:555,3\n121#1:407,6\n257#1:460,6\n264#1:496,6\n284#1:539,6\n264#1:470,7\n264#1:505\n264#1:512\n284#1:514,6\n284#1:548\n284#1:554\n*E\n")
public final class PerformerDetailsComposablesKt {
    // Shows each biography paragraph as one row of the shared list container, on a full-size
    // background with no gap between rows, so padding inside BiographySection alone sets the
    // spacing. The paragraph list is read for the count below and again per index inside each row,
    // so it must not shrink in between or get(index) goes out of range.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void BiographyScreen(@NonNull BioState state, @Nullable Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        // startRestartGroup opens the group that endRestartGroup closes; every path through the
        // method must reach that close or the composer's groups are left unbalanced.
        Composer $composer2 = $composer.startRestartGroup(2043244794);
        // Trace hooks fire only while a composition trace is being recorded; they bracket the body
        // and never change what is drawn.
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventStart(2043244794, $changed, -1, "com.brabelio.compose.performerdetails.BiographyScreen (PerformerDetailsComposables.kt:168)");
        }
        // The $default helpers take a trailing mask of omitted arguments: 2 leaves the background
        // shape at its default, and 1 leaves the fill fraction at its default.
        Modifier modifier = SizeKt.fillMaxSize$default(BackgroundKt.background$default(Modifier.Companion, AppTheme.INSTANCE.getColors($composer2, 6).getBackground(), null, 2, null), 0.0f, 1, null);
        // Item content for the biography list; it keeps the state so each index can fetch its own
        // paragraph.
        final class BiographyItemContent extends Lambda implements TriFunction {
            final BioState state;

            public BiographyItemContent(BioState bioState) {
                super(3);
                this.state = bioState;
            }

            @Composable
            @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
            public final void renderItem(int index, @Nullable Composer $composer3, int $changed2) {
                // index is this lambda's only argument slot (mask 14); if the caller left it empty
                // the composer compares it, recording 4 for changed or 2 for same.
                if (($changed2 & 14) == 0) {
                    $changed2 |= $composer3.changed(index) ? 4 : 2;
                }
                // 91 keeps bit 0 and two bits of each of the first two slots; skipping needs
                // exactly 18 = 2 + 16, so changed2 = 2 alone (2 & 91 = 2) still runs the body.
                if (($changed2 & 91) == 18 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                    return;
                }
                if (ComposeRuntimeTrace.isTraceInProgress()) {
                    ComposeRuntimeTrace.traceEventStart(-421681376, $changed2, -1, "com.brabelio.compose.performerdetails.BiographyScreen.<anonymous> (PerformerDetailsComposables.kt:176)");
                }
                // The first and last flags steer padding in BiographySection: with three
                // paragraphs, index 0 is first, index 2 is last and index 1 is neither. Passing 0
                // as changed leaves BiographySection to compare all three arguments itself.
                PerformerDetailsComposablesKt.BiographySection(this.state.getParagraphs().get(index), index == 0, index == this.state.getParagraphs().size() - 1, $composer3, 0);
                if (ComposeRuntimeTrace.isTraceInProgress()) {
                    ComposeRuntimeTrace.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                renderItem(((Number) obj).intValue(), (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }
        }
        // Spacing is zero and contentPadding is null; $default 8 marks contentPadding as omitted,
        // so the container swaps in zero padding. 24960 = 384 + 24576 fills the spacing and
        // itemContent slots, so the container does not compare those two itself. composableLambda
        // keyed -421681376 keeps one lambda instance across passes and only refreshes what it
        // captures.
        PerformerDetailsInfoScreen(state.getParagraphs().size(), modifier, DpKt.dp(0), null, (TriFunction) ComposableLambdaFactory.composableLambda($composer2, -421681376, true, new BiographyItemContent(state)), $composer2, 24960, 8);
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventEnd();
        }
        // endRestartGroup returns null when nothing read during this pass can invalidate it, and
        // then no rerun lambda is registered.
        RecomposeScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Rerun lambda stored in the restart scope; it calls BiographyScreen again with the
        // captured state and the $changed it was first given.
        final class BiographyScreenUpdate extends Lambda implements Function2 {
            final BioState state;
            final int changed;

            public BiographyScreenUpdate(BioState bioState, int i) {
                super(2);
                this.state = bioState;
                this.changed = i;
            }

            public final void renderContent(@Nullable Composer $composer4, int i) {
                // OR-ing 1 sets bit 0, the force bit, before updateChangedFlags adjusts the rest,
                // so a rerun cannot take a skip path.
                PerformerDetailsComposablesKt.BiographyScreen(this.state, $composer4, UpdateChangedFlags.updateChangedFlags(this.changed | 1));
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        endRestartGroup.updateScope(new BiographyScreenUpdate(state, $changed));
    }

    // Draws one paragraph as text on the surface colour. Side padding is always medium, top
    // padding is added only for the first paragraph and bottom padding only for the last, so
    // consecutive sections meet with no gap. Text that hasText rejects produces no node, which
    // leaves that list row empty.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void BiographySection(@NonNull String sectionText, boolean isFirstItem, boolean isLastItem, @Nullable Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(sectionText, "sectionText");
        Composer $composer2 = $composer.startRestartGroup(401876286);
        // $dirty starts from the caller's flags and fills each empty slot by asking the composer:
        // sectionText uses mask 14 (4 changed, 2 same), isFirstItem uses 112 (32 or 16) and
        // isLastItem uses 896 (256 or 128).
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            $dirty |= $composer2.changed(sectionText) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.changed(isFirstItem) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer2.changed(isLastItem) ? 256 : 128;
        }
        // 731 keeps bit 0 and two bits of each slot; 146 = 2 + 16 + 128 means all three arguments
        // are the same and no force bit is set, so the previous output is reused.
        if (($dirty & 731) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposeRuntimeTrace.isTraceInProgress()) {
                ComposeRuntimeTrace.traceEventStart(401876286, $dirty, -1, "com.brabelio.compose.performerdetails.BiographySection (PerformerDetailsComposables.kt:185)");
            }
            if (StringExtensionKt.hasText(sectionText)) {
                float spacingMedium = Dimens.INSTANCE.getSpacingMedium($composer2, 6);
                AppTheme theme = AppTheme.INSTANCE;
                TextStyle style = theme.getTypography($composer2, 6).getBody();
                // padding takes start, top, end and bottom in that order. A paragraph that is both
                // first and last, as in a one-paragraph biography, gets medium padding on all four
                // sides; a middle paragraph gets it only left and right.
                Modifier modifier = PaddingKt.padding(BackgroundKt.background$default(Modifier.Companion, theme.getColors($composer2, 6).getSurface(), null, 2, null), spacingMedium, isFirstItem ? spacingMedium : DpKt.dp(0), spacingMedium, isLastItem ? spacingMedium : DpKt.dp(0));
                // Only the sectionText slot ($dirty & 14) is forwarded, so Text can skip unchanged
                // text. Default mask 65532 sets bits 2 to 15, so the text, the modifier and the
                // style (bit 16, clear) are the only arguments taken from this call.
                TextKt.Text(sectionText, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer2, $dirty & 14, 0, 65532);
            }
            if (ComposeRuntimeTrace.isTraceInProgress()) {
                ComposeRuntimeTrace.traceEventEnd();
            }
        }
        // Both the skip path and the drawing path reach this point, so the rerun lambda is
        // registered either way.
        RecomposeScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Stores the $changed the call received rather than $dirty, so a rerun compares the
        // arguments afresh instead of relying on flags from an earlier pass.
        final class BiographySectionUpdate extends Lambda implements Function2 {
            final String sectionText;
            final boolean isFirstItem;
            final boolean isLastItem;
            final int changed;

            public BiographySectionUpdate(String str, boolean z, boolean z2, int i) {
                super(2);
                this.sectionText = str;
                this.isFirstItem = z;
                this.isLastItem = z2;
                this.changed = i;
            }

            public final void renderContent(@Nullable Composer $composer4, int i) {
                PerformerDetailsComposablesKt.BiographySection(this.sectionText, this.isFirstItem, this.isLastItem, $composer4, UpdateChangedFlags.updateChangedFlags(this.changed | 1));
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        endRestartGroup.updateScope(new BiographySectionUpdate(sectionText, isFirstItem, isLastItem, $changed));
    }

    // Draws one filmography card: a full-width rounded Surface inside a Row. The Surface holds a
    // clickable column with the poster image and a fixed-height text column with an uppercase
    // title and a subtitle. width and heightPx are pixel sizes, used as they are for the image
    // request and converted to dp through the current density for its on-screen size. A null item
    // still draws a card with an empty poster URL, and tapping it sends no event. This function
    // does not compare its own arguments, so every call redraws the card.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void FilmographyItem(@Nullable FilmographyEntry item, int width, int heightPx, @Nullable Function1<? super PerformerDetailsEvent, Unit> onClickParam, @Nullable Composer $composer, int $changed, int $default) {
        Function1<? super PerformerDetailsEvent, Unit> onClick;
        Composer $composer2 = $composer.startRestartGroup(-156872973);
        // Bit 8 of $default marks onClick as omitted and selects the shared no-op handler;
        // FilmographyScreen passes 0, so it always supplies its state's handler.
        if (($default & 8) != 0) {
            onClick = NoOpItemClick.noOpClickHandler;
        } else {
            onClick = onClickParam;
        }
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventStart(-156872973, $changed, -1, "com.brabelio.compose.performerdetails.FilmographyItem (PerformerDetailsComposables.kt:112)");
        }
        // The dp sizes are held in FloatRef boxes that the card content below reads; each is set
        // once, before that content is built.
        Ref.FloatRef widthDp = new Ref.FloatRef();
        Ref.FloatRef heightDp = new Ref.FloatRef();
        // consume reads the current LocalDensity, which also makes this call recompose when the
        // density changes.
        Density density = $composer2.consume(CompositionLocals.getLocalDensity());
        // toDp divides pixels by the density: a width of 300 at density 2.0 gives 150 dp, and
        // heightPx converts the same way.
        widthDp.element = density.toDp(width);
        heightDp.element = density.toDp(heightPx);
        // The Row is laid out inline: a replaceable group, a measure policy with start arrangement
        // and top alignment, then a reusable layout node. Every start here must match a close
        // after the Surface below.
        $composer2.startReplaceableGroup(693286680);
        Modifier.Companion modifier = Modifier.Companion;
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer2, 0);
        $composer2.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
        CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.INSTANCE;
        Function0<ComposeUiNode> factory = companion.getConstructor();
        TriFunction<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = MaterializerKt.materializerOf(modifier);
        // Only a UI applier can hold this node; any other applier is reported through
        // invalidApplier.
        if (!($composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // createNode runs only while inserting for the first time; later passes call useNode, so
        // the existing node and its state are kept.
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(factory);
        } else {
            $composer2.useNode();
        }
        Composer updater = Updater.wrap($composer2);
        Updater.set(updater, rowMeasurePolicy, companion.setModifier());
        Updater.set(updater, localMap, companion.setDensity());
        Function2 block = companion.setMeasurePolicy();
        // The composite key hash is written only on insertion or when it differs from the
        // remembered value, so an unchanged hash causes no update.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, block);
        }
        // The materializer applies the modifier chain to the node just created or reused.
        materializer.invoke(SkippableUpdater.box(SkippableUpdater.wrap($composer2)), $composer2, 0);
        $composer2.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        Shape shape = ShapeKt.roundedCornerShape(Dimens.INSTANCE.getCornerRadius($composer2, 6));
        long surfaceColor = AppTheme.INSTANCE.getColors($composer2, 6).getSurface();
        float elevation = DpKt.dp(0);
        @SourceDebugInfo("SMAP\nPerformerDetailsComposables.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PerformerDetailsComposables.kt\ncom/brabelio/compose/performerdetails/PerformerDetailsComposablesKt$FilmographyItem$3$1\n+ 2 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 3 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 5 Composer.kt\nandroidx/compose/runtime/Updater\n+ 6 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,365:1\n74#2,6:366\n80#2:400\n74#2,6:401\n80#2:435\n84#2:441\n84#2:446\n79#3,11:372\n79#3,11:407\n92#3:440\n92#3:445\n456#4,8:383\n464#4,3:397\n456#4,8:418\n464#4,3:432\n467#4,3:437\n467#4,3:442\n3737#5,6:391\n3737#5,6:426\n154#6:436\n*S KotlinDebug\n*F\n+ 1 PerformerDetailsComposables.kt\ncom/brabelio/compose/performerdetails/PerformerDetailsComposablesKt$FilmographyItem$3$1\n*L\n128#1:366,6\n128#1:400\n141#1:401,6\n141#1:435\n141#1:441\n128#1:446\n128#1:372,11\n141#1:407,11\n141#1:440\n128#1:445\n128#1:383,8\n128#1:397,3\n141#1:418,8\n141#1:432,3\n141#1:437,3\n128#1:442,3\n128#1:391,6\n141#1:426,6\n159#1:436\n*E\n")
        final class FilmographyItemContent extends Lambda implements Function2 {
            final FilmographyEntry item;
            final Function1<PerformerDetailsEvent, Unit> onClick;
            final int posterWidth;
            final int posterHeight;
            final Ref.FloatRef widthDp;
            final Ref.FloatRef heightDp;

            public FilmographyItemContent(FilmographyEntry filmographyEntry, Function1<? super PerformerDetailsEvent, Unit> clickHandler, int posterWidth, int posterHeight, Ref.FloatRef widthRef, Ref.FloatRef heightRef) {
                super(2);
                this.item = filmographyEntry;
                this.onClick = (Function1<PerformerDetailsEvent, Unit>) clickHandler;
                this.posterWidth = posterWidth;
                this.posterHeight = posterHeight;
                this.widthDp = widthRef;
                this.heightDp = heightRef;
            }

            @Composable
            @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
            public final void renderContent(@Nullable Composer $composer3, int $changed2) {
                // This lambda has no arguments of its own; a $changed2 of 2 gives 2 & 11 = 2, so
                // when the composer allows skipping the whole card body is reused.
                if (($changed2 & 11) == 2 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                    return;
                }
                if (ComposeRuntimeTrace.isTraceInProgress()) {
                    ComposeRuntimeTrace.traceEventStart(1011441530, $changed2, -1, "com.brabelio.compose.performerdetails.FilmographyItem.<anonymous>.<anonymous> (PerformerDetailsComposables.kt:127)");
                }
                Modifier.Companion modifier = Modifier.Companion;
                // A new FilmographyItemClick is made on each run of this content; mask 7 leaves
                // enabled, the click label and the role at their defaults.
                Modifier clickableModifier = ClickableKt.clickable$default(modifier, false, null, null, new FilmographyItemClick(this.item, this.onClick), 7, null);
                FilmographyEntry entry = this.item;
                int posterWidth = this.posterWidth;
                int posterHeight = this.posterHeight;
                Ref.FloatRef widthRef = this.widthDp;
                Ref.FloatRef heightRef = this.heightDp;
                $composer3.startReplaceableGroup(-483455358);
                Arrangement arrangement = Arrangement.INSTANCE;
                Arrangement.Vertical verticalArrangement = arrangement.getTop();
                Alignment.Companion alignment = Alignment.Companion;
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), $composer3, 0);
                $composer3.startReplaceableGroup(-1323940314);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                CompositionLocalMap localMap = $composer3.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion companion = ComposeUiNode.INSTANCE;
                Function0<ComposeUiNode> factory = companion.getConstructor();
                TriFunction<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = MaterializerKt.materializerOf(clickableModifier);
                if (!($composer3.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                $composer3.startReusableNode();
                if ($composer3.getInserting()) {
                    $composer3.createNode(factory);
                } else {
                    $composer3.useNode();
                }
                Composer updater = Updater.wrap($composer3);
                Updater.set(updater, columnMeasurePolicy, companion.setModifier());
                Updater.set(updater, localMap, companion.setDensity());
                Function2 block = companion.setMeasurePolicy();
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                    updater.updateRememberedValue(compositeKeyHash);
                    updater.apply(compositeKeyHash, block);
                }
                materializer.invoke(SkippableUpdater.box(SkippableUpdater.wrap($composer3)), $composer3, 0);
                $composer3.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                String subtitle = null;
                Movie movie;
                String posterUrl;
                // A null entry or a null movie yields a null URL, which becomes the empty string
                // handed to NetworkImage.
                if (entry != null && (movie = entry.getMovie()) != null) {
                    posterUrl = movie.getPosterUrl();
                } else {
                    posterUrl = null;
                }
                // The pixel sizes go to NetworkImage while the modifier sizes the image in dp, so
                // both describe the same area. Default mask 80 (bits 4 and 6) leaves the arguments
                // passed as null and false at their defaults.
                ComposeSurface.NetworkImage(posterUrl == null ? "" : posterUrl, posterWidth, posterHeight, SizeKt.height(SizeKt.width(modifier, widthRef.element), heightRef.element), null, 2131231269, false, $composer3, 196608, 80);
                // The text column has a fixed height from a dimension resource, so every card's
                // text area is the same height whether it shows no title, one line or two.
                Modifier textColumnModifier = SizeKt.height(modifier, DimensionResources.dimensionResource(2131165959, $composer3, 6));
                $composer3.startReplaceableGroup(-483455358);
                MeasurePolicy textColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer3, 0);
                $composer3.startReplaceableGroup(-1323940314);
                int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                CompositionLocalMap localMap2 = $composer3.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> factory2 = companion.getConstructor();
                TriFunction<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = MaterializerKt.materializerOf(textColumnModifier);
                if (!($composer3.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                $composer3.startReusableNode();
                if ($composer3.getInserting()) {
                    $composer3.createNode(factory2);
                } else {
                    $composer3.useNode();
                }
                Composer updater2 = Updater.wrap($composer3);
                Updater.set(updater2, textColumnMeasurePolicy, companion.setModifier());
                Updater.set(updater2, localMap2, companion.setDensity());
                Function2 block2 = companion.setMeasurePolicy();
                if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), compositeKeyHash2)) {
                    updater2.updateRememberedValue(compositeKeyHash2);
                    updater2.apply(compositeKeyHash2, block2);
                }
                materializer2.invoke(SkippableUpdater.box(SkippableUpdater.wrap($composer3)), $composer3, 0);
                $composer3.startReplaceableGroup(2058660585);
                float spacingSmall = Dimens.INSTANCE.getSpacingSmall($composer3, 6);
                // Each optional text sits in its own replaceable group, so showing or hiding it
                // between passes does not shift the slots of what follows.
                $composer3.startReplaceableGroup(1221875947);
                Movie titleMovie;
                String title;
                if (entry != null && (titleMovie = entry.getMovie()) != null) {
                    title = titleMovie.getTitle();
                } else {
                    title = null;
                }
                // After the check the title is read again, and a null falls back to the empty
                // string.
                if (StringExtensionKt.hasText(title)) {
                    Movie upperMovie;
                    String rawTitle;
                    if (entry != null && (upperMovie = entry.getMovie()) != null) {
                        rawTitle = upperMovie.getTitle();
                    } else {
                        rawTitle = null;
                    }
                    String titleText = rawTitle == null ? "" : rawTitle;
                    // Locale.US makes the uppercasing independent of the device locale, so a
                    // lowercase i always becomes I.
                    Locale locale = Locale.US;
                    String upperTitle = titleText.toUpperCase(locale);
                    AppTheme theme = AppTheme.INSTANCE;
                    // copy mask 16777214 sets bits 1 to 23, so the caption style is kept except
                    // for its first field, which is replaced by the accent colour.
                    TextStyle titleStyle = TextStyle.copy(theme.getTypography($composer3, 6).getCaption(), theme.getColors($composer3, 6).getAccent(), 0L, null, null, null, null, null, 0L, null,
                            null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214,
                            null);
                    int ellipsis = TextOverflow.Companion.getEllipsis();
                    // The title is capped at two lines with an ellipsis. Mask 55292 is 65532 with
                    // the overflow (2048) and maxLines (8192) bits cleared, so both values are
                    // taken from this call.
                    TextKt.Text(upperTitle, PaddingKt.padding(modifier, spacingSmall), 0L, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 2, 0, null, titleStyle, $composer3, 0, 3120, 55292);
                }
                $composer3.endReplaceableGroup();
                $composer3.startReplaceableGroup(-588112832);
                // The subtitle follows the same pattern as the title: a null entry or null
                // subtitle ends as the empty string whenever hasText lets it through.
                if (StringExtensionKt.hasText(entry != null ? entry.getSubtitle() : null)) {
                    if (entry != null) {
                        subtitle = entry.getSubtitle();
                    }
                    String subtitleText = subtitle == null ? "" : subtitle;
                    TextStyle subtitleStyle = AppTheme.INSTANCE.getTypography($composer3, 6).getCaption();
                    int ellipsis = TextOverflow.Companion.getEllipsis();
                    // Small padding at start, end and bottom with none on top keeps the subtitle
                    // directly under the title, whose own padding supplies the gap.
                    TextKt.Text(subtitleText, PaddingKt.padding(modifier, spacingSmall, DpKt.dp(0), spacingSmall, spacingSmall), 0L, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 2, 0, null, subtitleStyle, $composer3, 0, 3120, 55292);
                }
                $composer3.endReplaceableGroup();
                // The closes run innermost first: the text column's content group, its node and
                // its two wrapper groups, then the same four for the outer column. Each must pair
                // with a start above, or the slot table is left inconsistent.
                $composer3.endReplaceableGroup();
                $composer3.endNode();
                $composer3.endReplaceableGroup();
                $composer3.endReplaceableGroup();
                $composer3.endReplaceableGroup();
                $composer3.endNode();
                $composer3.endReplaceableGroup();
                $composer3.endReplaceableGroup();
                if (ComposeRuntimeTrace.isTraceInProgress()) {
                    ComposeRuntimeTrace.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        // The Surface fills the width with the rounded shape, the surface colour and zero
        // elevation. Default mask 24 (bits 3 and 4) leaves the arguments passed as 0L and null at
        // their defaults, and the key 1011441530 matches the trace key inside the content.
        SurfaceKt.Surface(SizeKt.fillMaxWidth$default(modifier, 0.0f, 1, null), shape, surfaceColor, 0L, null, elevation, (Function2) ComposableLambdaFactory.composableLambda($composer2, 1011441530, true, new FilmographyItemContent(item, onClick, width, heightPx, widthDp, heightDp)), $composer2, 1769478, 24);
        // Closes the Row in reverse order: its content group, its node, then the two wrapper
        // groups opened before the node.
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventEnd();
        }
        RecomposeScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Keeps $default as well as $changed, so a rerun treats the same arguments as omitted;
        // onClick here is already the resolved handler, which may be the no-op one.
        final class FilmographyItemUpdate extends Lambda implements Function2 {
            final FilmographyEntry item;
            final int posterWidth;
            final int posterHeight;
            final Function1<PerformerDetailsEvent, Unit> onClick;
            final int changed;
            final int changed2;

            public FilmographyItemUpdate(FilmographyEntry filmographyEntry, int i, int i2, Function1<? super PerformerDetailsEvent, Unit> clickHandler, int i3, int i4) {
                super(2);
                this.item = filmographyEntry;
                this.posterWidth = i;
                this.posterHeight = i2;
                this.onClick = (Function1<PerformerDetailsEvent, Unit>) clickHandler;
                this.changed = i3;
                this.changed2 = i4;
            }

            public final void renderContent(@Nullable Composer $composer3, int i) {
                PerformerDetailsComposablesKt.FilmographyItem(this.item, this.posterWidth, this.posterHeight, this.onClick, $composer3, UpdateChangedFlags.updateChangedFlags(this.changed | 1), this.changed2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        endRestartGroup.updateScope(new FilmographyItemUpdate(item, width, heightPx, onClick, $changed, $default));
    }

    // Fills the three-column grid with one FilmographyItem per entry, with medium gaps between
    // cells and medium padding around the grid. width and heightPx are pixel sizes passed
    // unchanged to every card.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void FilmographyScreen(@NonNull HeaderData state, int width, int heightPx, @Nullable Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Composer $composer2 = $composer.startRestartGroup(384123027);
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventStart(384123027, $changed, -1, "com.brabelio.compose.performerdetails.FilmographyScreen (PerformerDetailsComposables.kt:93)");
        }
        // The count is taken once here, while each cell reads getItems() by index later, so both
        // must see the same list.
        int itemCount = state.getItems().size();
        Modifier modifier = SizeKt.fillMaxSize$default(BackgroundKt.background$default(Modifier.Companion, AppTheme.INSTANCE.getColors($composer2, 6).getBackground(), null, 2, null), 0.0f, 1, null);
        Dimens dimens = Dimens.INSTANCE;
        final class FilmographyScreenItemContent extends Lambda implements TriFunction {
            final HeaderData state;
            final int posterWidth;
            final int posterHeight;

            public FilmographyScreenItemContent(HeaderData headerData, int i, int i2) {
                super(3);
                this.state = headerData;
                this.posterWidth = i;
                this.posterHeight = i2;
            }

            @Composable
            @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
            public final void renderItem(int index, @Nullable Composer $composer3, int $changed2) {
                if (($changed2 & 14) == 0) {
                    $changed2 |= $composer3.changed(index) ? 4 : 2;
                }
                if (($changed2 & 91) == 18 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                    return;
                }
                if (ComposeRuntimeTrace.isTraceInProgress()) {
                    ComposeRuntimeTrace.traceEventStart(2053937055, $changed2, -1, "com.brabelio.compose.performerdetails.FilmographyScreen.<anonymous> (PerformerDetailsComposables.kt:102)");
                }
                // A $default of 0 means all four arguments are supplied, so every card uses the
                // state's handler rather than the no-op one.
                PerformerDetailsComposablesKt.FilmographyItem(this.state.getItems().get(index), this.posterWidth, this.posterHeight, this.state.getOnClick(), $composer3, 8, 0);
                if (ComposeRuntimeTrace.isTraceInProgress()) {
                    ComposeRuntimeTrace.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                renderItem(((Number) obj).intValue(), (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }
        }
        // 24576 fills the itemContent slot so the grid does not compare the lambda, and $default 0
        // means every argument, including both paddings, is supplied.
        PerformerDetailsGridInfoScreen(itemCount, modifier, dimens.getSpacingMedium($composer2, 6), PaddingKt.PaddingValues(dimens.getSpacingMedium($composer2, 6)), (TriFunction) ComposableLambdaFactory.composableLambda($composer2, 2053937055, true, new FilmographyScreenItemContent(state, width, heightPx)), $composer2, 24576, 0);
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventEnd();
        }
        RecomposeScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        final class FilmographyScreenUpdate extends Lambda implements Function2 {
            final HeaderData state;
            final int posterWidth;
            final int posterHeight;
            final int changed;

            public FilmographyScreenUpdate(HeaderData headerData, int i, int i2, int i3) {
                super(2);
                this.state = headerData;
                this.posterWidth = i;
                this.posterHeight = i2;
                this.changed = i3;
            }

            public final void renderContent(@Nullable Composer $composer3, int i) {
                PerformerDetailsComposablesKt.FilmographyScreen(this.state, this.posterWidth, this.posterHeight, $composer3, UpdateChangedFlags.updateChangedFlags(this.changed | 1));
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        endRestartGroup.updateScope(new FilmographyScreenUpdate(state, width, heightPx, $changed));
    }

    // Shows itemCount cells in a LazyVerticalGrid of exactly three columns, with gaps of
    // gridPadding both across and down, followed by one extra item from
    // Defaults.Singletons.gridFooter(). Omitted arguments fall back to Modifier, the theme's
    // medium spacing and zero content padding. An itemCount of 0 leaves only the extra item.
    @Composable
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    public static final void PerformerDetailsGridInfoScreen(int itemCount, @Nullable Modifier modifier, float gridPadding, @Nullable PaddingValues contentPadding, @NonNull TriFunction<? super Integer, ? super Composer, ? super Integer, Unit> itemContent, @Nullable Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(itemContent, "itemContent");
        Composer $composer2 = $composer.startRestartGroup(-1459157891);
        int $dirty;
        // $default has one bit per parameter: 1 itemCount, 2 modifier, 4 gridPadding, 8
        // contentPadding, 16 itemContent. An omitted parameter has its slot filled directly (6,
        // 48, 3072, 24576) instead of being compared.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer2.changed(itemCount) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            // gridPadding is compared only when supplied. When it is omitted, its slot is set to
            // 128 here and cleared again after the default is read from the theme.
            $dirty |= (($default & 4) == 0 && $composer2.changed(gridPadding)) ? 256 : 128;
        }
        int contentPaddingDefault = $default & 8;
        PaddingValues contentPadding2 = contentPadding;
        if (contentPaddingDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer2.changed(contentPadding) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 57344) == 0) {
            $dirty |= $composer2.changedInstance(itemContent) ? 16384 : 8192;
        }
        // 46811 keeps bit 0 and two bits of each of the five slots; 9362 = 2 + 16 + 128 + 1024 +
        // 8192 means every argument is the same, so when skipping is allowed the previous grid is
        // kept.
        if ((46811 & $dirty) == 9362 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // startDefaults brackets the resolution of defaults. On a rerun, which sets bit 0,
            // with valid stored defaults the group is skipped and the parameters are used as
            // passed. This works because GridInfoScreenUpdate captured the already resolved
            // modifier, gridPadding and contentPadding.
            $composer2.startDefaults();
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if (($default & 4) != 0) {
                    $dirty &= ~896;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (($default & 4) != 0) {
                    gridPadding = Dimens.INSTANCE.getSpacingMedium($composer2, 6);
                    $dirty &= ~896;
                }
                if (contentPaddingDefault != 0) {
                    contentPadding2 = PaddingKt.PaddingValues(DpKt.dp(0));
                }
            }
            $composer2.endDefaults();
            if (ComposeRuntimeTrace.isTraceInProgress()) {
                ComposeRuntimeTrace.traceEventStart(-1459157891, $dirty, -1, "com.brabelio.compose.performerdetails.PerformerDetailsGridInfoScreen (PerformerDetailsComposables.kt:71)");
            }
            // Fixed(3) always makes three equal columns: on a 360 dp width with 8 dp content
            // padding and 8 dp gaps, each column is (360 - 16 - 16) / 3 ≈ 109.3 dp.
            GridCells.Fixed columns = new GridCells.Fixed(3);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical verticalArrangement = arrangement.spacedBy(gridPadding);
            Arrangement.HorizontalOrVertical horizontalArrangement = arrangement.spacedBy(gridPadding);
            $composer2.startReplaceableGroup(1601529429);
            // The builder is remembered and rebuilt only on first composition, or when itemCount's
            // slot reads 4 or itemContent's slot reads 16384, both meaning changed. A pass with
            // both unchanged reuses the stored builder.
            int invalid = (($dirty & 14) == 4 ? 1 : 0) | (($dirty & 57344) == 16384 ? 1 : 0);
            Object remembered = $composer2.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                final class GridContent extends Lambda implements Function1 {
                    final int itemCount;
                    final TriFunction<Integer, Composer, Integer, Unit> itemContent;

                    public GridContent(int count, TriFunction<? super Integer, ? super Composer, ? super Integer, Unit> content) {
                        super(1);
                        this.itemCount = count;
                        this.itemContent = (TriFunction<Integer, Composer, Integer, Unit>) content;
                    }

                    public final void buildGrid(@NonNull LazyGridScope $this$LazyVerticalGrid) {
                        Intrinsics.checkNotNullParameter($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
                        // items adds itemCount cells, each a GridItemContent wrapping itemContent
                        // and keyed -2006059470; mask 14 leaves key, span and content type unset.
                        LazyGridScope.items($this$LazyVerticalGrid, this.itemCount, null, null, null,
                                ComposableLambdaFactory.composableLambdaInstance(-2006059470, true, new GridItemContent(this.itemContent)), 14, null);
                        // One extra item always follows the indexed ones, taken from
                        // Defaults.Singletons.gridFooter(); mask 7 leaves its key, span and
                        // content type unset.
                        LazyGridScope.item($this$LazyVerticalGrid, null, null, null, Defaults.Singletons.gridFooter(), 7, null);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        buildGrid((LazyGridScope) obj);
                        return Unit.INSTANCE;
                    }
                }
                remembered = new GridContent(itemCount, itemContent);
                $composer2.updateRememberedValue(remembered);
            }
            Function1 content = (Function1) remembered;
            $composer2.endReplaceableGroup();
            // Only the modifier (112) and contentPadding (7168) slots are forwarded; they sit in
            // the same positions as the grid's own second and fourth parameters. Default mask 404
            // covers the arguments passed as null and false.
            LazyGridDslKt.LazyVerticalGrid(columns, modifier2, null, contentPadding2, false, verticalArrangement, horizontalArrangement, null, false, content, $composer2, ($dirty & 112) | ($dirty & 7168), 404);
            if (ComposeRuntimeTrace.isTraceInProgress()) {
                ComposeRuntimeTrace.traceEventEnd();
            }
        }
        RecomposeScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Captures the resolved modifier and paddings along with the call's $changed and $default,
        // which the defaults block above relies on during a rerun.
        final class GridInfoScreenUpdate extends Lambda implements Function2 {
            final int itemCount;
            final Modifier modifier;
            final float gridPadding;
            final PaddingValues contentPadding;
            final TriFunction<Integer, Composer, Integer, Unit> itemContent;
            final int changed;
            final int changed2;

            public GridInfoScreenUpdate(int count, Modifier gridModifier, float padding, PaddingValues paddingValues,
                    TriFunction<? super Integer, ? super Composer, ? super Integer, Unit> content, int i, int i2) {
                super(2);
                this.itemCount = count;
                this.modifier = gridModifier;
                this.gridPadding = padding;
                this.contentPadding = paddingValues;
                this.itemContent = (TriFunction<Integer, Composer, Integer, Unit>) content;
                this.changed = i;
                this.changed2 = i2;
            }

            public final void renderContent(@Nullable Composer $composer3, int i) {
                PerformerDetailsComposablesKt.PerformerDetailsGridInfoScreen(this.itemCount, this.modifier, this.gridPadding, this.contentPadding, this.itemContent, $composer3, UpdateChangedFlags.updateChangedFlags(this.changed | 1), this.changed2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        endRestartGroup.updateScope(new GridInfoScreenUpdate(itemCount, modifier2, gridPadding, contentPadding2, itemContent, $changed, $default));
    }

    // Same contract as the grid container, built on a LazyColumn: itemCount rows spaced by
    // verticalSpace, then one extra item from Defaults.Singletons.listFooter(). The defaults are
    // plain constants (Modifier, zero spacing, zero padding). They are set directly on every pass
    // that is not skipped, with no startDefaults group.
    @Composable
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    public static final void PerformerDetailsInfoScreen(int itemCount, @Nullable Modifier modifier, float verticalSpace, @Nullable PaddingValues contentPadding, @NonNull TriFunction<? super Integer, ? super Composer, ? super Integer, Unit> itemContent, @Nullable Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(itemContent, "itemContent");
        Composer $composer2 = $composer.startRestartGroup(2078483235);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer2.changed(itemCount) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        }
        // When verticalSpace is omitted, its slot is filled with 384 like the other omitted
        // parameters, and its default is the constant zero.
        int verticalSpaceDefault = $default & 4;
        if (verticalSpaceDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer2.changed(verticalSpace) ? 256 : 128;
        }
        int contentPaddingDefault = $default & 8;
        PaddingValues contentPadding2 = contentPadding;
        if (contentPaddingDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer2.changed(contentPadding) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 57344) == 0) {
            $dirty |= $composer2.changedInstance(itemContent) ? 16384 : 8192;
        }
        // As in the grid container, 9362 under mask 46811 means all five arguments are the same,
        // and skipping then keeps the previous list.
        if ((46811 & $dirty) == 9362 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (verticalSpaceDefault != 0) {
                verticalSpace = DpKt.dp(0);
            }
            if (contentPaddingDefault != 0) {
                contentPadding2 = PaddingKt.PaddingValues(DpKt.dp(0));
            }
            if (ComposeRuntimeTrace.isTraceInProgress()) {
                ComposeRuntimeTrace.traceEventStart(2078483235, $dirty, -1, "com.brabelio.compose.performerdetails.PerformerDetailsInfoScreen (PerformerDetailsComposables.kt:51)");
            }
            Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.spacedBy(verticalSpace);
            $composer2.startReplaceableGroup(882039337);
            // Same remember rule as the grid: the builder is rebuilt only on first composition or
            // when itemCount (4) or itemContent (16384) is flagged changed.
            int invalid = (($dirty & 14) == 4 ? 1 : 0) | (($dirty & 57344) == 16384 ? 1 : 0);
            Object remembered = $composer2.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                final class ListContent extends Lambda implements Function1 {
                    final int itemCount;
                    final TriFunction<Integer, Composer, Integer, Unit> itemContent;

                    public ListContent(int count, TriFunction<? super Integer, ? super Composer, ? super Integer, Unit> content) {
                        super(1);
                        this.itemCount = count;
                        this.itemContent = (TriFunction<Integer, Composer, Integer, Unit>) content;
                    }

                    public final void buildList(@NonNull LazyListScope $this$LazyColumn) {
                        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                        // items adds itemCount rows, each an InfoItemContent keyed 522811776; mask
                        // 6 leaves key and content type unset.
                        LazyListScope.items($this$LazyColumn, this.itemCount, null, null,
                                ComposableLambdaFactory.composableLambdaInstance(522811776, true, new InfoItemContent(this.itemContent)), 6, null);
                        // The extra trailing row comes from Defaults.Singletons.listFooter(), with
                        // mask 3 leaving its key and content type unset.
                        LazyListScope.item($this$LazyColumn, null, null, Defaults.Singletons.listFooter(), 3, null);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        buildList((LazyListScope) obj);
                        return Unit.INSTANCE;
                    }
                }
                remembered = new ListContent(itemCount, itemContent);
                $composer2.updateRememberedValue(remembered);
            }
            Function1 content = (Function1) remembered;
            $composer2.endReplaceableGroup();
            // Shifting right by 3 drops the itemCount slot, so modifier lands in mask 14 and
            // contentPadding in mask 896, matching LazyColumn's first and third parameters; a
            // modifier flagged same (16) becomes 2.
            int shiftedDirty = $dirty >> 3;
            // Default mask 234 covers every argument passed here as null or false.
            LazyDslKt.LazyColumn(modifier2, null, contentPadding2, false, verticalArrangement, null, null, false, content, $composer2, (shiftedDirty & 14) | (shiftedDirty & 896), 234);
            if (ComposeRuntimeTrace.isTraceInProgress()) {
                ComposeRuntimeTrace.traceEventEnd();
            }
        }
        RecomposeScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        final class InfoScreenUpdate extends Lambda implements Function2 {
            final int itemCount;
            final Modifier modifier;
            final float verticalSpace;
            final PaddingValues contentPadding;
            final TriFunction<Integer, Composer, Integer, Unit> itemContent;
            final int changed;
            final int changed2;

            public InfoScreenUpdate(int count, Modifier listModifier, float space, PaddingValues paddingValues,
                    TriFunction<? super Integer, ? super Composer, ? super Integer, Unit> content, int i, int i2) {
                super(2);
                this.itemCount = count;
                this.modifier = listModifier;
                this.verticalSpace = space;
                this.contentPadding = paddingValues;
                this.itemContent = (TriFunction<Integer, Composer, Integer, Unit>) content;
                this.changed = i;
                this.changed2 = i2;
            }

            public final void renderContent(@Nullable Composer $composer3, int i) {
                PerformerDetailsComposablesKt.PerformerDetailsInfoScreen(this.itemCount, this.modifier, this.verticalSpace, this.contentPadding, this.itemContent, $composer3,
                        UpdateChangedFlags.updateChangedFlags(this.changed | 1), this.changed2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        endRestartGroup.updateScope(new InfoScreenUpdate(itemCount, modifier2, verticalSpace, contentPadding2, itemContent, $changed, $default));
    }

    // Shows one square photo, size pixels on each side converted to dp, with corners rounded to
    // the theme radius; tapping it sends PhotoClick with the item's index. A photo whose URL fails
    // hasText emits nothing, leaving its grid cell empty, though the restart group is still closed
    // below.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void PhotoItem(@NonNull Photo photo, int size, int index, @Nullable Function1<? super PerformerDetailsEvent, Unit> onClickParam, @Nullable Composer $composer, int $changed, int $default) {
        Function1<? super PerformerDetailsEvent, Unit> onClick;
        Intrinsics.checkNotNullParameter(photo, "photo");
        Composer $composer2 = $composer.startRestartGroup(-816258405);
        // Bit 8 of $default marks onClick as omitted; PhotosScreen passes 0, so it always supplies
        // the state's handler.
        if (($default & 8) != 0) {
            onClick = NoOpPhotoClick.noOpPhotoClickHandler;
        } else {
            onClick = onClickParam;
        }
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventStart(-816258405, $changed, -1, "com.brabelio.compose.performerdetails.PhotoItem (PerformerDetailsComposables.kt:223)");
        }
        if (StringExtensionKt.hasText(photo.getImageUrl())) {
            // At density 3.0 a size of 300 px becomes 100 dp, used for both width and height.
            float sizeDp = $composer2.consume(CompositionLocals.getLocalDensity()).toDp(size);
            String url = photo.getImageUrl();
            Modifier modifier = SizeKt.height(SizeKt.width(Modifier.Companion, sizeDp), sizeDp);
            $composer2.startReplaceableGroup(761647924);
            // The click action is rebuilt only when onClick or index changed. A caller-filled slot
            // decides directly: 2048 or 256 means changed, 1024 or 128 means same. An empty slot
            // asks the composer: for onClick, slot 0 gives 0 ^ 3072 = 3072 > 2048, so
            // changedInstance runs, while slot 1024 gives 2048, which is not greater, and the old
            // action is kept.
            int invalid = (((($changed & 7168) ^ 3072) > 2048 && $composer2.changedInstance(onClick)) || ($changed & 3072) == 2048 ? 1 : 0)
                    | (((($changed & 896) ^ 384) > 256 && $composer2.changed(index)) || ($changed & 384) == 256 ? 1 : 0);
            Object remembered = $composer2.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                // The action sends the grid index, not the photo itself, so the handler must
                // resolve the index against the same photo list.
                final class PhotoClickAction extends Lambda implements Function0 {
                    final Function1<PerformerDetailsEvent, Unit> onClick;
                    final int index;

                    @Override
                    public Object invoke() {
                        invokeClick();
                        return Unit.INSTANCE;
                    }

                    public final void invokeClick() {
                        this.onClick.invoke(new PerformerDetailsEvent.PhotoClick(this.index));
                    }

                    public PhotoClickAction(Function1<? super PerformerDetailsEvent, Unit> clickHandler, int photoIndex) {
                        super(0);
                        this.onClick = (Function1<PerformerDetailsEvent, Unit>) clickHandler;
                        this.index = photoIndex;
                    }
                }
                remembered = new PhotoClickAction(onClick, index);
                $composer2.updateRememberedValue(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            $composer2.endReplaceableGroup();
            // size fills both the second and third NetworkImage arguments, so its flags are copied
            // twice: as they are into mask 112 and shifted left by 3 into 896. The modifier
            // applies size first, then clickable, then the clip to the theme's corner radius.
            ComposeSurface.NetworkImage(url, size, size,
                    ClipKt.clip(ClickableKt.clickable$default(modifier, false, null, null, clickAction, 7, null),
                    ShapeKt.roundedCornerShape(Dimens.INSTANCE.getCornerRadius($composer2, 6))), null, 0, false, $composer2, ($changed & 112) | (($changed << 3) & 896), 112);
        }
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventEnd();
        }
        RecomposeScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        final class PhotoItemUpdate extends Lambda implements Function2 {
            final Photo photo;
            final int size;
            final int index;
            final Function1<PerformerDetailsEvent, Unit> onClick;
            final int changed;
            final int changed2;

            public PhotoItemUpdate(Photo photo, int i, int i2, Function1<? super PerformerDetailsEvent, Unit> clickHandler, int i3, int i4) {
                super(2);
                this.photo = photo;
                this.size = i;
                this.index = i2;
                this.onClick = (Function1<PerformerDetailsEvent, Unit>) clickHandler;
                this.changed = i3;
                this.changed2 = i4;
            }

            public final void renderContent(@Nullable Composer $composer4, int i) {
                PerformerDetailsComposablesKt.PhotoItem(this.photo, this.size, this.index, this.onClick, $composer4, UpdateChangedFlags.updateChangedFlags(this.changed | 1), this.changed2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        endRestartGroup.updateScope(new PhotoItemUpdate(photo, size, index, onClick, $changed, $default));
    }

    // Fills the three-column grid with one PhotoItem per photo, each photoSize pixels square and
    // reporting its own index, with medium gaps and medium padding.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void PhotosScreen(@NonNull PhotosCarouselData state, int photoSize, @Nullable Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Composer $composer2 = $composer.startRestartGroup(-96918871);
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventStart(-96918871, $changed, -1, "com.brabelio.compose.performerdetails.PhotosScreen (PerformerDetailsComposables.kt:204)");
        }
        int itemCount = state.getPhotos().size();
        Modifier modifier = SizeKt.fillMaxSize$default(BackgroundKt.background$default(Modifier.Companion, AppTheme.INSTANCE.getColors($composer2, 6).getBackground(), null, 2, null), 0.0f, 1, null);
        Dimens dimens = Dimens.INSTANCE;
        final class PhotosScreenItemContent extends Lambda implements TriFunction {
            final PhotosCarouselData state;
            final int photoSize;

            public PhotosScreenItemContent(PhotosCarouselData photosCarouselData, int i) {
                super(3);
                this.state = photosCarouselData;
                this.photoSize = i;
            }

            @Composable
            @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
            public final void renderItem(int index, @Nullable Composer $composer3, int $changed2) {
                if (($changed2 & 14) == 0) {
                    $changed2 |= $composer3.changed(index) ? 4 : 2;
                }
                if (($changed2 & 91) == 18 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                    return;
                }
                if (ComposeRuntimeTrace.isTraceInProgress()) {
                    ComposeRuntimeTrace.traceEventStart(73287093, $changed2, -1, "com.brabelio.compose.performerdetails.PhotosScreen.<anonymous> (PerformerDetailsComposables.kt:213)");
                }
                // The item's index flags move from slot 1 into PhotoItem's index slot: changed2 =
                // 4 gives (4 << 6) & 896 = 256, which makes PhotoItem rebuild its click action. 8
                // is always set in the photo slot.
                PerformerDetailsComposablesKt.PhotoItem(this.state.getPhotos().get(index), this.photoSize, index, this.state.getOnClick(), $composer3, (($changed2 << 6) & 896) | 8, 0);
                if (ComposeRuntimeTrace.isTraceInProgress()) {
                    ComposeRuntimeTrace.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                renderItem(((Number) obj).intValue(), (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }
        }
        // Same grid settings as the filmography: medium gaps, medium padding, and 24576 so the
        // grid does not compare the item lambda.
        PerformerDetailsGridInfoScreen(itemCount, modifier, dimens.getSpacingMedium($composer2, 6), PaddingKt.PaddingValues(dimens.getSpacingMedium($composer2, 6)), (TriFunction) ComposableLambdaFactory.composableLambda($composer2, 73287093, true, new PhotosScreenItemContent(state, photoSize)), $composer2, 24576, 0);
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventEnd();
        }
        RecomposeScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        final class PhotosScreenUpdate extends Lambda implements Function2 {
            final PhotosCarouselData state;
            final int photoSize;
            final int changed;

            public PhotosScreenUpdate(PhotosCarouselData photosCarouselData, int i, int i2) {
                super(2);
                this.state = photosCarouselData;
                this.photoSize = i;
                this.changed = i2;
            }

            public final void renderContent(@Nullable Composer $composer3, int i) {
                PerformerDetailsComposablesKt.PhotosScreen(this.state, this.photoSize, $composer3, UpdateChangedFlags.updateChangedFlags(this.changed | 1));
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        endRestartGroup.updateScope(new PhotosScreenUpdate(state, photoSize, $changed));
    }

    // Draws one video row: a divider above every row except the first, then a full-width,
    // surface-coloured, clickable Row with medium padding. The Row holds a fixed-size thumbnail
    // box with a centred icon, then a column with the title and the formatted duration. Tapping
    // anywhere in the row sends VideoClick with this video.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void VideoItem(@NonNull Video video, boolean isFirstItem, @Nullable Function1<? super PerformerDetailsEvent, Unit> onClickParam, @Nullable Composer $composer, int $changed, int $default) {
        Function1<? super PerformerDetailsEvent, Unit> onClick;
        Intrinsics.checkNotNullParameter(video, "video");
        Composer $composer2 = $composer.startRestartGroup(1400861875);
        // Bit 4 of $default marks onClick as omitted; VideosScreen passes 0, so it always supplies
        // the state's handler.
        if (($default & 4) != 0) {
            onClick = NoOpVideoClick.noOpVideoClickHandler;
        } else {
            onClick = onClickParam;
        }
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventStart(1400861875, $changed, -1, "com.brabelio.compose.performerdetails.VideoItem (PerformerDetailsComposables.kt:253)");
        }
        $composer2.startReplaceableGroup(-348617442);
        // Every row except the first gets a divider in the background colour above it; the
        // replaceable group keeps the slots aligned whether or not the divider is drawn.
        if (!isFirstItem) {
            DividerKt.Divider(null, AppTheme.INSTANCE.getColors($composer2, 6).getBackground(), 0.0f, 0.0f, $composer2, 0, 13);
        }
        $composer2.endReplaceableGroup();
        Modifier.Companion modifier = Modifier.Companion;
        AppTheme theme = AppTheme.INSTANCE;
        // Unlike PhotoItem's remembered action, this one is created anew on each pass; it sends
        // VideoClick with the whole video.
        final class VideoClickAction extends Lambda implements Function0 {
            final Function1<PerformerDetailsEvent, Unit> onClick;
            final Video video;

            @Override
            public Object invoke() {
                invokeClick();
                return Unit.INSTANCE;
            }

            public final void invokeClick() {
                this.onClick.invoke(new PerformerDetailsEvent.VideoClick(this.video));
            }

            public VideoClickAction(Function1<? super PerformerDetailsEvent, Unit> clickHandler, Video clickedVideo) {
                super(0);
                this.onClick = (Function1<PerformerDetailsEvent, Unit>) clickHandler;
                this.video = clickedVideo;
            }
        }
        // The modifier applies background, full width, clickable, and then the padding below, so
        // the padded area is both coloured and tappable.
        Modifier clickableModifier = ClickableKt.clickable$default(SizeKt.fillMaxWidth$default(BackgroundKt.background$default(modifier,
                theme.getColors($composer2, 6).getSurface(), null, 2, null), 0.0f, 1, null), false, null, null, new VideoClickAction(onClick, video), 7, null);
        Dimens dimens = Dimens.INSTANCE;
        Modifier modifier2 = PaddingKt.padding(clickableModifier, dimens.getSpacingMedium($composer2, 6));
        $composer2.startReplaceableGroup(693286680);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Horizontal horizontalArrangement = arrangement.getStart();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignment.getTop(), $composer2, 0);
        $composer2.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
        CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.INSTANCE;
        Function0<ComposeUiNode> factory = companion.getConstructor();
        TriFunction<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = MaterializerKt.materializerOf(modifier2);
        if (!($composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(factory);
        } else {
            $composer2.useNode();
        }
        Composer updater = Updater.wrap($composer2);
        Updater.set(updater, rowMeasurePolicy, companion.setModifier());
        Updater.set(updater, localMap, companion.setDensity());
        Function2 block = companion.setMeasurePolicy();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, block);
        }
        materializer.invoke(SkippableUpdater.box(SkippableUpdater.wrap($composer2)), $composer2, 0);
        $composer2.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        $composer2.startReplaceableGroup(733328855);
        // The thumbnail Box stacks its children in order, so the icon added after the image is
        // drawn on top of it.
        MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, $composer2, 0);
        $composer2.startReplaceableGroup(-1323940314);
        int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
        CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> factory2 = companion.getConstructor();
        TriFunction<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = MaterializerKt.materializerOf(modifier);
        if (!($composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(factory2);
        } else {
            $composer2.useNode();
        }
        Composer updater2 = Updater.wrap($composer2);
        Updater.set(updater2, boxMeasurePolicy, companion.setModifier());
        Updater.set(updater2, localMap2, companion.setDensity());
        Function2 block2 = companion.setMeasurePolicy();
        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), compositeKeyHash2)) {
            updater2.updateRememberedValue(compositeKeyHash2);
            updater2.apply(compositeKeyHash2, block2);
        }
        materializer2.invoke(SkippableUpdater.box(SkippableUpdater.wrap($composer2)), $composer2, 0);
        $composer2.startReplaceableGroup(2058660585);
        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        // The display size in dp and the requested size in pixels come from the same two dimension
        // resources; getDimensionPixelOffset truncates, so 52.5 px becomes 52.
        Modifier thumbnailModifier = SizeKt.height(SizeKt.width(modifier, DimensionResources.dimensionResource(2131165980, $composer2, 6)), DimensionResources.dimensionResource(2131165979, $composer2, 6));
        ComposeSurface.NetworkImage(video.getThumbnailUrl(), $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources().getDimensionPixelOffset(2131165980),
                $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources().getDimensionPixelOffset(2131165979), thumbnailModifier, null,
                2131231268, false, $composer2, 196608, 80);
        // boxScope.align places the icon at the centre of the thumbnail box, whose own modifier
        // has no size and so wraps the image.
        IconKt.Icon(PainterResources.painterResource(2131231227, $composer2, 6), "", boxScope.align(modifier, alignment.getCenter()), null, null, 0.0f, null, $composer2, 56, 120);
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        Modifier fullWidthModifier = SizeKt.fillMaxWidth$default(modifier, 0.0f, 1, null);
        float horizontalPadding = dimens.getSpacingMedium($composer2, 6);
        // noPadding is 0, so the text column has medium horizontal padding and none vertically.
        float noPadding = 0;
        Modifier columnModifier = PaddingKt.padding(fullWidthModifier, horizontalPadding, DpKt.dp(noPadding));
        $composer2.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer2, 0);
        $composer2.startReplaceableGroup(-1323940314);
        int compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
        CompositionLocalMap localMap3 = $composer2.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> factory3 = companion.getConstructor();
        TriFunction<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer3 = MaterializerKt.materializerOf(columnModifier);
        if (!($composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(factory3);
        } else {
            $composer2.useNode();
        }
        Composer updater3 = Updater.wrap($composer2);
        Updater.set(updater3, columnMeasurePolicy, companion.setModifier());
        Updater.set(updater3, localMap3, companion.setDensity());
        Function2 block3 = companion.setMeasurePolicy();
        if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), compositeKeyHash3)) {
            updater3.updateRememberedValue(compositeKeyHash3);
            updater3.apply(compositeKeyHash3, block3);
        }
        materializer3.invoke(SkippableUpdater.box(SkippableUpdater.wrap($composer2)), $composer2, 0);
        $composer2.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        $composer2.startReplaceableGroup(-1976936922);
        // The check runs on StringMatch.trim(title), but the untrimmed title is what gets
        // displayed, at most two lines with an ellipsis.
        if (StringExtensionKt.hasText(StringMatch.trim(video.getTitle()).toString())) {
            String name = video.getTitle();
            TextStyle titleStyle = theme.getTypography($composer2, 6).getTitle();
            TextKt.Text(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.Companion.getEllipsis(), false, 2, 0, null, titleStyle, $composer2, 0, 3120, 55294);
        }
        $composer2.endReplaceableGroup();
        $composer2.startReplaceableGroup(-1866897873);
        // A duration of 0 or less hides the line; otherwise DurationFormatter's text is shown
        // below the title after a small top spacing.
        if (video.getDuration() > 0) {
            String duration = DurationFormatter.format(video.getDuration());
            TextStyle durationStyle = theme.getTypography($composer2, 6).getBody();
            TextKt.Text(duration, PaddingKt.padding(modifier, DpKt.dp(noPadding), dimens.getSpacingSmall($composer2, 6), DpKt.dp(noPadding), DpKt.dp(noPadding)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, durationStyle, $composer2, 0, 0, 65532);
        }
        $composer2.endReplaceableGroup();
        // The closes run innermost first: the text column's content group, node and two wrapper
        // groups, then the same for the Row. The Box was closed earlier, right after the icon.
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventEnd();
        }
        RecomposeScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        final class VideoItemUpdate extends Lambda implements Function2 {
            final Video video;
            final boolean isFirstItem;
            final Function1<PerformerDetailsEvent, Unit> onClick;
            final int changed;
            final int changed2;

            public VideoItemUpdate(Video video, boolean z, Function1<? super PerformerDetailsEvent, Unit> clickHandler, int i, int i2) {
                super(2);
                this.video = video;
                this.isFirstItem = z;
                this.onClick = (Function1<PerformerDetailsEvent, Unit>) clickHandler;
                this.changed = i;
                this.changed2 = i2;
            }

            public final void renderContent(@Nullable Composer $composer7, int i) {
                PerformerDetailsComposablesKt.VideoItem(this.video, this.isFirstItem, this.onClick, $composer7, UpdateChangedFlags.updateChangedFlags(this.changed | 1), this.changed2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        endRestartGroup.updateScope(new VideoItemUpdate(video, isFirstItem, onClick, $changed, $default));
    }

    // Lists the videos in the shared LazyColumn container with zero spacing, one VideoItem per
    // video, on a full-size background.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void VideosScreen(@NonNull VideosState state, @Nullable Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Composer $composer2 = $composer.startRestartGroup(168904588);
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventStart(168904588, $changed, -1, "com.brabelio.compose.performerdetails.VideosScreen (PerformerDetailsComposables.kt:240)");
        }
        int itemCount = state.getVideos().size();
        Modifier modifier = SizeKt.fillMaxSize$default(BackgroundKt.background$default(Modifier.Companion, AppTheme.INSTANCE.getColors($composer2, 6).getBackground(), null, 2, null), 0.0f, 1, null);
        final class VideosScreenItemContent extends Lambda implements TriFunction {
            final VideosState state;

            public VideosScreenItemContent(VideosState videosState) {
                super(3);
                this.state = videosState;
            }

            @Composable
            @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
            public final void renderItem(int itemIndex, @Nullable Composer $composer3, int $changed2) {
                if (($changed2 & 14) == 0) {
                    $changed2 |= $composer3.changed(itemIndex) ? 4 : 2;
                }
                if (($changed2 & 91) == 18 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                    return;
                }
                if (ComposeRuntimeTrace.isTraceInProgress()) {
                    ComposeRuntimeTrace.traceEventStart(259691058, $changed2, -1, "com.brabelio.compose.performerdetails.VideosScreen.<anonymous> (PerformerDetailsComposables.kt:248)");
                }
                // Only index 0 is flagged as first, so every later row gets a divider; $default 0
                // means the state's handler is always used.
                PerformerDetailsComposablesKt.VideoItem(this.state.getVideos().get(itemIndex), itemIndex == 0, this.state.getOnClick(), $composer3, 8, 0);
                if (ComposeRuntimeTrace.isTraceInProgress()) {
                    ComposeRuntimeTrace.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                renderItem(((Number) obj).intValue(), (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }
        }
        // Same container call as BiographyScreen: zero spacing, contentPadding omitted through 8,
        // and 24960 filling the spacing and item content slots.
        PerformerDetailsInfoScreen(itemCount, modifier, DpKt.dp(0), null, (TriFunction) ComposableLambdaFactory.composableLambda($composer2, 259691058, true, new VideosScreenItemContent(state)), $composer2, 24960, 8);
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventEnd();
        }
        RecomposeScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        final class VideosScreenUpdate extends Lambda implements Function2 {
            final VideosState state;
            final int changed;

            public VideosScreenUpdate(VideosState videosState, int i) {
                super(2);
                this.state = videosState;
                this.changed = i;
            }

            public final void renderContent(@Nullable Composer $composer4, int i) {
                PerformerDetailsComposablesKt.VideosScreen(this.state, $composer4, UpdateChangedFlags.updateChangedFlags(this.changed | 1));
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        endRestartGroup.updateScope(new VideosScreenUpdate(state, $changed));
    }

    // Preview entry listed twice for the preview tooling, once with default settings and once with
    // uiMode 32; it renders Defaults.Singletons.previewContent() inside ComposeContent.Themed.
    @Composable
    @Preview.Container({@Preview, @Preview(uiMode = 32)})
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void PreviewFilmography(@Nullable Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(1860031235);
        // The body runs unless $changed is 0 and the composer allows skipping; a rerun passes
        // changed | 1, which is never 0, so a rerun always redraws.
        if ($changed != 0 || !$composer2.getSkipping()) {
            if (ComposeRuntimeTrace.isTraceInProgress()) {
                ComposeRuntimeTrace.traceEventStart(1860031235, $changed, -1, "com.brabelio.compose.performerdetails.PreviewFilmography (PerformerDetailsComposables.kt:309)");
            }
            ComposeContent.Themed(Defaults.Singletons.previewContent(), $composer2, 6);
            if (ComposeRuntimeTrace.isTraceInProgress()) {
                ComposeRuntimeTrace.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        final class PreviewFilmographyUpdate extends Lambda implements Function2 {
            final int changed;

            public PreviewFilmographyUpdate(int i) {
                super(2);
                this.changed = i;
            }

            public final void renderContent(@Nullable Composer $composer3, int i) {
                PerformerDetailsComposablesKt.PreviewFilmography($composer3, UpdateChangedFlags.updateChangedFlags(this.changed | 1));
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        endRestartGroup.updateScope(new PreviewFilmographyUpdate($changed));
    }
}
