/*
 * Shows a promotional screen that lists movie clips above a download button. onCreate binds the
 * header, center, footer and clip container, and wires the download and auto-hide labels to
 * onClick. Each onResume asks the clips service to load clips, passing a ClipsLoadCallback built
 * around this activity. showClips stores a list, rebuilds one ClipView per clip and posts an
 * EntranceRunnable 500 ms later. prepareAnimations attaches a slide animator to each clip view and
 * builds the entrance AnimatorSet.
 */
package com.brabelio.activities;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiUrls;
import unnamed.ClipAnimationListener;
import unnamed.ClipView;
import unnamed.ClipsLoadCallback;
import unnamed.EntranceRunnable;
import unnamed.MovieClip;
import unnamed.PromoAnimatorListener;

public class MovieClipsPromoActivity extends BaseBrabelioActivity implements View.OnClickListener
{
	private Typeface boldTypeface;
	private Typeface lightTypeface;
	
	private LinearLayout headerLayout;
	private RelativeLayout centerLayout;
	private FrameLayout clipsContainer;	
	private LinearLayout footerLayout;
	
	private List<ClipView> clipViews;
	private List<MovieClip> clips;
	/**
	 * Index into clipViews that currentClipView reads; it is set from outside this class and must
	 * lie within 0 to getClipCount() minus one before getCurrentClipView is called.
	 */
	public int currentIndex;
	
	/**
	 * Holds the entrance set built by playEntranceAnimations, with a PromoAnimatorListener
	 * attached; it is stored here without being started.
	 */
	public AnimatorSet animatorSet;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Registers the zoom_in and nothing transition for this screen's arrival before any other
		// setup runs.
		overridePendingTransition(R.anim.zoom_in, R.anim.nothing);
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.clips_promo);
		clipsContainer = (FrameLayout)findViewByIdTyped(R.id.frameLayoutClipContainer);		
		headerLayout = (LinearLayout)findViewByIdTyped(R.id.linearLayoutPromoHeader);
		centerLayout = (RelativeLayout)findViewByIdTyped(R.id.linearLayoutPromoCenter);
		footerLayout = (LinearLayout)findViewByIdTyped(R.id.linearLayoutPromoFooter);
		
		TextView upgrade = (TextView)findViewByIdTyped(R.id.textViewClipsPromoUpgrade);
		TextView getBrabelio = (TextView)findViewByIdTyped(R.id.textViewClipsPromoGetBrabelio);
		Button downloadBtn = (Button)findViewByIdTyped(R.id.buttonClipsPromoDownload);
		TextView autoHide = (TextView)findViewByIdTyped(R.id.textViewClipsPromoAutoHide);
		
		boldTypeface = Typeface.createFromAsset(getAssets(), "RobotoCondensed-Bold.ttf");
		lightTypeface = Typeface.createFromAsset(getAssets(), "Roboto-Light.ttf");
		
		upgrade.setTypeface(lightTypeface);
		getBrabelio.setTypeface(lightTypeface);
		downloadBtn.setTypeface(lightTypeface);		
		autoHide.setTypeface(lightTypeface);		
		
		downloadBtn.setOnClickListener(this);
		autoHide.setOnClickListener(this);		
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		
		// Runs on every resume, so returning to the screen reloads the clips; addClipViews clears
		// the previous views to cope with the repeat.
		requestFactory.getClipsService().loadClips(new ClipsLoadCallback(this));
	}	

	@Override
	public String getLayoutName()
	{
		return "MovieClipsPromoActivity";
	}
	
	private void addClipViews()
	{
		// Removing the previous set first keeps a reload from stacking a second set of clip views
		// in the container; on the first load clipViews is null and this step is skipped.
		if (clipViews != null)
		{
			for (ClipView oldView : clipViews)
			{
				clipsContainer.removeView(oldView);
			}
		}
		
		clipViews = new ArrayList<ClipView>();
		
		// clips must be non-null here; each view gets its title and video URL at once, and its
		// image is requested from searchService with the view as the target.
		for (MovieClip clip : clips)
		{
			ClipView clipView = new ClipView(this, this, clip.getTitle(), clip.getVideoUrl());				
			searchService.loadImage(this, clip.getImageUrl(), null, clipView);
			clipViews.add(clipView);
			clipsContainer.addView(clipView);
		}
		
		View view = findViewByIdTyped(R.id.linearLayoutClipsPromoRoot);
		// The 500 ms delay queues the EntranceRunnable on the root view after the new views have
		// been added.
		view.postDelayed(new EntranceRunnable(this), 500);
	}
	
	private void animateClips()
	{
		ClipAnimationListener listener = new ClipAnimationListener(this, null);
		
		for (ClipView view : clipViews)
		{
			// Animates x from the view's laid-out right edge to its left edge, so it slides in by
			// one width: with left 0 and right 480, x goes from 480 to 0. Both values are 0 before
			// layout, which gives no movement.
			ObjectAnimator animator = ObjectAnimator.ofFloat(view, "x", view.getRight(), view.getLeft());
			animator.setStartDelay(200);
			animator.setDuration(1000);
			animator.setInterpolator(new AccelerateInterpolator(1.5f));
			// One listener instance is shared by every clip animator; the animators are only
			// attached to their views here, not started.
			animator.addListener(listener);
			view.setAnimator(animator);
		}
	}
	
	private void playEntranceAnimations()
	{
		// The header drops in from 500 px above its top, the footer rises from 500 px below, and
		// the center grows from half size, all fading in from transparent.
		ObjectAnimator headerYAnimator = ObjectAnimator.ofFloat(headerLayout, "y",  headerLayout.getTop() - 500, headerLayout.getTop());
		ObjectAnimator headerAlphaAnimator = ObjectAnimator.ofFloat(headerLayout, "alpha",  0.0f, 1.0f);
		ObjectAnimator centerXAnimator = ObjectAnimator.ofFloat(centerLayout, "scaleX",  .5f, 1.0f);
		ObjectAnimator centerYAnimator = ObjectAnimator.ofFloat(centerLayout, "scaleY",  .5f, 1.0f);
		ObjectAnimator centerAlphaAnimator = ObjectAnimator.ofFloat(centerLayout, "alpha",  0.0f, 1.0f);
		ObjectAnimator footerYAnimator = ObjectAnimator.ofFloat(footerLayout, "y",  footerLayout.getTop() + 500, footerLayout.getTop());
		ObjectAnimator footerAlphaAnimator = ObjectAnimator.ofFloat(footerLayout, "alpha",  0.0f, 1.0f);
		
		animatorSet = new AnimatorSet();
		animatorSet.setInterpolator(new BounceInterpolator());
		// The set's 800 ms duration and bounce interpolator override those of each child animator,
		// so all seven run in step.
		animatorSet.setDuration(800);
		animatorSet.playTogether(headerYAnimator, headerAlphaAnimator, 
								 centerXAnimator, centerYAnimator, centerAlphaAnimator,
								 footerYAnimator, footerAlphaAnimator);
		animatorSet.addListener(new PromoAnimatorListener(this, null));		
	}

	private ClipView currentClipView()
	{
		// Throws if clipViews is still null or currentIndex is out of range.
		return clipViews.get(currentIndex);
	}

	public void onClick(View view)
	{		
		// Any other view id falls through the switch and does nothing.
		switch(view.getId())
		{
			case R.id.buttonClipsPromoDownload:
				// Opens the download URL in whatever app handles ACTION_VIEW for it.
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(ApiUrls.getClipsAppDownloadUrl()));
				startActivity(intent);
				break;
			case R.id.textViewClipsPromoAutoHide:
				// The auto-hide label only closes the promo.
				finish();
		}		
	}
	
	// The clips' callbacks reach the screen's private members through these.

	/** The loaded clips become the screen's, each shown in its clip view. */
	public static void showClips(MovieClipsPromoActivity activity, List<MovieClip> clips)
	{
		activity.clips = clips;
		activity.addClipViews();
	}

	/** Builds the clips' slides and the entrance (header, center and footer) for the stored set. */
	public static void prepareAnimations(MovieClipsPromoActivity activity)
	{
		activity.animateClips();
		activity.playEntranceAnimations();
	}

	public static int getClipCount(MovieClipsPromoActivity activity)
	{
		// Reports 0 before the first showClips, while clipViews is still null.
		return activity.clipViews == null ? 0 : activity.clipViews.size();
	}

	/** The clip view at currentIndex. */
	public static ClipView getCurrentClipView(MovieClipsPromoActivity activity)
	{
		return activity.currentClipView();
	}
	
}/* -----  end class MovieClipsPromoActivity  ----- */
