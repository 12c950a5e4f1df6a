/*
 * Shows one performer's page as four pager tabs (filmography, bio, photos and videos) and acts as
 * the PerformerView that the injected PerformerPresenter drives. onCreate wires up the views and
 * sets loading to true, then starts the presenter, which later hands over content through
 * showPerformer or reports failure through showLoadError. showTab decides for each tab whether to
 * show its adapter or the shared empty footer, using the loading and loadFailed flags.
 * updateTabSelection then highlights the tab and restores that list's saved scroll position.
 * Static accessors give other classes access to private state; each takes the activity instance
 * explicitly.
 */
package com.brabelio.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioActivity;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ApiClient;
import unnamed.EmptyListAdapter;
import unnamed.FilmographyAdapter;
import unnamed.Logger;
import com.brabelio.model.core.Movie;
import unnamed.MovieImage;
import unnamed.MovieItem;
import unnamed.Performer;
import unnamed.PerformerPagerAdapter;
import unnamed.PerformerPageChangeListener;
import unnamed.PerformerPresenter;
import unnamed.SearchTab;
import unnamed.PerformerTab;
import unnamed.PerformerView;
import unnamed.PerformerWebViewClient;
import unnamed.PhotosAdapter;
import unnamed.TransitionDirection;
import unnamed.TransitionType;
import unnamed.DeviceUtils;
import unnamed.StringUtils;
import unnamed.MovieViewHolder;
import unnamed.VideoPlayCallback;
import unnamed.VideosAdapter;
import unnamed.VideoViewHolder;
import unnamed.Video;

/**
 * Handles its own tab and share clicks and item clicks on the filmography and video lists.
 */
public class PerformerActivity extends BaseBrabelioActivity implements View.OnClickListener, AdapterView.OnItemClickListener, PerformerView
{
    private static final String CLASS_NAME = "PerformerActivity";
    private static final String TAG        = "PerformerActivity";

    /**
     * Passed as the two int arguments to both the FilmographyAdapter and the VideosAdapter
     * constructors.
     */
    private static final int s_FilmographyCount = 50;
    private static final int s_PhotosCount      = 50;
    /**
     * findPatternMatch returns capture group 2 of the pattern. For "/5_v154/" that is "v154", the
     * letter, any "+", space or "%20" run, and the digits.
     */
    private static final String s_Level3Regex     = "(.*)_(v(\\+|\\s|%20)*[0-9]+)/(.*)";       // e.g.: /5_v154/
    /**
     * Group 2 is the run of 1 to 10 digits between an underscore and a slash, so "/5_154/" gives
     * "154".
     */
    private static final String s_Level3RegexAlt  = "(.*)_([0-9]{1,10})/(.*)";
    /**
     * Group 2 is "p" plus digits right after a slash, so "/name/p123" gives "p123".
     */
    private static final String s_Level4Regex      = "(.*)/(p(\\+|\\s|%20)*[0-9]+)(.*)";
    /**
     * Same as the previous pattern but with no slash needed before the "p", so "namep123" gives
     * "p123".
     */
    private static final String s_Level4RegexAlt   = "(.*)(p(\\+|\\s|%20)*[0-9]+)(.*)";
    /**
     * An instance array, returned by getRegexes in this order; the caller receives this same
     * array, not a copy.
     */
    private final String[] s_AllRegexes = new String[]{
        s_Level3Regex,
        s_Level3RegexAlt,
        s_Level4Regex,
        s_Level4RegexAlt
    };

    // Pager page indexes.
    private static final int PAGE_FILMOGRAPHY = 0;
    /**
     * These indexes match the literal pager items that selectTab and onClick use.
     */
    private static final int PAGE_BIO         = 1;
    private static final int PAGE_PHOTOS      = 2;
    private static final int PAGE_VIDEOS      = 3;

    /**
     * One instance is shared as a footer by all three lists, so showTab removes it from the other
     * lists before adding it to one.
     */
    private View   emptyView;
    private TextView       emptyText;
    private TextView bioEmptyText;
    private ProgressDialog progressDialog;
    private TextView       thirdPartyAttribution;
    private TextView       secondAttribution;
    private TextView       firstAttribution;
    private LinearLayout   signInDialogLayout;
    private View   contentLayout;
    private TextView       toolbarText;
    
    @Inject
    private PerformerPresenter presenter;
    private FilmographyAdapter filmographyAdapter;
    private PhotosAdapter photosAdapter;
    private VideosAdapter videosAdapter;
    /**
     * Null until showPerformer stores the bio, and the BIO case of showTab tests it for emptiness.
     */
    private String         bioHtml;
    
    private View bioEmptyView;
    private ScrollView      bioScrollView;
    private WebView         bioWebView;
    
    private ListView        filmographyList, videosList, photosList;
    private ViewPager       pager;
    
    private static final int TAB_COUNT = 4;
    
    /**
     * Each array is replaced, not changed in place, by rememberScrollPositions.
     */
    private int[]      filmographyPosition = new int[]{0, 0}; // scroll position of the filmography list
    private int[]      videosPosition      = new int[]{0, 0}; // scroll position of the video list
    private int[]      photosPosition      = new int[]{0, 0}; // scroll position of the photos list
    						            				// index 0 = position, index 1 = top
    
    private PerformerTab currentTab = PerformerTab.FILMOGRAPHY;
    
    private TextView       bioTab, filmographyTab, photosTab, videosTab;
    
    /**
     * True from onCreate until showPerformer or showLoadError clears it. While it is true, showTab
     * never adds the empty-state footer to a list that has no adapter.
     */
    private boolean            loading;
    private String             noConnectionText;
    /**
     * Set only by showLoadError; it makes the empty-state texts show the no-connection string
     * instead of the tab's own message.
     */
    private boolean            loadFailed;

    @Inject
    private ApiClient apiClient;

    // ------------------------------------------------------------------------
    // Accessors for the helper classes
    // ------------------------------------------------------------------------

    public static PerformerTab setCurrentTab(PerformerActivity activity, PerformerTab tab)
    {
        // Only stores the tab; no view is refreshed until showTab or updateTabSelection runs.
        activity.currentTab = tab;
        return tab;
    }

    public static String matchPattern(PerformerActivity activity, String url, String regexStr)
    {
        // Returns group 2 of the first match, or null when nothing matches.
        return activity.findPatternMatch(url, regexStr);
    }

    public static void startVideo(PerformerActivity activity, Video video)
    {
        activity.playVideo(video);
    }

    public static void openId(PerformerActivity activity, String identifier)
    {
        activity.navigateToId(identifier);
    }

    public static String[] getRegexes(PerformerActivity activity)
    {
        return activity.s_AllRegexes;
    }

    public static ScrollView getBioScrollView(PerformerActivity activity)
    {
        return activity.bioScrollView;
    }

    public static void refreshTab(PerformerActivity activity, PerformerTab tab)
    {
        activity.showTab(tab);
    }

    public static ListView getFilmographyList(PerformerActivity activity)
    {
        return activity.filmographyList;
    }

    public static ListView getPhotosList(PerformerActivity activity)
    {
        return activity.photosList;
    }

    public static ListView getVideosList(PerformerActivity activity)
    {
        return activity.videosList;
    }

    public static void saveScrollPositions(PerformerActivity activity)
    {
        // Replaces all three saved position arrays with the lists' current first-visible position
        // and offset.
        activity.rememberScrollPositions();
    }

    public static PerformerTab getCurrentTab(PerformerActivity activity)
    {
        return activity.currentTab;
    }

    public static PerformerPresenter getPresenter(PerformerActivity activity)
    {
        return activity.presenter;
    }
    
    @Override
    @SuppressLint("InflateParams")
	public void onCreate(Bundle savedInstanceState) 
    {
        // The presenter is started last in this method, after every view and the loading flag are
        // in place, so any view callback it makes finds them set.
        super.onCreate(savedInstanceState);
        
        // Paired with detach in onDestroy.
        getNavigator().attach();
        
        setContentView(R.layout.performer);
        LayoutInflater inflater = (LayoutInflater)getSystemService( Activity.LAYOUT_INFLATER_SERVICE );
        pager = (ViewPager)findViewById(R.id.pager);
        // Passing this lets the pager adapter reach the lists and bio view through the static
        // accessors.
        pager.setAdapter(new PerformerPagerAdapter(this, null));
        pager.addOnPageChangeListener(new PerformerPageChangeListener(this, null));
        
        thirdPartyAttribution = (TextView)findViewById(R.id.thirdparty_attribution);
        secondAttribution = (TextView)findViewById(R.id.second_attribution);
        firstAttribution = (TextView)findViewById(R.id.first_attribution);
        
        toolbarText = (TextView)findViewById(R.id.toolbartext);
        
        ImageView shareButton = (ImageView)findViewById(R.id.share_button);
        
        signInDialogLayout = (LinearLayout)findViewById(R.id.signindialog);
        contentLayout = findViewById(R.id.PerlayoutContent);
        Typeface faceTP = Typeface.createFromAsset(getAssets(), "RobotoCondensed-Regular.ttf");
        toolbarText.setTypeface(faceTP);
        
        // Inflated with no parent, which is what the InflateParams suppression is for; the view
        // becomes a list footer later.
        emptyView = inflater.inflate(R.layout.noselections, null);
        emptyText = (TextView)emptyView.findViewById(R.id.noselectionstxt);
              
        bioEmptyView = inflater.inflate(R.layout.bio_noselections, null);
        bioEmptyText = (TextView)bioEmptyView.findViewById(R.id.noselectionstxt);
        
        // Read once here and reused as the empty text whenever loadFailed is set.
        noConnectionText = getResources().getString(R.string.no_connection);

        bioScrollView = (ScrollView)findViewById(R.id.biolayout);
        bioWebView = (WebView)findViewById(R.id.biowebview);
        
        filmographyList = (ListView)findViewById(R.id.flmlistview);
        filmographyList.setOnItemClickListener(this);
        // Set up the dummy header view on the ListView to account for the menu items.
        LinearLayout headerView = new LinearLayout(this);
        int color = getResources().getColor(R.color.flmheaderbackground);
        headerView.setBackgroundColor(color);
        // getDimension returns a float, and the cast truncates it to whole pixels.
        int sizeOfHeaderInPixels = (int) getResources().getDimension(R.dimen.toolbar_height);
        android.widget.AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, sizeOfHeaderInPixels);
        headerView.setLayoutParams(params);
        // Because of this header, the list's item positions are shifted by one, so onItemClick
        // reads the row's view tag rather than its position.
        filmographyList.addHeaderView(headerView);
        
        photosList = (ListView)findViewById(R.id.photoslistview);
        View header = inflater.inflate(R.layout.performer_photos_header, null);
        photosList.addHeaderView(header);
        
        videosList = (ListView)findViewById(R.id.videolistview);
        videosList.setOnItemClickListener(this);
        // Set up the dummy header view on the ListView to account for the menu items.
        LinearLayout videoHeaderView = new LinearLayout(this);
        videoHeaderView.setBackgroundColor(color);
        // Reuses the filmography header's color and layout params so both spacers have the same
        // height.
        videoHeaderView.setLayoutParams(params);
        videosList.addHeaderView(videoHeaderView);
        bioTab = (TextView)findViewById(R.id.bio);
        filmographyTab = (TextView)findViewById(R.id.flm);
        photosTab = (TextView)findViewById(R.id.pho);
        videosTab = (TextView)findViewById(R.id.vid);
        bioTab.setOnClickListener(this);
        filmographyTab.setOnClickListener(this);
        photosTab.setOnClickListener(this);
        videosTab.setOnClickListener(this);
        bioTab.setTypeface(faceTP);
        filmographyTab.setTypeface(faceTP);
        photosTab.setTypeface(faceTP);
        videosTab.setTypeface(faceTP);
        
        // Set before presenter.start so that a showTab during loading keeps the empty footer off.
        loading = true;

        presenter.start(savedInstanceState, this);
        // The share button is handed to the presenter before it gets this activity's click
        // listener.
        presenter.setShareButton(shareButton);
        shareButton.setOnClickListener(this);
        
        setNavigationState(TransitionDirection.Up, TransitionType.NONE);
    }
    
    @Override
	public void onDestroy() 
    {
		super.onDestroy();
		getNavigator().detach();
    }
    
    @Override
    public String getLayoutName() 
    {
        return TAG;
    }
    
    // ------------------------------------------------------------------------
    // Lifecycle events
    // ------------------------------------------------------------------------
    
    /**
     * Saves the presenter state.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) 
    {
        super.onSaveInstanceState(bundle);
        presenter.saveState(bundle);
    }
    
    // PerformerView interface ------------------------------------------------
    
    @Override
    public void showTitle(String labeltxt) 
    {
    	signInDialogLayout.setVisibility(View.VISIBLE);
    	// The label is treated as HTML, so any markup in it is rendered, not shown as text.
    	toolbarText.setText(Html.fromHtml(labeltxt));
	}

	@Override
    public void showFirstInfo(String s) {
        // Shows the attribution only when StringUtils.isEmpty reports the text as non-empty;
        // otherwise it is GONE and takes no space.
        if (!StringUtils.isEmpty(s))
        {
        	thirdPartyAttribution.setText(Html.fromHtml(s));
        	thirdPartyAttribution.setVisibility(View.VISIBLE);
        }
        else 
        {
        	thirdPartyAttribution.setVisibility(View.GONE);
        }
    }
    
    @Override
    public void showSecondInfo(String s) {
        if (!StringUtils.isEmpty(s))
        {
        	secondAttribution.setText(Html.fromHtml(s));
        	secondAttribution.setVisibility(View.VISIBLE);
        }
        else 
        {
        	secondAttribution.setVisibility(View.GONE);
        }
    }
    
    @Override
    public void showThirdInfo(String s) {
        if (!StringUtils.isEmpty(s))
        {
        	// The third info text goes into firstAttribution (R.id.first_attribution).
        	firstAttribution.setText(Html.fromHtml(s));
        	firstAttribution.setVisibility(View.VISIBLE);
        }
        else 
        {
        	firstAttribution.setVisibility(View.GONE);
        }
    }
    
    @Override
	public void showLoadError(String message) 
    {
		// Clears loading and sets loadFailed before showTab, so every tab shown afterwards takes
		// its empty branch with the no-connection text.
		loadFailed = true;
		emptyText.setText(message);
		loading = false;
		showTab(PerformerTab.BIO);
	}
	
	@Override
	public void hideLoading() 
	{
		// Needs showLoading to have run first, since progressDialog is only assigned there.
		progressDialog.dismiss();
		contentLayout.setVisibility(View.VISIBLE);
        
	}

	@Override
	public void showLoading() 
	{
        // The last two arguments make the dialog indeterminate and cancelable.
        progressDialog = ProgressDialog.show(this, "", "Loading Performer...", true, true);		
	}
	
	@Override
	public int getOrientation() 
	{
		return getResources().getConfiguration().orientation;
	}
	
	@Override
	public String getTitleText() 
	{
		return getResources().getString(R.string.performer_title_text);
	}

	/**
	 * Moves the pager to the tab's page and tells the presenter. It does not change currentTab,
	 * which updateTabSelection reads.
	 */
	private void selectTab(PerformerTab tab) 
	{
		switch (tab) 
		{
			case FILMOGRAPHY:
				pager.setCurrentItem(0);
				break;
			case BIO:
				pager.setCurrentItem(1);
				break;
			case PHOTOS:
				pager.setCurrentItem(2);
				break;
				
			case VIDEOS:
					pager.setCurrentItem(3);
					break;
		}

		presenter.setTab(tab);
	}
	
	private void playVideo(Video video) 
	{	
		// There are three outcomes: with no network only a toast is shown; with no full URL the
		// video is requested from the API; otherwise the navigator plays it directly.
		if (!DeviceUtils.isNetworkAvailable(this))			
		{
			Toast.makeText(PerformerActivity.this, R.string.no_connection, Toast.LENGTH_LONG).show();
		}
		else if (StringUtils.isEmpty(video.getFullVideoUrl())) 
		{
			// If video is not available full play
			Movie movie = new Movie();
			movie.setId("123");
			// The request runs through execute, and VideoPlayCallback receives the result.
			apiClient.requestVideo(video, movie, DeviceUtils.getDeviceInfo(this)).execute(new VideoPlayCallback(this));
		}
		else 
		{
			// Play full video
			getNavigator().openVideo(this, video, false, true);
		}
	}
	
	@Override
	public void closeWithNoResults() 
	{
		String noResultsMessage = getResources().getString(R.string.search_no_results);
		Toast noResultsToast = Toast.makeText(this, noResultsMessage, Toast.LENGTH_SHORT);
		noResultsToast.setGravity(Gravity.CENTER, 0, 0);
		noResultsToast.show();
		// The toast is shown before finish and stays on screen after the activity closes.
		finish();
	}

	@Override
	public SearchTab getSearchTab() 
	{
		return SearchTab.PEOPLE;
	}

	@Override
	public Activity getHostActivity() 
	{
		return this;
	}
	
	/**
	 * Remembers the current scroll position of each list.
	 */
	private void rememberScrollPositions() 
	{
		// Captures all three lists at once, whichever tab is visible, so switching tabs restores
		// each list where it was left.
		filmographyPosition = getScrollPosition(filmographyList);
		videosPosition = getScrollPosition(videosList);
		photosPosition = getScrollPosition(photosList);
	}

	/**
	 * Returns a two-element array: one contains the position, and the other contains the top of
	 * the first visible child of the list view.
	 * @param listView an input list view
	 * @return an array
	 */
	private int[] getScrollPosition(ListView listView) 
	{
		// If the list shows no children, getChildAt(0) is null and the top offset falls back to 0.
		int position = listView.getFirstVisiblePosition();
		View topView = listView.getChildAt(0);
		int top = topView == null ? 0 : topView.getTop();
		
		return new int[]{position, top};
	}
	
	/**
	 * Restores a scroll position saved by getScrollPosition.
	 * @param listView The list view to fiddle with.
	 * @param positionArray The array to unpack 
	 */
	private void restoreScrollPosition(ListView listView, int[] positionArray) 
	{
		int position = positionArray[0];
		int top      = positionArray[1];
		
		// setSelectionFromTop puts the saved position at the saved offset. For example, {5, -30}
		// places item 5 thirty pixels above the list's top, as it was.
		listView.setSelectionFromTop(position, top);
	}

	/**
	 * Updates the tab content for the selected tab:
	 * <ul>
	 * <li>Filmography</li>
	 * <li>Bio</li>
	 * <li>Photos</li>
	 * <li>Videos</li>
	 * </ul>
	 */
	private void showTab(PerformerTab tab) 
	{
		// Each list tab installs its adapter, or an EmptyListAdapter while none exists, then
		// either removes or shows the shared empty footer; updateTabSelection runs at the end for
		// every tab.
		switch (tab) 
		{
			case FILMOGRAPHY:
				filmographyList.setAdapter((filmographyAdapter == null) ? new EmptyListAdapter() : filmographyAdapter);
				// With loading true and no adapter yet, the footer is only removed; with loading
				// false and an adapter holding zero items, the second branch adds it.
				if ((loading && filmographyAdapter == null) || (filmographyAdapter != null) && (filmographyAdapter.getCount() > 0))
				{
					filmographyList.removeFooterView(emptyView);
				}
				else if ((!loading && filmographyAdapter == null) || (filmographyAdapter != null && filmographyAdapter.getCount() <= 0))
				{
					clearTabContent(PerformerTab.FILMOGRAPHY);
					// emptyView may still hang on another list from an earlier tab, so it is
					// detached from both other lists before it is added here.
					photosList.removeFooterView(emptyView);
					videosList.removeFooterView(emptyView);
					emptyText.setText(loadFailed ? noConnectionText : 
						getResources().getString(R.string.noselectiontext_header));
					filmographyList.addFooterView(emptyView, null, false); // Disable clicks
				}
				break;
				
			case BIO:
				// The bio's empty view replaces the scroll view's contents only after loading ends
				// with no bio HTML; otherwise the web view is left as it is.
				if (!loading && StringUtils.isEmpty(bioHtml)) 
				{
					bioScrollView.removeAllViews();
					bioEmptyText.setText(loadFailed ? noConnectionText :
						getResources().getString(R.string.noselectiontext_bio));
					bioScrollView.addView(bioEmptyView);
				} 
				break;
				
			case PHOTOS:
				photosList.setAdapter((photosAdapter == null) ? new EmptyListAdapter() : photosAdapter);

				// Unlike filmography, loading alone is enough here to keep the footer off, whether
				// or not an adapter exists.
				if ((loading) || (photosAdapter != null) && (photosAdapter.getCount() > 0)) 
				{
					photosList.removeFooterView(emptyView);
				} 
				else if ((!loading && photosAdapter == null) || (photosAdapter != null && photosAdapter.getCount() <= 0)) 
				{
					clearTabContent(PerformerTab.PHOTOS);
					filmographyList.removeFooterView(emptyView);
					videosList.removeFooterView(emptyView);
					emptyText.setText(loadFailed ? noConnectionText : 
						getResources().getString(R.string.noselectiontext_photo));
					photosList.addFooterView(emptyView, null, false); // Disable clicks
				}
				break;
			case VIDEOS:
				videosList.setAdapter((videosAdapter == null) ? new EmptyListAdapter() : videosAdapter);

				if ((loading) || (videosAdapter != null) && (videosAdapter.getCount() > 0)) 
				{
					videosList.removeFooterView(emptyView);
				}
				else if ((!loading && videosAdapter == null) || (videosAdapter != null && videosAdapter.getCount() <= 0)) 
				{
					clearTabContent(PerformerTab.VIDEOS);
					filmographyList.removeFooterView(emptyView);
					photosList.removeFooterView(emptyView);
					emptyText.setText(loadFailed ? noConnectionText : 
						getResources().getString(R.string.noselectiontext_video));
					videosList.addFooterView(emptyView, null, false); // Disable clicks
				}
				break;
		}
		
		// Runs after the content update so that the highlight and scroll restore apply to the list
		// as it now is.
		updateTabSelection();
	}
	
	/**
	 * Loads the biography HTML into an already existing web view with specified data.
	 */
	@SuppressWarnings("deprecation")
	private void loadBioHtml(WebView webView, String data) 
	{
		webView.getSettings().setUseWideViewPort(false);
		webView.getSettings().setSupportZoom(false);
		webView.getSettings().setBuiltInZoomControls(false);
		// Sets both the fixed-width and the default font size to 19.
		webView.getSettings().setDefaultFixedFontSize(19);
		webView.getSettings().setDefaultFontSize(19);
		// The bio string is loaded as the HTML document with UTF-8 encoding.
		webView.loadData(data, "text/html", "utf-8");
		// PerformerWebViewClient is set only after loadData has been called.
		webView.setWebViewClient(new PerformerWebViewClient(this));
	}
    
    private void navigateToId(String identifier) 
    {	
    	Logger.debug(PerformerActivity.TAG, "ID found: " + identifier);
    	
    	// The identifier must be non-empty, since its first character is taken with substring(0,
    	// 1) before any other check.
    	if (StringUtils.isEqual(identifier.substring(0, 1), "p")) 
    	{
    		Logger.debug(PerformerActivity.TAG, "Navigating to performer page: " + identifier);
    		Performer performer = new Performer();
    		performer.setId(identifier);

    		getNavigator().openPerformer(this, performer);
    	} 
    	else if (StringUtils.isEqual(identifier.substring(0, 1), "v") || StringUtils.parseInt(identifier, 0) > 0) 
    	{
    		Logger.debug(PerformerActivity.TAG, "Navigating to movie page: " + identifier);
    		Movie movie = new Movie();
    		movie.setId(identifier);
    		// The title is set to an empty string before the movie is passed to the navigator.
    		movie.setTitle("");
    		getNavigator().openMovie(this, movie);
    	}
    }
    
    private String findPatternMatch(String url, String regexStr) 
    {
    	String regexResult = null;
		// The pattern is compiled again on every call.
		Pattern r = Pattern.compile(regexStr);
		Matcher m = r.matcher(url);
		Logger.debug(PerformerActivity.TAG, "check pattern: " + regexStr);
		// find() accepts a match anywhere in the URL; a whole-string match is not required.
		if (m.find()) 
		{
			// Each of the four patterns in s_AllRegexes has at least two groups, so group(2)
			// exists for all of them.
			regexResult = m.toMatchResult().group(2);
			Logger.debug(PerformerActivity.TAG, "Found match: " + regexResult);
		}
		
		return regexResult;
	}

	/**
	 * Removes the empty-state footer from the tab's list, or clears the bio web view.
	 */
	private void clearTabContent(PerformerTab tab) 
	{
		switch (tab) 
		{
			case FILMOGRAPHY:
				filmographyList.removeFooterView(emptyView);
				break;
			case PHOTOS:
				photosList.removeFooterView(emptyView);
				break;
			case BIO:
				// For BIO, the web view is emptied by loading an empty document.
				bioWebView.loadData("", "text/html", "utf-8");
				break;			
			case VIDEOS:
				videosList.removeFooterView(emptyView);
				break;
		}
	}
	
    /**
     * Sets the selected tab based on the current tab selected
     */
    private void updateTabSelection() 
    {
    	// BIO has no scroll restore because its content is in a ScrollView, not one of the
    	// ListViews.
    	switch(currentTab) 
    	{
    		case FILMOGRAPHY:
    			bioTab.setSelected(false);
    			filmographyTab.setSelected(true);
    			photosTab.setSelected(false);
    			videosTab.setSelected(false);
    			restoreScrollPosition(filmographyList, filmographyPosition);
    			break;
    		case BIO:
    			bioTab.setSelected(true);
    			filmographyTab.setSelected(false);
    			photosTab.setSelected(false);
    			videosTab.setSelected(false);
    			break;
    		case PHOTOS:
    			bioTab.setSelected(false);
    			filmographyTab.setSelected(false);
    			photosTab.setSelected(true);
    			videosTab.setSelected(false);
    			restoreScrollPosition(photosList, photosPosition);
    			break;
    		case VIDEOS:
    			bioTab.setSelected(false);
    			filmographyTab.setSelected(false);
    			photosTab.setSelected(false);
    			videosTab.setSelected(true);
    			restoreScrollPosition(videosList, videosPosition);
    			break;
    	}
    }

	/**
	 * Handle the click event. If it is the backbutton, do a back navigation.
	 */
	@Override
	public void onClick(View v) 
	{
		// Runs before the switch so the scroll positions are captured before showTab restores the
		// newly chosen tab.
		rememberScrollPositions();	// Remember the current list scroll positions

		switch (v.getId()) 
		{	

			case R.id.back_button:
				onBackPressed();
				break;
			
			case R.id.share_button:
				// The int argument is the photo index found by findPerformerPhotoIndex.
				navigator.openPhotos(this, presenter.getPerformer(), findPerformerPhotoIndex());
				// After opening the photos, the click is also passed on to the base class handler.
				super.onClick(v);
				break;
				
			case R.id.bio:
				// currentTab must be set before showTab, because showTab's call to
				// updateTabSelection reads it.
				currentTab = PerformerTab.BIO;
				showTab(currentTab);
				pager.setCurrentItem(1);
				break;
			
			case R.id.flm:
				currentTab = PerformerTab.FILMOGRAPHY;
				showTab(currentTab);
				pager.setCurrentItem(0);
				break;
				
			case R.id.pho:
				currentTab = PerformerTab.PHOTOS; 
				showTab(currentTab);				
				pager.setCurrentItem(2);
				break;
				
			case R.id.vid:
				currentTab = PerformerTab.VIDEOS; 
				showTab(currentTab);				
				pager.setCurrentItem(3);
				break;
				
			default:
				super.onClick(v);	
				break;		
		}
	}

	/**
	 * Returns the index of the photo whose file name matches the performer's image,
	 * or 0 if no photo after the first one matches.
	 */
	private int findPerformerPhotoIndex() 
	{
		// The performer's photos are scanned from the end toward index 1, comparing each URL's
		// file name with the performer image's file name. For a list of zero photos, the loop
		// never runs and -1 is returned.
		List<MovieImage> images = presenter.getPerformer().getPhotos();
		
		String path = presenter.getPerformer().getImageUrl();
		// The file name is everything after the last slash, so ".../img/a.jpg" gives "a.jpg".
		String title = path.substring(path.lastIndexOf('/') + 1);
		
		int i = images.size();
		// Index 0 is never compared, so a match there and no match at all both end with i at 0.
		while (--i > 0) 
		{
			MovieImage image = images.get(i);
			path = image.getUrl();
			String imageTitle = path.substring(path.lastIndexOf('/') + 1);
			
			if (imageTitle.equals(title)) 
			{
				break;
			}
		}

		return i;
	}	
	
	 // ------------------------------------------------------------------------
	 // Presenter event callbacks
	 // ------------------------------------------------------------------------
	
	@Override
	public void showPerformer(String bio, ArrayList<MovieItem> movies, ArrayList<MovieImage> photos, ArrayList<Video> videos, Performer p, PerformerTab tab) 
	{
		// Clears loading before any showTab so the empty-state branches apply to content that
		// arrived with no items.
		loading = false;
		
		// Show the bio first.
		bioHtml = bio;
		loadBioHtml(bioWebView, bio);
		
		// Show the film lists.
		filmographyAdapter = new FilmographyAdapter(this, s_FilmographyCount, s_PhotosCount);
		filmographyAdapter.setMovies(movies);
		
		photosAdapter = new PhotosAdapter(this, photos, p, this, 3, navigator, deepLinkTracker);
		videosAdapter = new VideosAdapter(this, s_FilmographyCount, s_PhotosCount);
		videosAdapter.setVideos(videos);
		
		// showTab fills the requested tab, then selectTab moves the pager to it and informs the
		// presenter.
		showTab(tab);
		selectTab(tab);
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) 
	{
		// The row's view tag decides the action. Headers and footers carry neither holder type, so
		// clicks on them are ignored.
		if (view.getTag() instanceof MovieViewHolder) 
		{
			Object data = ((MovieViewHolder)view.getTag()).item;
			if (data != null) 
			{
				if (data instanceof Movie) 
				{
					getNavigator().openMovie(this, (Movie)data);
				} 
				else {
					Logger.warn("no movie found, can't navigate");
				}
			} 
			else {
				Logger.warn("data null, can't navigate to selected movie");
			}
		}
		else if (view.getTag() instanceof VideoViewHolder) 
		{
			Object data = ((VideoViewHolder)view.getTag()).item;
			if (data != null) 
			{
				if (data instanceof Video) 
				{
					Video video = (Video)data;
					Movie movie = new Movie();
					
					movie.setId("123");
					// Unlike playVideo, this path does not check the network or a full video URL;
					// it always requests the video through the API.
					apiClient.requestVideo(video, movie, DeviceUtils.getDeviceInfo(this)).execute(new VideoPlayCallback(this));
				}
				else 
				{
					Logger.warn("no video found");
				}
			} 
			else {
				Logger.warn("data null, can't play video");
			}
		}
	}	
}
