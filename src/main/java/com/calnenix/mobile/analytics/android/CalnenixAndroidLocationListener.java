package com.calnenix.mobile.analytics.android;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;

public class CalnenixAndroidLocationListener 
{
	
	/**
	 * This is written by provider status callbacks and by setLocationAvailable, and it starts
	 * false until a provider reports AVAILABLE.
	 */
	boolean locationAvailable = false;
	Location currentLocation;
	private Context context;
	private LocationListener listenerCoarse = null;
	private LocationListener listenerFine = null;
	LocationManager locationManager;
	
	public CalnenixAndroidLocationListener(Object context) 
	{
		// The argument must be an android Context, or this cast throws ClassCastException.
		this.context = (Context)context;
	}
	
	private void createLocationListeners()
	{
		listenerCoarse = new LocationListener() 
		{
			/**
			 *  Called when location has changed.
			 */
			public void onLocationChanged(Location location) 
			{
				// Every fix overwrites the shared field, whichever listener delivered it, so the
				// value is simply the latest callback.
				currentLocation = location;
				// stop listening once a fix coarser than 1000 meters arrives
				// note: accuracy in meters
				if(location.getAccuracy() > 1000 && location.hasAccuracy()
						&& locationManager != null)
					locationManager.removeUpdates(this);
			}
			
			/**
			 *  Called when provider was disabled.
			 */
			@Override
			public void onProviderDisabled(String provider) 
			{
			}

			/**
			 *  Called when provider became enabled.
			 */
			@Override
			public void onProviderEnabled(String provider) 
			{
			}

			/**
			 *  This method is called if the LocationProvider status changes.
			 */
			@Override
			public void onStatusChanged(String provider, int status, Bundle extras) 
			{			
				// Status codes other than these three leave the flag unchanged. Both listeners
				// write the same flag, so the last provider to report wins.
				switch (status)
				{
					case LocationProvider.OUT_OF_SERVICE:
					case LocationProvider.TEMPORARILY_UNAVAILABLE:
						locationAvailable = false;
						break;				
					case LocationProvider.AVAILABLE:
						locationAvailable = true;
						break;
				}
			}
		};
		
		listenerFine = new LocationListener() 
		{
			/**
			 *  Called when location has changed.
			 */
			public void onLocationChanged(Location location) 
			{
				currentLocation = location;
				// stop listening once a fix coarser than 1000 meters arrives
				// note: accuracy in meters
				if(location.getAccuracy() > 1000 && location.hasAccuracy()
						&& locationManager != null)
					locationManager.removeUpdates(this);
			}
			
			/**
			 *  Called when provider was disabled.
			 */
			@Override
			public void onProviderDisabled(String provider) 
			{
			}

			/**
			 *  Called when provider became enabled.
			 */
			@Override
			public void onProviderEnabled(String provider) 
			{
			}

			/**
			 *  This method is called if the LocationProvider status changes.
			 */
			@Override
			public void onStatusChanged(String provider, int status, Bundle extras) 
			{			
				switch (status)
				{
					case LocationProvider.OUT_OF_SERVICE:
					case LocationProvider.TEMPORARILY_UNAVAILABLE:
						locationAvailable = false;
						break;				
					case LocationProvider.AVAILABLE:
						locationAvailable = true;
						break;
				}
			}
		};			
	}
	
    /**
     * Returns the most recently obtained location.
     */
    public Location getCurrentLocation()
    {
		return currentLocation;
	}	
	
	
    /**
     * Used for obtaining best Location object regardless of age.
     */
    public Location getLastKnown()
    {
    	// This stays null if registerLocationListeners has not set the manager yet, or if any step
    	// below throws.
    	Location location = null;
    	
		try{
		    Criteria fineCriteria = new Criteria();
		    fineCriteria.setAccuracy(Criteria.ACCURACY_FINE);
		    
		    
		    if(locationManager != null)
		    {
		    	String fineProvider = locationManager.getBestProvider(fineCriteria, true);
		    	location = locationManager.getLastKnownLocation(fineProvider);
		    }
		}
		catch (Exception e)
		{
		}

		return location;
	} 
    
    
    
    /**
     * Returns whether location is available.
     */
    public boolean isLocationAvailable() 
    {
        return locationAvailable;
    }
    
    
    /**
     * Registers Location Listeners for both coarse and fine location updates.
     * Provider is determined programmatically.
     * Fine provider update location every 50 meters and coarse every 1000 meters.
     */
    public void registerLocationListeners()
    {
    	// The outer catch swallows every failure, so this method never throws. On error,
    	// locationManager may still be null and nothing is registered.
    	try
    	{
	    	// get location manager from context
	    	locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	    	
	        // create location critera for fine and coarse accuracy
	        Criteria fineCriteria = new Criteria();
	        fineCriteria.setAccuracy(Criteria.ACCURACY_FINE);
	        Criteria coarseCriteria = new Criteria();
	        coarseCriteria.setAccuracy(Criteria.ACCURACY_COARSE);
	
	        // get the last know Location
	        if(locationManager != null)
	        {
	        	// This seeds currentLocation before any update arrives, so getCurrentLocation can
	        	// return a value right after registering.
	        	String fineProvider = locationManager.getBestProvider(fineCriteria, true);
	        	if(fineProvider != null)
	        		currentLocation = locationManager.getLastKnownLocation(fineProvider);
	        }
	 
	        // Both listeners are built once and reused, so a repeated register call passes the
	        // same objects to the manager. If creation throws, both stay null and no updates are
	        // requested.
	        if(listenerFine == null || listenerCoarse == null)
	        {
	        	try
	        	{
	        		createLocationListeners();
	        	}
	        	catch (Exception e)
	        	{
	        	}
	        }
	        
	        // Each request has its own try block, so a failure with the coarse provider still lets
	        // the fine request run.
	        try
	        {        
		        if (locationManager != null && listenerCoarse != null)    
		        {
		            // Passing true restricts the choice to enabled providers. A null result means
		            // no usable provider exists, and that request is skipped.
		            String provider = locationManager.getBestProvider(coarseCriteria, true);
		            
		            if (provider != null) 
		            {
		                // Coarse updates arrive at most every 500 ms and only after moving 1000
		                // meters. The listener's own handler removes itself when a fix is less
		                // accurate than 1000 meters.
		                locationManager.requestLocationUpdates(provider, 500, 1000, listenerCoarse);
		            }
		        }
	        }
	        catch (Exception e)
	        {
	        }  
	        
	        try
	        {        
		        if (locationManager != null && listenerFine != null)    
		        {
		        	String provider = locationManager.getBestProvider(fineCriteria, true);
		        	
		            if (provider != null) 
		            {
		                // Fine updates use the same 500 ms interval but a 50 meter distance, so
		                // small moves still refresh currentLocation.
		                locationManager.requestLocationUpdates(provider, 500, 50, listenerFine);
		            }
		        }
	        }
	        catch (Exception e)
	        {
	        }
    	}
	    catch (Exception e)
	    {
	    }		  		    
    }
    
    /**
     * Sets whether location is available.
     * 
     * @param locationAvailable
     */
    public void setLocationAvailable(boolean locationAvailable) 
    {
        this.locationAvailable = locationAvailable;
    }




	/**
     * Unregisters Location Listeners.
     */
    public void unregisterLocationListeners()
    {
    	// get access to providers and unsubscribe for both
		if(locationManager != null)
		{
			// This uses the manager captured at registration. It has no effect if registration
			// never obtained one.
			if(listenerCoarse != null)
				locationManager.removeUpdates(listenerCoarse);
			if(listenerFine != null)
				locationManager.removeUpdates(listenerFine);
		}   	
    }	
}
