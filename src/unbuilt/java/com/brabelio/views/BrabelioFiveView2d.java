/*
 * Draws a stack of up to five movie posters on a plain Android View, with an opening fade-in,
 * vertical drag scrolling, tap-to-open and an optional snap animation. onSizeChanged computes
 * poster sizes, bounds and several nine-entry PosterPlacement tables, then picks the landscape or
 * portrait table as activeLayout. loadPosters starts image loads keyed by URL into
 * posterInfoByUrl, and allPostersLoaded expects bitmaps in posterBitmaps slots 2 to 6. drawFrame
 * uses state to run drawOpening, which interpolates from currentPosters to activeLayout and then
 * switches to ready, or to draw posters shifted by currentIndex and scrollFraction. Touch handling
 * feeds scrollBy and needsSettle, and finishScroll settles the fraction on later frames.
 */
package com.brabelio.views;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;

import unnamed.AppLog;
import unnamed.DeviceUtils;
import unnamed.FadeRange;
import unnamed.ImageDimension;
import unnamed.ImageHelper;
import unnamed.ImageType;
import unnamed.Movie;
import unnamed.PosterInfo;
import unnamed.PosterLoadListener;
import unnamed.PosterPlacement;
import unnamed.PosterView;
import unnamed.PosterViewListener;
import unnamed.StringUtils;
import unnamed.ViewState;

public class BrabelioFiveView2d extends View implements PosterView
{   
	/**
	 * Log tag passed to every AppLog call in this class.
	 */
	protected static final String tag = "FandangoFiveView2d";
	
	/**
	 * Five slot numbers; every use adds 2, so movie c maps to posterBitmaps index c+2, which is
	 * the range 2 to 6 that allPostersLoaded checks.
	 */
	protected static final int[] posterSlots = {0,1,2,3,4};

	/**
	 * The host gets onViewReady only after both hostAttached and layoutReady are set and a
	 * listener exists; readyNotified stops repeats on later size changes.
	 */
	private boolean hostAttached;
	private boolean layoutReady;
	private boolean readyNotified;

	/**
	 * Selects what drawFrame paints: loading paints only the background, opening runs drawOpening,
	 * and ready or any other value paints the interactive stack.
	 */
	public ViewState state = ViewState.loading;
	/**
	 * Set by loadPosters; a tap opens the current movie only once this is true.
	 */
	protected Boolean requestedLoad = false;

	/**
	 * Opening progress from 0 to 1, raised by 0.02 per drawOpening call, so the fade-in lasts
	 * about 50 frames.
	 */
	protected float animProgress;
	/**
	 * Height divided by width; a value above 1.9 sets isWide, which enables the bottom shadow.
	 */
	protected float aspectRatio;
	
	protected boolean isWide;
	protected boolean showIndicators;

	// state
	protected PosterPlacement [] currentPosters;

	// static images
	protected Bitmap backgroundBitmap = null;
	protected GradientDrawable gradientShadow;

	/**
	 * Bounds for the index scrollBy may reach; drawFrame draws the highlighted indicator dot only
	 * while anchorIndex lies between them.
	 */
	protected float minOffset = -10;
	protected float maxOffset = 40;

	/**
	 * wrapCurrentIndex subtracts these from anchorIndex when it reaches them, so 5 becomes 0 and
	 * -5 becomes 0.
	 */
	protected float wrapHigh = 5f;
	protected float wrapLow = -5f;

	/**
	 * Negated Y of the point where the current drag is measured from, so moving the finger up
	 * gives a positive distance.
	 */
	protected float touchStartY = 0;
	protected boolean isTouchActive = false;
    /**
     * Becomes true once a move passes 10 pixels; until then ACTION_UP treats the gesture as a tap.
     */
    protected boolean dragging;
    
	/**
	 * Maps each resized poster URL to its PosterInfo; findMovieById scans the values by posterId,
	 * and release clears it.
	 */
	public Hashtable<String, PosterInfo> posterInfoByUrl = new Hashtable<String, PosterInfo>();

	protected Movie selectedMovie = null;

	// for click/tap
	protected float snapScale = 0;
	/**
	 * Poster id stored by beginSnapTo for the snap that is running.
	 */
	protected int selectedPosterId = 0;

	// animation related
	protected boolean scrollUp = true;
	/**
	 * Fraction from 0 to 1 of the step toward the neighbouring position, used as the interpolation
	 * factor in drawAnimatedPoster.
	 */
	protected float scrollFraction = 0;
	/**
	 * While true, every ready frame calls finishScroll until scrollFraction reaches zero.
	 */
	protected boolean needsSettle = false;

	/**
	 * Both are cleared for the side-by-side landscape table and set for the portrait stack in
	 * onSizeChanged.
	 */
	protected boolean isDragEnabled = true;
	protected boolean isSnapping = false;
	protected boolean isSmoothScrolling = false;

	/**
	 * Set by beginSnapTo; finishScroll reports selectedMovie to the listener once scrolling has
	 * settled and no snap is running.
	 */
	protected boolean hasPendingSelection = false;

	/**
	 * Offset added to each layout position to pick the bitmap it shows; drags and snaps move it
	 * through scrollBy.
	 */
	protected int currentIndex = 0;

	/**
	 * anchorIndex is the index where the current drag started or settled; targetIndex is the index
	 * a snap is heading for.
	 */
	protected int anchorIndex = 0;
	protected int targetIndex = 0;

	/**
	 * snapOffset moves in 0.1 steps toward snapTarget, the signed distance from anchorIndex to
	 * targetIndex.
	 */
	protected float snapOffset = 0;
	protected float snapTarget = 0;

	// layout constants
	protected final float baseScale = .7f;
	protected final float basePivotX = 0;
	protected final float basePivotY = 0;

	// animation engine support items
	public Bitmap[] posterBitmaps = {
			null, null, null, null, null, null, null, null, null
		, null, null, null, null, null, null, 
	};

	/**
	 * Set only when the constructing Context implements PosterViewListener; release clears it, and
	 * every callback site checks it for null.
	 */
	protected PosterViewListener listener = null;

	/**
	 * Default height in pixels; onSizeChanged recomputes posterWidth as 0.68 of it.
	 */
	protected int posterHeight = 140;
	protected int posterWidth = (int)(0.65*posterHeight);
	/**
	 * Drag distance in pixels for one whole index step; onSizeChanged sets it to 0.8 of the width,
	 * so a 720 px wide view needs a 576 px drag.
	 */
	protected float dragScale = 500;

	/**
	 * One Paint reused for all drawing; bitmap filtering smooths scaled posters, and each poster
	 * resets its colour and alpha.
	 */
	protected Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

	/**
	 * All four are null until the first onSizeChanged; onTouchEvent checks shadowBounds for null
	 * before using it.
	 */
	protected Rect fullBounds = null;
	protected Rect shadowBounds = null;
	protected Rect bottomBounds = null;
	protected Rect posterBounds = null;

	/**
	 * Layout index treated as the centre when selectPosterAt computes targetIndex.
	 */
	private int centerSlot = 4;

	/**
	 * Each table holds nine PosterPlacement entries; drawing skips the first and last, so only
	 * positions 1 to 7 are drawn.
	 */
	protected PosterPlacement[] compactLayout = null;
	protected PosterPlacement[] narrowLayout = null;
	protected PosterPlacement[] landscapeLayout = null;
	protected PosterPlacement[] wideLayout = null;
	protected PosterPlacement[] portraitLayout = null;
	protected PosterPlacement[] hiddenLayout = null;
	protected PosterPlacement[] offscreenLayout = null;
	protected PosterPlacement[] hiddenLeftLayout = null;

	/**
	 * Each FadeRange array is indexed by poster id and gives the animProgress window over which
	 * that poster moves into place; null entries stay at fraction 0.
	 */
	protected FadeRange[] fadeInRanges = null;

	/**
	 * Table that drawFrame and the touch code use; onSizeChanged sets it to landscapeLayout or
	 * portraitLayout.
	 */
	public PosterPlacement[] activeLayout = null;

	public Bitmap placeholderBitmap;

	/**
	 * When false, posters are drawn fully opaque and placement alpha affects only the early-out
	 * for nearly invisible posters.
	 */
	private boolean useAlphaBlend;

	/**
	 * Computes size hints, resized URLs and runs the image loads in loadPosters.
	 */
	protected ImageHelper imageSizer;
	private boolean reflectionEnabled;
	/**
	 * One ImageView per movie, passed as the target of each image load.
	 */
	private ImageView[] posterImageViews;
	protected FadeRange[] initialFadeRanges;
	protected FadeRange[] fadeRanges;
	protected FadeRange[] fadeOutRanges;
	protected FadeRange[] fadeRangesAlt;
	/**
	 * Stays null if decoding fails; each shadow draw checks for null first.
	 */
	protected Bitmap shadowBitmap;
	private boolean debugBackground;

	// lets code outside this class check whether every poster bitmap is in place
	public static boolean areAllPostersLoaded(BrabelioFiveView2d view)
	{
		return view.allPostersLoaded();
	}
	
	/**
	 * Prepares state, bitmaps and image views; readiness is reported only after the first
	 * onSizeChanged, since layoutReady is set there.
	 */
	public BrabelioFiveView2d(Context context, AttributeSet attrs) {
		super(context, attrs);

		reset();

		// Bitmap that loadPosters stores directly for a movie with a blank poster URL.
		placeholderBitmap = BitmapFactory.decodeResource(getContext().getResources(), 2130837809);
		
		useAlphaBlend = DeviceUtils.isAlphaBlendingSupported();
		
		imageSizer = new ImageHelper();
		posterImageViews = new ImageView[]{
				new ImageView(getContext()), 
				new ImageView(getContext()),
				new ImageView(getContext()),
				new ImageView(getContext()),
				new ImageView(getContext()),
		};
		
		// load the shadow bitmap
		InputStream is = context.getResources().openRawResource(2130837687);
		// A null stream is only logged; any exception in the block below leaves shadowBitmap null.
		if(is == null)
		{
			AppLog.debug(tag, "unable to load marquee picks bottom shadow");
		}
		
		// try to decode it
		try
		{
			shadowBitmap = BitmapFactory.decodeStream(is);
			is.close();
			AppLog.debug(tag, "Loaded Marquee Picks bottom shadow");
		}
		catch(Exception ex)
		{
			shadowBitmap = null;
		}
		
		// The host hears from this view only if its Context implements the listener interface.
		if(context instanceof PosterViewListener)
		{
			listener = (PosterViewListener) context;
			onHostAttached();
		}
	}

	/**
	 * After this, onViewReady, onOpeningFinished and onMovieSelected are skipped, and
	 * findMovieById returns null until posters load again.
	 */
	public void release()
	{
		// null this out
		listener = null;
		posterInfoByUrl.clear();
	}

	// set height
	public void setPosterHeight(int ph)
	{	
		// Only stored; posterWidth, bounds and layout tables use it at the next onSizeChanged.
		posterHeight = ph;
	}

	/**
	 * Rebuilds all geometry on every size change. Example with w=720, h=1280 and posterHeight 140:
	 * ratio 1.78 is not wide, posterWidth 95, vc 28, posterBounds (0,28,95,168), shadowBounds
	 * (312,203,407,210).
	 */
	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) 
	{		
		// remember ratio for determining screen type
		if(w > 0) {
			// Skipping a zero width avoids dividing by zero; aspectRatio then keeps its previous
			// value.
			aspectRatio = (float) h/w;
		}
		
		// what type of screen are we looking at?
		if(aspectRatio > 1.9) {
			isWide = true;
		}
		else {
			isWide = false;
		}
		
		super.onSizeChanged(w, h, oldw, oldh);

		AppLog.debug(tag, "h to w: ratio:" + aspectRatio);


		posterWidth = (int)(posterHeight*.68f);
		dragScale = 0.8f * w;

		// poster bounds
		int vc = (int)(posterHeight*0.2);
		// Poster rectangle in local coordinates, pushed down by a fifth of the height; both draw
		// methods scale and translate around it.
		posterBounds = new Rect(0, 0+vc, posterWidth, posterHeight+vc);

		// set the bound
		fullBounds = new Rect(0, 0, w, h);
		bottomBounds = new Rect(0, (int)(0.8f*getHeight()), w, h);

		// Shadow is centred horizontally and placed just below a poster shown at 1.25 times its
		// height.
		int xc = (w-posterWidth)/2;
		int yc = vc+(int)(1.25f*posterHeight);
		int hc = (int)(0.05f*posterHeight);

		shadowBounds = new Rect(xc, yc, xc+posterWidth, yc+hc); 

		// compact layout (portrait)

		// center
		float xc1 = (float)(w*.12);
		// PosterPlacement arguments are scale, x, y, base scale, index and alpha, in the order
		// interpolatePoster builds its result.
		float sp = .1f*posterWidth;
		float yc1 = 1000f;
		AppLog.debug(tag, "ph:" + posterHeight + " pw:" + posterWidth + " xc:" + xc1 + " sp:" +sp);		
	
		// posters
		PosterPlacement[] compactLayout = 
		{
				new PosterPlacement(this, 0.75f, xc1 - 4*sp, yc1, (float)(baseScale), 0, 0.0f)
			,	new PosterPlacement(this, 0.75f, xc1 - 3*sp, 300, (float)(baseScale), 1, 0.0f)
			,	new PosterPlacement(this, 0.75f, xc1 - 2*sp, 60, (float)(baseScale), 2, 1.0f)
			,	new PosterPlacement(this, 0.75f, xc1 - 1*sp, 30, (float)(baseScale), 3, 1.0f)
			,	new PosterPlacement(this, 0.75f, xc1, 0, (float)(baseScale), 4, 1.0f)
			,	new PosterPlacement(this, 0.75f, xc1 + 1*sp, -30, (float)(baseScale), 5, 1.0f)
			,	new PosterPlacement(this, 0.75f, xc1 + 2*sp, -60, (float)(baseScale), 6, 1.0f)
			,	new PosterPlacement(this, 0.75f, xc1 + 3*sp, 100, (float)(baseScale), 7, 0.0f)
			,	new PosterPlacement(this, 0.75f, xc1 + 4*sp, yc1, (float)(baseScale), 8, 0.0f),
		};

		this.compactLayout = compactLayout;

		// center
		xc1 = (float)(w*.12);
		// Wide table spaces positions by 0.15 of the poster width and shrinks scale from left to
		// right.
		sp = .15f*posterWidth;
		yc1 = 1000f;

		// posters
		PosterPlacement[] wideLayout = 
		{
				new PosterPlacement(this, 1.2f, (int)(-sp*1.50 + xc1), yc1, (float)(baseScale), 0, 0.0f)
			,	new PosterPlacement(this, 1.0f, (int)(-sp*2.40 + xc1), 300, (float)(baseScale), 1, 0.0f)
			,	new PosterPlacement(this, 0.8f, (int)(-sp*1.80 + xc1), 100, (float)(baseScale), 2, 1.0f)
			,	new PosterPlacement(this, 0.75f, (int)(-sp*1.00 + xc1), 50, (float)(baseScale), 3, 1.0f)
			,	new PosterPlacement(this, 0.70f, xc1, 0, (float)(baseScale), 4, 1.0f)
			,	new PosterPlacement(this, 0.65f, (int)(sp*1.20 + xc1), -50, (float)(baseScale), 5, 1.0f)
			,	new PosterPlacement(this, 0.6f, (int)(sp*2.8 + xc1), -100, (float)(baseScale), 6, 0.7f)
			,	new PosterPlacement(this, 0.55f, (int)(sp*4.0 + xc1), -50, (float)(baseScale), 7, 0.0f)
			,	new PosterPlacement(this, 0.5f, (int)(sp*1.50 + xc1), yc1, (float)(baseScale), 8, 0.0f),
		};


		this.wideLayout = wideLayout;

		// center
		xc1 = (float)(w*.12);
		sp = .15f*posterWidth;
		yc1 = 1000f;

		// posters
		PosterPlacement[] narrowLayout = 
		{
				new PosterPlacement(this, 0.75f, xc1 - 4 * sp, yc1, (float)(baseScale), 0, 0.0f)
			, 	new PosterPlacement(this, 0.75f, xc1 - 3 * sp, 300, (float)(baseScale), 1, 0.0f)
			, 	new PosterPlacement(this, 0.75f, xc1 - 2 * sp, 60, (float)(baseScale), 2, 1.0f)
			, 	new PosterPlacement(this, 0.75f, xc1 - 1 * sp, 30, (float)(baseScale), 3, 1.0f)
			, 	new PosterPlacement(this, 0.75f, xc1, 0, (float)(baseScale), 4, 1.0f)
			, 	new PosterPlacement(this, 0.75f, xc1 + 1 * sp, -30, (float)(baseScale), 5, 1.0f)
			, 	new PosterPlacement(this, 0.75f, xc1 + 2 * sp, -60, (float)(baseScale), 6, 1.0f)
			, 	new PosterPlacement(this, 0.75f, xc1 + 3 * sp, 100, (float)(baseScale), 7, 0.0f)
			, 	new PosterPlacement(this, 0.75f, xc1 + 4 * sp, yc1, (float)(baseScale), 8, 0.0f),
		};


		this.narrowLayout = narrowLayout;

		// center
		xc1 = (w - posterWidth)/2.0f;
		sp = .1f*posterHeight;
		yc1 = 0;

		// posters
		PosterPlacement[] portraitLayout = 
			{
					new PosterPlacement(this, 0.75f, xc1 - 4*0.0f, yc1 + 100*sp + 0.0f, (float)(baseScale), 0, 0.0f)
				,	new PosterPlacement(this, 1.25f, xc1 - 3*0.0f, yc1 + 5.5f*sp + 0.0f, (float)(baseScale), 1, 0.0f)
				,	new PosterPlacement(this, 1.0f, xc1 - 2*0.0f, yc1 + 2.0f*sp + 0.0f, (float)(baseScale), 2, 1.0f)
				,	new PosterPlacement(this, 0.90f, xc1 - 1*0.0f, yc1 + 1.0f*sp + 0.0f, (float)(baseScale), 3, 0.75f)
				,	new PosterPlacement(this, 0.80f, xc1, yc1 + 0.0f*sp + 0.0f, (float)(baseScale), 4, 0.65f)
				,	new PosterPlacement(this, 0.70f, xc1 + 1*0.0f, yc1 - 1.0f*sp + 0.0f, (float)(baseScale), 5, 0.55f)
				,	new PosterPlacement(this, 0.60f, xc1 + 2*0.0f, yc1- 2.0f*sp + 0.0f, (float)(baseScale), 6, 0.45f)
				,	new PosterPlacement(this, 0.50f, xc1 + 3*0.0f, yc1 + 1.0f*sp + 0.0f, (float)(baseScale), 7, 0.0f)
				,	new PosterPlacement(this, 0.40f, xc1 + 4*0.0f, yc1 + 5.0f*sp + 0.0f, (float)(baseScale), 8, 0.0f),
			};

			// Every entry is the same large, transparent placement ten steps below the centre.
			offscreenLayout = new PosterPlacement[]
			{
					new PosterPlacement(this, 1.5f, xc1 - 3*0.0f, yc1 + 10.0f*sp + 0.0f, (float)(baseScale), 1, 0.0f)
				,	new PosterPlacement(this, 1.5f, xc1 - 3*0.0f, yc1 + 10.0f*sp + 0.0f, (float)(baseScale), 1, 0.0f)
				,	new PosterPlacement(this, 1.5f, xc1 - 3*0.0f, yc1 + 10.0f*sp + 0.0f, (float)(baseScale), 1, 0.0f)
				,	new PosterPlacement(this, 1.5f, xc1 - 3*0.0f, yc1 + 10.0f*sp + 0.0f, (float)(baseScale), 1, 0.0f)
				,	new PosterPlacement(this, 1.5f, xc1 - 3*0.0f, yc1 + 10.0f*sp + 0.0f, (float)(baseScale), 1, 0.0f)
				,	new PosterPlacement(this, 1.5f, xc1 - 3*0.0f, yc1 + 10.0f*sp + 0.0f, (float)(baseScale), 1, 0.0f)
				,	new PosterPlacement(this, 1.5f, xc1 - 3*0.0f, yc1 + 10.0f*sp + 0.0f, (float)(baseScale), 1, 0.0f)
				,	new PosterPlacement(this, 1.5f, xc1 - 3*0.0f, yc1 + 10.0f*sp + 0.0f, (float)(baseScale), 1, 0.0f)
				,	new PosterPlacement(this, 1.5f, xc1 - 3*0.0f, yc1 + 10.0f*sp + 0.0f, (float)(baseScale), 1, 0.0f),
			};

			// Every entry collapses to a small transparent poster above the view; with height 140
			// the y is -92, and the opening animation grows posters out of it.
			PosterPlacement[] hiddenLeftLayout = 
			{
					new PosterPlacement(this, 0.2f, xc1 - 3*0.0f, (int)(-posterHeight*0.66) + 0.0f, (float)(baseScale), 1, 0.0f)
				,	new PosterPlacement(this, 0.2f, xc1 - 3*0.0f, (int)(-posterHeight*0.66) + 0.0f, (float)(baseScale), 1, 0.0f)
				,	new PosterPlacement(this, 0.2f, xc1 - 3*0.0f, (int)(-posterHeight*0.66) + 0.0f, (float)(baseScale), 1, 0.0f)
				,	new PosterPlacement(this, 0.2f, xc1 - 3*0.0f, (int)(-posterHeight*0.66) + 0.0f, (float)(baseScale), 1, 0.0f)
				,	new PosterPlacement(this, 0.2f, xc1 - 3*0.0f, (int)(-posterHeight*0.66) + 0.0f, (float)(baseScale), 1, 0.0f)
				,	new PosterPlacement(this, 0.2f, xc1 - 3*0.0f, (int)(-posterHeight*0.66) + 0.0f, (float)(baseScale), 1, 0.0f)
				,	new PosterPlacement(this, 0.2f, xc1 - 3*0.0f, (int)(-posterHeight*0.66) + 0.0f, (float)(baseScale), 1, 0.0f)
				,	new PosterPlacement(this, 0.2f, xc1 - 3*0.0f, (int)(-posterHeight*0.66) + 0.0f, (float)(baseScale), 1, 0.0f)
				,	new PosterPlacement(this, 0.2f, xc1 - 3*0.0f, (int)(-posterHeight*0.66) + 0.0f, (float)(baseScale), 1, 0.0f),
			};

			this.hiddenLeftLayout = hiddenLeftLayout;

			// Same stack as portrait but pushed to x 500.
			hiddenLayout = new PosterPlacement[]
			{
					new PosterPlacement(this, 0.75f, 500, yc1 + 100*sp + 0.0f, (float)(baseScale), 0, 0.0f)
				,	new PosterPlacement(this, 1.5f, 500, yc1 + 10.0f*sp + 0.0f, (float)(baseScale), 1, 0.0f)
				,	new PosterPlacement(this, 1.0f, 500, yc1 + 2f*sp + 0.0f, (float)(baseScale), 2, 1.0f)
				,	new PosterPlacement(this, 0.90f, 500, yc1 + 1.0f*sp + 0.0f, (float)(baseScale), 3, 1.0f)
				,	new PosterPlacement(this, 0.80f, 500, yc1 + 0.0f*sp + 0.0f, (float)(baseScale), 4, 1.0f)
				,	new PosterPlacement(this, 0.70f, 500, yc1 - 1.0f*sp + 0.0f, (float)(baseScale), 5, 1.0f)
				,	new PosterPlacement(this, 0.60f, 500, yc1 -  2.0f*sp + 0.0f, (float)(baseScale), 6, 1.0f)
				,	new PosterPlacement(this, 0.50f, 500, yc1 + 1.0f*sp + 0.0f, (float)(baseScale), 7, 0.0f)
				,	new PosterPlacement(this, 0.40f, 500, yc1 + 5.0f*sp + 0.0f, (float)(baseScale), 8, 0.0f),
			};

			// posters start from the hidden layout
			this.currentPosters = hiddenLeftLayout;

			this.portraitLayout = portraitLayout;

			// build fade in ranges
			this.initialFadeRanges = new FadeRange[]
				{ 
					  null 
					, null
					, new FadeRange(this, 0.4f, 1.0f)
					, new FadeRange(this, 0.3f, 0.9f)
					, new FadeRange(this, 0.2f, 0.8f)
					, new FadeRange(this, 0.1f, 0.7f)
					, new FadeRange(this, 0.0f, 0.6f)
					, null
					, null};


					// build fade out ranges
					this.fadeOutRanges = new FadeRange[]
					{  
						  null
						, null 
						, new FadeRange(this, 0.800f, 1.0f) // 2
						, new FadeRange(this, 0.600f, 0.85f) // 3
						, new FadeRange(this, 0.400f, 0.65f) // 4
						, new FadeRange(this, 0.200f, 0.45f) // 5
						, new FadeRange(this, 0.000f, 0.25f) // 6
						, null
						, null};


						// build fade in ranges
						this.fadeInRanges = new FadeRange[]
						{ 
							  null
							, null 

							, new FadeRange(this, 0.0000f, 0.250f) // 0
							, new FadeRange(this, 0.2000f, 0.450f) // 1
							, new FadeRange(this, 0.4000f, 0.650f) // 2
							, new FadeRange(this, 0.6000f, 0.850f) // 3
							, new FadeRange(this, 0.8000f, 1.0f) // 4
							, null
							, null};

							this.fadeRangesAlt = new FadeRange[]
							{
							  null
							, null 
							, new FadeRange(this, 0.0000f, 0.25f)
							, new FadeRange(this, 0.1000f, 0.375f)
							, new FadeRange(this, 0.2000f, 0.500f)
							, new FadeRange(this, 0.3000f, 0.625f)
							, new FadeRange(this, 0.4000f, 0.750f)
							, null
							, null};

							// With these ranges the poster id 2 settles by progress 0.25 and id 6
							// by 0.75, so the stack is in place before animProgress reaches 1.
							fadeRanges = fadeRangesAlt;

							// landscape space
							float ls = (w - posterWidth*5);
							float sd = 0;
							if(ls >= 0) {
								sd = (ls)/6.0f + posterWidth;
							}

							// This constructor form takes no alpha argument, unlike the other
							// tables.
							PosterPlacement landscapeLayout[] = 
							{
									new PosterPlacement(this, 1.0f, xc1 - 4*sd, 0, 0.7f, 0)
								,	new PosterPlacement(this, 1.0f, xc1 - 3*sd, 0, 0.7f, 1)
								,	new PosterPlacement(this, 1.0f, xc1 - 2*sd, 0, 0.7f, 2)
								,	new PosterPlacement(this, 1.0f, xc1 - 1*sd, 0, 0.7f, 3)
								,	new PosterPlacement(this, 1.0f, xc1, 0, 0.7f, 4)
								,	new PosterPlacement(this, 1.0f, xc1 + 1*sd, 0, 0.7f, 5)
								,	new PosterPlacement(this, 1.0f, xc1 + 2*sd,  0, 0.7f, 6)
								,	new PosterPlacement(this, 1.0f, xc1 + 3*sd,  0, 0.7f, 7)
								,	new PosterPlacement(this, 1.0f, xc1 + 4*sd, 0, 0.7f, 8),
							};

							this.landscapeLayout = landscapeLayout;


							// landscape with room for all five posters: lay them out side by side without dragging
							if(
								getContext().getResources().getConfiguration().orientation 
								!= Configuration.ORIENTATION_PORTRAIT
								&& ls >= 0
								) {
								this.activeLayout = this.landscapeLayout;
								isDragEnabled = false;
								isSmoothScrolling = false;
							} 
							else {
								// Otherwise the portrait stack is used, with dragging and smooth
								// snap scrolling on.
								this.activeLayout = this.portraitLayout;
								isDragEnabled = true;
								isSmoothScrolling = true;
							}


							// gradient
							gradientShadow = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] {0x00ffffff, 0xfff3f3f3 });
							gradientShadow.setGradientType(GradientDrawable.LINEAR_GRADIENT);
							gradientShadow.setDither(true);
							gradientShadow.setBounds(fullBounds);

							// Runs on every size change, but onViewReady still fires at most once.
							markLayoutDone();
	}

	@Override
	public void onDraw(Canvas canvas)
	{
		// draw
		this.drawFrame(canvas);
	}

	/**
	 * Interpolates scale, x, y and alpha linearly by m; the base scale uses an eased factor that
	 * stays 0 below 0.25, rises as (m-0.25)*2 and holds 1 above 0.75, so m 0.6 gives 0.7. Index -1
	 * marks a placement outside any table.
	 */
	PosterPlacement interpolatePoster(PosterPlacement src, PosterPlacement dest, float m)
	{
		// assuming fade range
		float x = m;
		float y = (m-.25f)*2.0f;

		if(x < .25)
		{
			y = 0;
		}
		else if(x > .75)
		{
			y = 1.0f;
		}

		float scale = src.scale + ((dest.scale-src.scale)*x);
		float px = src.x + ((dest.x-src.x)*x);
		float py = src.y + ((dest.y-src.y)*x);
		float base = src.baseScale + (y*(dest.baseScale-src.baseScale));
		float alpha = src.alpha + (x*(dest.alpha-src.alpha));

		return new PosterPlacement(this, scale, px, py, base, -1, alpha);
	}

	void drawStaticPoster(Canvas canvas, int posNum, int posterCount, float m, int posterId)
	{
		// Positions 0 and the last one are never drawn, nor are ids without a bitmap.
		if(posNum == 0 || posNum >= posterCount-1 || posterId < 0 || posterId >= posterBitmaps.length
				|| posterBitmaps[posterId] == null)
			return;

		// draw a sliding window of posters
		PosterPlacement l = currentPosters[posNum];
		PosterPlacement c = activeLayout[posNum];
		PosterPlacement r = interpolatePoster(l, c, m);	

		canvas.save();

		// set opacity
		paint.setARGB((useAlphaBlend? ((int)(255f*r.alpha)) : 255), 255, 255, 255);

		// if opacity is zero, then let's just ignore the rest
		if(r.alpha < 0.01f) return;

		// set text size
		paint.setTextSize(30);
		paint.setTypeface(Typeface.DEFAULT);


		canvas.translate(r.x, r.y);		
		canvas.scale(r.scale, r.scale, posterWidth/2, posterHeight/2);

		// Mapping the top edge through the canvas matrix gives the poster's on-screen left and
		// right x, which are stored on the currentPosters entry.
		float [] coords = { 0, 10, posterWidth, 10 };
		Matrix mtx = canvas.getMatrix();
		mtx.mapPoints(coords);

		// remember all the coords
		l.left = coords[0];
		l.right = coords[2];

		canvas.drawBitmap(posterBitmaps[posterId], null, posterBounds, paint);

		canvas.restore();

		// remember this poster id
		l.posterId = posterId;
	}

	/**
	 * Moves the poster at posId toward its neighbour, posId-1 when scrollUp and posId+1 otherwise,
	 * by m; the posId check keeps both neighbours inside the table. The screen edges and poster id
	 * it records on the activeLayout entry are what selectPosterAt and openCurrentMovie read.
	 */
	void drawAnimatedPoster(Canvas canvas, int posId, int posCount, float m, boolean scrollUp, int posterId)
	{
		if(posId == 0 || posId >= posCount-1 || posterId < 0 || posterId >= posterBitmaps.length)
			return;

		// draw a sliding window of posters
		PosterPlacement c = activeLayout[posId];
		PosterPlacement l = 
			scrollUp ? activeLayout[posId-1] 
		: activeLayout[posId+1];
		PosterPlacement r = interpolatePoster(c, l, m);	

		if(posterBitmaps[posterId] == null) return;

		canvas.save();

		paint.setARGB((useAlphaBlend? ((int)(255f*r.alpha)) : 255), 255, 255, 255);

		if(r.alpha < 0.01f) return;

		// set text size
		paint.setTextSize(30);
		paint.setTypeface(Typeface.DEFAULT);


		canvas.translate(r.x, r.y);		
		canvas.scale(r.scale, r.scale, posterWidth/2, posterHeight/2);

		float [] coords = { 0, 10, posterWidth, 10 };
		Matrix mt = canvas.getMatrix();
		mt.mapPoints(coords);
		
		// remember all the coords
		c.left = coords[0];
		c.right = coords[2];
		
		canvas.drawBitmap(posterBitmaps[posterId], null, posterBounds, paint);

		// draw reflection
		if(reflectionEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
			
			// draw the reflection
			paint.setARGB((int)(r.alpha*255f), 255, 255, 255);
			// Mirrors the poster about its bottom edge, then covers the mirror with white at alpha
			// 230 so it shows faintly.
			canvas.scale(1, -1, posterWidth/2, posterHeight);
			canvas.drawBitmap(posterBitmaps[posterId], null, posterBounds, paint);

			// cover the reflection with translucent white
			paint.setARGB(230, 255, 255, 255);
			canvas.drawRect(posterBounds, paint);
		}
		
		canvas.restore();

		// remember this poster id
		c.posterId = posterId;
	}

	/**
	 * Paints the background, then the content chosen by state; postInvalidate calls in the
	 * animation methods keep frames coming while anything moves.
	 */
	public void drawFrame(Canvas canvas)
	{	
		// draw background bitmap
		if(backgroundBitmap != null) 
		{
			canvas.drawBitmap(backgroundBitmap, null, this.fullBounds, null);
		}
		else
		{
			if(debugBackground) {
				// draw color
				canvas.drawARGB(255, 0, 255, 255);
			}
			else {
				// draw color
				canvas.drawARGB(0, 255, 255, 255);
			}
		}

		// determine the state
		switch(state)
		{
		case loading:

			break;
		case opening:

			drawOpening(canvas);
			break;
		default:
		// Any other state falls through to the ready drawing.
		case ready:

			// if in wide mode, draw the shadow
			if(isWide && shadowBitmap != null) {
				canvas.drawBitmap(shadowBitmap, null, shadowBounds, null);
			}

			// make sure there is a layout
			if(activeLayout == null)
				break;

			// settle
			if(needsSettle) {
				finishScroll();
			}

			// if we're snapping...
			if(isSnapping) {
				stepSnapAnimation();
			}

			// draw
			int n = this.activeLayout.length;

			// Drawing from the last position to the first puts lower positions on top. Ids fold
			// into a cycle of five: at currentIndex 0 positions 2 to 6 show ids 2 to 6 and
			// position 7 shows 2; at currentIndex 1 position 6 maps 7 to 2.
			for(int j = n-1; j >= 0; j--)
			{
				// draw each poster
				int posterId = j+this.currentIndex;

				if(posterId >= 7) {
					posterId = 2 + posterId%7;
				}

				// handle left over
				if(posterId < 2) posterId += 5;



				if(posterId >= this.posterBitmaps.length) 
					continue;


				this.drawAnimatedPoster(canvas, j, n, this.scrollFraction, this.scrollUp, posterId);
			}

			if(this.showIndicators)
			{
				// draw indicators
				paint.setAntiAlias(true);

				// set the color
				paint.setARGB(255, 149, 149, 149);

				// radius
				float rx = .02f*getWidth();

				// spacer
				float ry = 5*rx;

				// center x
				float cx = getWidth()/2;
				// Five dots with radius 2% of the width, spaced five radii apart; at width 720
				// they sit 72 px apart around the centre.
				float cy = .9f*getHeight();


				// draw all the points
				canvas.drawCircle(cx + -2*ry, cy, rx, paint);
				canvas.drawCircle(cx + -1*ry, cy, rx, paint);
				canvas.drawCircle(cx + 0*ry, cy, rx, paint);
				canvas.drawCircle(cx + 1*ry, cy, rx, paint);
				canvas.drawCircle(cx + 2*ry, cy, rx, paint);

				// draw the indicator if we're at a safe spot
				if(!needsSettle)
					if(anchorIndex >= minOffset && anchorIndex <= maxOffset)
					{

						// set the color
						paint.setARGB(255, 68, 68, 68);

						// anchorIndex 0 highlights the middle dot.
						canvas.drawCircle(cx + anchorIndex*ry, cy, rx, paint);
					}

				paint.setAntiAlias(false);
			}

			break;


		}
	}



	/**
	 * Each call draws one frame of the fade-in and advances animProgress by 0.02. The switch to
	 * ready and onOpeningFinished happen on the call after animProgress has been clamped to 1,
	 * because the check runs before the increment.
	 */
	public void drawOpening(Canvas canvas)
	{
		// draw
		int n = this.activeLayout.length;

		for(int j = n-1; j >= 0; j--)
		{
			// draw each poster
			int posterId = j+this.currentIndex;

			if(posterId >= 7) {
				posterId = 2 + posterId%7;
			}

			// handle left over
			if(posterId < 2) posterId += 5;


			if(posterId >= this.posterBitmaps.length) 
				continue;

			// load calculate the fraction
			float m = 0;

			// fade ranges
			FadeRange fadeRange = fadeRanges[posterId];

			// get the fraction
			if(fadeRange != null)
			{
				// Fraction is 0 before the range, 1 after it and linear inside; for range 0.1 to
				// 0.375 at progress 0.2 it is 0.1/0.275, about 0.36. A zero-width range gives 0.
				if(animProgress > fadeRange.start)
				{
					if(animProgress > fadeRange.end)
					{
						m = 1.0f;
					}
					else
					{
						// is the range zero
						if(fadeRange.end - fadeRange.start > 0)
						{
							m = (animProgress - fadeRange.start)/(fadeRange.end - fadeRange.start);
						}
						else {
							m = 0;
						}
					}
				}
				else
				{
					m = 0.0f;
				}
			}

			// draw then with the correct scroll fraction
			this.drawStaticPoster(canvas, j, n, m, posterId);
		}

		// draw bottom shadow
		canvas.save();
		paint.setARGB((useAlphaBlend? ((int)(255f*animProgress)) : 255), 255, 255, 255);

		if(isWide && shadowBitmap != null) {
			
			canvas.drawBitmap(shadowBitmap, null, shadowBounds, paint);
		}

		canvas.restore();

		// check if we're done animating
		if(animProgress < 1.0f) 
		{
			// invalidate, again
			postInvalidate();
		}
		else
		{
			// we're done animating
			// broadcast ready
			state = ViewState.ready;
			if(listener != null) {
				listener.onOpeningFinished();
			}

			// redraw
			postInvalidate();
		}

		// Clamping keeps the exact value 1 that the check above waits for.
		animProgress += 0.02f;

		if(animProgress >= 1.0)
		{
			animProgress = 1f;
		}
	}

	/**
	 * Called from the constructor; clears snap and selection state.
	 */
	public void reset()
	{
		isSnapping = false;
		selectedMovie = null;
		snapScale = 1f;
	}
	
	/**
	 * Only the first five movies are used; movie c gets poster id c+2 in posterInfoByUrl and image
	 * view c as its load target. Blank URLs get the placeholder at once, and if that completes
	 * slots 2 to 6 the view moves to opening. With fewer than five movies some slots stay empty,
	 * so allPostersLoaded stays false. Always returns true.
	 */
	@Override
	public boolean loadPosters(List<Movie> movies)
	{	
		this.requestedLoad = true;
		
		// get the place holder resource
		Bitmap placeholderImage = BitmapFactory.decodeResource(getResources(), 2130837686);
		
		// size up images
		int widthHint = imageSizer.getImageSize(posterWidth, ImageDimension.WIDTH);
		int heightHint = imageSizer.getImageSize(posterHeight, ImageDimension.HEIGHT);

		// dump image sizes
		AppLog.debug(tag, String.format("ImageSizes: %d %d %d %d", posterWidth, posterHeight, widthHint, heightHint));
		
		
		int end = Math.min(5, movies.size());
		for(int c = 0; c < end; c++)
		{
				// get poster URL
			String photoUrl = movies.get(c).getPosterUrl();
			
			// check if it's blank
			if(!StringUtils.isBlank(photoUrl))
			{
				// try to resize it...
				photoUrl =  imageSizer.getResizedUrl(photoUrl, widthHint, heightHint);
				
				AppLog.debug(tag, "PhotoURL:" + photoUrl);
				
				// check again
				if(!StringUtils.isBlank(photoUrl))
				{
					// associated with an id
					PosterInfo poster = new PosterInfo(posterSlots[c]+2, null, movies.get(c));
	
					// associated with an id
					posterInfoByUrl.put(photoUrl, poster);
	
					// load the url
					imageSizer.loadImage(getContext(), photoUrl, ImageType.POSTER, this.posterImageViews[c], placeholderImage, new PosterLoadListener(this, photoUrl));
				}
			}
			else
			{
				AppLog.debug(tag, "Missing Image");
				this.posterBitmaps[posterSlots[c] + 2] = placeholderBitmap;
				
				// determine if all images are loaded
				if(this.allPostersLoaded()) {
					
					// draw the thing and move onward
					this.postInvalidate();
					state = ViewState.opening;
					
					AppLog.debug(tag, "AllImagesLoaded");
				}
				

			}
		}
		
		AppLog.debug(tag, "Images loaded");
		return true;
	}
	
	/**
	 * Checks exactly the five slots that loadPosters fills, indexes 2 to 6.
	 */
	private boolean allPostersLoaded() {
		for(int i = 2; i < 7; i++) {
			if(posterBitmaps[i] == null)
				return false;
		}
		
		return true;
	}
	
	/**
	 * Called from the constructor once the listener is known; the layout half of readiness comes
	 * from onSizeChanged.
	 */
	private void onHostAttached()
	{
		// wait till height is set
		hostAttached = true;
		this.tryNotifyReady();
	}


	/**
	 * Both setters call this, so the notice fires on whichever of attachment or layout completes
	 * last.
	 */
	private void tryNotifyReady()
	{
		if(!readyNotified && hostAttached && layoutReady && listener != null)
		{
			// notify parent
			listener.onViewReady(this);
			readyNotified = true;
		}
	}

	private void markLayoutDone()
	{
		layoutReady = true;
		tryNotifyReady();
	}

	/**
	 * Decodes a raw resource; the stream is closed in finally, a close failure is only logged, and
	 * the decoded bitmap, which may be null, is returned.
	 */
	public Bitmap loadBitmapResource(Context context, int resourceId)
	{
		// load the bitmap
		Bitmap bitmap = null;
		
		InputStream is = context.getResources().openRawResource(resourceId);
		if(is == null)
		{
			AppLog.debug(tag, "unable to load resource null");
		}
		
		try {
			bitmap = BitmapFactory.decodeStream(is);
		} finally {
			try {
				is.close();
			} catch (IOException ex) {
				AppLog.error(tag, "Error Decoding", ex);
			}
		}
		
		return bitmap;
	}

	/**
	 * Tells the listener, if any, that this view changed.
	 */
	public void notifyHost() 
	{
		if(listener != null)
		{
			listener.onViewUpdated(this);
		}
	}
	
	/**
	 * Only logs; the id is not used.
	 */
	@Override
	public void startLoadingPosters(int id) {
		
		AppLog.debug(tag, "start laoding posters");
	}
	
	/**
	 * Dragging adjusts currentIndex and scrollFraction, and lifting the finger opens the current
	 * movie on a tap and starts settling. The result is true only for touches above
	 * shadowBounds.bottom, because every branch leaves skipTouch false.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) 
	{
		boolean skipTouch = false;

		postInvalidate();

		switch(event.getAction())
		{
		case MotionEvent.ACTION_UP:
			{
				// is this a drag event
				if(false == this.dragging) {
					AppLog.debug(tag, "cleared");
					// A tap clears any partial scroll before opening the movie at position 2.
					scrollFraction = 0;
	
					// can load
					if(requestedLoad)
					{
						AppLog.debug(tag, "uc: " + event.getX());
						openCurrentMovie(event.getX(), event.getY());
					}
				} // end if not dragging
	
				// setup settle
				this.anchorIndex = currentIndex;
	
				// check limits
				wrapCurrentIndex();
	
				// end drag and settle items
				this.isTouchActive = false;
				dragging = false;
				needsSettle = true;
				
				// don't eat the event
				skipTouch = false;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			{
				// scroll by drag event
				float nTouchY = -event.getY();
	
				// There is no ACTION_DOWN case; the first move of a gesture sets the start point
				// and restores currentIndex from anchorIndex.
				if(isTouchActive == false)
				{
					touchStartY = nTouchY;
					this.currentIndex  = this.anchorIndex;
					isTouchActive = true;
					dragging = false;
					break;
				}
	
				// Moves of 10 pixels or less stay a possible tap; the first larger move restarts
				// the measurement from that point so the slop is not scrolled.
				float m = nTouchY - touchStartY;
				if(!dragging) {
					if(Math.abs(m) <= 10) {
						// still checking
						skipTouch = false;
						break;
					}
	
					// treat it like a drag; scrolling starts with the next move
					touchStartY = nTouchY;
					dragging = true;
					skipTouch = false;
					break;
				}
	
	
				// should we perform a drag
				if(this.isDragEnabled && dragScale > 0)
				{
					// Distance is divided by dragScale, so with dragScale 576 a 288 px drag gives
					// 0.5 of a step.
					scrollBy(m/dragScale);
				}
			}
			break;
		default:
			break;
		}

		// Touches above the bottom of the shadow rectangle are reported as handled.
		if(shadowBounds != null && event.getY() < shadowBounds.bottom) {
			skipTouch = true;
		}
		
		return (skipTouch);
	}
	
	/**
	 * Clamps fIndex to [-1,1]; the int cast truncates toward zero, so only a full ±1 moves
	 * currentIndex. fIndex 0.5 keeps currentIndex at anchorIndex with scrollFraction 0.5, and -1.3
	 * sets currentIndex to anchorIndex+1 with fraction 0 and scrollUp true. A result past the min
	 * or max offset changes nothing except scrollUp.
	 */
	void scrollBy(float fIndex)
	{
		// record scroll direction
		scrollUp = (fIndex < 0);

		float intPart = 0;
		float fraction = 0;
		
		// map to a number we can use
		fraction = Math.min(Math.max(fIndex, -1), 1);
		intPart = (int)(fraction);
		
		int n = (int) (anchorIndex - intPart);
		if(!scrollUp && n <= this.minOffset) {
			// outside limits
		}
		else if(scrollUp && n >= this.maxOffset) {
			// outside limits
		}
		else {
		
			// calculate the current index
			n = (int) (anchorIndex - intPart);

			// set current index
			currentIndex = n;

			// scroll fraction is the fractional part
			scrollFraction = Math.abs(fraction - intPart);
		}
	}

	/**
	 * Hit-tests x only, against edges recorded while drawing positions 2 to 6. The first hit with
	 * a known movie sets targetIndex to the position's index minus centerSlot plus anchorIndex, so
	 * position 6 with anchorIndex 0 gives 2, and starts a snap.
	 */
	private void selectPosterAt(float touchX, float touchY)
	{
		// hit test
		for(int i = 0; i < this.posterSlots.length; i++)
		{
			// x-axis test
			if(touchX > this.activeLayout[this.posterSlots[i] + 2].left && touchX < this.activeLayout[this.posterSlots[i] + 2].right)
			{
				AppLog.debug(tag, "user clicked on : " + activeLayout[posterSlots[i] + 2].index + " current " + this.anchorIndex);

				// find the associated movie id, based on slot
				this.selectedMovie =  findMovieById(activeLayout[posterSlots[i]+2].posterId);

				if(selectedMovie != null)
				{
					// desired index
					this.targetIndex = activeLayout[posterSlots[i] + 2].index  - this.centerSlot + anchorIndex;

					// found the associated movie object
					// dump
					AppLog.debug(tag, "movie: " + selectedMovie.getTitle());
					AppLog.debug(tag, "desired index: " + this.targetIndex);

					// begin snap
					beginSnapTo(activeLayout[posterSlots[i] + 2].posterId);
					return;
				}
			}
		}
	}

	/**
	 * Touch coordinates are not used; the movie is the one last drawn at position 2, and the
	 * listener gets its poster id minus 1, so id 2 is reported as 1.
	 */
	private void openCurrentMovie(float touchX, float touchY) {
		
		// find the associated movie id, based on slot
		this.selectedMovie =  findMovieById(activeLayout[2].posterId);

		if(selectedMovie != null)
		{
			// found the associated movie object
			// dump
			AppLog.debug(tag, "movie: " + selectedMovie.getTitle() + " poster id: " + activeLayout[2].posterId);
			
			// fire click event
			if(listener != null && selectedMovie != null) {
				listener.onMovieSelected(selectedMovie, activeLayout[2].posterId-1);
			}
		}
	}

	/**
	 * snapTarget is anchorIndex minus targetIndex, so anchorIndex 0 and targetIndex 2 give -2.
	 */
	private void beginSnapTo(int posterId)
	{
		// start the snap scale
		snapScale = 1.0f;
		isSnapping = true;
		hasPendingSelection = true;

		// remember the poster id that was selected
		this.selectedPosterId = posterId;

		// we now want to snap to center
		this.snapTarget = (this.anchorIndex - this.targetIndex);
		snapOffset = 0;

		// redraw
		postInvalidate();

	}

	/**
	 * Linear scan of the map values; returns null when no entry has the id, and with duplicate ids
	 * the Hashtable iteration order decides.
	 */
	private Movie findMovieById(int posterId)
	{
		Movie retVal = null;

		// find the associated movie id, based on poster id
		Collection<PosterInfo> movies = posterInfoByUrl.values();
		for(PosterInfo info : movies)
		{
			// match to the poster slot
			if(info.posterId == posterId)
			{
				retVal = info.movie;
				break;
			}
		}

		return (retVal);
	}

	/**
	 * Called once per ready frame while isSnapping. snapScale drops 0.1 per frame to a floor of
	 * 0.15, reached in nine frames from 1, while snapOffset moves 0.1 toward snapTarget. scrollBy
	 * clamps each call to ±1. Once the offset reaches the target, anchorIndex takes currentIndex,
	 * and the snap ends only when the scale is also at its floor.
	 */
	public void stepSnapAnimation()
	{
		// poster animation
		snapScale -= 0.1;

		// Setting exactly 0.15f is what lets the equality test below end the snap.
		if(snapScale < 0.15f)
		{
			snapScale = 0.15f;
		}


		// determine if we've moved past the target
		if((this.snapTarget > 0 && snapOffset >= this.snapTarget) ||
				(this.snapTarget < 0 && snapOffset <= this.snapTarget) ||
				this.snapTarget == 0) {
			// if we're smooth scrolling
			if(this.isSmoothScrolling) {
				this.scrollBy(this.snapTarget);
			}

			anchorIndex = currentIndex;
			if(snapScale == 0.15f)
			{
				this.isSnapping = false;
				this.needsSettle = true;
			}
		}
		else if(snapOffset < this.snapTarget)
		{
			// A target of -2 is reached after about twenty steps of 0.1.
			snapOffset += 0.1;
			if(this.isSmoothScrolling) {
				this.scrollBy(snapOffset);
			}
		}
		else if(snapOffset > this.snapTarget)
		{
			snapOffset -= 0.1;
			if(this.isSmoothScrolling) {
				this.scrollBy(snapOffset);
			}
		}

		postInvalidate();
	}

	/**
	 * Called once per ready frame while needsSettle. At a limit, or below 0.1, the fraction drops
	 * to 0. Any other value grows 0.2 per frame until it passes 0.80, then a full step is
	 * committed in the scroll direction: 0.5 goes to 0.7, then 0.9, then anchorIndex moves by one
	 * and wraps.
	 */
	void finishScroll()
	{
		if(scrollFraction != 0)
		{
			if(scrollUp && this.anchorIndex == this.maxOffset)
			{
				scrollFraction = 0;
			}
			else if(!scrollUp && this.anchorIndex == this.minOffset)
			{
				scrollFraction = 0;
			}
			else if(scrollFraction < 0.0)
			{
				scrollFraction = 0;
			}
			else if(scrollFraction > 0.80)
			{
				// Committing moves anchorIndex by one, wraps it and copies it to currentIndex so
				// drawing shows the new position.
				scrollFraction = 0;
				// require wrap around
				this.anchorIndex = this.anchorIndex + (scrollUp? (1) : (-1));
				this.wrapCurrentIndex();
				currentIndex = this.anchorIndex;
			}
			else if(scrollFraction < .1)
			{
				scrollFraction = 0;
				currentIndex = this.anchorIndex;
			}
			else if(scrollFraction < .05)
			{
				scrollFraction -= 0.20;
			}
			else
			{
				scrollFraction += 0.20;
			}
		}

		// done settling? Then we need to step the snap items
		if(scrollFraction == 0)
		{
			// Settling ends here; with no snap running, a pending selection is reported with
			// position -1.
			needsSettle = false;

			// if there's nothing doing (snapping), then check there's something to select
			if(!isSnapping && this.listener != null)
			{
				if(hasPendingSelection && this.selectedMovie != null) {
					this.listener.onMovieSelected(this.selectedMovie, -1);
				}
			}
		}

		this.postInvalidate();
	}

	/**
	 * Folds anchorIndex back toward zero once it reaches wrapHigh or wrapLow: 5 becomes 0, 7
	 * becomes 2 and -6 becomes -1. Callers copy anchorIndex to currentIndex afterwards.
	 */
	private void wrapCurrentIndex()
	{
		// wrap it within limits
		if(anchorIndex >= this.wrapHigh)
		{
			anchorIndex = (int)(anchorIndex - wrapHigh);
		}
		else if(anchorIndex <= this.wrapLow)
		{
			anchorIndex = (int)(anchorIndex - wrapLow);
		}
	}
	
}
