/*
 * Shows a single inbox that merges the messages stored by the account manager with the rich push
 * messages held in preferences, sorted together. The list is shown when it has items and an empty
 * view otherwise. On devices above Honeycomb, a swipe helper adds swipe-to-dismiss with a single
 * undo, and pending dismissals are settled in onStop. Deletion is routed by message type to either
 * store, and the list is refreshed and the view tracked on each resume.
 */
package com.brabelio.activities;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioActivity;
import com.urbanairship.richpush.RichPushMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.InboxItemClickListener;
import unnamed.InboxItemLongClickListener;
import unnamed.InboxSwipeCallback;
import unnamed.TransitionDirection;
import unnamed.TransitionType;
import unnamed.InboxAdapter;
import unnamed.SwipeUndoHelper;
import unnamed.SwipeUndoCallback;
import unnamed.SwipeUndoMode;
import unnamed.InboxMessage;
import unnamed.MessageType;

public class UrbanAirshipInboxActivity extends BaseBrabelioActivity {
  private ListView listView;
  private View emptyView;
  /**
   * Public, like messages, so the item listeners and swipe callback built with this activity can
   * reach them.
   */
  public InboxAdapter adapter;
  public List<InboxMessage> messages;
  private SwipeUndoHelper swipeController;
  /**
   * Assigned in the constructor because the field is final and the callback needs this activity.
   */
  private final SwipeUndoCallback swipeCallback;

  public UrbanAirshipInboxActivity() {
    swipeCallback = new InboxSwipeCallback(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_urban_airship_inbox);
    setNavigationState(TransitionDirection.Home, TransitionType.NONE);
    listView = findViewByIdTyped(R.id.theaters_list);
    emptyView = findViewByIdTyped(R.id.inbox_empty);
    adapter = new InboxAdapter(this, preferences);
    Typeface robotoTypeface = Typeface.createFromAsset(getAssets(),
        "RobotoCondensed-Regular.ttf");
    TextView emptyMessage = findViewByIdTyped(R.id.inbox_empty_message);
    emptyMessage.setTypeface(robotoTypeface);

    listView.setAdapter(adapter);
    listView.setOnItemClickListener(new InboxItemClickListener(this));
    // Runs after the adapter is attached, so setMessages fills a list that is already on screen.
    loadMessages();

    // Only API 12 and above get swipe handling; on older devices swipeController stays null, which
    // onStop checks for.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
      swipeController = new SwipeUndoHelper(listView, swipeCallback,
          SwipeUndoMode.SINGLE_UNDO);
    }

    listView.setOnItemLongClickListener(new InboxItemLongClickListener(this));
  }

  @Override
  public void onStop() {
    super.onStop();
    if (swipeController != null) {
      // Settles any swipe dismissal still waiting on undo when the screen stops.
      swipeController.dismissPending();
    }
  }

  @Override
  public String getTitleText() {
    return getString(R.string.inbox_title);
  }

  private void loadMessages() {
    // A null result becomes an empty list; otherwise push messages are appended to the list the
    // account manager returned.
    messages = accountManager.getMessages();

    if (messages == null) {
      messages = new ArrayList<InboxMessage>();
    }

    final List<InboxMessage> pushMessages = new ArrayList<InboxMessage>();
    for (RichPushMessage message : preferences.getMessages()) {
      // Each message is looked up again by id and added only if that lookup finds it, using just
      // its id and title.
      RichPushMessage pushMessage = preferences.getMessage(message.getMessageId());
      if (pushMessage != null) {
        pushMessages.add(new InboxMessage(message.getMessageId(), message.getTitle()));
      }
    }

    messages.addAll(pushMessages);
    // Sorted by InboxMessage's natural ordering, so account and push messages are interleaved.
    Collections.sort(messages);
    adapter.setMessages(messages);
    updateEmptyState();
  }

  /**
   * Driven by the messages list rather than the adapter, so callers must update messages before
   * calling it.
   */
  public void updateEmptyState() {

    if (messages.size() > 0) {
      listView.setVisibility(View.VISIBLE);
      emptyView.setVisibility(View.GONE);
    }
    else {
      listView.setVisibility(View.GONE);
      emptyView.setVisibility(View.VISIBLE);
    }
  }

  public void removeMessage(InboxMessage message) {
    // Only the backing store is changed; the messages list and adapter are left for the caller to
    // update.
    if (message.getType() == MessageType.RichPush) {
      preferences.deleteRichPushMessage(message.getId());
    }
    else {
      accountManager.delete(message);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Rows are refreshed when returning to the screen, for example after opening a message.
    adapter.notifyDataSetChanged();

    if (deepLinkTracker != null) {
      // Reports the view with the current list size and the unread count from preferences.
      deepLinkTracker.trackInboxView(sessionProvider.getSession(this),
          getIntent().getDataString(), messages.size(), preferences.getUnreadCount());
    }

  }

  @Override
  public String getLayoutName() {
    return "UrbanAirshipInboxActivity";
  }

}
