/*
 * Renders a list item with two text lines, a location title and an app version line, stacked in a
 * top-aligned column wrapped by ComponentItem. ComposeListItem and Composable both draw the same
 * AppInformationUi, and each registers a retry lambda so the runtime can rerun it on
 * recomposition. The constructor takes the divider palettes from the config and looks up
 * AppDependencies through the application context. resolveLocationTitle reads the location
 * repository and settings from those dependencies, so the title line can only be built once that
 * lookup has succeeded.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import com.brabelio.model.core.CityCircle;
import com.brabelio.model.core.BrabelioLocation;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Shows the app version and location details as a list item.
 */
@StabilityInferred(parameters = 0)
@SourceDebugExtension({"SMAP\nAppInformationComponent.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppInformationComponent.kt\ncom/brabelio/ui/components/AppInformationComponent\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,101:1\n154#2:102\n*S KotlinDebug\n*F\n+ 1 AppInformationComponent.kt\ncom/brabelio/ui/components/AppInformationComponent\n*L\n65#1:102\n*E\n"})
public final class AppInformationComponent extends BaseComponent implements ComponentContainer {
    public static final int $stable = 8;

    // Passed as the first palette to ComponentItem; starts as the config's top divider and may be
    // replaced through setPrimaryPalette.
    @NonNull
    public AdConfig2 primaryPalette;

    // Passed as the second palette to ComponentItem; starts as the config's bottom divider and may
    // be replaced through setSecondaryPalette.
    @NonNull
    public AdConfig2 secondaryPalette;

    // Stays unset when the nav provider has no context; resolveLocationTitle then throws
    // UninitializedPropertyAccessException instead of returning a title.
    public AppDependencies dependencies;

    public AppInformationComponent(@NonNull ComponentConfig config, @NonNull NavProvider navProvider, @NonNull EventNotifier notifier, @NonNull CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(navProvider, "navProvider");
        Intrinsics.checkNotNullParameter(notifier, "notifier");
        Intrinsics.checkNotNullParameter(scope, "scope");

        super(config, navProvider, notifier, scope);

        primaryPalette = config.getTopDivider();
        secondaryPalette = config.getBottomDivider();

        Context context = navProvider.getContext();
        // A null context skips the lookup below entirely and leaves dependencies unset.
        Context ctx = context != null ? context.getApplicationContext() : null;

        if (ctx != null) {
            AppDependencies appDependencies = ServiceLocator.get(ctx, AppDependencies.class);
            dependencies = appDependencies;
        }
    }

    // Static forwarder that lets AppInformationUiRetry, a separate class, reach AppInformationUi.
    public static final void access$AppInformationUi(AppInformationComponent component, Composer composer, int i) {
        component.AppInformationUi(composer, i);
    }

    // Static forwarder the column content uses to reach resolveLocationTitle on the enclosing
    // component.
    public static final String access$resolveLocationTitle(AppInformationComponent component, String prefix, String fallbackKey) {
        return component.resolveLocationTitle(prefix, fallbackKey);
    }

    // Compose

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void ComposeListItem(@Nullable Composer composer, int i) {
        // Opens a restart group so this call can be rerun on its own; endRestartGroup below must
        // close it before returning.
        Composer restartComposer = composer.startRestartGroup(1991372964);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1991372964, i, -1, "com.brabelio.ui.components.AppInformationComponent.ComposeListItem (AppInformationComponent.kt:47)");
        }

        // Delegates all drawing to AppInformationUi; Composable does the same, so both entry
        // points show identical content.
        AppInformationUi(restartComposer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        // A null scope means the runtime will not rerun this group, so no retry lambda is
        // registered.
        if (updateScope != null) {
            final class ComposeListItemRetry extends Lambda implements Function2 {
                final AppInformationComponent component;
                final int changed;

                public ComposeListItemRetry(AppInformationComponent component, int changed) {
                    super(2);
                    this.component = component;
                    this.changed = changed;
                }

                public final void reinvokeComposeListItem(@Nullable Composer composer, int i) {
                    // Reruns with the flags captured at the first call, after setting their lowest
                    // bit and passing them through updateChangedFlags.
                    this.component.ComposeListItem(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    reinvokeComposeListItem((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new ComposeListItemRetry(this, i));
        }
    }

    @Override
    @NonNull
    public AdConfig2 getPrimaryPalette() {
        return primaryPalette;
    }

    @Override
    public void setPrimaryPalette(@NonNull AdConfig2 palette) {
        Intrinsics.checkNotNullParameter(palette, "<set-?>");
        primaryPalette = palette;
    }

    @Override
    @NonNull
    public AdConfig2 getSecondaryPalette() {
        return secondaryPalette;
    }

    @Override
    public void setSecondaryPalette(@NonNull AdConfig2 palette) {
        Intrinsics.checkNotNullParameter(palette, "<set-?>");
        secondaryPalette = palette;
    }

    @Override
    @NonNull
    public List<ComponentContainer> getChildren() {
        // The component is a leaf: its only child is itself, returned as a one-element list.
        return CollectionsKt.listOf(this);
    }

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void Composable(@Nullable Composer composer, int i) {
        // Same structure as ComposeListItem but under its own group key, which must differ from
        // the other groups so the runtime can tell them apart.
        Composer restartComposer = composer.startRestartGroup(760827070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(760827070, i, -1, "com.brabelio.ui.components.AppInformationComponent.Composable (AppInformationComponent.kt:54)");
        }

        AppInformationUi(restartComposer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            final class ComposableRetry extends Lambda implements Function2 {
                final AppInformationComponent component;
                final int changed;

                public ComposableRetry(AppInformationComponent component, int changed) {
                    super(2);
                    this.component = component;
                    this.changed = changed;
                }

                public final void reinvokeComposable(@Nullable Composer composer, int i) {
                    this.component.Composable(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    reinvokeComposable((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new ComposableRetry(this, i));
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void AppInformationUi(Composer composer, int i) {
        Composer restartComposer = composer.startRestartGroup(886164172);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(886164172, i, -1, "com.brabelio.ui.components.AppInformationComponent.AppInformationUi (AppInformationComponent.kt:59)");
        }

        // Column content shown inside the component item
        @SourceDebugExtension({"SMAP\nAppInformationComponent.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppInformationComponent.kt\ncom/brabelio/ui/components/AppInformationComponent$AppInformationUi$1\n+ 2 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 3 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 5 Composer.kt\nandroidx/compose/runtime/Updater\n*L\n1#1,101:1\n73#2,7:102\n80#2:137\n84#2:142\n79#3,11:109\n92#3:141\n456#4,8:120\n464#4,3:134\n467#4,3:138\n3737#5,6:128\n*S KotlinDebug\n*F\n+ 1 AppInformationComponent.kt\ncom/brabelio/ui/components/AppInformationComponent$AppInformationUi$1\n*L\n67#1:102,7\n67#1:137\n67#1:142\n67#1:109,11\n67#1:141\n67#1:120,8\n67#1:134,3\n67#1:138,3\n67#1:128,6\n*E\n"})
        final class AppInformationUiContent extends Lambda implements Function3 {
            public AppInformationUiContent() {
                // The arity passed to super is 3, matching the receiver scope, composer and
                // changed flags that invoke unpacks.
                super(3);
            }

            @Composable
            @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
            public final void invokeContent(@NonNull ComponentItemScope $this$ComponentItem, @Nullable Composer composer, int i) {
                Intrinsics.checkNotNullParameter($this$ComponentItem, "$this$ComponentItem");
                // Skips the whole body and keeps the previous output when the composer is skipping
                // and the flag bits show nothing changed.
                if ((i & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(503555862, i, -1, "com.brabelio.ui.components.AppInformationComponent.AppInformationUi.<anonymous> (AppInformationComponent.kt:66)");
                    }
                    AppInformationComponent component = AppInformationComponent.this;
                    composer.startReplaceableGroup(-483455358);
                    Modifier.Companion modifier = Modifier.Companion;
                    // Children stack from the top and align to the start edge.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);

                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier);
                    // Fails fast if the current applier is not of the expected type, since the
                    // node created below must be attached through it.
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    // On first composition a new layout node is created; on later passes the
                    // existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composer updater = Updater.b(composer);
                    Updater.j(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                    Updater.j(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    // The key hash is pushed to the node only when inserting or when it differs
                    // from the remembered value, which avoids redundant updates.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    final Dimens dimens = Dimens.INSTANCE;
                    Modifier paddedModifier = PaddingKt.o(modifier, 0.0f, dimens.getSpacingSmall(composer, 6), 0.0f, dimens.getSpacingSmall(composer, 6), 5, null);
                    // First line: the location title, built from two string resources; the first
                    // is the format string and the second is filled into it as the fallback key.
                    String text = AppInformationComponent.access$resolveLocationTitle(component, StringResources_androidKt.stringResource(R.string.prefix_invalid_test_location, composer, 6), StringResources_androidKt.stringResource(R.string.prefix_invalid_name, composer, 6));
                    AppTheme theme = AppTheme.INSTANCE;
                    TextStyle titleStyle = theme.getTypography(composer, 6).getBodyLarge();
                    TextKt.c(text, paddedModifier, theme.getColors(composer, 6).getOnSurface(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65528);

                    // A fresh padded modifier for the second line, built from the same small
                    // spacing value.
                    paddedModifier = PaddingKt.o(modifier, 0.0f, dimens.getSpacingSmall(composer, 6), 0.0f, dimens.getSpacingSmall(composer, 6), 5, null);

                    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                    String versionFormat = StringResources_androidKt.stringResource(R.string.prefix_version, composer, 6);

                    Object[] formatArgs = new Object[1];
                    AdConfig adConfig = AdConfig.Companion.getInstance();
                    // The version line uses the version name, while the title above uses the
                    // version code.
                    formatArgs[0] = adConfig.getVersionName();

                    // With a format such as "Version %s" and version name 1.2, this gives "Version
                    // 1.2".
                    text = String.format(versionFormat, Arrays.copyOf(formatArgs, 1));
                    Intrinsics.checkNotNullExpressionValue(text, "format(...)");
                    TextStyle versionStyle = theme.getTypography(composer, 6).getBodyLarge();
                    TextKt.c(text, paddedModifier, theme.getColors(composer, 6).getOnSurface(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, versionStyle, composer, 0, 0, 65528);
                    // These four calls close, in reverse order, the groups and the node opened
                    // above; each start needs its matching end or the composer's group stack is
                    // left unbalanced.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
                invokeContent((ComponentItemScope) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            }
        }
        // Wraps the column in ComponentItem with the component style and both palettes; the
        // content lambda is keyed with the same number its trace call uses.
        ComponentItemKt.ComponentItem(getComponentStyle(), getPrimaryPalette(), getSecondaryPalette(), new ComponentPadding(Dp.g(0), 0.0f, 0.0f, Dimens.INSTANCE.getSpacingSmall(restartComposer, 6), 6, null),
                (Function3) ComposableLambdaKt.composableLambda(restartComposer, 503555862, true, new AppInformationUiContent()), restartComposer, 25160, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            final class AppInformationUiRetry extends Lambda implements Function2 {
                final AppInformationComponent component;
                final int changed;

                public AppInformationUiRetry(AppInformationComponent component, int changed) {
                    super(2);
                    this.component = component;
                    this.changed = changed;
                }

                public final void reinvokeAppInformationUi(@Nullable Composer composer, int i) {
                    AppInformationComponent.access$AppInformationUi(this.component, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    reinvokeAppInformationUi((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new AppInformationUiRetry(this, i));
        }
    }

    // Expects prefix to be a format string; it receives the version code as its first argument and
    // fallbackKey as its second.
    public final String resolveLocationTitle(String prefix, String fallbackKey) {
        AppDependencies appDependencies = this.dependencies;
        // The throw call never returns, so the null assignment after it is never reached.
        if (appDependencies == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dependencies");
            appDependencies = null;
        }
        BrabelioLocation location = appDependencies.getLocationRepository().getCurrentLocation();
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;

        Object[] formatArgs = new Object[2];
        formatArgs[0] = String.valueOf(AdConfig.Companion.getInstance().getVersionCode());
        formatArgs[1] = fallbackKey;

        // Example: a format "%s/%s" with version code 42 and fallback "X" gives "42/X".
        String title = String.format(prefix, Arrays.copyOf(formatArgs, 2));
        Intrinsics.checkNotNullExpressionValue(title, "format(...)");

        AppDependencies settingsDependencies = dependencies;
        if (settingsDependencies == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dependencies");
            settingsDependencies = null;
        }

        // The city-circle check below runs after applySettings, so it sees the location as that
        // call leaves it.
        location.applySettings(settingsDependencies.getSettings().getLocationSettings());
        if (location.getCityCircle() != null) {
            CityCircle circle = location.getCityCircle();
            // Appends a dash and the circle id, so "42/X" with circle id 7 becomes "42/X-7".
            title = title + "-" + (circle != null ? circle.getId() : null);
        }

        return title;
    }
}
