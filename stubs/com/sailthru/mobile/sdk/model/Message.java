// Stands in for the push-marketing SDK's inbox message (SDK not served).
package com.sailthru.mobile.sdk.model;

import java.util.Date;
import java.util.Map;

/**
 * Holds what it is built with, keeping the attributes map as passed rather than copying it. The
 * read flag starts false and changes only through setRead.
 */
public class Message {
    private final String messageId;
    private final String title;
    private final String text;
    private final String url;
    private final String imageUrl;
    private final Date createdAt;
    private final Map<String, String> attributes;
    private boolean read;

    public Message(String messageId, String title, String text, String url, String imageUrl, Date createdAt,
                   Map<String, String> attributes) {
        this.messageId = messageId;
        this.title = title;
        this.text = text;
        this.url = url;
        this.imageUrl = imageUrl;
        this.createdAt = createdAt;
        this.attributes = attributes;
    }

    public String getMessageID() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public String getImageURL() {
        return imageUrl;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    /** The message's custom attributes, such as its html. */
    public Map<String, String> getAttributes() {
        return attributes;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
