package com.brabelio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BuildConfigSource;

/** The older offer screens (legacyC's share of BaseBrabelioActivity's group) open by name. */
@RunWith(RobolectricTestRunner.class)
public class OlderTheaterScreensTest extends OlderScreenTests {
    @Test
    public void offerDetailsShowTheOfferAndHideAMembersOffersRulesWhenSignedOut() throws Exception {
        OfferDetailsActivity activity = open(OfferDetailsActivity.class, new Intent().putExtra("offerId", "901"));
        View decor = activity.getWindow().getDecorView();
        await(() -> text(decor).contains("$5 Tuesdays"));
        String shown = text(decor);
        assertTrue(shown, shown.contains("Members:"));
        assertTrue(shown, shown.contains("Any Tuesday showtime for $5."));
        assertTrue(shown, shown.contains("MEMBER OFFER"));
        assertEquals(View.GONE, activity.findViewById(com.brabelio.R.id.rules_heading).getVisibility());
        assertEquals(View.GONE, activity.findViewById(com.brabelio.R.id.offer_details_rules).getVisibility());
    }

    @Test
    public void visaOffersShowTheLinksAndCloseWithoutAnImage() {
        VisaOffersActivity activity = open(VisaOffersActivity.class,
                new Intent().putExtra("imageUrl", "http://localhost:" + backend.port() + "/images/visa.png").putExtra("linkUrl", ""));
        String shown = text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("FAQ"));
        assertTrue(shown, shown.contains("Terms and Conditions"));
        assertTrue(!activity.isFinishing());

        VisaOffersActivity blank = open(VisaOffersActivity.class, new Intent().putExtra("imageUrl", " "));
        assertTrue(blank.isFinishing());
    }
}
