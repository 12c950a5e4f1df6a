/*
 * Checks the Dimens spacing values from Java by running each getter inside a fresh composition.
 * read builds an activity and sets as its content a composable lambda that calls the getter with
 * the composer and stores the result. It then idles the looper until the composition has run. Seen
 * from Java, the getters take the composer and a changed mask, which is why a BiFunction is
 * passed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.time.Duration;
import java.util.function.BiFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeThemeTest {

    /** Reads a composable getter (a Java one, given the composer) inside a real composition. */
    private float read(BiFunction<Composer, Integer, Float> getter) {
        // An array, so the lambda can write to it; NaN stays when the composition never ran.
        float[] out = {Float.NaN};
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            out[0] = getter.apply(composer, 0);
            return Unit.INSTANCE;
        };
        // composableLambdaInstance wraps the Java lambda in the form setContent accepts; the raw
        // cast drops a generic type Java cannot match here.
        ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1, true, content));
        // Five 50 ms steps let the first composition run before the value is read.
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return out[0];
    }

    /** Dimens holds the spacing dimens by number: each number must reach its own step. */
    @Test
    public void dimensNumbersReachTheirSpacingSteps() {
        Dimens d = Dimens.INSTANCE;
        // A delta of 0: each step must match exactly.
        assertEquals(1f, read(d::getSpacingExtraTiny), 0f);
        assertEquals(2f, read(d::getSpacingTiny), 0f);
        assertEquals(4f, read(d::getSpacingSmaller), 0f);
        assertEquals(8f, read(d::getSpacingSmall), 0f);
        assertEquals(16f, read(d::getSpacingMedium), 0f);
        // Medium and Base both read 16.
        assertEquals(16f, read(d::getSpacingBase), 0f);
        assertEquals(24f, read(d::getSpacingLarge), 0f);
        assertEquals(32f, read(d::getSpacingExtraLarge), 0f);
        assertEquals(48f, read(d::getSpacingExtraExtraLarge), 0f);
        assertEquals(64f, read(d::getSpacingGiant), 0f);
        // The short names read the same steps.
        assertEquals(read(d::getSpacingSmall), read(Spacing.INSTANCE::getSmall), 0f);
        assertEquals(read(d::getSpacingMedium), read(Spacing.INSTANCE::getMedium), 0f);
    }
}
