/*
 * Reports whether the internet is reachable by sending one HTTP request to the URL held by
 * CalnenixDataCollector. isOk returns true only for a 2xx or 4xx status. Any other status, a
 * timeout, or an I/O, host or security failure gives false. Every failure except a timeout is
 * logged, and the connection is disconnected in all cases.
 */
package com.calnenix.mobile.analytics.android;

import com.calnenix.mobile.analytics.ICalnenixMonitorChecker;
import com.calnenix.mobile.analytics.CalnenixDataCollector;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;

public class CalnenixAndroidInternetCheck implements ICalnenixMonitorChecker {
	// *************************************************************************
	// *** Internet Checks Start
	// *************************************************************************

	public boolean isOk() {
		boolean rc = false;
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(CalnenixDataCollector.getWt_dc_internet_check_url()).openConnection();
			connection.setConnectTimeout(5000);
			// With redirects off, a 3xx reply is judged as it stands, so a 302 gives false.
			connection.setInstanceFollowRedirects(false);
			int code = connection.getResponseCode();

			if (code >= 200 && code <= 299) {
				rc = true;
			}
			else if (code >= 400 && code <= 499) {
				// A 4xx status still shows that a server answered, so a 404 counts as connected.
				rc = true;
			}
		}
		catch (SocketTimeoutException ste) {
			// a timeout counts as no connection and is not logged
		}
		catch (UnknownHostException uhe) {
			CalnenixDataCollector.getInstance().getLog().e("Error checking internet connection.", uhe);
		}
		catch (IOException ioe) {
			CalnenixDataCollector.getInstance().getLog().e("Error checking internet connection.", ioe);
		}
		catch (SecurityException se) {
			CalnenixDataCollector.getInstance().getLog().e("Error checking internet connection.", se);
		}
		finally {
			if (connection != null)
				connection.disconnect();
		}

		return rc;
	}

	// *************************************************************************
	// *** Internet Checks End
	// *************************************************************************

	/**
	 * Clone not supported
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		throw new CloneNotSupportedException("Clone the InternetCheck, You can not, hmm");
	}
}
