/*
 * Turns a clicked ad's data URI into a destination: a movie details screen, an app store link, a
 * web page, or any other URI passed on as a view intent. Routing is a substring match on the whole
 * URI, tested in that order, so a URI that contains several keywords takes the first matching
 * branch. A missing intent or empty data string does nothing.
 */
package com.brabelio.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.brabelio.activities.base.BaseBrabelioActivity;
import com.brabelio.model.core.Movie;

import java.net.URLDecoder;

import unnamed.StringUtils;

/**
 * This faux activity consumes the clicked ads and translates them to our navigation flow.
 */
public class VideoAdDeepLinkActivity extends BaseBrabelioActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        if (intent != null && !StringUtils.isEmpty(intent.getDataString())) {
            if (intent.getDataString().contains("moviedetails")) {
                final Movie movie = new Movie();
                // Only the id and title, from the mid and ttl query parameters, are set on the
                // Movie passed to the navigator.
                movie.setId(intent.getData().getQueryParameter("mid"));
                movie.setTitle(intent.getData().getQueryParameter("ttl"));
                getNavigator().openMovie(this, movie);
            } else if (intent.getDataString().contains("appstore")) {
                final String android = intent.getData().getQueryParameter("android");
                // Nothing is opened when the android parameter is absent; when present it is
                // URL-decoded and opened as a view intent.
                if (android != null) {
                    final String target = URLDecoder.decode(android);
                    final Intent androidBrowse = new Intent(Intent.ACTION_VIEW);
                    androidBrowse.setData(Uri.parse(target));
                    startActivity(androidBrowse);
                }
            } else if (intent.getDataString().contains("webpage")) {
                // parseInt receives 1 as its fallback; type 1 opens the decoded url in-app through
                // the navigator, 2 hands it to an outside viewer, and any other value does
                // nothing.
                final int type = StringUtils.parseInt(intent.getData().getQueryParameter("urltype"), 1);
                final String url = URLDecoder.decode(intent.getData().getQueryParameter("url"));
                switch (type) {
                    case 1:
                        getNavigator().openWebPage(this, url);
                        break;
                    case 2:
                        final Intent androidBrowse = new Intent(Intent.ACTION_VIEW);
                        androidBrowse.setData(Uri.parse(url));
                        startActivity(androidBrowse);
                        break;
                    default:
                        break;
                }
            } else {
                // Any other URI is passed unchanged to whatever app handles ACTION_VIEW.
                final Intent androidBrowse = new Intent(Intent.ACTION_VIEW);
                androidBrowse.setData(Uri.parse(intent.getDataString()));
                startActivity(androidBrowse);
            }
        }
    }

    @Override
    public String getLayoutName() {
        return "VideoAdDeepLinkActivity";
    }
}
