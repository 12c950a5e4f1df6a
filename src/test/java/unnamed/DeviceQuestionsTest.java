/*
 * Checks DeviceUtils' calling, texting and tablet answers under Robolectric. It toggles the
 * telephony feature on the shadow package manager and runs with different smallest-width
 * qualifiers.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** What the older screens ask of the device: calling, texting and the tablet size. */
@RunWith(RobolectricTestRunner.class)
public class DeviceQuestionsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void noTelephonyMeansNoCallsAndNoTexts() {
        // Without telephony both calls and texts are refused.
        Shadows.shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, false);
        assertFalse(DeviceUtils.canCall(context));
        assertFalse(DeviceUtils.canText(context));
        Shadows.shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        // Turning telephony on is enough for calls.
        assertTrue(DeviceUtils.canCall(context));
        // Telephony alone is not enough to text: no app here takes an SMS.
        assertFalse(DeviceUtils.canText(context));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void aWideScreenIsATablet() {
        assertTrue(DeviceUtils.isTablet());
    }

    @Test
    @Config(qualifiers = "sw360dp")
    public void aPhoneScreenIsNoTablet() {
        assertFalse(DeviceUtils.isTablet());
    }
}
