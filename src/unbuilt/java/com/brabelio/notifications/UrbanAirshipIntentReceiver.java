package com.brabelio.notifications;

import android.content.Context;

import com.urbanairship.push.BaseIntentReceiver;
import com.urbanairship.push.PushMessage;

import unnamed.Logger;

public class UrbanAirshipIntentReceiver extends BaseIntentReceiver
{
    private static final String TAG = "UrbanAirshipIntentReceiver";

    @Override
    protected void a(Context context, String channelId)
    {	
    	Logger.log(TAG, "Channel registration updated. Channel Id:" + channelId + ".");
    }

    @Override
    protected void a(Context context)
    {
    	Logger.log(TAG, "Channel registration failed.");
    }

    @Override
    protected void a(Context context, PushMessage message, int notificationId)
    {
    	Logger.log(TAG, "Received push notification. Alert: " + message.e() + ". Notification ID: " + notificationId);
    }

    @Override
    protected void a(Context context, PushMessage message)
    {          
    	Logger.log(TAG, "Received background push message: " + message);
    }    

    @Override
    protected boolean b(Context context, PushMessage message, int notificationId)
    {
    	Logger.log(TAG, "User clicked notification. Alert: " + message.e());
        return true;
    }

    @Override
    protected boolean a(Context context, PushMessage message, int notificationId, String buttonId, boolean isForeground)
    {
    	Logger.log(TAG, "User clicked notification button. Button ID: " + buttonId + " Alert: " + message.e());
        return false;
    }

    @Override
    protected void c(Context context, PushMessage message, int notificationId)
    {
    	Logger.log(TAG, "Notification dismissed. Alert: " + message.e() + ". Notification ID: " + notificationId);
    }
}
