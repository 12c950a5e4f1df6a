/*
 * Builds a homepage video card. loadFromDataItem copies optional values out of the card's data
 * item: collection id and index, the play-first flag, runtime, video title and two touts. It then
 * inflates the layout, binds the child views and fills them in parseFireDates. Each text is
 * rendered as HTML when present and hidden when not, and the background image is sized from the
 * screen width and aspect ratio before PosterImageHelper loads it. onResume loads that image
 * again. The play and details buttons stay hidden unless showsPlayButton or showsDetailsButton is
 * overridden to return true.
 */
package com.brabelio.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import unnamed.ActionButtonClickListener;
import unnamed.BackgroundImageCallback;
import unnamed.VideoCardCollection;
import unnamed.Dimension;
import unnamed.Logger;
import unnamed.PlayButtonClickListener;
import unnamed.PosterImageHelper;
import unnamed.StringUtils;
import unnamed.VideoCollectionCallback;

public class BaseVideoCard extends HomepageCard {

    private static final String TOUT_2_KEY = "tout_2";
    private static final String VIDEO_TITLE_KEY = "video_title";
    private static final String TOUT_1_KEY = "tout_1";
    private static final String RUN_TIME_KEY = "run_time";
    private static final String SERIES_PLAY_FIRST_VIDEO_KEY = "series_play_first_video";
    private static final String VIDEO_COLLECTION_ID_KEY = "video_collection_id";
    private static final String VIDEO_COLLECTION_INDEX_KEY = "video_collection_index";
    /**
     * Taken from video_collection_id when that key is present; otherwise it keeps whatever value
     * it already had.
     */
    public String collectionId;
    /**
     * Parsed with a false fallback, so a value that cannot be read as a boolean counts as false.
     */
    boolean playFirstVideo;
    /**
     * Shown instead of videoTitle when the data item gave an empty title.
     */
    String defaultVideoTitle;
    /**
     * Used instead of backgroundImageUrl when that URL is blank.
     */
    String defaultBackgroundUrl;

    private TextView moduleTitleView;
    private TextView videoTitleView;
    private ImageView backgroundImage;
    private ImageView playButton;
    private TextView tout1View;
    private String videoRuntime;

    private TextView tout2View;
    private TextView videoRuntimeView;
    private View actionView;

    private String tout1;

    private String videoTitle;
    private String tout2;
    private String actionUrl2;
    public VideoCardCollection cardHandler;
    /** The title the video cards head their module with (counting the videos): the card's title. */
    String moduleTitle;
    /** The name the card's clicks are tracked under: the card's name, else its title. */
    String analyticsName;
    /**
     * -1 means no index: either the key was missing or its value was not an integer.
     */
    private int collectionIndex = -1;

    public BaseVideoCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    String getModuleTitle() {
        return title;
    }

    /**
     * Chooses the data item's image URL when it is non-blank and the default otherwise;
     * loadBackgroundImage calls this up to three times per load.
     */
    private String getBackgroundUrl() {
        return StringUtils.isBlank(backgroundImageUrl) ? defaultBackgroundUrl : backgroundImageUrl;
    }

    private String getVideoTitle() {
        return StringUtils.isEmpty(videoTitle) ? defaultVideoTitle : videoTitle;
    }

    private String getTout1() {
        return tout1;
    }

    private String getVideoRuntime() {
        return videoRuntime;
    }

    private String getTout2() {
        return tout2;
    }

    @Override
    public String getActionUrl() {
        return actionUrl;
    }

    @Override
    protected void loadFromDataItem() {
        // The base load runs first because title and getName are read straight after it.
        super.loadFromDataItem();
        moduleTitle = title;
        // A card named "promo" with title "New" is tracked as "promo"; with an empty name it is
        // tracked as "New".
        analyticsName = !StringUtils.isEmpty(getName()) ? getName() : title;
        // Each key is copied only when present, so a missing key leaves the field's earlier value
        // in place rather than clearing it.
        if (cardDataItem.getValue(VIDEO_COLLECTION_ID_KEY) != null) {
            collectionId = cardDataItem.getValue(VIDEO_COLLECTION_ID_KEY);
        }
        if (cardDataItem.getValue(SERIES_PLAY_FIRST_VIDEO_KEY) != null) {
            playFirstVideo = StringUtils.toBoolean(cardDataItem.getValue(SERIES_PLAY_FIRST_VIDEO_KEY), false);
        }
        if (cardDataItem.getValue(RUN_TIME_KEY) != null) {
            videoRuntime = cardDataItem.getValue(RUN_TIME_KEY);
        }
        if (cardDataItem.getValue(VIDEO_TITLE_KEY) != null) {
            videoTitle = cardDataItem.getValue(VIDEO_TITLE_KEY);
        }
        if (cardDataItem.getValue(TOUT_1_KEY) != null) {
            tout1 = cardDataItem.getValue(TOUT_1_KEY);
        }
        if (cardDataItem.getValue(TOUT_2_KEY) != null) {
            tout2 = cardDataItem.getValue(TOUT_2_KEY);
        }
        if (cardDataItem.getValue(VIDEO_COLLECTION_INDEX_KEY) != null) {
            // A value such as "abc" or "" fails to parse, and the catch resets the index to -1.
            try {
                collectionIndex = Integer.parseInt(cardDataItem.getValue(VIDEO_COLLECTION_INDEX_KEY));
            } catch (Exception e) {
                collectionIndex = -1;
            }
        }

        // Runs last because parseFireDates reads every field set above.
        setupView();
    }

    private int getLayoutID() {
        return R.layout.fw_basevideo_card;
    }

    private void setupView() {
        // The layout is inflated directly into this card, so the finds in bindViews search its
        // children.
        inflate(context, getLayoutID(), this);
        bindViews();
        // The views must be bound before this call, since it writes into each of them.
        parseFireDates();
    }

    public void onCardClick(View v) {
    }

    public void parseRequiredFeatures() {}

    private void bindViews() {
        moduleTitleView = (TextView) findViewById(R.id.module_title);
        videoTitleView = (TextView) findViewById(R.id.actionButtonText);
        backgroundImage = (ImageView) findViewById(R.id.backgroundImage);
        playButton = (ImageView) findViewById(R.id.commandButton);
        tout1View = (TextView) findViewById(R.id.videoTitle);
        tout2View = (TextView) findViewById(R.id.videoMetadata);
        videoRuntimeView = (TextView) findViewById(R.id.videoRuntime);
        actionView = findViewById(R.id.actionButton);
        // Both listeners receive this card rather than the clicked view.
        playButton.setOnClickListener(new PlayButtonClickListener(this));
        actionView.setOnClickListener(new ActionButtonClickListener(this));
    }

    /**
     * Fills every bound view from the loaded fields, sizes the background and then starts the
     * image load.
     */
    void parseFireDates() {

        // A zero ratio means none was given; 0.75 makes the image three quarters as tall as it is
        // wide.
        if (this.aspectRatio == 0f) {
            this.aspectRatio = 0.75f;
        }

        this.backgroundImage.setScaleType(ImageView.ScaleType.FIT_XY);

        // INVISIBLE hides the text but keeps its space, so the layout does not shift when a text
        // is absent.
        if (!StringUtils.isBlank(this.getModuleTitle())) {
            this.moduleTitleView.setText(Html.fromHtml(this.getModuleTitle()));
            this.moduleTitleView.setVisibility(View.VISIBLE);
        } else {
            this.moduleTitleView.setVisibility(View.INVISIBLE);
        }

        if (!StringUtils.isBlank(this.getTout1())) {
            this.tout1View.setText(Html.fromHtml(this.getTout1()));
            this.tout1View.setVisibility(View.VISIBLE);
        } else {
            this.tout1View.setVisibility(View.INVISIBLE);
        }

        if (!StringUtils.isBlank(this.getTout2())) {
            this.tout2View.setText(Html.fromHtml(this.getTout2()));
            this.tout2View.setVisibility(View.VISIBLE);
        } else {
            this.tout2View.setVisibility(View.INVISIBLE);
        }

        if (!StringUtils.isBlank(this.getVideoRuntime())) {
            this.videoRuntimeView.setText(Html.fromHtml(this.getVideoRuntime()));
            this.videoRuntimeView.setVisibility(View.VISIBLE);
        } else {
            this.videoRuntimeView.setVisibility(View.INVISIBLE);
        }

        // Only null hides the title, so an empty title stays VISIBLE with no text; GONE also
        // removes its space.
        if (this.getVideoTitle() != null) {
            this.videoTitleView.setText(Html.fromHtml(this.getVideoTitle()));
            this.videoTitleView.setVisibility(View.VISIBLE);
        } else {
            this.videoTitleView.setVisibility(View.GONE);
        }

        this.playButton.setVisibility(showsPlayButton() ? View.VISIBLE : View.GONE);
        this.actionView.setVisibility(showsDetailsButton() ? View.VISIBLE : View.GONE);

        BaseBrabelioActivity.applyTypeface(getResources().getAssets(), "RobotoCondensed-Regular.ttf", tout1View, tout2View, videoTitleView, moduleTitleView);

        // The width is the screen width minus two core_dimen_2 margins: 1080 px with a 16 px dimen
        // gives 1080 - 32 = 1048.
        int imageWidth =
                getResources().getDisplayMetrics().widthPixels
                        - (int) (2.0F * getResources().getDimension(R.dimen.core_dimen_2));

        // Continuing the example, 0.75 * 1048 gives a height of 786 px.
        int imageHeight = (int) (aspectRatio * imageWidth);
        backgroundImage.getLayoutParams().height = imageHeight;
        backgroundImage.getLayoutParams().width = imageWidth;

        // The size is set first so the image is requested for the final bounds.
        loadBackgroundImage();
    }

    /**
     * Returns false here, so parseFireDates sets the details button GONE.
     */
    boolean showsDetailsButton() {
        return false;
    }

    /**
     * Returns false here, so parseFireDates sets the play button GONE.
     */
    boolean showsPlayButton() {
        return false;
    }

    /**
     * The result is delivered to a VideoCollectionCallback that holds this card.
     */
    void getVideoCollection() {
        frdiOperations.getVideoService().getVideoCollection(new VideoCollectionCallback(this));
    }

    public void onCardRecycled() {
    }

    @Override
    public void onPause() {
    }

    private void loadBackgroundImage() {
        PosterImageHelper imageHelper = new PosterImageHelper();
        // The requested width starts at three quarters of the screen width, e.g. 1080 * 3 / 4 =
        // 810, before the helper scales it.
        int width =
                imageHelper.scaleDimension(
                        context.getResources().getDisplayMetrics().widthPixels * 3 / 4,
                        Dimension.WIDTH);
        int height = imageHelper.scaleDimension(9999, Dimension.HEIGHT);

        String url;
        try {
            // With an empty URL nothing is requested and the image view keeps its current content.
            if (!StringUtils.isEmpty(getBackgroundUrl())) {
                // The stored URL is URL-decoded as UTF-8 before the helper adds the size and the
                // result is normalized.
                url =
                        normalizeImageUrl(imageHelper.buildImageUrl(
                                URLDecoder.decode(getBackgroundUrl(),
                                        "UTF-8"), width, height));
                Drawable placeholder = ContextCompat.getDrawable(context, R.drawable.placeholder);
                // The placeholder shows until the callback receives the loaded image for
                // backgroundImage.
                imageHelper.loadImage(activity, url, placeholder,
                        new BackgroundImageCallback(this, backgroundImage));
            }
        } catch (UnsupportedEncodingException e) {
            // On a decoding failure nothing is loaded; only the undecoded URL is logged.
            Logger.error("Failed to decode:" + getBackgroundUrl());
        }
    }

    @Override
    public void onResume() {
        // The image is requested again every time the card resumes.
        loadBackgroundImage();
    }

}
