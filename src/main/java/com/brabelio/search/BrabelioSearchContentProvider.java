/*
 * Serves search suggestions by merging theaters matched locally by name with movies, performers
 * and theaters from a remote instant-search call. query() turns the URI's last segment into a
 * lower-case search. search() gathers local matches, fetches or reuses cached remote results, then
 * sends everything to a ResultCallback in an order set by the response's relevance hint. The
 * theater sources are static and shared by every instance. The cache and location must be set by
 * onCreate or the two-argument constructor before any search runs.
 */
package com.brabelio.search;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;

import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.Credentials;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;

import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Theater;

import unnamed.ApiUrls;
import unnamed.CacheManager;
import unnamed.CacheType;
import unnamed.CursorResultListener;
import unnamed.InboxManager;
import unnamed.InstantSearchLoader;
import unnamed.Logger;
import unnamed.Performer;
import unnamed.ErrorLogger;
import unnamed.ResultCallback;
import unnamed.SearchResult;
import unnamed.SearchResultType;
import unnamed.StringUtils;
import unnamed.TheaterCollector;
import unnamed.TheaterFallbackSource;
import unnamed.TheaterRepository;
import unnamed.TheaterSorter;

public class BrabelioSearchContentProvider extends ContentProvider
{

    private static TheaterRepository theaterRepository;

    /**
     * Exposes one provider's private theater list to outside code; every search replaces the list,
     * so the reference belongs only to the current search.
     */
    public static ArrayList getTheaterResults(BrabelioSearchContentProvider brabelioSearchContentProvider) {
		
    	return brabelioSearchContentProvider.theaters;
		
	}
    
    private static TheaterFallbackSource theaterFallbackSource;
    private static final String TAG = "BrabelioSearchContentProvider";
    /**
     * Caps theater suggestions only, counting local and remote theaters together; movie and
     * performer lists go out in full.
     */
    private static final int MAX_RESULTS = 3;
    private CacheManager dataCache;
    private InboxManager location;
    private ArrayList<Theater> theaters;
    private InstantSearchLoader instantSearchLoader;

    public BrabelioSearchContentProvider()
    {
    }

    /**
     * Injects the cache and location source; onCreate later creates only the ones still null.
     */
    public BrabelioSearchContentProvider(CacheManager cacheManager, InboxManager locationManager)
    {
        dataCache = cacheManager;
        location = locationManager;
    }

    /**
     * The provider is read-only: delete and update report zero rows, and insert returns no URI.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs)
    {
        return 0;
    }

    @Override
    public String getType(Uri uri)
    {
        return "mimetype";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values)
    {
        return null;
    }

    @Override
    public boolean onCreate()
    {
        // The system builds the provider with the no-argument constructor: it keeps its own cache
        // and reads the location through the app's account state.
        if (dataCache == null)
        {
            dataCache = new CacheManager();
        }
        if (location == null)
        {
            location = new InboxManager(getContext());
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
    {
        // Lower-cased because searchTheaters compares the terms against lower-cased theater names
        // exactly as given.
        String query = uri.getLastPathSegment().toLowerCase(Locale.ENGLISH);
        MatrixCursor cursor;

        // Fewer than three characters gives a null cursor and so no suggestions; search() repeats
        // the check because it is public.
        if (query.length() < 3)
        {
            cursor = null;
        }
        else
        {
            // The row id, the shown text, and the action and data URI of the intent fired when a
            // suggestion is picked.
            String[] cols = new String[] { BaseColumns._ID, SearchManager.SUGGEST_COLUMN_TEXT_1, 
            		                       SearchManager.SUGGEST_COLUMN_INTENT_ACTION, 
                                           SearchManager.SUGGEST_COLUMN_INTENT_DATA };

            cursor = new MatrixCursor(cols);
            // search() blocks on the network and sends results inline, so the listener wrapping
            // this cursor has them all before query() returns.
            search(query, new CursorResultListener(this, cursor));
        }

        return cursor;
    }

    public void search(String searchText, ResultCallback<SearchResult> callback)
    {
    	if(searchText.length() >= 3)
    	{
    		theaters = new ArrayList<Theater>();
    		// The collector gets this provider and is called once per matching theater; the
    		// theaters field is then read as the list of matches.
    		searchTheaters(searchText, new TheaterCollector(this));
	    	
	    	// Local suggestions built here are not capped; the cap applies only in
	    	// addTheaterResults, which is skipped when no remote results exist.
	    	List<SearchResult> searchResults = new ArrayList<SearchResult>(MAX_RESULTS);
	    	
	      if (!StringUtils.isEmpty(theaters))
	      {
	    	  TheaterSorter.sort(theaters, this.location);
	    	
			    for (Theater theater : theaters)
			    {
					SearchResult searchResult = new SearchResult();
			
					if(searchResults.size() == 0)
							{
								searchResult.firstInSection = true;
	                    }
	            
						searchResult.type = SearchResultType.THEATERS;
						searchResult.title = theater.getName();
						searchResult.intentAction = Intent.ACTION_VIEW;
						searchResult.intentData = String.format(ApiUrls.getTheaterUriFormat(), theater.getId());
						searchResult.address = theater.getAddress();
		            
						searchResult.city = theater.getAddress().getCity();
						searchResult.state = theater.getAddress().getState();
						
						searchResults.add(searchResult);
			      }
	      }
	    	
			// The cache key is derived from this exact text, so repeating a query reuses the
			// parsed response instead of calling the network.
			String queryValue = dataCache.getCacheKey(searchText);
	    	
	    	Hashtable<String, Object> results = (Hashtable<String, Object>) dataCache.get(queryValue);
	    	
	    	if(results == null)
		{
	    		// The one-argument URLEncoder.encode uses the platform's default charset.
	    		String queryUrl = String.format(Locale.US, ApiUrls.getInstantSearchUrlFormat(), URLEncoder.encode(searchText));
	    		
		Logger.log(TAG, "Instant Search url " + queryUrl);
		    
	    	Logger.log(TAG, "Instant Search: making network call");
	    	
        if (instantSearchLoader == null)
        {
            instantSearchLoader = new InstantSearchLoader(dataCache);
    }
    
    	        instantSearchLoader = new InstantSearchLoader(dataCache);
	        	        
	        	// Every uncached search builds a new client. It offers the API credentials to any
	        	// host and realm, turns off Nagle's algorithm and checks pooled connections for
	        	// staleness.
	        	BasicCredentialsProvider credProvider = new BasicCredentialsProvider();
	        	Credentials creds = new UsernamePasswordCredentials(ApiUrls.getApiUsername(), ApiUrls.getApiPassword());
	        	credProvider.setCredentials(AuthScope.ANY, creds);
	        	DefaultHttpClient client = new DefaultHttpClient(); 
	        	HttpConnectionParams.setTcpNoDelay(client.getParams(), true);
	        	HttpConnectionParams.setStaleCheckingEnabled(client.getParams(), true);
	        	client.setCredentialsProvider(credProvider);
        
	    	InputStream httpIs = null;
	    	
	    	try
	    	{
	    		HttpGet request = new HttpGet(queryUrl);
	    		
		    	// Compression is requested only when the URL asks for gzip, but decompression
		    	// below follows the response's Content-Encoding header whatever was requested.
		    	if (queryUrl.contains("gzip=true"))
		    	{
		        		request.addHeader("Accept-Encoding", "gzip");
		    	}
	    		
	    			HttpResponse resp = client.execute(request);
		    	httpIs = resp.getEntity().getContent();
		    	Header contentEncoding = resp.getFirstHeader("Content-Encoding");
		    	boolean isZipped = false;
		    	
		    	if (contentEncoding != null && contentEncoding.getValue().equalsIgnoreCase("gzip"))
		    	{
		        		isZipped = true;
		        	}
		    	
		    	if (isZipped)
		    	{
		    		results = (Hashtable<String, Object>) instantSearchLoader.parse(new GZIPInputStream(httpIs));
		    	}
		    	else
		    	{
		    		results = (Hashtable<String, Object>) instantSearchLoader.parse(httpIs);
		    	}
		    
		    	// Only a non-null parse is cached, so a failed fetch is tried again on the next
		    	// identical query.
		    	if (results != null)
		    	{
		    		dataCache.put(queryValue, results, CacheType.InstantSearch);
	    		}
	    			}
	    	catch (Exception e)
	    	{
	    		ErrorLogger.logError("Exception retreiving data", e);
	    	}
	    	}
	    	else
	    	{
	    		Logger.log(TAG, "Instant Search: Found results in cache");
	    	}
    	
	    	List<Movie> movies = null;
	    	List<Performer> performers = null;
	    	// This local shadows the field: from here on the name means the remote theater list,
	    	// while the local matches already sit in searchResults.
	    	List<Theater> theaters = null;
	    	String mostRelevant = "";
	    
	    	// Any key may be missing and leave its list null; the add methods skip null lists.
	    	if(results != null)
	    	{
	    		movies = (List<Movie>)results.get("mvs");
	    		performers = (List<Performer>)results.get("prfs");
	    		theaters = (List<Theater>)results.get("thtrs");
	    		mostRelevant = (String)results.get("mstrlvnt");
	    	}
	    	
	    	if(results != null)
	    	{
	    		addResultsInOrder(movies, performers, theaters, searchResults, callback, mostRelevant);
	    	}
	    	else
	    	{
	    	// Without remote results, every local theater suggestion goes out with no MAX_RESULTS
	    	// cap.
	    	for (SearchResult searchResult : searchResults)
	    	{
	    		callback.onResult(searchResult);
    		} 
	    	}
	}
    }

    /**
     * The hint is compared case-insensitively: "theaters" puts theaters first and "people" puts
     * performers first, and any other value gives movies, performers, theaters.
     */
    private void addResultsInOrder(List<Movie> movies, List<Performer> performers, List<Theater> theaters, 
    		List<SearchResult> searchResults, ResultCallback<SearchResult> callback, String mostRelevant)
    {
    	if(mostRelevant.equalsIgnoreCase("theaters"))
    	{
    		addTheaterResults(theaters, searchResults, callback);
    		addMovieResults(movies, callback);
    		addPerformerResults(performers, callback);
    	}
    	else if(mostRelevant.equalsIgnoreCase("people"))
    	{
    		addPerformerResults(performers, callback);
    		addMovieResults(movies, callback);
    		addTheaterResults(theaters, searchResults, callback);
    	}
    	else
    	{
    		addMovieResults(movies, callback); 
    		addPerformerResults(performers, callback);
    		addTheaterResults(theaters, searchResults, callback);
    	}
    }

	/**
	 * Local matches go out first, then remote theaters fill the slots left, using one counter
	 * across both lists. For example, two local matches and five remote theaters give both local
	 * ones and only the first remote one.
	 */
	private void addTheaterResults(List<Theater> theaters, List<SearchResult> searchResults, ResultCallback<SearchResult> callback)
	{
		int counter = 0;
		
		for(SearchResult searchResult : searchResults)
		{
			if(counter >= MAX_RESULTS)
			{
				return;
			}
			
			callback.onResult(searchResult);
			++counter;
		}
		
    	if(theaters != null && counter < MAX_RESULTS)
    	{
	    	for (Theater theater : theaters)
	        	{
				SearchResult searchResult = new SearchResult();
	            searchResult.type = SearchResultType.THEATERS;
				searchResult.title = theater.getName();
	            searchResult.intentAction = Intent.ACTION_VIEW;
	            searchResult.intentData = null;
	            searchResult.intentData = String.format(ApiUrls.getTheaterUriFormat(), theater.getId());
	            if (theater.getAddress() != null)
	            	{
	            		searchResult.address = theater.getAddress();
	            	}
	            
	            searchResult.city = theater.getAddress().getCity();
		            searchResult.state = theater.getAddress().getState();

               	if(counter < MAX_RESULTS)
	            	{
	            		// A remote theater with an empty name, action or URI is skipped and uses
	            		// no slot.
	            		if (!StringUtils.isEmpty(searchResult.title) && !StringUtils.isEmpty(searchResult.intentAction) && !StringUtils.isEmpty(searchResult.intentData))
	            		{
		    					// The counter is still zero only if no local theater went out, and
		    					// only then does the first remote theater open the section.
		    					if(counter == 0)
		    					{
									searchResult.firstInSection = true;
						}

		    		            callback.onResult(searchResult);
		    					++counter;
	            		}
	            	}
	            	else
	            	{
	            		return;
	            	}
		        }
	        }
    	}
    
    /**
     * Sends every performer that has a name and URI. The counter counts only results sent, so the
     * section flag falls on the first one kept, even if earlier entries were skipped.
     */
    private void addPerformerResults(List<Performer> performers, ResultCallback<SearchResult> callback)
    {
    	if(performers == null)
    	{
    		return;
    	}
    	
    	int counter = 0;

        for (Performer performer : performers)
        {
			SearchResult searchResult = new SearchResult();

        	if(counter == 0)
        	{
        		searchResult.firstInSection = true;
        	}
        	
            searchResult.type = SearchResultType.PERFORMERS;
			searchResult.title = performer.getName();
            searchResult.intentAction = Intent.ACTION_VIEW;
            searchResult.intentData = null;
            searchResult.imageUrl = performer.getImageUrl();
	        	
	        	String uri = String.format(ApiUrls.getPerformerUriFormat(), performer.getId());
	        	searchResult.intentData = uri;
	        	
            if (!StringUtils.isEmpty(performer.getCredits()))
            {
                searchResult.credits = StringUtils.join(performer.getCredits(), ", ");
            }

            if (!StringUtils.isEmpty(searchResult.title) && !StringUtils.isEmpty(searchResult.intentAction) && !StringUtils.isEmpty(searchResult.intentData))
            {
                callback.onResult(searchResult);
                ++counter;
		        }
		    }
	}
    
    /**
     * Works like addPerformerResults: there is no cap, and the first movie sent opens the section.
     */
    private void addMovieResults(List<Movie> movies, ResultCallback<SearchResult> callback)
    {
    	if(movies == null)
    	{
    		return;
    	}
    	
    	int counter = 0;
    	
        for (Movie movie : movies)
        {
			SearchResult searchResult = new SearchResult();
        	if(counter == 0)
        	{
        		searchResult.firstInSection = true;
            }
        	
            searchResult.type = SearchResultType.MOVIES;
			searchResult.title = movie.getTitle();
            searchResult.intentAction = Intent.ACTION_VIEW;
            searchResult.intentData = null;
            searchResult.imageUrl = movie.getPosterUrl();
            
            String uri = String.format(ApiUrls.getMovieUriFormat(), movie.getId());
            		searchResult.intentData = uri;
            		searchResult.rating = movie.getMpaaRating();
            
            if (!StringUtils.isEmpty(searchResult.title) && !StringUtils.isEmpty(searchResult.intentAction) && !StringUtils.isEmpty(searchResult.intentData))
            {
            		Logger.log(TAG, String.format("Adding movie %s %s", searchResult.title, searchResult.intentData));

                    callback.onResult(searchResult);
                	++counter;
            }
    	}
    }
    
    /**
     * Set the theater repository to be used to provide theater suggestions
     * @param repository The TheaterRepository implementation
     */
    public static void setTheaterRepository(final TheaterRepository repository) {
    	// Static, so it covers every provider instance, including those the system creates.
    	theaterRepository = repository;
    }
    
    /**
     * Set the theater fallback source used when the theater repository provides no theaters
     * @param fallbackSource The TheaterFallbackSource implementation
     */
    public static void setTheaterFallbackSource(final TheaterFallbackSource fallbackSource) {
    	theaterFallbackSource = fallbackSource;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
    {
        return 0;
    }

    /**
     * A theater matches only if its lower-cased name contains every whitespace-separated term, in
     * any order. For example, "park regal" matches "Regal Park Cinema", but "regal imax" does not.
     * Terms are compared as given, so callers must pass lower-case text.
     */
    public static void searchTheaters(String query, ResultCallback<Theater> callback)
    {
    	// Leading whitespace gives an empty first term, which every name contains, so it does not
    	// block a match.
    	String[] parts = query.split("\\s+");
    	final List<Theater> theaters = loadTheaters();

    	if (theaters != null) {
    		for (Theater theater : theaters) {
    			Logger.print(theater.getName() + " " + query);

				final String theaterName = theater.getName().toLowerCase(Locale.US);
    			boolean match = true;

    			for (int i = 0; i < parts.length; i++) {
    				if (!theaterName.contains(parts[i])) {
						match = false;
						break;
					}
				}

				if (match) {
    				callback.onResult(theater);
    			}
    		}
    	}
    }

	private static List<Theater> loadTheaters() {
		List<Theater> theaters = null;
		if (theaterRepository != null) {
			theaters = theaterRepository.getTheaters();
		}

		// The fallback is used only when the repository is unset or returns null; an empty list
		// from the repository is kept.
		if (theaters == null) {
			if (theaterFallbackSource != null) {
				theaters = theaterFallbackSource.getTheaters();
			}
		}

		return theaters;
	}

}
