/*
 * Marks the configuration as QA by overriding isQa; everything else comes from AppConfig.
 */
package unnamed;

import android.content.Context;

/** The configuration of the QA build. */
public class QaAppConfig extends AppConfig {

    public QaAppConfig(Context context) {
        super(context);
    }

    @Override
    public boolean isQa() {
        return true;
    }
}
