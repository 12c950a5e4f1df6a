/*
 * Opens the offer details and Visa offers screens under Robolectric and reads the text of the
 * whole window. Offer 901 is shown twice: first while signed out, when the rules heading and rules
 * rows stay gone, then after a sign-in through SignInActivity, when a new details screen fills
 * those rows with the terms. The Visa offers screen must stay open when given an image address
 * served by the backend, and must finish at once when the image extra is blank.
 */
package com.brabelio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
    public void offerDetailsShowTheOfferItsEndAndAMembersOffersTermsOnlyToASignedInMember() throws Exception {
        // The "offerId" extra selects which offer the screen loads.
        OfferDetailsActivity activity = open(OfferDetailsActivity.class, new Intent().putExtra("offerId", "901"));
        View decor = activity.getWindow().getDecorView();
        await(() -> text(decor).contains("$5 Tuesdays"));
        String shown = text(decor);
        assertTrue(shown, shown.contains("Members:"));
        assertTrue(shown, shown.contains("Any Tuesday showtime for $5."));
        assertTrue(shown, shown.contains("MEMBER OFFER"));
        // While signed out, both rules views are GONE even though the member label is shown.
        assertEquals(View.GONE, activity.findViewById(com.brabelio.R.id.rules_heading).getVisibility());
        assertEquals(View.GONE, activity.findViewById(com.brabelio.R.id.offer_details_rules).getVisibility());
        assertTrue(shown, shown.contains("Expires Mar 30, 2027"));

        // signed in through the older screens' sign-in: the rules rows show the offer's terms
        SignInActivity signIn = open(SignInActivity.class, new Intent());
        ((EditText) signIn.findViewById(com.brabelio.R.id.custom_fragment_layout)).setText("pat@example.com");
        ((EditText) signIn.findViewById(com.brabelio.R.id.password)).setText("harbor-2026");
        signIn.findViewById(com.brabelio.R.id.login_button).performClick();
        // Sign-in finishes its screen only after the login answer arrives, so waiting on
        // isFinishing waits for the session.
        await(signIn::isFinishing);
        // A new details screen is opened because the first one already rendered the signed-out
        // state.
        OfferDetailsActivity member = open(OfferDetailsActivity.class, new Intent().putExtra("offerId", "901"));
        TextView terms = member.findViewById(com.brabelio.R.id.offer_details_rules);
        await(() -> terms.getText().length() > 0);
        assertEquals("Members signed in only.", terms.getText().toString());
        assertEquals(View.VISIBLE, member.findViewById(com.brabelio.R.id.rules_heading).getVisibility());
    }

    @Test
    public void visaOffersShowTheLinksAndCloseWithoutAnImage() {
        VisaOffersActivity activity = open(VisaOffersActivity.class,
                new Intent().putExtra("imageUrl", "http://localhost:" + backend.port() + "/images/visa.png").putExtra("linkUrl", ""));
        String shown = text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("FAQ"));
        assertTrue(shown, shown.contains("Terms and Conditions"));
        assertTrue(!activity.isFinishing());

        // An image extra that is only a space counts as blank, and the screen finishes during
        // creation.
        VisaOffersActivity blank = open(VisaOffersActivity.class, new Intent().putExtra("imageUrl", " "));
        assertTrue(blank.isFinishing());
    }
}
