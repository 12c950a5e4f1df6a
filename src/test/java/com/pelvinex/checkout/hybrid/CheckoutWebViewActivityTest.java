/*
 * Robolectric tests for CheckoutWebViewActivity's layout and back handling. Each test sets up the
 * activity and takes the first child of the android.R.id.content frame as the checkout web view.
 * With no page history, back finishes the activity. After two history entries are pushed through
 * the Robolectric shadow, back steps the web view to the earlier entry and the activity stays
 * open.
 */
package com.pelvinex.checkout.hybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.CheckoutWebView;

@RunWith(RobolectricTestRunner.class)
public class CheckoutWebViewActivityTest {

    @Test
    public void theCheckoutPageFillsTheScreenAndBackLeavesIt() {
        // setup() takes the activity through create, start and resume, so its content view exists
        // before it is read.
        ActivityController<CheckoutWebViewActivity> controller =
                Robolectric.buildActivity(CheckoutWebViewActivity.class).setup();
        CheckoutWebViewActivity activity = controller.get();
        ViewGroup content = activity.findViewById(android.R.id.content);

        assertTrue(content.getChildAt(0) instanceof CheckoutWebView);

        activity.onBackPressed();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAfterASecondPageGoesBackOnePageAndKeepsTheCheckoutOpen() {
        CheckoutWebViewActivity activity =
                Robolectric.buildActivity(CheckoutWebViewActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        CheckoutWebView webView = (CheckoutWebView) content.getChildAt(0);
        // Two entries are needed so that there is an earlier page to go back to.
        shadowOf(webView).pushEntryToHistory("https://checkout.example.com/cart");
        shadowOf(webView).pushEntryToHistory("https://checkout.example.com/payment");

        activity.onBackPressed();

        assertFalse(activity.isFinishing());
        assertEquals("https://checkout.example.com/cart", webView.getOriginalUrl());
    }
}
