/*
 * Shows the navigator's current performer's photos full-screen in a FlingGallery, starting at the
 * index passed in the intent. If the performer, its id or its photo list is missing, the activity
 * finishes right away. A touch fades in an overlay with a position counter, title and caption. A
 * static Handler then runs HideInfoTask 3000 ms later, and HideInfoTask reaches the overlay and
 * fade-out animation through the static accessors. Each update of the overlay text also reports
 * the shown photo to deepLinkTracker.
 */
package com.brabelio.activities;

import android.content.Intent;
import android.net.Uri;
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

import unnamed.HideInfoTask;
import unnamed.PhotoGalleryAdapter;
import unnamed.Performer;
import unnamed.MovieImage;
import unnamed.Logger;
import unnamed.StringUtils;
import unnamed.PositionChangeListener;

public class PerformerPhotosActivity extends BaseBrabelioActivity implements PositionChangeListener
{
    public static final String EXTRA_PHOTOS = "photos";
    
    /**
     * Filled with the 1-based index and the total, for example "3/12".
     */
    private static final String COUNTER_FORMAT = "%d/%d";
    
    private static final int HIDE_DELAY_MS  = 3000;
    private static final String TAG = "PerformerPhotosActivity";

    /** The intent extra holding the index of the photo to show first. */
    private static final String EXTRA_START_POSITION  = "startphotopos";

    /**
     * Static, so one Handler is shared by every instance of this activity; removeCallbacks clears
     * only the given Runnable object.
     */
    private static final Handler uiHandler = new Handler();

    // ------------------------------------------------------------------------
    // Activity fields
    // ------------------------------------------------------------------------

    private FlingGallery gallery;
    private LinearLayout infoLayout;
    private TextView counterText;
    private TextView titleText;
    private TextView captionText;
    private List<MovieImage> photos;
    private int currentIndex;
    private int photoCount;
    private Performer performer;
    private Animation fadeInAnimation;
    private Animation fadeOutAnimation;

    /** Hides the info overlay after a delay. */
    private final Runnable hideInfoTask = new HideInfoTask(this);

    // ------------------------------------------------------------------------
    // Accessors for the helper classes
    // ------------------------------------------------------------------------

    public static Animation getFadeOutAnimation(PerformerPhotosActivity activity)
    {
        return activity.fadeOutAnimation;
    }

    public static LinearLayout getInfoLayout(PerformerPhotosActivity activity)
    {
        return activity.infoLayout;
    }

    public static Runnable getHideInfoTask(PerformerPhotosActivity activity)
    {
        return activity.hideInfoTask;
    }
    
    @Override
	public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.performer_photos);

        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        // Hook up the fling gallery parent.
        gallery = (FlingGallery) findViewById(R.id.gallery);
        
        // Hook up the information overlay.
        infoLayout = (LinearLayout) findViewById(R.id.hud_layout);
        counterText = (TextView) findViewById(R.id.counter);
        titleText = (TextView) findViewById(R.id.title);
        captionText = (TextView) findViewById(R.id.caption);
        
        // Retrieve the performer object and all of their photos.
        performer = getNavigator().getCurrentPerformer();

        // finish() only schedules the close. onCreate still returns normally, leaving photos and
        // the counters unset.
        if (performer == null || StringUtils.isEmpty(performer.getId()) || performer.getPhotos() == null) 
        {
            Logger.info("Either performer null or no performer ID or getPhotos() null");
            finish();
        } 
        else 
        {
	        // Get the index of the desired photo.
	        Intent intent = getIntent();
	        // Defaults to 0 when the extra is absent.
	        int index = intent.getIntExtra(PerformerPhotosActivity.EXTRA_START_POSITION, 0);

	        photos = performer.getPhotos();	        
	        photoCount = photos.size();
	        
	        // Set up the image gallery.
	        gallery.setAdapter(new PhotoGalleryAdapter(this, photos), index);
	        gallery.setPositionChangeListener(this);
	        
	        // Set up the information overlay.
	        currentIndex = index;
	        showInfoOverlay();
        }
    }
    
    // ------------------------------------------------------------------------
    // Activity overrides
    // ------------------------------------------------------------------------

    @Override
    public boolean onTouchEvent(MotionEvent event) 
    {
    	// Only a press shows the overlay, but every event, the press included, is passed to the
    	// gallery, and its result is returned.
    	if (event.getAction() == MotionEvent.ACTION_DOWN) 
    	{
    		showInfoOverlay();
    	}
    	
    	return gallery.processTouchEvent(event);
    }
    
    @Override
    public void onResume() 
    {
    	super.onResume();
    }
    
    // ------------------------------------------------------------------------
    // Private methods
    // ------------------------------------------------------------------------
    
    private void updateDisplay() 
    {
        // Out-of-range indexes return early, which also covers an empty photo list where
        // photoCount is 0.
        if (currentIndex < 0 || currentIndex >= photoCount)
        {
            return;
        }
        MovieImage image = photos.get(currentIndex);
        String counter = String.format(PerformerPhotosActivity.COUNTER_FORMAT, currentIndex + 1, photoCount);

        counterText.setText(counter);
        titleText.setText(image.getTitle());
        captionText.setText(image.getCaption());
        
        // Track the deep link for the photo.
        sharePhoto(performer, image);
    }

    private void sharePhoto(Object item, MovieImage image) 
    {
		if (deepLinkTracker != null && performer != null && image != null) 
		{
			// The photo id is the URL's last path segment, so ".../photos/abc.jpg" gives
			// "abc.jpg".
			Uri photoURI = Uri.parse(image.getUrl());
			String photoId = photoURI.getLastPathSegment();
			deepLinkTracker.trackPhoto(performer, photoId);
		}
    }
    
    /** Fades the display overlay into view. */
    private void showInfoOverlay() 
    {
    	// Don't run if the view is already visible.
    	if (infoLayout.getVisibility() != View.VISIBLE) 
    	{	    	
	    	// The text is refreshed before the fade-in starts so the overlay never shows stale
	    	// values.
	    	updateDisplay();
	
	        infoLayout.startAnimation(fadeInAnimation);
	        infoLayout.setVisibility(View.VISIBLE);
	        
	        // Remove any pending tasks and schedule a new one.
	        uiHandler.removeCallbacks(hideInfoTask);
	        // Removing any pending hide first keeps at most one hide queued and restarts the 3000
	        // ms delay from this touch.
	        uiHandler.postDelayed(hideInfoTask, PerformerPhotosActivity.HIDE_DELAY_MS);
    	}
    }   
    
    // ------------------------------------------------------------------------
    // PositionChangeListener overrides
    // ------------------------------------------------------------------------

	@Override
	public void hideView(int position) 
	{
		// The gallery reports its new position here. The overlay text is updated without changing
		// its visibility or the hide timer.
		currentIndex = position;
		updateDisplay();
	}

	@Override
	public String getLayoutName() 
	{
		return TAG;
	}
 }
