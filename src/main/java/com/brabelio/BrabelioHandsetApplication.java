package com.brabelio;

import android.content.Intent;

import com.brabelio.common.application.BrabelioApplication;
import com.brabelio.services.BrabelioNotificationService;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import unnamed.AppConfig;

/**
 * The handset application: the app's configuration and the goodbye request that the spotlight
 * screen sets. It holds the app's dependency graph (HiltComponents), which the Hilt runtime's
 * managers reach through it; the graph is built on first use.
 */
public class BrabelioHandsetApplication extends BrabelioApplication implements GeneratedComponentManagerHolder {

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> HiltComponents.builder()
                    .applicationContextModule(new ApplicationContextModule(this))
                    .build());

    protected AppConfig appConfig;

    private boolean goodbyeRequested;

    public AppConfig getAppConfig() {
        if (appConfig == null) {
            appConfig = new AppConfig(this);
        }
        return appConfig;
    }

    @Override
    public void initDependencies() {
        // The configuration of this build (the QA build's own, see BrabelioHandsetQAApplication).
        getAppConfig();
    }

    @Override
    public void initFeatures() {
        goodbyeRequested = false;
        // The notifications of this session: the shown ones of an earlier session cleared, the
        // order reminders set again, the customer named to the push provider.
        BrabelioNotificationService.Companion.enqueueWork(this, new Intent());
    }

    public boolean isGoodbyeRequested() {
        return goodbyeRequested;
    }

    public void setGoodbyeRequested(boolean goodbyeRequested) {
        this.goodbyeRequested = goodbyeRequested;
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    // theaterslist
    /** The movie whose older pages are open (the older navigator's current movie); null: none. */
    public com.brabelio.model.core.Movie getProfile() {
        return new unnamed.CardData().getCurrentMovie();
    }

    public void setProfile(com.brabelio.model.core.Movie movie) {
        new unnamed.CardData().setCurrentMovie(movie);
    }
}
