package com.brabelio;

import com.brabelio.common.application.BrabelioApplication;

import unnamed.AppConfig;

/**
 * The handset application: the app's configuration and the goodbye request that the spotlight
 * screen sets.
 */
public class BrabelioHandsetApplication extends BrabelioApplication {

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
    }

    public boolean isGoodbyeRequested() {
        return goodbyeRequested;
    }

    public void setGoodbyeRequested(boolean goodbyeRequested) {
        this.goodbyeRequested = goodbyeRequested;
    }
}
