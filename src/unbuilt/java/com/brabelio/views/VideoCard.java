package com.brabelio.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.net.URLDecoder;

import com.brabelio.R;

import unnamed.ImageService;
import unnamed.ImageDimension;
import unnamed.VideoItem;
import unnamed.Logger;
import unnamed.StringUtils;
import unnamed.FeaturedImageCallback;
import unnamed.VideoCollectionCallback;
import unnamed.VideoCardType;

/**
 * HomepageCard used to display Video Layouts
 */
public class VideoCard extends HomepageCard implements View.OnClickListener {

	private final static String TAG = "VideoCard";
	private final static String VIDEO_DESCRIPTION = "video_description";
	private final static String VIDEO_CARD_TYPE = "video_card_type";
	private final static String VIDEO_COLLECTION_ID = "video_collection_id";
	private final static String SERIES_PLAY_FIRST_VIDEO = "series_play_first_video";

	private VideoItem item;	
	private boolean loaded;
	private String loadingLabel;

	/**
	 * The video collection identifier
	 */
	private String collectionId;
	private boolean seriesPlayFirstVideo;
	private String description;
	private String runtime;
	private String stamp;
	private String playButtonLabel;

	private String descriptiveText;

	/**
	 * This determines what type of video card this should be
	 */
	private VideoCardType videoCardType;

	// Accessors used by the image and video collection callbacks
	public static VideoItem setItem(VideoCard card, VideoItem item) {
		card.item = item;
		return item;
	}

	public static boolean isLoaded(VideoCard card) {
		return card.loaded;
	}

	public static boolean setLoaded(VideoCard card, boolean loaded) {
		card.loaded = loaded;
		return loaded;
	}

	public static String getLoadingLabel(VideoCard card) {
		return card.loadingLabel;
	}

	public static String getCollectionId(VideoCard card) {
		return card.collectionId;
	}

	public static VideoItem getItem(VideoCard card) {
		return card.item;
	}

	public static void bindTitleLayoutOf(VideoCard card) {
		card.bindTitleLayout();
	}

	public static void bindDefaultLayoutOf(VideoCard card) {
		card.bindDefaultLayout();
	}

	/**
	 * This constructor is required to allow this card to be created from an xml doc
	 * 
	 * @param context The context that is contructing this card
	 * @param attrs The xml file that defined the parameters of this card
	 */
	public VideoCard(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Attribute values override fields only when present; unmatched card types leave the type
	 * null.
	 */
	@Override
	protected void readAttributes() {
		super.readAttributes();

		// Set the type of card: video series, video clip, video gallery or featured video
		if (attributes.get(VIDEO_CARD_TYPE) != null) {
			String value = attributes.get(VIDEO_CARD_TYPE);
			if (value.equalsIgnoreCase(VideoCardType.VideoSeries.toString())) {
				this.videoCardType = VideoCardType.VideoSeries;
			} else if (value.equalsIgnoreCase(VideoCardType.VideoGallery.toString())) {
				this.videoCardType = VideoCardType.VideoGallery;
			} else if (value.equalsIgnoreCase(VideoCardType.VideoClip.toString())) {
				this.videoCardType = VideoCardType.VideoClip;
			} else if (value.equalsIgnoreCase(VideoCardType.FeaturedVideo.toString())) {
				this.videoCardType = VideoCardType.FeaturedVideo;
			}
		}

		// Get the video collection identifier. 
		if (attributes.get(VIDEO_COLLECTION_ID) != null) {
			this.collectionId = attributes.get(VIDEO_COLLECTION_ID);
		}

		// Get the flag for if it's a video card for a series and we want to play the first video
		if (attributes.get(SERIES_PLAY_FIRST_VIDEO) != null) {
			this.seriesPlayFirstVideo = StringUtils.parseBoolean(attributes.get(SERIES_PLAY_FIRST_VIDEO), false);				
		}

		// Get the description
		if (attributes.get(VIDEO_DESCRIPTION) != null) {
			this.description = attributes.get(VIDEO_DESCRIPTION);
		}

		// Get the runtime
		if (attributes.get("video_runtime") != null) {
			this.runtime = attributes.get("video_runtime");
		}

		// Get the timestamp 
		if (attributes.get("video_stamp") != null) {
			this.stamp = attributes.get("video_stamp");
		}

		// Get the play button label
		if (attributes.get("video_play_button") != null) {
			this.playButtonLabel = attributes.get("video_play_button");
		}

		// Must run last, since binding reads the type, collection id and play-first flag just set.
		this.getVideoInfo();
	}

	private void getVideoInfo() {
		if (videoCardType == VideoCardType.VideoClip) {
			this.bindClipLayout();
		} else if (videoCardType == VideoCardType.FeaturedVideo) {
			this.bindFeaturedVideoLayout();
		} else {
			// Gallery, series and unset types all load the collection, which needs an id.
			if (!StringUtils.isEmpty(collectionId)) {
				Logger.logWithTag(TAG, "Video collection id=" + collectionId + " specified.");
				this.getVideoCollection();
			} else {
				// No collection id specified
				Logger.logWithTag(TAG, "No video collection ID specified for this video card and type");
			}
		}
	}

	private void bindFeaturedVideoLayout() {
		// Binding inflates into this card, so each bind adds views to it.
		inflate(context, 2130903282, this);
		// get the value
		final TextView title = (TextView) findViewById(R.id.heading);
		final TextView text = (TextView) findViewById(R.id.description);
		final ImageView imageView = (ImageView) findViewById(R.id.card_image_background);
		// set the scale type to fit parent view
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);

		if (!StringUtils.isBlank(cardTitle)) {
			title.setText(Html.fromHtml(cardTitle));
		} else {
			title.setVisibility(View.INVISIBLE);
		}
		
		if (descriptiveText != null) {
			text.setText(Html.fromHtml(descriptiveText));
		}
		
		// Use a default ratio when none has been set
		if (imageRatio == 0.0f) {
	        imageRatio = 0.75f;
		} 
		
		int screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        // Card width is the screen less twice a side margin, e.g. 1080 minus 2 times 32 gives 1016
        // and a height of 762.
        int width = screenWidth - (int) (2 * this.getResources().getDimension(2131296443));        
        int height = (int) (imageRatio * width); // If the ratio = 0.75, then this height is .75 times the width

        // Set the height
        imageView.getLayoutParams().height = height;
        imageView.getLayoutParams().width = width;

		// Get the image that we need to download from the thumnail URL
		final ImageService imageService = new ImageService();
		    
		    // Requested width is three quarters of the screen, e.g. 810 on a 1080 screen.
		    int desiredImageWidth = imageService.getDesiredSize(
		    		(3 * context.getResources().getDisplayMetrics().widthPixels)/4,
		    		ImageDimension.WIDTH
		    );
		    
		    // Pass 9999 which will return the height with the correct proportions
		    int desiredImageHeight = imageService.getDesiredSize(
		    		9999,
		    		ImageDimension.HEIGHT
		    );

		    // Get the hero image from the URL
			if (!StringUtils.isEmpty(backgroundImageUrl)) {
				backgroundImageUrl = HomepageCard.formatImageUrl(backgroundImageUrl);
				
				// The image is prepared under the decoded url but loaded by the encoded one.
				imageService.prepareImage(URLDecoder.decode(backgroundImageUrl), desiredImageWidth, desiredImageHeight);
				
				// Define a default drawable to use in case the image cannot be downloaded
				final Drawable fallbackImage = ContextCompat.getDrawable(getContext(), 2130837749);
				
				// Download the image
				imageService.loadImageWithCallback(getContext(), backgroundImageUrl, fallbackImage, new FeaturedImageCallback(this, imageView, imageView));
			}
	}
	
	private void getVideoCollection(){
		// Set before the request so callbacks can show the label while loading.
		loadingLabel = context.getResources().getString(2131230932);
		serviceProvider.getVideoService().requestVideoCollection(new VideoCollectionCallback(this));
	}
	
	private void bindDefaultLayout(){
		// Needs item set by the collection callback; a null item throws here.
		if (seriesPlayFirstVideo) { // If it's a series, display the first video in the series
			this.setBackgroundImageUrl(item.getFirstVideoImageUrl());
			this.setDescriptiveText(item.getFirstVideoDescription());

			// set the onclick action
			this.setOnClickListener(this);
			
			// set the layout
			this.bindImageLayout();
		} else {
			
			// Set the title of the video
	        setTitle(item.getTitle());

	        // Get the image that we need to download from the thumnail URL
	        this.setBackgroundImageUrl(item.getImageUrl());            	        
	        
	        // Description
	        this.setDescriptiveText(item.getDescription());

	        // set the onclick action
			this.setOnClickListener(this);

			// set the layout
			this.bindVideoLayout();
		}
	}
	private void bindVideoLayout() {

		inflate(context, 2130903284, this);		

        // get the value
        final TextView title = (TextView) findViewById(R.id.heading);
        final TextView text = (TextView) findViewById(R.id.description);
        final ImageView imageView = (ImageView) findViewById(R.id.card_image_background);
        final ImageView dots = (ImageView) findViewById(R.id.video_layer_view);

        // set the scale type to fit parent view
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        dots.setScaleType(ImageView.ScaleType.FIT_XY);

        // set the title
        if (cardTitle != null) {
        	title.setText(Html.fromHtml(cardTitle)); 
        }

        // set the text
        if (descriptiveText != null) {
        	text.setText(Html.fromHtml(descriptiveText)); 
        }
        
		// Get the image that we need to download

        final ImageService imageService = new ImageService();
	    
	    final int desiredImageWidth = imageService.getDesiredSize(
	    		(3 * context.getResources().getDisplayMetrics().widthPixels)/4,
	    		ImageDimension.WIDTH
	    );
	    
	    // Pass 9999 which will return the height with the correct proportions
	    final int desiredImageHeight = imageService.getDesiredSize(
	    		9999,
	    		ImageDimension.HEIGHT
	    );

        // Get the hero image from the URL
        final Drawable fallbackImage = ContextCompat.getDrawable(getContext(), 2130837749);

        if (!StringUtils.isEmpty(backgroundImageUrl)) {
        	backgroundImageUrl = HomepageCard.formatImageUrl(backgroundImageUrl);        
            // Download the image
        	imageService.prepareImage(URLDecoder.decode(backgroundImageUrl), desiredImageWidth, desiredImageHeight);
        	imageService.loadImage(getContext(), backgroundImageUrl, fallbackImage, imageView);
		}        
        
        // Get the layer (dots) image
        if (!StringUtils.isEmpty(item.getLayerImageUrl())) {
            // Download the image                    
        	imageService.prepareImage(URLDecoder.decode(item.getLayerImageUrl()), desiredImageWidth, desiredImageHeight);
        	imageService.loadImage(getContext(), HomepageCard.formatImageUrl(item.getLayerImageUrl()), fallbackImage, dots);
		}
	}

	private void bindTitleLayout() {

        // Set the title of the video
        setTitle(item.getTitle());

        // Get the image that we need to download from the thumnail URL
        setBackgroundImageUrl(item.getImageUrl());            
        
        //Description
        setDescriptiveText(item.getDescription());

        // set the onclick action
        this.setOnClickListener(this);

        // set the layout
        bindImageLayout();

	}
	
	private void bindClipLayout() {
		// set the onclick action
        this.setOnClickListener(this);

        // set the layout
        bindImageLayout();
        
	}
	/**	 
	 *	Create an image card with text and associated onClick (play) button	 
	 */
	private void bindImageLayout() {
		inflate(context, 2130903275, this);

        // get the value
        final TextView title = (TextView) findViewById(R.id.heading);
        final TextView text = (TextView) findViewById(R.id.description);
        final ImageView imageView = (ImageView) findViewById(R.id.card_image_background);
        // set the scale type to crop into the parent view
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // set the title
        if (cardTitle != null) {
        	title.setText(Html.fromHtml(cardTitle)); 
        }

        // set the text
        if (descriptiveText != null) {
        	text.setText(Html.fromHtml(descriptiveText)); 
        }
		
		// Get the image that we need to download
		if (!StringUtils.isEmpty(backgroundImageUrl)) {
			final ImageService imageService = new ImageService();
		    
		    int desiredImageWidth = imageService.getDesiredSize(
		    		context.getResources().getDisplayMetrics().widthPixels,
		    		ImageDimension.WIDTH
		    );
		    
		    // Pass 9999 which will return the height with the correct proportions
		    int desiredImageHeight = imageService.getDesiredSize(
		    		9999,
		    		ImageDimension.HEIGHT
		    );

			backgroundImageUrl = HomepageCard.formatImageUrl(backgroundImageUrl);

			// Download the image
			imageService.prepareImage(URLDecoder.decode(backgroundImageUrl), desiredImageWidth, desiredImageHeight);
			// Get the hero image from the URL
			final Drawable fallbackImage = ContextCompat.getDrawable(getContext(), 2130837749);
			// Download the image
			imageService.loadImage(getContext(), backgroundImageUrl, fallbackImage, imageView);
		}
	}

	/**
	 * Get the Video Card Type for this card
	 * @return VideoCardType instance
	 */
	public VideoCardType getVideoCardType() {
		return videoCardType;
	}

	/**
	 * Set the Video Card Type for this card
	 * @param videoCardType instance of VideoCardType
	 */
	public void setVideoCardType(VideoCardType videoCardType) {
		this.videoCardType = videoCardType;
	}

	/**
	 * Get the descriptive text of this card
	 * @return Descriptive text of this card
	 */
	public String getDescriptiveText() {
		return this.descriptiveText;
	}

	/**
	 * Set the descriptive text for the card
	 * @param descriptiveText The descriptive text
	 */
	private void setDescriptiveText(String descriptiveText) {
		this.descriptiveText = descriptiveText;
	}

	/**
	 * Only read for series cards, where it opens the series at the first video.
	 */
	public boolean getSeriesPlayFirstVideo(){
		return this.seriesPlayFirstVideo;
	}

	public void setSeriesPlayFirstVideo(boolean value){
		this.seriesPlayFirstVideo = value;
	}

	public String getVideoCollectionId() {
		return collectionId;
	}

	public void setVideoCollectionId(String collectionId) {
		this.collectionId = collectionId;
	}

	@Override
	public void onClick(View v) {
		// Decide what to do based on the video type
		if (videoCardType == null) {
			return;
		}
		switch (videoCardType) {
		case VideoClip:
			openAction(actionUrl);
			break;
		case VideoGallery:
			// Casts assume the card's context is an activity.
			navigator.openVideoGallery((Activity) context, collectionId, getName(), getCardIndex());
			break;
		case VideoSeries:
			if (seriesPlayFirstVideo) {
				// Position 1 is passed to start the series at its first video.
				navigator.openVideoSeriesAt((Activity) context, collectionId, 1);
			} else {
				navigator.openVideoSeries((Activity) context, collectionId);
			}
			break;
		default:
			break;
		}
	}
}
