/*
 * Logs each push callback under one fixed tag and keeps no state between calls: channel
 * registration, foreground and background pushes, notification taps, button taps and dismissals.
 * Apart from the two values returned after a tap, it changes nothing about how the base receiver
 * handles a message.
 */
package com.brabelio.notifications;

import android.content.Context;

import com.urbanairship.push.BaseIntentReceiver;
import com.urbanairship.push.PushMessage;

import unnamed.Logger;

public class UrbanAirshipIntentReceiver extends BaseIntentReceiver
{
    private static final String TAG = "UrbanAirshipIntentReceiver";

    @Override
    protected void onChannelRegistrationSucceeded(Context context, String channelId)
    {	
    	Logger.log(TAG, "Channel registration updated. Channel Id:" + channelId + ".");
    }

    @Override
    protected void onChannelRegistrationFailed(Context context)
    {
    	Logger.log(TAG, "Channel registration failed.");
    }

    @Override
    protected void onPushReceived(Context context, PushMessage message, int notificationId)
    {
    	// If getAlert() returns null, string concatenation logs the word null instead of throwing.
    	Logger.log(TAG, "Received push notification. Alert: " + message.getAlert() + ". Notification ID: " + notificationId);
    }

    @Override
    protected void onBackgroundPushReceived(Context context, PushMessage message)
    {          
    	// The whole message is logged through its string form, because a background push may carry
    	// no alert to show.
    	Logger.log(TAG, "Received background push message: " + message);
    }    

    @Override
    protected boolean onNotificationOpened(Context context, PushMessage message, int notificationId)
    {
    	Logger.log(TAG, "User clicked notification. Alert: " + message.getAlert());
        // A tap on the notification body answers true, while the button callback below answers
        // false; the base receiver gets these flags back.
        return true;
    }

    @Override
    protected boolean onNotificationActionOpened(Context context, PushMessage message, int notificationId, String buttonId, boolean isForeground)
    {
    	Logger.log(TAG, "User clicked notification button. Button ID: " + buttonId + " Alert: " + message.getAlert());
        return false;
    }

    @Override
    protected void onNotificationDismissed(Context context, PushMessage message, int notificationId)
    {
    	Logger.log(TAG, "Notification dismissed. Alert: " + message.getAlert() + ". Notification ID: " + notificationId);
    }
}
