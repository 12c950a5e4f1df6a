/*
 * Base for the tab screens. Whenever a layout is set, it binds the layout's views with ButterKnife
 * and hooks the navigation bar's long press to LongClickActivity. On every resume it writes the
 * chosen location, or the set-location prompt, into the toolbar. The location clicks go to the
 * base's location screen and location updates.
 */
package com.brabelio.material.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brabelio.R;
import com.brabelio.material.customview.NavigationBar;
import com.google.android.material.appbar.AppBarLayout;

import butterknife.ButterKnife;
import kotlin.Unit;
import dagger.hilt.android.AndroidEntryPoint;

/**
 * Base of the screens that the bottom navigation bar reaches (home, movies, theaters, trailers,
 * purchases): their layouts hold the app bar, the toolbar with the location, and the navigation
 * bar, which BaseTopLevelActivity_ViewBinding binds once the layout is set.
 */
@AndroidEntryPoint
public abstract class BaseTopLevelActivity extends Hilt_BaseTopLevelActivity {

    /**
     * Package-private so the binding class in this package can assign them; they stay null until
     * setContentView binds.
     */
    CoordinatorLayout mCoordinatorLayout;
    AppBarLayout mAppBar;
    Toolbar mToolbar;
    TextView mLocationTxt;
    NavigationBar mNavBar;

    /** What the screen does when it needs a signed-in user and there is none. */
    public abstract void onUserNotSignedIn();

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Binding must follow super.setContentView, since the views exist only once the layout is
        // inflated, and setPopcornListener needs mNavBar bound.
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
        // mNavBar is used without a null check, so every layout set here must contain the
        // navigation bar.
        setPopcornListener();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        ButterKnife.bind(this);
        setPopcornListener();
    }

    /** A long press on the bar's Home tab (on home) opens the debug panel. */
    private void setPopcornListener() {
        // The lambda returns Unit.INSTANCE because the listener is a Kotlin function type called
        // from Java.
        mNavBar.setPopcornListener(() -> {
            LongClickActivity.start(this);
            return Unit.INSTANCE;
        });
    }

    /** The toolbar names the location the app is set to ("Set location" until one is). */
    @Override
    public void onResume() {
        super.onResume();
        // Layouts without the location text skip the update.
        if (mLocationTxt != null) {
            if (sharedPrefsManager.isLocationSet()) {
                mLocationTxt.setText(locationHelper.getLocationTitle());
            } else {
                mLocationTxt.setText(R.string.set_location);
            }
        }
    }

    /** The location in the toolbar opens the location screen. */
    void locationButtonClicked() {
        openLocationActivity();
    }

    /** The pin asks for the device's own location. */
    void locationPinClicked() {
        requestLocationUpdates();
    }
}
