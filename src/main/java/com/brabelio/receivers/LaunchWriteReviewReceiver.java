/*
 * Opens WriteReviewActivity for one movie each time this broadcast arrives. The movie and a
 * notification flag come from the intent extras when there are any; otherwise a fixed sample movie
 * is built in place. Both fields are overwritten on every broadcast.
 */
package com.brabelio.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brabelio.activities.WriteReviewActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.Logger;
import com.brabelio.model.core.Movie;

public class LaunchWriteReviewReceiver extends BroadcastReceiver 
{
	private Movie movie;
	private boolean fromNotification;
	
	@Override
	public void onReceive(Context context, Intent intent) {
		//open write review screen
		
		if(intent.getExtras() != null)
		{
			Logger.log("NotificationReceiverActivity", "extras not null");
		   // Bundle.getSerializable gives null when there is no MOVIE entry, so extras without
		   // that key leave movie null.
		   movie = (Movie)intent.getExtras().getSerializable("MOVIE");
		   fromNotification = intent.getExtras().getBoolean("FROM_NOTIFICATION");
		}
		else
		{
			movie = new Movie();
			movie.setId("149083");
			movie.setTitle("Argo");

	        // The pattern and Locale.US are fixed, so the month-first date below parses the same
	        // way on every device locale.
	        SimpleDateFormat mDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);

	        try
	        {
	            movie.setReleaseDate(mDateFormat.parse("10/12/2012"));
	        }
	        catch (ParseException e)
	        {
	            // If parsing fails, the release date falls back to the earliest time a Date can
	            // hold rather than staying unset.
	            movie.setReleaseDate(new Date(Long.MIN_VALUE));
				e.printStackTrace();
	        }

			
			Logger.log("NotificationReceiverActivity", "extras not null");
		}
		
		Intent i = new Intent(context, WriteReviewActivity.class);
		// the movie read above is the one to review (it was read and then left out of the intent)
		i.putExtra("MOVIE", movie);
		// a receiver's context is not an activity, so the activity needs its own task
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(i);
		
		
	}

}
