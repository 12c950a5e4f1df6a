/*
 * Registers eleven notification categories with the given config, each built from a fixed
 * identifier and one or two labeled buttons that share one icon and all use
 * PendingIntent.FLAG_UPDATE_CURRENT. Each category is created, its buttons are added through
 * chained a calls, and the result is handed to c on notificationConfig.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;

import com.sailthru.mobile.sdk.NotificationCategory;

/**
 * Registers the notification action categories and their button labels.
 */
public final class NotificationCategoryRegistrar {

	/**
	 * Shared by every two-button category as its second button's intent; the same Intent instance
	 * is reused, never a fresh one per call.
	 */
	@bsf
	public final Intent emptyIntent = new Intent();

	public final void registerCategories(@bsf final tuf notificationConfig) {
		tdb.p(notificationConfig, "notificationConfig");

		final NotificationCategory yesNo = new NotificationCategory("st_cat_yes_no");
		final int st_icon = ResourceIds.Drawables.actionIcon;
		// Yes gets a null intent while No gets emptyIntent; accept_decline below follows the same
		// pattern for Accept and Decline.
		notificationConfig.c(yesNo.a(st_icon, "Yes", null, PendingIntent.FLAG_UPDATE_CURRENT).a(st_icon, "No", emptyIntent, PendingIntent.FLAG_UPDATE_CURRENT));

		final NotificationCategory acceptDecline = new NotificationCategory("st_cat_accept_decline");

		notificationConfig.c(acceptDecline.a(st_icon, "Accept", null, PendingIntent.FLAG_UPDATE_CURRENT).a(st_icon, "Decline", emptyIntent, PendingIntent.FLAG_UPDATE_CURRENT));

		final NotificationCategory learnMore = new NotificationCategory("st_cat_learn_more");
		// From here on each category has a single button with a null intent, registered the same
		// way; there are nine such categories, this one included.
		notificationConfig.c(learnMore.a(st_icon, "Learn More", null, PendingIntent.FLAG_UPDATE_CURRENT));

		final NotificationCategory nextStep = new NotificationCategory("st_cat_next_step");

		notificationConfig.c(nextStep.a(st_icon, "Next Step", null, PendingIntent.FLAG_UPDATE_CURRENT));

		final NotificationCategory view = new NotificationCategory("st_cat_view");
		notificationConfig.c(view.a(st_icon, "View", null, PendingIntent.FLAG_UPDATE_CURRENT));

		final NotificationCategory shopNow = new NotificationCategory("st_cat_shop_now");
		notificationConfig.c(shopNow.a(st_icon, "Shop Now", null, PendingIntent.FLAG_UPDATE_CURRENT));

		final NotificationCategory add = new NotificationCategory("st_cat_add");
		notificationConfig.c(add.a(st_icon, "Add", null, PendingIntent.FLAG_UPDATE_CURRENT));

		final NotificationCategory watch = new NotificationCategory("st_cat_watch");
		notificationConfig.c(watch.a(st_icon, "Watch", null, PendingIntent.FLAG_UPDATE_CURRENT));

		final NotificationCategory subscribe = new NotificationCategory("st_cat_subscribe");
		notificationConfig.c(subscribe.a(st_icon, "Subscribe", null, PendingIntent.FLAG_UPDATE_CURRENT));

		final NotificationCategory share = new NotificationCategory("st_cat_share");
		notificationConfig.c(share.a(st_icon, "Share", null, PendingIntent.FLAG_UPDATE_CURRENT));

		final NotificationCategory continueCat = new NotificationCategory("st_cat_continue");
		notificationConfig.c(continueCat.a(st_icon, "Continue", null, PendingIntent.FLAG_UPDATE_CURRENT));
	}
}
