/*
 * Attaches a NotificationsActivity to its views. A toolbar, a label, a description and a
 * SwitchCompat are found under a root view and written into the activity's fields, and unbind
 * nulls them. No listeners are set here, so the switch's behaviour is left entirely to the
 * activity. When the decor view is used, construction must follow setting the content view, and
 * unbind works only once.
 */
package com.brabelio.material.activity;

import com.brabelio.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NotificationsActivity_ViewBinding implements Unbinder {
  private NotificationsActivity notificationsTarget;

  @UiThread
  public NotificationsActivity_ViewBinding(NotificationsActivity notificationsTarget) {
    // Uses the window's decor view as the search root, which covers all the content the activity
    // has set.
    this(notificationsTarget, notificationsTarget.getWindow().getDecorView());
  }

  @UiThread
  public NotificationsActivity_ViewBinding(NotificationsActivity notificationsTarget, View source) {
    this.notificationsTarget = notificationsTarget;

    notificationsTarget.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    notificationsTarget.mNotificationsLabel = Utils.findRequiredViewAsType(source, R.id.notifications_label, "field 'mNotificationsLabel'", TextView.class);
    notificationsTarget.mNotificationsDescription = Utils.findRequiredViewAsType(source, R.id.notifications_description, "field 'mNotificationsDescription'", TextView.class);
    notificationsTarget.mNotificationsSwitch = Utils.findRequiredViewAsType(source, R.id.notifications_switch, "field 'mNotificationsSwitch'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsActivity notificationsTarget = this.notificationsTarget;
    if (notificationsTarget == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a repeated unbind hits the guard above instead of nulling the
    // fields twice.
    this.notificationsTarget = null;

    notificationsTarget.mToolbar = null;
    notificationsTarget.mNotificationsLabel = null;
    notificationsTarget.mNotificationsDescription = null;
    notificationsTarget.mNotificationsSwitch = null;
  }
}
