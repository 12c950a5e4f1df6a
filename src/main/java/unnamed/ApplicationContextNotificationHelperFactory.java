/*
 * Dagger factory that makes a NotificationHelper from a Context. get() reads contextProvider on
 * each call and passes the context to newInstance, which constructs a new helper every time. The
 * metadata annotations record the application-context qualifier and the singleton scope.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import android.content.Context;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class ApplicationContextNotificationHelperFactory implements Factory<NotificationHelper> {
  public final Provider<Context> contextProvider;

  public ApplicationContextNotificationHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationHelper get() {
    return newInstance(contextProvider.get());
  }

  public static ApplicationContextNotificationHelperFactory create(Provider<Context> contextProvider) {
    return new ApplicationContextNotificationHelperFactory(contextProvider);
  }

  public static NotificationHelper newInstance(Context context) {
    return new NotificationHelper(context);
  }
}
