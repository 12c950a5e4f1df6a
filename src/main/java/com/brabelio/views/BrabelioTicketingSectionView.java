/*
 * Lays out showtime buttons in rows of nbrViews columns inside a vertical container, optionally
 * ending with a share button. setPerformances counts the showtimes plus one if a share prompt is
 * given, works out the row count, then fills row layouts in turn, opening a new row whenever the
 * last one is full. Each performance button is sized so nbrViews buttons and their gaps fit
 * totalWidth. A button is disabled or greyed when its time is not after the cutoff boundary.
 * Enabled showtime clicks go to PerformanceClickListener and share clicks to ShareClickListener.
 */
package com.brabelio.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import com.brabelio.R;

import com.brabelio.model.core.Performance;
import unnamed.DateConverter;
import unnamed.TimeFormatter;
import unnamed.StringUtils;
import unnamed.ShareClickListener;
import unnamed.PerformanceClickListener;
import unnamed.PerformanceSelectedListener;

public class BrabelioTicketingSectionView extends LinearLayout {

	public PerformanceSelectedListener performanceListener;
	/**
	 * 20dp converted to pixels once; it is used as the bottom margin of every row.
	 */
	private final int spacing;
	private final String timeFormat = "h:mmaa";
	private final int buttonHeight;
	/**
	 * Set at the start of each setPerformances call because createPerformanceButton reads it while
	 * building buttons; null means use today's date.
	 */
	private Date cutoffBoundary;

	public BrabelioTicketingSectionView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setOrientation(VERTICAL);
		spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
		buttonHeight = (int) getResources().getDimension(R.dimen.performance_button_height);
	}	

	public void setOnPerformanceSelectedListener(PerformanceSelectedListener listener){
		this.performanceListener = listener;
	}


	/**
	 * Rows are appended after any existing children; this method never removes views, so a second
	 * call adds below the first.
	 */
	public void setPerformances(final List<Performance> showtimes, Date showtimeBoundary, int nbrViews, int totalWidth, boolean isSelectable, final String buyMorePrompt){
		this.cutoffBoundary = showtimeBoundary;
		if(!StringUtils.isEmpty((Collection<?>) showtimes)) {
			final int nbrShowtimes = showtimes.size();
			// The share button takes one extra cell only when buyMorePrompt is non-empty.
			final int itemsCount = StringUtils.isEmpty(buyMorePrompt) ? nbrShowtimes : nbrShowtimes + 1;
			// For example, 7 showtimes plus a share prompt give 8 items; with 3 columns that makes
			// 3 rows.
			int rowsCount = calculateRows(itemsCount, nbrViews);
			int viewCounter = 0;
			int rowCounter = 0;

			LinearLayout layout = null;
			for (Performance showtime : showtimes) {
				final Button button = createPerformanceButton(showtime, nbrViews, totalWidth, isSelectable);
				// A null layout marks the start of a row; rowCounter is checked against rowsCount
				// to flag the last row.
				if (layout == null) {
					rowCounter++;
					final boolean isLastRow = (rowCounter == rowsCount);
					layout = createRowLayout(isLastRow);
					addView(layout);
				}
				layout.addView(button);
				viewCounter++;
	            // After nbrViews buttons the row is closed, so the next button opens a new one.
	            // With nbrViews 0 the counter never returns to 0, so every button lands in a
	            // single row.
	            if (viewCounter == nbrViews) {
	            	viewCounter = 0;
	            	layout = null;
	    		}
			}
			
			// The share button joins the partly filled last row or, if that row is full, opens a
			// new one.
			if (!StringUtils.isBlank(buyMorePrompt)) { 
				final ImageButton shareButton = createShareButton(buyMorePrompt, nbrViews, totalWidth);
				if (layout == null) {
					rowCounter++;
					final boolean isLastRow = (rowCounter == rowsCount);
					layout = createRowLayout(isLastRow);
					addView(layout);
				}
				layout.addView(shareButton);
			}
        } 
	}

	/**
	 * Ceiling division: 8 items over 3 columns gives 8/3 = 2, plus 1 for the remainder, so 3 rows.
	 * A non-positive column count gives 0 rows.
	 */
	private static int calculateRows(int itemsCount, int nbrViews) {
	    int rowsCount = 0;
	    if (nbrViews > 0) {
			rowsCount = itemsCount/nbrViews;
			if(itemsCount%nbrViews != 0) {
				rowsCount++;
			}
	    }
		return rowsCount;
    }

	private ImageButton createShareButton(String shareUrl, int nbrViews, int totalWidth) {
        final ImageButton button = new ImageButton(getContext());
			        
		int columnWidth = (int) getResources().getDimension(R.dimen.padding_normal);
	    // The gaps between columns are removed from the total width and the rest is split evenly.
	    // If padding_normal were 30px, totalWidth 900 with 3 columns gives (900 - 60) / 3 = 280.
	    final int buttonWidth = nbrViews > 0 ? (totalWidth - ((nbrViews-1)*columnWidth))/(nbrViews) : 0;
        final LayoutParams lp = new LayoutParams(buttonWidth, buttonHeight);
        lp.setMargins(0, 0, (int) getResources().getDimension(R.dimen.padding_normal), 0);
        
        button.setLayoutParams(lp);	
        button.setImageDrawable(getResources().getDrawable(R.drawable.share_button_background_tile));
        button.setPadding(0, (int) getResources().getDimension(R.dimen.padding_normal), 0, (int) getResources().getDimension(R.dimen.padding_normal));
        button.setBackgroundDrawable(getResources().getDrawable(R.drawable.share_button_background));
        button.setEnabled(true);
        button.setContentDescription("Share these showtimes");

        button.setOnClickListener(new ShareClickListener(this, shareUrl));
        return button;
    }  

	private Button createPerformanceButton(Performance performance, int nbrViews, int totalWidth, boolean isSelectable) {
        final Button button = new Button(getContext());
	    				        
	    int columnWidth = (int) getResources().getDimension(R.dimen.padding_normal);
	    final int buttonWidth = nbrViews > 0 ? (totalWidth - ((nbrViews-1)*columnWidth))/(nbrViews) : 0;
        final LayoutParams lp = new LayoutParams(buttonWidth, buttonHeight);
        lp.setMargins(0, 0, (int) getResources().getDimension(R.dimen.padding_normal), 0);
        
        button.setLayoutParams(lp);	
        // The visible label passes "a" and "p" as the suffix strings, while the talkback
        // description below passes "am" and "pm".
        button.setText(TimeFormatter.format(DateConverter.toDate(performance.getShowDateTime()), timeFormat, "a", "p"));
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.performance_button_text_size));
        button.setTypeface(null, Typeface.BOLD);
        button.setPadding(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()), 
        				  0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics()));
        final Date showtime = DateConverter.toDate(performance.getShowDateTime());
        // The hour is read in the default calendar's time zone; hour 0 exempts a showtime from
        // being treated as past.
        final int hour = getHour(showtime);
        // The cutoff is the given showtime boundary, or today's normalized date when none is given.
        final Date cutoffTime = cutoffBoundary != null ? cutoffBoundary : resolveDate(new DateConverter());
        // showtimes in the midnight hour or after the cutoff stay available
        final boolean isPastTime = (hour != 0) && !showtime.after(cutoffTime);
        //it is to pass a custom time format with the string 'am' or 'pm'
        final String clickDescriptor = TimeFormatter.format(DateConverter.toDate(performance.getShowDateTime()), timeFormat, "am", "pm");
        // Past or non-selectable showtimes get the past-showtime description; the rest get the
        // buy-ticket description.
        button.setContentDescription(isPastTime || !isSelectable ?
        		String.format(getResources().getString(R.string.talkback_past_showtime), clickDescriptor) : 
        		String.format(getResources().getString(R.string.talkback_buy_ticket), clickDescriptor));

        // A selectable past showtime is disabled and gets no listener. A non-selectable showtime
        // never gets a listener, and only its text color marks whether it is past.
        if (isSelectable) {
	        button.setTextColor(getResources().getColor(R.color.white_smoke));

	        button.setBackgroundDrawable(getResources().getDrawable(R.drawable.performance_button_background));

	        if(isPastTime) {
	        	button.setEnabled(false);
	        } else {
	        	button.setEnabled(true);
	            button.setOnClickListener(new PerformanceClickListener(this, performance));
	        }
        } else {
        	// no background for non-selectable showtimes
        	button.setBackgroundDrawable(null);
        	if (isPastTime) {
        		button.setTextColor(getResources().getColor(R.color.davys_gray));
        	} else {
        		button.setTextColor(getResources().getColor(R.color.alto));
        	}
        }
        return button;
	}
	
	/**
	 * Returns 0 to 23 from HOUR_OF_DAY, so 12:30 AM yields 0.
	 */
	private int getHour(Date date) {
	    Calendar cal = Calendar.getInstance();
	    cal.setTime(date);
	    return cal.get(Calendar.HOUR_OF_DAY);
	}
	
	/**
	 * Used only when no boundary was passed to setPerformances.
	 */
	private Date resolveDate(DateConverter converter) {
	    Date today = DateConverter.normalize(new Date());
	    return converter.convert(today);
	}
	
	/**
	 * Both branches set the same bottom margin of spacing, so every row, the last included, gets
	 * the same gap below it.
	 */
	private LinearLayout createRowLayout(boolean isLastRow) {
		final LinearLayout container = new LinearLayout(getContext());
		
		final LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		
		if (isLastRow) {
			layoutParams.setMargins(0, 0, 0, spacing);
		} else {
			layoutParams.setMargins(0, 0, 0, spacing);
		}
		
		container.setLayoutParams(layoutParams);
		return container;
	}
}
