/*
 * Opens the home through NavigationController and closes itself in the same onCreate, so it never
 * shows a layout of its own.
 */
package com.brabelio;

import android.app.Activity;
import android.os.Bundle;

import unnamed.NavigationController;

/**
 * The older version's entry point (the older screens send the user here when the session has
 * been idle too long): opens the home and steps aside.
 */
public class Brabelio extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new NavigationController().openMain(this);
        // Finishing here keeps this screen off the back stack, so back from the home does not
        // return to it.
        finish();
    }
}
