// Stands in for the push-marketing SDK's message inbox (SDK not served): with no server there are
// no messages, so the inbox is empty, a message asked for by id is not found (404) and nothing is
// unread.
package com.sailthru.mobile.sdk;

import com.sailthru.mobile.sdk.model.Message;

import java.util.ArrayList;

public class MessageStream {
    public void getMessages(MessagesHandler handler) {
        handler.onSuccess(new ArrayList<>());
    }

    public void getMessage(String messageId, MessageStreamHandler<Message> handler) {
        handler.onFailure(new Error("404: no message " + messageId));
    }

    public void deleteMessage(Message message, MessageDeletedHandler handler) {
        handler.onFailure(new Error("404: no message " + message.getMessageID()));
    }

    public void setMessageRead(Message message, MessagesReadHandler handler) {
        message.setRead(true);
        if (handler != null) {
            handler.onSuccess();
        }
    }

    public void registerMessageImpression(ImpressionType type, Message message) {
    }

    public void getUnreadMessageCount(MessageStreamHandler<Integer> handler) {
        handler.onSuccess(0);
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
