/*
 * A homepage card that lists the user's favorite theaters and stays hidden while it has none.
 * loadFromDataItem inflates the layout and reads a theater limit from the card data;
 * loadTheaterList then binds an adapter and feeds the cached favorites into saveTheaters.
 * saveTheaters caches the list, records its joined signature, sorts it and runs theaterCallback
 * over it, then shows the theaters or, when the list is empty, requests them from the backend.
 * Fetch results come in through the static showFetchedTheaters. onResume reloads only when the
 * stored favorites no longer match the saved signature.
 */
package com.brabelio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.brabelio.R;
import com.brabelio.model.core.Theater;

import unnamed.TheaterAdapter;
import unnamed.TheaterViewHolder;
import unnamed.CacheType;
import unnamed.FavoritesData;
import unnamed.ApiEndpoints;
import unnamed.TheaterSorter;
import unnamed.Logger;
import unnamed.ListUtils;
import unnamed.TheaterCallback;
import unnamed.StringUtils;
import unnamed.TheaterCardClickListener;
import unnamed.FavoriteTheaterLoader;
import unnamed.FavoriteFetchCallback;

public class FavoriteTheaterCard extends HomepageCard implements AdapterView.OnItemClickListener {	

	private static final String TAG = "FavoriteTheaterCard";

	/**
	 * Card data key that caps how many theaters are listed; defaultTheaterCount is used when its
	 * value cannot be parsed.
	 */
	private static final String theaterCountKey = "theater_count";
	private static final int defaultTheaterCount = 1;
	
	private final TheaterCallback<Theater> theaterCallback = new FavoriteTheaterLoader(this);
	private List<Theater> theaters = new ArrayList<Theater>();
	private TheaterAdapter theaterAdapter;
	/**
	 * Stays 0 when the card data lacks theater_count, and showTheaters then computes max as 0 and
	 * lists no rows.
	 */
	private int theaterLimit;
	/**
	 * Joined string of the last saved list, taken before sorting; onResume compares the freshly
	 * stored list against it.
	 */
	private String favoritesSignature;
	
	/** The favorite theaters fetched from the backend (none: the card stays hidden). */
	public static void showFetchedTheaters(FavoriteTheaterCard card, List<Theater> theaters) {
		// An empty fetch result hides the card; a non-empty one goes through saveTheaters, which
		// caches and shows it without another request.
		if (StringUtils.isEmpty((Collection<?>) theaters)) {
			card.showTheaters(false);
		} else {
			card.saveTheaters(theaters);
		}
	}

	public FavoriteTheaterCard(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Starts hidden, and only showTheaters with a non-empty list makes it visible.
		setVisibility(GONE);
	}
	
    // this is where we determine what features we need to handle
    @Override
    protected void loadFromDataItem() {   
        super.loadFromDataItem();
        inflate(context, R.layout.favorite_theater_card, this);

        if (cardDataItem.getValue(theaterCountKey) != null) {
        	theaterLimit = StringUtils.parseInt(cardDataItem.getValue(theaterCountKey), defaultTheaterCount);
        }
        loadTheaterList();
    }
    
    private void loadTheaterList() {
		theaterAdapter = new TheaterAdapter(context);
		final ListView theaterList = (ListView) findViewById(R.id.theater_list);
		theaterList.setOnItemClickListener(this);
		theaterList.setAdapter(theaterAdapter);
		// The cached favorites may be null or empty; saveTheaters turns that into an empty list
		// and falls back to a backend request.
		saveTheaters(storageManager.getFavoriteTheaters(cacheManager));
    }
    
	// requests the favorite theaters when favorites data is available
	private void requestFavoriteTheaters() {		
		 // A request is made only when favorites exist and their data is non-empty; otherwise the
		 // card is hidden.
		 final boolean hasFavorites = locationManager.hasFavorites(storageManager);
		 final FavoritesData theaterBundle = locationManager.getFavoritesData(storageManager);
		 if (hasFavorites && !StringUtils.isEmpty(theaterBundle)) {
			frdiOperations.fetchFavoriteTheaters(context, ApiEndpoints.getDefault(), theaterBundle).setCallback(new FavoriteFetchCallback(this, null));
		 } else {
			 showTheaters(false);
		 }
	}
	
	private void saveTheaters(List<Theater> favoriteTheaters) {	
		// Null becomes an empty list, so the cache and the signature never see null.
		if (StringUtils.isEmpty((Collection<?>) favoriteTheaters)){
			 favoriteTheaters = new ArrayList<Theater>();
		 }
		 cacheManager.put("FANFAVE_FAVORITES", favoriteTheaters, CacheType.BrabelioFiveFavorites);
		 favoritesSignature = StringUtils.join(favoriteTheaters);
	    if (!StringUtils.isEmpty((Collection<?>) favoriteTheaters)){
	    	TheaterSorter.sort(favoriteTheaters, storageManager);
	    	favoriteTheaters = ListUtils.apply(favoriteTheaters, theaterCallback);
	    } 
	    // When the list was empty, theaters stays empty and showTheaters hides the card.
	    theaters = favoriteTheaters;
	  	// no theaters stored yet
		 if(StringUtils.isEmpty((Collection<?>) theaters)) {
			 // fetch them from the web
			 requestFavoriteTheaters();
		 } else { // We have theaters and won't make an api request, register listener still and display
			// This path passes true for the login-status flag, while the empty and no-favorites
			// paths pass false.
			registerTheaters(theaters);
			showTheaters(true);
		 }
	}

	private void showTheaters(boolean isLoginStatusMatch) {		
		if (StringUtils.isEmpty((Collection<?>) theaters)) {
			setVisibility(GONE);
		} else {	
			final View headerLayout = findViewById(R.id.theater_layout);
			if (headerLayout != null) {
				headerLayout.setOnClickListener(new TheaterCardClickListener(this, this));
			}
			Logger.info(TAG, theaters.size() + " theaters available to display");
			setVisibility(VISIBLE);
			// if we have more theaters than the max to show...
			int max = theaters.size() < theaterLimit ? theaters.size() : theaterLimit;
			// Getting the sub list of theaters to display
			final List<Theater> displayTheaters = theaters.subList(0, max);
			// Height is one extra item plus padding beyond the listed rows. With 3 shown, a 60px
			// item and 16px padding, that gives 3 * 60 + 60 + 16 = 256px.
			final int listViewItemHeight = context.getResources().getDimensionPixelSize(R.dimen.favorite_theater_item_height);
			final int theaterListHeight = max * listViewItemHeight + listViewItemHeight + context.getResources().getDimensionPixelSize(R.dimen.padding_normal);
			setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, theaterListHeight));
			theaterAdapter.setLoginStatusMatch(isLoginStatusMatch);
			theaterAdapter.setItems(displayTheaters);
		}
	}
	
    // register listener for logo - non-blocking
	 private void registerTheaters(List<Theater> theaters) {
		 // An empty or null list is skipped, so prepare and the callback run only on real
		 // theaters.
		 if (!StringUtils.isEmpty((Collection<?>) theaters)) {
			 // sort and register with caller (will fetch logo)
			 TheaterSorter.prepare(theaters, storageManager);
			 ListUtils.apply(theaters, theaterCallback);
		}
	}
	 
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // retrieve identifying data, activity and manager, and navigate accordingly
		if (view.getTag() instanceof TheaterViewHolder && ((TheaterViewHolder) view.getTag()).theater != null) {
			Logger.info(TAG, "navigating to theater " + ((TheaterViewHolder) view.getTag()).theater);
			analyticsManager.trackCardClick(cardIndex, this);
			navigationController.openTheater(activity, ((TheaterViewHolder) view.getTag()).theater);
		}		
	}
	
	@Override
	public void onResume() {
		// Compares the joined form of the current stored favorites with the saved signature, and
		// rebuilds the list only when they differ.
		if(!StringUtils.join(storageManager.getFavoriteTheaters(cacheManager)).equals(favoritesSignature)) {
			loadTheaterList();
		}
	}
	
 }
