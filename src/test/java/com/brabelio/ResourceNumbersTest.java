/*
 * Fails when the resource table gives any of the splash ad binding's fixed integers a different
 * name, so a change to public.xml or to the layout cannot leave the binding looking up the wrong
 * views.
 */
package com.brabelio;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The resource numbers that the splash ad's binding holds (unnamed/SplashAdBinding) name its layout
 * and views in the resource table that aapt builds with public.xml.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceNumbersTest {

    @Test
    public void theSplashAdBindingsNumbersNameItsLayoutAndViews() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // getResourceName gives package:type/entry, and each number must resolve to exactly the
        // layout or view id named.
        assertEquals("com.brabelio:layout/splash_ad", res.getResourceName(2131558440));
        assertEquals("com.brabelio:id/ad_view", res.getResourceName(2131361905));
        assertEquals("com.brabelio:id/adview_container", res.getResourceName(2131361918));
        assertEquals("com.brabelio:id/block_view", res.getResourceName(2131362011));
        assertEquals("com.brabelio:id/progress", res.getResourceName(2131363101));
        assertEquals("com.brabelio:id/skip_button", res.getResourceName(2131363329));
        assertEquals("com.brabelio:id/video", res.getResourceName(2131363676));
    }
}
