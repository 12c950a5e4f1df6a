/*
 * Builds the PendingIntents that notifications fire on a tap, on an action button or for a deep
 * link. createNotificationIntent picks a target in a fixed priority order: a deep link from the
 * bundle, then a custom provider, then a configured custom intent, then a message screen for a
 * message id, and last the launcher intent. createPendingIntent picks an activity, service or
 * broadcast PendingIntent from the class of the intent's explicit component. buildPendingIntent
 * places the launcher intent, when there is one, ahead of the target on a NotificationPoster
 * stack. Flags pass through PendingIntentFlags.adaptFlags before use, and request codes come
 * either from the clock or from the NotificationBundle.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sailthru.mobile.sdk.MessageActivity;
import com.sailthru.mobile.sdk.NotificationActivity;
import com.sailthru.mobile.sdk.NotificationBundle;
import com.sailthru.mobile.sdk.NotificationCategory;
import com.sailthru.mobile.sdk.model.Message;

import org.json.JSONObject;

public class NotificationPendingIntentFactory {

    @NonNull
    public final Context context;

    @NonNull
    public final NotificationConfig notificationConfig;

    @NonNull
    public final NotificationIntentFactoryHelper intentFactory;

    @NonNull
    public final NotificationPoster notificationManager;

    /**
     * Logger.instance must exist before intentFactory is read from it, so the lazy creation comes
     * first.
     */
    public NotificationPendingIntentFactory(@NonNull Context context, @NonNull NotificationConfig notificationConfig) {
        this.context = context;
        this.notificationConfig = notificationConfig;
        // Lazily creates the shared instance.
        if (Logger.instance == null) {
            Logger.instance = new Logger();
        }
        intentFactory = Logger.instance.getIntentFactoryHelper();
        notificationManager = NotificationPoster.create(context);
    }

    public final int newRequestCode() {
        // Keeps the low 28 bits of the clock, so the code is never negative; 0xFFFFFFF is
        // 268435455 ms, so codes repeat about every 74.6 hours, and two calls in the same
        // millisecond return the same code.
        return (int)(System.currentTimeMillis() & 0xFFFFFFF);
    }

    public final PendingIntent buildPendingIntent(int requestCode, Intent intent, int flags, Bundle bundle) {
        // A fresh stack is made for each call; the launcher intent is added first, so the target
        // intent is always the last entry.
        NotificationPoster stack = NotificationPoster.create(context);
        Intent diagIntent = intentFactory.getLauncherIntent(context, bundle);
        if (diagIntent != null) {
            stack.addNextIntent(diagIntent);
        }
        stack.addNextIntent(intent);
        int adaptedFlags = PendingIntentFlags.adaptFlags(flags);
        return stack.getPendingIntent(requestCode, adaptedFlags);
    }

    public final PendingIntent createPendingIntent(Intent intent, Bundle bundle) throws IllegalArgumentException {
        PendingIntent returnIntent = null;
        intent.addFlags(Intent.FLAG_FROM_BACKGROUND);
        // Flags and request code are read from the intent's own extras before the bundle is merged
        // in, so bundle entries with these keys do not change them; the fallback request code is
        // computed even when the extra is present.
        int flags = PendingIntentFlags.adaptFlags(intent.getIntExtra("com.sailthru.mobile.sdk.EXTRA_KEY_FLAGS", PendingIntent.FLAG_UPDATE_CURRENT));
        int requestCode = intent.getIntExtra("com.sailthru.mobile.sdk.EXTRA_KEY_REQUEST_CODE", newRequestCode());
        intent.putExtras(bundle);
        Class<?> targetClass = null;
        ComponentName component = intent.getComponent();
        // An intent with no explicit component leaves targetClass null, and the method then
        // returns null.
        try {
            if (component != null) {
                targetClass = Class.forName(component.getClassName());
            }
        } catch (ClassNotFoundException e) {
            // An unknown component class falls back to a launcher activity PendingIntent and logs
            // the substitution instead of failing.
            Intent defaultIntent = intentFactory.getLauncherIntent(context, bundle);
            returnIntent = PendingIntent.getActivity(context, requestCode, defaultIntent, flags);
            if (Logger.instance == null) {
                Logger.instance = new Logger();
            }
            Logger logger = Logger.instance;
            logger.log.e("SailthruMobile", "Failed to find class \"" + component.getClassName() + "\" while building Notification PendingIntent, reverting to Application's Launcher Activity: " + defaultIntent);
        }
        if (targetClass != null) {
            // MessageActivity is tested before Activity, so message screens go through the stacked
            // buildPendingIntent while other activities get a plain activity PendingIntent.
            if (MessageActivity.class.isAssignableFrom(targetClass)) {
                returnIntent = this.buildPendingIntent(requestCode, intent, flags, bundle);
            } else if (Activity.class.isAssignableFrom(targetClass)) {
                returnIntent = PendingIntent.getActivity(context, requestCode, intent, flags);
            } else if (Service.class.isAssignableFrom(targetClass)) {
                returnIntent = PendingIntent.getService(context, requestCode, intent, flags);
            } else if (BroadcastReceiver.class.isAssignableFrom(targetClass)) {
                returnIntent = PendingIntent.getBroadcast(context, requestCode, intent, flags);
            } else {
                // Any resolved class that is not one of the four handled kinds is rejected rather
                // than silently skipped.
                throw new IllegalArgumentException("All Intents used in notifications should be explicitly defined with an Activity, Service or BroadcastReceiver class");
            }
        }
        return returnIntent;
    }

    @Nullable
    public final PendingIntent createNotificationIntent(@NonNull Bundle bundle) {
        PendingIntent returnIntent;
        NotificationBundle notificationBundle = toNotificationBundle(bundle);
        String messageId = notificationBundle.l();
        Intent customIntent = notificationConfig.getCustomIntent();
        // When s() is true and j() is non-null, j() is used as the deep link and both the provider
        // and the custom intent are bypassed.
        if(notificationBundle.s() && notificationBundle.j() != null){
            returnIntent = createDeepLinkPendingIntent(notificationBundle.j(), bundle);
        }else {
            CustomIntentProvider customIntentProvider = notificationConfig.getCustomIntentProvider();
            // A non-null result from the provider wins; only a null result falls through to the
            // checks below.
            returnIntent = customIntentProvider == null ? null : customIntentProvider.createPendingIntent(context, bundle);
            if (returnIntent == null) {
                if (customIntent != null) {
                    // The message id is added to the bundle only when it is non-empty, so the
                    // custom intent still receives the bundle without it.
                    if(!TextUtils.isEmpty(messageId)){
                        bundle.putString("com.sailthru.mobile.sdk.MESSAGE_ID", messageId);
                    }
                    returnIntent = createPendingIntent(customIntent, bundle);
                } else if (messageId != null && messageId.length() > 0 && !"null".equals(messageId)) {
                    bundle.putString("com.sailthru.mobile.sdk.MESSAGE_ID", messageId);
                    Intent messageIntent = MessageActivity.e.intentForMessage(context, bundle, messageId);
                    messageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    int requestCode = newRequestCode();
                    returnIntent = buildPendingIntent(requestCode, messageIntent, PendingIntent.FLAG_UPDATE_CURRENT, bundle);
                } else {
                    Intent intent = intentFactory.getLauncherIntent(context, bundle);
                    // Returns null when no launcher intent can be resolved.
                    returnIntent = (intent == null) ? null : createPendingIntent(intent, bundle);
                }
            }
        }
        return returnIntent;
    }

    @Nullable
    public PendingIntent createTappedBroadcast(@NonNull Bundle bundle, @Nullable Message message) {
        NotificationBundle notificationBundle = toNotificationBundle(bundle);
        // Builds the normal tap PendingIntent only to test whether it opens an activity; if so,
        // that probe is discarded and a NotificationActivity PendingIntent is returned instead of
        // the broadcast.
        if (PendingIntentFlags.shouldLaunchActivityDirectly()) {
            PendingIntent existingIntent = createNotificationIntent(notificationBundle.g());
            if (existingIntent != null && existingIntent.isActivity()) {
                return createNotificationActivityIntent(notificationBundle, null);
            }
        }
        Intent intent = intentFactory.createBroadcastIntent(context,
                notificationBundle.g(), "com.sailthru.mobile.sdk.NOTIFICATION_TAPPED", notificationBundle.l(), message);
        int flags = PendingIntentFlags.adaptFlags(PendingIntent.FLAG_UPDATE_CURRENT);
        // The broadcast is keyed by c(), so with FLAG_UPDATE_CURRENT a later tap intent with the
        // same code and an equal intent replaces the extras of the earlier one.
        return PendingIntent.getBroadcast(context, notificationBundle.c(), intent, flags);
    }

    @NonNull
    public final PendingIntent createNotificationActivityIntent(@NonNull NotificationBundle notificationBundle, @Nullable NotificationCategory.a_2 actionWrapper) {
        Intent intent = new Intent(context, NotificationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(notificationBundle.g());
        int flags = PendingIntentFlags.adaptFlags(PendingIntent.FLAG_UPDATE_CURRENT);
        int requestId;
        // A plain tap uses the tapped action and c() as request code; an action button adds its
        // title and derives the code from b() applied to that title.
        if (actionWrapper == null) {
            intent.setAction("com.sailthru.mobile.sdk.NOTIFICATION_TAPPED");
            requestId = notificationBundle.c();
        } else {
            intent.setAction("com.sailthru.mobile.sdk.NOTIFICATION_ACTION_TAPPED");
            intent.putExtra("action_title", actionWrapper.b);
            requestId = notificationBundle.b(actionWrapper.b.toString());
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestId, intent, flags);
        return pendingIntent;
    }

    @Nullable
    public final PendingIntent createActionPendingIntent(@NonNull NotificationCategory.a_2 actionWrapper, @NonNull Bundle bundle) {
        NotificationBundle notificationBundle = toNotificationBundle(bundle);
        // Value defaults to "" when key not found
        JSONObject categoryJsonObject = notificationBundle.d();
        String url = "";
        if (categoryJsonObject != null) {
            JSONObject actionJsonObject = categoryJsonObject.optJSONObject(actionWrapper.c);
            if (actionJsonObject != null) {
                url = actionJsonObject.optString(actionWrapper.b.toString(), "");
                if (url == null) {
                    url = "";
                }
            }
        }

        // A foreground action with a non-blank URL opens the URL; otherwise an action with a
        // non-null a gets its own builder, and anything else falls back to the normal tap intent.
        if (PendingIntentFlags.getActionState(actionWrapper) == ActionState.ACTION_STATE_FOREGROUND
                && !StringMatch.isBlank(url)) {
            return createDeepLinkPendingIntent(url, bundle);
        } else if (actionWrapper.a != null) {
            return new ActionPendingIntentBuilder(actionWrapper, context, notificationBundle).pendingIntent;
        } else {
            return createNotificationIntent(bundle);
        }
    }

    @Nullable
    public final PendingIntent createDeepLinkPendingIntent(@NonNull String url, @NonNull Bundle bundle) {
        intentFactory.getClass();
        // The view intent is implicit, so it goes through buildPendingIntent; createPendingIntent
        // would return null for an intent with no component.
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        intent.addFlags(Intent.FLAG_FROM_BACKGROUND);
        int requestCode = newRequestCode();
        return buildPendingIntent(requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT, bundle);
    }

    @NonNull
    public final NotificationBundle toNotificationBundle(@NonNull Bundle bundle) {
        // Wraps the bundle in a new NotificationBundle on every call; nothing is cached between
        // calls.
        return new NotificationBundle(bundle);
    }
}
