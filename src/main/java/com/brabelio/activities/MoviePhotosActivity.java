/*
 * Shows the current movie's photos in a swipeable FlingGallery, with an overlay that gives each
 * photo's number, title and description. onCreate reads the movie from the navigator and finishes
 * when the movie or its photos are missing. Otherwise it loads the gallery at the position passed
 * in EXTRA_START_PHOTO_POS. A touch-down shows the overlay, which schedules hideOverlayRunnable 3
 * s later on a handler shared by all instances. The gallery reports each new position through
 * hideView, which refreshes the overlay text.
 */
package com.brabelio.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioActivity;
import com.brabelio.views.FlingGallery;

import java.util.List;

import unnamed.Logger;
import com.brabelio.model.core.Movie;
import unnamed.MovieImage;
import unnamed.OverlayHideRunnable;
import unnamed.PhotoGalleryAdapter;
import unnamed.PositionChangeListener;
import unnamed.StringUtils;

/**
 * Gallery of movie photos
 */
public class MoviePhotosActivity extends BaseBrabelioActivity implements PositionChangeListener
{
	private static final String TAG = "MoviePhotosActivity";
	private static final int AUTO_HIDE_DELAY_MS = 3000;
	/**
	 * Static, so every instance shares it; removeCallbacks matches by runnable object, so one
	 * screen's pending hide does not cancel another's.
	 */
	private static final Handler handler = new Handler();
	
	public static final String EXTRA_START_PHOTO_POS = "startphotopos";
	
	private static final String PHOTO_COUNTER_FORMAT = "%d/%d";
	
	private List<MovieImage> photos;
	private int photoCount;	
	
	/**
	 * Zero-based index into photos; the counter shows this value plus one.
	 */
	private int currentPosition;

	private FlingGallery gallery;	
	
	private LinearLayout overlayLayout;
	private TextView counterView;
	private TextView titleView;
	private TextView descriptionView;
	
	private Animation fadeInAnimation;
	private Animation fadeOutAnimation;
	
	private Movie movie;

	private final Runnable hideOverlayRunnable =  new OverlayHideRunnable(this);
	

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photo_gallery);
		
		fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
		fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
		
		gallery = (FlingGallery)findViewById(R.id.fgAlbumPartition);		
		overlayLayout = (LinearLayout)findViewById(R.id.linearLayoutGalleryOverlay);
		counterView = (TextView)findViewById(R.id.textViewPhotoNumber);
		titleView = (TextView)findViewById(R.id.textViewPhotoTitle);
		descriptionView = (TextView)findViewById(R.id.textViewPhotoDescription);
		
		movie = getNavigator().getCurrentMovie();
		
		boolean finish = false;
		// Any of these three conditions leaves nothing to show, so the screen closes.
		if(movie == null || StringUtils.isEmpty(movie.getId()) || MovieImage.ofPhotos(movie.getPhotos()) == null)
		{
			Logger.debug("Either mov null or no movie ID or getPhotos() null");
			finish = true;
		}
		else
		{
			// Defaults to the first photo when the extra is absent; it must index into the photo
			// list, because updateOverlay reads that list directly.
			int startPos = getIntent().getIntExtra(EXTRA_START_PHOTO_POS, 0);
			photos = MovieImage.ofPhotos(movie.getPhotos());
			photoCount = photos.size();
			gallery.setPaddingWidth(10);
			gallery.setAdapter(new PhotoGalleryAdapter(this, photos), startPos);
			gallery.setPositionChangeListener(this);
			
			currentPosition = startPos;			
			showOverlay();
		}
		
		// finish only schedules the close; onCreate still returns normally.
		if(finish)
			finish();
	} /* onCreate */

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if(event.getAction()==MotionEvent.ACTION_DOWN) 
		{
			showOverlay();
	    }
		
		// Every event, not just the down that revealed the overlay, is handed to the gallery, and
		// the gallery's result is returned.
		return gallery.processTouchEvent(event);
	}	
	
	@Override
	public void onResume()
	{
		super.onResume();
	} /* onResume  */

	private void updateOverlay()
	{
		MovieImage photo = photos.get(currentPosition);		
		// For position 4 of 12 photos the counter reads 5/12.
		String counterText = String.format(PHOTO_COUNTER_FORMAT, currentPosition+1, photoCount);
		counterView.setText(counterText);
		titleView.setText(photo.getTitle());
		descriptionView.setText(photo.getDescription());
	}
	
	private void showOverlay()
	{
		// Acts only while the overlay is hidden, so touches while it is up neither restart the
		// fade nor push back the hide.
		if(overlayLayout.getVisibility() != View.VISIBLE)
		{
			updateOverlay();
			
			overlayLayout.startAnimation(fadeInAnimation);
			overlayLayout.setVisibility(View.VISIBLE);
			
			// Cancelling first leaves at most one pending hide for this runnable.
			handler.removeCallbacks(hideOverlayRunnable);
		    handler.postDelayed(hideOverlayRunnable, AUTO_HIDE_DELAY_MS);
		}		
	}

	@Override
	public void hideView(int position)
	{
		// The text is refreshed even while the overlay is hidden, so it is current at the next
		// reveal.
		currentPosition = position;
		updateOverlay();
	}
	
	@Override
	public String getLayoutName()
	{
		return TAG;
	}
}/* -----  end class MoviePhotosActivity  ----- */
