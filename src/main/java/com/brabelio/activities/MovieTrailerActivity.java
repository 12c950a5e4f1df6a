/*
 * Plays a movie or performer trailer in the inherited video view, optionally preceded by a
 * pre-roll ad. onCreate builds a TrailerState from the saved bundle, the intent and the
 * navigator's current video URL, and finishes when no URL results. Otherwise it shows the loading
 * overlay and calls startTrailer, which either plays the URL directly or fills ad metadata and
 * routes the URL through handleDeepLink. The media callbacks report start and completion to the
 * deep-link tracker, hide the loading overlay once playback is prepared, and close the screen on
 * error. Touches toggle a close button.
 */
package com.brabelio.activities;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.brabelio.R;
import com.brabelio.activities.base.BaseFreeWheelActivity;

import unnamed.HideControlsTimer;
import unnamed.Logger;
import unnamed.DeviceUtils;
import com.brabelio.model.core.Movie;
import unnamed.StringUtils;
import unnamed.TrailerState;

public class MovieTrailerActivity extends BaseFreeWheelActivity implements MediaPlayer.OnCompletionListener, 
																		   MediaPlayer.OnErrorListener, 
																		   MediaPlayer.OnPreparedListener,
																		   View.OnClickListener,
																		   View.OnTouchListener
{
	private final static String TAG = "MovieTrailerActivity";
	private Resources resources;
	private Context context;	
	/**
	 * Read once from DeviceUtils; when false, touches never reveal the close button.
	 */
	private boolean showControlsOnTouch;
	private Button closeButton;
	private HideControlsTimer hideTimer;
	private TrailerState trailerState;

	private String videoUrl;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Have to do this so we have the videoPath
		// for onSaveInstanceState
		trailerState = new TrailerState(savedInstanceState,this,getIntent(),getNavigator().getCurrentVideo().getUrl());
		videoUrl = trailerState.getVideoUrl();
		
		if(StringUtils.isEmpty(videoUrl))
		{
			finish();
		}
		else
		{
			resources = getResources();
			context = this;
			
			// Built with 3000L and 1000L; it is started each time onTouch reveals the close
			// button.
			hideTimer = new HideControlsTimer(this,3000L,1000L);
			closeButton = (Button)findViewById(R.id.buttonTrailerClose);
			closeButton.setOnClickListener(this);
			showControlsOnTouch = DeviceUtils.isCloseButtonOnTouchEnabled();
			
			//show preroll loading
			if (!isFinishing()){
				// The loading text is replaced with the trailer message and stays shown until
				// onPrepared hides it.
				TextView textView = (TextView) prerollContainer.findViewById(R.id.textViewLoading);
				textView.setText(R.string.preroll_loading_trailer);
				prerollContainer.setVisibility(View.VISIBLE);
			}		
			
			startTrailer();
		}	
	}

	@Override
	public void onPause()
	{
		super.onPause();

		try
		{
			// An IllegalArgumentException from the pause is only logged, so leaving the screen
			// carries on.
			videoView.pause();
		} catch (IllegalArgumentException e)
		{
			Logger.info(e.getMessage());
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
		videoView.requestFocus();
	}

	private void startTrailer()
	{
		try
		{
			if (StringUtils.isEmpty(videoUrl))
			{
				Toast.makeText(this, resources.getString(R.string.activity_movie_detail_trailer_error), Toast.LENGTH_LONG).show();
				finish();
			}
			else
			{
				// listen for completion
				// listen for tocuh
				videoView.setOnCompletionListener(this);
				videoView.setOnPreparedListener(this);
				videoView.setOnErrorListener(this);
				videoView.setOnClickListener(this);
				
				// The ad path needs both the account's permission and an explicit
				// hidePreRoll=false extra; a missing extra defaults to true and skips the ad.
				if (getAccountManager().canShowPreRoll(context) && !getIntent().getBooleanExtra("hidePreRoll", true))
				{
					if (getIntent().getBooleanExtra("isMovie", false))
					{
						if ((getNavigator().getCurrentMovie() != null))
						{
							applyContentInfo(getNavigator().getCurrentMovie());
						}
					}
					if (getIntent().getBooleanExtra("isPerformer", false))
					{
						if ((getNavigator().getCurrentPerformer() != null))
						{
							applyPerformerInfo(getNavigator().getCurrentPerformer());
						}
					}
					
					// Chooses the ad site section: performer trailers get their own section, and
					// everything else uses the detail-page section.
					if (getIntent().getBooleanExtra("isPerformer", false))
					{
						siteSectionId = "brabelio_performer_androidhh";
					}
					else
					{
						siteSectionId = "brabelio_detailpage_androidhh";
					}

					assetId = getIntent().getStringExtra("preRollAdId");
					
					// On this path the trailer URL goes to the inherited handleDeepLink instead of
					// being set on the video view directly.
					handleDeepLink(Uri.parse(videoUrl));
					
				}
				else
				{
					// Without the ad, the URL is set and playback starts at once, after the page
					// label and comScore calls.
					videoView.setVideoURI(Uri.parse(videoUrl));
					videoView.requestFocus();
					toPageLabel(getIntent().getStringExtra("videoId"));
					releaseComScore();
					videoView.start();				
				}
				
				// Registered on both paths, after the other listeners.
				videoView.setOnTouchListener(this);
			}
		} catch (Exception e)
		{
			Logger.error("cinemaapp", e.getMessage(), e);
		}
	}
	

	@Override
	public String getLayoutName()
	{
		return TAG;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean handled = false;
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			if (videoView != null)
			{
				videoView.stopPlayback();
			}
			
			// Back stops playback and closes the screen; other keys return false without calling
			// super.
			finish();
			handled = true;
		}

		return handled;
	}

	/*
	 * (non-Javadoc)
	 * @see android.media.MediaPlayer.OnCompletionListener#onCompletion(android.media.MediaPlayer)
	 */
	public void onCompletion(MediaPlayer mp)
	{
		if(getDeepLinkTracker() != null)
		{
			getDeepLinkTracker().trackVideoComplete(getNavigator().getCurrentVideo());
		}
		
		// The navigator decides what follows a finished trailer.
		getNavigator().handleTrailerCompletion(this);
	}
	
	/*
	 * (non-Javadoc)
	 * @see android.media.MediaPlayer.OnPreparedListener#onPrepared(android.media.MediaPlayer)
	 */
	public void onPrepared(MediaPlayer mp)
	{
		if(getDeepLinkTracker() != null)
		{
			Movie content = getNavigator().getCurrentMovie();
			// Passes a null id when no current movie is set.
			getDeepLinkTracker().trackVideoStart(this,content != null ? content.getId() : null, getNavigator().getCurrentVideo());
		}
			
		//hide pre-roll
		prerollContainer.setVisibility(View.GONE);
		
		// Forwarded only when assetId is non-empty, which the ad branch of startTrailer sets from
		// the preRollAdId extra.
		if (!StringUtils.isEmpty(assetId)){
			onVideoPrepared(mp);
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see android.media.MediaPlayer.OnErrorListener#onError(android.media.MediaPlayer, int, int)
	 */
	public boolean onError(MediaPlayer mp, int what, int extra)
	{
		Logger.warn("MEDIA PLAYER ERROR", "what: " + String.valueOf(what) + " extra: " + String.valueOf(extra));
		Toast.makeText(this, "Error playing video", Toast.LENGTH_SHORT).show();
		finish();
		
		// Returning true marks the error as handled, so MediaPlayer does not also call
		// onCompletion.
		return true;
	}
	
	/**
	 * Serves both the close button and the video view, so tapping either one stops playback and
	 * closes the screen.
	 */
	public void onClick(View v)
	{
		if (videoView != null)
		{
			videoView.stopPlayback();
		}
		finish();
	}

	public boolean onTouch(View v, MotionEvent event)
	{		
		Logger.debug("VideoView","touch");
		if(showControlsOnTouch)
		{
			if(closeButton.getVisibility() == View.GONE)
			{
				closeButton.setVisibility(View.VISIBLE);
				hideTimer.start();
			}
			else
			{
				// A touch while the button is visible calls the timer's onFinish directly rather
				// than waiting for the timer.
				hideTimer.onFinish();
			}
		}
		
		// Returning false leaves the event to the view's own handling, so the click listener on
		// the video view still fires.
		return false;
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// The same TrailerState reads this bundle back in onCreate after the activity is
		// re-created.
		trailerState.saveState(outState);
	}
}/* -----  end class MovieTrailerActivity  ----- */
