/*
 * Supplies the QA configuration: getAppConfig builds one QaAppConfig on its first call and returns
 * that same instance on later calls.
 */
package com.brabelio;

import unnamed.AppConfig;
import unnamed.QaAppConfig;

public class BrabelioHandsetQAApplication extends BrabelioHandsetApplication {

    @Override
    public AppConfig getAppConfig() {
        if (appConfig == null) {
            appConfig = new QaAppConfig(this);
        }

        return appConfig;
    }
}
