// Stands in for the push-marketing SDK's recommended content item (SDK not served): the item as
// the push service's JSON describes it (title, url, image).
package com.sailthru.mobile.sdk.model;

import org.json.JSONObject;

public class ContentItem {
    private final String title;
    private final String url;
    private final String imageUrl;

    public ContentItem(JSONObject json) {
        this.title = json.optString("title");
        this.url = json.optString("url");
        this.imageUrl = json.optString("image", null);
    }
}
