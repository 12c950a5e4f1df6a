/*
 * Feeds page views and link actions into the Adobe Mobile SDK and logs each call with its
 * parameters. The constructor hands the application context to MobileCore, turns on verbose
 * logging in debug builds and calls each extension class. It then gives MobileCore a callback that
 * runs onStart with the preferences manager. trackPage drops a repeat of the previous page and
 * params arriving within 350 ms, keeping lastCall and lastCallTime as state between calls. Setup
 * failures go to CrashReporter instead of escaping the constructor.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.adobe.marketing.mobile.Analytics;
import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.Lifecycle;
import com.adobe.marketing.mobile.LoggingMode;
import com.adobe.marketing.mobile.Media;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.MobileServices;
import com.adobe.marketing.mobile.Signal;
import com.adobe.marketing.mobile.Target;
import com.adobe.marketing.mobile.UserProfile;

import java.util.Hashtable;
import java.util.Map;

@q3m(
   parameters = 0
)
public final class AnalyticsTracker2 {
   public static final int STABLE = 8;
   /**
    * Page name followed by the Hashtable text of the previous trackPage call. That text always
    * contains at least "{}", so the starting empty string matches no call.
    */
   @bsf
   public String lastCall;
   /**
    * Time of the previous trackPage call in milliseconds since the epoch; 0 before the first call.
    */
   public long lastCallTime;

   @c1b
   public AnalyticsTracker2(@uo0 @bsf Context appContext, @bsf SharedPrefsManager sharedPrefsManager) {
      tdb.p(appContext, "appContext");
      tdb.p(sharedPrefsManager, "sharedPrefsManager");
      this.lastCall = "";

      try {
         // The cast needs appContext to be an Application; any other Context throws
         // ClassCastException, which the catch below reports.
         MobileCore.y((Application)appContext);
         if (AdConfig.Companion.getInstance().isDebugBuild()) {
            MobileCore.B(LoggingMode.VERBOSE);
         }

         MobileServices.c();
         Media.l();
         Target.m();
         Analytics.h();
         UserProfile.c();
         Identity.f();
         Lifecycle.b();
         Signal.b();
         // The event is handed on to onStart, which does not read it.
         MobileCore.H(event -> onStart(sharedPrefsManager, event));
      } catch (Exception e) {
         CrashReporter.Companion.report(e);
      }

   }

   public static final void onStart(SharedPrefsManager sharedPrefsManager, Object event) {
      MobileCore.e("ADOBE_LAUNCH_APP_ID");
      MobileCore.x(sharedPrefsManager.getGglAdvId());
   }

   public final void clearSettings() {
      MobileCore.s(null);
   }

   public final void flush() {
      MobileCore.r();
   }

   public final void trackLink(@bsf String linkName, @bsf Hashtable<String, String> params) {
      tdb.p(linkName, "linkName");
      tdb.p(params, "params");
      // Where hgm.u returns true for linkName, a single space is sent in its place.
      if (hgm.u(linkName)) {
         linkName = " ";
      }

      Logger2.Companion.getLogger().debug("AdobeAnalyticsLog", "trackLink: linkName:" + linkName);
      MobileCore.I(linkName, otd.D0(params));

      for (Map.Entry<String, String> entry : params.entrySet()) {
         String key = entry.getKey();
         String value = entry.getValue();
         Logger2.Companion.getLogger().debug("AdobeAnalyticsLog", "KEY:" + key + " VALUE:" + value);
      }

   }

   public final void trackPage(@bsf String page, @bsf Hashtable<String, String> params) {
      tdb.p(page, "page");
      tdb.p(params, "params");
      String thisCall = page + params;
      long thisCallTime = System.currentTimeMillis();
      Logger2.LoggerCompanion loggerCompanion = Logger2.Companion;
      loggerCompanion.getLogger().debug("AdobeAnalyticsLog", "thisCallTime:" + thisCallTime + " thisCall:" + thisCall);
      loggerCompanion.getLogger().debug("AdobeAnalyticsLog", "lastCallTime:" + this.lastCallTime + " lastCall:" + this.lastCall);
      // The same page with the same params again within 350 ms counts as a duplicate
      if (!tdb.g(thisCall, this.lastCall) || thisCallTime >= this.lastCallTime + (long)350) {
         // This writes into the caller's Hashtable after thisCall was built. A caller that reuses
         // the same map therefore gets a different key next time, one that includes pageName.
         params.put("pageName", page);
         MobileCore.J(page, otd.D0(params));

         for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            Logger2.Companion.getLogger().debug("AdobeAnalyticsLog", "KEY:" + key + " VALUE:" + value);
         }
      } else {
         loggerCompanion.getLogger().debug("AdobeAnalyticsLog", "Detected Duplicate call, not executing");
      }

      // Updated even when the call was dropped. Equal calls at 0, 300 and 600 ms send only the
      // first, because each later one is within 350 ms of the one before it.
      this.lastCall = thisCall;
      this.lastCallTime = thisCallTime;
   }
}
