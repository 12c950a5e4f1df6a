/*
 * Exposes a fixed set of spacing sizes to composable UI code through one shared instance,
 * INSTANCE. Each getter looks up one dimension resource with dimensionResource, using the caller's
 * Composer, and returns the result as a plain float. The changed argument reaches only the trace
 * event. While a composition trace is running, the lookup sits between a start event and an end
 * event, each with a key and label of its own; otherwise no trace calls are made. The getters keep
 * no state and none calls another, so they can be called in any order.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ReadOnlyComposable;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import kotlin.jvm.JvmName;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class Dimens {

    public static final int $stable = 0;

    @NotNull
    public static final Dimens INSTANCE = new Dimens();

    /**
     * Marked as a read-only composable, so it only reads from the composition, here the resources
     * the lookup needs, and writes nothing to it.
     */
    @Composable
    @ReadOnlyComposable
    @JvmName(name = "getSpacingSmall")
    public final float getSpacingSmall(@Nullable Composer composer, int changed) {
        // Trace calls happen only while a tracer is active, so normal runs skip the key and label
        // work entirely.
        if (ComposerKt.isTraceInProgress()) {
            // The key and label only identify this getter in trace output; they have no effect on
            // the returned value.
            ComposerKt.traceEventStart(-973941465, changed, -1, "com.brabelio.compose.theme.Dimens.<get-SpacingSmall> (Type.kt:152)");
        }
        // dimensionResource yields a Dp, and here it is read as its underlying float, so the
        // number is in dp, not pixels.
        float spacing = PrimitiveResources_androidKt.dimensionResource(2131166001, composer, 6);
        // Checked again after the lookup instead of reusing the first answer, so an end event is
        // written only if a tracer is still active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return spacing;
    }

    @Composable
    @ReadOnlyComposable
    @JvmName(name = "getSpacingMedium")
    public final float getSpacingMedium(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            // The changed flags go only to this trace event; the resource lookup below receives a
            // fixed integer of its own.
            ComposerKt.traceEventStart(893067413, changed, -1, "com.brabelio.compose.theme.Dimens.<get-SpacingMedium> (Type.kt:162)");
        }
        // Each getter reads a different dimension resource ID. The names alone do not fix the
        // sizes, which come from the app's dimension resources.
        float spacing = PrimitiveResources_androidKt.dimensionResource(2131166000, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return spacing;
    }

    @Composable
    @ReadOnlyComposable
    @JvmName(name = "getSpacingLarge")
    public final float getSpacingLarge(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1681614527, changed, -1, "com.brabelio.compose.theme.Dimens.<get-SpacingLarge> (Type.kt:167)");
        }
        // Nothing is cached, so every call repeats the lookup and reads the resource's current
        // value.
        float spacing = PrimitiveResources_androidKt.dimensionResource(2131165999, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return spacing;
    }

    @Composable
    @ReadOnlyComposable
    @JvmName(name = "getSpacingGiant")
    public final float getSpacingGiant(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-881467221, changed, -1, "com.brabelio.compose.theme.Dimens.<get-SpacingGiant> (Type.kt:182)");
        }
        float spacing = PrimitiveResources_androidKt.dimensionResource(2131165998, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return spacing;
    }

    /**
     * Declared between Giant and ExtraLarge, but the order of getters in the class does not
     * matter, since none depends on another.
     */
    @Composable
    @ReadOnlyComposable
    @JvmName(name = "getSpacingExtraExtraLarge")
    public final float getSpacingExtraExtraLarge(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(253475199, changed, -1, "com.brabelio.compose.theme.Dimens.<get-SpacingExtraExtraLarge> (Type.kt:177)");
        }
        float spacing = PrimitiveResources_androidKt.dimensionResource(2131165995, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return spacing;
    }

    @Composable
    @ReadOnlyComposable
    @JvmName(name = "getSpacingExtraLarge")
    public final float getSpacingExtraLarge(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1086919381, changed, -1, "com.brabelio.compose.theme.Dimens.<get-SpacingExtraLarge> (Type.kt:172)");
        }
        float spacing = PrimitiveResources_androidKt.dimensionResource(2131165996, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return spacing;
    }

    @Composable
    @ReadOnlyComposable
    @JvmName(name = "getSpacingTiny")
    public final float getSpacingTiny(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1891784309, changed, -1, "com.brabelio.compose.theme.Dimens.<get-SpacingTiny> (Type.kt:142)");
        }
        float spacing = PrimitiveResources_androidKt.dimensionResource(2131166003, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return spacing;
    }

    @Composable
    @ReadOnlyComposable
    @JvmName(name = "getSpacingSmaller")
    public final float getSpacingSmaller(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1794287411, changed, -1, "com.brabelio.compose.theme.Dimens.<get-SpacingSmaller> (Type.kt:147)");
        }
        float spacing = PrimitiveResources_androidKt.dimensionResource(2131166002, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return spacing;
    }

    @Composable
    @ReadOnlyComposable
    @JvmName(name = "getSpacingExtraTiny")
    public final float getSpacingExtraTiny(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1456749653, changed, -1, "com.brabelio.compose.theme.Dimens.<get-SpacingExtraTiny> (Type.kt:137)");
        }
        float spacing = PrimitiveResources_androidKt.dimensionResource(2131165997, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return spacing;
    }

    @Composable
    @ReadOnlyComposable
    @JvmName(name = "getSpacingBase")
    public final float getSpacingBase(@Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(586915157, changed, -1, "com.brabelio.compose.theme.Dimens.<get-SpacingBase> (Type.kt:157)");
        }
        // Base is read the same way as the rest. No other spacing here is derived from it, because
        // each getter has its own resource.
        float spacing = PrimitiveResources_androidKt.dimensionResource(2131165994, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return spacing;
    }
}
