// Stands in for the push-marketing SDK's message inbox (SDK not served): the messages its server
// would send come from the data file beside this class (messages.json, on the class path), read
// once per process; they are listed newest first by the app, asked for by id (an id the inbox
// doesn't hold is a 404), marked read and deleted here, for the rest of the process.
package com.sailthru.mobile.sdk;

import com.sailthru.mobile.sdk.model.Message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageStream {
    /** The inbox of this process: the data file's messages, less those deleted. */
    private static List<Message> inbox;

    private static synchronized List<Message> inbox() {
        if (inbox == null) {
            inbox = load();
        }
        return inbox;
    }

    // Each entry: {"id", "title", "text", "url", "imageUrl", "createdAt" (ISO instant), "attributes" ({"html": ...})}
    private static List<Message> load() {
        List<Message> messages = new ArrayList<>();
        // A missing or bad file only shortens the inbox, so getMessages never calls onFailure,
        // unlike the SDK on a failed request.
        try (InputStream in = MessageStream.class.getResourceAsStream("messages.json")) {
            if (in == null) {
                return messages;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                bytes.write(buffer, 0, n);
            }
            JSONArray entries = new JSONArray(bytes.toString(StandardCharsets.UTF_8.name()));
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.getJSONObject(i);
                Map<String, String> attributes = new LinkedHashMap<>();
                JSONObject given = entry.optJSONObject("attributes");
                if (given != null) {
                    for (Iterator<String> keys = given.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        attributes.put(key, given.getString(key));
                    }
                }
                String createdAt = entry.optString("createdAt");
                messages.add(new Message(entry.getString("id"), entry.optString("title"), entry.optString("text"),
                        entry.optString("url"), entry.optString("imageUrl"),
                        createdAt.isEmpty() ? null : Date.from(Instant.parse(createdAt)), attributes));
            }
        } catch (IOException | JSONException e) {
            System.err.println("Message stream stand-in: " + e);
        }
        return messages;
    }

    private static Message find(String messageId) {
        for (Message message : inbox()) {
            if (message.getMessageID().equals(messageId)) {
                return message;
            }
        }
        return null;
    }

    public void getMessages(MessagesHandler handler) {
        ArrayList<Message> messages;
        synchronized (MessageStream.class) {
            messages = new ArrayList<>(inbox());
        }
        // Answers on the calling thread before returning, where the SDK answers later, after a
        // server request.
        handler.onSuccess(messages);
    }

    public void getMessage(String messageId, MessageStreamHandler<Message> handler) {
        Message message;
        synchronized (MessageStream.class) {
            message = find(messageId);
        }
        if (message == null) {
            handler.onFailure(new Error("404: no message " + messageId));
        } else {
            handler.onSuccess(message);
        }
    }

    public void deleteMessage(Message message, MessageDeletedHandler handler) {
        boolean deleted;
        synchronized (MessageStream.class) {
            // Deletes only from this process's inbox, not on a server as the SDK does; an unknown
            // id makes find give null, so onFailure gets a 404.
            deleted = inbox().remove(find(message.getMessageID()));
        }
        if (deleted) {
            handler.onSuccess();
        } else {
            handler.onFailure(new Error("404: no message " + message.getMessageID()));
        }
    }

    public void setMessageRead(Message message, MessagesReadHandler handler) {
        // Marks read only in this process, unlike the SDK, which tells its server;
        // getUnreadMessageCount sees the change.
        message.setRead(true);
        synchronized (MessageStream.class) {
            Message held = find(message.getMessageID());
            if (held != null) {
                held.setRead(true);
            }
        }
        if (handler != null) {
            handler.onSuccess();
        }
    }

    /**
     * Records nothing; the SDK reports the impression.
     */
    public void registerMessageImpression(ImpressionType type, Message message) {
    }

    public void getUnreadMessageCount(MessageStreamHandler<Integer> handler) {
        int unread = 0;
        synchronized (MessageStream.class) {
            for (Message message : inbox()) {
                if (!message.isRead()) {
                    unread++;
                }
            }
        }
        handler.onSuccess(unread);
    }

    /** Where a message was seen. */
    public enum ImpressionType {
        IMPRESSION_TYPE_IN_APP_VIEW,
        IMPRESSION_TYPE_STREAM_VIEW,
        IMPRESSION_TYPE_DETAIL_VIEW
    }

    public interface MessageStreamHandler<T> {
        void onSuccess(T value);

        void onFailure(Error error);
    }

    public interface MessagesHandler {
        void onSuccess(ArrayList<Message> messages);

        void onFailure(Error error);
    }

    public interface MessageDeletedHandler {
        void onSuccess();

        void onFailure(Error error);
    }

    public interface MessagesReadHandler {
        void onSuccess();

        void onFailure(Error error);
    }
}
