/*
 * Handles push notification events: opening a notification or one of its actions starts the inbox
 * activity and returns whether that start succeeded. The two registration callbacks and the two
 * push-receipt callbacks do nothing.
 */
package com.brabelio.notifications;

import android.content.Context;
import android.content.Intent;

import com.brabelio.activities.UrbanAirshipInboxActivity;
import com.urbanairship.push.BaseIntentReceiver;
import com.urbanairship.push.PushMessage;

/**
 * This incoming intent will get the notification from Urban Airship
 */
public class IntentReceiver extends BaseIntentReceiver {
	
    @Override
    protected void onChannelRegistrationSucceeded(Context context, String channelId) {
    	
    }

    @Override
    protected void onChannelRegistrationFailed(Context context) {
    }


    @Override
    protected boolean onNotificationOpened(Context context, PushMessage notificationMessage, int notificationId) {
    	boolean result = false;
    	try{
	    	Intent intent = new Intent(context,UrbanAirshipInboxActivity.class);
	    	// NEW_TASK lets startActivity run from a non-Activity context, and CLEAR_TOP finishes
	    	// any activities above an existing inbox instance.
	    	intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
	 	  	context.startActivity(intent);
	 	  	result = true;
    	}
    	catch (Exception e) {
    		
		} 	  
        // Stays false when building or starting the intent throws, since the exception is
        // swallowed.
        return result;
    }

    @Override
    protected boolean onNotificationActionOpened(Context context, PushMessage notificationMessage, int notificationId,
            String notificationActionId, boolean isForeground) {
    	// The action id and foreground flag are ignored, so every action behaves like a plain
    	// notification tap.
    	boolean result = false;
    	try{
	    	Intent intent = new Intent(context,UrbanAirshipInboxActivity.class);
	    	intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
	 	  	context.startActivity(intent);
	 	  	result = true;
    	}
    	catch (Exception e) {
    		
		} 	  
    	return result;
    }

    @Override
    protected void onBackgroundPushReceived(Context context, PushMessage pushMessage) {
    }

    @Override
    protected void onPushReceived(Context context, PushMessage pushMessage, int notificationId) {
    }

}
