/*
 * Builds one showtime entry from a shared layout in two forms. The first constructor fills in a
 * clickable showtime: it tags the row with the showtime info and hands the row, the ids, the
 * action listener and the activity to a click listener. The second constructor shows bold, centred
 * text and hides the indicator, with no click handling.
 */
package com.brabelio.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabelio.R;

import unnamed.ActionListener;
import unnamed.ShowtimeClickListener;
import unnamed.ShowtimeInfo;

public class TheatreMovieBuyTimes extends LinearLayout {
    /**
     * The showtime must be non-empty, since its first character is checked. A leading zero is
     * dropped, so "09:30" shows as "9:30" while "10:15" is unchanged.
     */
    public TheatreMovieBuyTimes(Activity activity, Intent intent, String showtime, ShowtimeInfo showtimeInfo, String movieId, String theatreId, ActionListener actionListener) {
        super(activity);

        View.inflate(activity, R.layout.view_theatre_movie_buy_times, this);

        LinearLayout showtimeLayout = (LinearLayout) findViewById(R.id.showtimeLayout);

        showtimeLayout.setTag(showtimeInfo);

        OnClickListener onClickListener = new ShowtimeClickListener(this, showtimeLayout, movieId, theatreId, actionListener, activity);

        showtimeLayout.setOnClickListener(onClickListener);

        // Drop a leading zero from the displayed time
        if (showtime.charAt(0) == '0') {
            ((TextView) findViewById(R.id.showtime)).setText(showtime.substring(1));
        }
        else {
            ((TextView) findViewById(R.id.showtime)).setText(showtime);
        }
    }

	public TheatreMovieBuyTimes(Context context, String text) {
		super(context);
		
		View.inflate(context, R.layout.view_theatre_movie_buy_times, this);
		
		((TextView) findViewById(R.id.showtime)).setText(Html.fromHtml("<b>" + text + "</b>"));
		((TextView) findViewById(R.id.showtime)).setGravity(Gravity.CENTER);
		((TextView) findViewById(R.id.showtime)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0F);
		// Hides the indicator, leaving only the text in this label form.
		findViewById(R.id.showtimeIndicator).setVisibility(View.GONE);
	}
}
